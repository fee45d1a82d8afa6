/*
 * Exercises the story lists and their players: audio tales, songs and cartoons. openList opens a
 * section from its home tile, serves the list answer, taps the menu tile and checks the request
 * path. The tests then tap rows to open the audio or video dialog. The audio dialog drives the
 * shared AudioPlayer instance, whose source, play state and position the tests read directly.
 * Cartoons show a player fragment inside a dialog, and back closes that dialog before it closes
 * the screen.
 */
package com.zenvavex.soyle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.zenvavex.soyle.activity.fairy_tale.CartoonFairyTaleActivity;
import com.zenvavex.soyle.activity.helper.AudioPlayer;
import com.zenvavex.soyle.views.dialog.DialogAudioPlayer;
import com.zenvavex.soyle.views.dialog.DialogYoutubePlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

public class StoriesTest extends AppTest {

    /**
     * Both stories are type 1. The first has HTML content that the dialog must show as plain text.
     */
    static final String TALES = "[{'id':1,'type':1,'title':'Түлкі','content':'<p>Ертеде <b>түлкі</b> болыпты</p>','audio':'http://files/tulki.mp3'},"
            + "{'id':2,'type':1,'title':'Қоян','content':'<p>Қоян</p>','audio':'http://files/koyan.mp3'}]";

    @Before
    public void knowTheAudio() {
        // The durations feed the time label: 5000 ms shows as 00:05 and 65000 ms as 01:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://files/tulki.mp3"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://files/koyan.mp3"), new ShadowMediaPlayer.MediaInfo(65000, 0));
    }

    /** Opens a screen of a section menu that is opened from a home screen tile, with the list answer given. */
    private <T extends Activity> T openList(int homeTile, int menuTile, String answer, String path) throws Exception {
        Activity menu = SectionMenusTest.open(homeTile);
        respond(answer);
        tap(menu, menuTile);
        T screen = next(menu);
        // The cast lets awaitResponse take any list screen, so each screen opened here must
        // implement ILoader.
        awaitResponse((com.zenvavex.soyle.interfaces.ILoader) screen);
        assertEquals(path, server.takeRequest().getPath());
        return screen;
    }

    private static DialogAudioPlayer tapRow(Activity screen, int row) {
        tap(children(screen.findViewById(R.id.recycler_view)).get(row));
        // 200 ms of looper time lets the dialog come up before it is looked up by its tag.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        // The last player added is found first.
        return (DialogAudioPlayer) screen.getFragmentManager().findFragmentByTag(DialogAudioPlayer.TAG);
    }

