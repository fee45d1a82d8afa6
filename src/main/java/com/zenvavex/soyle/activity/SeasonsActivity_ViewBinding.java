/*
 * Binds SeasonsActivity's webView on top of the toolbar bindings made by
 * AToolbarActivity_ViewBinding, using the window's decor view as the search root when only the
 * activity is given.
 */
package com.zenvavex.soyle.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

public class SeasonsActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  private SeasonsActivity target;

  @UiThread
  public SeasonsActivity_ViewBinding(SeasonsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeasonsActivity_ViewBinding(SeasonsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws with the field description if the layout lacks web_view or that view is not a
    // WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    SeasonsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared before super.unbind, and after target was nulled, so a repeated call throws first.
    target.webView = null;

    super.unbind();
  }
}
