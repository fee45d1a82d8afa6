/*
 * Dialog that plays one audio item passed in through setAudio, with a title, text, a play toggle,
 * a seek bar and a "current/total" time label. On the first resume, player setup waits 200 ms and
 * then clicks the toggle, so playback starts through the same checked-change path a user tap
 * takes. While audio plays, a Runnable on timeUpdaterHandler reads the player position every
 * second and moves the seek bar, whose listener then refreshes the label. The player is the
 * AudioPlayer.getInstance() object; it is paused in onPause and destroyed in onDestroyView.
 */
package com.zenvavex.soyle.views.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.helper.AudioPlayer;
import com.zenvavex.soyle.rest.models.response.AudioFairyTaleModel;
import com.zenvavex.soyle.utils.StringUtils;

public class DialogAudioPlayer extends DialogFragment {
    public static String TAG = "DialogAudioPlayer";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tb_audio_play)
    ToggleButton tbPlayButton;
    @BindView(R.id.sb_audio_progress)
    SeekBar sbProgress;
    @BindView(R.id.tv_time_of_audio)
    TextView tvTimeOfAudio;
    private View view;
    /**
     * Seek bar max and progress use this same millisecond unit.
     */
    private long currentAudioTime = 0; // in ms
    private long audioDuration = 0; // in ms
    private AudioPlayer player;
    private Handler timeUpdaterHandler = new Handler();
    private Runnable timerUpdaterRunnable;
    private AudioFairyTaleModel audio;

    /**
     * Must be called before the dialog resumes, because initPlayer reads audio without a null
     * check.
     */
    public void setAudio(AudioFairyTaleModel audio) {
        this.audio = audio;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AudioDialogStyle);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.audio_player_dialog, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // player stays null until the delayed Runnable runs, so a resume after a pause does not
        // set things up again; a pause before it runs drops it, and the next resume posts it again.
        if (player == null) {
            timeUpdaterHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initPlayer();
                    // The programmatic click sets the toggle to checked, which fires
                    // onCheckedChanged and starts playback.
                    tbPlayButton.performClick();
                }
            }, 200);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) player.pause();
        timeUpdaterHandler.removeCallbacksAndMessages(null);
        // Once initPlayer has set the listener, unchecking the toggle runs its pause branch.
        tbPlayButton.setChecked(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player != null) player.destroy();
    }

    private void initPlayer() {
        tvTitle.setText(audio.getTitle());
        tvContent.setText(StringUtils.getStringFromHtml(audio.getContent()));

        player = AudioPlayer.getInstance();

        setupUpdatedTime(tvTimeOfAudio);
        // audioDuration is still 0 at this point, so the bar's max stays 0 until a duration
        // callback or setupAudioPlayerViews sets it.
        sbProgress.setMax((int) audioDuration);

        tbPlayButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                timeUpdaterHandler.removeCallbacks(timerUpdaterRunnable);
                if (isChecked) {
                    // When the player's source already matches this item's file (ignoring case),
                    // playback resumes in place. Otherwise the file is loaded and
                    // setupAudioPlayerViews builds and posts the timer Runnable.
                    if (player != null && player.getAudioSource().equalsIgnoreCase(audio.getAudioFile())) {
                        player.start();
                    } else {
                        player = AudioPlayer.getInstance();
                        player.setupAudioFile(audio.getAudioFile());
                        player.start();
                        setupAudioPlayerViews();
                    }
                    timeUpdaterHandler.post(timerUpdaterRunnable);
                } else {
                    player.pause();
                }
            }
        });

        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Timer ticks and user drags both land here and refresh the label; the player
                // seeks only when the touch is released.
                currentAudioTime = progress;
                setupUpdatedTime(tvTimeOfAudio);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is in milliseconds, the same unit seekTo receives.
                player.seekTo(seekBar.getProgress());
            }
        });

        player.setOnAudioPlayerListener(new AudioPlayer.OnAudioPlayerListener() {
            @Override
            public void onError() {
                Toast.makeText(getActivity(), "Error while init audio player.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onTimeUpdated(long currentTime, long totalAudioTime) {
                audioDuration = totalAudioTime;
                currentAudioTime = currentTime;
                setupUpdatedTime(tvTimeOfAudio);
            }

            @Override
            public void onCompletionListener() { // set default state, when complete playing
                // Resets the label to zero; unchecking the toggle also fires the listener's pause
                // branch.
                currentAudioTime = 0;
                setupUpdatedTime(tvTimeOfAudio);
                tbPlayButton.setChecked(false);
                timeUpdaterHandler.removeCallbacks(timerUpdaterRunnable);
            }

            @Override
            public void onDurationTimeCalculate(int time) { // update duration of audio, refer to 'millis'
                // Non-positive durations are ignored, which leaves the label and the bar max as
                // they were.
                if (time > 0) {
                    tvTimeOfAudio.setVisibility(View.VISIBLE);
                    sbProgress.setMax(time);
                    audioDuration = time;
                    setupUpdatedTime(tvTimeOfAudio);
                }
            }
        });
    }

    private void setupUpdatedTime(TextView time) {
        // For example, current 65000 ms and duration 200000 ms are shown as "01:05/03:20".
        time.setText(String.format("%s/%s", StringUtils.convertSecondsToHMmSs(millisToSeconds(currentAudioTime)), StringUtils.convertSecondsToHMmSs(millisToSeconds(audioDuration))));
    }

    private long millisToSeconds(long millis) {
        // Zero and negative values count as 0 seconds.
        if (millis > 0) return millis / 1000;
        else return 0;
    }

    /**
     * Copies position and duration from the player into the views and builds the Runnable that
     * polls once a second.
     */
    private void setupAudioPlayerViews() {
        currentAudioTime = player.getCurrentTime();
        audioDuration = player.getDuration();
        tbPlayButton.setChecked(true);
        tvTimeOfAudio.setVisibility(View.VISIBLE);
        sbProgress.setFocusable(true);
        sbProgress.setMax((int) audioDuration);
        tvContent.setVisibility(View.VISIBLE);

        timerUpdaterRunnable = new Runnable() {
            @Override
            public void run() {
                currentAudioTime = player.getCurrentTime();
                sbProgress.setProgress((int) currentAudioTime);
                // Each tick posts itself again 1000 ms later. The chain stops only when
                // removeCallbacks is called from the toggle listener, onPause or the completion
                // callback.
                timeUpdaterHandler.postDelayed(this, 1000);

            }
        };
        timeUpdaterHandler.post(timerUpdaterRunnable);
    }

    @OnClick(R.id.btn_close)
    public void closeDialog() {
        dismiss();
    }
}
