/*
 * Attaches a debouncing click listener from the intro view to IntroActivity.onMainViewClick and
 * keeps the view so unbind can detach it again; unbind works only once.
 */
package com.zenvavex.soyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  private View vMainIntro;

  @UiThread
  public IntroActivity_ViewBinding(IntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroActivity_ViewBinding(final IntroActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.v_main_intro, "method 'onMainViewClick'");
    vMainIntro = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // dispatched, so a burst of taps reaches onMainViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener removes the view's path back to the activity before the reference is
    // dropped.
    vMainIntro.setOnClickListener(null);
    vMainIntro = null;
  }
}
