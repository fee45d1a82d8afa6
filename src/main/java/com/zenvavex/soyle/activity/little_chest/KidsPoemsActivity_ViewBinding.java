/*
 * Binds the recycler_view view to KidsPoemsActivity.mRecyclerView when constructed and clears it
 * on unbind; the lookup throws if the layout lacks that id.
 */
package com.zenvavex.soyle.activity.little_chest;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

public class KidsPoemsActivity_ViewBinding extends AToolbarActivity_ViewBinding {
    private KidsPoemsActivity target;

    @UiThread
    public KidsPoemsActivity_ViewBinding(KidsPoemsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KidsPoemsActivity_ViewBinding(KidsPoemsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        KidsPoemsActivity target = this.target;
        // After the first unbind, target is null, so a repeat call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;


        // The base bindings are cleared last.
        super.unbind();
    }
}
