/*
 * The analytics sink the host passes to CcLocMFE; BaseFragment implements it only by forwarding
 * each call to that instance. The overloads of trackAnalyticSpecificAnalyticAASerialID and
 * trackEvents differ by one extra string, and parameter names here differ from those in
 * BaseFragment, so match arguments by position.
 */
package com.lorsatix.cc_loc.base;

public interface LocMFEAnalyticsContract {

    void trackAdobeAnalytic(String screenName);

    void trackAdobeAnalyticSpecific(String screenName, String serverError);

    void trackAdobeEvent(String event);

    void trackAdobeSpecificAction(String value, String value1, String error);

    void trackAnalyticAASerialID(String screenName, String value);

    void trackAnalyticSpecificAnalyticAASerialID(String value, String value1, String value2,
                                                 String value3, String key);

    void trackAnalyticSpecificAnalyticAASerialID(String value, String value1, String value2,
                                                 String value3, String value4, String key);

    void trackCustomerInfo(String key, String data);

    void trackEvents(String type, String Key);

    void trackEvents(String type, String Key, String AnalyticsAction);


    void trackFirebaseEvent(String screenName);

    void trackTimedActionEnd(String screenName);

    void trackTimedActionStart(String screenName);

    void trackTimedActionUpdate(String screenName);
}
