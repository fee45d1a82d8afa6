package com.zenvavex.soyle.rest.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * A story with audio: an audio fairy tale or a song
 */
public class AudioFairyTaleModel {

	@SerializedName("id")
	private int id;
	@SerializedName("title")
	private String title;
	@SerializedName("content")
	private String content;
	@SerializedName("audio")
	private String audioFile;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getAudioFile() {
		return audioFile;
	}
}
