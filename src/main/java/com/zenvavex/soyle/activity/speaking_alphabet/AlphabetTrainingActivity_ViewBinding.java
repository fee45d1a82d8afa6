/*
 * Connects AlphabetTrainingActivity to its layout. The constructor stores the preview image, the
 * word row and the candidate grid in the activity's fields. It also attaches click listeners that
 * send the sound button to playWordSound, and the check, previous and next buttons to
 * onButtonClick with the clicked view. Each view with a listener is kept in a field, so unbind can
 * clear the bound fields, detach every listener and then let the base class unbind. unbind works
 * once; a second call throws IllegalStateException.
 */
package com.zenvavex.soyle.activity.speaking_alphabet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

public class AlphabetTrainingActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  private AlphabetTrainingActivity target;

  /**
   * The views that carry click listeners are held only so unbind can detach them.
   */
  private View view2131165448;

  private View view2131165464;

  private View view2131165457;

  private View view2131165432;

  @UiThread
  public AlphabetTrainingActivity_ViewBinding(AlphabetTrainingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlphabetTrainingActivity_ViewBinding(final AlphabetTrainingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field or
    // method in the message.
    target.ivWordPreview = Utils.findRequiredViewAsType(source, R.id.iv_word_preview, "field 'ivWordPreview'", ImageView.class);
    target.glHypothesisWordLayout = Utils.findRequiredViewAsType(source, R.id.gv_hypothesis_word, "field 'glHypothesisWordLayout'", GridLayout.class);
    target.gvHypothesisLetter = Utils.findRequiredViewAsType(source, R.id.gv_hypothesis_letter, "field 'gvHypothesisLetter'", GridView.class);
    view = Utils.findRequiredView(source, R.id.v_sound_letter, "method 'playWordSound'");
    view2131165464 = view;
    // DebouncingOnClickListener drops a click that comes while a previous click is still being
    // handled, so a double tap triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playWordSound();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_check_word, "method 'onButtonClick'");
    view2131165432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onButtonClick can switch on its id; the same method
        // serves all three buttons.
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_prev_training, "method 'onButtonClick'");
    view2131165457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_next_training, "method 'onButtonClick'");
    view2131165448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlphabetTrainingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.ivWordPreview = null;
    target.glHypothesisWordLayout = null;
    target.gvHypothesisLetter = null;

    // Detaching the listeners keeps these views from calling into the activity after unbind.
    view2131165464.setOnClickListener(null);
    view2131165464 = null;
    view2131165432.setOnClickListener(null);
    view2131165432 = null;
    view2131165457.setOnClickListener(null);
    view2131165457 = null;
    view2131165448.setOnClickListener(null);
    view2131165448 = null;

    super.unbind();
  }
}
