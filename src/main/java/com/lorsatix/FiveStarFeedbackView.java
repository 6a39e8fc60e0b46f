package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.AppTimeCalculationResponse;

/**
 * Screen contract notified once the app time calculation response arrives.
 */
public interface FiveStarFeedbackView extends LoginView {
    void onTimeCalculated(AppTimeCalculationResponse response);

    /** A dashboard answer (feedback, banca, branch locator): handed to onData, where the screens take it. */
    default void onResponse(Object response) {
        onData(response);
    }
}
