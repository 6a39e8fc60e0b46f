/*
 * Possible results of a switch validation: several failure kinds plus READY_TO_SWITCH.
 */
package com.lorsatix.utmf.purchase.utils;

public enum SwitchValidation {NATIONALITY_CHECK_FAILED,
    DOMECILE_CHECK_FAILED,
    SUSPENDED_FLAG,
    RISK_MISMATCH,
    READY_TO_SWITCH,
    OTHER_ERROR
}
