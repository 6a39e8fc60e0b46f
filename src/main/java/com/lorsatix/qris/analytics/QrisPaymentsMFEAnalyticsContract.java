/*
 * Declares the tracking calls for screens, actions, events, customer info and timed actions. The
 * host supplies the implementation through QrisPaymentsMFE, and BaseFragment forwards each call to
 * it.
 */
package com.lorsatix.qris.analytics;

public interface QrisPaymentsMFEAnalyticsContract {

    void trackAdobeAnalytic(String screenName);

    void trackAdobeAnalyticSpecific(String screenName, String appName);

    void trackAdobeEvent(String eventName);

    void trackAdobeSpecificAction(String screenName, String actionName, String appName);

    void trackAnalyticAASerialID(String page, String serial);

    void trackCustomerInfo(String info, String id);

    void trackEvents(String screenName, String actionName);

    void trackFirebaseEvent(String eventName);

    void trackTimedActionEnd(String actionName);

    void trackTimedActionStart(String actionName);

    void trackTimedActionUpdate(String actionName);

    /**
     * Callers pass an action label and a button identifier here.
     */
    void trackEvents(String screenName, String action, String btnClose);
}
