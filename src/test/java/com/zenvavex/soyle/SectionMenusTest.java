/*
 * Checks the section menus that the home screen opens. Each test opens a section by tapping its
 * home tile, then taps the menu's tiles and reads the intent each tap starts, to see which screen
 * and which extras it names. open is the shared way into any section and is reused by the other
 * test classes. The application's started intents are taken one per check, so each tap must be
 * checked before the next one is made. The three portal pages share one check of their web view:
 * the first address loaded, the loader dialog, link rewriting and the back key.
 */
package com.zenvavex.soyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenvavex.soyle.activity.MainActivity;
import com.zenvavex.soyle.activity.fairy_tale.AudioFairyTaleActivity;
import com.zenvavex.soyle.activity.fairy_tale.CartoonFairyTaleActivity;
import com.zenvavex.soyle.activity.little_chest.KidsInterestingActivity;
import com.zenvavex.soyle.activity.little_chest.KidsMatchersActivity;
import com.zenvavex.soyle.activity.little_chest.KidsMetagramsActivity;
import com.zenvavex.soyle.activity.little_chest.KidsPoemsActivity;
import com.zenvavex.soyle.activity.little_chest.KidsRiddlesActivity;
import com.zenvavex.soyle.activity.little_chest.KidsSongsActivity;
import com.zenvavex.soyle.activity.what_is_good.WhatIsGoodContentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

public class SectionMenusTest extends AppTest {

    /** Opens the section of a home screen tile. */
    static <T extends Activity> T open(int tile) throws ClassNotFoundException {
        // Each call starts a new main screen, so tests never share one, and returns what next
        // gives for the tile's tap.
        MainActivity main = start(MainActivity.class, new Intent());
        tap(main, tile);
        return next(main);
    }

    /**
     * Takes one intent off the application's started queue, so a second call sees the intent
     * started after this one. If the tap started nothing, the intent is null and the test fails
     * with a NullPointerException rather than an assertion message.
     */
    private static void assertOpens(Activity menu, int tile, Class<? extends Activity> expected) {
        tap(menu, tile);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void fairyTaleMenuOpensAudioTalesAndCartoons() throws Exception {
        Activity menu = open(R.id.v_fairy_tale);
        // The toolbar title must equal the section's own string resource.
        assertEquals(menu.getString(R.string.fairy_tale_kz), ((TextView) menu.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertOpens(menu, R.id.v_audio_fairy_tale, AudioFairyTaleActivity.class);
        assertOpens(menu, R.id.v_cartoons, CartoonFairyTaleActivity.class);
    }

    @Test
    public void littleChestMenuOpensItsSixScreens() throws Exception {
        Activity menu = open(R.id.v_little_chest);
        assertOpens(menu, R.id.v_songs, KidsSongsActivity.class);
        assertOpens(menu, R.id.v_poems, KidsPoemsActivity.class);
        assertOpens(menu, R.id.v_matchers, KidsMatchersActivity.class);
        assertOpens(menu, R.id.v_riddles, KidsRiddlesActivity.class);
        assertOpens(menu, R.id.v_interesting, KidsInterestingActivity.class);
        assertOpens(menu, R.id.v_metagrams, KidsMetagramsActivity.class);
    }

    @Test
    public void whatIsGoodMenuOpensEachTypeWithItsTitles() throws Exception {
        Activity menu = open(R.id.v_what_is_good);
        // The first tile is checked only for its target screen. The magic words tile is also
        // checked for the two title extras and the type extra. The type extra holds the digit
        // wrapped in double quotes, and WhatIsGoodTest sees that same type reach the server as
        // type=2.
        assertOpens(menu, R.id.v_what_is_good, WhatIsGoodContentActivity.class);
        tap(menu, R.id.v_magic_words);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WhatIsGoodContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(menu.getString(R.string.magic_words_kz), intent.getStringExtra("title_name_kz_"));
        assertEquals(menu.getString(R.string.magic_words), intent.getStringExtra("title_name_ru_"));
        assertEquals("\"2\"", intent.getStringExtra("what_is_good_content_type_"));
    }

    /** A portal page: loads with the loader shown, keeps followed links on the mobile page, steps back first. */
    private static void assertPortalPage(int tile, String pageUrl) throws Exception {
        Activity screen = open(tile);
        WebView webView = screen.findViewById(R.id.web_view);
        ShadowWebView page = shadowOf(webView);
        assertEquals(pageUrl, page.getLastLoadedUrl());
        // The latest dialog is read right after opening, so the loader has to be the last dialog
        // the screen showed.
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        // Calling onPageFinished directly is what ends the page load here, and it must hide the
        // loader.
        page.getWebViewClient().onPageFinished(webView, pageUrl);
        assertFalse(loader.isShowing());

        // Followed links are rewritten before loading. A link with no query gets ?webview, a link
        // that already carries webview loads as it stands, and a link with another query gets
        // &webview appended. Returning true means the client made the load itself.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(webView, "http://kids.portal.example/page/2"));
        assertEquals("http://kids.portal.example/page/2?webview", page.getLastLoadedUrl());
        page.getWebViewClient().shouldOverrideUrlLoading(webView, "http://kids.portal.example/page/3?webview");
        assertEquals("http://kids.portal.example/page/3?webview", page.getLastLoadedUrl());
        page.getWebViewClient().shouldOverrideUrlLoading(webView, "http://kids.portal.example/page/view?id=4");
        assertEquals("http://kids.portal.example/page/view?id=4&webview", page.getLastLoadedUrl());

        // While the page has history, back steps the page back once and keeps the screen open.
        // Only when the page cannot go back does back finish the screen.
        page.setCanGoBack(true);
        screen.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(screen.isFinishing());
        page.setCanGoBack(false);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void seasonsPage() throws Exception {
        // Each portal test passes its tile and the address the screen must load first.
        assertPortalPage(R.id.v_seasons, "http://kids.portal.example/season?webview");
    }

    @Test
    public void grammarPage() throws Exception {
        assertPortalPage(R.id.v_grammar_for_kids, "http://kids.portal.example/grammar?webview");
    }

    @Test
    public void countTogetherPage() throws Exception {
        assertPortalPage(R.id.v_count_together, "http://kids.portal.example/count?webview");
    }
}
