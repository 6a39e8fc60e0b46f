/*
 * Holds shared constant strings, numbers and a locale as interface fields, which are implicitly
 * public static final, grouped into nested interfaces that are implicitly static. The shown
 * utilities read Currency.IDR and Currency.RP to fill the currency display map, and use them with
 * LOCALE_INDONESIA to pick the locale in formatCurrency. The other groups hold bundle keys,
 * analytics labels, status strings and small integer codes.
 */
package com.lorsatix.cc_loc.utils;

import java.util.Locale;

public interface IConstants {

    String SELECTED_BANK = "SELECTED_BANK";
    String LIST_OF_BANKS = "LIST_OF_BANKS";
    String LOC_PAYEES = "LOC_PAYEES";
    String SELECTED_PAYEE = "SELECTED_PAYEE";
    String DEFAULT_SELECTED_BANK = "DEFAULT_SELECTED_BANK";
    /**
     * Kept as a String so the leading zero of "046" survives; as an int it would become 46.
     */
    String DBS_BANK_CODE = "046";
    String BANKNAME = "Northwind Lending";
    String SA = "SA";
    String CA = "CA";
    String AA_GOVERNMENT = "government";
    String LOC = "LOC";

    /**
     * Built from language "id" and country "ID". formatCurrency passes it to
     * NumberFormat.getCurrencyInstance whenever the currency is IDR or Rp, so those amounts take
     * this locale's grouping and symbol whatever the device default is.
     */
    Locale LOCALE_INDONESIA = new Locale("id", "ID");

    /**
     * formatCurrency matches both values case-insensitively, so "idr" or "RP" also select
     * LOCALE_INDONESIA; the static block in CcLocMfeUtils maps IDR to RP for display.
     */
    interface Currency {
        String RP = "Rp";
        String IDR = "IDR";
    }

    /**
     * Distinct int codes; any switch over them relies on the values staying unique.
     */
    interface HeaderType {
        int BACK_WHITE = 1;
        int BACK_GREY = 2;
        int CLOSE_GREY = 3;
    }

    /**
     * Most values are lower-case phrases, while the PAGE_* entries and the exception and dialog
     * names hold CamelCase identifiers.
     */
    interface AAConstants {
        String BHS = "bhs";
        String KASISTO = "kasisto";
        String ID = "id";
        String PAGE_FILTER = "LocFilterFragment";
        String PAGE_FILTER_CALENDER = "LocFilterFragmentCalender";
        String PAGE_HISTORY = "LocHistoryFragment";
        String PAGE_HISTORY_NO_NETWORK = "LocHistoryFragmentNoNetwork";
        String PAGE_ACTIVE = "LocActiveFragment";
        String PAGE_ACTIVE_NO_NETWORK = "LocActiveFragmentNoNetwork";
        String PAGE_AMORTIZATION = "LocAmortizationFragment";
        String RESET = "reset";
        String MORE_INFO = "internal-more info";
        String HISTORY = "history";
        String EMPTY = "empty";
        String APPLY_FILTER = "apply filter";
        String FILTER = "filter";
        String LOC_APPLICATION = "loc application";
        String DIGI_SAVINGS_ACCOUNT = "open digisavings account";
        String CANCEL = "cancel";
        String NEXT = "next";
        String CARD_LOAN_APPLICATION = "card loan application";
        String SELECT_YOUR_LOAN_AMOUNT = "select your loan amount";
        String INPUT_DETAILS = "input details";
        String DONE = "done";
        String INTRABANK = "intrabank";
        String SKN_INFO = "skn info";
        String SKN_NEW_PAYEE = "skn:new payee";
        String PAYEE_SCREEN_INFO_NAME = "id:bhs:db:credit card:loc:disburse to account";
        String PAYEE_SCREEN_INFO_HIERARCHY = "id|bhs|db|credit card|loc|disburse to account";
        String NEW_PAYEE = "disburse to new payee";
        String SKN_EXTERNAL = "skn:external";
        String REVIEW_DISBURSEMENT = "review disbursement";
        String PROCEED = "proceed";
        String BACK = "back";
        String POST = "post";
        String LOAN_APPLICATION_SUBMITTED = "loan application submitted";
        String INFO_AMORTIZATION = "info amortization";
        String INFO_MONTHLY_PAYMENT = "info monthly payment";
        String NA = "na";
        String ACTIVE = "active";
        /**
         * One %s placeholder, so String.format(MONTHS, 12) yields "12 months".
         */
        String MONTHS = "%s months";
        String EMPTY_LIST_NEW_PAYEE = "add recipient now";
        String BANNER = "banner";

