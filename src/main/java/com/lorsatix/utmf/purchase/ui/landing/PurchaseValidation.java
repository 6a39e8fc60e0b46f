/*
 * Holds two enums of outcome codes and no logic; each lists its failure cases next to a
 * READY_TO_PURCHASE pass value and an OTHER_ERROR catch-all.
 */
package com.lorsatix.utmf.purchase.ui.landing;

public interface PurchaseValidation {
    enum UTPurchaseValidationResult{
        FATCA_CHECK_FAILED,
        AGE_CHECK_FAILED,
        NATIONALITY_CHECK_FAILED,
        DOMECILE_CHECK_FAILED,
        SUSPENDED_FLAG,
        SUSPENDED_PRODUCT,
        RISK_MISMATCH,
        READY_TO_PURCHASE,
        OTHER_ERROR
    }

    /**
     * A separate type, so its READY_TO_PURCHASE is never equal to the one in
     * UTPurchaseValidationResult.
     */
    enum SIDValidationResult{
        SELECTED_INV_ACC_INVALID_FOR_PURCHASE,
        NO_SINGLE_INVESTMENT_ACC,
        RE_SELECT_SINGLE_INVESTMENT_ACC_FOR_PURCHASE,
        SID_IN_PROGRESS,
        SID_REGISTRATION,
        RISK_PROFILE_EXPIRED,
        PRIMARY_ACCOUNT_CHECK_FAILED,
        NEED_SAVING_ACCOUNT_REGISTRATION,
        READY_TO_PURCHASE,
        OTHER_ERROR,
        RISK_SCORE_C0

    }
}
