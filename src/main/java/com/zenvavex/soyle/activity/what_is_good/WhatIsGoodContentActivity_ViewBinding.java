/*
 * Fills the content screen's title, image and text fields and routes clicks: the megaphone calls
 * readAudio, and the previous and next views both call onButtonClick with the clicked view, which
 * the activity tells apart by id. The constructor runs after the parent binding. unbind clears the
 * fields and listeners once, then the parent's bindings.
 */
package com.zenvavex.soyle.activity.what_is_good;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

public class WhatIsGoodContentActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  /**
   * Cleared in unbind; null then means a later unbind call is an error.
   */
  private WhatIsGoodContentActivity target;

  /**
   * This field and the two below are kept only so unbind can detach their listeners.
   */
  private View viewMegaphone;

  private View viewPrevInteresting;

  private View viewNextInteresting;

  @UiThread
  public WhatIsGoodContentActivity_ViewBinding(WhatIsGoodContentActivity target) {
    // The decor view is the root, so lookups cover the whole window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhatIsGoodContentActivity_ViewBinding(final WhatIsGoodContentActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view is of the wrong type, naming
    // the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvTitle'", TextView.class);
    target.ivContentImg = Utils.findRequiredViewAsType(source, R.id.iv_content_image, "field 'ivContentImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_megaphone, "method 'readAudio'");
    viewMegaphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readAudio();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_prev_interesting, "method 'onButtonClick'");
    viewPrevInteresting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onButtonClick can switch on its id.
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_next_interesting, "method 'onButtonClick'");
    viewNextInteresting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WhatIsGoodContentActivity target = this.target;
    // Fails fast on a second unbind instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivContentImg = null;
    target.tvContent = null;

    // Detaching listeners releases their captured reference to the activity.
    viewMegaphone.setOnClickListener(null);
    viewMegaphone = null;
    viewPrevInteresting.setOnClickListener(null);
    viewPrevInteresting = null;
    viewNextInteresting.setOnClickListener(null);
    viewNextInteresting = null;

    super.unbind();
  }
}
