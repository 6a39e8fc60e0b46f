package com.lorsatix

/**
 * Receives what the Live Better page sends through JavascriptBridge; any argument may be null.
 * The page's call names that differ from the screen's own are passed on to the screen's method of
 * the same meaning.
 */
interface JsBridgeListener<T> {
    fun onFirstTimeDismissed(jsonData: T?)
    fun launchInvestBetter(jsonStr: T?)
    fun trackAAReactButton(jsonData: T?)
    fun trackAAReactPage(jsonData: T?)
    fun openInBrowser(jsonData: T?)
    fun openDeeplinkInBrowser(jsonStr: T?)
    fun backBtnPressed(jsonStr: T?)
    fun openStoryInWebView(jsonData: T?)
    fun setViewedStoriesCache(jsonStr: T?)
    fun getViewedStoriesCache(jsonStr: T?)
    fun shareStory(jsonData: T?)

    fun checkFirstTimeFlag(param: T?) = onFirstTimeDismissed(param)

    fun redirectToInvestBetter(param: T?) = launchInvestBetter(param)

    fun openArticleDetail(param: T?) = openStoryInWebView(param)

    fun shareOnSocialMedia(param: T?) = shareStory(param)
}
