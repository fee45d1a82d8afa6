/*
 * Wires DictInPicTraining2Activity to its layout through ButterKnife. The constructor looks up
 * three recycler views and two answer-count text views by id and stores them in the activity's
 * fields. It then attaches click listeners that call checkResult and nextTraining. Both clickable
 * views are kept in fields so that unbind can detach their listeners and drop every reference
 * before the base binding clears what it bound for the parent class.
 */
package com.zenvavex.soyle.activity.picture_dictionary;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

public class DictInPicTraining2Activity_ViewBinding extends AToolbarActivity_ViewBinding {
  private DictInPicTraining2Activity target;

  private View view7f080061;

  private View view7f0800cd;

  /**
   * Uses the window's decor view as the search root, so it works only after the activity's content
   * view is set.
   */
  @UiThread
  public DictInPicTraining2Activity_ViewBinding(DictInPicTraining2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DictInPicTraining2Activity_ViewBinding(final DictInPicTraining2Activity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the layout has no view with that id or the view has another type; the
    // quoted text names the field in that error.
    target.mRecyclerViewWords = Utils.findRequiredViewAsType(source, R.id.recycler_view_words, "field 'mRecyclerViewWords'", RecyclerView.class);
    target.mRecyclerViewPicResult = Utils.findRequiredViewAsType(source, R.id.recycler_view_pic_result, "field 'mRecyclerViewPicResult'", RecyclerView.class);
    target.mRecyclerViewPicChoose = Utils.findRequiredViewAsType(source, R.id.recycler_view_pic_chose, "field 'mRecyclerViewPicChoose'", RecyclerView.class);
    target.tvRightAnswers = Utils.findRequiredViewAsType(source, R.id.tv_right_answers, "field 'tvRightAnswers'", TextView.class);
    target.tvErrorAnswers = Utils.findRequiredViewAsType(source, R.id.tv_error_answers, "field 'tvErrorAnswers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_result, "method 'checkResult'");
    view7f080061 = view;
    // The debouncing listener ignores further clicks until the re-enable step it posts has run, so
    // a quick double tap calls checkResult once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkResult();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_next_training, "method 'nextTraining'");
    view7f0800cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextTraining();
      }
    });
  }

  @Override
  public void unbind() {
    DictInPicTraining2Activity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewWords = null;
    target.mRecyclerViewPicResult = null;
    target.mRecyclerViewPicChoose = null;
    target.tvRightAnswers = null;
    target.tvErrorAnswers = null;

    // Detaching the listener removes its hold on the activity, which the anonymous listener
    // captured as the final target.
    view7f080061.setOnClickListener(null);
    view7f080061 = null;
    view7f0800cd.setOnClickListener(null);
    view7f0800cd = null;

    super.unbind();
  }
}
