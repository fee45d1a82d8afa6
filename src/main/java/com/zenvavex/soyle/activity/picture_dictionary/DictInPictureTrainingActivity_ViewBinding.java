/*
 * Binds DictInPictureTrainingActivity's RecyclerView by id into the activity's field and routes
 * clicks on the next-training view to startTraining. unbind detaches that listener, clears the
 * references and then calls the base unbind.
 */
package com.zenvavex.soyle.activity.picture_dictionary;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

public class DictInPictureTrainingActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  private DictInPictureTrainingActivity target;

  private View view7f080110;

  @UiThread
  public DictInPictureTrainingActivity_ViewBinding(DictInPictureTrainingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DictInPictureTrainingActivity_ViewBinding(final DictInPictureTrainingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.v_next_training, "method 'startTraining'");
    view7f080110 = view;
    // Debounced, so a double tap starts the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTraining();
      }
    });
  }

  @Override
  public void unbind() {
    DictInPictureTrainingActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view7f080110.setOnClickListener(null);
    view7f080110 = null;

    super.unbind();
  }
}
