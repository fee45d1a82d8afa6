/*
 * Holds the crossword response's html field, which is returned without conversion.
 */
package com.zenvavex.soyle.rest.models.response;

import com.google.gson.annotations.SerializedName;

public class AlphabeticCrosswordModel {

	@SerializedName("html")
	private String html;

	public String getHtml() {
		return html;
	}
}
