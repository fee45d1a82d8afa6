/*
 * Copies the two title views into the activity's fields and clears them again in unbind. The
 * one-argument constructor searches the window's decor view, so the content view must be set
 * first, as BaseActivity does before it binds.
 */
package com.zenvavex.soyle.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;

/**
 * Binds the toolbar's two titles; the bindings of the toolbar screens extend it.
 */
public class AToolbarActivity_ViewBinding implements Unbinder {
  private AToolbarActivity target;

  @UiThread
  public AToolbarActivity_ViewBinding(AToolbarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AToolbarActivity_ViewBinding(AToolbarActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks either title id or if the view found is not a TextView.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvToolbarSecondaryTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_secondary_title, "field 'tvToolbarSecondaryTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AToolbarActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.tvToolbarSecondaryTitle = null;
  }
}
