/*
 * Picks a browser package able to host Custom Tabs and loads link strings from resources, caching
 * both in companion-object state shared by all callers. resolveDefaultBrowser finds the default
 * handler of an https view intent, keeps only view handlers exposing a Custom Tabs service, and
 * prefers the default when it qualifies.
 */
package com.lorsatix

import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

class CustomTabsHelper {

    companion object {

        /**
         * Cached result; once non-null, later calls skip the package-manager queries entirely.
         */
        private var preferredPackage: String? = null
        private var exclusiveBrowserLinks = listOf<String>()

        fun loadExclusiveBrowserLinks(activity: AppCompatActivity): List<String> {
            // Loaded lazily; an empty resource array leaves the list empty, so it is re-read on
            // every call.
            if (exclusiveBrowserLinks.isEmpty()) {
                exclusiveBrowserLinks =
                    activity.resources.getStringArray(R.array.exclusive_browser_links).toList()
            }

            return exclusiveBrowserLinks
        }


        fun resolveDefaultBrowser(activity: AppCompatActivity): String? {


            if (preferredPackage != null) return preferredPackage

            val packageManager = activity.packageManager ?: return null

            val defaultBrowser: String?

            val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://google.com"))

            val defaultViewHandlerInfo = packageManager.resolveActivity(activityIntent, 0)

            defaultBrowser =
                defaultViewHandlerInfo?.activityInfo?.packageName

            val resolvedActivityList =
                packageManager.queryIntentActivities(activityIntent, 0)
            val packagesSupportingCustomTabs = mutableListOf<String>()

            // Keep only the browsers that provide a Custom Tabs service
            for (info in resolvedActivityList) {
                val serviceIntent = Intent()
                serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                serviceIntent.setPackage(info.activityInfo.packageName)
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName)
                }
            }

            // Reached only when the cache was null, so this returns null when no browser offers
            // the service.
            if (packagesSupportingCustomTabs.isEmpty()) {
                return preferredPackage
            } else {
                // E.g. qualifying handlers [a, b] with default b gives b; default c or no default
                // gives a.
                preferredPackage = if (defaultBrowser.isNullOrEmpty() || !packagesSupportingCustomTabs.contains(
                        defaultBrowser
                    )
                ) {
                    packagesSupportingCustomTabs[0]
                } else {
                    defaultBrowser
                }

            }

            return preferredPackage
        }
    }
}
