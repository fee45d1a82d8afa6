/*
 * Has the same shape as SpeakingAlphabetModel, except that the word list is read from the
 * randWords key instead of words.
 */
package com.zenvavex.soyle.rest.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrainingSpeakAlphabetModel {

	@SerializedName("letters")
	List<AlphabetLetter> lettersList;
	@SerializedName("randWords")
	List<AlphabetWord> wordsList;

	public TrainingSpeakAlphabetModel() {
	}

	public List<AlphabetLetter> getLettersList() {
		return lettersList;
	}

	public List<AlphabetWord> getWordsList() {
		return wordsList;
	}
}
