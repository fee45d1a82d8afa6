/*
 * Attaches click listeners to the two menu views so that each tap calls onFairyTaleTypeClick with
 * the tapped view. It keeps both views so that unbind can detach those listeners again. The base
 * binding runs first and handles the toolbar views.
 */
package com.zenvavex.soyle.activity.fairy_tale;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

public class FairyTaleActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  private FairyTaleActivity target;

  private View viewAudioFairyTale;

  private View viewCartoons;

  @UiThread
  public FairyTaleActivity_ViewBinding(FairyTaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FairyTaleActivity_ViewBinding(final FairyTaleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails at bind time if the view is missing; the description names the method that needs it,
    // for the error message.
    view = Utils.findRequiredView(source, R.id.v_audio_fairy_tale, "method 'onFairyTaleTypeClick'");
    viewAudioFairyTale = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double tap
    // does not launch the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFairyTaleTypeClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_cartoons, "method 'onFairyTaleTypeClick'");
    viewCartoons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFairyTaleTypeClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their reference to the activity, which each anonymous listener
    // holds through the final target parameter.
    viewAudioFairyTale.setOnClickListener(null);
    viewAudioFairyTale = null;
    viewCartoons.setOnClickListener(null);
    viewCartoons = null;

    super.unbind();
  }
}
