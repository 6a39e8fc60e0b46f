/*
 * Implements the base module's analytics contract by forwarding each call to the object returned
 * by CcSbiExt.getInstance().getSBIExtnAnalytiesImpl(). That object is looked up again on every
 * call and nothing is stored here, so whatever CcSbiExt returns at call time receives the event.
 * Most methods map one to one with a renamed target; arguments are passed through unchanged and in
 * the same order.
 */
package com.lorsatix.cc_sbi_extn;

import com.lorsatix.cc_sbi.base.SBIMFEAnalyticsContract;

public class SBIMFEAnalyticsImpl implements SBIMFEAnalyticsContract {
    @Override
    public void trackAdobeAnalytic(String key) {
        // trackAdobeAnalytic goes to trackEventAnalytic, not to one of the Adobe-named targets.
        CcSbiExt.getInstance().getSBIExtnAnalytiesImpl().trackEventAnalytic(key);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String key, String value) {
        CcSbiExt.getInstance().getSBIExtnAnalytiesImpl().trackAdobeAnalyticSpecificAnalytic(key, value);
    }

    @Override
    public void trackAdobeEvent(String eventName) {
        CcSbiExt.getInstance().getSBIExtnAnalytiesImpl().trackAdobeEventAnalytic(eventName);
    }

    @Override
    public void trackAdobeSpecificAction(String key, String value, String events) {
        // key, value and events become the action, name and params arguments, in that order.
        CcSbiExt.getInstance().getSBIExtnAnalytiesImpl().trackAdobeSpecificActionAnalytic(key, value, events);
    }

    @Override
    public void trackAnalyticAAEventCmpId(String event, String premiaCmpId, String serialId) {
        CcSbiExt.getInstance().getSBIExtnAnalytiesImpl().trackAnalyticAAEventCmpId(event, premiaCmpId, serialId);
    }

    @Override
    public void trackAnalyticAASerialID(String event, String serialID) {
        CcSbiExt.getInstance().getSBIExtnAnalytiesImpl().trackAnalyticAASerialID(event, serialID);
    }

    @Override
    public void trackCustomerInfo(String key, String value) {
        CcSbiExt.getInstance().getSBIExtnAnalytiesImpl().trackCustomerInfoAnalytic(key, value);
    }

    @Override
    public void trackEvents(String key, String value) {
        // The two-argument form maps to the two-argument trackEventsAnalytic overload.
        CcSbiExt.getInstance().getSBIExtnAnalytiesImpl().trackEventsAnalytic(key, value);
    }

    @Override
    public void trackFirebaseEvent(String key) {
        CcSbiExt.getInstance().getSBIExtnAnalytiesImpl().trackFirebaseAnalyticEvent(key);
    }

    @Override
    public void trackTimedActionEnd(String key) {
        CcSbiExt.getInstance().getSBIExtnAnalytiesImpl().trackTimedActionEndAnalytic(key);
    }

    @Override
    public void trackTimedActionStart(String key) {
        CcSbiExt.getInstance().getSBIExtnAnalytiesImpl().trackTimedActionStartAnalytic(key);
    }

    @Override
    public void trackTimedActionUpdate(String key) {
        CcSbiExt.getInstance().getSBIExtnAnalytiesImpl().trackTimedActionUpdateAnalytic(key);
    }

    @Override
    public void trackEvents(String key, String key_item, String value) {
        // key_item lands in the middle argument of the three-argument overload.
        CcSbiExt.getInstance().getSBIExtnAnalytiesImpl().trackEventsAnalytic(key, key_item, value);
    }
}
