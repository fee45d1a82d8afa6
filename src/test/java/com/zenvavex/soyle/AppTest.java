package com.zenvavex.soyle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.zenvavex.soyle.interfaces.ILoader;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Runs the app under Robolectric against a MockWebServer on this machine, to which the
 * soyle.api.url setting points the app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected MockWebServer server;
    /** The addresses of the pictures that the app asked for. */
    protected static final List<String> pictures = Collections.synchronizedList(new ArrayList<>());
    private static boolean pictureLoaderSet;

    @Before
    public void startServer() throws IOException {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("soyle.api.url", server.url("/").toString());
        // The host installs the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        if (!pictureLoaderSet) {
            // Pictures are asked for, never fetched: there is no network here.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(new Downloader() {
                @Override
                public Response load(Request request) throws IOException {
                    pictures.add(request.url().toString());
                    throw new IOException("no network here");
                }

                @Override
                public void shutdown() {
                }
            }).build());
            pictureLoaderSet = true;
        }
        pictures.clear();
    }

    @After
    public void stopServer() throws IOException {
        System.clearProperty("soyle.api.url");
        server.shutdown();
    }

    /** Answers the next request with the JSON, written with single quotes. */
    protected void respond(String json) {
        server.enqueue(new MockResponse().setBody(json.replace('\'', '"')));
    }

    /** The list's children, laid out as the screen draws them. */
    protected static List<View> children(ViewGroup list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> children = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) children.add(list.getChildAt(i));
        return children;
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the loader hides, that is until the response has reached the main looper. */
    protected static void awaitResponse(ILoader loader) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            Thread.sleep(5);
            shadowOf(getMainLooper()).idle();
        } while (loader.isLoading() && System.currentTimeMillis() < end);
        assertFalse("the response did not come", loader.isLoading());
    }

    /** Waits until the app has asked for the picture. */
    protected static void awaitPicture(String url) throws InterruptedException {
        long end = System.currentTimeMillis() + 5_000;
        while (!pictures.contains(url) && System.currentTimeMillis() < end) Thread.sleep(5);
        assertTrue(pictures.toString(), pictures.contains(url));
    }

    /** The controller of the activity that start gave last, to take it on through its life. */
    protected static ActivityController<? extends Activity> started;

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started = controller;
        return controller.get();
    }

    /** Starts the activity that the given one started last, as the host would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Taps the view; the idle lets ButterKnife's debouncing take the next tap. */
    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void tap(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
