/*
 * Two states: SUCCESS, or income proof still pending.
 */
package com.lorsatix;

public enum IncomeProofStatus {

    SUCCESS,

    INCOME_PROOF_PENDING;

}
