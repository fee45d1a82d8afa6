/*
 * Binds KidsRiddlesActivity's switch, text and image fields to views found under a root view, and
 * sends clicks on the previous and next controls to the activity's onButtonClick. The constructor
 * must run after the activity's layout is in place, because every lookup is required and fails if
 * its id is absent. unbind reverses the work by nulling the fields and detaching the listeners,
 * and it can be called only once.
 */
package com.zenvavex.soyle.activity.little_chest;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;
import com.zenvavex.soyle.views.BalaSwitchView;

public class KidsRiddlesActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  /**
   * Held only so unbind can reach the activity's fields. It is null once unbound, which is how a
   * repeated unbind is detected.
   */
  private KidsRiddlesActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view7f070110;

  /**
   * Kept for the same reason as the other control: unbind detaches its listener.
   */
  private View view7f070107;

  @UiThread
  public KidsRiddlesActivity_ViewBinding(KidsRiddlesActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KidsRiddlesActivity_ViewBinding(final KidsRiddlesActivity target, View source) {
    // The base binding resolves its own views first, against the same root.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing, and castView throws if the view is not of the given
    // type. The quoted string names the field in that error.
    view = Utils.findRequiredView(source, R.id.puzzle_type_switcher, "field 'balaSwitchView'");
    target.balaSwitchView = Utils.castView(view, R.id.puzzle_type_switcher, "field 'balaSwitchView'", BalaSwitchView.class);
    view = Utils.findRequiredView(source, R.id.tv_kz_content, "field 'tvKzPuzzle'");
    target.tvKzPuzzle = Utils.castView(view, R.id.tv_kz_content, "field 'tvKzPuzzle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_kz_answer, "field 'tvKzAnswer'");
    target.tvKzAnswer = Utils.castView(view, R.id.tv_kz_answer, "field 'tvKzAnswer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ru_content, "field 'tvRuPuzzle'");
    target.tvRuPuzzle = Utils.castView(view, R.id.tv_ru_content, "field 'tvRuPuzzle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ru_answer, "field 'tvRuAnswer'");
    target.tvRuAnswer = Utils.castView(view, R.id.tv_ru_answer, "field 'tvRuAnswer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_puzzle_image, "field 'ivPuzzleImage'");
    target.ivPuzzleImage = Utils.castView(view, R.id.iv_puzzle_image, "field 'ivPuzzleImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.v_prev_puzzle, "method 'onButtonClick'");
    view7f070110 = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has handled the current one, so a fast double tap steps only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both controls call the same handler, and the activity tells them apart by the view
        // passed in.
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_next_puzzle, "method 'onButtonClick'");
    view7f070107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KidsRiddlesActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balaSwitchView = null;
    target.tvKzPuzzle = null;
    target.tvKzAnswer = null;
    target.tvRuPuzzle = null;
    target.tvRuAnswer = null;
    target.ivPuzzleImage = null;

    // Removing the listeners stops these views from holding references back to the activity.
    view7f070110.setOnClickListener(null);
    view7f070110 = null;
    view7f070107.setOnClickListener(null);
    view7f070107 = null;

    super.unbind();
  }
}
