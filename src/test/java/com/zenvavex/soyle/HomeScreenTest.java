/*
 * Drives the home screen under Robolectric. Each test starts MainActivity fresh through
 * openHomeScreen, then either advances the main looper's virtual clock or taps views and reads the
 * intents the app fired. The slide pager's automatic stepping and its wrap are checked against
 * looper time. Slides, menu tiles and bottom links are each matched to the screen or address they
 * launch. The helper started pops the next recorded intent, so each tap is followed by one read
 * and launches do not pile up between loop passes.
 */
package com.zenvavex.soyle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvavex.soyle.activity.GrammarActivity;
import com.zenvavex.soyle.activity.MainActivity;
import com.zenvavex.soyle.activity.SeasonsActivity;
import com.zenvavex.soyle.activity.count_together.CountTogetherActivity;
import com.zenvavex.soyle.activity.fairy_tale.AudioFairyTaleActivity;
import com.zenvavex.soyle.activity.fairy_tale.FairyTaleActivity;
import com.zenvavex.soyle.activity.little_chest.KidsPoemsActivity;
import com.zenvavex.soyle.activity.little_chest.LittleChestActivity;
import com.zenvavex.soyle.activity.picture_dictionary.DictionaryInPictureActivity;
import com.zenvavex.soyle.activity.speaking_alphabet.SpeakingAlphabetActivity;
import com.zenvavex.soyle.activity.what_is_good.WhatIsGoodMenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class HomeScreenTest extends AppTest {

    /**
     * Set anew before every test by openHomeScreen, so no test sees another test's pager position
     * or tapped state.
     */
    private MainActivity main;
    private ViewPager slider;

    @Before
    public void openHomeScreen() {
        main = start(MainActivity.class, new Intent());
        slider = main.findViewById(R.id.vp_image_viewer);
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns from the application's
     * queue. A second call after one tap therefore gives the following launch or null, not the
     * same intent again.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Compares class names through the intent's component. An intent with no component, or a null
     * intent when nothing was started, throws a NullPointerException here instead of failing the
     * assertion.
     */
    private static void assertStarted(Class<? extends Activity> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void sliderStepsEveryFourSecondsAndWrapsFromTheLastSlide() {
        // The pager must still hold slide 0 at 3.9 s of looper time and move to slide 1 when the
        // clock reaches 4.0 s, which pins the period to four seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertEquals(0, slider.getCurrentItem());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, slider.getCurrentItem());

        // Index 8 is the last of the nine slides. Jumping there without animation and waiting one
        // full period shows that the timer wraps to 0 instead of stopping at the end.
        slider.setCurrentItem(8, false);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, slider.getCurrentItem());

        // Once the home screen is gone, its slider stands still.
        started.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, slider.getCurrentItem());
    }

    @Test
    public void slideShowsItsPictureAndTitleAndTapOpensItsSection() {
        // Kept parallel to titles by index: slide i must show titles[i] and open sections[i], and
        // the last three slides all lead to the seasons screen.
        Class<?>[] sections = {SpeakingAlphabetActivity.class, AudioFairyTaleActivity.class, KidsPoemsActivity.class,
                CountTogetherActivity.class, GrammarActivity.class, WhatIsGoodMenuActivity.class,
                SeasonsActivity.class, SeasonsActivity.class, SeasonsActivity.class};
        int[] titles = {R.string.slide_1_title_text, R.string.slide_2_title_text, R.string.slide_3_title_text,
                R.string.slide_4_title_text, R.string.slide_5_title_text, R.string.slide_6_title_text,
                R.string.slide_7_title_text, R.string.slide_8_title_text, R.string.slide_9_title_text};
        for (int i = 0; i < sections.length; i++) {
            // Moves without smooth scrolling, then idles the looper so pending layout and fragment
            // work finish before the slide view is read.
            slider.setCurrentItem(i, false);
            shadowOf(getMainLooper()).idle();
            View slide = ((FragmentPagerAdapter) slider.getAdapter()).getItem(i).getView();
            assertNotNull(((ImageView) slide.findViewById(R.id.iv_slide_image)).getDrawable());
            assertEquals(main.getString(titles[i]), ((TextView) slide.findViewById(R.id.tv_slide_title)).getText().toString());
            slide.performClick();
            Intent intent = started();
            assertStarted(sections[i].asSubclass(Activity.class), intent);
            // Masks the flags word so that other flags set alongside do not matter; only the
            // new-task bit is required on every slide's launch.
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
    }

    @Test
    public void menuTilesOpenTheirSections() {
        // tiles and sections line up by index; their order differs from the slides, so the eight
        // pairs are listed separately.
        int[] tiles = {R.id.v_speaking_alphabet, R.id.v_fairy_tale, R.id.v_little_chest, R.id.v_picture_dictionary,
                R.id.v_seasons, R.id.v_count_together, R.id.v_grammar_for_kids, R.id.v_what_is_good};
        Class<?>[] sections = {SpeakingAlphabetActivity.class, FairyTaleActivity.class, LittleChestActivity.class,
                DictionaryInPictureActivity.class, SeasonsActivity.class, CountTogetherActivity.class,
                GrammarActivity.class, WhatIsGoodMenuActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(main, tiles[i]);
            assertStarted(sections[i].asSubclass(Activity.class), started());
        }
    }

    @Test
    public void bottomLinksOpenTheirAddresses() {
        // links and addresses line up by index; each link must fire an ACTION_VIEW intent whose
        // data string equals the address at the same position.
        int[] links = {R.id.tv_about_project, R.id.tv_callback, R.id.tv_advertisers};
        String[] addresses = {"http://kids.portal.example/page/view?id=9", "https://www.portal.example/index/contacts",
                "https://www.portal.example/page/view?id=1"};
        for (int i = 0; i < links.length; i++) {
            tap(main, links[i]);
            Intent intent = started();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(addresses[i], intent.getDataString());
        }
    }
}
