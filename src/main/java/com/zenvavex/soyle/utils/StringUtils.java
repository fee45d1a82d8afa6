/*
 * Converts HTML text to plain or styled text, and formats a count of seconds as minutes and
 * seconds.
 */
package com.zenvavex.soyle.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

public class StringUtils {

    public static String getStringFromHtml(String withHtmlString) {
        // Null or empty input gives an empty string; the Spanned variant below gives null instead.
        if (TextUtils.isEmpty(withHtmlString)) return "";
        return Html.fromHtml(withHtmlString).toString();
    }

    public static Spanned getSpannedFromHtml(String withHtmlString) {
        if (TextUtils.isEmpty(withHtmlString)) return null;
        return Html.fromHtml(withHtmlString);
    }

    /**
     * Hours are dropped: 3725 seconds gives m = 62 % 60 = 2 and s = 5, so the result is "02:05".
     */
    public static String convertSecondsToHMmSs(long seconds) {
        long s = seconds % 60;
        long m = (seconds / 60) % 60;
        return String.format("%02d:%02d", m, s);
    }
}
