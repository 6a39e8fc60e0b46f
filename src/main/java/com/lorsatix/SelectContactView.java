package com.lorsatix;

/**
 * View side of the member-get-member referral screens (CreateReferralDetailsPresenter).
 */
public interface SelectContactView extends LoginView {

    void onItemSelected(SelectionEvent selectionEvent);

    default void onReferralError(String message) {
    }

    default void showResult(SelectionEvent response) {
        onItemSelected(response);
    }

    default void showError(String message) {
        onReferralError(message);
    }

    default void onTitleChanged(String title) {
    }
}
