/*
 * Shows the seasons web page in a WebView under the toolbar of AToolbarActivity. init puts up an
 * indeterminate progress dialog, turns on JavaScript and loads PAGE_URL. It then sets a
 * WebViewClient that dismisses the dialog on every finished page and loads each followed link
 * itself with the mobile query appended. Back presses go back in the WebView history first and
 * close the activity only when there is no history left.
 */
package com.zenvavex.soyle.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;

public class SeasonsActivity extends AToolbarActivity {
    private final String PAGE_URL = "http://kids.portal.example/season?webview";
    private final String MOBILE_URL_SUFFIX = "webview";

    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Shown only once, in init, and dismissed when the first page finishes loading.
     */
    private ProgressDialog loaderDialog;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        loaderDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(PAGE_URL);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loaderDialog.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keep every followed link on the mobile version of the page
                String mobilePageUrl = url.endsWith(MOBILE_URL_SUFFIX) ? url : url + (url.contains("?") ? "&webview" : "?webview");
                // Example: a link ending in /winter becomes /winter?webview, /winter?day=1 becomes
                // /winter?day=1&webview, while a link that already ends in webview is loaded as is.
                view.loadUrl(mobilePageUrl);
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
        return R.string.seasons_kz;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return R.string.seasons;
    }

    public static void launchMe(final Context context) {
        Intent intent = new Intent(context, SeasonsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the application context used by the main slider start this
        // activity.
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
