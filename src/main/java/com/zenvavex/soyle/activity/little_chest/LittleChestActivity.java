/*
 * Menu screen for the little chest section. A tap on any of six category views starts the matching
 * activity through that activity's static launchMe. The screen holds no data or state, so init has
 * nothing to set up.
 */
package com.zenvavex.soyle.activity.little_chest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;

public class LittleChestActivity extends AToolbarActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_little_chest;
    }

    @Override
    protected int getTitleMainResId() {
        return R.string.little_chest_kz;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return R.string.little_chest;
    }

    /**
     * The generated binding attaches this handler to all six views. An id must appear both in this
     * list and in the switch below for a tap to open anything.
     */
    @OnClick({ R.id.v_songs,
            R.id.v_poems,
            R.id.v_matchers,
            R.id.v_riddles,
            R.id.v_interesting,
            R.id.v_metagrams})
    public void onFairyTaleTypeClick(View v) {

        // Dispatch goes by the tapped view's id. An id with no case falls through, and nothing
        // starts.
        switch (v.getId()) {
            case R.id.v_songs:
                KidsSongsActivity.launchMe(this);
                break;
            case R.id.v_poems:
               KidsPoemsActivity.launchMe(this);
                break;
            case R.id.v_matchers:
                KidsMatchersActivity.launchMe(this);
                break;
            case R.id.v_riddles:
                KidsRiddlesActivity.launchMe(this);
                break;
            case R.id.v_interesting:
                KidsInterestingActivity.launchMe(this);
                break;
            case R.id.v_metagrams:
                KidsMetagramsActivity.launchMe(this);
                break;
        }
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Needs no extras. Callers only pass a context to start the screen from.
     */
    public static void launchMe(Context context) {
        Intent mIntent = new Intent(context, LittleChestActivity.class);
        context.startActivity(mIntent);
    }
}
