package com.zenvavex.soyle.constants;

import com.google.gson.annotations.SerializedName;

/**
 * The two kinds of "what is good" content; the id is the type the server selects them by.
 */
public enum WhatIsGoodContentType {
	@SerializedName("1")
	WhatIsGood(1),
	@SerializedName("2")
	MagicWords(2);

	private final int id;

	WhatIsGoodContentType(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
