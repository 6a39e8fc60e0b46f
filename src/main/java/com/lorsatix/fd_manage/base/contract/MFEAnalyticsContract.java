/*
 * Analytics reporting contract; MfeBaseFragment implements it by forwarding each call to another
 * implementation. Several methods take a JSON string, others take key-value pairs or type and path
 * strings, and trackEvents is overloaded with an optional value.
 */
package com.lorsatix.fd_manage.base.contract;

public interface MFEAnalyticsContract {
    void trackAdobeAnalytic(String json);

    void trackAdobeAnalyticSpecific(String type, String path);

    void trackAdobeEvent(String json);

    void trackAdobeSpecificAction(String type, String path, String json);

    void trackAnalyticAASerialID(String key, String value);

    void trackCustomerInfo(String key, String value);

    void trackEvents(String panels, String path);

    void trackFirebaseEvent(String json);

    void trackTimedActionEnd(String json);

    void trackTimedActionStart(String json);

    void trackTimedActionUpdate(String json);

    void trackEvents(String panels, String path, String value);
}
