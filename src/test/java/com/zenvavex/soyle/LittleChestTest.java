/*
 * Exercises the little-chest screens (poems, counting rhymes, riddles, interesting articles and
 * metagrams) against a mock HTTP server. openScreen queues the server's answer, opens the section
 * menu, taps a tile, waits for the screen's loader and checks which API path was requested. The
 * tests then tap language switchers and prev/next buttons and read the views back. They cover
 * wrap-around at both ends, separate positions for each riddle group, and screens that stay open
 * and empty when the request fails or the list is empty.
 */
package com.zenvavex.soyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.zenvavex.soyle.interfaces.ILoader;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;

public class LittleChestTest extends AppTest {

    /** Opens a screen of the little chest, with the answer given. */
    private Activity openScreen(int menuTile, String answer, String path) throws Exception {
        Activity menu = SectionMenusTest.open(R.id.v_little_chest);
        // The answer is queued before the tile is tapped, so it is already waiting when the newly
        // opened screen sends its request.
        respond(answer);
        tap(menu, menuTile);
        Activity screen = next(menu);
        awaitResponse((ILoader) screen);
        // takeRequest returns recorded requests in arrival order, so this checks the request the
        // screen made while opening.
        assertEquals(path, server.takeRequest().getPath());
        return screen;
    }

    /**
     * Robolectric records the drawable resource that a background was inflated from. The tests
     * compare it with base_switch_on and base_switch_off to tell which side of a switcher is
     * active.
     */
    private static int backgroundOf(View switcher) {
        return shadowOf(switcher.findViewById(R.id.v_root).getBackground()).getCreatedFromResId();
    }

