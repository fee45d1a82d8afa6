/*
 * Walks the picture-dictionary flow against a mock server: the chapter list, one chapter's lesson,
 * and three trainings built from that chapter's words. openTraining1 and openTraining2 chain the
 * screens and queue each server answer before the tap that triggers its request, so the requests
 * arrive in a fixed order. The second training moves pictures between a choice column and answer
 * slots and counts the answers. The third spells each word from shuffled letters, can reveal one
 * letter or the whole answer, steps between words and plays the word's audio.
 */
package com.zenvavex.soyle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvavex.soyle.activity.picture_dictionary.DictInPicTraining2Activity;
import com.zenvavex.soyle.activity.picture_dictionary.DictInPicTraining3Activity;
import com.zenvavex.soyle.activity.picture_dictionary.DictInPictureLessonActivity;
import com.zenvavex.soyle.activity.picture_dictionary.DictInPictureTrainingActivity;
import com.zenvavex.soyle.interfaces.ILoader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class PictureDictionaryTest extends AppTest {

    /**
     * Chapter fixture. Its title joins the Kazakh and Russian names with " / ", which the screens
     * split into two labels, and its HTML content holds one bold run.
     */
    static final String CHAPTER = "{'id':1,'title':'Жемістер / Фрукты','pic':'http://files/fruit.png','content':'<p><b>Жемістер</b> пайдалы</p>'}";
    /**
     * Two words of the chapter, Алма (4 letters) and Алмұрт (6 letters), each with its own picture
     * and audio address; the trainings use them in this order.
     */
    static final String WORDS = "[{'id':1,'letter_id':1,'title':'Алма','translation':'Яблоко','pic':'http://files/alma.png','audio':'http://files/alma.mp3'},"
            + "{'id':8,'letter_id':1,'title':'Алмұрт','translation':'Груша','pic':'http://files/almurt.png','audio':'http://files/almurt.mp3'}]";

    private static <T extends Activity> T openNext(Activity from) throws Exception {
        T screen = next(from);
        // Waits only when the screen implements ILoader and is still loading, so a screen that
        // makes no request, or whose request already finished, is returned at once.
        if (screen instanceof ILoader && ((ILoader) screen).isLoading()) awaitResponse((ILoader) screen);
        return screen;
    }

    private DictInPictureTrainingActivity openTraining1() throws Exception {
        // Each answer is queued just before the step that requests it: first the chapter list,
        // then the chapter, then the chapter with its words.
        respond("{'pictures':[" + CHAPTER + ",{'id':2,'title':'Жануарлар / Животные'}]}");
        Activity chapters = SectionMenusTest.open(R.id.v_picture_dictionary);
        awaitResponse((ILoader) chapters);
        respond("{'picture':" + CHAPTER + "}");
        tap(children(chapters.findViewById(R.id.recycler_view)).get(0));
        DictInPictureLessonActivity lesson = openNext(chapters);
        respond("{'picture':" + CHAPTER + ",'words':" + WORDS + "}");
        tap(lesson, R.id.v_start_training);
        return openNext(lesson);
    }

    private DictInPicTraining2Activity openTraining2() throws Exception {
        DictInPictureTrainingActivity training = openTraining1();
        tap(training, R.id.v_next_training);
        // No answer is queued for the second training, so it works from the words handed on by the
        // first.
        return next(training);
    }

    @Test
    public void chapterOpensItsLessonAndTheLessonItsTraining() throws Exception {
        respond("{'pictures':[" + CHAPTER + ",{'id':2,'title':'Жануарлар / Животные'}]}");
        Activity chapters = SectionMenusTest.open(R.id.v_picture_dictionary);
        awaitResponse((ILoader) chapters);
        // The first request is for the chapter list; takeRequest consumes it, so the next call
        // sees the chapter request.
        assertEquals("/api/pictures", server.takeRequest().getPath());
        List<View> rows = children(chapters.findViewById(R.id.recycler_view));
        assertEquals("Жемістер", text(rows.get(0), R.id.tv_menu_name_kz));
        assertEquals("Фрукты", text(rows.get(0), R.id.tv_menu_name_ru));
        assertEquals("Животные", text(rows.get(1), R.id.tv_menu_name_ru));

        respond("{'picture':" + CHAPTER + "}");
        tap(rows.get(0));
        DictInPictureLessonActivity lesson = openNext(chapters);
        // The id of the tapped chapter row becomes the id query parameter.
        assertEquals("/api/picture?id=1", server.takeRequest().getPath());
        assertEquals("Жемістер", text(lesson, R.id.tv_toolbar_title));
        assertEquals("Фрукты", text(lesson, R.id.tv_toolbar_secondary_title));
        // The toolbar shows the two halves of the title split at " / ", while the lesson heading
        // keeps the full title.
        assertEquals("Жемістер / Фрукты", text(lesson, R.id.tv_picture_lesson_title));
        Spanned content = (Spanned) ((TextView) lesson.findViewById(R.id.tv_picture_lesson_content)).getText();
        assertEquals("Жемістер пайдалы", content.toString().trim());
        // A single StyleSpan shows that the <b> run was kept as bold and not flattened to plain
        // text.
        assertEquals(1, content.getSpans(0, content.length(), StyleSpan.class).length);
        awaitPicture("http://files/fruit.png");

        tap(lesson, R.id.v_start_training);
        // The intent is popped from the queue without building a screen from it; its extra carries
        // the chapter id 1 under the key "lesson_id_".
        Intent training = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DictInPictureTrainingActivity.class.getName(), training.getComponent().getClassName());
        assertEquals(1, training.getIntExtra("lesson_id_", 0));
    }

    @Test
    public void firstTrainingListsTheChapterWordsAndHandsThemOn() throws Exception {
        DictInPictureTrainingActivity training = openTraining1();
        // Skips the chapter-list and chapter requests made while opening, which leaves the words
        // request next.
        server.takeRequest();
        server.takeRequest();
        assertEquals("/api/pshow?id=1", server.takeRequest().getPath());
        List<View> rows = children(training.findViewById(R.id.recycler_view));
        assertEquals("Алма", text(rows.get(0), R.id.tv_original_word));
        assertEquals("Груша", text(rows.get(1), R.id.tv_translated_word));

        tap(training, R.id.v_next_training);
        DictInPicTraining2Activity second = next(training);
        assertEquals("Алмұрт", text(children(second.findViewById(R.id.recycler_view_words)).get(1), R.id.tv_original_word));
    }

    /** The picture cells of a column, by the word that each shows (null for an empty one). */
    private static List<String> column(Activity screen, int id) {
        List<String> words = new ArrayList<>();
        for (View cell : children(screen.findViewById(id))) {
            CharSequence word = cell.findViewById(R.id.iv_word_preview).getContentDescription();
            words.add(word == null ? null : word.toString());
        }
        return words;
    }

    private static void tapCell(Activity screen, int column, int index) {
        tap(children(screen.findViewById(column)).get(index));
    }

    @Test
    public void secondTrainingMovesPicturesToSlotsAndBackAndCountsTheAnswers() throws Exception {
        DictInPicTraining2Activity training = openTraining2();
        // Both answer slots start empty, one slot per word.
        assertEquals(java.util.Arrays.asList(null, null), column(training, R.id.recycler_view_pic_result));
        List<String> offered = column(training, R.id.recycler_view_pic_chose);
        // The choice column can come in any order, so the test finds Алма by index instead of
        // assuming a position.
        assertTrue(offered.containsAll(List.of("Алма", "Алмұрт")));

        int alma = offered.indexOf("Алма");
        tapCell(training, R.id.recycler_view_pic_chose, alma);
        // Tapping a picture and then a slot moves the picture: the slot shows Алма and its choice
        // cell becomes empty.
        tapCell(training, R.id.recycler_view_pic_result, 0);
        assertEquals("Алма", column(training, R.id.recycler_view_pic_result).get(0));
        assertNull(column(training, R.id.recycler_view_pic_chose).get(alma));

        // Tapping a filled slot sends the picture back to the choice cell it came from, at the
        // same index.
        tapCell(training, R.id.recycler_view_pic_result, 0);
        assertNull(column(training, R.id.recycler_view_pic_result).get(0));
        assertEquals("Алма", column(training, R.id.recycler_view_pic_chose).get(alma));

        tapCell(training, R.id.recycler_view_pic_chose, alma);
        tapCell(training, R.id.recycler_view_pic_result, 0);
        // With Алма in slot 0 and slot 1 left empty, the check counts 1 right and 1 wrong across
        // the two words and makes the results visible.
        tap(training, R.id.tv_check_result);
        assertEquals(String.format(training.getString(R.string.right_answers_pattern), 1), text(training, R.id.tv_right_answers));
        assertEquals(String.format(training.getString(R.string.wrong_answers_pattern), 1), text(training, R.id.tv_error_answers));
        assertEquals(View.VISIBLE, training.findViewById(R.id.tv_right_answers).getVisibility());

        tap(training, R.id.v_next_training);
        assertEquals(DictInPicTraining3Activity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    private static List<String> letters(Activity screen, int grid) {
        List<String> letters = new ArrayList<>();
        for (View cell : children((ViewGroup) screen.findViewById(grid))) letters.add(((TextView) cell).getText().toString());
        return letters;
    }

    private static void tapLetter(Activity screen, String letter) {
        // indexOf picks the first cell that holds the letter, so when there are two А cells the
        // earlier one is tapped.
        tap(children((ViewGroup) screen.findViewById(R.id.gv_suggestion_letters)).get(letters(screen, R.id.gv_suggestion_letters).indexOf(letter)));
    }

    @Test
    public void thirdTrainingSpellsTheWordFromShuffledLetters() throws Exception {
        DictInPicTraining2Activity second = openTraining2();
        tap(second, R.id.v_next_training);
        DictInPicTraining3Activity screen = next(second);
        // Алма has four letters, so there are four "?" slots; the offered letters are sorted
        // before comparing because they come shuffled.
        assertEquals(List.of("?", "?", "?", "?"), letters(screen, R.id.gv_result_letters));
        List<String> offered = letters(screen, R.id.gv_suggestion_letters);
        java.util.Collections.sort(offered);
        assertEquals(List.of("А", "А", "Л", "М"), offered);

        // Trace: Л in slot 0 is wrong and shown in red. Tapping А then replaces it, and Л returns
        // to the offered letters.
        tapLetter(screen, "Л");
        assertEquals(List.of("Л", "?", "?", "?"), letters(screen, R.id.gv_result_letters));
        assertEquals(screen.getColor(R.color.color_red), ((TextView) children((ViewGroup) screen.findViewById(R.id.gv_result_letters)).get(0)).getCurrentTextColor());
        tapLetter(screen, "А");
        assertEquals(List.of("А", "?", "?", "?"), letters(screen, R.id.gv_result_letters));
        assertTrue(letters(screen, R.id.gv_suggestion_letters).contains("Л"));

        // М in slot 1 is wrong. v_open_letter replaces it with the correct Л in green and gives М
        // back, and a second press fills slot 2 with М.
        tapLetter(screen, "М");
        assertEquals(List.of("А", "М", "?", "?"), letters(screen, R.id.gv_result_letters));
        tap(screen, R.id.v_open_letter);
        assertEquals(List.of("А", "Л", "?", "?"), letters(screen, R.id.gv_result_letters));
        assertEquals(screen.getColor(R.color.color_green), ((TextView) children((ViewGroup) screen.findViewById(R.id.gv_result_letters)).get(1)).getCurrentTextColor());
        assertTrue(letters(screen, R.id.gv_suggestion_letters).contains("М"));
        tap(screen, R.id.v_open_letter);
        assertEquals(List.of("А", "Л", "М", "?"), letters(screen, R.id.gv_result_letters));
        // The last А completes АЛМА and empties the offered letters. After two seconds of looper
        // time the screen moves on to Алмұрт, whose six slots replace the four.
        tapLetter(screen, "А");
        assertEquals(List.of("А", "Л", "М", "А"), letters(screen, R.id.gv_result_letters));
        assertTrue(letters(screen, R.id.gv_suggestion_letters).isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(6, letters(screen, R.id.gv_result_letters).size());

        // Show answer fills all six slots with Алмұрт at once and leaves no letters to choose
        // from.
        tap(screen, R.id.v_show_answer);
        assertEquals(List.of("А", "Л", "М", "Ұ", "Р", "Т"), letters(screen, R.id.gv_result_letters));
        assertTrue(letters(screen, R.id.gv_suggestion_letters).isEmpty());

        // With two words, next from Алмұрт wraps to Алма (4 slots) and prev returns to Алмұрт (6
        // slots).
        tap(screen, R.id.v_next_word);
        assertEquals(4, letters(screen, R.id.gv_result_letters).size());
        tap(screen, R.id.v_prev_word);
        assertEquals(6, letters(screen, R.id.gv_result_letters).size());

        List<MediaPlayer> players = new ArrayList<>();
        // Registers the audio with a 1000 ms duration and no preparation delay, so playback ends
        // on the virtual clock. The listener collects each MediaPlayer the app creates.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://files/almurt.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        tap(screen, R.id.v_sound_letter);
        assertEquals(DataSource.toDataSource("http://files/almurt.mp3"), shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
        // The player is let go once the word is said; the player cannot open alma.mp3, so that
        // word says nothing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        tap(screen, R.id.v_next_word);
        tap(screen, R.id.v_sound_letter);
        // This only checks that the screen survives a sound tap on a word whose audio cannot be
        // opened.
        assertFalse(screen.isFinishing());
    }
}
