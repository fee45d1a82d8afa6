/*
 * Riddle entry with a kz question and answer, optional ru forms and an optional picture; the text
 * getters apply StringUtils HTML conversion, and the picture is returned raw.
 */
package com.zenvavex.soyle.rest.models.response;

import android.support.annotation.Nullable;

import com.zenvavex.soyle.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

public class PuzzlesModel {

	@SerializedName("type")
	private PuzzlesType puzzlesType;

	public enum PuzzlesType {
		/**
		 * Gson maps the JSON type value "0" to WithPicture and "1" to WithTranslation through
		 * these names; any other value leaves puzzlesType null.
		 */
		@SerializedName("0")
		WithPicture,
		@SerializedName("1")
		WithTranslation
	}

	@SerializedName("kzQuestion")
	private String kzQuestion;
	@SerializedName("kzAnswer")
	private String kzAnswer;

	@SerializedName("pic")
	@Nullable
	private String pic;
	@SerializedName("ruQuestion")
	@Nullable
	private String ruQuestion;
	@SerializedName("ruAnswer")
	@Nullable
	private String ruAnswer;

	public PuzzlesModel() {
	}

	@Nullable
	public String getRuQuestion() {
		return StringUtils.getStringFromHtml(ruQuestion);
	}

	@Nullable
	public String getRuAnswer() {
		return StringUtils.getStringFromHtml(ruAnswer);
	}

	@Nullable
	public String getPic() {
		return pic;
	}

	public String getKzAnswer() {
		return StringUtils.getStringFromHtml(kzAnswer);
	}

	public String getKzQuestion() {
		return StringUtils.getStringFromHtml(kzQuestion);
	}

	public PuzzlesType getPuzzlesType() {
		return puzzlesType;
	}
}
