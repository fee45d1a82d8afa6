/*
 * Menu whose two entries both open the content screen, each passing its own pair of title strings
 * and its own content type constant. The entries are wired through click annotations, so init has
 * nothing to prepare.
 */
package com.zenvavex.soyle.activity.what_is_good;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;
import com.zenvavex.soyle.constants.WhatIsGoodContentType;

public class WhatIsGoodMenuActivity extends AToolbarActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_what_is_good_menu;
    }

    @Override
    protected int getTitleMainResId() {
        return R.string.what_is_good_what_is_bad_kz;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return R.string.what_is_good_what_is_bad;
    }

    @Override
    protected void init(@Nullable Bundle bundle) {

    }

    @OnClick(R.id.v_what_is_good)
    public void goToWhatIsGood() {
        // The same strings as this menu's own titles are passed, so the content screen shows them
        // again in its toolbar.
        WhatIsGoodContentActivity.launchMe(this,
                getResources().getString(R.string.what_is_good_what_is_bad_kz),
                getResources().getString(R.string.what_is_good_what_is_bad),
                WhatIsGoodContentType.WhatIsGood);
    }

    @OnClick(R.id.v_magic_words)
    public void goToMagicWords() {
        // Same screen as the other entry; only the titles and the content type constant differ.
        WhatIsGoodContentActivity.launchMe(this,
                getResources().getString(R.string.magic_words_kz),
                getResources().getString(R.string.magic_words),
                WhatIsGoodContentType.MagicWords);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start the menu from a context that is not an activity, such
     * as the application context.
     */
    public static void launchMe(Context context) {
        context.startActivity(new Intent(context, WhatIsGoodMenuActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
