/*
 * Splash screen that opens MainActivity one second after init, through a task posted on a Handler.
 */
package com.zenvavex.soyle.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.BaseActivity;

public class IntroActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_intro;
    }

    @OnClick(R.id.v_main_intro)
    public void onMainViewClick() {
    }

    @Override
    protected void init(@Nullable final Bundle savedInstanceState) {
        // The Handler is tied to the thread running init, which is the main thread, so the launch
        // happens on the UI thread 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goToMainActivity();
            }
        }, 1000);
    }

    private void goToMainActivity() {
        MainActivity.launchMe(this);
    }
}
