/*
 * Shows a vertical list of cartoon videos fetched from the server, and plays a tapped one in a
 * YouTube player dialog. init sets up the list and click handler, then requests the list. On
 * success the list goes straight to the adapter, and on failure nothing happens. The latest dialog
 * is kept in a field, so the back button closes it before leaving the screen.
 */
package com.zenvavex.soyle.activity.fairy_tale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;
import com.zenvavex.soyle.adapter.CartoonFairyTaleAdapter;
import com.zenvavex.soyle.rest.ApiMethods;
import com.zenvavex.soyle.rest.Requestor;
import com.zenvavex.soyle.rest.models.response.CartoonFairyTaleModel;
import com.zenvavex.soyle.views.dialog.DialogYoutubePlayer;

import java.util.List;

public class CartoonFairyTaleActivity extends AToolbarActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private CartoonFairyTaleAdapter adapter;

    /**
     * Holds only the most recently opened dialog, which onBackPressed checks.
     */
    private DialogYoutubePlayer dialogYPlayer;

    @Override
    protected int getLayout() {
        return R.layout.activity_cartoon_fairy_tale;
    }

    @Override
    protected int getTitleMainResId() {
        return R.string.cartoons;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return 0;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        adapter = new CartoonFairyTaleAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CartoonFairyTaleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CartoonFairyTaleModel cartoonFairyTaleModel) {
                // Each tap replaces the field with a new dialog, and only the video id is handed
                // to it.
                dialogYPlayer = new DialogYoutubePlayer();
                dialogYPlayer.setYoutubeVideoID(cartoonFairyTaleModel.getVideoId());
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // show adds the dialog to this support fragment manager transaction and commits
                // it.
                dialogYPlayer.show(ft, DialogYoutubePlayer.TAG);
            }
        });
        Requestor.getCartoonFairyTales(this, new ApiMethods.RequestListener() {
            @Override
            public void onSuccess(Object result) {
                List<CartoonFairyTaleModel> youtubeVideos = (List<CartoonFairyTaleModel>)result;
                adapter.updateList(youtubeVideos);
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    public static void launchMe(Context context) {
        Intent intent = new Intent(context, CartoonFairyTaleActivity.class);
        // No FLAG_ACTIVITY_NEW_TASK is set here, so callers are expected to pass an activity
        // context.
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // A dialog that is already gone or hidden falls through to the default back behaviour.
        if (dialogYPlayer != null && dialogYPlayer.isVisible()) {
            dialogYPlayer.dismiss();
        } else {
            super.onBackPressed();
        }
    }
}
