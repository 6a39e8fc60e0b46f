/*
 * Declares the analytics calls a host supplies to this module: Adobe-named events and actions,
 * generic event logging, a Firebase screen event, customer info, and serial and transaction
 * tracking. All parameters are plain strings, and the two trackEvents overloads differ only in how
 * many they take.
 */
package com.lorsatix.fd_create.base.contract;

public interface MFEAnalyticsContract {

    void trackAdobeEvent(String actionKey);

    void trackAdobeAnalytic(String actionKey);

    void trackAdobeSpecificAction(String screenName, String command, String logMessage);

    void trackAdobeAnalyticSpecific(String screenKey, String screenName);

    void trackEvents(String screenName, String command, String logMessage);

    void trackEvents(String logMessage, String command);

    void trackFirebaseEvent(String screenName);

    void trackCustomerInfo(String customerKey, String customerData);

    void trackAnalyticAASerialID(String key, String serialID);

    void trackAnalyticAASerialIDTransactionId(String key, String serialID, String transactionID, String status, String category, String itemName);

    void trackAnalyticSpecificAnalyticAASerialID(String key, String serialID, String value, String key1, String id);

    /**
     * Start, update and end each take only an action name, so that name alone ties the three calls
     * together.
     */
    void trackTimedActionStart(String actionName);

    void trackTimedActionUpdate(String actionName);

    void trackTimedActionEnd(String actionName);
}
