/*
 * Finds the six category views in LittleChestActivity's layout and attaches a debounced listener
 * to each one that forwards the tapped view to onFairyTaleTypeClick. Each view is kept so unbind
 * can detach its listener later. No activity fields are assigned, so unbind only clears the
 * listeners and the target before handing over to the base binding.
 */
package com.zenvavex.soyle.activity.little_chest;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

public class LittleChestActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  /**
   * Non-null while bound. unbind uses it as its once-only guard.
   */
  private LittleChestActivity target;

  /**
   * One field per bound view, each kept only so its listener can be removed on unbind.
   */
  private View view7f070117;

  private View view7f07010d;

  private View view7f070102;

  private View view7f070113;

  private View view7f0700fc;

  private View view7f070104;

  @UiThread
  public LittleChestActivity_ViewBinding(LittleChestActivity target) {
    // Uses the window's decor view as the search root, covering the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  @UiThread
  public LittleChestActivity_ViewBinding(final LittleChestActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup, so the layout must contain every one of the six ids or the binding
    // throws.
    view = Utils.findRequiredView(source, R.id.v_songs, "method 'onFairyTaleTypeClick'");
    view7f070117 = view;
    // The debounced listener drops clicks that arrive before the main thread has handled the
    // previous one, so a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler, which switches on the view's id.
        target.onFairyTaleTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_poems, "method 'onFairyTaleTypeClick'");
    view7f07010d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFairyTaleTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_matchers, "method 'onFairyTaleTypeClick'");
    view7f070102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFairyTaleTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_riddles, "method 'onFairyTaleTypeClick'");
    view7f070113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFairyTaleTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_interesting, "method 'onFairyTaleTypeClick'");
    view7f0700fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFairyTaleTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_metagrams, "method 'onFairyTaleTypeClick'");
    view7f070104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFairyTaleTypeClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener releases the listener's reference to the activity.
    view7f070117.setOnClickListener(null);
    view7f070117 = null;
    view7f07010d.setOnClickListener(null);
    view7f07010d = null;
    view7f070102.setOnClickListener(null);
    view7f070102 = null;
    view7f070113.setOnClickListener(null);
    view7f070113 = null;
    view7f0700fc.setOnClickListener(null);
    view7f0700fc = null;
    view7f070104.setOnClickListener(null);
    view7f070104 = null;

    // The base binding then clears its own views.
    super.unbind();
  }
}
