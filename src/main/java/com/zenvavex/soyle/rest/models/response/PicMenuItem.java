/*
 * Picture item used by both dictionary responses; getTitle converts the HTML title to a String,
 * while getContent returns a Spanned that keeps the content's formatting as spans.
 */
package com.zenvavex.soyle.rest.models.response;

import android.text.Spanned;

import com.zenvavex.soyle.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

public class PicMenuItem {

	@SerializedName("id")
	private int id;
	@SerializedName("pic")
	private String pic;
	@SerializedName("content")
	private String content;
	@SerializedName("title")
	private String title;

	public int getId() {
		return id;
	}

	public String getPic() {
		return pic;
	}

	public String getTitle() {
		return StringUtils.getStringFromHtml(title);
	}

	public Spanned getContent() {
		return StringUtils.getSpannedFromHtml(content);
	}
}
