/*
 * Metagram entry with a footer string kept in metagram and a content string; only getContent
 * converts HTML, while getMetagram and both setters work on raw values.
 */
package com.zenvavex.soyle.rest.models.response;

import com.zenvavex.soyle.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

public class MetagramModel {

	@SerializedName("footer")
	private String metagram;
	@SerializedName("content")
	private String content;

	public MetagramModel() {
	}

	public String getMetagram() {
		return metagram;
	}

	public void setMetagram(String metagram) {
		this.metagram = metagram;
	}

	public String getContent() {
		return StringUtils.getStringFromHtml(content);
	}

	public void setContent(String content) {
		this.content = content;
	}
}
