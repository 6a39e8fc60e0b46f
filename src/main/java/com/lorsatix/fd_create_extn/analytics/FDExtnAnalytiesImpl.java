/*
 * Passes each MFE analytics call on to the extension's analytics contract. Every override fetches
 * the provider singleton, asks it for the contract stored by setFDAnalytiesImpl, and forwards its
 * arguments unchanged and in the same order. The class keeps no state of its own. The provider's
 * init gives a new instance of this class to the MFE library, so calls arrive by that route. Any
 * call that arrives before a non-null contract is set throws NullPointerException, because the
 * lookup result is used without a check.
 */
package com.lorsatix.fd_create_extn.analytics;

import com.lorsatix.fd_create.base.contract.MFEAnalyticsContract;
import com.lorsatix.fd_create_extn.providers.FcyFdExtnProvider;

public class FDExtnAnalytiesImpl implements MFEAnalyticsContract {
    @Override
    public void trackAdobeAnalytic(final String event) {
        // The contract is looked up on every call and not cached, so a contract swapped in later
        // through setFDAnalytiesImpl takes effect on the next call. The target method name differs
        // here: trackAdobeAnalytic goes to trackEventAnalytic.
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackEventAnalytic(event);
    }

    @Override
    public void trackAdobeAnalyticSpecific(final String name, final String value) {
        // The name and value pair goes to trackAdobeAnalyticSpecificAnalytic as two separate
        // strings, not joined.
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackAdobeAnalyticSpecificAnalytic(name, value);
    }

    @Override
    public void trackAdobeEvent(final String event) {
        // This maps to trackAdobeEventAnalytic, a different target from trackAdobeAnalytic, even
        // though both take a single event string.
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackAdobeEventAnalytic(event);

    }

    @Override
    public void trackAdobeSpecificAction(final String customerStatus, final String category, final String action) {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackAdobeSpecificActionAnalytic(customerStatus, category, action);
    }

    @Override
    public void trackAnalyticAASerialID(final String sourceApplicationKey, final String customerID) {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackAnalyticAASerialID(sourceApplicationKey, customerID);
    }

    @Override
    public void trackAnalyticAASerialIDTransactionId(final String sourceApplicationKey, final String customerID, final String eventDetail, final String destinationApplicationKey, final String oToken, final String Action) {
        // All six strings are passed in declaration order, so a reordered parameter list on either
        // side would silently swap values of the same type.
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackAnalyticAASerialIDTransactionId(sourceApplicationKey, customerID, eventDetail, destinationApplicationKey, oToken, Action);
    }

    @Override
    public void trackAnalyticSpecificAnalyticAASerialID(final String sourceApplicationKey, final String customerStatus, final String category, final String action, final String customerID) {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackAnalyticSpecificAnalyticAASerialID(sourceApplicationKey, customerStatus, category, action, customerID);
    }

    @Override
    public void trackCustomerInfo(final String oToken, final String deviceToken) {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackCustomerInfoAnalytic(oToken, deviceToken);
    }

    @Override
    public void trackEvents(final String category, final String action) {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackEventsAnalytic(category, action);
    }

    @Override
    public void trackFirebaseEvent(final String event) {
        // This routes to trackFirebaseAnalyticEvent. Nothing else in this class calls it.
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackFirebaseAnalyticEvent(event);
    }

    @Override
    public void trackTimedActionEnd(final String timedActionID) {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackTimedActionEndAnalytic(timedActionID);
    }

    @Override
    public void trackTimedActionStart(final String timedActionID) {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackTimedActionStartAnalytic(timedActionID);
    }

    @Override
    public void trackTimedActionUpdate(final String timedActionID) {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackTimedActionUpdateAnalytic(timedActionID);
    }

    /**
     * This label overload goes to the three-argument trackEventsAnalytic. The two-argument
     * trackEvents above calls the two-argument version.
     */
    @Override
    public void trackEvents(final String category, final String action, final String label) {
        FcyFdExtnProvider.geFcyFdExtnLibInstance().getFdExtnAnalytiesImpl().trackEventsAnalytic(category, action, label);
    }
}
