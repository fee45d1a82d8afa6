/*
 * Attaches the six views of a KidsPoemHolder row to the holder's fields: the poem image, the
 * BalaSwitchView switcher, the text container, and the title, content and author texts. Each
 * lookup in source casts to the listed type and fails with the quoted field name if the id is
 * absent. unbind clears all six fields once, then throws on any further call because target is
 * null.
 */
package com.zenvavex.soyle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.views.BalaSwitchView;

public class KidsPoemsAdapter$KidsPoemHolder_ViewBinding implements Unbinder {
  private KidsPoemsAdapter.KidsPoemHolder target;

  @UiThread
  public KidsPoemsAdapter$KidsPoemHolder_ViewBinding(KidsPoemsAdapter.KidsPoemHolder target,
      View source) {
    this.target = target;

    target.ivPoemImg = Utils.findRequiredViewAsType(source, R.id.iv_poem_img, "field 'ivPoemImg'", ImageView.class);
    target.langSwitcher = Utils.findRequiredViewAsType(source, R.id.bala_switcher, "field 'langSwitcher'", BalaSwitchView.class);
    target.llPoemContainer = Utils.findRequiredViewAsType(source, R.id.ll_root_poem_text, "field 'llPoemContainer'", LinearLayout.class);
    target.tvPoemTitle = Utils.findRequiredViewAsType(source, R.id.tv_poem_title, "field 'tvPoemTitle'", TextView.class);
    target.tvPoemContent = Utils.findRequiredViewAsType(source, R.id.tv_poem_content, "field 'tvPoemContent'", TextView.class);
    target.tvPoemAuthor = Utils.findRequiredViewAsType(source, R.id.tv_poem_author, "field 'tvPoemAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KidsPoemsAdapter.KidsPoemHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoemImg = null;
    target.langSwitcher = null;
    target.llPoemContainer = null;
    target.tvPoemTitle = null;
    target.tvPoemContent = null;
    target.tvPoemAuthor = null;
  }
}
