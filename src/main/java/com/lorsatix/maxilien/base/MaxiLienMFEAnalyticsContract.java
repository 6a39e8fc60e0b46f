/*
 * Declares the analytics calls this module can make; an implementation is handed to
 * MaxiLienMFE.getInstance and later returned by getMaxiLienMFEAnalyticsContract. Every method
 * takes plain strings and returns nothing, so callers get no result back from tracking.
 */
package com.lorsatix.maxilien.base;

public interface MaxiLienMFEAnalyticsContract {

    void trackAdobeEvent(String event);

    void trackFirebaseEvent(String event);

    void trackCustomerInfo(String key,String value);

    /**
     * Category and action are the minimum; the two overloads below add a label, then a label and a
     * value.
     */
    void trackEvents(String eventCategory, String eventAction);

    void trackEvents(String eventCategory, String eventAction,String eventLabel);

    void trackEvents(String eventCategory, String eventAction,String eventLabel,String eventValue);

    void trackAdobeAnalytic(String analyticVal);

    void trackAdobeAnalyticSpecific(String analyticVal, String action);

    void trackAnalyticAASerialID(String pageName, String serialID);

    void trackAdobeSpecificAction(String actionType, String pageName, String serialID);

    void trackAnalyticSpecificAnalyticAASerialID(String pageName, String actionType, String serialID, String product, String price);

    void trackAnalyticSpecificAnalyticAASerialID(String pageName, String actionType, String serialID, String product, String price, String quantity);

    void trackTimedActionStart(String timedActionStartModuleName);

    void trackTimedActionEnd(String timedActionEndModuleName);

    void trackTimedActionUpdate(String timedActionUpdateModuleName);

}
