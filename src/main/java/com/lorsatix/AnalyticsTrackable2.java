package com.lorsatix;

/**
 * Told whether the user agreed to the terms shown in the terms and conditions dialog. The dialog
 * calls onTermsResult; each screen handles the answer under its own name, which onTermsResult
 * reaches (all but the screen's own are empty).
 */
public interface AnalyticsTrackable2 {

    default void onTermsResult(boolean accepted) {
        onTermsAndConditionAccepted(accepted);
        onTermsAndConditionsResult(accepted);
        onTermsAndConditionResult(accepted);
        onSegmentResult(accepted);
        onConfirmResult(accepted);
        onRegistrationConfirmed(accepted);
        onConfirmChecked(accepted);
        onConfirmClick(accepted);
        onSellConfirmed(accepted);
        onSubmitResult(accepted);
    }

    default void onTermsAndConditionAccepted(boolean accepted) {
    }

    default void onTermsAndConditionsResult(boolean accepted) {
    }

    default void onTermsAndConditionResult(boolean accepted) {
    }

    default void onSegmentResult(boolean accepted) {
    }

    default void onConfirmResult(boolean accepted) {
    }

    default void onRegistrationConfirmed(boolean accepted) {
    }

    default void onConfirmChecked(boolean accepted) {
    }

    default void onConfirmClick(boolean accepted) {
    }

    default void onSellConfirmed(boolean accepted) {
    }

    default void onSubmitResult(boolean accepted) {
    }
}
