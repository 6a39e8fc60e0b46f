/*
 * Forwards each analytics call from the transaction history module, one-to-one and with no logic
 * of its own, to the analytics contract held by the CasaHistoryExt singleton. Every method reads
 * the singleton and its contract afresh on each call instead of caching them. Whichever contract
 * is set on the singleton at that moment receives the event, so the contract has to be in place
 * before any tracking call arrives.
 */
package com.lorsatix.casa_transactionhistory_extn.analytics;

import com.lorsatix.casa_transactionhistory.base.CasaTransactionMFEAnalyticsContract;
import com.lorsatix.casa_transactionhistory_extn.CasaHistoryExt;

/**
 * Several methods forward to contract methods with different names, for example trackAdobeAnalytic
 * to trackEventAnalytic and trackFirebaseEvent to trackFirebaseAnalyticEvent, so check the target
 * name when adding or changing one.
 */
public class CasaHistoryMfeAnalyticsImpl implements CasaTransactionMFEAnalyticsContract {
    @Override
    public void trackAdobeAnalytic(String stateName) {
        CasaHistoryExt.getINSTANCE().getmCasaHistoryExtnAnalyticsContract().trackEventAnalytic(stateName);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String key, String value) {
        CasaHistoryExt.getINSTANCE().getmCasaHistoryExtnAnalyticsContract().trackAdobeAnalyticSpecificAnalytic(key, value);
    }

    @Override
    public void trackAdobeEvent(String eventName) {
        CasaHistoryExt.getINSTANCE().getmCasaHistoryExtnAnalyticsContract().trackAdobeEventAnalytic(eventName);
    }

    @Override
    public void trackAdobeSpecificAction(String eventName, String key, String value) {
        CasaHistoryExt.getINSTANCE().getmCasaHistoryExtnAnalyticsContract().trackAdobeSpecificActionAnalytic(eventName,key,value);
    }

    @Override
    public void trackAnalyticAASerialID(String eventName, String serialId) {
        CasaHistoryExt.getINSTANCE().getmCasaHistoryExtnAnalyticsContract().trackAnalyticAASerialID(eventName,serialId);
    }

    @Override
    public void trackCustomerInfo(String key, String value) {
        CasaHistoryExt.getINSTANCE().getmCasaHistoryExtnAnalyticsContract().trackCustomerInfoAnalytic(key,value);
    }

    @Override
    public void trackEvents(String key, String value) {
        CasaHistoryExt.getINSTANCE().getmCasaHistoryExtnAnalyticsContract().trackEventsAnalytic(key,value);
    }

    @Override
    public void trackFirebaseEvent(String eventName) {
        CasaHistoryExt.getINSTANCE().getmCasaHistoryExtnAnalyticsContract().trackFirebaseAnalyticEvent(eventName);
    }

    @Override
    public void trackTimedActionEnd(String key) {
        CasaHistoryExt.getINSTANCE().getmCasaHistoryExtnAnalyticsContract().trackTimedActionEndAnalytic(key);
    }

    @Override
    public void trackTimedActionStart(String key) {
        CasaHistoryExt.getINSTANCE().getmCasaHistoryExtnAnalyticsContract().trackTimedActionStartAnalytic(key);
    }

    @Override
    public void trackTimedActionUpdate(String key) {
        CasaHistoryExt.getINSTANCE().getmCasaHistoryExtnAnalyticsContract().trackTimedActionUpdateAnalytic(key);
    }

    /**
     * This overload of the two-argument trackEvents also passes a category, and each overload
     * reaches the trackEventsAnalytic overload with the same arguments.
     */
    @Override
    public void trackEvents(String key, String value, String category) {
        CasaHistoryExt.getINSTANCE().getmCasaHistoryExtnAnalyticsContract().trackEventsAnalytic(key ,value,category);
    }
}
