/*
 * Analytics callbacks the host supplies to CasaHistoryDetailsExt.getInstance;
 * HistoryDetailsMfeAnalyticsImpl maps each MFE analytics call onto one of these methods.
 */
package com.lorsatix.casa_transactiondetail_extn;

public interface HistoryDetailsExtnAnalyticsContract {
    /**
     * Receives the argument of the MFE's trackAdobeAnalytic.
     */
    public void trackEventAnalytic(String screenName);
    /**
     * HistoryDetailsMfeAnalyticsImpl passes its message here as value and its eventSrc as message.
     */
    public void trackEventsAnalytic(String event, String value, String message);
    public void trackTimedActionUpdateAnalytic(String actionName);
    public void trackCustomerInfoAnalytic(String userID, String userType);
    public void trackFirebaseAnalyticEvent(String name);
    public void trackEventsAnalytic(final String event, final String message);
    public void trackAdobeEventAnalytic(final String entertainMoneyDebitAccountTitleClicked);
    public void trackAdobeAnalyticSpecificAnalytic(final String fonts, final String s);
    public void trackAdobeSpecificActionAnalytic(final String eFormSlug, final String fillingDate, final String value);
    public void trackAnalyticAASerialID(final String eFormSlug, final String serial_number);
    public void trackTimedActionStartAnalytic(String screenName);
    public void trackTimedActionEndAnalytic(String screenName);

}