        /**
         * Two %s placeholders filled in order. The hierarchy form joins levels with "|" and the
         * name form with ":", matching the fixed payee screen pair above;
         * String.format(SCREEN_INFO_NAME_CUSTOM, "history", "filter") gives "id:bhs:db:credit
         * card:loc:history:filter".
         */
        String SCREEN_INFO_HIERARCHY_CUSTOM = "id|bhs|db|credit card|loc|%s|%s";
        String SCREEN_INFO_NAME_CUSTOM = "id:bhs:db:credit card:loc:%s:%s";
        String CREDIT_CARD = "credit card";
        String CREDIT_CARD_LOC = "credit card:loc";
        String OK = "ok";
        String CLOSE = "close";
        String COMMENTS = "comments";
        String TERMS_AND_CONDITIONS = "terms and conditions";
        String CONFIRM = "confirm";
        String FORM = "form";
        String EDIT = "edit";
        String CARD_LOAN_APPLICATION_LOAN_APPLICATION_SUBMITTED_COMPLETE = "card loan application:loan application submitted:complete";
        String LOC = "loc";
        String APPLY_CARD_LOAN = "apply card loan";
        String PAYEE_ALREADY_EXISTS_EXCEPTION = "CcLocPayeeAlreadyExistsException";
        String FORM_SENT_TO_BACKGROUND = "Form Sent to Background";
        String RESTORED_FROM_BACKGROUND = "Form Restored From Background";
        String PAGE_TERM_CONDITION_DIALOG = "LocTermConditionDialog";
        String LOCUSERDETAILSFRAGMENT_CATEGORY = "LocUserDetailsFragmentCategory";
        String LOCUSERDETAILSFRAGMENT_BENEFICIARYNAME = "LocUserDetailsFragmentBeneficiaryName";
        String LOC_SKN_INFO_DIALOG = "LocSknInfoDialog";
    }

    interface LoanSlider {
        /**
         * One million as an int, the same divisor convertMillionToJuta writes as a literal.
         */
        int MILLION_VALUE = 1000000;
    }

    /**
     * A value read back from a bundle must use the exact key string it was stored under, so
     * changing a value here breaks reads of data stored under the old one.
     */
    interface BundleKeys {
        String LOC_CARD_ACCT_ID = "cardAcctId";
        String LOC_CARD_NAME = "cardName";
        String LOC_CARD_ID = "cardId";
        String LOC_CARD_CUSTOMER_NAME = "cardCustomerName";
        String SERVER_DATE = "serverDate";
        String TENOR = "tenor";
        String PLANS = "plans";
        String IS_FILTER_APPLIED = "isFilterApplied";
        String RANGE_START_DATE = "range_start_date";
        String RANGE_END_DATE = "range_end_date";
        String FILTER_VALUE = "filterValue";
        String AMORTIZATION_LIST = "amortizationList";
        String TRANSACTION_MODEL = "transactionModel";
        String CONFIRMATION_DATA = "confirmationData";
    }

    /**
     * Values are capitalised, hyphen-joined words such as "Closed-With-Refund"; a case-sensitive
     * equals matches only that exact form.
     */
    interface InstallmentStatus {
        String ACTIVE = "Active";
        String CLOSED_WITH_REFUND = "Closed-With-Refund";
        String EARLY_REPAYMENT = "Early-Repayment";
        String CLOSED_BY_MISTAKE = "Closed-By-Mistake";
        String PAID = "Paid";
    }

    /**
     * Consecutive codes starting at 0.
     */
    interface TransactionsFilter {
        int ONE_MONTH = 0;
        int THREE_MONTHS = 1;
        int DATE_RANGE = 2;
    }

    interface BeneficiaryCategory {
        String INDIVIDUAL = "INDIVIDUAL";
        String COMPANY = "COMPANY";
        String GOVERNMENT = "GOVERNAMENT";
    }

    interface MAX_LENGTH {
        int LENGTH_20 = 20;
        int LENGTH_30 = 30;
    }
}
