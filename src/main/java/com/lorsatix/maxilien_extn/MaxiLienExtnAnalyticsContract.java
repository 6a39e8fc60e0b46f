/*
 * Receives every analytics event the MaxiLien module raises, through MaxLienMFEAnalyticsImpl; the
 * host implements it and hands it to MaxiLienExt's public getInstance.
 */
package com.lorsatix.maxilien_extn;

public interface MaxiLienExtnAnalyticsContract {
    void trackAdobeAnalyticSpecificAnalytic(String screenName, String clickText);

    void trackAdobeEventAnalytic(String clickText);

    void trackAdobeSpecificActionAnalytic(String action, String state, String modal);

    void trackAnalyticAASerialID(String analyticContext, String pageName);

    /**
     * Two overloads share this name and differ only by taking five or six strings; the argument
     * meanings differ, so callers must match the order exactly.
     */
    void trackAnalyticSpecificAnalyticAASerialID(String pageID, String paramName, String userSegmentID, String paramValue, String paramUnit);

    void trackAnalyticSpecificAnalyticAASerialID(String modalName, String actionType, String paramType, String paramName,String productBrand, String productID);

    void trackCustomerInfoAnalytic(String dbsClientID, String transactionsOrder);

    void trackEventAnalytic(String screenName);

    /**
     * trackEventsAnalytic has overloads for two, three and four strings, all with the same name.
     */
    void trackEventsAnalytic(String screenNameKey, String attributeKey, String attributeValue);

    void trackEventsAnalytic(String screenNameKey, String attributeKey1, String attributeValue1,String attributeKey2);

    void trackFirebaseAnalyticEvent(String screenName);

    void trackTimedActionEndAnalytic(String key);

    void trackTimedActionStartAnalytic(String screenKey);

    void trackTimedActionUpdateAnalytic(String screenKey);

    void trackEventsAnalytic(String adobeAnalyticsEventKey, String adobeAnalyticsEventValue);
}
