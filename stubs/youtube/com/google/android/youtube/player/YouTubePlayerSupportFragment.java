/*
 * Stand-in for the YouTube Android Player API, which no package registry serves (see README):
 * only the members that the app calls. The fragment is its own player: it initializes when its
 * view is made, and its view shows the video that it was handed and whether it plays.
 */
package com.google.android.youtube.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider, YouTubePlayer {

    private YouTubePlayer.OnInitializedListener listener;
    private TextView screen;
    private String videoId;

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        if (listener != null) listener.onInitializationSuccess(this, this, savedInstanceState != null);
        return screen;
    }

    @Override
    public void loadVideo(String videoId) {
        this.videoId = videoId;
        pause();
    }

    @Override
    public void play() {
        screen.setText("▶ " + videoId);
    }

    @Override
    public void pause() {
        screen.setText("❚❚ " + videoId);
    }
}
