/*
 * Constants shared by the module's utilities and screens: the Indonesian locale, currency codes,
 * bundle keys, sort and filter codes, slider scale factors, analytics labels and header type
 * codes. As interface members they are implicitly public, static and final, and the nested
 * interfaces only group them by use.
 */
package com.lorsatix.cc_sbi.utils;

import java.util.Locale;

public interface IConstants {

    /**
     * Used by CcSbiMfeUtils.formatCurrency whenever the currency is IDR or Rp.
     */
    Locale LOCALE_INDONESIA = new Locale("id", "ID");

    interface Currency {
        /**
         * IDR is the key of the display map in CcSbiMfeUtils and RP is its value; formatCurrency
         * accepts either code, ignoring case.
         */
        String IDR = "IDR";
        String RP = "Rp";
    }

    interface InstallmentStatus {
        String ACTIVE = "Active", CLOSED = "Closed", PAID = "Paid", CLOSED_BY_MISTAKE = "Closed-By-Mistake";
        String EARLY_REPAYMENT = "Early-Repayment", CLOSED_ON_BALCON = "Closed-On-Balcon";
    }

    interface BundleKeys {
        /**
         * The string values, not the field names, are the bundle keys, so changing a value here
         * changes which entry a reader finds.
         */
        String FILTER_VALUE = "filterValue", TRANSACTION_LIST = "transactionList", PLANS_LIST = "plansList";
        String INSTALLMENT_LIST = "installmentList", AMORTIZATION_LIST = "amortizationList";
        String RANGE_START_DATE = "range_start_date", RANGE_END_DATE = "range_end_date";
        String CARD_ID = "cardId", CARD_ACCT_ID = "cardAcctId";
        String EXTRA_TITLE = "text", CONFIRMATION_DATA = "confirmationData", REMOVED_INSTALLMENT_PLANS = "removedInstallmentsPlans";
        String BALCON_ELIGIBLE_PLANS = "balconEligiblePlanModel";
        String IS_FILTER_APPLIED = "isFilterApplied", SHOW_BOTTOM_SHEET = "showBottomSheet";
        String TRANSACTION_AMOUNT = "transactionAmount", IS_DEEPLINK_FLOW = "isDeeplinkFlow";
        String TOTAL_TRANSACTION_AMT = "totalTransactionAmt", TOTAL_MONTHLY_INSTALLMENT = "totalMonthlyInstallment";
        String SERVER_DATE = "serverDate", TENOR = "tenor", INTEREST_RATE = "interestRate", PLAN_ID = "plan_id";
        String IS_BALCON = "isBalcon";
    }

    interface ErrorKeys {
        String ERROR_MODEL = "ErrorModel";
    }

    interface TransactionSorting {
        interface Values {
            /**
             * The numeric codes are distinct but are not in declaration order; only the values
             * matter.
             */
            int PROMOTION = 3, NEWEST = 1, OLDEST = 2;
            int SPENDING_HIGHEST = 4, SPENDING_LOWEST = 5;
        }
    }

    interface TransactionsFilter {
        int ONE_MONTH = 0;
        int THREE_MONTHS = 1;
        int DATE_RANGE = 2;
    }

    interface BalconSlider {
        /**
         * Scale factors used by SbiBindingAdapters: amounts below MILLION_VALUE are shown divided
         * by RIBU, and larger ones divided by MILLION_VALUE.
         */
        int MILLION_VALUE = 1000000, RIBU = 1000;
    }

    interface AAConstants {
        String BTN_CLOSE = "btnClose" , BTN_LATER = "btnLater", BTN_OPEN_NOW = "btnOpenNow";
        String CONVERSION_POPUP = "BalconSliderConversionAmtPopup", PAYABLE_POPUP = "BalconSliderBalancePayablePopup";
        String EVENT_261 = "event261", APP_LINK_NAME = "app.link.name", BACKGROUND = "app.action.background";
        String CLOSE = "close", FIELD = "app.form.field", RESTORE = "app.action.restore" , BTN_CLEAR = "btnClear" ;
        String BTN_EDIT = "btnEdit", BTN_APPLY_FILTER = "btnApplyFilter", BTN_RESET = "btnReset";
        String PAGE_ACTIVE_NO_NETWORK = "ActiveFragmentNoNetwork", PAGE_HISTORY_NO_NETWORK = "HistoryFragmentNoNetwork";
        String PAGE_FILTER_CALENDER = "FilterFragmentCalender", BTN_NEXT = "btnNext";
        String AA_VALUE_1 = "1", RESTORED_FROM_BACKGROUND = "Form Restored From Background";
        String BALCON_PREFIX = "Balcon", FORM_SENT_TO_BACKGROUND = "Form Sent to Background";
        String TIMED_ACTION_TAG = "installment conversion", INFO_AMORTIZATION = "info amortization";
        String BALCON_APPLICATION = "balcon application";
    }

    int REQ_FULLSCREEN = 100;

    interface HeaderType {
        int BACK_WHITE = 1;
        int BACK_GREY = 2;
        int CLOSE_GREY = 3;
    }

}
