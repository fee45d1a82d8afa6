/*
 * Links KidsMetagramsActivity to its layout. It finds the content and metagram text views and the
 * two arrow views, and sends clicks on both arrows to onButtonClick. unbind reverses this: it
 * nulls the activity's fields, removes the listeners, and throws if called a second time.
 */
package com.zenvavex.soyle.activity.little_chest;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

public class KidsMetagramsActivity_ViewBinding extends AToolbarActivity_ViewBinding {
    private KidsMetagramsActivity target;

    /**
     * The prev and next arrow views, held only so unbind can remove their listeners.
     */
    private View view2131165455;
    private View view2131165446;

    @UiThread
    public KidsMetagramsActivity_ViewBinding(KidsMetagramsActivity target) {
        // Lookups start at the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KidsMetagramsActivity_ViewBinding(final KidsMetagramsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups throw if the id is absent, and the error message names the field.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvMetagram = Utils.findRequiredViewAsType(source, R.id.tv_metagram, "field 'tvMetagram'", TextView.class);
        view2131165455 = Utils.findRequiredView(source, R.id.v_prev_metagram, "method 'onButtonClick'");
        // Clicks pass through ButterKnife's debouncing listener, which filters rapid repeat
        // clicks.
        view2131165455.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        view2131165446 = Utils.findRequiredView(source, R.id.v_next_metagram, "method 'onButtonClick'");
        view2131165446.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        KidsMetagramsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvMetagram = null;

        view2131165455.setOnClickListener(null);
        view2131165455 = null;
        view2131165446.setOnClickListener(null);
        view2131165446 = null;


        // The base bindings are released after this class's own.
        super.unbind();
    }
}
