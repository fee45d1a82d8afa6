/*
 * Poem entry holding paired kz and ru title, content and author strings plus an image path, each
 * read from the JSON key of the same name. Unlike most of the models here, every getter returns
 * the stored value as is, with no HTML conversion.
 */
package com.zenvavex.soyle.rest.models.response;

import com.google.gson.annotations.SerializedName;

public class KidsPoemsModel {

	@SerializedName("id")
	private int id;
	@SerializedName("kzTitle")
	private String kzTitle;
	@SerializedName("ruTitle")
	private String ruTitle;
	@SerializedName("kzContent")
	private String kzContent;
	@SerializedName("ruContent")
	private String ruContent;
	@SerializedName("kzAuthor")
	private String kzAuthor;
	@SerializedName("ruAuthor")
	private String ruAuthor;
	@SerializedName("imgPath")
	private String imgPath;

	public String getKzTitle() {
		return kzTitle;
	}

	public String getRuTitle() {
		return ruTitle;
	}

	public String getKzContent() {
		return kzContent;
	}

	public String getRuContent() {
		return ruContent;
	}

	public String getKzAuthor() {
		return kzAuthor;
	}

	public String getRuAuthor() {
		return ruAuthor;
	}

	public String getImgPath() {
		return imgPath;
	}
}
