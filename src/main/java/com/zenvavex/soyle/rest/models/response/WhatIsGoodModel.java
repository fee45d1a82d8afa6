/*
 * Response for api/gandb holding a list of Content blocks, each with a title, text, picture, audio
 * and a type parsed into WhatIsGoodContentType. Title and content go through StringUtils HTML
 * conversion, while picture and audio values are returned raw.
 */
package com.zenvavex.soyle.rest.models.response;

import android.support.annotation.Nullable;

import com.zenvavex.soyle.constants.WhatIsGoodContentType;
import com.zenvavex.soyle.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WhatIsGoodModel {

	@SerializedName("list")
	private List<Content> contentList;

	public List<Content> getContentList() {
		return contentList;
	}

	public class Content {
		@SerializedName("id")
		private int id;
		@SerializedName("pos")
		private int pos;
		/**
		 * The JSON may omit the title of a block, which leaves this field null.
		 */
		@SerializedName("title")
		private @Nullable String title;
		@SerializedName("content")
		private String content;
		@SerializedName("alignment")
		private int alignment;
		@SerializedName("pic")
		private String pic;
		@SerializedName("audio")
		private String audio;
		@SerializedName("type")
		private WhatIsGoodContentType type;

		public @Nullable String getTitle() {
			return StringUtils.getStringFromHtml(title);
		}

		public String getContent() {
			return StringUtils.getStringFromHtml(content);
		}

		public String getPic() {
			return pic;
		}

		public String getAudio() {
			return audio;
		}
	}
}
