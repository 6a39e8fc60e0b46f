/*
 * Declares the analytics hooks that the host app supplies to the unit trust landing module.
 * UTLandingMFEProvider.init stores one implementation and getUTLandingMFEAnalyticsContract hands
 * it back, so page, event, call-to-action, customer and timed-action tracking all happen in
 * whatever the host provides.
 */
package com.oblalio.dbsunittrustlanding.mfehelper;

public interface UTLandingMFEAnalyticsContract {

    void trackAdobeAnalytic(String pageTitle);

    void trackAdobeAnalyticSpecific(String pageTitle, String digiRM);

    void trackAdobeSpecificAction(String pageUrl, String pageTitle, String pageName);

    void trackFirebaseEvent(String pageName);

    void trackAdobeEvent(String pageName);

    void trackCustomerInfo(String customerID, String customerCategory);

    void trackEvents(String pageName, String cta);

    void trackEvents(String pageName, String cta, String cta2, String cta3);

    void trackEvents(String pageName, String cta, String cta2);

    void trackTimedActionEnd(String event);

    void trackTimedActionStart(String event);

    void trackTimedActionUpdate(String pageName);
}
