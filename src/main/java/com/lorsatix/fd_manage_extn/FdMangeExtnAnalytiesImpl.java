/*
 * Implements the MFE library's analytics contract by forwarding each call, under a different
 * method name, to the FdManageExtnAnalyticsContract that the host set on the FdManageExtnProvider
 * singleton. The host implementation is looked up on every call rather than cached, so a later
 * setFDAnalytiesImpl takes effect at once. If none was set, any call throws NullPointerException.
 */
package com.lorsatix.fd_manage_extn;

import com.lorsatix.fd_manage.base.contract.MFEAnalyticsContract;

public class FdMangeExtnAnalytiesImpl implements MFEAnalyticsContract {
    @Override
    public void trackAdobeAnalytic(String analytic) {
        // trackAdobeAnalytic maps to the host's generic trackEventAnalytic, not to an Adobe-named
        // method, while trackAdobeEvent below goes to trackAdobeEventAnalytic.
        FdManageExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackEventAnalytic(analytic);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String analytic, String value) {
        FdManageExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackAdobeAnalyticSpecificAnalytic(analytic, value);
    }

    @Override
    public void trackAdobeEvent(String analytic) {
        FdManageExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackAdobeEventAnalytic(analytic);
    }

    @Override
    public void trackAdobeSpecificAction(String analytic, String action, String value) {
        FdManageExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackAdobeSpecificActionAnalytic(analytic, action, value);
    }

    @Override
    public void trackAnalyticAASerialID(String key, String value) {
        FdManageExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackAnalyticAASerialID(key, value);
    }

    @Override
    public void trackCustomerInfo(String key, String value) {
        FdManageExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackCustomerInfoAnalytic(key, value);
    }

    @Override
    public void trackEvents(String name, String value) {
        // The two-argument form goes to the host's two-argument trackEventsAnalytic overload.
        FdManageExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackEventsAnalytic(name, value);
    }

    @Override
    public void trackFirebaseEvent(String event) {
        FdManageExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackFirebaseAnalyticEvent(event);
    }

    @Override
    public void trackTimedActionEnd(String analyticName) {
        FdManageExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackTimedActionEndAnalytic(analyticName);
    }

    @Override
    public void trackTimedActionStart(String analyticName) {
        FdManageExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackTimedActionStartAnalytic(analyticName);
    }

    @Override
    public void trackTimedActionUpdate(String analyticName) {
        FdManageExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackTimedActionUpdateAnalytic(analyticName);
    }

    /**
     * The middle argument, named amount here, fills the host method's state parameter; the three
     * strings pass through in order.
     */
    @Override
    public void trackEvents(String name, String amount, String value) {
        FdManageExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackEventsAnalytic(name, amount, value);
    }
}
