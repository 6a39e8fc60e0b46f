/*
 * Callback interface the host app implements to receive analytics from the purchase flow.
 * UtLandingMFEAnalytiesImpl forwards each SDK event to one of these methods with its arguments
 * unchanged, and the meaning of each String is left to the caller and implementer.
 */
package dbs.android.ut_purchase_extn.provider;

public interface UTPurchaseExtnAnalyticsContract {

    void trackAdobeAnalyticSpecificAnalytic(String data1, String data2);

    void trackAdobeEventAnalytic(String data);

    void trackAdobeSpecificActionAnalytic(String data1, String data2, String data3);

    void trackAnalyticAASerialID(String data1, String data2);

    void trackCustomerInfoAnalytic(String data1, String data2);

    void trackEventAnalytic(String data);

    void trackEventsAnalytic(String data1, String data2);

    /**
     * Overloads the two-argument trackEventsAnalytic; each SDK trackEvents call is routed to the
     * overload with the same number of arguments.
     */
    void trackEventsAnalytic(String data1, String data2, String data3);

    void trackFirebaseAnalyticEvent(String data);

    void trackTimedActionEndAnalytic(String data);

    void trackTimedActionStartAnalytic(String data);

    void trackTimedActionUpdateAnalytic(String data);
}
