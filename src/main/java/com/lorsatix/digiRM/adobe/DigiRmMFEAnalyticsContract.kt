/*
 * Declares four analytics calls: a tag alone, a tag with string parameters, a category, action and
 * label event, and a tag with steps.
 */
package com.lorsatix.digiRM.adobe

interface DigiRmMFEAnalyticsContract {

    fun trackAdobeAnalytic(analyticsTag: String)

    fun trackAdobeAnalytic(analyticsTag: String, params: Map<String, String>)

    fun trackEvents(strEventCategory: String, strEventAction: String, strEventLabel: String)

    fun trackAdobeAnalyticSpecific(analyticsTag: String, steps: String)
}
