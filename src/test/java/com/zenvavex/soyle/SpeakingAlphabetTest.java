/*
 * Drives the speaking alphabet screen and its training screen with canned server answers.
 * openAlphabet serves letters and words and opens the alphabet from its home tile. openTraining
 * goes on from there and serves the training answer, and both check the request path. Media
 * players are recorded as they are created, so tests can see which audio was loaded, whether it
 * played and whether it was released. The training tests read the word back from its grid of
 * letter cells, with ? marking the gap, and check its colours, the letters offered and the order
 * of words.
 */
package com.zenvavex.soyle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.zenvavex.soyle.activity.speaking_alphabet.AlphabetTrainingActivity;
import com.zenvavex.soyle.activity.speaking_alphabet.SpeakingAlphabetActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

public class SpeakingAlphabetTest extends AppTest {

    // Letters and words out of order: the screens sort letters by position and words by letter id.
    static final String LETTERS = "[{'id':3,'pos':3,'title':'Б'},{'id':1,'pos':1,'title':'А'},{'id':2,'pos':2,'title':'Ә'},"
            + "{'id':4,'pos':4,'title':'Е'},{'id':5,'pos':5,'title':'К'},{'id':6,'pos':6,'title':'Л'},{'id':7,'pos':7,'title':'М'}]";
    /**
     * The words come in id order 12, 11, 13 and belong to letters 1 to 3 only, so sorting by
     * letter id puts Алма first, Әке second and Бал third.
     */
    static final String WORDS = "[{'id':12,'letter_id':2,'title':'Әке','translation':'Отец','audio':'http://files/ake.mp3'},"
            + "{'id':11,'letter_id':1,'title':'Алма','translation':'Яблоко','audio':'http://files/alma.mp3'},"
            + "{'id':13,'letter_id':3,'title':'Бал','translation':'Мёд','audio':'http://files/bal.mp3'}]";

    /**
     * Filled by the create listener in recordPlayers, in the order the screens create players.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void recordPlayers() {
        // bal.mp3 is one that the player cannot open.
        for (String word : new String[]{"alma", "ake"}) {
            // MediaInfo(1000, 0) gives each known file a one-second length and no preparation
            // delay, which is why the tests idle 1100 ms to pass its end.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://files/" + word + ".mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        // The shadow listener is set again before each test so it adds to this test instance's own
        // list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /** The grid's letter tiles. */
    static List<TextView> tiles(GridView grid) {
        // Every child of the grid is cast to TextView, so any other view type there throws a
        // ClassCastException.
        List<TextView> tiles = new ArrayList<>();
        for (View child : children(grid)) tiles.add((TextView) child);
        return tiles;
    }

    private SpeakingAlphabetActivity openAlphabet() throws Exception {
        // One answer carries both lists. takeRequest returns the earliest request, so the path
        // check proves the screen asked /api/alphabet first.
        respond("{'letters':" + LETTERS + ",'words':" + WORDS + "}");
        SpeakingAlphabetActivity screen = SectionMenusTest.open(R.id.v_speaking_alphabet);
        awaitResponse(screen);
        assertEquals("/api/alphabet", server.takeRequest().getPath());
        return screen;
    }

