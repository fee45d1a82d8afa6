/*
 * Article entry in which the JSON content key fills contentKz and the translation key fills
 * contentRu; both getters return their text after StringUtils HTML conversion.
 */
package com.zenvavex.soyle.rest.models.response;

import com.zenvavex.soyle.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

public class InterestingModel {

	@SerializedName("id")
	private int id;
	@SerializedName("pos")
	private int pos;
	@SerializedName("translation")
	private String contentRu;
	@SerializedName("content")
	private String contentKz;

	public int getPos() {
		return pos;
	}

	public String getContentKz() {
		return StringUtils.getStringFromHtml(contentKz);
	}

	public String getContentRu() {
		return StringUtils.getStringFromHtml(contentRu);
	}
}
