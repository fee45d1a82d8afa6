/*
 * Menu screen with two tappable views: one opens the audio fairy tale list and the other opens the
 * cartoon list, under a title built from a main and a secondary string. Clicks reach
 * onFairyTaleTypeClick through the view binding, which is why init is empty.
 */
package com.zenvavex.soyle.activity.fairy_tale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;

public class FairyTaleActivity extends AToolbarActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_fairy_tale;
    }

    @Override
    protected int getTitleMainResId() {
        return R.string.fairy_tale_kz;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return R.string.fairy_tale;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {

    }

    public static void launchMe(Context context) {
        Intent intent = new Intent(context, FairyTaleActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.v_audio_fairy_tale, R.id.v_cartoons})
    public void onFairyTaleTypeClick(View v) {
        // Any id other than the two bound views falls through with no action.
        switch (v.getId()) {
            case R.id.v_audio_fairy_tale: {
                AudioFairyTaleActivity.launchMe(this);
            }break;
            case R.id.v_cartoons: {
                CartoonFairyTaleActivity.launchMe(this);
            }break;
        }
    }
}
