/*
 * Lists children's poems in a vertical RecyclerView. Its adapter is created empty in init and
 * filled once the poem request succeeds.
 */
package com.zenvavex.soyle.activity.little_chest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;
import com.zenvavex.soyle.adapter.KidsPoemsAdapter;
import com.zenvavex.soyle.rest.ApiMethods;
import com.zenvavex.soyle.rest.Requestor;

import java.util.List;

public class KidsPoemsActivity extends AToolbarActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private KidsPoemsAdapter adapter;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The adapter and layout manager are attached before the request starts, so the list view
        // is ready while data loads; the response is later handed to updateList.
        adapter = new KidsPoemsAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);
        Requestor.getKidsPoems(this, new ApiMethods.RequestListener() {
            @Override
            public void onSuccess(Object object) {
                List poemModels = (List) object;
                // A null or empty response leaves the adapter as it was created.
                if (poemModels != null && !poemModels.isEmpty()) {
                    adapter.updateList(poemModels);
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    public static void launchMe(Context context) {
        // NEW_TASK lets this be started from a Context that is not an Activity, such as the
        // application context.
        Intent intent = new Intent(context, KidsPoemsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_kids_poems;
    }

    @Override
    protected int getTitleMainResId() {
        return R.string.poems_for_children_kz;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return R.string.poems_for_children;
    }
}
