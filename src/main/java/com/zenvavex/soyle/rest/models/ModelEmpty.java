/*
 * A class with no fields and only a public no-argument constructor.
 */
package com.zenvavex.soyle.rest.models;

public class ModelEmpty {

	public ModelEmpty() {
	}
}
