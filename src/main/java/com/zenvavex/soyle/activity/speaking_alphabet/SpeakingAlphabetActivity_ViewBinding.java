/*
 * Finds the alphabet screen's views in a source view tree, stores them in the activity's fields,
 * and attaches click handlers that call playWordSound and startTraining. The constructor runs the
 * parent binding first, then fills this screen's fields. unbind nulls the fields and detaches both
 * listeners before handing off to the parent, and it may succeed only once per binding.
 */
package com.zenvavex.soyle.activity.speaking_alphabet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;
import com.zenvavex.soyle.views.ExpandableHeightGridView;

public class SpeakingAlphabetActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private SpeakingAlphabetActivity target;

  /**
   * The sound-letter view is both an activity field and a click target; this copy is what unbind
   * uses to detach its listener.
   */
  private View viewSoundLetter;

  /**
   * The activity has no field for the start-training view, so this reference exists only to remove
   * its listener in unbind.
   */
  private View viewStartTraining;

  @UiThread
  public SpeakingAlphabetActivity_ViewBinding(SpeakingAlphabetActivity target) {
    // Using the window's decor view as the root lets the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakingAlphabetActivity_ViewBinding(final SpeakingAlphabetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.gvAlphabet = Utils.findRequiredViewAsType(source, R.id.gv_alphabet, "field 'gvAlphabet'", ExpandableHeightGridView.class);
    target.ivWordPreview = Utils.findRequiredViewAsType(source, R.id.iv_word_preview, "field 'ivWordPreview'", ImageView.class);
    target.tvCurrentLetter = Utils.findRequiredViewAsType(source, R.id.tv_current_letter, "field 'tvCurrentLetter'", TextView.class);
    target.tvOriginalWord = Utils.findRequiredViewAsType(source, R.id.tv_original_word, "field 'tvOriginalWord'", TextView.class);
    target.tvTranslatedWord = Utils.findRequiredViewAsType(source, R.id.tv_translated_word, "field 'tvTranslatedWord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_sound_letter, "field 'vSoundLetter' and method 'playWordSound'");
    target.vSoundLetter = view;
    viewSoundLetter = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a double tap
    // plays the sound once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playWordSound();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_start_training, "method 'startTraining'");
    viewStartTraining = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTraining();
      }
    });
  }

  @Override
  public void unbind() {
    SpeakingAlphabetActivity target = this.target;
    // A second unbind fails here rather than dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvAlphabet = null;
    target.ivWordPreview = null;
    target.tvCurrentLetter = null;
    target.tvOriginalWord = null;
    target.tvTranslatedWord = null;
    target.vSoundLetter = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    viewSoundLetter.setOnClickListener(null);
    viewSoundLetter = null;
    viewStartTraining.setOnClickListener(null);
    viewStartTraining = null;

    super.unbind();
  }
}
