/*
 * Declares the analytics callbacks the host app implements; the library reaches them through
 * FcyFdExtnLib.getFdExtnAnalytiesImpl. Every payload is passed as plain strings, with any extra
 * data carried in a single mapString argument.
 */
package com.lorsatix.fd_create_extn;

public abstract interface FDExtnAnalyticsContract {

    void trackEventAnalytic(String eventName);

    void trackEventsAnalytic(String eventName, String mapString);

    void trackEventsAnalytic(String eventName, String mapString, String previousScreenName);

    void trackFirebaseAnalyticEvent(String eventName);

    void trackTimedActionStartAnalytic(String timingsCategory);

    void trackTimedActionUpdateAnalytic(String category);

    void trackTimedActionEndAnalytic(String category);

    void trackCustomerInfoAnalytic(String eventName, String mapString);

    /**
     * The argument order here is (mapString, eventName), the reverse of trackEventsAnalytic and
     * trackCustomerInfoAnalytic, so callers must check positions.
     */
    void trackAdobeAnalyticSpecificAnalytic(String mapString, String eventName);

    void trackAdobeEventAnalytic(String eventName);

    void trackAnalyticAASerialID(String serialID, String mapString);

    void trackAnalyticSpecificAnalyticAASerialID(String specificAnalyticName, String serialID, String screenName, String interaction, String mapString);

    void trackAnalyticAASerialIDTransactionId(String serialID, String transactionId, String screenName, String interaction, String previousScreenName, String mapString);

    void trackAdobeSpecificActionAnalytic(String screenName, String interaction, String mapString);
}
