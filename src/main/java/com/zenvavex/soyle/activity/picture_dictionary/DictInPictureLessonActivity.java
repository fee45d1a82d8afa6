/*
 * Shows one picture-dictionary lesson. The lesson id and two titles come from the intent written
 * by launchMe. The lesson is requested by that id, and the response fills the picture, title and
 * content views. The start-training button passes the same id and titles on to
 * DictInPictureTrainingActivity.
 */
package com.zenvavex.soyle.activity.picture_dictionary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;
import com.zenvavex.soyle.rest.ApiMethods;
import com.zenvavex.soyle.rest.Requestor;
import com.zenvavex.soyle.rest.models.response.DictionaryInPictureModel;
import com.squareup.picasso.Picasso;

public class DictInPictureLessonActivity extends AToolbarActivity {
    private int mLessonId;
    private String mTitleKz;
    private String mTitleRu;

    @BindView(R.id.iv_picture_lesson_img)
    ImageView ivLessonPicture;
    @BindView(R.id.tv_picture_lesson_title)
    TextView tvTitle;
    @BindView(R.id.tv_picture_lesson_content)
    TextView tvContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_dict_in_picture_lesson;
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

        Requestor.getDictionaryPictureById(mLessonId, this, new ApiMethods.RequestListener() {
            @Override
            public void onSuccess(Object response) {
                // The response arrives as a plain Object and is cast to the lesson model; a
                // response of another type would throw ClassCastException here.
                DictionaryInPictureModel mPictureModel = (DictionaryInPictureModel) response;
                Picasso.get().load(mPictureModel.getItem().getPic()).placeholder(R.drawable.img_bala_placeholder).into(ivLessonPicture);
                tvTitle.setText(mPictureModel.getItem().getTitle());
                // SPANNABLE stores the text as a Spannable, so spans can be attached to it after
                // it is set.
                tvContent.setText(mPictureModel.getItem().getContent(), TextView.BufferType.SPANNABLE);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @OnClick(R.id.v_start_training)
    public void startTraining() {
        // The id and titles read in init are passed on unchanged, so the training screen loads the
        // same lesson.
        DictInPictureTrainingActivity.launchMe(this, mLessonId, mTitleKz, mTitleRu);
    }

    public static void launchMe(Context context, int lessonId, String nameKz, String nameRu) {
        Intent intent = new Intent(context, DictInPictureLessonActivity.class);
        intent.putExtra("lesson_id_", lessonId);
        intent.putExtra("title_name_kz_", nameKz);
        intent.putExtra("title_name_ru_", nameRu);
        // NEW_TASK lets this start the screen from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
