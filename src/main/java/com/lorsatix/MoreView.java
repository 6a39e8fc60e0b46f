package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.AppTimeCalculationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.CertificateResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.estatement.EStatementResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.RetrieveCardDetailsResponse;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;

import java.util.List;

/**
 * View of the More screen: the answers of its profile, card, deposit, biller, notification and
 * offer requests. The presenters' names for the answers (the default methods) lead to the screen's
 * own handlers.
 */
public interface MoreView extends ContentViewState, NotificationView, DealsAndOffersView, RefreshListener, RefreshableView2 {

    void onCertificateResponse(CertificateResponse response);

    void onNotificationsLoaded(NotificationFragmentResponse response);

    void showRecurringBillerCategories();

    void onBlankResponse(BaseResponse response);

    void onEmptyResponse(BaseResponse response);

    void onCardDetailsRetrieved(RetrieveCardDetailsResponse response);

    void onResult(Object result);

    void onProfileImageChanged();

    void onEStatementResponse(EStatementResponse response);

    void onAppTimeCalculated(AppTimeCalculationResponse response);

    void onOfferDetailsLoaded(List<OfferResponse> offers);

    void onDebitCardActionRequested();

    void onProfileImageUploaded(BaseResponse response);

    void onProfileDetailsLoaded(ProfileDetailsResponse response);

    default void showCertificate(CertificateResponse response) {
        onCertificateResponse(response);
    }

    default void showNotifications(NotificationFragmentResponse response) {
        onNotificationsLoaded(response);
    }

    default void onBillersRetrieved() {
        showRecurringBillerCategories();
    }

    default void onCardDetailsReceived(RetrieveCardDetailsResponse response) {
        onCardDetailsRetrieved(response);
    }

    default void onEStatementReceived(EStatementResponse response) {
        onEStatementResponse(response);
    }

    default void onAppTimeCalculationReceived(AppTimeCalculationResponse response) {
        onAppTimeCalculated(response);
    }

    default void showOffers(List<OfferResponse> offers) {
        onOfferDetailsLoaded(offers);
    }

    default void onProfileResponse(BaseResponse response) {
        onProfileImageUploaded(response);
    }

    default void onProfileDetailsReceived(ProfileDetailsResponse response) {
        onProfileDetailsLoaded(response);
    }

    default void showError4(BaseResponse response) {
        onBlankResponse(response);
    }

    /** The profile screen calls this after a new profile image is stored. */
    @Override
    default void onRefresh() {
        onProfileImageChanged();
    }

    /** The common elevation asked for by the debit card payment item has succeeded. */
    @Override
    default void refresh() {
        onDebitCardActionRequested();
    }

    default void onExtCustProfileReceived(RetrieveExtCustProfileResponse response) {
        onResult(response);
    }

    default void onPayeesListReceived(PayeesListResponse response) {
        onResult(response);
    }
}
