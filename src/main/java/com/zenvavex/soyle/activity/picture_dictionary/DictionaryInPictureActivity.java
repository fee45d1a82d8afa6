/*
 * Shows the picture-dictionary chapters as a vertical list. init attaches an empty BaseMenuAdapter
 * to the RecyclerView, asks Requestor for the chapter menu and hands the menu items to the adapter
 * when the response arrives. Tapping a chapter opens DictInPictureLessonActivity with that
 * chapter's id and both titles. The getters give the base activity its layout and two title
 * strings.
 */
package com.zenvavex.soyle.activity.picture_dictionary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;
import com.zenvavex.soyle.adapter.BaseMenuAdapter;
import com.zenvavex.soyle.rest.ApiMethods;
import com.zenvavex.soyle.rest.Requestor;
import com.zenvavex.soyle.rest.models.response.MenuBaseModel;

public class DictionaryInPictureActivity extends AToolbarActivity {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private BaseMenuAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_dictionary_in_picture;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The adapter is attached before the request starts, so the list is shown empty and is
        // filled only when onSuccess runs.
        adapter = new BaseMenuAdapter();
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(adapter);
        Requestor.getDictionaryPicture(this, new ApiMethods.RequestListener() {
            @Override
            public void onSuccess(Object response) {
                // The response object is cast to MenuBaseModel, so the request must deliver that
                // type or the cast throws.
                MenuBaseModel menuBaseModel = (MenuBaseModel) response;
                adapter.updateList(menuBaseModel.getMenuItems());
            }

            @Override
            public void onFailure(String message) {

            }
        });
        adapter.setOnItemClickListener(new BaseMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MenuBaseModel.MenuItem item) {
                // The id and both titles travel as launch arguments; the lesson screen receives
                // nothing else from this list.
                int chapterId = item.getId();
                String chapterTitleKz = item.getTitleKz();
                String chapterTitleRu = item.getTitleRu();
                DictInPictureLessonActivity.launchMe(getApplicationContext(), chapterId, chapterTitleKz, chapterTitleRu);
            }
        });
    }

    @Override
    protected int getTitleMainResId() {
        return R.string.picture_dictionary;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return R.string.picture_dictionary_kz;
    }

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void launchMe(Context context) {
        context.startActivity(new Intent(context, DictionaryInPictureActivity.class));
    }
}
