/*
 * Fills the three row views of a word holder from its row view when BaseHolder binds, and clears
 * them on unbind.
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

/**
 * Binds the word row's picture, word and translation.
 */
public class PictureTrainingAdapter$PictureTrainingHolder_ViewBinding implements Unbinder {
  private PictureTrainingAdapter.PictureTrainingHolder target;

  @UiThread
  public PictureTrainingAdapter$PictureTrainingHolder_ViewBinding(PictureTrainingAdapter.PictureTrainingHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the row layout
    // needs an ImageView and two TextViews with these ids.
    target.ivWordPreview = Utils.findRequiredViewAsType(source, R.id.iv_word_preview, "field 'ivWordPreview'", ImageView.class);
    target.tvOriginalWord = Utils.findRequiredViewAsType(source, R.id.tv_original_word, "field 'tvOriginalWord'", TextView.class);
    target.tvTranslatedWord = Utils.findRequiredViewAsType(source, R.id.tv_translated_word, "field 'tvTranslatedWord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureTrainingAdapter.PictureTrainingHolder target = this.target;
    // A second unbind throws, because the first one nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWordPreview = null;
    target.tvOriginalWord = null;
    target.tvTranslatedWord = null;
  }
}
