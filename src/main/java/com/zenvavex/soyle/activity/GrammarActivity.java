/*
 * Shows a grammar web page for children in the WebView of a toolbar screen. init opens an
 * indeterminate progress dialog, enables JavaScript and starts loading PAGE_URL. It then installs
 * a WebViewClient that dismisses the dialog whenever a page finishes, and that loads every followed
 * link itself with the mobile query added. Back presses step through the WebView history before
 * leaving the activity.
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

public class GrammarActivity extends AToolbarActivity {
    /**
     * Already ends in the mobile suffix, so the first load needs no rewriting.
     */
    private final String PAGE_URL = "http://kids.portal.example/grammar?webview";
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
                // Example: a link ending in /verbs is loaded as /verbs?webview and /verbs?page=2
                // as /verbs?page=2&webview, while one that already ends in webview is loaded
                // unchanged.
                view.loadUrl(mobilePageUrl);
                // Returning true cancels the WebView's own load of the original url, so only the
                // rewritten one runs.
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
        return R.string.grammar_for_kids_kz;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return R.string.grammar_for_kids;
    }

    public static void launchMe(final Context context) {
        Intent intent = new Intent(context, GrammarActivity.class);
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
