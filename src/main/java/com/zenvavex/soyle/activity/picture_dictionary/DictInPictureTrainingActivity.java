/*
 * Lists the words of one picture-dictionary lesson for training. It sets up a vertical
 * RecyclerView with an empty adapter, then requests the lesson's training words by the id from the
 * intent. When the response arrives, the words go into the adapter. The next-training button hands
 * the loaded model and titles to DictInPicTraining2Activity.
 */
package com.zenvavex.soyle.activity.picture_dictionary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;
import com.zenvavex.soyle.adapter.PictureTrainingAdapter;
import com.zenvavex.soyle.rest.ApiMethods;
import com.zenvavex.soyle.rest.Requestor;
import com.zenvavex.soyle.rest.models.response.DictionaryInPictureTrainingModel;

public class DictInPictureTrainingActivity extends AToolbarActivity {

    private int mLessonId;
    private String mTitleKz;
    private String mTitleRu;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private PictureTrainingAdapter adapter;
    /**
     * Set from the training response and passed on to DictInPicTraining2Activity by startTraining.
     */
    private DictionaryInPictureTrainingModel mPictureModel;

    @Override
    protected int getLayout() {
        return R.layout.activity_dict_in_picture_training;
    }

    @Override
    protected int getTitleMainResId() {
        return 0;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return 0;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Falls back to 0 when the extra is missing.
        mLessonId = getIntent().getIntExtra("lesson_id_", 0);
        mTitleKz = getIntent().getStringExtra("title_name_kz_");
        mTitleRu = getIntent().getStringExtra("title_name_ru_");
        setToolbarTitle(mTitleKz);
        setSecondaryToolbarTitle(mTitleRu);

        // The adapter is attached before the request, so the list stays empty until updateList
        // fills it.
        adapter = new PictureTrainingAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);

        Requestor.getDictionaryPictureForTraining(mLessonId, this, new ApiMethods.RequestListener() {
            @Override
            public void onSuccess(Object response) {
                // The response arrives as a plain Object and is cast to the training model; the
                // model is kept for startTraining.
                mPictureModel = (DictionaryInPictureTrainingModel) response;
                adapter.updateList(mPictureModel.getWords());
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    @OnClick(R.id.v_next_training)
    public void startTraining() {
        DictInPicTraining2Activity.launchMe(this, mTitleKz, mTitleRu, mPictureModel);
    }

    public static void launchMe(Context context, int lessonId, String nameKz, String nameRu) {
        Intent intent = new Intent(context, DictInPictureTrainingActivity.class);
        intent.putExtra("lesson_id_", lessonId);
        intent.putExtra("title_name_kz_", nameKz);
        intent.putExtra("title_name_ru_", nameRu);
        context.startActivity(intent);
    }
}
