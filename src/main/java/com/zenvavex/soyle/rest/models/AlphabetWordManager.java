/*
 * Wraps one AlphabetWord with a selection flag; the flag starts false, and the word can be
 * replaced or set to null.
 */
package com.zenvavex.soyle.rest.models;

import android.support.annotation.Nullable;

import com.zenvavex.soyle.rest.models.response.AlphabetWord;

public class AlphabetWordManager {

	private boolean isSelected = false;
	@Nullable
	private AlphabetWord mWord;

	public AlphabetWordManager(AlphabetWord mWord) {
		this.mWord = mWord;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public AlphabetWord getWord() {
		return mWord;
	}

	public void setWord(@Nullable AlphabetWord word) {
		mWord = word;
	}
}
