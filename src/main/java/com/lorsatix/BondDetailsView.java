package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;

/**
 * View callbacks for bond details
 */
public interface BondDetailsView extends LoginView {

    /**
     * As a LoginView, implementers also receive its callbacks besides these two.
     */
    void onBondDetails(RetrieveBondDetailsResponse response);

    void onMessage(String message);

    /**
     * The presenter's results reach the screen's onData.
     */
    default void onResponse(Object response) {
        onData(response);
    }

    /** A bond request has finished; screens that show no progress do nothing. */
    default void onRequestCompleted() {
    }

    /** Hides the screen's progress; screens that show no progress do nothing. */
    default void hideLoading() {
    }
}
