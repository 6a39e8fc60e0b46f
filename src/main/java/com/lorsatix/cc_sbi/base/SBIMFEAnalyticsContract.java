/*
 * Analytics calls the module makes through CcSbiMFE.getInstance().getSBIMFEAnalyticsContract();
 * the error fragment and SbiDialogPopup call trackAdobeAnalytic with a screen name when one is
 * set.
 */
package com.lorsatix.cc_sbi.base;

public interface SBIMFEAnalyticsContract {
    void trackAnalyticAASerialID(String desc, String pageName);
    void trackAnalyticAAEventCmpId(String pageName, String event, String cmpId);
    void trackAdobeEvent(String pageName);
    void trackAdobeAnalytic(String pageName);
    void trackAdobeAnalyticSpecific(String pageName, String event);
    void trackAdobeSpecificAction(String screenName, String actionName, String apiName);
    void trackCustomerInfo(String key, String value);
    void trackTimedActionUpdate(String actionName);
    void trackTimedActionEnd(String actionName);
    void trackTimedActionStart(String actionName);
    void trackEvents(String category, String action);
    void trackEvents(String category, String action, String value);

    void trackFirebaseEvent(String pageName);
}
