/*
 * Attaches click handlers to the menu's two entry views, calling goToWhatIsGood and
 * goToMagicWords; it stores no views in the activity, only keeps them here for unbind. The parent
 * binding runs first in the constructor and last in unbind, which may succeed only once.
 */
package com.zenvavex.soyle.activity.what_is_good;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

public class WhatIsGoodMenuActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  /**
   * Null after unbind, so a second call throws.
   */
  private WhatIsGoodMenuActivity target;

  /**
   * Kept, with the field below, only to remove listeners in unbind.
   */
  private View viewWhatIsGood;

  private View viewMagicWords;

  @UiThread
  public WhatIsGoodMenuActivity_ViewBinding(WhatIsGoodMenuActivity target) {
    // Uses the window's decor view as the search root for the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhatIsGoodMenuActivity_ViewBinding(final WhatIsGoodMenuActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the method in the error.
    view = Utils.findRequiredView(source, R.id.v_what_is_good, "method 'goToWhatIsGood'");
    viewWhatIsGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToWhatIsGood();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_magic_words, "method 'goToMagicWords'");
    viewMagicWords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMagicWords();
      }
    });
  }

  @Override
  public void unbind() {
    WhatIsGoodMenuActivity target = this.target;
    // A repeated unbind fails here before touching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their references to the activity.
    viewWhatIsGood.setOnClickListener(null);
    viewWhatIsGood = null;
    viewMagicWords.setOnClickListener(null);
    viewMagicWords = null;

    super.unbind();
  }
}
