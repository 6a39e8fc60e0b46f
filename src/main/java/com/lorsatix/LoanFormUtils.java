/*
 * Static helpers that read a loan application's customer input data for form display: they pick
 * addresses by type, extract document IDs, format phone numbers and compute fees from a pricing
 * matrix. Address lookups walk getAddressDetailsList in list order and take the first entry whose
 * type matches one of the given names, ignoring case. When the application, its input data or the
 * list is null, these lookups return null, "" or false rather than throwing. No state is kept
 * between calls.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CustomerDataLoanResponse;

public class LoanFormUtils {

    /**
     * MOBILE numbers (any case) always get +62 and any other phone type uses countryCode, so
     * ("MOBILE", "+1", "0812") gives "+62 812", with the one leading zero dropped.
     */
    public static String formatPhoneNumber(String phoneType, String countryCode, String number) {
        String areaCod = "+62";
        if (!"MOBILE".equalsIgnoreCase(phoneType)) {
            areaCod = countryCode;
        }
        return String.format("%s %s", areaCod, stripLeadingZero(number));
    }

    /**
     * The outer loop is over addresses, so list order beats the order of addressTypes: with types
     * ("Home", "Mail") and a list holding Mail before Home, the Mail entry is returned. Null
     * entries in addressTypes are skipped.
     */
    private static CustomerDataLoanResponse.AddressDetails findAddressByType(LoanApplicationData data, String... addressTypes) {
        if (data != null
                && data.getCustomerInputData() != null
                && data.getCustomerInputData().getAddressDetailsList() != null) {

            for (CustomerDataLoanResponse.AddressDetails address : data.getCustomerInputData().getAddressDetailsList()) {
                for (String type : addressTypes) {
                    if (type != null && type.equalsIgnoreCase(address.getAddressType())) {
                        return address;
                    }
                }
            }
        }
        return null;
    }

    public static CustomerDataLoanResponse.AddressDetails getEmergencyAddress(LoanApplicationData data) {
        return findAddressByType(data, "Emergency", "ALTERNATE");
    }

    /**
     * customerInfo and its document list must not be null; null documents are skipped and the
     * first EKTP match (any case) wins, with "" when none matches.
     */
    public static String getEktpNumber(CustomerInfo customerInfo) {
        for (Document document : customerInfo.getDocuments()) {
            if (document != null && "EKTP".equalsIgnoreCase(document.getType())) {
                return document.getId();
            }
        }
        return "";
    }

    public static CustomerDataLoanResponse.AddressDetails getWorkAddress(LoanApplicationData data) {
        return findAddressByType(data, "Work", "Office");
    }

    /**
     * The first fee whose trimmed description equals feeDescription, ignoring case, is used and
     * later matches are ignored; no match gives 0. A PERCENTAGE fee is that percent of the amount,
     * any other type is its flat value. Example: 10,000,000 with a 1.5 PERCENTAGE fee gives
     * 10,000,000 × 1.5 / 100 = 150000. The float result is rounded to the nearest int.
     */
    public static int calculateFee(@NonNull long loanAmountExcludingAdminFee, @NonNull CheckLoanAvailablityResponse.PricingMatrix pricingMatrix, @NonNull String feeDescription) {
        float fee = 0;
        for (CheckLoanAvailablityResponse.ApplicableFee applicableFee : pricingMatrix.getApplicableFees()) {
            if (applicableFee.getFeeDescription().trim().equalsIgnoreCase(feeDescription)) {
                if (applicableFee.getFeeType().trim().equalsIgnoreCase("PERCENTAGE")
                        && StringUtils4.isNotEmpty(String.valueOf(loanAmountExcludingAdminFee))) {
                    fee = loanAmountExcludingAdminFee
                            * Float.parseFloat(applicableFee.getFeeValue().getValue())
                            / 100;
                } else {
                    fee = Float.parseFloat(applicableFee.getFeeValue().getValue());
                }
                break;
            }
        }
        return Math.round(fee);
    }

    /**
     * Same search as getEktpNumber, for the first NPWP document.
     */
    public static String getNpwpNumber(CustomerInfo customerInfo) {
        for (Document document : customerInfo.getDocuments()) {
            if (document != null && "NPWP".equalsIgnoreCase(document.getType())) {
                return document.getId();
            }
        }
        return "";
    }

    /**
     * Only addresses passing hasValidContact are considered, and the search stops at the first
     * whose type matches: if that entry's phone type differs from phoneType, the result is null
     * with no look at later entries. Otherwise it returns {phone, areaCode}, dropping one leading
     * zero from MOBILE phones, e.g. "08123" becomes "8123". phoneType and every addressType must
     * be non-null.
     */
    public static String[] getPhoneNumber(String phoneType, LoanApplicationData loanApplicationData, String... addressTypes) {
        if (loanApplicationData != null
                && loanApplicationData.getCustomerInputData() != null
                && loanApplicationData.getCustomerInputData().getAddressDetailsList() != null) {

            for (CustomerDataLoanResponse.AddressDetails address : loanApplicationData.getCustomerInputData().getAddressDetailsList()) {
                if (!hasValidContact(address)) continue;
                for (String addressType : addressTypes) {
                    if (addressType.equalsIgnoreCase(address.getAddressType())) {
                        if (!phoneType.equalsIgnoreCase(address.getPhoneType())) {
                            return null;
                        }
                        return new String[]{
                                "MOBILE".equalsIgnoreCase(address.getPhoneType()) && address.getPhone().charAt(0) == '0'
                                        ? address.getPhone().substring(1)
                                        : address.getPhone(),
                                address.getAreaCode()
                        };
                    }
                }
            }
        }
        return null;
    }

    public static CustomerDataLoanResponse.AddressDetails getHomeAddress(LoanApplicationData data) {
        return findAddressByType(data, "Home", "Mail");
    }

    /**
     * Any phone type other than LANDLINE or MOBILE fails, even with a phone and area code present.
     */
    private static boolean hasValidContact(CustomerDataLoanResponse.AddressDetails item) {
        return !StringUtils2.isEmpty(item.getAddressType())
            && !StringUtils2.isEmpty(item.getPhone()) // required for all contact (mobile & landline)
            && (("LANDLINE".equalsIgnoreCase(item.getPhoneType()) && !StringUtils2.isEmpty(item.getAreaCode())) // area code is required for landline
                    || "MOBILE".equalsIgnoreCase(item.getPhoneType()));
    }

    /**
     * True only when the valid contacts include at least one HOME, one OFFICE and one ALTERNATE or
     * Emergency entry, all ignoring case; entries failing hasValidContact don't count. Unlike
     * getHomeAddress and getWorkAddress, a Mail entry does not count as home here and a Work entry
     * does not count as office.
     */
    public static boolean hasRequiredAddresses(LoanApplicationData loanApplicationData) {
        boolean hasHome = false;
        boolean hasOffice = false;
        boolean hasEmergency = false;
        if (loanApplicationData != null
                && loanApplicationData.getCustomerInputData() != null
                && loanApplicationData.getCustomerInputData().getAddressDetailsList() != null) {

            for (CustomerDataLoanResponse.AddressDetails item : loanApplicationData.getCustomerInputData().getAddressDetailsList()) {
                if (!hasValidContact(item)) continue;

                if ("HOME".equalsIgnoreCase(item.getAddressType())) {
                    hasHome = true;
                }

                if ("OFFICE".equalsIgnoreCase(item.getAddressType())
                        || "Office".equalsIgnoreCase(item.getAddressType())) {
                    hasOffice = true;
                }

                if ("ALTERNATE".equalsIgnoreCase(item.getAddressType()) || "Emergency".equalsIgnoreCase(item.getAddressType())) {
                    hasEmergency = true;
                }
            }
        }

        return hasHome && hasOffice && hasEmergency;
    }

    /**
     * Only one zero is removed, so "00812" becomes "0812"; input that StringUtils2 treats as empty
     * gives "".
     */
    public static String stripLeadingZero(String mobileNumber) {
        if (StringUtils2.isEmpty(mobileNumber)) {
            return "";
        } else return mobileNumber.charAt(0) == '0' ? mobileNumber.substring(1) : mobileNumber;
    }

    /** The three lines of the loan's home (or mail) address; missing lines are "". */
    public static String[] getLoanAddressLines(LoanApplicationData loanData) {
        return addressLines(getHomeAddress(loanData));
    }

    /** The three lines of the loan's work (or office) address; missing lines are "". */
    public static String[] getLoanAddressShort(LoanApplicationData loanData) {
        return addressLines(getWorkAddress(loanData));
    }

    /** The loan's home address on one line. */
    public static String getLoanAddressFull(LoanApplicationData loanData) {
        return fullAddress(getHomeAddress(loanData));
    }

    /** The loan's work address on one line. */
    public static String getEmployerAddress(LoanApplicationData loanData) {
        return fullAddress(getWorkAddress(loanData));
    }

    /**
     * Always three entries, so callers can index 0 to 2 without checks.
     */
    private static String[] addressLines(CustomerDataLoanResponse.AddressDetails address) {
        if (address == null) {
            return new String[]{"", "", ""};
        }
        return new String[]{emptyIfNull(address.getAddressLine1()), emptyIfNull(address.getAddressLine2()),
                emptyIfNull(address.getAddressLine3())};
    }

    /**
     * The seven parts, from the first address line down to the zip, are passed to
     * DigibankUtils.formatAddressLines in this order.
     */
    private static String fullAddress(CustomerDataLoanResponse.AddressDetails address) {
        if (address == null) {
            return "";
        }
        return DigibankUtils.formatAddressLines(address.getAddressLine1(), address.getAddressLine2(), address.getAddressLine3(),
                address.getSubDistrict(), address.getDistrict(), address.getCity(), address.getZip());
    }

    private static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    /** The loan reference of the application in the session (LOAN_DATA's dedup answer); null when there is none. */
    public static String getLoanRefNumber2(EventBus session) {
        // The instanceof check makes a missing or differently typed LOAN_DATA value give null
        // instead of a ClassCastException.
        Object data = session == null ? null : session.getData("LOAN_DATA");
        if (data instanceof LoanApplicationData && ((LoanApplicationData) data).getDedupResponse() != null) {
            return ((LoanApplicationData) data).getDedupResponse().getLoanRefNumber();
        }
        return null;
    }

    /**
     * The phone details the loan needs are there: a valid contact for home, office and the
     * emergency contact (hasRequiredAddresses).
     */
    public static boolean hasPhoneDetails(LoanApplicationData loanApplicationData) {
        return hasRequiredAddresses(loanApplicationData);
    }
}
