/*
 * Enumerates the two supporting document kinds, INCOME_PROOF and WET_SIGNATURE.
 */
package com.lorsatix;

public enum SupportingDocumentType {
    INCOME_PROOF,
    WET_SIGNATURE
}
