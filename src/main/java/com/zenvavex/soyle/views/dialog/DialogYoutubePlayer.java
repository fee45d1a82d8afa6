/*
 * Dialog that hosts a YouTube player fragment and plays the video whose ID is passed in through
 * setYoutubeVideoID. Every onCreateView starts the initialization of the child player fragment,
 * which it creates unless the child fragment manager has restored one. When initialization succeeds, the player is kept in mPlayer, which onPause uses
 * to pause playback.
 */
package com.zenvavex.soyle.views.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvavex.soyle.R;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

public class DialogYoutubePlayer extends AppCompatDialogFragment {
    public static String TAG = "DialogYoutubePlayer";
    YouTubePlayerSupportFragment youtubePlayerFragment;
    private View view;
    private String youtubeVideoID;
    private YouTubePlayer mPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.VideoDialogStyle);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.youtube_player_dialog, container, false);

        prepareYoutubePlayer();

        return view;
    }

    private void prepareYoutubePlayer() {
        // After a recreation, such as a rotation, the child fragment manager has already restored
        // the earlier player, which is initialized again instead of adding a second one.
        final YouTubePlayerSupportFragment restored = (YouTubePlayerSupportFragment) getChildFragmentManager().findFragmentById(R.id.youtube_fragment);
        final YouTubePlayerSupportFragment playerSupportFragment = restored != null ? restored : YouTubePlayerSupportFragment.newInstance();
        // The result arrives later through this listener, so youtubeVideoID must be set before
        // initialization succeeds.
        playerSupportFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // On a restored player the video is not loaded again and mPlayer stays null, so
                // onPause then skips pausing.
                if (!wasRestored) {
                    mPlayer = youTubePlayer;

                    mPlayer.loadVideo(youtubeVideoID);
                    mPlayer.play();
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });

        // Places the player in R.id.youtube_fragment of the inflated layout; the child fragment
        // manager ties the player's lifetime to this dialog.
        if (restored == null) getChildFragmentManager().beginTransaction().add(R.id.youtube_fragment, playerSupportFragment).commit();
    }

    // Sets the ID of the YouTube video to load
    public void setYoutubeVideoID(String youtubeVideoID) {
        // Read only when initialization succeeds, so it should be set before the dialog is shown.
        this.youtubeVideoID = youtubeVideoID;
    }

    @Override
    public void onPause() {
        super.onPause();
        // mPlayer is null until initialization succeeds.
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }
}
