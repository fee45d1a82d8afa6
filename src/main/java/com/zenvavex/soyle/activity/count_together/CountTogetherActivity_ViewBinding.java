/*
 * Extends the toolbar binding, so one bind fills both the toolbar titles and the webView, and one
 * unbind clears both levels.
 */
package com.zenvavex.soyle.activity.count_together;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

/**
 * Binds CountTogetherActivity's webView on top of the toolbar bindings.
 */
public class CountTogetherActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  private CountTogetherActivity target;

  @UiThread
  public CountTogetherActivity_ViewBinding(CountTogetherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountTogetherActivity_ViewBinding(CountTogetherActivity target, View source) {
    // The superclass binds the titles first and keeps its own target reference, which its own
    // unbind clears.
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    CountTogetherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    // super.unbind clears the toolbar titles; without it they would stay referenced after
    // unbinding.
    super.unbind();
  }
}
