/*
 * Adapts the module's UTLandingMFEAnalyticsContract to the host-facing
 * UTLandingExtnAnalyticsContract. Every method fetches the library instance from
 * UtLandingExtnProvider, reads its current analytics implementation and passes the arguments
 * straight on, and the class holds no state of its own. The lookup runs on each call rather than
 * once, so replacing the implementation through setUtLandingMFEAnalytiesImpl affects the very next
 * event.
 */
package com.lorsatix.ut_landing_extn;

import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEAnalyticsContract;
import com.lorsatix.ut_landing_extn.providers.UtLandingExtnProvider;

public class UtLandingMFEAnalytiesImpl implements UTLandingMFEAnalyticsContract {

    /**
     * trackAdobeAnalytic maps to the plain trackEventAnalytic, so the key arrives there as
     * screenName.
     */
    @Override
    public void trackAdobeAnalytic(String key) {
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingMFEAnalytiesImpl()
        .trackEventAnalytic(key);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String category, String key) {
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingMFEAnalytiesImpl()
                .trackAdobeAnalyticSpecificAnalytic(category, key);
    }

    @Override
    public void trackAdobeEvent(String key) {
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingMFEAnalytiesImpl()
                .trackAdobeEventAnalytic(key);
    }

    /**
     * The arguments keep their order: category becomes screenName, key becomes action and action
     * becomes actionData.
     */
    @Override
    public void trackAdobeSpecificAction(String category,String key , String action) {
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingMFEAnalytiesImpl()
                .trackAdobeSpecificActionAnalytic(category,key,action);
    }

    /**
     * key2 is passed on as the value of the customer info pair.
     */
    @Override
    public void trackCustomerInfo(String key, String key2) {
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingMFEAnalytiesImpl()
                .trackCustomerInfoAnalytic(key, key2);
    }

    @Override
    public void trackEvents(String category, String event) {
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingMFEAnalytiesImpl()
                .trackEventsAnalytic(category, event);
    }

    @Override
    public void trackFirebaseEvent(String event) {
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingMFEAnalytiesImpl()
                .trackFirebaseAnalyticEvent(event);
    }

    @Override
    public void trackTimedActionEnd(String category) {
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingMFEAnalytiesImpl()
                .trackTimedActionEndAnalytic(category);
    }

    @Override
    public void trackTimedActionStart(String category) {
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingMFEAnalytiesImpl()
                .trackTimedActionStartAnalytic(category);
    }

    /**
     * The category goes to the host's update call as its key, while start and end pass it as
     * eventName.
     */
    @Override
    public void trackTimedActionUpdate(String category) {
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingMFEAnalytiesImpl()
                .trackTimedActionUpdateAnalytic(category);
    }

    /**
     * The third argument, screenName, lands in the host's eventData parameter.
     */
    @Override
    public void trackEvents(String category, String event, String screenName) {
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingMFEAnalytiesImpl()
                .trackEventsAnalytic(category, event, screenName);
    }

    /**
     * The positions map one to one, so screenName becomes eventData and data becomes extra on the
     * host side.
     */
    @Override
    public void trackEvents(String category, String event, String screenName, String data) {
        UtLandingExtnProvider.geUtLandingExtnLibInstance().getUtLandingMFEAnalytiesImpl()
                .trackEventsAnalytic(category, event, screenName, data);
    }

}
