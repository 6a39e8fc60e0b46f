package com.lorsatix.casa_transactiondetail.base;

/**
 * interface class for passing analytics object
 */
public interface CasaTransDetailsMFEAnalyticsContract {
    /**
     * log an Adobe event
     *
     * @param screenName
     */
    void trackAdobeEvent(String screenName);

    /**
     * Single-string Adobe call, unlike trackAdobeAnalyticSpecific, which takes a key and a value.
     */
    void trackAdobeAnalytic(String s);
    /**
     * log an event to Adobe Analytics
     *
     * @param k
     * @param v
     */
    void trackAdobeAnalyticSpecific(String k, String v);

    /**
     * log an event to Firebase
     *
     * @param value
     */
    void trackFirebaseEvent(String value);

    /**
     * track customer info
     *
     * @param valueName
     * @param event
     */
    void trackCustomerInfo(String valueName, String event);

    /**
     * start a timed action
     *
     * @param value
     */
    void trackTimedActionStart(String value);

    /**
     * update a timed action
     *
     * @param value
     */
    void trackTimedActionUpdate(String value);

    /**
     * end a timed action
     *
     * @param value
     */
    void trackTimedActionEnd(String value);

    /**
     * track a specific Adobe action
     *
     * @param errorName
     * @param errorDescription
     * @param errorId
     */
    void trackAdobeSpecificAction(String errorName, String errorDescription, String errorId);

    /**
     * call trackAnalyticAASerial.
     *
     * @param k
     * @param v
     */
    void trackAnalyticAASerialID(String k, String v);

    /**
     * This method track the analytic for Adobe
     *
     * @param screen_name
     * @param keyValue
     * @param keyValue1
     */
    void trackEvents(String screen_name, String keyValue, String keyValue1);

    /**
     * Two-argument form, passed through unchanged from BaseFragment. BaseFragment's own calls use
     * the three-argument form with an empty key value and actions such as "account:button
     * click:share".
     */
    void trackEvents(String screen_name, String keyValue);
}
