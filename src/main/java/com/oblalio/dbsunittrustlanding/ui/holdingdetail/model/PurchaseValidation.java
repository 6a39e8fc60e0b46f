/*
 * Declares two nested enums of result codes, each with a READY_TO_PURCHASE success value and an
 * OTHER_ERROR fallback, so callers compare outcomes by constant rather than by string.
 */
package com.oblalio.dbsunittrustlanding.ui.holdingdetail.model;

public interface PurchaseValidation {
    /**
     * As an interface field, SWITCH is implicitly public static final, so callers read it as a
     * compile-time constant.
     */
    int SWITCH = 3;
    //-------------------------------------------------------------UT Purchase Enums--------------------------------------------
    enum UTPurchaseValidationResult {
        FATCA_CHECK_FAILED,
        AGE_CHECK_FAILED,
        NATIONALITY_CHECK_FAILED,
        DOMECILE_CHECK_FAILED,
        SUSPENDED_PRODUCT,

        RISK_MISMATCH,
        READY_TO_PURCHASE,
        OTHER_ERROR
    }
    //-------------------------------------------------------------SID VALIDATION--------------------------------------------
    enum SIDValidationResult {
        HAS_NO_SINGLE_PRIMARY_ACCOUNT,
        SID_REGISTRATION,
        READY_TO_PURCHASE,
        OTHER_ERROR
    }
}