    @Test
    public void alphabetShowsSortedLettersAndTheWordOfTheTappedLetter() throws Exception {
        SpeakingAlphabetActivity screen = openAlphabet();
        List<TextView> tiles = tiles(screen.findViewById(R.id.gv_alphabet));
        // All seven letters appear, ordered by pos. On open the first letter is selected, and its
        // word and translation are shown.
        assertEquals(7, tiles.size());
        assertEquals("А", tiles.get(0).getText().toString());
        assertEquals("М", tiles.get(6).getText().toString());
        assertEquals("А", text(screen, R.id.tv_current_letter));
        assertEquals("Алма", text(screen, R.id.tv_original_word));
        assertEquals("Яблоко", text(screen, R.id.tv_translated_word));

        // Tapping the second tile selects Ә, and the screen shows the word whose letter_id is 2.
        tap(tiles.get(1));
        assertEquals("Ә", text(screen, R.id.tv_current_letter));
        assertEquals("Әке", text(screen, R.id.tv_original_word));
        assertEquals("Отец", text(screen, R.id.tv_translated_word));

        // Sounding creates one player loaded with the selected word's audio. At 1100 ms, past its
        // one-second length, the player has reached END, meaning it was released.
        tap(screen, R.id.v_sound_letter);
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource("http://files/ake.mp3"), shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        // The third letter's word is Бал, whose audio the player cannot open. Sounding it must
        // leave the screen running.
        tap(tiles.get(2));
        tap(screen, R.id.v_sound_letter);
        assertFalse(screen.isFinishing());

        tap(screen, R.id.v_start_training);
        assertEquals(AlphabetTrainingActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private AlphabetTrainingActivity openTraining() throws Exception {
        SpeakingAlphabetActivity alphabet = openAlphabet();
        // The training answer lists its words under randWords, not words. The same three words
        // serve as the training list.
        respond("{'letters':" + LETTERS + ",'randWords':" + WORDS + "}");
        tap(alphabet, R.id.v_start_training);
        AlphabetTrainingActivity training = next(alphabet);
        awaitResponse(training);
        assertEquals("/api/alphabettraining", server.takeRequest().getPath());
        return training;
    }

    /** The word as shown, "?" in the gap. */
    private static String shownWord(AlphabetTrainingActivity training) {
        // Joins the text of the cells in grid order; an empty grid gives an empty string.
        GridLayout word = training.findViewById(R.id.gv_hypothesis_word);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < word.getChildCount(); i++) shown.append(((TextView) word.getChildAt(i)).getText());
        return shown.toString();
    }

    private static int colorAt(AlphabetTrainingActivity training, int index) {
        GridLayout word = training.findViewById(R.id.gv_hypothesis_word);
        return ((TextView) word.getChildAt(index)).getCurrentTextColor();
    }

    @Test
    public void trainingHidesALetterAmongFourAndMovesOnAfterTheRightOne() throws Exception {
        AlphabetTrainingActivity training = openTraining();
        String shown = shownWord(training);
        // Алма comes first, with exactly one of its four letters replaced by ?.
        assertTrue(shown, shown.matches("\\?лма|А\\?ма|Ал\\?а|Алм\\?"));
        int gap = shown.indexOf('?');
        // The gap's index picks the hidden letter from the known word. For example, А?ма gives gap
        // 1 and the hidden letter л.
        String hidden = String.valueOf("Алма".charAt(gap));

        List<TextView> offered = tiles(training.findViewById(R.id.gv_hypothesis_letter));
        HashSet<String> letters = new HashSet<>();
        TextView right = null;
        TextView wrong = null;
        for (TextView tile : offered) {
            letters.add(tile.getText().toString());
            // The comparison ignores case, so a tile in either case counts as the right one. Every
            // other tile overwrites wrong, so wrong ends up as the last non-matching tile read.
            if (tile.getText().toString().equalsIgnoreCase(hidden)) right = tile;
            else wrong = tile;
        }
        // Four distinct letters are offered, and one of them must be the hidden letter.
        assertEquals(4, letters.size());
        assertNotNull(right);

        // A wrong pick colours the gap red. After two seconds the word is still four cells long,
        // so the same word stays on screen.
        tap(wrong);
        assertEquals(training.getColor(R.color.color_red), colorAt(training, gap));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Алма".length(), shownWord(training).length());
        // The right pick fills the gap and turns it green.
        tap(right);
        assertEquals("Алма", shownWord(training));
        assertEquals(training.getColor(R.color.color_green), colorAt(training, gap));

        // Two seconds after a right pick the next word by letter id, Әке, is shown with its own
        // gap.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, shownWord(training).length());
        assertTrue(shownWord(training).matches("[Ә?][к?][е?]"));
    }

    @Test
    public void trainingChecksWrapsAndSounds() throws Exception {
        AlphabetTrainingActivity training = openTraining();
        int gap = shownWord(training).indexOf('?');
        // Checking reveals the hidden letter and colours it green, as a right pick does.
        tap(training, R.id.v_check_word);
        assertEquals("Алма", shownWord(training));
        assertEquals(training.getColor(R.color.color_green), colorAt(training, gap));

        // Prev from the first word wraps to the last one, Бал, and next from there wraps back to
        // Алма.
        tap(training, R.id.v_prev_training);
        assertTrue(shownWord(training).matches("[Б?][а?][л?]"));
        tap(training, R.id.v_next_training);
        assertTrue(shownWord(training).matches("[А?][л?][м?][а?]"));

        tap(training, R.id.v_sound_letter);
        assertEquals(DataSource.toDataSource("http://files/alma.mp3"), shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
        // The player is let go once the word is said, and a word that the player cannot open says
        // nothing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        // Prev moves back to Бал, whose audio has no media info registered.
        tap(training, R.id.v_prev_training);
        tap(training, R.id.v_sound_letter);
        assertFalse(training.isFinishing());
    }

    @Test
    public void trainingButtonsDoNothingBeforeTheWordsCome() throws Exception {
        SpeakingAlphabetActivity alphabet = openAlphabet();
        // A 500 answer leaves training with no words. Every button is then tapped once, and none
        // may throw, fill the grid or finish the screen.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        tap(alphabet, R.id.v_start_training);
        AlphabetTrainingActivity training = next(alphabet);
        awaitResponse(training);
        for (int button : new int[]{R.id.v_next_training, R.id.v_prev_training, R.id.v_check_word, R.id.v_sound_letter}) {
            tap(training, button);
        }
        assertEquals("", shownWord(training));
        assertFalse(training.isFinishing());
    }

    @Test
    public void trainingNeverHidesAHyphen() throws Exception {
        SpeakingAlphabetActivity alphabet = openAlphabet();
        // Replacing the closing bracket appends two letters, making nine. The only training word
        // has its hyphen at index 3.
        respond("{'letters':" + LETTERS.replace("]", ",{'id':8,'pos':8,'title':'Н'},{'id':9,'pos':9,'title':'Т'}]")
                + ",'randWords':[{'id':14,'letter_id':1,'title':'Ата-ана','translation':'Родители'}]}");
        tap(alphabet, R.id.v_start_training);
        AlphabetTrainingActivity training = next(alphabet);
        awaitResponse(training);
        // The gap is drawn anew for each word; 60 draws would meet the hyphen if it could be hidden.
        for (int i = 0; i < 60; i++) {
            // Next with a single word redraws its gap each time. Every draw must keep the hyphen
            // at index 3 and hide exactly one character.
            assertEquals(shownWord(training), '-', shownWord(training).charAt(3));
            assertEquals(1, shownWord(training).replaceAll("[^?]", "").length());
            tap(training, R.id.v_next_training);
        }
    }
}
