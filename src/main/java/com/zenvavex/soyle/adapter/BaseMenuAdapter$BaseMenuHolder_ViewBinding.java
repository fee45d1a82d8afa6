/*
 * Wires the four views of a BaseMenuHolder row to the holder's fields and clears them again. The
 * constructor looks each id up in source, casting where a type is given and failing with the
 * quoted field name if the view is absent. unbind nulls all four fields once, and a second call
 * throws because target is then null.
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

public class BaseMenuAdapter$BaseMenuHolder_ViewBinding implements Unbinder {
  private BaseMenuAdapter.BaseMenuHolder target;

  @UiThread
  public BaseMenuAdapter$BaseMenuHolder_ViewBinding(BaseMenuAdapter.BaseMenuHolder target,
      View source) {
    this.target = target;

    target.vRoot = Utils.findRequiredView(source, R.id.v_root, "field 'vRoot'");
    target.ivMenuImg = Utils.findRequiredViewAsType(source, R.id.iv_menu_preview, "field 'ivMenuImg'", ImageView.class);
    target.tvMenuNameKz = Utils.findRequiredViewAsType(source, R.id.tv_menu_name_kz, "field 'tvMenuNameKz'", TextView.class);
    target.tvMenuNameRu = Utils.findRequiredViewAsType(source, R.id.tv_menu_name_ru, "field 'tvMenuNameRu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMenuAdapter.BaseMenuHolder target = this.target;
    // target doubles as the bound flag: null means the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRoot = null;
    target.ivMenuImg = null;
    target.tvMenuNameKz = null;
    target.tvMenuNameRu = null;
  }
}
