/*
 * Opens a URL in a Chrome custom tab or, when Chrome offers no custom tabs service, in
 * PWebActivity. openUrl and openWebView each pass the URL and a callback to Identity.a. That
 * callback receives a string, which appendQueryParam joins onto the URL before anything is
 * launched. A custom tab that fails with ActivityNotFoundException also ends in PWebActivity.
 */
package com.lorsatix;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;

import com.adobe.marketing.mobile.Identity;
import com.lorsatix.mfecore.ui.webview.PWebActivity;

public class CustomTabsLauncher {
    /**
     * Joins with & when the URL already holds a question mark, and with ? otherwise. For example,
     * "page" with "a=1" gives "page?a=1", and "page?b=2" gives "page?b=2&a=1". The param is added
     * exactly as received, with no encoding.
     */
    private static String appendQueryParam(String url, String param) {
        if (url.contains("?")) {
            return url + "&" + param;
        }
        return String.format("%s?%s", url, param);
    }

    /**
     * The tab shows a share menu item, a white toolbar and the page title. With appendParam false
     * the URL is launched unchanged and Identity.a is not called. Without Chrome the web view path
     * is taken with an empty title.
     */
    private static void openCustomTab(Context context, String url, boolean appendParam) {
        if (isChromeInstalled(context)) {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().addDefaultShareMenuItem().setToolbarColor(context.getResources().getColor(android.R.color.white)).setShowTitle(true).build();
            if (appendParam) {
                Identity.a(url, param -> openUrlWithQuery(url, context, customTabsIntent, param));
            } else {
                launchCustomTab(context, url, customTabsIntent);
            }
        } else {
            openWebView(context, "", url);
        }
    }

    // Custom tabs are used only when Chrome provides the custom tabs service.
    public static boolean isChromeInstalled(@NonNull Context context) {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        intent.setPackage("com.android.chrome");
        return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }

    private static void openUrlWithQuery(String url, Context context, CustomTabsIntent customTabsIntent, String param) {
        launchCustomTab(context, appendQueryParam(url, param), customTabsIntent);
    }

    private static void openWebActivityWithParam(String url, Context context, String title, String param) {
        startWebActivity(context, title, appendQueryParam(url, param));
    }

    private static void startWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, PWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void openWebView(Context context, String title, String url) {
        Identity.a(url, param -> openWebActivityWithParam(url, context, title, param));
    }

    private static void launchCustomTab(Context context, String url, CustomTabsIntent customTabsIntent) {
        try {
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            // Falls back to the in-app web view with a null title, using the URL as given.
            startWebActivity(context, null, url);
        }
    }

    public static void openUrl(Context context, String url) {
        openCustomTab(context, url, true);
    }
}
