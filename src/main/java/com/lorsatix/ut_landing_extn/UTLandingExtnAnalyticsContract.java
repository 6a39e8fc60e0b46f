/*
 * Declares the analytics callbacks that the landing module passes to its host. They cover screen
 * and event tracking, Adobe-specific actions and events, timed actions (start, update and end),
 * customer info pairs and Firebase events, and the trackEventsAnalytic overloads take two, three
 * or four strings.
 */
package com.lorsatix.ut_landing_extn;

public interface UTLandingExtnAnalyticsContract {

    void trackEventAnalytic(String screenName);

    void trackEventsAnalytic(String s, String eventType);

    void trackEventsAnalytic(String s, String eventType, String eventData);

    void trackEventsAnalytic(String s, String eventType, String eventData, String extra);

    void trackAdobeSpecificActionAnalytic(String screenName, String action, String actionData);

    void trackAdobeAnalyticSpecificAnalytic(String screenName, String s);

    void trackAdobeEventAnalytic(String eventName);

    void trackTimedActionStartAnalytic(String eventName);

    void trackTimedActionEndAnalytic(String eventName);

    void trackTimedActionUpdateAnalytic(String key);

    void trackCustomerInfoAnalytic(String key, String value);

    void trackFirebaseAnalyticEvent(String event);

}
