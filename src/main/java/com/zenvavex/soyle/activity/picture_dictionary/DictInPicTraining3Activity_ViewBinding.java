/*
 * Connects DictInPicTraining3Activity to its layout through ButterKnife. It fetches the picture
 * view and the two letter grids into the activity's fields. It hooks five clickable views: one to
 * playWordSound and four to onButtonClick. Each clickable view is kept in its own field so that
 * unbind can remove its listener. unbind then clears the activity's fields and lets the base
 * binding release what it bound.
 */
package com.zenvavex.soyle.activity.picture_dictionary;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;
import com.zenvavex.soyle.views.ExpandableHeightGridView;

public class DictInPicTraining3Activity_ViewBinding extends AToolbarActivity_ViewBinding {
  private DictInPicTraining3Activity target;

  private View view7f0800a3;

  private View view7f0800a6;

  private View view7f0800dc;

  private View view7f0800e4;

  private View view7f0800e6;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  @UiThread
  public DictInPicTraining3Activity_ViewBinding(DictInPicTraining3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DictInPicTraining3Activity_ViewBinding(final DictInPicTraining3Activity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.ivWordPreview = Utils.findRequiredViewAsType(source, R.id.iv_word_preview, "field 'ivWordPreview'", ImageView.class);
    target.gvSuggestion = Utils.findRequiredViewAsType(source, R.id.gv_suggestion_letters, "field 'gvSuggestion'", ExpandableHeightGridView.class);
    target.gvResult = Utils.findRequiredViewAsType(source, R.id.gv_result_letters, "field 'gvResult'", ExpandableHeightGridView.class);
    view = Utils.findRequiredView(source, R.id.v_sound_letter, "method 'playWordSound'");
    view7f0800a6 = view;
    // The debouncing listener ignores further clicks until its posted re-enable step runs, so a
    // double tap starts playback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playWordSound();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_open_letter, "method 'onButtonClick'");
    view7f0800a3 = view;
    // The clicked view is passed on so that onButtonClick can tell the four buttons apart by their
    // ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_show_answer, "method 'onButtonClick'");
    view7f0800e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_prev_word, "method 'onButtonClick'");
    view7f0800dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_next_word, "method 'onButtonClick'");
    view7f0800e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DictInPicTraining3Activity target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWordPreview = null;
    target.gvSuggestion = null;
    target.gvResult = null;

    // Removing each listener drops its hold on the activity that the anonymous listener captured.
    view7f0800a6.setOnClickListener(null);
    view7f0800a6 = null;
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
    view7f0800e6.setOnClickListener(null);
    view7f0800e6 = null;
    view7f0800dc.setOnClickListener(null);
    view7f0800dc = null;
    view7f0800e4.setOnClickListener(null);
    view7f0800e4 = null;

    super.unbind();
  }
}
