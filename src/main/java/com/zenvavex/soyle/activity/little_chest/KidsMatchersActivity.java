package com.zenvavex.soyle.activity.little_chest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import butterknife.BindView;

import com.zenvavex.soyle.R;
import com.zenvavex.soyle.activity.base.AToolbarActivity;
import com.zenvavex.soyle.rest.ApiMethods;
import com.zenvavex.soyle.rest.Requestor;
import com.zenvavex.soyle.rest.models.response.KidsCountersModel;

/**
 * Shows server-provided HTML content in a WebView.
 */
public class KidsMatchersActivity extends AToolbarActivity {
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        Requestor.getKidsCounters(this, new ApiMethods.RequestListener() {
            @Override
            public void onSuccess(Object object) {
                KidsCountersModel model = (KidsCountersModel) object;
                // Makes every image fill the view width, and turns relative "/public" paths into
                // absolute ones because the page is loaded with no base URL to resolve them
                // against.
                String htmlFinal = model.getHtmlContent().replace("<img ", "<img style=\"width:100%;\" ")
                        .replace("src=\"/public", "src=\"http://kids-portal.example/public");
                // Loaded as UTF-8 text, so "#", "%" and Cyrillic reach the page as they are.
                webView.loadDataWithBaseURL(null, htmlFinal, "text/html", "UTF-8", null);
                // These settings are applied after loadData is called.
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setAllowFileAccessFromFileURLs(true);
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    public static void launchMe(Context context) {
        Intent intent = new Intent(context, KidsMatchersActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_kids_matchers;
    }

    @Override
    protected int getTitleMainResId() {
        return R.string.matchers_kz;
    }

    @Override
    protected int getTitleSecondaryResId() {
        return R.string.matchers;
    }
}
