package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.AppTimeCalculationResponse;

/**
 * Screen contract notified once the app time calculation response arrives.
 */
public interface FiveStarFeedbackView extends LoginView {
    void onTimeCalculated(AppTimeCalculationResponse response);

    /** The in-app correspondence answer: handed to onData, where the screens take it. */
    default void onResponse(com.lorsatix.android.framework.data.network.BaseResponse response) {
        onData(response);
    }

    /** The banca products: handed to onData, where the screens take it. */
    default void onResponse(com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BancaResponse response) {
        onData(response);
    }
}
