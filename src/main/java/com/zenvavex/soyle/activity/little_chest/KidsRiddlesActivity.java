/*
 * Shows riddles in two groups chosen by a two-sided switch: the left side shows riddles with a
 * picture, and the right side shows riddles with Kazakh and Russian text. sortPuzzles splits the
 * fetched list into the two groups once, then initViews wires the switch and shows the current
 * riddle of the selected group. Each group has its own index, so switching sides returns to where
 * that group was left. Prev and next move only the selected side's index and call that side's
 * display method, which wraps the index into range. Both display methods write the same Kazakh
 * views and toggle the image and Russian views.
 */
package com.zenvavex.soyle.activity.little_chest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;
import com.zenvavex.soyle.rest.ApiMethods;
import com.zenvavex.soyle.rest.Requestor;
import com.zenvavex.soyle.rest.models.response.PuzzlesModel;
import com.zenvavex.soyle.views.BalaSwitchView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class KidsRiddlesActivity extends AToolbarActivity {
    @BindView(R.id.puzzle_type_switcher)
    BalaSwitchView balaSwitchView;
    @BindView(R.id.tv_kz_content)
    TextView tvKzPuzzle;
    @BindView(R.id.tv_ru_content)
    TextView tvRuPuzzle;
    @BindView(R.id.tv_kz_answer)
    TextView tvKzAnswer;
    @BindView(R.id.tv_ru_answer)
    TextView tvRuAnswer;
    @BindView(R.id.iv_puzzle_image)
    ImageView ivPuzzleImage;

    /**
     * Only sortPuzzles fills these; both start empty, so the display methods return early before
     * data arrives.
     */
    private List<PuzzlesModel> puzzlesWithTranslation = new ArrayList<>();
    private List<PuzzlesModel> puzzlesWithPicture = new ArrayList<>();

    /**
     * One index per group; each can sit one past either end until its display method wraps it.
     */
    private int currentImgTypePosition;
    private int currentTransTypePosition;


    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        Requestor.getPuzzles(this, new ApiMethods.RequestListener() {
            @Override
            public void onSuccess(Object object) {
                List<PuzzlesModel> puzzlesModels = (List<PuzzlesModel>) object;
                sortPuzzles(puzzlesModels);
                // initViews must follow sortPuzzles, because it immediately shows an item from the
                // sorted groups.
                initViews();
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    private void initViews() {
        balaSwitchView.setSwitcherListener(new BalaSwitchView.BalaSwitcherListener() {
            @Override
            public void onLeftItemSelected() {
                setupNextImgType();
            }

            @Override
            public void onRightItemSelected() {
                setupNextTranslationType();
            }
        });
        // Fills the screen for the side the switch already has selected, instead of waiting for
        // the side to change.
        if (isSelectedImgType()) {
            setupNextImgType();
        } else {
            setupNextTranslationType();
        }
    }

    /**
     * Wraps the translation index around the list ends and shows Kazakh and Russian text with the
     * image hidden. An empty group shows nothing.
     */
    private void setupNextTranslationType() {
        // With an empty translation group, the views keep whatever the picture group last put
        // there.
        if (puzzlesWithTranslation.isEmpty()) return;
        if (currentTransTypePosition >= puzzlesWithTranslation.size()) {
            currentTransTypePosition = 0;
        } else if (currentTransTypePosition < 0) {
            currentTransTypePosition = puzzlesWithTranslation.size() - 1;
        }
        PuzzlesModel puzzlesModel = puzzlesWithTranslation.get(currentTransTypePosition);
        tvKzPuzzle.setText(puzzlesModel.getKzQuestion());
        tvKzAnswer.setText(puzzlesModel.getKzAnswer());
        // Hides the image and shows the Russian views, undoing what the picture group sets.
        ivPuzzleImage.setVisibility(View.GONE);
        tvRuPuzzle.setVisibility(View.VISIBLE);
        tvRuAnswer.setVisibility(View.VISIBLE);
        tvRuPuzzle.setText(puzzlesModel.getRuQuestion());
        tvRuAnswer.setText(puzzlesModel.getRuAnswer());
    }

    /**
     * Wraps the picture index around the list ends and shows the Kazakh text with the image; the
     * Russian views are hidden. An empty group shows nothing.
     */
    private void setupNextImgType() {
        if (puzzlesWithPicture.isEmpty()) return;
        if (currentImgTypePosition >= puzzlesWithPicture.size()) {
            currentImgTypePosition = 0;
        } else if (currentImgTypePosition < 0) {
            currentImgTypePosition = puzzlesWithPicture.size() - 1;
        }
        PuzzlesModel puzzlesModel = puzzlesWithPicture.get(currentImgTypePosition);
        tvKzPuzzle.setText(puzzlesModel.getKzQuestion());
        tvKzAnswer.setText(puzzlesModel.getKzAnswer());
        ivPuzzleImage.setVisibility(View.VISIBLE);
        tvRuPuzzle.setVisibility(View.GONE);
        tvRuAnswer.setVisibility(View.GONE);
        // Picasso loads the picture asynchronously and shows the placeholder until it arrives.
        Picasso.get().load(puzzlesModel.getPic()).placeholder(R.drawable.img_bala_placeholder).into(ivPuzzleImage);
    }

    private void sortPuzzles(List<PuzzlesModel> puzzlesModels) {
        for (PuzzlesModel model : puzzlesModels) {
            // A type value other than these two matches no case and is left out of both groups.
            switch (model.getPuzzlesType()) {
                case WithPicture:
                    puzzlesWithPicture.add(model);
                    break;
                case WithTranslation:
                    puzzlesWithTranslation.add(model);
                    break;
            }
        }
    }

    @OnClick({R.id.v_prev_puzzle, R.id.v_next_puzzle})
    public void onButtonClick(View v) {
        // The switch side at click time picks which index moves; for example, next on the left
        // side with 3 pictures at index 2 wraps to 0.
        switch (v.getId()) {
            case R.id.v_prev_puzzle:
                if (isSelectedImgType()) {
                    currentImgTypePosition--;
                    setupNextImgType();
                } else {
                    currentTransTypePosition--;
                    setupNextTranslationType();
                }
                break;
            case R.id.v_next_puzzle:
                if (isSelectedImgType()) {
                    currentImgTypePosition++;
                    setupNextImgType();
                } else {
                    currentTransTypePosition++;
                    setupNextTranslationType();
                }
                break;
        }
    }

    private boolean isSelectedImgType() {
        // The left side selects the picture group.
        return balaSwitchView.isLeftSelected();
    }

    public static void launchMe(Context context) {
        Intent intent = new Intent(context, KidsRiddlesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_kids_riddles;
    }

    @Override
    protected int getTitleMainResId() {
        return R.string.riddles_kz;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return R.string.riddles;
    }
}
