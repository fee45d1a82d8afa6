/*
 * Starts the app from its launcher intent under Robolectric and prints what it finds, with no
 * assertions. The launcher screen is built first. The main looper then runs for two seconds so
 * that screen can start the next one, which is built from its started intent. The slider's slide
 * count and each home tile's text are then printed. The content server line prints the
 * soyle.api.url system property, or the fallback text when it is unset.
 */
package com.zenvavex.soyle;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start (not one of the tests): starts the app under Robolectric, its host here,
 * from the manifest's launcher, waits as a person would and tells where it lands.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Content server: " + System.getProperty("soyle.api.url", "the address in ApiMethods"));
        Activity screen = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("Launcher: " + screen.getClass().getSimpleName());

        // Two seconds of looper time lets a delayed start fire. If nothing was started,
        // getNextStartedActivity gives null and launch fails.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen = launch(shadowOf(app).getNextStartedActivity());
        System.out.println("Landed on: " + screen.getClass().getSimpleName());
        ViewPager slider = screen.findViewById(R.id.vp_image_viewer);
        System.out.println("  slider: " + slider.getAdapter().getCount() + " slides");
        for (int tile : new int[]{R.id.v_speaking_alphabet, R.id.v_fairy_tale, R.id.v_little_chest, R.id.v_picture_dictionary,
                R.id.v_seasons, R.id.v_count_together, R.id.v_grammar_for_kids, R.id.v_what_is_good}) {
            System.out.println("  menu: " + ((TextView) screen.findViewById(tile)).getText());
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Loads the class the intent names and builds it through setup, which takes it through its
        // start-up lifecycle.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
