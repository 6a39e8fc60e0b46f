package com.lorsatix.digiprime.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorsatix.digiprime.ui.webview.DigiPrimePWebActivity;

/**
 * Opens the Prime module's links: in the browser, or in the module's own web screen.
 */
public final class DgPrimeWebUtil {

    private DgPrimeWebUtil() {
    }

    /**
     * Tries Chrome first; without Chrome, any app that views the link may open it.
     */
    public static void openInChrome(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets this be called with a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            context.startActivity(Intent.createChooser(intent, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Shows the link in DigiPrimePWebActivity, which reads it from WEBVIEW_URL.
     */
    public static void openWebView(Activity activity, String url) {
        Intent intent = new Intent(activity, DigiPrimePWebActivity.class);
        intent.putExtra(Constants.WEBVIEW_URL, url);
        activity.startActivity(intent);
    }
}
