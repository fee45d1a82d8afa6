/*
 * Steps through metagram puzzles fetched once at start, and shows each item's content and metagram
 * text in two views. The success callback of Requestor.getMetagrams swaps in the list and shows
 * the current item. The prev and next clicks move currentPosition by one and reuse the same
 * display method, which wraps the index back into range. Clicks that come before the list arrives
 * only change the index.
 */
package com.zenvavex.soyle.activity.little_chest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;
import com.zenvavex.soyle.rest.ApiMethods;
import com.zenvavex.soyle.rest.Requestor;
import com.zenvavex.soyle.rest.models.response.MetagramModel;

import java.util.ArrayList;
import java.util.List;

public class KidsMetagramsActivity extends AToolbarActivity {
    /**
     * Starts at 0 and can sit one past either end until setupNewItemViews wraps it.
     */
    private int currentPosition;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_metagram)
    TextView tvMetagram;
    /**
     * Starts empty rather than null; setupNewItemViews shows nothing while it is empty.
     */
    private List<MetagramModel> metagramModels = new ArrayList<>();

    private MetagramModel currentMetagram;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        Requestor.getMetagrams(this, new ApiMethods.RequestListener() {
            @Override
            public void onSuccess(Object object) {
                // Replaces the empty starting list but keeps currentPosition, which earlier clicks
                // may already have moved.
                metagramModels = (List<MetagramModel>) object;
                setupNewItemViews();
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    private void setupNewItemViews() {
        if (metagramModels.isEmpty()) return;
        // Wraps around: with 4 items, index 4 becomes 0 and -1 becomes 3.
        if (currentPosition >= metagramModels.size()) {
            currentPosition = 0;
        } else if (currentPosition < 0) {
            currentPosition = metagramModels.size() - 1;
        }
        currentMetagram = metagramModels.get(currentPosition);
        tvContent.setText(currentMetagram.getContent());
        tvMetagram.setText(currentMetagram.getMetagram());
    }

    /**
     * Both arrows share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.v_prev_metagram, R.id.v_next_metagram})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.v_prev_metagram:
                currentPosition--;
                setupNewItemViews();
                break;
            case R.id.v_next_metagram:
                currentPosition++;
                setupNewItemViews();
                break;
        }
    }

    public static void launchMe(Context context) {
        Intent intent = new Intent(context, KidsMetagramsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_kids_metagrams;
    }

    @Override
    protected int getTitleMainResId() {
        return R.string.metagrams_kz;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return R.string.metagrams;
    }
}
