/*
 * Relays each analytics callback from the QRIS module to the host's
 * QrisPaymentsExtnAnalyticsContract, with the same arguments. The contract is looked up through
 * the QrisExt singleton on every call instead of being cached, so calls follow whichever contract
 * the latest setup stored. The class has no fields. It requires the four-argument
 * QrisExt.getInstance to have run before any event is tracked.
 */
package com.lorsatix.qris_extn;

import com.lorsatix.qris.analytics.QrisPaymentsMFEAnalyticsContract;

public class QrisExtnAnalyticsImpl implements QrisPaymentsMFEAnalyticsContract{
    @Override
    public void trackEvents(String key, String value) {
        // The lookup happens per call, so replacing the contract through a new setup takes effect
        // immediately.
        QrisExt.getInstance().getmQrisExtnAnalyticsContract().trackEventsAnalytic(key, value);
    }

    @Override
    public void trackEvents(String key, String value, String callerClassName) {
        QrisExt.getInstance().getmQrisExtnAnalyticsContract().trackEventsAnalytic(key, value,callerClassName);

    }

    @Override
    public void trackTimedActionStart(String action) {
        QrisExt.getInstance().getmQrisExtnAnalyticsContract().trackTimedActionStartAnalytic(action);
    }

    @Override
    public void trackTimedActionUpdate(String action) {
        QrisExt.getInstance().getmQrisExtnAnalyticsContract().trackTimedActionUpdateAnalytic(action);
    }

    @Override
    public void trackTimedActionEnd(String action) {
        QrisExt.getInstance().getmQrisExtnAnalyticsContract().trackTimedActionEndAnalytic(action);
    }

    @Override
    public void trackCustomerInfo(String pageName, String customerId) {
        QrisExt.getInstance().getmQrisExtnAnalyticsContract().trackCustomerInfoAnalytic(pageName, customerId);
    }

    @Override
    public void trackAdobeEvent(String pageName) {
        QrisExt.getInstance().getmQrisExtnAnalyticsContract().trackAdobeEventAnalytic(pageName);
    }

    /**
     * Method names change across the boundary, for example trackFirebaseEvent maps to
     * trackFirebaseAnalyticEvent.
     */
    @Override
    public void trackFirebaseEvent(String key) {
        QrisExt.getInstance().getmQrisExtnAnalyticsContract().trackFirebaseAnalyticEvent(key);
    }

    @Override
    public void trackAdobeSpecificAction(String category, String action, String name) {
        QrisExt.getInstance().getmQrisExtnAnalyticsContract().trackAdobeSpecificActionAnalytic(category,action,name);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String key, String value) {
        QrisExt.getInstance().getmQrisExtnAnalyticsContract().trackAdobeAnalyticSpecificAnalytic(key, value);
    }

    @Override
    public void trackAnalyticAASerialID(String key, String value) {
        QrisExt.getInstance().getmQrisExtnAnalyticsContract().trackAnalyticAASerialID(key, value);
    }

    /**
     * This maps to trackEventAnalytic, not trackAdobeEventAnalytic; that one receives
     * trackAdobeEvent above. Keep this pairing when editing either interface.
     */
    @Override
    public void trackAdobeAnalytic(String pageName) {
        QrisExt.getInstance().getmQrisExtnAnalyticsContract().trackEventAnalytic(pageName);
    }
}
