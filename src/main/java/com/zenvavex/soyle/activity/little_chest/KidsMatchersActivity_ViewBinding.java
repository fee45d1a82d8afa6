/*
 * Binds the web_view view to KidsMatchersActivity.webView and clears that field again on unbind;
 * construction fails if the layout has no view with that id.
 */
package com.zenvavex.soyle.activity.little_chest;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity_ViewBinding;

public class KidsMatchersActivity_ViewBinding extends AToolbarActivity_ViewBinding {
    private KidsMatchersActivity target;

    @UiThread
    public KidsMatchersActivity_ViewBinding(KidsMatchersActivity target) {
        // Searches from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KidsMatchersActivity_ViewBinding(KidsMatchersActivity target, View source) {
        super(target, source);

        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);

    }

    @Override
    public void unbind() {
        KidsMatchersActivity target = this.target;
        // Guards against unbinding twice: the first call nulls target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;


        super.unbind();
    }
}
