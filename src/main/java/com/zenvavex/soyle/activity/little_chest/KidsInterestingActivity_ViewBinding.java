/*
 * Connects KidsInterestingActivity to its layout. The constructor looks up four views by id,
 * stores them in the activity's fields, and sends clicks on both arrow views to onButtonClick;
 * unbind undoes all of it. Every lookup is required and fails when its id is absent from the
 * layout, so the binding must be built after the layout is set. The base binding is set up before
 * these views and cleared after them.
 */
package com.zenvavex.soyle.activity.little_chest;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;
import com.zenvavex.soyle.views.BalaSwitchView;

public class KidsInterestingActivity_ViewBinding extends AToolbarActivity_ViewBinding {
    private KidsInterestingActivity target;

    /**
     * The prev and next arrow views, kept so unbind can detach their click listeners.
     */
    private View view2131165454;
    private View view2131165445;

    @UiThread
    public KidsInterestingActivity_ViewBinding(KidsInterestingActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KidsInterestingActivity_ViewBinding(final KidsInterestingActivity target, View source) {
        super(target, source);

        this.target = target;

        target.bsvLangSwitcher = Utils.findRequiredViewAsType(source, R.id.bsv_lang_switcher, "field 'bsvLangSwitcher'", BalaSwitchView.class);
        target.llTextContainer = Utils.findRequiredViewAsType(source, R.id.ll_text_content_container, "field 'llTextContainer'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view2131165454 = Utils.findRequiredView(source, R.id.v_prev_interesting, "method 'onButtonClick'");
        // ButterKnife's debouncing listener filters rapid repeat clicks before they reach
        // onButtonClick.
        view2131165454.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });
        view2131165445 = Utils.findRequiredView(source, R.id.v_next_interesting, "method 'onButtonClick'");
        view2131165445.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        KidsInterestingActivity target = this.target;
        // A second unbind fails here, because target is null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bsvLangSwitcher = null;
        target.llTextContainer = null;
        target.tvTitle = null;
        target.tvContent = null;

        view2131165454.setOnClickListener(null);
        view2131165454 = null;
        view2131165445.setOnClickListener(null);
        view2131165445 = null;


        super.unbind();
    }
}
