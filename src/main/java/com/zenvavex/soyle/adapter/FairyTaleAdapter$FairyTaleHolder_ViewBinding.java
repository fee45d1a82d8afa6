/*
 * Fills the holder's title field from its row view when BaseHolder binds, and clears the field
 * again on unbind.
 */
package com.zenvavex.soyle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;

/**
 * Binds the story row's title.
 */
public class FairyTaleAdapter$FairyTaleHolder_ViewBinding implements Unbinder {
  private FairyTaleAdapter.FairyTaleHolder target;

  @UiThread
  public FairyTaleAdapter$FairyTaleHolder_ViewBinding(FairyTaleAdapter.FairyTaleHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no TextView with this id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FairyTaleAdapter.FairyTaleHolder target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
