/*
 * Loading-indicator contract: ApiMethods shows it before a request and hides it when the request
 * ends.
 */
package com.zenvavex.soyle.interfaces;

public interface ILoader {
	void showLoader();
	
	boolean isLoading();
	
	void hideLoader();
}
