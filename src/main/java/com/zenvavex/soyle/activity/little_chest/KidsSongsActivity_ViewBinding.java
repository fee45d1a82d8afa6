/*
 * Binds KidsSongsActivity's RecyclerView to the view with id recycler_view under a root view, and
 * clears that field again on unbind after the base binding has handled its own views.
 */
package com.zenvavex.soyle.activity.little_chest;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

public class KidsSongsActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  private KidsSongsActivity target;

  @UiThread
  public KidsSongsActivity_ViewBinding(KidsSongsActivity target) {
    // Searches from the window's decor view, so the whole layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KidsSongsActivity_ViewBinding(KidsSongsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the view is missing or is not a RecyclerView, so the layout must contain one with
    // this id.
    view = Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = Utils.castView(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KidsSongsActivity target = this.target;
    // unbind works only once. A second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
