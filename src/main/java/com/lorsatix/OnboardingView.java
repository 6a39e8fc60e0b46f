package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.peekbalance.RandomNumberResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.dailylimitchange.UpdateRemittanceLimitResponse;

/**
 * Extends LoginView. Two success callbacks take BaseResponse, and the rest take data-specific
 * types.
 * The profile screens answer the profile settings presenter through showFailure and
 * handleStatusResponse; each answer that only one screen asks for (showDetails, showError,
 * onResponse of one type) is a default that the screen making that request overrides.
 */
public interface OnboardingView extends LoginView {
    default void onDataLoaded(DataResponse dataResponse) {
        showFailure(dataResponse);
    }

    default void onRequestSuccess(BaseResponse baseResponse) {
        handleStatusResponse(baseResponse);
    }

    default void onResultLoaded(ResultData resultData) {
    }

    default void onSubmitSuccess(BaseResponse baseResponse) {
        handleSuccess(baseResponse);
    }

    default void onEventLoaded(EventData eventData) {
    }

    /**
     * The names the remittance-limit and mobile-number screens give these answers: the data answer
     * (e.g. the duplicate check, status "0" = go on) and the status answer. Screens that don't use
     * one keep the empty default.
     */
    default void showFailure(DataResponse dataResponse) {
    }

    default void handleStatusResponse(BaseResponse response) {
    }

    default void showDetails(ChangeEmailResponse response) {
    }

    default void showDetails(UpdateEmailResponse response) {
    }

    default void showError(ChangePasswordResponse response) {
    }

    default void showError(ErrorEvent event) {
    }

    default void showDetails(DetailsEvent detailsEvent) {
    }

    /** The daily limit screen reads the bank's answer in onData, as the profile does its data. */
    default void onResponse(UpdateRemittanceLimitResponse response) {
        onData(response);
    }

    /** The profile reads its details in onData, as it does the other data it asks for. */
    default void onResponse(ProfileDetailsResponse response) {
        onData(response);
    }

    /** The profile reads the peek balance number in onData, as it does the other data it asks for. */
    default void onResponse(RandomNumberResponse response) {
        onData(response);
    }

    default <E extends BaseResponse> void onResponseReceived(E response) {
    }

    default void openUpdateMobileNumber(BaseResponse response) {
    }

    default void handleUpdateError(BaseResponse response) {
    }

    default void onRetry() {
    }
}
