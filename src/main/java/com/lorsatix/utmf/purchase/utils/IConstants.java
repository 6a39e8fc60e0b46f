/*
 * Shared constants for the purchase, redeem, switch and recurring-plan flows: purchase and account
 * codes, extra keys, date patterns, currency lists, input key sets and amount thresholds.
 * Interface fields are implicitly public, static and final, and nested interfaces are static. Any
 * class can therefore read these values qualified, as IConstants.Account.DORMANT, or unqualified
 * by implementing IConstants.
 */
package com.lorsatix.utmf.purchase.utils;

import java.util.Locale;

public interface IConstants {


    /**
     * The one-time purchase code is the same string as FUND_PURCHASE_TYPE_LSP.
     */
    interface PurchaseType {
        String ONE_TIME_PURCHASE = "LSP";
        String RECURRING_PURCHASE = "RSP";
    }

    enum TRANSACTION_TYPE{
        PENDING,
        COMPLETED,
        ALL
    }

    interface ChargeType {
        String FEES = "FEES";
        String VAT = "VAT";
    }


    /**
     * Codes share values across meanings: ACCT_STATUS_INACTIVE, ACCT_SIGN_TYPE_JOINT and
     * DEBIT_FREEZE are all "02", and ACCT_STATUS_ACTIVE and ACCT_SIGN_TYPE_SINGLE are both "01". A
     * value means something only against the field it was read for.
     */
    interface Account {
        String PROD_TYPE_CA = "CA";
        String PROD_TYPE_SA = "SA";
        String ACCT_STATUS_ACTIVE = "01";
        String ACCT_STATUS_INACTIVE = "02";
        String ACCT_SIGN_TYPE_SINGLE = "01";
        String ACCT_SIGN_TYPE_JOINT = "02";

        String DORMANT = "11";
        String DEBIT_FREEZE = "02";
        String CREDIT_FREEZE = "13";
        String TOTAL_FREEZE = "14";

        String DBMCA = "DBMCA";
    }

    /**
     * The ints are request codes 101 to 103, and the strings are extra keys, each distinct so
     * entries never overwrite one another.
     */
    interface RequestCode {
        int SELECT_INVESTMENT = 101;
        int SELECT_ACCOUNT = 102;
        int SELECT_SWITCH_TO_FUND = 103;

        String EXTRA_INVESTMENT_ACCOUNT_LIST = "EXTRA_INVESTMENT_ACCOUNT_LIST";
        String EXTRA_SELECTED_INVESTMENT_ACCOUNT = "EXTRA_SELECTED_INVESTMENT_ACCOUNT";
        String EXTRA_SELECT_ACCOUNT_TITLE = "EXTRA_SELECT_ACCOUNT_TITLE";
        String EXTRA_SELECTED_ACCOUNT = "EXTRA_SELECTED_ACCOUNT";
        String EXTRA_ORDER_CONFIRMATION_MODEL = "orderConfirmationModel";
        String EXTRA_VERIFY_PURCHASE_MODEL = "verifyPurchaseModel";
        String EXTRA_VERIFY_REDEEM_MODEL = "verifyRedeemModel";
        String EXTRA_VERIFY_SWITCH_MODEL = "verifySwitchModel";
        String EXTRA_SWITCH_RESPONSE_MODEL = "SwitchResponseModel";
        String EXTRA_FUND_INFO = "fundInfo";
        String EXTRA_FUND_DOCUMENT = "fundDocument";
        String EXTRA_AVAILABLE_UNIT = "available_unit";
        String EXTRA_SWITCH_TO_FUND_INFO = "switchToFundInfo";
        String EXTRA_SWITCH_TO_FUND_VALIDATION = "switchToValidation";
        String EXTRA_IS_PARTIAL = "is_partial";
        String EXTRA_VALID_ACCOUNT_DETAIL = "validAccountDetail";
        String PWEB_LINK = "pwebLink";
        String PWEB_TITLE = "pwebtitle";
        String EXTRA_INVESTMENT_ID = "investment_id";
        String EXTRA_FLOW_TYPE = "flow_type";
        String SELECTED_RSP_EXTRA_KEY = "SELECTED_RSP_EXTRA_KEY";
    }

