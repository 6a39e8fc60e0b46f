/*
 * Shared constants used across the module: bundle keys, formatting patterns, currency lists, date
 * patterns, account codes and header types. As interface fields they are implicitly public, static
 * and final.
 */
package com.lorsatix.fd_manage.utils;

public interface IConstants {

    int ITEM_TYPE_HEADER = 1;
    int ITEM_TYPE_ROW = 2;
    int ITEM_TYPE_FOOTER = 3;
    String RP = "Rp";
    String COMMA = ",";
    /**
     * Matches any single non-digit character.
     */
    String REGEX = "[^\\d]";
    String PATTERN = "###,###,###,###.##";
    String DEC_WITH_COMA = ",00";
    String ROL = "ROL";
    String IDR = "IDR";
    String RW = "RW";
    String CR = "CR";
    String WDR = "WDR";
    String DEF_VALUE = "0,00";
    String CHANGE_MATURITY = "CHANGE-MATURITY";
    String CHANGE_ACCOUNTNAME = "CHANGE-ACCOUNTNAME";
    String ISFIRSTIMELAUNCH = "isfirsttimelaunch";
    String ISMCAACCOUNTSTAUS = "ismcaaccountstatus";
    String PWD_MASKED = "PWD_MASKED";
    String PWD_UNMASKED = "PWD_UNMASKED";
    String FD_MANAGE_INPUT_MODEL = "FdManageInputModel";
    String DEPOSIT_NAME_FLOW_TYPE = "DepositNameChange";
    /**
     * Has the same value as FD_TERMINATION_MODEL, so either key reads the same bundle entry.
     */
    String FD_TERMINATION_QUOTES_MODEL = "fdTerminationQuotesModel";
    /**
     * Passed to the amount formatter by the termination success screen.
     */
    String[] zeroDefaultCurrencies = {"IDR", "JPY"};
    String URL_FD_RATES = "https://links.example/id-ratedepo";
    String URL_TNC = "https://links.example/id-digidepotnc";
    String FLOW_TYPE="FLOW_TYPE";
    char DOT = '.';
    /**
     * Escaped because String.split takes a regular expression; an unescaped dot would match every
     * character.
     */
    String STR_DOT = "\\.";
    /**
     * A char despite its name; getFormattedInterestRate uses it as the decimal separator.
     */
    char STR_COMMA = ',';
    char CHAR_ONE = '1';
    String STR_ZERO = "0";
    String YEARS = "tahun";
    String MONTHS = "bulan";

    String DATE_FORMAT_EEE_DD_MMM_YYYY = "EEE, d MMM yyyy";

    /**
     * Has no zone field, so SimpleDateFormat parses values with this pattern in the default time
     * zone.
     */
    String GMT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    String FD_TERMINATION_MODEL = "fdTerminationQuotesModel";
    String ACCRUED_INTEREST_CURRENCY = "depositAccruedInterestCurrency";
    String ACCRUED_INTEREST_AMOUNT = "depositAccruedInterestAmount";
    String ACCOUNT_NAME = "ACCOUNT_NAME";
    String GMT_DATE_YYYY_MM_DD = "yyyy-MM-dd";
    String DATE_FORMAT_DD_MMM_YYYY = "dd MMM yyyy";
    String FD_CONFIRMATION_MODEL = "confirmationmodel";
    String FD_DEPOSIT_NUMBER = "depositNumber";
    String FD_REFERENCE_NO = "referenceNo";
    String FD_ACCOUNT_TYPE = "accountType";
    String FD_INTEREST_AMOUNT = "interestAmount";
    String AMOUNT_PARSING_ERROR = "Amount parsing error";
    /**
     * The entries follow the same currency-code order as currency_array.
     */
    String[] currency_icon_array = {"\uD83C\uDDEE\uD83C\uDDE9 IDR", "\uD83C\uDDFA\uD83C\uDDF8 USD",
            "\uD83C\uDDF8\uD83C\uDDEC SGD", "\uD83C\uDDE6\uD83C\uDDFA AUD", "\uD83C\uDDE8\uD83C\uDDF3 CNH",
            "\uD83C\uDDEA\uD83C\uDDFA EUR", "\uD83C\uDDEC\uD83C\uDDE7 GBP", "\uD83C\uDDE8\uD83C\uDDE6 CAD",
            "\uD83C\uDDE8\uD83C\uDDED CHF", "\uD83C\uDDED\uD83C\uDDF0 HKD", "\uD83C\uDDEF\uD83C\uDDF5 JPY", "\uD83C\uDDF3\uD83C\uDDFF NZD",
            "\uD83C\uDDF8\uD83C\uDDEA SEK", "\uD83C\uDDF9\uD83C\uDDED THB"};

    /**
     * Fourteen codes in the order that getSortedCurrencyArray returns them.
     */
    String[] currency_array = {"IDR", "USD", "SGD", "AUD", "CNH", "EUR", "GBP", "CAD", "CHF", "HKD", "JPY", "NZD",
            "SEK", "THB"};

    interface RequestCode {
        String EXTRA_SELECTED_ACCOUNT = "EXTRA_SELECTED_ACCOUNT";
        int SELECT_ACCOUNT = 102;
        String EXTRA_VALID_ACCOUNT_DETAIL="validAccountDetail";
        int DEPOSIT_NAME = 103;
        String EXTRA_FD_CONFIRMATION_MODEL = "fdConfirmationModel";
        String EXTRA_FD_SUCCESS_MODEL = "fdSuccessModel";
    }

    /**
     * Sign type, status and freeze codes reuse "01" and "02", so a code only has meaning alongside
     * the field it came from.
     */
    interface Account {
        String ACCT_SIGN_TYPE_SINGLE = "01";
        String ACCT_SIGN_TYPE_JOINT = "02";

        String ACCT_STATUS_ACTIVE = "01";
        String ACCT_STATUS_INACTIVE = "02";

        String DEBIT_FREEZE = "02";
        String TOTAL_FREEZE = "14";
        String DORMANT = "11";

        String PROD_TYPE_CA = "CA";
        String PROD_TYPE_SA = "SA";
        String DBMCA = "DBMCA";
    }

    /**
     * The termination success screen uses HEADER_TYPE_CLOSE.
     */
    interface HeaderType {
        int HEADER_TYPE_BACK = 1;
        int HEADER_TYPE_CLOSE = 2;

    }

}
