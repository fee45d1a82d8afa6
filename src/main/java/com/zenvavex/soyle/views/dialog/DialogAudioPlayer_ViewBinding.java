/*
 * Connects DialogAudioPlayer's annotated view fields and its close-button click, and clears them
 * in unbind. The constructor looks up each id in source, and a missing view or one of the wrong
 * type raises an error naming the field.
 */
package com.zenvavex.soyle.views.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;

public class DialogAudioPlayer_ViewBinding implements Unbinder {
  private DialogAudioPlayer target;

  private View btnClose;

  @UiThread
  public DialogAudioPlayer_ViewBinding(final DialogAudioPlayer target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tbPlayButton = Utils.findRequiredViewAsType(source, R.id.tb_audio_play, "field 'tbPlayButton'", ToggleButton.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_audio_progress, "field 'sbProgress'", SeekBar.class);
    target.tvTimeOfAudio = Utils.findRequiredViewAsType(source, R.id.tv_time_of_audio, "field 'tvTimeOfAudio'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'closeDialog'");
    // The close button is kept so unbind can detach its listener.
    btnClose = view;
    // Filters out rapid repeated taps so that closeDialog is not triggered again by the same burst
    // of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogAudioPlayer target = this.target;
    // A second unbind call throws; target is cleared first, so a failed call leaves nothing
    // half-bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tbPlayButton = null;
    target.sbProgress = null;
    target.tvTimeOfAudio = null;

    btnClose.setOnClickListener(null);
    btnClose = null;
  }
}
