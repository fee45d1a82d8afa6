/*
 * Shows one item at a time from a content list fetched over the network for the content type named
 * in the launch intent: image, title, text and optional audio. launchMe writes the type as JSON
 * plus two titles into the intent; init reads them back, sets the toolbar and sends the request,
 * and the success callback stores the model and draws the item at currentPosition. The next and
 * previous buttons shift currentPosition and redraw, wrapping at the ends. The megaphone toggles a
 * MediaPlayer that onPause releases.
 */
package com.zenvavex.soyle.activity.what_is_good;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;
import com.zenvavex.soyle.constants.WhatIsGoodContentType;
import com.zenvavex.soyle.rest.ApiMethods;
import com.zenvavex.soyle.rest.Requestor;
import com.zenvavex.soyle.rest.models.response.WhatIsGoodModel;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

public class WhatIsGoodContentActivity extends AToolbarActivity {
    @BindView(R.id.tv_content_title)
    TextView tvTitle;

    @BindView(R.id.iv_content_image)
    ImageView ivContentImg;

    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Null until the first play and again after onPause; readAudio builds a new player for each
     * start.
     */
    private MediaPlayer mAudioPlayer;

    private WhatIsGoodContentType contentType;

    private WhatIsGoodModel mWhatIsGoodModel;

    /**
     * The item on screen, which readAudio takes its audio from; null until the first item is
     * drawn.
     */
    private WhatIsGoodModel.Content mCurrentItem;

    /**
     * May briefly hold -1 or the list size after a click; setupNewItemViews folds it back into
     * range before use.
     */
    private int currentPosition = 0;


    @Override
    protected int getLayout() {
        return R.layout.activity_what_is_good_content;
    }

    @Override
    protected int getTitleMainResId() {
        // Both titles come from the intent extras in init instead of from resources.
        return 0;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return 0;
    }

    @Override
    protected void init(@Nullable Bundle bundle) {
        String titleKz = getIntent().getStringExtra("title_name_kz_");
        String titleRu = getIntent().getStringExtra("title_name_ru_");
        String contentTypeStr = getIntent().getStringExtra("what_is_good_content_type_");
        // The extra holds the JSON that launchMe wrote, and Gson turns it back into the enum
        // constant.
        contentType = new Gson().fromJson(contentTypeStr, WhatIsGoodContentType.class);

        setToolbarTitle(titleKz);
        setSecondaryToolbarTitle(titleRu);

        // The result arrives through the listener; onFailure does nothing, so the views stay
        // unfilled if the request fails.
        Requestor.getWhatIsGoodContent(contentType.getId(), this, new ApiMethods.RequestListener() {
            @Override
            public void onSuccess(Object entity) {
                mWhatIsGoodModel = (WhatIsGoodModel) entity;
                setupNewItemViews();
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    private void setupNewItemViews() {
        // Stopping here keeps the previous item's clip from playing over the next one; the player
        // is released on the next readAudio start.
        if (mAudioPlayer != null) mAudioPlayer.stop();

        // Returns quietly until the response has arrived, or while it holds no items, so next and
        // previous clicks before then only shift currentPosition.
        if (mWhatIsGoodModel == null || mWhatIsGoodModel.getContentList() == null || mWhatIsGoodModel.getContentList().isEmpty()) return;

        // Wrap around at both ends of the list
        if (currentPosition >= mWhatIsGoodModel.getContentList().size()) {
            currentPosition = 0;
        } else if (currentPosition < 0) {
            currentPosition = mWhatIsGoodModel.getContentList().size() - 1;
        }

        // With 3 items, next from index 2 gives 3, which resets to 0; previous from 0 gives -1,
        // which becomes 2. A value pushed further by clicks before loading, such as 5, also resets
        // to 0.
        mCurrentItem = mWhatIsGoodModel.getContentList().get(currentPosition);
        // Picasso loads the image asynchronously and shows the placeholder until it arrives.
        Picasso.get().load(mCurrentItem.getPic()).placeholder(R.drawable.img_bala_placeholder).into(ivContentImg);
        tvContent.setText(mCurrentItem.getContent());
        tvTitle.setText(mCurrentItem.getTitle());
    }


    /**
     * The content type goes through Gson as a JSON string; init reverses the conversion with the
     * same extra keys.
     */
    public static void launchMe(Context context, String kzTitle, String ruTitle, WhatIsGoodContentType contentType) {
        Intent intent = new Intent(context, WhatIsGoodContentActivity.class);
        intent.putExtra("what_is_good_content_type_", new Gson().toJson(contentType));
        intent.putExtra("title_name_kz_", kzTitle);
        intent.putExtra("title_name_ru_", ruTitle);
        context.startActivity(intent);
    }

    @OnClick(R.id.v_megaphone)
    public void readAudio() {
        // A tap while audio is playing only stops it; any other tap starts the current item's
        // audio.
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.stop();
        } else {
            // There is nothing to play before the first item is shown or when the item has no
            // audio address.
            if (mCurrentItem == null || mCurrentItem.getAudio() == null) return;
            // A new player is created on every start, after the previous one is released; create
            // returns null for audio it cannot open, and then nothing plays.
            if (mAudioPlayer != null) mAudioPlayer.release();
            mAudioPlayer = MediaPlayer.create(this, Uri.parse(mCurrentItem.getAudio()));
            if (mAudioPlayer != null) mAudioPlayer.start();
        }
    }

    @OnClick({R.id.v_next_interesting, R.id.v_prev_interesting})
    public void onButtonClick(View view) {
        // Both arrow views share this handler, and the clicked view's id decides the direction.
        switch (view.getId()) {
            case R.id.v_next_interesting:
                currentPosition += 1;
                setupNewItemViews();
                break;
            case R.id.v_prev_interesting:
                currentPosition -= 1;
                setupNewItemViews();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A playing player is stopped; either way it is released.
        if (mAudioPlayer != null) {
            if (mAudioPlayer.isPlaying()) mAudioPlayer.stop();
            mAudioPlayer.release();
            // Nulling the field makes the next readAudio create a fresh player instead of touching
            // the released one.
            mAudioPlayer = null;
        }
    }
}
