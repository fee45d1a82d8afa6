/*
 * Shows interesting articles one at a time from a list that Requestor fetches in init. The success
 * callback stores the list and calls setupNewItemViews, and the prev and next clicks call the same
 * method after moving currentPosition by one. The click handler changes the position freely, and
 * setupNewItemViews wraps it back into range before it reads an item. Each item it shows gets a
 * new listener on the language switcher that swaps the text between Kazakh and Russian, so a
 * language change applies to the item now on screen.
 */
package com.zenvavex.soyle.activity.little_chest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;
import com.zenvavex.soyle.rest.ApiMethods;
import com.zenvavex.soyle.rest.Requestor;
import com.zenvavex.soyle.rest.models.response.InterestingModel;
import com.zenvavex.soyle.views.BalaSwitchView;

import java.util.List;

public class KidsInterestingActivity extends AToolbarActivity {
    @BindView(R.id.bsv_lang_switcher)
    BalaSwitchView bsvLangSwitcher;
    @BindView(R.id.ll_text_content_container)
    LinearLayout llTextContainer;
    @BindView(R.id.tv_content_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Index into mInterestingList that a click can push one past either end; setupNewItemViews
     * wraps it back before use.
     */
    private int currentPosition = 0;

    List<InterestingModel> mInterestingList;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        Requestor.getInterestingArticles(this, new ApiMethods.RequestListener() {
            @Override
            public void onSuccess(Object object) {
                // Replaces the list wholesale; until this runs mInterestingList is null, and
                // setupNewItemViews shows nothing.
                mInterestingList = (List<InterestingModel>) object;
                setupNewItemViews();
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * Wraps currentPosition around the list ends, then shows that item in the left-hand language.
     * With 5 items, position 5 becomes 0 and -1 becomes 4. Before the list has come, or when it is
     * empty, nothing changes.
     */
    private void setupNewItemViews() {
        if (mInterestingList == null || mInterestingList.isEmpty()) return;
        if (currentPosition >= mInterestingList.size()) {
            currentPosition = 0;
        } else if (currentPosition < 0) {
            currentPosition = mInterestingList.size() - 1;
        }
        final InterestingModel item = mInterestingList.get(currentPosition);
        // Resets the switcher to the left side so it matches the Kazakh text set below.
        bsvLangSwitcher.setCheckedLeft(true);
        // The listener captures this item, so it is replaced on each navigation; keeping the old
        // one would make a language toggle show the previous article's text.
        bsvLangSwitcher.setSwitcherListener(new BalaSwitchView.BalaSwitcherListener() {
            @Override
            public void onLeftItemSelected() {
                llTextContainer.setGravity(Gravity.START);
                tvContent.setText(item.getContentKz());
            }

            @Override
            public void onRightItemSelected() {
                // Russian text is aligned to the end edge, Kazakh text to the start edge.
                llTextContainer.setGravity(Gravity.END);
                tvContent.setText(item.getContentRu());
            }
        });
        // Shows the Kazakh text directly, to match the left side checked above.
        llTextContainer.setGravity(Gravity.START);
        tvContent.setText(item.getContentKz());
    }

    /**
     * Both arrows step by one and redraw; a step past either end wraps, so with 3 items, next from
     * index 2 shows index 0.
     */
    @OnClick({R.id.v_prev_interesting, R.id.v_next_interesting})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.v_prev_interesting:
                currentPosition--;
                setupNewItemViews();
                break;
            case R.id.v_next_interesting:
                currentPosition++;
                setupNewItemViews();
                break;
        }
    }

    public static void launchMe(Context context) {
        Intent intent = new Intent(context, KidsInterestingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_interesting_articles;
    }

    @Override
    protected int getTitleMainResId() {
        return R.string.interesting_kz;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return R.string.interesting;
    }
}
