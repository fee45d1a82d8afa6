/*
 * Binds DictInPictureLessonActivity's picture, title and content views by id into the activity's
 * fields and routes taps on the start-training view to startTraining. The clickable view is kept
 * in a field so that unbind can detach its listener before clearing the fields and calling the
 * base unbind.
 */
package com.zenvavex.soyle.activity.picture_dictionary;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

public class DictInPictureLessonActivity_ViewBinding extends AToolbarActivity_ViewBinding {
  private DictInPictureLessonActivity target;

  private View view7f080110;

  /**
   * Searches the window's decor view, so the activity's content must be set first.
   */
  @UiThread
  public DictInPictureLessonActivity_ViewBinding(DictInPictureLessonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DictInPictureLessonActivity_ViewBinding(final DictInPictureLessonActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_picture_lesson_title, "field 'tvTitle'", TextView.class);
    target.ivLessonPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture_lesson_img, "field 'ivLessonPicture'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_picture_lesson_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_start_training, "method 'startTraining'");
    view7f080110 = view;
    // Debounced, so a double tap opens training once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTraining();
      }
    });
  }

  @Override
  public void unbind() {
    DictInPictureLessonActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLessonPicture = null;
    target.tvContent = null;

    view7f080110.setOnClickListener(null);
    view7f080110 = null;

    super.unbind();
  }
}
