/*
 * Menu response holding a list of items, each with an id, an image and a title that packs two
 * parts separated by a slash.
 */
package com.zenvavex.soyle.rest.models.response;

import com.zenvavex.soyle.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MenuBaseModel {

	@SerializedName("pictures")
	private List<MenuItem> items;

	public List<MenuItem> getMenuItems() {
		return items;
	}

	public class MenuItem {
		@SerializedName("id")
		private int id;
		@SerializedName("title")
		private String title;
		@SerializedName("img")
		private String img;

		public int getId() {
			return id;
		}

		public String getImg() {
			return img;
		}

		public String getTitleKz() {
			// Takes the first slash-separated segment, trimmed; "A / B" gives "A", and a title
			// with no slash is returned whole.
			String title = StringUtils.getStringFromHtml(this.title).split("/").length >= 1 ? StringUtils.getStringFromHtml(this.title).split("/")[0] : "";
			return title.trim();
		}

		public String getTitleRu() {
			// Takes the second slash-separated segment, trimmed; "A / B" gives "B", and a title
			// with no slash gives an empty string.
			String title = StringUtils.getStringFromHtml(this.title).split("/").length >= 2 ? StringUtils.getStringFromHtml(this.title).split("/")[1] : "";
			return title.trim();
		}
	}
}
