/*
 * Receives analytics calls from the MFE and relays each one to the host's
 * ManageAccountExtnAnalyticsContract. The contract is looked up on every call rather than cached,
 * so it always reaches the one stored by the latest CasaManageAccountExt.getInstance call; before
 * that call it is null and any method here throws NullPointerException.
 */
package com.lorsatix.casa_manageaccount_extn;

import com.lorsatix.casa_manageaccount.base.CasaManageAccountMFEAnalyticsContract;

public class ManageAccountMfeAnalyticsImpl implements CasaManageAccountMFEAnalyticsContract {

    @Override
    public void trackAdobeAnalytic(String event) {
        // getmManageAccountExtnAnalyticsContract is static, so calling it through getINSTANCE()
        // never dereferences the instance; only a null contract can fail. trackAdobeAnalytic maps
        // to trackEventAnalytic, not to trackAdobeEventAnalytic, which trackAdobeEvent uses.
        CasaManageAccountExt.getINSTANCE().getmManageAccountExtnAnalyticsContract().trackEventAnalytic(event);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String event1, String event2) {
        CasaManageAccountExt.getINSTANCE().getmManageAccountExtnAnalyticsContract().trackAdobeAnalyticSpecificAnalytic(event1, event2);
    }

    @Override
    public void trackAdobeEvent(String event) {
        CasaManageAccountExt.getINSTANCE().getmManageAccountExtnAnalyticsContract().trackAdobeEventAnalytic(event);
    }

    @Override
    public void trackAdobeSpecificAction(String event, String action, String withData) {
        // Arguments pass in the same order: event, action, withData.
        CasaManageAccountExt.getINSTANCE().getmManageAccountExtnAnalyticsContract().trackAdobeSpecificActionAnalytic(event,action,withData);
    }

    @Override
    public void trackAnalyticAASerialID(String event1, String event2) {
        CasaManageAccountExt.getINSTANCE().getmManageAccountExtnAnalyticsContract().trackAnalyticAASerialID(event1,event2);
    }

    @Override
    public void trackCustomerInfo(String event1, String event2) {
        // trackCustomerInfo maps to trackCustomerInfoAnalytic with both events in order.
        CasaManageAccountExt.getINSTANCE().getmManageAccountExtnAnalyticsContract().trackCustomerInfoAnalytic(event1,event2);
    }

    @Override
    public void trackEvents(String event, String withData) {
        // The two-argument trackEvents goes to the two-argument trackEventsAnalytic; the
        // three-argument one below uses the other overload.
        CasaManageAccountExt.getINSTANCE().getmManageAccountExtnAnalyticsContract().trackEventsAnalytic(event,withData);
    }

    @Override
    public void trackFirebaseEvent(String eventName) {
        CasaManageAccountExt.getINSTANCE().getmManageAccountExtnAnalyticsContract().trackFirebaseAnalyticEvent(eventName);
    }

    @Override
    public void trackTimedActionEnd(String event) {
        CasaManageAccountExt.getINSTANCE().getmManageAccountExtnAnalyticsContract().trackTimedActionEndAnalytic(event);
    }

    @Override
    public void trackTimedActionStart(String event) {
        CasaManageAccountExt.getINSTANCE().getmManageAccountExtnAnalyticsContract().trackTimedActionStartAnalytic(event);
    }

    @Override
    public void trackTimedActionUpdate(String event) {
        CasaManageAccountExt.getINSTANCE().getmManageAccountExtnAnalyticsContract().trackTimedActionUpdateAnalytic(event);
    }

    @Override
    public void trackEvents(String event, String buttonName, String buttonAction) {
        CasaManageAccountExt.getINSTANCE().getmManageAccountExtnAnalyticsContract().trackEventsAnalytic(event,buttonName,buttonAction);
    }
}
