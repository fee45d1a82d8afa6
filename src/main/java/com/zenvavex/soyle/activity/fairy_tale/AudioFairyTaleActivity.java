/*
 * Shows a vertical list of audio fairy tales fetched from the server, and opens an audio player
 * dialog for a tapped item. init wires up the list and its click handler first and then starts the
 * request. The request callback only feeds the adapter created there, so init must run before any
 * result arrives. A failed request, or a null or empty result, leaves the list as the adapter was
 * created.
 */
package com.zenvavex.soyle.activity.fairy_tale;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;
import com.zenvavex.soyle.adapter.FairyTaleAdapter;
import com.zenvavex.soyle.rest.ApiMethods;
import com.zenvavex.soyle.rest.Requestor;
import com.zenvavex.soyle.rest.models.response.AudioFairyTaleModel;
import com.zenvavex.soyle.views.dialog.DialogAudioPlayer;

import java.util.List;

public class AudioFairyTaleActivity extends AToolbarActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in init and shared by the click handler and the request callback.
     */
    FairyTaleAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_audio_fairy_tale;
    }

    @Override
    protected int getTitleMainResId() {
        return R.string.audio_fairy_tales;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return 0;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        adapter = new FairyTaleAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // Each tap builds a new dialog for that item and adds it through the platform fragment
        // manager under DialogAudioPlayer.TAG.
        adapter.setOnClickListener(new FairyTaleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AudioFairyTaleModel model) {
                DialogAudioPlayer dialogAudioPlayer = new DialogAudioPlayer();
                dialogAudioPlayer.setAudio(model);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.add(dialogAudioPlayer, DialogAudioPlayer.TAG);
                // commitAllowingStateLoss lets a tap commit even after the activity has saved its
                // state, at the cost of that dialog not being restored.
                ft.commitAllowingStateLoss();
            }
        });
        getAudioFairyTales();
    }

    private void getAudioFairyTales() {
        Requestor.getAudioFairyTales(this, new ApiMethods.RequestListener() {
            @Override
            public void onSuccess(Object result) {
                List<AudioFairyTaleModel> audios = (List<AudioFairyTaleModel>) result;
                // A null or empty list returns early, so the adapter keeps whatever it already
                // holds.
                if (audios == null || audios.isEmpty()) return;
                setUpView(audios);
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    private void setUpView(List<AudioFairyTaleModel> audios) {
        adapter.updateList(audios);
    }

    public static void launchMe(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context, such as the application
        // context.
        context.startActivity(new Intent(context, AudioFairyTaleActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
