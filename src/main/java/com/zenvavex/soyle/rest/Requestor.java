/*
 * Static entry points for making requests: each method builds a new InsightApi through ApiMethods,
 * creates the matching call and hands it to makeRequest, which runs it asynchronously. The loader
 * is shown before the method returns, and the result arrives later through the listener. The
 * onSuccess body must be cast to the model type of the matching InsightApi method. These methods
 * take the loader and then the listener, while makeRequest takes the listener and then the loader,
 * so each method swaps them.
 */
package com.zenvavex.soyle.rest;

import com.zenvavex.soyle.interfaces.ILoader;

public class Requestor {

    public static void getAudioFairyTales(ILoader loader, ApiMethods.RequestListener listener) {
        ApiMethods.makeRequest(ApiMethods.createInsightApi().getAudioFairyTales(), listener, loader);
    }

    public static void getKidsSongs(ILoader loader, ApiMethods.RequestListener listener) {
        ApiMethods.makeRequest(ApiMethods.createInsightApi().getKidsSongs(), listener, loader);
    }

    public static void getCartoonFairyTales(ILoader loader, ApiMethods.RequestListener listener) {
        ApiMethods.makeRequest(ApiMethods.createInsightApi().getCartoonFairyTales(), listener, loader);
    }

    public static void getKidsPoems(ILoader loader, ApiMethods.RequestListener listener) {
        ApiMethods.makeRequest(ApiMethods.createInsightApi().getKidsPoems(), listener, loader);
    }

    public static void getKidsCounters(ILoader loader, ApiMethods.RequestListener listener) {
        ApiMethods.makeRequest(ApiMethods.createInsightApi().getKidsCounters(), listener, loader);
    }

    public static void getSpeakingAlphabet(ILoader loader, ApiMethods.RequestListener listener) {
        ApiMethods.makeRequest(ApiMethods.createInsightApi().getSpeakingAlphabet(), listener, loader);
    }

    public static void getTrainingSpeakingAlphabet(ILoader loader, ApiMethods.RequestListener listener) {
        ApiMethods.makeRequest(ApiMethods.createInsightApi().getTrainingSpeakingAlphabet(), listener, loader);
    }

    /**
     * Backed by getInteresting; the body is a List of InterestingModel.
     */
    public static void getInterestingArticles(ILoader loader, ApiMethods.RequestListener listener) {
        ApiMethods.makeRequest(ApiMethods.createInsightApi().getInteresting(), listener, loader);
    }

    /**
     * Fetches the picture dictionary menu; the body is a MenuBaseModel.
     */
    public static void getDictionaryPicture(ILoader loader, ApiMethods.RequestListener listener) {
        ApiMethods.makeRequest(ApiMethods.createInsightApi().getDictionaryInPictureMenu(), listener, loader);
    }

    /**
     * The id is sent as the id query parameter, and the body is a DictionaryInPictureModel.
     */
    public static void getDictionaryPictureById(int id, ILoader loader, ApiMethods.RequestListener listener) {
        ApiMethods.makeRequest(ApiMethods.createInsightApi().getPictureMenuById(id), listener, loader);
    }

    /**
     * The body is a DictionaryInPictureTrainingModel for the picture with this id.
     */
    public static void getDictionaryPictureForTraining(int id, ILoader loader, ApiMethods.RequestListener listener) {
        ApiMethods.makeRequest(ApiMethods.createInsightApi().getPictureForTraining(id), listener, loader);
    }

    /**
     * The type is sent as the type query parameter, and the body is a WhatIsGoodModel.
     */
    public static void getWhatIsGoodContent(int type, ILoader loader, ApiMethods.RequestListener listener) {
        ApiMethods.makeRequest(ApiMethods.createInsightApi().getWhatIsGoodContent(type), listener, loader);
    }

    public static void getMetagrams(ILoader loader, ApiMethods.RequestListener listener) {
        ApiMethods.makeRequest(ApiMethods.createInsightApi().getMetagrams(), listener, loader);
    }

    public static void getPuzzles(ILoader loader, ApiMethods.RequestListener listener) {
        ApiMethods.makeRequest(ApiMethods.createInsightApi().getPuzzles(), listener, loader);
    }

    public static void getAlphabeticCrossword(ILoader loader, ApiMethods.RequestListener listener) {
        ApiMethods.makeRequest(ApiMethods.createInsightApi().getAlphabeticCrossword(), listener, loader);
    }
}
