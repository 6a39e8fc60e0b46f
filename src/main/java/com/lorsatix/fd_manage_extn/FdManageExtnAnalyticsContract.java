package com.lorsatix.fd_manage_extn;

/**
 * Implemented by the host app. FdMangeExtnAnalytiesImpl forwards the MFE library's analytics calls
 * here.
 */
public interface FdManageExtnAnalyticsContract {
    /**
     * Starts the Timed Action with the specified name
     */
    void trackTimedActionStartAnalytic(String analyticName);

    /**
     * Update Timed Action with the specified name
     */
    void trackTimedActionUpdateAnalytic(String analyticName);

    /**
     * Ends the Timed Action with the specified name
     */
    void trackTimedActionEndAnalytic(String analyticName);

    void trackEventsAnalytic(String name, String value);

    /**
     * The middle argument receives the "amount" value from FdMangeExtnAnalytiesImpl.trackEvents.
     */
    void trackEventsAnalytic(String name, String state, String value);

    void trackAdobeAnalyticSpecificAnalytic(String analytic, String value);

    void trackAdobeSpecificActionAnalytic(String analytic, String action, String value);

    void trackAdobeEventAnalytic(String analytic);

    void trackCustomerInfoAnalytic(String key, String value);

    /**
     * Receives calls made to trackAdobeAnalytic on the MFE side.
     */
    void trackEventAnalytic(String name);

    void trackAnalyticAASerialID(String key, String value);

    void trackFirebaseAnalyticEvent(String event);
}
