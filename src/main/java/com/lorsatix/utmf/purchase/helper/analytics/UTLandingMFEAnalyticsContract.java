/*
 * Callbacks the host passes to UTPurchaseMFEProvider.init, which screens fetch through
 * getUTLandingMFEAnalyticsContract to report clicks, timed actions, customer info and named
 * events; implementations decide where the data goes.
 */
package com.lorsatix.utmf.purchase.helper.analytics;

public interface UTLandingMFEAnalyticsContract {
     void trackEvents(String cardID, String LinkName);

     void trackEvents(String cardID, String linkType, String linkName);

     void trackTimedActionStart(String eventName);

     void trackTimedActionUpdate(String eventName);

     void trackTimedActionEnd(String eventName);

     void trackCustomerInfo(String customerType, String id);

     void trackAnalyticAASerialID(String key, String value);

     void trackAdobeAnalytic(String eventName);

     void trackAdobeAnalyticSpecific(String eventName, String key);

     void trackAdobeEvent(String key);

     void trackAdobeSpecificAction(String category, String screenName, String action);

    void trackFirebaseEvent(String eventName);

}
