/*
 * Only the content key is exposed, and getHtmlContent returns it as raw HTML without conversion.
 */
package com.zenvavex.soyle.rest.models.response;

import com.google.gson.annotations.SerializedName;

public class KidsCountersModel {

	@SerializedName("id")
	private int id;
	@SerializedName("title")
	private String title;
	@SerializedName("content")
	private String htmlContent;

	public String getHtmlContent() {
		return htmlContent;
	}
}
