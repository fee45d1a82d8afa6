/*
 * Connects the title text and video preview image of a CartoonFairyTaleHolder row to its fields,
 * looking each id up in source and failing with the quoted field name if one is missing. unbind
 * nulls both fields once, and calling it again throws, since a null target marks the bindings as
 * cleared.
 */
package com.zenvavex.soyle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;

public class CartoonFairyTaleAdapter$CartoonFairyTaleHolder_ViewBinding implements Unbinder {
  private CartoonFairyTaleAdapter.CartoonFairyTaleHolder target;

  @UiThread
  public CartoonFairyTaleAdapter$CartoonFairyTaleHolder_ViewBinding(CartoonFairyTaleAdapter.CartoonFairyTaleHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivVideoPreview = Utils.findRequiredViewAsType(source, R.id.iv_video_preview, "field 'ivVideoPreview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartoonFairyTaleAdapter.CartoonFairyTaleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivVideoPreview = null;
  }
}
