/*
 * Contract the host implements to receive analytics events from the extension; CasaHistoryExt
 * stores the host's implementation and hands it out through a static getter. The methods cover
 * plain events, labelled events, customer-info errors, Firebase and Adobe events, serial IDs, and
 * timed actions with separate start, update and end calls.
 */
package com.lorsatix.casa_transactionhistory_extn;

public interface CasaHistoryExtnAnalyticsContract {
    void trackEventAnalytic(String action);



    void trackEventsAnalytic(String action, String value, String label);

    void trackEventsAnalytic(String action, String message);



    void trackCustomerInfoAnalytic(String CustomerInfo, String errorMessage);

    void trackFirebaseAnalyticEvent(String eventName);

    void trackAdobeEventAnalytic(String eventName);

    void trackAdobeAnalyticSpecificAnalytic(String eventName, String specificData);

    void trackAnalyticAASerialID(String eventName, String aaSerialID);

    void trackTimedActionEndAnalytic(String eventName);

    void trackTimedActionUpdateAnalytic(String eventName);

    void trackTimedActionStartAnalytic(String eventName);

    void trackAdobeSpecificActionAnalytic(String eventName, String action, String specificData);

}
