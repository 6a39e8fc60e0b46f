/*
 * Declares the tracking callbacks the host app supplies to this module; BaseFragment implements it
 * by forwarding each call to the instance registered with CasaTransactionMFE.
 */
package com.lorsatix.casa_transactionhistory.base;

public interface CasaTransactionMFEAnalyticsContract {

    void trackAdobeAnalytic(String value);


    void trackAdobeAnalyticSpecific(String metric, String value);


    void trackAdobeSpecificAction(String action, String status, String category);

    void trackAdobeEvent(String event);


    void trackEvents(String eventName, String step);


    /**
     * BaseFragment uses this three-argument form for its button events and passes an empty
     * eventName.
     */
    void trackEvents(String screenName, String eventName, String eventType);


    void trackTimedActionStart(String milestone);

    void trackTimedActionUpdate(String milestone);

    void trackTimedActionEnd(String milestone);

    void trackCustomerInfo(String password, String screenName);

    void trackAnalyticAASerialID(String fileName, String path);

    void trackFirebaseEvent(String eventName);

}
