/*
 * Accepts a payee only when its type is CORRIDOR, its bank details say Canada and CAD (case
 * ignored), and its address line is empty or free of the caret.
 */
package com.lorsatix;

public class CorridorPayeeValidator {

    public static boolean isValidCorridorPayee(PayeeItem payeeItem) {

        // Each null check precedes the getter chained on it, so a missing payee, bank detail or
        // address returns false instead of throwing.
        return payeeItem != null &&
                "CORRIDOR".equalsIgnoreCase(payeeItem.getPayeeType()) &&
                payeeItem.getBeneficiaryBankDtl() != null &&
                "Canada".equalsIgnoreCase(payeeItem.getBeneficiaryBankDtl().getCountry()) &&
                "CAD".equalsIgnoreCase(payeeItem.getBeneficiaryBankDtl().getCurrency())&&
                payeeItem.getAddress() != null &&
                (StringUtils2.isEmpty2(payeeItem.getAddress().getAddressLine()) || payeeItem.getAddress().getAddressLine() != null && !payeeItem.getAddress().getAddressLine().contains("^"));
    }
}
