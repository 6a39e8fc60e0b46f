package com.lorsatix.cc_sbi_extn;

/**
 * Declares the analytics calls the module forwards to: timed actions keyed by a string that start,
 * update and end; events with one to three string arguments; customer info pairs; and Firebase and
 * Adobe event variants, two of them carrying a campaign id or serial id.
 */
public interface SBIExtnAnalyticsContract {

    public void trackTimedActionStartAnalytic(String key);

    public void trackTimedActionEndAnalytic(String key);

    public void trackTimedActionUpdateAnalytic(String key);

    public void trackEventsAnalytic(String key, String value);

    public void trackEventsAnalytic(String key, String value, String val);

    public void trackEventAnalytic(String params);

    public void trackCustomerInfoAnalytic(String key, String value);

    void trackFirebaseAnalyticEvent(String key);

    void trackAdobeEventAnalytic(String eventName);

    void trackAdobeAnalyticSpecificAnalytic(String eventName, String eventParams);

    void trackAdobeSpecificActionAnalytic(String eventAction, String eventName, String eventParams);

    void trackAnalyticAAEventCmpId(String event, String premiaCmpId, String serialId);

    void trackAnalyticAASerialID(String event, String serialID);
}
