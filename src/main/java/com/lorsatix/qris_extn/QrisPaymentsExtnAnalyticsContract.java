/*
 * Analytics sink implemented by the host. Each method receives exactly one call relayed from
 * QrisExtnAnalyticsImpl, with identical arguments.
 */
package com.lorsatix.qris_extn;

public interface QrisPaymentsExtnAnalyticsContract {
    void trackEventsAnalytic(String key, String value);
    void trackEventsAnalytic(String key, String value, String callerClassName);
    void trackTimedActionStartAnalytic(String action);
    void trackTimedActionUpdateAnalytic(String action);
    void trackTimedActionEndAnalytic(String action);
    void trackCustomerInfoAnalytic(String pageName, String customerId);
    void trackAdobeEventAnalytic(String pageName);
    void trackFirebaseAnalyticEvent(String key);
    void trackAdobeSpecificActionAnalytic(String category, String action, String name);
    void trackAdobeAnalyticSpecificAnalytic(String key, String value);
    void trackAnalyticAASerialID(String key, String value);
    /**
     * Named key, but it receives the page name passed to the module's trackAdobeAnalytic.
     */
    void trackEventAnalytic(String key);
}
