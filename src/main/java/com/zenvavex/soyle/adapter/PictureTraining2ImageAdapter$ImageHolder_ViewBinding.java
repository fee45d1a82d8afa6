/*
 * Fills the holder's image field from its row view when BaseHolder binds, and clears the field on
 * unbind.
 */
package com.zenvavex.soyle.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;

/**
 * Binds the picture row's image.
 */
public class PictureTraining2ImageAdapter$ImageHolder_ViewBinding implements Unbinder {
  private PictureTraining2ImageAdapter.ImageHolder target;

  @UiThread
  public PictureTraining2ImageAdapter$ImageHolder_ViewBinding(PictureTraining2ImageAdapter.ImageHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no ImageView with id iv_word_preview, so every layout used for this
    // holder needs one.
    target.ivWordPreview = Utils.findRequiredViewAsType(source, R.id.iv_word_preview, "field 'ivWordPreview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureTraining2ImageAdapter.ImageHolder target = this.target;
    // A repeat unbind throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWordPreview = null;
  }
}
