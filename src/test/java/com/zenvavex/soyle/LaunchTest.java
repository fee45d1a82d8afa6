/*
 * Checks the app's start-up path. The activity that the package manager names as launcher shows
 * the intro view and starts nothing for 0.9 s. It then hands over to MainActivity at the 1 s mark,
 * whose pager holds nine slides and whose eight menu tiles all exist.
 */
package com.zenvavex.soyle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.zenvavex.soyle.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class LaunchTest extends AppTest {

    @Test
    public void launcherShowsSplashThenHomeScreenAfterOneSecond() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is resolved by name from the launch intent rather than hard-coded, so
        // the test follows whichever activity the manifest marks as the entry point.
        Activity intro = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        assertNotNull(intro.findViewById(R.id.v_main_intro));

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        // peekNextStartedActivity leaves the queue intact, so this check at 0.9 s does not consume
        // the launch that next reads after the final 0.1 s.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));

        MainActivity main = next(intro);
        ViewPager slider = main.findViewById(R.id.vp_image_viewer);
        assertEquals(9, slider.getAdapter().getCount());
        for (int tile : new int[]{R.id.v_speaking_alphabet, R.id.v_fairy_tale, R.id.v_little_chest, R.id.v_picture_dictionary,
                R.id.v_count_together, R.id.v_grammar_for_kids, R.id.v_what_is_good, R.id.v_seasons}) {
            assertNotNull(main.findViewById(tile));
        }
    }
}
