/*
 * Retrofit service interface whose paths resolve against the base URL chosen in ApiMethods; Gson
 * turns each JSON response into the model type in the Call, or into a List when the endpoint
 * returns an array. Some endpoints share a path and differ only by a type value fixed in the path.
 * Others take an id or type from the caller as a query parameter.
 */
package com.zenvavex.soyle.rest;

import com.zenvavex.soyle.rest.models.response.AlphabeticCrosswordModel;
import com.zenvavex.soyle.rest.models.response.AudioFairyTaleModel;
import com.zenvavex.soyle.rest.models.response.CartoonFairyTaleModel;
import com.zenvavex.soyle.rest.models.response.DictionaryInPictureModel;
import com.zenvavex.soyle.rest.models.response.DictionaryInPictureTrainingModel;
import com.zenvavex.soyle.rest.models.response.InterestingModel;
import com.zenvavex.soyle.rest.models.response.KidsCountersModel;
import com.zenvavex.soyle.rest.models.response.KidsPoemsModel;
import com.zenvavex.soyle.rest.models.response.MenuBaseModel;
import com.zenvavex.soyle.rest.models.response.MetagramModel;
import com.zenvavex.soyle.rest.models.response.PuzzlesModel;
import com.zenvavex.soyle.rest.models.response.SpeakingAlphabetModel;
import com.zenvavex.soyle.rest.models.response.TrainingSpeakAlphabetModel;
import com.zenvavex.soyle.rest.models.response.WhatIsGoodModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InsightApi {

	/**
	 * api/story serves three methods that differ only by the fixed type value; the songs method
	 * reuses the audio tale model.
	 */
	@GET("api/story?type=1")
	Call<List<AudioFairyTaleModel>> getAudioFairyTales();

	@GET("api/story?type=2")
	Call<List<CartoonFairyTaleModel>> getCartoonFairyTales();

	@GET("api/story?type=3")
	Call<List<AudioFairyTaleModel>> getKidsSongs();

	@GET("api/poems")
	Call<List<KidsPoemsModel>> getKidsPoems();

	@GET("api/counters")
	Call<KidsCountersModel> getKidsCounters();

	@GET("api/alphabet")
	Call<SpeakingAlphabetModel> getSpeakingAlphabet();

	@GET("api/alphabettraining")
	Call<TrainingSpeakAlphabetModel> getTrainingSpeakingAlphabet();

	@GET("api/interesting")
	Call<List<InterestingModel>> getInteresting();

	@GET("api/pictures")
	Call<MenuBaseModel> getDictionaryInPictureMenu();

	/**
	 * The id is appended as a query parameter, so id 5 requests api/picture?id=5.
	 */
	@GET("api/picture")
	Call<DictionaryInPictureModel> getPictureMenuById(@Query("id") int id);

	@GET("api/pshow")
	Call<DictionaryInPictureTrainingModel> getPictureForTraining(@Query("id") int id);

	/**
	 * The caller chooses the type here; for example, 2 requests api/gandb?type=2.
	 */
	@GET("api/gandb")
	Call<WhatIsGoodModel> getWhatIsGoodContent(@Query("type") int type);

	@GET("api/metagrams")
	Call<List<MetagramModel>> getMetagrams();

	@GET("api/puzzlstatic")
	Call<List<PuzzlesModel>> getPuzzles();

	@GET("api/grammar?type=4")
	Call<AlphabeticCrosswordModel> getAlphabeticCrossword();
}
