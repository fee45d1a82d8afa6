/*
 * Wraps one MediaPlayer in a lazily created shared instance that loads an audio source, controls
 * playback and forwards player events to a single listener. setupAudioFile resets the player,
 * loads and prepares the source synchronously, then installs the callbacks;
 * setOnAudioPlayerListener installs them as well. Each callback reads the listener field when it
 * fires, so the latest listener receives the events. destroy releases the player and drops the
 * shared instance, so the next getInstance call builds a fresh one.
 */
package com.zenvavex.soyle.activity.helper;

import android.media.MediaPlayer;
import android.media.TimedText;

import java.io.IOException;

public class AudioPlayer {

    private OnAudioPlayerListener listener;

    /**
     * Set before preparation, so getAudioSource reports the last requested source even when
     * loading failed.
     */
    private String sourceUrl = "";

    /**
     * Holds the shared instance from the first getInstance call until destroy.
     */
    private static AudioPlayer instance;

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }

        return instance;
    }

    private MediaPlayer mediaPlayer;

    private AudioPlayer() {
        mediaPlayer = new MediaPlayer();
    }


    /**
     * Callbacks fired from the MediaPlayer listeners that setAudioListener installs.
     */
    public interface OnAudioPlayerListener {
        void onTimeUpdated(long currentTime, long maxTime);
        void onCompletionListener();
        void onDurationTimeCalculate(int secondsTime);
        void onError();
    }

    public void setupAudioFile(String source) {
        sourceUrl = source;
        try {
            // reset returns the player to the idle state that setDataSource requires, whatever
            // state the previous source left it in.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(source);
            // prepare blocks the calling thread until the source is ready or fails with an
            // IOException.
            mediaPlayer.prepare();
            setAudioListener();
        } catch (IOException e) {
            // The player is then left unprepared, and the listener is told.
            e.printStackTrace();
            if (listener != null) {
                listener.onError();
            }
        }
    }

    public void start() {
        if (mediaPlayer != null) {
            // Together with the matching check in pause, this makes repeated start or pause calls
            // no-ops.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    public void seekTo(int time) {
        // time is in milliseconds, like getDuration. For example, with a duration of 120000,
        // seekTo(130000) is ignored, while seekTo(60000) moves to the middle.
        if (time <= mediaPlayer.getDuration()) {
            mediaPlayer.seekTo(time);
        }
    }

    public String getAudioSource() {
        return sourceUrl;
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    private void setAudioListener() {

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (listener != null) {
                    listener.onError();
                }
                // Returning false makes MediaPlayer also call the completion listener, so the
                // listener sees onError followed by onCompletionListener.
                return false;
            }
        });

        // Fires on the track's timed-text events, so onTimeUpdated is driven by those events and
        // not by a timer.
        mediaPlayer.setOnTimedTextListener(new MediaPlayer.OnTimedTextListener() {
            @Override
            public void onTimedText(MediaPlayer mp, TimedText text) {
                if (listener != null) {
                    listener.onTimeUpdated(mp.getCurrentPosition(), mp.getDuration());
                }
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                if (listener != null) {
                    listener.onCompletionListener();
                }
            }
        });

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (listener != null) {
                    // Passes the duration as MediaPlayer reports it, in milliseconds.
                    listener.onDurationTimeCalculate(mp.getDuration());
                }
            }
        });
        
    }

    public void setOnAudioPlayerListener(OnAudioPlayerListener listener) {
        this.listener = listener;
        // Reinstalling the callbacks means they are in place even if this is called before any
        // setupAudioFile.
        setAudioListener();
    }

    public long getCurrentTime() {
        try {
            // getCurrentPosition can throw when the player is in an invalid state; in that case 0
            // is returned.
            return mediaPlayer.getCurrentPosition();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    public void destroy() {
        mediaPlayer.release();
        // Clearing the instance makes the next getInstance create a new player, since this one can
        // no longer be used.
        instance = null;
    }
}
