/*
 * Passes both analytics calls on unchanged to the listener held by the BankingFragmentFacade
 * singleton, so that listener must be set before either method runs.
 */
package com.lorsatix;

public class AdobeAnalyticsTracker2 implements AnalyticsTracker8 {

    @Override
    public void trackAdobeAnalytic(String adobePageName) {
        BankingFragmentFacade.getInstance().getListenerRef().trackEventAnalytic(adobePageName);
    }

    @Override
    public void trackEvents(String key, String value, String contextData) {
        BankingFragmentFacade.getInstance().getListenerRef().trackEventsAnalytic(key, value, contextData);
    }

}