    interface AppsFlyerEvent {
        String MUTUAL_FUND_SUCCESS = "MutualFundSuccess";
    }

    interface HeaderType {
        int HEADER_TYPE_BACK = 1;
        int HEADER_TYPE_CLOSE = 2;
    }

    /**
     * Risk levels are the digit strings 1 to 5, so they compare as text rather than as numbers.
     */
    interface FundRiskLevel {

        String RISK_LEVEL_1 = "1";
        String RISK_LEVEL_2 = "2";
        String RISK_LEVEL_3 = "3";
        String RISK_LEVEL_4 = "4";
        String RISK_LEVEL_5 = "5";
    }

    interface Investment {
        String ST_NUMBER = "STnumber";
        String IFUA_NUMBER = "IFUAnumber";
        String IN = "IN";
        String JOINT_AND = "JointAND";
        String JOINT_OR = "JointOR";
        String SINGLE = "Single";
        String TAX_AMNESTY_PREFIX = "01";
        String ANI_PREFIX = "AIN";
    }


    String IS_FORCED_RSP_FLOW = "isForcedRSPFlow";

    String TIME_FORMAT = "HH:mm";
    String EXTRA_TITLE = "title";
    /**
     * Reads an RFC 822 offset such as +0700 after the seconds; GMT_DATE_FORMAT adds milliseconds
     * before the offset.
     */
    String TRANSACTION_TIME_STAMP_FROM_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    /**
     * Three y letters still read and write a full year, because SimpleDateFormat treats any count
     * other than two as an unabridged year.
     */
    String TRANSACTION_TIME_STAMP_FROM_FORMAT_2 = "yyy-MM-dd'T'HH:mm:ss";
    /**
     * hh with a gives a 12-hour clock with an AM/PM marker, so 14:05 becomes 02:05 PM under an
     * English locale.
     */
    String TRANSACTION_TIME_STAMP_TO_FORMAT = "dd MMM yyyy hh:mm a";
    String FUND_DETAIL = "fund-detail";
    String FUND_CODE = "fund-code";
    String BLANK = "--";
    String EXCEPTION_EMPTY_CUSTOMER = "Customer segment cannot be empty";
    String EXCEPTION_FUND_DATA = "Fund data can not be empty";
    String EXCEPTION_EMPTY_INV = "Inv ID cannot be empty";
    String EXCEPTION_SDK = "You should pass Fragment manager and provider object to use this SDK";
    String CUSTOMER_SEGMENT = "cust-segment";
    String PERCENT_SYMBOL = "%";
    String GMT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /**
     * Parallel to currency_array: both hold 14 entries in the same order, and each entry here ends
     * with the code at the same index there, so one index selects the same currency in both.
     */
    String[] currency_icon_array = {"\uD83C\uDDEE\uD83C\uDDE9 IDR",
            "\uD83C\uDDFA\uD83C\uDDF8 USD",
            "\uD83C\uDDF8\uD83C\uDDEC SGD",
            "\uD83C\uDDE6\uD83C\uDDFA AUD",
            "\uD83C\uDDE8\uD83C\uDDF3 CNH",
            "\uD83C\uDDEA\uD83C\uDDFA EUR",
            "\uD83C\uDDEC\uD83C\uDDE7 GBP",
            "\uD83C\uDDE8\uD83C\uDDE6 CAD",
            "\uD83C\uDDE8\uD83C\uDDED CHF",
            "\uD83C\uDDED\uD83C\uDDF0 HKD",
            "\uD83C\uDDEF\uD83C\uDDF5 JPY",
            "\uD83C\uDDF3\uD83C\uDDFF NZD",
            "\uD83C\uDDF8\uD83C\uDDEA SEK",
            "\uD83C\uDDF9\uD83C\uDDED THB"};

