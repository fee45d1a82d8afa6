/*
 * Connects DictionaryInPictureActivity to its layout: the constructor finds the recycler view
 * under the given root, which is the window's decor view by default, and stores it in the
 * activity's field. unbind clears that field and then lets the base class unbind; it works once,
 * and a second call throws IllegalStateException.
 */
package com.zenvavex.soyle.activity.picture_dictionary;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

public class DictionaryInPictureActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  private DictionaryInPictureActivity target;

  @UiThread
  public DictionaryInPictureActivity_ViewBinding(DictionaryInPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DictionaryInPictureActivity_ViewBinding(DictionaryInPictureActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view with this id exists or it is not a RecyclerView, naming the field in the
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DictionaryInPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
