/*
 * Builds a Retrofit client for InsightApi and runs its calls asynchronously, passing results to a
 * RequestListener and an optional ILoader. createInsightApi builds a fresh OkHttp client and
 * Retrofit instance on every call. makeRequest shows the loader and enqueues the call; when the
 * call ends it hides the loader and reports either success with the converted body or failure with
 * a message string.
 */
package com.zenvavex.soyle.rest;

import android.support.annotation.Nullable;
import android.util.Log;

import com.zenvavex.soyle.interfaces.ILoader;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiMethods {
	
	private static final String BASE_URL = "http://kids-app.example/";
	
	private static final int CONNECT_TIME_OUT = 10;
	private static final int READ_TIME_OUT = 20;
	private static final int WRITE_TIME_OUT = 20;
	
	static InsightApi createInsightApi() {
		// When the system property soyle.api.url is set, it replaces the default base URL; the
		// write timeout passed here is 20 seconds.
		return getBaseApi(System.getProperty("soyle.api.url", BASE_URL), WRITE_TIME_OUT).create(InsightApi.class);
	}
	
	private static Retrofit getBaseApi(String baseUrl, int timeout) {
		OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
		
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
		// BODY level logs the headers and bodies of both requests and responses.
		logging.setLevel(HttpLoggingInterceptor.Level.BODY);
		
		OkHttpClient client = httpClient
				.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
				.writeTimeout(timeout, TimeUnit.SECONDS)
				.readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
				.addInterceptor(logging)
				.build();
		
		return new Retrofit.Builder()
				.baseUrl(baseUrl)
				.addConverterFactory(GsonConverterFactory.create())
				.client(client)
				.build();
	}
	
	/**
	 * Both listener and loader may be null, and every use of them is guarded.
	 */
	static void makeRequest(Call call, @Nullable final RequestListener listener, @Nullable final ILoader loader) {
		if (loader != null)
			loader.showLoader();
		
		call.enqueue(new Callback<Object>() {
			@Override
			public void onResponse(Call<Object> call, Response<Object> response) {
				// The isLoading check keeps hideLoader from running on a loader that is already
				// hidden.
				if (loader != null && loader.isLoading())
					loader.hideLoader();
				if (response.isSuccessful()) {
					Object body = response.body();
					if (listener != null)
						listener.onSuccess(body);
				} else {
					// The error body can only be consumed once
					String errorBody = null;
					try {
						errorBody = response.errorBody().string();
						Log.d("!!!!! ", "error body " + errorBody);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					// If reading the error body threw, errorBody stays null and the listener gets
					// the fixed text instead.
					if (listener != null) {
						if (errorBody != null)
							listener.onFailure(errorBody);
						else
							listener.onFailure("Request error");
					}
				}
			}
			
			@Override
			public void onFailure(Call<Object> call, Throwable t) {
				if (loader != null && loader.isLoading())
					loader.hideLoader();
				
				Log.d("!!!!!", "failure" + " " + t.getMessage() + " " + t.toString());
				if (listener != null)
					listener.onFailure(t.getMessage() + " " + t.toString());
			}
		});
	}
	
	/**
	 * Callers receive the body as an Object and must cast it to the type of the Call they issued;
	 * onFailure gets the server's error text, the fixed text, or the throwable's message and
	 * description.
	 */
	public interface RequestListener {
		
		void onSuccess(Object response);
		
		void onFailure(String response);
	}
}
