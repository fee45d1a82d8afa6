/*
 * Stand-in for the YouTube Android Player API, which no package registry serves (see README):
 * only the members that the app calls.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
