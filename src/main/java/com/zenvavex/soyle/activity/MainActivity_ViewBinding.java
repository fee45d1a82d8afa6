/*
 * Wires MainActivity's views. It looks up the slider ViewPager into the activity's field and
 * attaches a debouncing click listener to each of the eight main-menu views and three bottom
 * links. Each listener passes the clicked view to onMainMenuItemClick or onBottomMenuItemClick.
 * Every view that received a listener is kept in a field of its own so unbind can detach it later.
 * Construction must come after the activity's content is set, since a missing id throws, and
 * unbind may run only once.
 */
package com.zenvavex.soyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * These eleven fields exist only so unbind can reach each view whose listener it must clear.
   */
  private View fairyTaleView;
  private View littleChestView;
  private View speakingAlphabetView;
  private View pictureDictionaryView;
  private View seasonsView;
  private View countTogetherView;
  private View grammarForKidsView;
  private View whatIsGoodView;
  private View aboutProjectView;
  private View callbackView;
  private View advertisersView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the id is missing or the view is not a
    // ViewPager.
    target.vpImageViewer = Utils.findRequiredViewAsType(source, R.id.vp_image_viewer, "field 'vpImageViewer'", ViewPager.class);
    // The reused local carries each looked-up view to its field and listener; if the id is absent,
    // the description string names the handler in the error.
    view = Utils.findRequiredView(source, R.id.v_fairy_tale, "method 'onMainMenuItemClick'");
    fairyTaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onMainMenuItemClick can switch on its id; all eight menu
        // views share this shape.
        target.onMainMenuItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_little_chest, "method 'onMainMenuItemClick'");
    littleChestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMenuItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_speaking_alphabet, "method 'onMainMenuItemClick'");
    speakingAlphabetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMenuItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_picture_dictionary, "method 'onMainMenuItemClick'");
    pictureDictionaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMenuItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_seasons, "method 'onMainMenuItemClick'");
    seasonsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMenuItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_count_together, "method 'onMainMenuItemClick'");
    countTogetherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMenuItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_grammar_for_kids, "method 'onMainMenuItemClick'");
    grammarForKidsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMenuItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_what_is_good, "method 'onMainMenuItemClick'");
    whatIsGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainMenuItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_project, "method 'onBottomMenuItemClick'");
    aboutProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three bottom links route to onBottomMenuItemClick, whose switch knows only these
        // ids.
        target.onBottomMenuItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_callback, "method 'onBottomMenuItemClick'");
    callbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomMenuItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advertisers, "method 'onBottomMenuItemClick'");
    advertisersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBottomMenuItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Copying target to a local and then nulling the field makes a second call throw here instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity owns this field, so it is cleared there rather than in this binding.
    target.vpImageViewer = null;

    // Each listener is removed before its reference is dropped, so no view keeps a path back to
    // the activity.
    fairyTaleView.setOnClickListener(null);
    fairyTaleView = null;
    littleChestView.setOnClickListener(null);
    littleChestView = null;
    speakingAlphabetView.setOnClickListener(null);
    speakingAlphabetView = null;
    pictureDictionaryView.setOnClickListener(null);
    pictureDictionaryView = null;
    seasonsView.setOnClickListener(null);
    seasonsView = null;
    countTogetherView.setOnClickListener(null);
    countTogetherView = null;
    grammarForKidsView.setOnClickListener(null);
    grammarForKidsView = null;
    whatIsGoodView.setOnClickListener(null);
    whatIsGoodView = null;
    aboutProjectView.setOnClickListener(null);
    aboutProjectView = null;
    callbackView.setOnClickListener(null);
    callbackView = null;
    advertisersView.setOnClickListener(null);
    advertisersView = null;
  }
}
