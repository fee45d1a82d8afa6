/*
 * Binds GrammarActivity's webView from the layout on top of the toolbar bindings of
 * AToolbarActivity_ViewBinding, and releases it on unbind; the one-argument constructor searches
 * from the window's decor view.
 */
package com.zenvavex.soyle.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

public class GrammarActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  private GrammarActivity target;

  @UiThread
  public GrammarActivity_ViewBinding(GrammarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrammarActivity_ViewBinding(GrammarActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    GrammarActivity target = this.target;
    // The field is nulled on the first call, so a second unbind throws; the subclass field is
    // cleared before the parent's.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