    @Test
    public void audioTaleOpensThePlayerThatPlaysPausesSeeksAndCloses() throws Exception {
        Activity screen = openList(R.id.v_fairy_tale, R.id.v_audio_fairy_tale, TALES, "/api/story?type=1");
        List<View> rows = children(screen.findViewById(R.id.recycler_view));
        assertEquals(2, rows.size());
        assertEquals("Қоян", text(rows.get(1), R.id.tv_title));

        View dialog = tapRow(screen, 0).getView();
        assertEquals("Түлкі", text(dialog, R.id.tv_title));
        assertEquals("Ертеде түлкі болыпты", text(dialog, R.id.tv_content).trim());
        ToggleButton toggle = dialog.findViewById(R.id.tb_audio_play);
        AudioPlayer player = AudioPlayer.getInstance();
        // The dialog starts playing as soon as it opens. The toggle is checked and the label reads
        // 00:00 of 00:05.
        assertTrue(toggle.isChecked());
        assertTrue(player.isPlaying());
        assertEquals("http://files/tulki.mp3", player.getAudioSource());
        assertEquals("00:00/00:05", text(dialog, R.id.tv_time_of_audio));

        // After 2.5 seconds the label shows whole seconds only, so 2500 ms reads as 00:02.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("00:02/00:05", text(dialog, R.id.tv_time_of_audio));

        tap(toggle);
        assertFalse(player.isPlaying());
        long pausedAt = player.getCurrentTime();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        tap(toggle);
        assertTrue(player.isPlaying());
        // Resumed where it paused: neither loaded again from 0 nor moved on while paused.
        assertTrue(player.getCurrentTime() - pausedAt < 100);
        assertTrue(player.getCurrentTime() >= pausedAt);

        SeekBar seekBar = dialog.findViewById(R.id.sb_audio_progress);
        // Progress is set in milliseconds. The seek is applied when onStopTrackingTouch is called,
        // so the position is read only after that call and an idle.
        seekBar.setProgress(4000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        shadowOf(getMainLooper()).idle();
        assertTrue(player.getCurrentTime() - 4000 < 100);
        assertEquals("00:04/00:05", text(dialog, R.id.tv_time_of_audio));

        // Closing removes the dialog and leaves the shared player with an empty source.
        tap(dialog.findViewById(R.id.btn_close));
        assertNull(screen.getFragmentManager().findFragmentByTag(DialogAudioPlayer.TAG));
        assertEquals("", AudioPlayer.getInstance().getAudioSource());
    }

    @Test
    public void playerClosedBeforeItIsSetUpPlaysNothing() throws Exception {
        Activity screen = openList(R.id.v_fairy_tale, R.id.v_audio_fairy_tale, TALES, "/api/story?type=1");
        // Close is tapped without idling after the row tap, before the dialog has finished setting
        // up. 500 ms later, nothing may be playing.
        tap(children(screen.findViewById(R.id.recycler_view)).get(0));
        DialogAudioPlayer dialog = (DialogAudioPlayer) screen.getFragmentManager().findFragmentByTag(DialogAudioPlayer.TAG);
        tap(dialog.getView().findViewById(R.id.btn_close));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(AudioPlayer.getInstance().isPlaying());
    }

    @Test
    public void noStoriesLeaveTheListAsItWas() throws Exception {
        // A literal null answer must leave the list empty without a crash.
        Activity screen = openList(R.id.v_fairy_tale, R.id.v_audio_fairy_tale, "null", "/api/story?type=1");
        assertTrue(children(screen.findViewById(R.id.recycler_view)).isEmpty());
    }

    @Test
    public void songsOpenThePlayerOfTheTappedSong() throws Exception {
        // Songs use the same list and player, with type 3 in the request path.
        Activity screen = openList(R.id.v_little_chest, R.id.v_songs, TALES, "/api/story?type=3");
        assertEquals("Түлкі", text(tapRow(screen, 0).getView(), R.id.tv_title));
        assertEquals("http://files/tulki.mp3", AudioPlayer.getInstance().getAudioSource());

        // A second player over the first loads its own song.
        View second = tapRow(screen, 1).getView();
        assertEquals("Қоян", text(second, R.id.tv_title));
        assertEquals("http://files/koyan.mp3", AudioPlayer.getInstance().getAudioSource());
        // The second dialog's label uses the second song's 65-second length.
        assertEquals("00:00/01:05", text(second, R.id.tv_time_of_audio));
    }

    @Test
    public void cartoonPlaysItsVideoAndBackClosesThePlayerFirst() throws Exception {
        CartoonFairyTaleActivity screen = openList(R.id.v_fairy_tale, R.id.v_cartoons,
                "[{'id':3,'type':2,'title':'Алдар Көсе','video':'aldarkose01'}]", "/api/story?type=2");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        View row = children(list).get(0);
        assertEquals("Алдар Көсе", text(row, R.id.tv_title));
        // The row's picture is the YouTube thumbnail address built from the video id.
        awaitPicture("https://img.youtube.com/vi/aldarkose01/0.jpg");

        tap(row);
        DialogYoutubePlayer dialog = (DialogYoutubePlayer) screen.getSupportFragmentManager().findFragmentByTag(DialogYoutubePlayer.TAG);
        Fragment player = dialog.getChildFragmentManager().findFragmentById(R.id.youtube_fragment);
        // The player fragment's view is read as text: a play sign followed by the video id.
        assertEquals("▶ aldarkose01", ((android.widget.TextView) player.getView()).getText().toString());

        // The first back only removes the video dialog and keeps the screen; the second back
        // finishes the screen.
        screen.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(DialogYoutubePlayer.TAG));
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cartoonPlayerRecreatedAsOnARotationKeepsOnePlayer() throws Exception {
        CartoonFairyTaleActivity screen = openList(R.id.v_fairy_tale, R.id.v_cartoons,
                "[{'id':4,'type':2,'title':'Алдар Көсе 2','video':'aldarkose02'}]", "/api/story?type=2");
        tap(children(screen.findViewById(R.id.recycler_view)).get(0));
        // Queues an empty list for the request the recreated screen makes.
        respond("[]");
        screen = (CartoonFairyTaleActivity) started.recreate().get();
        DialogYoutubePlayer dialog = (DialogYoutubePlayer) screen.getSupportFragmentManager().findFragmentByTag(DialogYoutubePlayer.TAG);
        // After recreation the restored dialog must hold exactly one child fragment, not a second
        // player beside the restored one.
        assertEquals(1, dialog.getChildFragmentManager().getFragments().size());
    }
}
