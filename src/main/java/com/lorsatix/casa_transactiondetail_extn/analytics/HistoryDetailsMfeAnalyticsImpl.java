/*
 * Bridges the MFE's analytics contract to the host's HistoryDetailsExtnAnalyticsContract. Each
 * override fetches the contract stored statically by CasaHistoryDetailsExt.getInstance and
 * forwards its arguments in order. The class holds no state, so it always uses whichever contract
 * the latest getInstance call stored. If that contract is null, every method here throws
 * NullPointerException.
 */
package com.lorsatix.casa_transactiondetail_extn.analytics;

import com.lorsatix.casa_transactiondetail.base.CasaTransDetailsMFEAnalyticsContract;
import com.lorsatix.casa_transactiondetail_extn.CasaHistoryDetailsExt;

public class HistoryDetailsMfeAnalyticsImpl implements CasaTransDetailsMFEAnalyticsContract {


    /**
     * Sent to the host's trackEventAnalytic. This is the one mapping here whose target name does
     * not mirror the source name.
     */
    @Override
    public void trackAdobeAnalytic(String eFormSlug){
        CasaHistoryDetailsExt.getINSTANCE();
        CasaHistoryDetailsExt.getmHistoryDetailsExtnAnalyticsContract().trackEventAnalytic(eFormSlug);
    }
    @Override
    public void trackAdobeAnalyticSpecific(final String fonts, final String s) {
        CasaHistoryDetailsExt.getINSTANCE();
        CasaHistoryDetailsExt.getmHistoryDetailsExtnAnalyticsContract().trackAdobeAnalyticSpecificAnalytic(fonts,s);
    }
    @Override
    public void trackAdobeEvent(final String entertainMoneyDebitAccountTitleClicked) {
        CasaHistoryDetailsExt.getINSTANCE();
        CasaHistoryDetailsExt.getmHistoryDetailsExtnAnalyticsContract().trackAdobeEventAnalytic(entertainMoneyDebitAccountTitleClicked);
    }
    @Override
    public void trackAdobeSpecificAction(final String eFormSlug, final String fillingDate, final String value) {
        CasaHistoryDetailsExt.getINSTANCE();
        CasaHistoryDetailsExt.getmHistoryDetailsExtnAnalyticsContract().trackAdobeSpecificActionAnalytic(eFormSlug,fillingDate,value);
    }
    @Override
    public void trackAnalyticAASerialID(final String eFormSlug, final String serial_number) {
        CasaHistoryDetailsExt.getINSTANCE();
        CasaHistoryDetailsExt.getmHistoryDetailsExtnAnalyticsContract().trackAnalyticAASerialID(eFormSlug,serial_number);

    }
    @Override
    public void trackCustomerInfo(String userID, String userType) {
        CasaHistoryDetailsExt.getINSTANCE();
        CasaHistoryDetailsExt.getmHistoryDetailsExtnAnalyticsContract().trackCustomerInfoAnalytic(userID,userType);

    }
    /**
     * The two-argument overload goes to the host's two-argument trackEventsAnalytic.
     */
    @Override
    public void trackEvents(String event, String message) {
        CasaHistoryDetailsExt.getINSTANCE();
        CasaHistoryDetailsExt.getmHistoryDetailsExtnAnalyticsContract().trackEventsAnalytic(event,message);
    }

    @Override
    public void trackFirebaseEvent(String screenName) {
        CasaHistoryDetailsExt.getINSTANCE();
        CasaHistoryDetailsExt.getmHistoryDetailsExtnAnalyticsContract().trackFirebaseAnalyticEvent(screenName);

    }

    /**
     * Start, update and end of a timed action are forwarded separately; no timing is kept in this
     * class.
     */
    @Override
    public void trackTimedActionEnd(String actionName) {
        CasaHistoryDetailsExt.getINSTANCE();
        CasaHistoryDetailsExt.getmHistoryDetailsExtnAnalyticsContract().trackTimedActionEndAnalytic(actionName);

    }

    @Override
    public void trackTimedActionStart(String actionName) {
        CasaHistoryDetailsExt.getINSTANCE();
        CasaHistoryDetailsExt.getmHistoryDetailsExtnAnalyticsContract().trackTimedActionStartAnalytic(actionName);

    }

    @Override
    public void trackTimedActionUpdate(String updatedActionName) {
        CasaHistoryDetailsExt.getINSTANCE();
        CasaHistoryDetailsExt.getmHistoryDetailsExtnAnalyticsContract().trackTimedActionUpdateAnalytic(updatedActionName);

    }

    /**
     * The host's matching overload names its parameters event, value, message, so message lands in
     * value and eventSrc lands in message.
     */
    @Override
    public void trackEvents(String event, String message, String eventSrc) {
        CasaHistoryDetailsExt.getINSTANCE();
        CasaHistoryDetailsExt.getmHistoryDetailsExtnAnalyticsContract().trackEventsAnalytic(event,message,eventSrc);
    }
}