    @Test
    public void poemsShowKazakhAndSwitchToRussianWhereThereIsRussian() throws Exception {
        // The first poem has both languages and the second has only Kazakh fields, so one row can
        // switch and the other must hide its switcher.
        Activity screen = openScreen(R.id.v_poems, "[{'id':1,'kzTitle':'Ана','ruTitle':'Мама','kzContent':'Ана – ақ жүрек',"
                + "'ruContent':'Мама – доброе сердце','kzAuthor':'Ақын','ruAuthor':'Поэт'},{'id':2,'kzTitle':'Күн','kzContent':'Күн шықты'}]", "/api/poems");
        List<View> rows = children(screen.findViewById(R.id.recycler_view));
        View poem = rows.get(0);
        assertEquals("Ана", text(poem, R.id.tv_poem_title));
        assertEquals("Ана – ақ жүрек", text(poem, R.id.tv_poem_content));
        assertEquals("Ақын", text(poem, R.id.tv_poem_author));

        View switcher = poem.findViewById(R.id.bala_switcher);
        assertEquals(View.VISIBLE, switcher.getVisibility());
        assertEquals("Қаз", text(switcher, R.id.tv_left_text));
        assertEquals("Рус", text(switcher, R.id.tv_right_text));
        // Tapping the right label turns the switch on, swaps title, content and author to Russian
        // and right-aligns the text block; tapping the left label turns all of it back.
        tap(switcher.findViewById(R.id.tv_right_text));
        assertEquals(R.drawable.base_switch_on, backgroundOf(switcher));
        assertEquals("Мама", text(poem, R.id.tv_poem_title));
        assertEquals("Мама – доброе сердце", text(poem, R.id.tv_poem_content));
        assertEquals("Поэт", text(poem, R.id.tv_poem_author));
        // The gravity is masked with END so that any vertical gravity bits combined with it do not
        // affect the check.
        assertEquals(Gravity.END, ((LinearLayout) poem.findViewById(R.id.ll_root_poem_text)).getGravity() & Gravity.END);
        tap(switcher.findViewById(R.id.tv_left_text));
        assertEquals(R.drawable.base_switch_off, backgroundOf(switcher));
        assertEquals("Ана", text(poem, R.id.tv_poem_title));

        // The second poem has no Russian fields, so its switcher is GONE and takes no space in the
        // row.
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.bala_switcher).getVisibility());
    }

    @Test
    public void countingRhymesShowTheServersHtmlWithWideImagesAndAbsolutePaths() throws Exception {
        Activity screen = openScreen(R.id.v_matchers,
                "{\"id\":1,\"content\":\"<p>Бір, екі #1 – 100%</p><img src=\\\"/public/one.png\\\">\"}", "/api/counters");
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((android.webkit.WebView) screen.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL();
        // Loaded as text, not URL-encoded: "#" and "%" stay in the page.
        assertEquals("UTF-8", page.encoding);
        // The relative image path becomes absolute on the site's host and the image gains an
        // inline full-width style, while the paragraph text passes through unchanged.
        assertEquals("<p>Бір, екі #1 – 100%</p><img style=\"width:100%;\" src=\"http://kids-portal.example/public/one.png\">", page.data);
    }

    @Test
    public void riddlesKeepAPositionForEachGroupAndWrap() throws Exception {
        // Type '0' riddles (Алма, Кеме) form the picture group on the left and type '1' riddles
        // (Қоян, Ай) form the translation group on the right. Each group keeps its own index.
        Activity screen = openScreen(R.id.v_riddles, "[{'type':'0','kzQuestion':'Қызыл, дөңгелек','kzAnswer':'Алма','pic':'http://files/alma.png'},"
                + "{'type':'1','kzQuestion':'Ұзын құлақ','kzAnswer':'Қоян','ruQuestion':'Длинные уши','ruAnswer':'Заяц'},"
                + "{'type':'0','kzQuestion':'Суда жүзеді','kzAnswer':'Кеме','pic':'http://files/keme.png'},"
                + "{'type':'1','kzQuestion':'Түнде жарқырайды','kzAnswer':'Ай','ruQuestion':'Ночью светит','ruAnswer':'Луна'}]", "/api/puzzlstatic");
        assertEquals(screen.getString(R.string.riddles_with_picture), text(screen, R.id.tv_left_text));
        assertEquals(screen.getString(R.string.riddles_with_translation), text(screen, R.id.tv_right_text));
        assertEquals("Алма", text(screen, R.id.tv_kz_answer));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_puzzle_image).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_ru_content).getVisibility());
        awaitPicture("http://files/alma.png");

        // Trace: Алма, then next gives Кеме, next wraps to Алма, and prev goes back to Кеме,
        // leaving the picture group at index 1.
        tap(screen, R.id.v_next_puzzle);
        assertEquals("Кеме", text(screen, R.id.tv_kz_answer));
        tap(screen, R.id.v_next_puzzle);
        assertEquals("Алма", text(screen, R.id.tv_kz_answer));
        tap(screen, R.id.v_prev_puzzle);
        assertEquals("Кеме", text(screen, R.id.tv_kz_answer));

        // Switching groups starts the translation group at its first riddle, shows the Russian
        // text and hides the picture. Prev from index 0 then wraps to that group's last riddle,
        // Ай.
        tap(screen, R.id.tv_right_text);
        assertEquals("Ұзын құлақ", text(screen, R.id.tv_kz_content));
        assertEquals("Длинные уши", text(screen, R.id.tv_ru_content));
        assertEquals("Заяц", text(screen, R.id.tv_ru_answer));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_ru_content).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_puzzle_image).getVisibility());
        tap(screen, R.id.v_prev_puzzle);
        assertEquals("Ай", text(screen, R.id.tv_kz_answer));

        // Back in the picture group, Кеме reappears, which shows that index 1 was kept while the
        // other group was in use.
        tap(screen, R.id.tv_left_text);
        assertEquals("Кеме", text(screen, R.id.tv_kz_answer));
    }

    @Test
    public void interestingShowsOneArticleInTheChosenLanguageAndWraps() throws Exception {
        Activity screen = openScreen(R.id.v_interesting, "[{'id':1,'pos':1,'content':'<p>Түйе</p>','translation':'<p>Верблюд</p>'},"
                + "{'id':2,'pos':2,'content':'<p>Бүркіт</p>','translation':'<p>Беркут</p>'}]", "/api/interesting");
        // trim removes the whitespace that the paragraph markup leaves around the rendered text.
        assertEquals("Түйе", text(screen, R.id.tv_content).trim());
        tap(screen, R.id.tv_right_text);
        assertEquals("Верблюд", text(screen, R.id.tv_content).trim());

        // Moving to the next article turns the switch back off and shows Kazakh text, even though
        // Russian was chosen for the previous article.
        tap(screen, R.id.v_next_interesting);
        assertEquals("Бүркіт", text(screen, R.id.tv_content).trim());
        assertEquals(R.drawable.base_switch_off, backgroundOf(screen.findViewById(R.id.bsv_lang_switcher)));
        tap(screen, R.id.v_next_interesting);
        assertEquals("Түйе", text(screen, R.id.tv_content).trim());
        tap(screen, R.id.v_prev_interesting);
        assertEquals("Бүркіт", text(screen, R.id.tv_content).trim());
    }

    @Test
    public void metagramsShowOneAtATimeAndWrap() throws Exception {
        Activity screen = openScreen(R.id.v_metagrams, "[{'content':'<p>Жеміс</p>','footer':'Алма – Лама'},"
                + "{'content':'<p>Кеме</p>','footer':'Кеме – Келе'}]", "/api/metagrams");
        assertEquals("Жеміс", text(screen, R.id.tv_content).trim());
        assertEquals("Алма – Лама", text(screen, R.id.tv_metagram));
        // With two metagrams, prev from the first wraps to the last and next wraps back to the
        // first.
        tap(screen, R.id.v_prev_metagram);
        assertEquals("Кеме – Келе", text(screen, R.id.tv_metagram));
        tap(screen, R.id.v_next_metagram);
        assertEquals("Алма – Лама", text(screen, R.id.tv_metagram));
    }

    @Test
    public void failedRequestOrEmptyListLeavesTheScreenAsItWasAndItsButtonsDoNothing() throws Exception {
        MockResponse failed = new MockResponse().setResponseCode(500).setBody("down");
        // Each row holds the menu tile, the queued response, the prev and next buttons, and the
        // view that must stay empty. The interesting screen runs twice: once with a 500 and once
        // with an empty list.
        Object[][] screens = {{R.id.v_metagrams, failed, R.id.v_prev_metagram, R.id.v_next_metagram, R.id.tv_content},
                {R.id.v_interesting, failed, R.id.v_prev_interesting, R.id.v_next_interesting, R.id.tv_content},
                {R.id.v_interesting, new MockResponse().setBody("[]"), R.id.v_prev_interesting, R.id.v_next_interesting, R.id.tv_content},
                {R.id.v_riddles, failed, R.id.v_prev_puzzle, R.id.v_next_puzzle, R.id.tv_kz_content}};
        Activity screen = null;
        for (Object[] s : screens) {
            Activity menu = SectionMenusTest.open(R.id.v_little_chest);
            server.enqueue((MockResponse) s[1]);
            // The tile id is stored boxed in an Object array, and this cast unboxes it to an int.
            tap(menu, (int) s[0]);
            screen = next(menu);
            awaitResponse((ILoader) screen);
            // Both buttons are pressed with no data loaded; the screen must stay open and its text
            // must remain "".
            tap(screen, (int) s[2]);
            tap(screen, (int) s[3]);
            assertEquals("", text(screen, (int) s[4]));
            assertFalse(screen.isFinishing());
        }
        // The riddles' other group is empty as well.
        tap(screen, R.id.tv_right_text);
        tap(screen, R.id.v_next_puzzle);
        assertEquals("", text(screen, R.id.tv_kz_content));
    }
}
