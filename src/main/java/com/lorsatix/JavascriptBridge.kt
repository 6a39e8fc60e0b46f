/*
 * Exposes a fixed set of methods to JavaScript in a WebView. Each method passes its raw string
 * argument, which may be null, unchanged to the listener method of the same name, so all parsing
 * and handling happen in the listener.
 */
package com.lorsatix

import android.webkit.JavascriptInterface

class JavascriptBridge(private val connector: JsBridgeListener<String>) {

    @JavascriptInterface
    fun checkFirstTimeFlag(param: String?){
        connector.checkFirstTimeFlag(param)
    }

    @JavascriptInterface
    fun redirectToInvestBetter(param: String?){
        connector.redirectToInvestBetter(param)
    }

    @JavascriptInterface
    fun trackAAReactButton(param: String?){
        connector.trackAAReactButton(param)
    }

    @JavascriptInterface
    fun trackAAReactPage(param: String?){
        connector.trackAAReactPage(param)
    }

    @JavascriptInterface
    fun openInBrowser(param: String?){
        connector.openInBrowser(param)
    }

    @JavascriptInterface
    fun openDeeplinkInBrowser(param: String?){
        connector.openDeeplinkInBrowser(param)
    }

    @JavascriptInterface
    fun backBtnPressed(param: String?){
        connector.backBtnPressed(param)
    }

    @JavascriptInterface
    fun openArticleDetail(param: String?){
        connector.openArticleDetail(param)
    }

    @JavascriptInterface
    fun setViewedStoriesCache(param: String?){
        connector.setViewedStoriesCache(param)
    }

    /**
     * Returns nothing, so any cached data has to reach the page through the listener rather than
     * as this call's result.
     */
    @JavascriptInterface
    fun getViewedStoriesCache(param: String?){
        connector.getViewedStoriesCache(param)
    }

    @JavascriptInterface
    fun shareOnSocialMedia(param: String?){
        connector.shareOnSocialMedia(param)
    }
}
