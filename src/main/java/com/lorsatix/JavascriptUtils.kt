package com.lorsatix

/**
 * Scripts that hand the app's data to a web page.
 */
object JavascriptUtils {

    /** The script that puts the JSON on the page as window.androidJson. */
    @JvmStatic
    fun setAndroidJson(json: String?): String = WebConnector.buildScript("androidJson", json)
}
