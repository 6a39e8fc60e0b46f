package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.StatePreferenceResponse;

/**
 * Presenter side of the stated preferences screens: an answer (or a CLOSE / ASKLATER action) to
 * one preference question, the next question, and the subscription choice.
 */
public interface StatedPreferencesPresenter<V extends ApiResponseView> extends BasePresenterContract<V> {

    void submitAnswer(StatePreferenceResponse.QuestionList question, String answer, String action, String flowType);

    void navigateToNext(StatedPreferenceRequest request);

    void submitSubscription(SubscribePreferenceRequest request);
}
