/*
 * Checks the StringUtils and AnimationUtils helpers on plain views, with no screen involved. The
 * HTML helpers and the time format are direct calls. The animation tests pause the choreographer
 * before each test and move the looper clock in 10 ms steps, so frames arrive one by one. They
 * then read alpha, visibility, scale and the order of the completion callbacks.
 */
package com.zenvavex.soyle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import com.zenvavex.soyle.utils.AnimationUtils;
import com.zenvavex.soyle.utils.StringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void htmlBecomesPlainOrFormattedText() {
        assertEquals("Сәлем әлем", StringUtils.getStringFromHtml("<p>Сәлем <b>әлем</b></p>").trim());
        // Null input to the plain form gives an empty string, while empty input to the spanned
        // form gives null.
        assertEquals("", StringUtils.getStringFromHtml(null));
        Spanned formatted = StringUtils.getSpannedFromHtml("<b>Сәлем</b>");
        assertEquals("Сәлем", formatted.toString());
        assertEquals(1, formatted.getSpans(0, formatted.length(), StyleSpan.class).length);
        assertNull(StringUtils.getSpannedFromHtml(""));
    }

    @Test
    public void secondsBecomeMinutesAndSecondsWithoutHours() {
        assertEquals("00:00", StringUtils.convertSecondsToHMmSs(0));
        // 65 seconds is shown as 01:05. 3725 seconds is 1 hour, 2 minutes and 5 seconds, and it
        // shows as 02:05 because the hour is dropped.
        assertEquals("01:05", StringUtils.convertSecondsToHMmSs(65));
        assertEquals("02:05", StringUtils.convertSecondsToHMmSs(3725));
    }

    @Before
    public void framesFollowTheClock() {
        // Frames come as the test moves the clock on, not all at once.
        ShadowChoreographer.setPaused(true);
    }

    private static View view(float alpha, int visibility) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setAlpha(alpha);
        view.setVisibility(visibility);
        return view;
    }

    /** Moves the clock on frame by frame. */
    private static void idle(long millis) {
        // Each step idles 10 ms, so idle(500) runs 50 steps. A value that is not a multiple of 10
        // is rounded up by one step; for example, 505 runs 51 steps, or 510 ms.
        for (long step = 0; step < millis; step += 10) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    @Test
    public void fadeInHidesTheViewAndFadeOutShowsItBothKeepingItsAlpha() {
        List<String> completed = new ArrayList<>();
        View shown = view(0.8f, View.VISIBLE);
        // animateFadeIn ends with the view GONE and its alpha restored to the starting 0.8, and
        // then it runs its callback.
        AnimationUtils.animateFadeIn(shown, 300, () -> completed.add("hidden"));
        idle(500);
        assertEquals(View.GONE, shown.getVisibility());
        assertEquals(0.8f, shown.getAlpha(), 0.001f);

        View hidden = view(1f, View.GONE);
        // animateFadeOut makes the view visible at alpha 0 at once, then brings it up to 1. The
        // callbacks must run in the order the fades were started.
        AnimationUtils.animateFadeOut(hidden, 300, () -> completed.add("shown"));
        assertEquals(View.VISIBLE, hidden.getVisibility());
        assertEquals(0f, hidden.getAlpha(), 0.001f);
        idle(500);
        assertEquals(1f, hidden.getAlpha(), 0.001f);
        assertEquals(List.of("hidden", "shown"), completed);
    }

    @Test
    public void aNewFadeCancelsTheOneRunningOnTheSameView() {
        List<String> completed = new ArrayList<>();
        View view = view(1f, View.VISIBLE);
        AnimationUtils.animateFadeIn(view, 300, () -> completed.add("fade in"));
        idle(200);
        // Starting a fade on a view that is mid-fade cancels the running fade, which still runs
        // its callback. The new fade starts from alpha 0.
        AnimationUtils.animateFadeOut(view, 300, () -> completed.add("fade out"));
        assertTrue(completed.contains("fade in"));
        assertEquals(0f, view.getAlpha(), 0.001f);
        idle(500);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(1f, view.getAlpha(), 0.001f);
        assertTrue(completed.contains("fade out"));
    }

    @Test
    public void aFinishedFadeLetsGoOfItsView() {
        View view = view(1f, View.VISIBLE);
        AnimationUtils.animateFadeIn(view, 300);
        idle(500);
        // After the fade ends, nothing kept by AnimationUtils may still hold the view. Once the
        // local reference is cleared, garbage collection must clear the weak one within 20 gc
        // calls.
        WeakReference<View> faded = new WeakReference<>(view);
        view = null;
        for (int i = 0; i < 20 && faded.get() != null; i++) System.gc();
        assertNull(faded.get());
    }

    /** Robolectric plays an endless animation once over: up to 1.1 and, in reverse, back. */
    @Test
    public void scaledLoopPulsesUpAndBack() {
        View view = view(1f, View.VISIBLE);
        AnimationUtils.animateScaledLoop(view);
        // Scale is sampled at 100 ms and must have grown by 500 ms. By 1500 ms the reverse pass
        // has brought it back to 1.
        idle(100);
        float start = view.getScaleX();
        idle(400);
        assertTrue(view.getScaleX() > start);
        idle(1000);
        assertEquals(1f, view.getScaleY(), 0.001f);
    }
}
