/*
 * Declares two nested enums of result codes, each with a READY_TO_REDEEM success value and an
 * OTHER_ERROR fallback.
 */
package com.oblalio.dbsunittrustlanding.ui.holdingdetail.model;

public interface RedeemValidation {
    //-------------------------------------------------------------SID Enums--------------------------------------------
    enum SIDValidationResult {
        SELECTED_INVESTMENT_ACC_INVALID_FOR_REDEEM,
        NO_VALID_SAVING_ACCOUNT,
        READY_TO_REDEEM,
        OTHER_ERROR
    }

    //-------------------------------------------------------------UT REDEEM Enums--------------------------------------------
    enum UTRedeemValidationResult {
        FATCA_CHECK_FAILED,
        NATIONALITY_CHECK_FAILED,
        DOMECILE_CHECK_FAILED,
        SUSPENDED_FLAG,
        READY_TO_REDEEM,
        OTHER_ERROR
    }
}
