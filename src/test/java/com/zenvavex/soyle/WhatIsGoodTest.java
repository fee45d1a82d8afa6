/*
 * Tests the content screen of the good-and-bad section, whose type and titles come from the intent
 * the menu starts. openContent serves the list answer, taps a menu tile and builds the screen from
 * the intent that tap started. It returns the controller so a test can pause the screen. The tests
 * step through items with prev and next, which wrap at both ends, and play each item's audio
 * through players recorded as they are created.
 */
package com.zenvavex.soyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import com.zenvavex.soyle.activity.what_is_good.WhatIsGoodContentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

public class WhatIsGoodTest extends AppTest {

    private ActivityController<WhatIsGoodContentActivity> openContent(int menuTile, String answer) throws Exception {
        Activity menu = SectionMenusTest.open(R.id.v_what_is_good);
        respond(answer);
        tap(menu, menuTile);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Building from the captured intent keeps the extras the menu put in and gives back a
        // controller for lifecycle steps.
        ActivityController<WhatIsGoodContentActivity> content = Robolectric.buildActivity(WhatIsGoodContentActivity.class, intent).setup();
        awaitResponse(content.get());
        return content;
    }

    @Test
    public void contentShowsOneItemAtATimeWrapsAndPlaysItsAudioUntilPaused() throws Exception {
        ActivityController<WhatIsGoodContentActivity> content = openContent(R.id.v_what_is_good,
                "{'list':[{'id':1,'type':1,'title':'Жақсы','content':'<p>Көмектесу – жақсы</p>','pic':'http://files/good.png','audio':'http://files/good.mp3'},"
                        + "{'id':2,'type':1,'title':'Жаман','content':'<p>Өтірік – жаман</p>','pic':'http://files/bad.png','audio':'http://files/bad.mp3'}]}");
        WhatIsGoodContentActivity screen = content.get();
        // For this tile, the type extra reaches the server as type=1.
        assertEquals("/api/gandb?type=1", server.takeRequest().getPath());
        assertEquals(screen.getString(R.string.what_is_good_what_is_bad_kz), text(screen, R.id.tv_toolbar_title));
        assertEquals(screen.getString(R.string.what_is_good_what_is_bad), text(screen, R.id.tv_toolbar_secondary_title));
        assertEquals("Жақсы", text(screen, R.id.tv_content_title));
        assertEquals("Көмектесу – жақсы", text(screen, R.id.tv_content).trim());
        awaitPicture("http://files/good.png");

        // With two items, prev from the first wraps to the second, and next wraps back to the
        // first.
        tap(screen, R.id.v_prev_interesting);
        assertEquals("Жаман", text(screen, R.id.tv_content_title));
        tap(screen, R.id.v_next_interesting);
        assertEquals("Жақсы", text(screen, R.id.tv_content_title));

        List<MediaPlayer> players = new ArrayList<>();
        // The media info and listener are set only here, so only players created from this point
        // on are recorded.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://files/good.mp3"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The first tap plays and the second pauses that same player. The third tap creates a
        // second player, at index 1.
        tap(screen, R.id.v_megaphone);
        assertEquals(DataSource.toDataSource("http://files/good.mp3"), shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
        tap(screen, R.id.v_megaphone);
        assertFalse(players.get(0).isPlaying());

        tap(screen, R.id.v_megaphone);
        assertTrue(players.get(1).isPlaying());
        // Pausing the screen brings the playing player to END, meaning it was released.
        content.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
    }

    @Test
    public void noItemsLeaveTheScreenAsItWasAndItsButtonsDoNothing() throws Exception {
        WhatIsGoodContentActivity screen = openContent(R.id.v_what_is_good, "{'list':[]}").get();
        // With an empty list, next and the megaphone do nothing. The title stays empty and the
        // screen stays open.
        tap(screen, R.id.v_next_interesting);
        tap(screen, R.id.v_megaphone);
        assertEquals("", text(screen, R.id.tv_content_title));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void magicWordsAskForTheirOwnType() throws Exception {
        WhatIsGoodContentActivity screen = openContent(R.id.v_magic_words,
                "{'list':[{'id':3,'type':2,'title':'Рахмет','content':'Рахмет – спасибо'},"
                        + "{'id':4,'type':2,'title':'Кешіріңіз','content':'Кешіріңіз – извините','audio':'http://files/missing.mp3'}]}").get();
        // The magic words tile asks for type 2 and shows its own toolbar title.
        assertEquals("/api/gandb?type=2", server.takeRequest().getPath());
        assertEquals(screen.getString(R.string.magic_words_kz), text(screen, R.id.tv_toolbar_title));
        assertEquals("Рахмет", text(screen, R.id.tv_content_title));
        // The item has no audio, and the player cannot open the next one's: the megaphone plays
        // nothing.
        tap(screen, R.id.v_megaphone);
        tap(screen, R.id.v_next_interesting);
        tap(screen, R.id.v_megaphone);
        assertFalse(screen.isFinishing());
    }
}
