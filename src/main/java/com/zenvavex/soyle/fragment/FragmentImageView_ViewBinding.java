/*
 * Fills the slide fragment's picture and title fields from the given view and nulls them on
 * unbind. Unlike the activity bindings, there is no one-argument constructor, so a source view
 * must always be given.
 */
package com.zenvavex.soyle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;

/**
 * Binds the slide's picture and title.
 */
public class FragmentImageView_ViewBinding implements Unbinder {
  private FragmentImageView target;

  @UiThread
  public FragmentImageView_ViewBinding(FragmentImageView target, View source) {
    this.target = target;

    // Both lookups throw if fragment_image_view lacks these ids or the views have other types.
    target.ivSlideImage = Utils.findRequiredViewAsType(source, R.id.iv_slide_image, "field 'ivSlideImage'", ImageView.class);
    target.tvSlideTitle = Utils.findRequiredViewAsType(source, R.id.tv_slide_title, "field 'tvSlideTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentImageView target = this.target;
    // Repeat unbinds throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSlideImage = null;
    target.tvSlideTitle = null;
  }
}
