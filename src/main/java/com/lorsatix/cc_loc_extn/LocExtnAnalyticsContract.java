/*
 * Analytics callbacks that the host passes to CcLocExt.getInstance. CcLocExt stores the object and
 * returns it from getLocExtnAnalytiesImpl. The interface only declares the calls, and what each
 * one records is up to the host's implementation.
 */
package com.lorsatix.cc_loc_extn;

public interface LocExtnAnalyticsContract {

    void trackEventAnalytic(String screenName);

    /**
     * This two-argument overload and the three-argument one below are chosen only by the number of
     * arguments.
     */
    void trackEventsAnalytic(String category, String label);

    void trackEventsAnalytic(String category, String label, String screenName);

    void trackAnalyticAASerialID(String screenName, String aaSerialId);

    void trackFirebaseAnalyticEvent(String screenName);

    /**
     * Both overloads with this name take only strings, so the number of arguments alone decides
     * which runs: five arguments call this one and six call the one below.
     */
    void trackAnalyticSpecificAnalyticAASerialID(String screenName, String aaSerialId, String screenName1, String screenName2, String screenName3);

    void trackAdobeEventAnalytic(String eventName);

    void trackAdobeAnalyticSpecificAnalytic(String screenName, String eventName);

    void trackAnalyticSpecificAnalyticAASerialID(String screenName, String aaSerialId, String action, String category, String label, String screenName1);

    void trackAdobeSpecificActionAnalytic(String screenName, String action, String value);

    void trackCustomerInfoAnalytic(String key, String value);

    /**
     * The start, update and end calls below form one timed action, keyed by the string each
     * receives.
     */
    void trackTimedActionStartAnalytic(String eventName);

    void trackTimedActionUpdateAnalytic(String eventName);

    void trackTimedActionEndAnalytic(String screenName);

}
