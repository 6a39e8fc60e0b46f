/*
 * Adapts the purchase SDK's UTLandingMFEAnalyticsContract to the app-supplied
 * UTPurchaseExtnAnalyticsContract. Each override fetches the UtPurchaseExtnProvider singleton,
 * gets its registered analytics contract and passes the arguments through unchanged. The lookup
 * runs on every call rather than once, so a contract set or replaced after init is used from the
 * next event on. setUtPurchaseMFEAnalytiesImpl must run before the SDK reports events; otherwise
 * the getter returns null and the forwarding call throws NullPointerException.
 */
package dbs.android.ut_purchase_extn.provider;

import com.lorsatix.utmf.purchase.helper.analytics.UTLandingMFEAnalyticsContract;

public class UtLandingMFEAnalytiesImpl implements UTLandingMFEAnalyticsContract {


    /**
     * Routed to trackEventAnalytic, not to an Adobe-named method, so the host sees these SDK calls
     * together with any other trackEventAnalytic calls.
     */
    @Override
    public void trackAdobeAnalytic(String data) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseMFEAnalytiesImpl().trackEventAnalytic(data);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String data1, String data2) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseMFEAnalytiesImpl().trackAdobeAnalyticSpecificAnalytic(data1, data2);
    }

    @Override
    public void trackAdobeEvent(String data) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseMFEAnalytiesImpl().trackAdobeEventAnalytic(data);
    }

    @Override
    public void trackAdobeSpecificAction(String data1, String data2, String data3) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseMFEAnalytiesImpl().trackAdobeSpecificActionAnalytic(data1, data2,data3);
    }

    /**
     * Keeps the same method name on both sides; only the receiving object changes.
     */
    @Override
    public void trackAnalyticAASerialID(String data1, String data2) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseMFEAnalytiesImpl().trackAnalyticAASerialID(data1, data2);
    }

    @Override
    public void trackCustomerInfo(String data1, String data2) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseMFEAnalytiesImpl().trackCustomerInfoAnalytic(data1, data2);
    }

    @Override
    public void trackEvents(String data1, String data2) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseMFEAnalytiesImpl().trackEventsAnalytic(data1, data2);
    }

    @Override
    public void trackFirebaseEvent(String data) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseMFEAnalytiesImpl().trackFirebaseAnalyticEvent(data);
    }

    @Override
    public void trackTimedActionEnd(String data) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseMFEAnalytiesImpl().trackTimedActionEndAnalytic(data);
    }

    @Override
    public void trackTimedActionStart(String data) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseMFEAnalytiesImpl().trackTimedActionStartAnalytic(data);
    }

    @Override
    public void trackTimedActionUpdate(String data) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseMFEAnalytiesImpl().trackTimedActionUpdateAnalytic(data);
    }

    /**
     * Three-argument overload, sent to the three-argument trackEventsAnalytic; the two-argument
     * trackEvents above goes to the two-argument form.
     */
    @Override
    public void trackEvents(String data1, String data2, String data3) {
        UtPurchaseExtnProvider.geUtPurchaseExtnLibInstance().getUtPurchaseMFEAnalytiesImpl().trackEventsAnalytic(data1 ,data2, data3);
    }

}
