/*
 * Lists the tracking calls the host app implements; BaseFragment forwards each of its same-named
 * methods here without change.
 */
package com.lorsatix.casa_manageaccount.base;

public interface CasaManageAccountMFEAnalyticsContract {
    void trackEvents(String screenName, String action);
    /**
     * BaseFragment passes its key and info arguments here in that order.
     */
    void trackCustomerInfo(String value1, String value2);
    void trackEvents(String screenName, String action, String lineKey);
    void trackAdobeEvent(String trackingParam);
    void trackAdobeAnalytic(String screenName);
    void trackFirebaseEvent(String trackingParam);
    void trackTimedActionStart(String value);
    void trackTimedActionUpdate(String value);
    void trackTimedActionEnd(String value);
    void trackAdobeAnalyticSpecific(String screenName, String linkName);
    void trackAdobeSpecificAction(String screenName, String pageType, String linkName);
    /**
     * BaseFragment passes screenName as key and lineKey as value.
     */
    void trackAnalyticAASerialID(String key, String value);
}
