/*
 * Wraps the single picture object of an api/picture response as a PicMenuItem.
 */
package com.zenvavex.soyle.rest.models.response;

import com.google.gson.annotations.SerializedName;

public class DictionaryInPictureModel {

	@SerializedName("picture")
	private PicMenuItem menuItem;

	public PicMenuItem getItem() {
		return menuItem;
	}
}
