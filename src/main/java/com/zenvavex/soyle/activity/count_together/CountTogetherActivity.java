/*
 * Shows the count together web page in a WebView under the toolbar, as the seasons and grammar
 * screens do: a progress dialog until a page finishes, followed links loaded with the mobile
 * query, and back presses going through the WebView history first.
 */
package com.zenvavex.soyle.activity.count_together;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;

public class CountTogetherActivity extends AToolbarActivity {
    private final String PAGE_URL = "http://kids.portal.example/count?webview";
    private final String MOBILE_URL_SUFFIX = "webview";

    @BindView(R.id.web_view)
    WebView webView;

    private ProgressDialog loaderDialog;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        loaderDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(PAGE_URL);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loaderDialog.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url.endsWith(MOBILE_URL_SUFFIX) ? url : url + (url.contains("?") ? "&webview" : "?webview"));
                return true;
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_base_webview;
    }

    @Override
    protected int getTitleMainResId() {
        return R.string.count_together_kz;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return R.string.count_together;
    }

    public static void launchMe(final Context context) {
        Intent intent = new Intent(context, CountTogetherActivity.class);
        // The main slider starts it from the application context.
        context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
