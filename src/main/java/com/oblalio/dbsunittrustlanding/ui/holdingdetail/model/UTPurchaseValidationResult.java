package com.oblalio.dbsunittrustlanding.ui.holdingdetail.model;

/**
 * Enumerated type for use in validation of unit trust purchase
 */
public enum UTPurchaseValidationResult {

    /**
     * Renaming a constant changes the strings that name() returns and valueOf() accepts.
     */
    NATIONALITY_CHECK_FAILED,
    DOMECILE_CHECK_FAILED,
    SUSPENDED_PRODUCT,
    READY_TO_PURCHASE,
    OTHER_ERROR
}
