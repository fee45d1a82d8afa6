/*
 * Finds the recycler view in the activity's view tree and stores it in the activity's field, after
 * the base binding has handled the toolbar views; unbind clears it again.
 */
package com.zenvavex.soyle.activity.fairy_tale;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

public class CartoonFairyTaleActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  private CartoonFairyTaleActivity target;

  @UiThread
  public CartoonFairyTaleActivity_ViewBinding(CartoonFairyTaleActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartoonFairyTaleActivity_ViewBinding(CartoonFairyTaleActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.recycler_view is missing or is not a RecyclerView, so a layout mismatch fails
    // at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CartoonFairyTaleActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
