/*
 * Declares the handlers that InvestBetterJSInterface passes each web-page call on to; every
 * argument is a nullable string.
 */
package com.oblalio.dbsunittrustlanding.ui.fundslist.investbetter

interface InvestBetterConnector<T> {
    fun trackAAReactButton(aaData: String?)
    fun trackAAReactPage(aaData: String?)
    fun getFundDetails(fundCode: String?)
    fun getViewedStoriesCache(pid: String?)
    fun setViewedStoriesCache(pid: String?)
    fun backBtnPressed(pid: String?)
    fun openInBrowser(url: String?)
    fun openDeeplinkInBrowser(url: String?)
}
