/*
 * Alphabet response with arrays of letters and words, in which each AlphabetWord carries a
 * letterId for its letter.
 */
package com.zenvavex.soyle.rest.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Alphabet response
 */
public class SpeakingAlphabetModel {

	@SerializedName("letters")
	private List<AlphabetLetter> lettersList;
	@SerializedName("words")
	private List<AlphabetWord> wordsList;

	public List<AlphabetLetter> getLettersList() {
		return lettersList;
	}

	public List<AlphabetWord> getWordsList() {
		return wordsList;
	}
}
