/*
 * Training response holding a picture and its words; getWordsWrapper wraps each word in a new,
 * unselected AlphabetWordManager.
 */
package com.zenvavex.soyle.rest.models.response;

import com.zenvavex.soyle.rest.models.AlphabetWordManager;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DictionaryInPictureTrainingModel {

	@SerializedName("picture")
	private PicMenuItem menuItem;
	@SerializedName("words")
	private List<AlphabetWord> words;

	public PicMenuItem getItem() {
		return menuItem;
	}

	public List<AlphabetWord> getWords() {
		return words;
	}

	/**
	 * Builds a new list in word order on each call, so selection flags are not kept between calls;
	 * the words key must have been present in the JSON.
	 */
	public List<AlphabetWordManager> getWordsWrapper() {
		List<AlphabetWordManager> wrappers = new ArrayList<>();
		for (AlphabetWord word : words) {
			wrappers.add(new AlphabetWordManager(word));
		}
		return wrappers;
	}
}