    String[] currency_array = {"IDR", "USD", "SGD", "AUD", "CNH", "EUR", "GBP", "CAD", "CHF", "HKD", "JPY", "NZD", "SEK", "THB"};
    float ALPHA_0_5 = 0.5f;
    String NOT_APPLICABLE = "NA";
    String PWEB_LINK_FUND_DOCUMENT_TERM = "https://go.bank.example/id-rdrtnc";
    String PWEB_LINK_RISK_INFO_LEARN_MORE = "https://go.bank.example/id-rdriskmis";
    /**
     * Allowed characters for amount entry; the decimal set accepts both comma and dot.
     */
    String DIGIT_KEY_WITH_DECIMAL = "0123456789,.";
    String DIGIT_KEY_WITHOUT_DECIMAL = "0123456789";
    String STR_COMMA = ",";
    String INFOVESTA_RATING = "INFOVESTA";
    String AMOUNT_PARSING_ERROR = "Amount parsing error";

    String BUNDLE_KEY_VALIDATION = "KEY_VALIDATION";
    String SWITCH_IN_TRANSACTION_TYPE = "I";
    String SWITCH_OUT_TRANSACTION_TYPE = "O";

    /**
     * Flow ids 1 to 6, each distinct.
     */
    int FLOW_TYPE_PURCHASE = 1;
    int FLOW_TYPE_REDEEM = 2;
    int FLOW_TYPE_SWITCH = 3;
    int FLOW_TYPE_RSP = 4;
    int FLOW_TYPE_MANAGE_RSP = 5;
    int FLOW_TYPE_DELETE_RSP = 6;

    String REDEEM_TRANSACTION_TYPE = "R";

    /**
     * Zero units written with a comma separator and four decimals.
     */
    String STR_ZERO_UNIT = "0,0000";
    Locale LOCALE_INDONESIA = new Locale("id", "ID");
    String PWD_MASKED = "PWD_MASKED";
    String PWD_UNMASKED = "PWD_UNMASKED";
    String USD_100 = "100";
    String USD_500 = "500";
    String USD_1000 = "1000";
    String IDR = "IDR";
    String P1 = "P1";
    String P2 = "P2";
    String P3 = "P3";
    String P4 = "P4";
    String P5 = "P5";
    String USD = "USD";
    String YES = "Y";
    /**
     * Amounts held as plain digit strings with no separators, so they must be parsed before any
     * numeric comparison.
     */
    String MILLIONS_1 = "1000000";
    String MILLIONS_5 = "5000000";
    String MILLIONS_10 = "10000000";


    int ZERO = 0;
    String STR_ZERO = "0";
    /**
     * 20 years times 12 months; DateTimeUtil.getDefault20YearEndDateForRSP yields an end date that
     * getTenureMonths counts as exactly this many.
     */
    int TENURE_PERIOD_20_YEARS = 240;
    String REGX_STRING_APPEND = "%s %s";
    String SETUP_RSP = "New Recurring Savings Plan";
    String RSP_FREQUENCY_TYPE_MONTH = "M";
    String FUND_TRANSACTION_TYPE_S = "S";
    String FUND_PURCHASE_TYPE_LSP = "LSP";

    double RISK_SCORE_VERYLOW = 24.0;
    double RISK_SCORE_LOW = 29.0;
    double RISK_SCORE_MEDIUM = 34.0;
    double RISK_SCORE_HIGH = 39.0;
    double RISK_SCORE_VERYHIGH = 43.0;
    /**
     * Booleans kept as text, so checks against them are string comparisons.
     */
    String TRUE = "true";
    String FALSE = "false";
    String RP = "Rp";
    /**
     * Same pattern as DateTimeUtil.INPUT_FORMAT_YYYY_MM_DD.
     */
    String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    String KEY_AA_SUBSECTION_TYPE = "aaSubSectionType";
    String AA_UT_PURCHASE = "utPurchase";
    String AA_SID_REGISTRATION_FAILED = "SidRegistrationFailed";
    String AA_CITIZEN_SHIP = "CitizenShip";
    String AA_open_account_top_up = "open account & top up";
    String KEY_ISIN_CODE = "isin-code";
    int MIN_AGE_LIMIT = 18;
}
