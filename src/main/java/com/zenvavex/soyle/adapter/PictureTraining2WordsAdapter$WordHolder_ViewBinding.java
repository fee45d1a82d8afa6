/*
 * Fills the word holder's text field from its row view when BaseHolder binds, and clears the field
 * on unbind.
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
 * Binds the word row's text.
 */
public class PictureTraining2WordsAdapter$WordHolder_ViewBinding implements Unbinder {
  private PictureTraining2WordsAdapter.WordHolder target;

  @UiThread
  public PictureTraining2WordsAdapter$WordHolder_ViewBinding(PictureTraining2WordsAdapter.WordHolder target,
      View source) {
    this.target = target;

    // Throws when the row lacks a TextView with id tv_original_word.
    target.tvOriginalWord = Utils.findRequiredViewAsType(source, R.id.tv_original_word, "field 'tvOriginalWord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureTraining2WordsAdapter.WordHolder target = this.target;
    // Unbinding a second time throws, because the first call nulls the target that marks the
    // binding as live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOriginalWord = null;
  }
}
