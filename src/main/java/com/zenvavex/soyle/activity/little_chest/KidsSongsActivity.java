/*
 * Shows a vertical list of kids' songs fetched from the server, and opens an audio player dialog
 * for the tapped entry. init creates the adapter and wires the click handler before it requests
 * data, so the list is already attached when the response reaches updateList.
 */
package com.zenvavex.soyle.activity.little_chest;

import android.app.FragmentManager;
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

public class KidsSongsActivity extends AToolbarActivity {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created once in init and reused for every update. The item click listener is set on the
     * adapter, not on individual rows.
     */
    FairyTaleAdapter adapter;
    @Override
    protected int getLayout() {
        return R.layout.activity_kids_songs;
    }

    @Override
    protected int getTitleMainResId() {
        return R.string.songs_kz;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return R.string.songs;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        adapter = new FairyTaleAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // The listener receives the tapped row's model directly, so no position lookup is needed.
        adapter.setOnClickListener(new FairyTaleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AudioFairyTaleModel audio) {
                // A new dialog is built for each tap and is given the chosen audio before the
                // transaction adds it.
                DialogAudioPlayer audioPlayer = new DialogAudioPlayer();
                audioPlayer.setAudio(audio);
                FragmentManager manager = getFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(audioPlayer, DialogAudioPlayer.TAG);
                // Allowing state loss lets the dialog be added even after the activity has saved
                // its state, but such a transaction is not kept if the activity is later restored.
                ft.commitAllowingStateLoss();
            }
        });
        getKidsSongs();
    }

    private void getKidsSongs()
    {
        // The request runs through Requestor with this activity as context. The result comes back
        // only through the listener below.
        Requestor.getKidsSongs(this, new ApiMethods.RequestListener() {
            @Override
            public void onSuccess(Object response) {
                // The cast is unchecked, so the response must really be a list of
                // AudioFairyTaleModel.
                List<AudioFairyTaleModel> items = (List<AudioFairyTaleModel>) response;
                // A null or empty response leaves the adapter as it is, so the list keeps whatever
                // it showed before.
                if(items != null && !items.isEmpty()) {
                    setUpView(items);
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    private void setUpView(List<AudioFairyTaleModel> items)
    {
        adapter.updateList(items);
    }

    /**
     * Starts the screen with no extras, since init reads none.
     */
    public static void launchMe(Context context) {
        Intent mIntent = new Intent(context, KidsSongsActivity.class);
        context.startActivity(mIntent);
    }
}
