package com.oblalio.dbsunittrustlanding.ui.fundslist.investbetter

import android.webkit.JavascriptInterface

class InvestBetterJSInterface(connector: InvestBetterConnector<String>) {
    private val connector: InvestBetterConnector<String>

    /**
     * Page calls arrive on a WebView background thread, so connector work that touches views has
     * to move to the main thread.
     */
    @JavascriptInterface
    fun trackAAReactButton(aaData: String?) {
        connector.trackAAReactButton(aaData)
    }

    @JavascriptInterface
    fun trackAAReactPage(aaData: String?) {
        connector.trackAAReactPage(aaData)
    }

    @JavascriptInterface
    fun getFundDetails(fundCode: String?) {
        connector.getFundDetails(fundCode)
    }

    @JavascriptInterface
    fun getViewedStoriesCache(pid: String?) {
        connector.getViewedStoriesCache(pid)
    }

    @JavascriptInterface
    fun setViewedStoriesCache(pid: String?) {
        connector.setViewedStoriesCache(pid)
    }

    @JavascriptInterface
    fun backBtnPressed(pid: String?) {
        connector.backBtnPressed(pid)
    }

    @JavascriptInterface
    fun openInBrowser(url: String?) {
        connector.openInBrowser(url)
    }

    @JavascriptInterface
    fun openDeeplinkInBrowser(url: String?) {
        connector.openDeeplinkInBrowser(url)
    }

    /**
     * Not annotated, so page script cannot call it; root is ignored.
     */
    fun prepareDataToJavaScript(root: String, jsonDataToReact: String): String {
        return prepareDataToJS(root, jsonDataToReact)
    }

    companion object {
        /**
         * Builds the JavaScript call that passes the given JSON data to the web app,
         * e.g. {"a": 1} becomes "window.renderbaseApp({"a": 1})".
         *
         * @param itemToAttach: identifier of the item the data belongs to; not used in the script
         * @param jsonData: JSON data handed to the web app
         */
        @JvmStatic
        fun prepareDataToJS(itemToAttach: String, jsonData: String): String {
            return "window.renderbaseApp($jsonData)"
        }
    }

    init {
        this.connector = connector
    }
}
