/*
 * Home screen with three parts: a ViewPager slider of nine image fragments that advances on its
 * own and opens a section when a slide is tapped, a grid of menu views, and a bottom row of
 * external links. init builds the fragment list, hands it to the pager adapter and starts a
 * repeating Handler task that moves to the next slide every four seconds. Each slide fragment gets
 * a drawable id as its image, and sliderClickListener maps that same id to the section to open.
 * Menu taps go through onMainMenuItemClick and link taps through onBottomMenuItemClick, both wired
 * by MainActivity_ViewBinding.
 */
package com.zenvavex.soyle.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvavex.soyle.BalaApp;
import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.BaseActivity;
import com.zenvavex.soyle.activity.count_together.CountTogetherActivity;
import com.zenvavex.soyle.activity.fairy_tale.AudioFairyTaleActivity;
import com.zenvavex.soyle.activity.fairy_tale.FairyTaleActivity;
import com.zenvavex.soyle.activity.little_chest.KidsPoemsActivity;
import com.zenvavex.soyle.activity.little_chest.LittleChestActivity;
import com.zenvavex.soyle.activity.picture_dictionary.DictionaryInPictureActivity;
import com.zenvavex.soyle.activity.speaking_alphabet.SpeakingAlphabetActivity;
import com.zenvavex.soyle.activity.what_is_good.WhatIsGoodMenuActivity;
import com.zenvavex.soyle.adapter.page_adapter.ImageViewerPagerAdapter;
import com.zenvavex.soyle.fragment.FragmentImageView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    @BindView(R.id.vp_image_viewer)
    ViewPager vpImageViewer;
    private ImageViewerPagerAdapter mPagerAdapter;

    /**
     * Its size decides where the slider wraps; it is built once in init and not changed
     * afterwards.
     */
    private List<Fragment> viewPagerFragments;
    /**
     * Created with the activity on the main thread, so the tasks it posts, including the slider
     * step, run on the UI thread where the ViewPager may be changed.
     */
    private Handler imgSliderHandler = new Handler();

    /**
     * Matches on the slide's drawable id, not its position, so reordering initBannerFragmentList
     * keeps each slide's target; a slide id with no case does nothing when tapped.
     */
    FragmentImageView.OnClickListener sliderClickListener = new FragmentImageView.OnClickListener() {
        @Override
        public void onClick(final int slideId) {
            switch (slideId) {

                // Slides 7, 8 and 9 all open SeasonsActivity. The application context works here
                // because SeasonsActivity.launchMe adds FLAG_ACTIVITY_NEW_TASK.
                case R.drawable.slide_9:
                    SeasonsActivity.launchMe(getApplicationContext());
                    break;

                case R.drawable.slide_8:
                    SeasonsActivity.launchMe(getApplicationContext());
                    break;

                case R.drawable.slide_7:
                    SeasonsActivity.launchMe(getApplicationContext());
                    break;

                case R.drawable.slide_6:
                    WhatIsGoodMenuActivity.launchMe(getApplicationContext());
                    break;

                case R.drawable.slide_5:
                    GrammarActivity.launchMe(getApplicationContext());
                    break;

                case R.drawable.slide_4:
                    CountTogetherActivity.launchMe(getApplicationContext());
                    break;

                case R.drawable.slide_3:
                    KidsPoemsActivity.launchMe(getApplicationContext());
                    break;

                case R.drawable.slide_2:
                    AudioFairyTaleActivity.launchMe(getApplicationContext());
                    break;

                case R.drawable.slide_1:
                    goToSpeakingAlphabet();
                    break;
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Must be built before the slider task runs, since that task reads its size.
        viewPagerFragments = initBannerFragmentList();

        mPagerAdapter = new ImageViewerPagerAdapter(getSupportFragmentManager());
        mPagerAdapter.addFragment(viewPagerFragments);
        vpImageViewer.setAdapter(mPagerAdapter);

        // Advances the slider every 4 seconds, wrapping back to the first slide
        final Runnable sliderRunnable = new Runnable() {
            @Override
            public void run() {
                // Example with 9 slides: from item 8, which equals size - 1, the pager jumps back
                // to 0; from item 3 it moves to 4. The current item is read on each run, so a
                // manual swipe changes where the next step starts.
                vpImageViewer.setCurrentItem(vpImageViewer.getCurrentItem() == viewPagerFragments.size() - 1 ? 0 : vpImageViewer.getCurrentItem() + 1);
                // Reposting itself makes the step repeat every 4000 ms, with one pending run at a
                // time.
                imgSliderHandler.postDelayed(this, 4_000);
            }
        };
        imgSliderHandler.postDelayed(sliderRunnable, 4_000);
        vpImageViewer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * List order is page order: index 0 holds slide_1 and index 8 holds slide_9, giving the size 9
     * that the slider wrap uses.
     */
    private List<Fragment> initBannerFragmentList() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(getFragmentImageView(getString(R.string.slide_1_title_text), R.drawable.slide_1));
        fragmentList.add(getFragmentImageView(getString(R.string.slide_2_title_text), R.drawable.slide_2));
        fragmentList.add(getFragmentImageView(getString(R.string.slide_3_title_text), R.drawable.slide_3));
        fragmentList.add(getFragmentImageView(getString(R.string.slide_4_title_text), R.drawable.slide_4));
        fragmentList.add(getFragmentImageView(getString(R.string.slide_5_title_text), R.drawable.slide_5));
        fragmentList.add(getFragmentImageView(getString(R.string.slide_6_title_text), R.drawable.slide_6));
        fragmentList.add(getFragmentImageView(getString(R.string.slide_7_title_text), R.drawable.slide_7));
        fragmentList.add(getFragmentImageView(getString(R.string.slide_8_title_text), R.drawable.slide_8));
        fragmentList.add(getFragmentImageView(getString(R.string.slide_9_title_text), R.drawable.slide_9));

        return fragmentList;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The slider task reposts itself, so it is removed here, or it would keep driving the
        // pager of this destroyed activity.
        imgSliderHandler.removeCallbacksAndMessages(null);
    }

    /**
     * All slides share the one sliderClickListener, whose switch matches the same drawable ids
     * that are passed here as images.
     */
    private FragmentImageView getFragmentImageView(final String title, final int imageResId) {
        FragmentImageView imageView = new FragmentImageView();
        imageView.setImage(imageResId);
        imageView.setText(title);
        imageView.setClickListener(sliderClickListener);
        return imageView;
    }

    /**
     * Sets no flags, so the caller must pass an Activity context; IntroActivity passes itself.
     */
    public static void launchMe(final Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.v_speaking_alphabet, R.id.v_fairy_tale, R.id.v_little_chest, R.id.v_picture_dictionary, R.id.v_count_together, R.id.v_grammar_for_kids,
            R.id.v_what_is_good, R.id.v_seasons})
    public void onMainMenuItemClick(View v) {
        // Switches on the clicked view's id, which MainActivity_ViewBinding passes in; an id
        // listed in the annotation but absent here is ignored.
        switch (v.getId()) {
            case R.id.v_speaking_alphabet:
                goToSpeakingAlphabet();
                break;
            case R.id.v_fairy_tale:
                goToFairyTale();
                break;
            case R.id.v_little_chest:
                // Menu items launch with this activity as context, while the slider uses the
                // application context.
                LittleChestActivity.launchMe(this);
                break;
            case R.id.v_picture_dictionary:
                DictionaryInPictureActivity.launchMe(this);
                break;
            case R.id.v_seasons:
                SeasonsActivity.launchMe(this);
                break;
            case R.id.v_count_together:
                CountTogetherActivity.launchMe(this);
                break;
            case R.id.v_grammar_for_kids:
                GrammarActivity.launchMe(this);
                break;
            case R.id.v_what_is_good:
                WhatIsGoodMenuActivity.launchMe(this);
                break;
        }
    }

    private void goToFairyTale() {
        FairyTaleActivity.launchMe(this);
    }

    private void goToSpeakingAlphabet() {
        // Both slide 1 and the menu item come here, so both start the screen from
        // BalaApp.getContext() rather than from this activity.
        SpeakingAlphabetActivity.launchMe(BalaApp.getContext());
    }

    @OnClick({R.id.tv_about_project, R.id.tv_callback, R.id.tv_advertisers})
    public void onBottomMenuItemClick(View v) {
        // Remains null for an id with no case; the check below then skips startActivity.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_about_project:
                // url is declared in this case and reused by the later ones, because all cases
                // share one switch scope.
                String url = "http://kids.portal.example/page/view?id=9";
                // ACTION_VIEW with a web URI hands the page to an outside app such as a browser;
                // if no app can handle it, startActivity throws ActivityNotFoundException.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                break;

            case R.id.tv_callback:
                url = "https://www.portal.example/index/contacts";
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                break;
            case R.id.tv_advertisers:
                url = "https://www.portal.example/page/view?id=1";
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }
}
