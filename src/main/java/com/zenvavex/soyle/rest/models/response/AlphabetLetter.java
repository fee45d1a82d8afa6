/*
 * Gson fills the three fields from the JSON keys named in the annotations; getLetter converts the
 * HTML title to text, and position stays null when its key is absent.
 */
package com.zenvavex.soyle.rest.models.response;

import com.zenvavex.soyle.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

/**
 * Alphabet letters
 */
public class AlphabetLetter {

	@SerializedName("id")
	int id;
	@SerializedName("pos")
	Integer position;
	@SerializedName("title")
	String title;

	public int getId() {
		return id;
	}

	public String getLetter() {
		return StringUtils.getStringFromHtml(title);
	}

	public Integer getPosition() {
		return position;
	}
}
