package com.zenvavex.soyle.rest.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * A cartoon: a story with a YouTube video
 */
public class CartoonFairyTaleModel {

	@SerializedName("id")
	private int id;
	@SerializedName("title")
	private String title;
	@SerializedName("video")
	private String videoId;

	public String getTitle() {
		return title;
	}

	public String getVideoId() {
		return videoId;
	}
}
