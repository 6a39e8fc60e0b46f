/*
 * Declares two nested enums of result codes, each with a READY_TO_SWITCH success value and an
 * OTHER_ERROR fallback.
 */
package com.oblalio.dbsunittrustlanding.ui.holdingdetail.model;

public interface SwitchValidation {
    //-------------------------------------------------------------UT Switch Enums--------------------------------------------
    enum SwitchOtherValidationResult {
        FATCA_CHECK_FAILED,
        NATIONALITY_CHECK_FAILED,
        DOMECILE_CHECK_FAILED,
        SUSPENDED_FLAG,
        READY_TO_SWITCH,
        OTHER_ERROR
    }

    //-------------------------------------------------------------SID SWITCH--------------------------------------------
    enum SwitchSIDValidationResult {
        SELECTED_INVESTMENT_ACC_INVALID_FOR_SWITCH,
        NO_VALID_SAVING_ACCOUNT,
        RISK_PROFILE_EXPIRED,
        READY_TO_SWITCH,
        RISK_SCORE_C0,
        OTHER_ERROR
    }
}
