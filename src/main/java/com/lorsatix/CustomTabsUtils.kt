package com.lorsatix

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Lifecycle

fun AppCompatActivity.isAtLeastResumed(): Boolean {
    return lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
}

/**
 * url has no default, so callers relying on the default customTabsIntent must pass it by name.
 */
fun AppCompatActivity.openInCustomTab(
    customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder()
        .setToolbarColor(ViewUtils3.ViewUtilsHelper.myBubbleColor)
        .build(),
    url: String,
    fallback: ActivityEventListener = object : ActivityEventListener {
        override fun handle(activity: AppCompatActivity, url: String) {
            WebViewDialogFragment.newInstance(url).show(activity.supportFragmentManager, null)
        }
    }
) {
    val packageName = CustomTabsHelper.resolveDefaultBrowser(this)
    val exclusives = CustomTabsHelper.loadExclusiveBrowserLinks(this)
    // Prefixes match case-insensitively. A matching URL goes to a plain ACTION_VIEW and skips the
    // scheme and PDF handling below.
    for (exclusive in exclusives) {
        if (url.startsWith(exclusive, true)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return
        }
    }

    val newURL = if (url.startsWith("https") || url.startsWith("http")) {
        url
    } else {
        "https://$url"
    }

    // ".pdf" anywhere in the URL, including the query, routes it through the viewer.
    val newURL2 = if (newURL.contains(".pdf")) {
        "https://docs.google.com/gview?embedded=true&url=$newURL"
    } else newURL

    //open in the resolved browser, or hand off to the fallback
    if (packageName == null) {
        fallback.handle(this, newURL2)
    } else {
        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.launchUrl(this, Uri.parse(newURL2))
    }
}
