/*
 * Analytics calls the host app implements; ManageAccountMfeAnalyticsImpl turns each MFE analytics
 * call into one of these, using the instance stored by CasaManageAccountExt.getInstance.
 */
package com.lorsatix.casa_manageaccount_extn;

public interface ManageAccountExtnAnalyticsContract {

    void trackAdobeAnalyticSpecificAnalytic(String event1, String event2);

    void trackAdobeEventAnalytic(String event);

    void trackAnalyticAASerialID(String event1, String event2);

    void trackCustomerInfoAnalytic(String event1, String event2);

    void trackEventAnalytic(String event);

    /**
     * Overloaded with a three-argument form for button name and action; each is reached from the
     * trackEvents call of matching arity.
     */
    void trackEventsAnalytic(String event, String withData);

    void trackFirebaseAnalyticEvent(String eventName);

    void trackTimedActionEndAnalytic(String event);

    void trackTimedActionStartAnalytic(String event);

    void trackTimedActionUpdateAnalytic(String event);

    void trackAdobeSpecificActionAnalytic(String event, String action, String withData);

    void trackEventsAnalytic(String event, String buttonName, String buttonAction);

}
