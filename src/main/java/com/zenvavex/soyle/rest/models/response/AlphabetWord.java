/*
 * A word entry deserialized by Gson, linked to a letter through letter_id and carrying a picture
 * and audio in two formats. The text getters pass title and translation through StringUtils HTML
 * conversion, while picture and audio values come back unchanged.
 */
package com.zenvavex.soyle.rest.models.response;

import com.zenvavex.soyle.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

/**
 * Alphabet words
 */
public class AlphabetWord {

	@SerializedName("id")
	int id;
	@SerializedName("audio")
	String audioMp3;
	@SerializedName("audio_ogg")
	String audioOgg;
	@SerializedName("letter_id")
	Integer letterId;
	@SerializedName("pic")
	String picture;
	@SerializedName("title")
	String title;
	@SerializedName("translation")
	String translation;

	public int getId() {
		return id;
	}

	public Integer getLetterId() {
		return letterId;
	}

	public String getPicture() {
		return picture;
	}

	public String getWord() {
		return StringUtils.getStringFromHtml(title);
	}

	/**
	 * Stores the raw value, so getWord converts it again when it is read.
	 */
	public void setWord(String word) {
		title = word;
	}

	public String getTranslation() {
		return StringUtils.getStringFromHtml(translation);
	}

	public String getAudioMp3() {
		return audioMp3;
	}

	public String getAudioOgg() {
		return audioOgg;
	}
}
