/*
 * Shared constants for formatting symbols and patterns, date patterns, currency lists, account
 * codes, list item and header types, Intent extra keys and UI tag strings. Interface fields are
 * implicitly public static final, so every class that reads them sees the same values.
 */
package com.lorsatix.fd_create.utils;

public interface IConstants {
    String RP = "Rp";
    String CR = "CR";
    String DEF_VALUE = "0,00";
    String DEC_WITH_COMA=",00";
    /**
     * Escaped because String.split takes a regex; a bare "." would match every character.
     */
    String STR_DOT = "\\.";
    String RW = "RW";
    String ROL = "ROL";
    String IDR = "IDR";
    String JPY = "JPY";
    String STR_ZERO = "0";
    String WDR = "WDR";
    char CHAR_ONE = '1';

    /**
     * DecimalFormat pattern with grouping and at most two optional decimals, so 5 formats as "5",
     * not "5.00".
     */
    String PATTERN = "###,###,###,###.##";
    /**
     * Matches any single non-digit, so replaceAll with it keeps only digits.
     */
    String REGEX = "[^\\d]";
    String COMMA = ",";
    char DOT = '.';
    char STR_COMMA = ',';

    String DATE_FORMAT_EEE_DD_MMM_YYYY = "EEE, d MMM yyyy";
    String DATE_FORMAT_DD_MMM_YYYY = "dd MMM yyyy";
    String GMT_DATE_YYYY_MM_DD = "yyyy-MM-dd";

    String TRUE = "true";
    /**
     * The pattern has no time-zone letter, so parsing uses the formatter's default zone.
     */
    String GMT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    int ITEM_TYPE_HEADER = 1;
    int ITEM_TYPE_ROW = 2;
    int ITEM_TYPE_FOOTER = 3;

    String URL_TNC = "https://links.example/id-digidepotnc";
    String URL_FD_RATES = "https://links.example/id-ratedepo";
    String MONTHS = "bulan";
    String YEARS = "tahun";

    String FD_NAME_LIST = "FD_NAME_LIST";
    String ISFIRSTIMELAUNCH = "isfirsttimelaunch";
    String ISMCAACCOUNTSTAUS = "ismcaaccountstatus";

    String[] zeroDefaultCurrencies = {"IDR", "JPY"};
    /**
     * Index-aligned with currency_array: both list the same 14 codes in the same order, so one
     * index picks matching entries in both.
     */
    String[] currency_icon_array = {"🇮🇩 IDR","🇺🇸 USD","🇸🇬 SGD","🇦🇺 AUD","🇨🇳 CNH","🇪🇺 EUR","🇬🇧 GBP","🇨🇦 CAD","🇨🇭 CHF","🇭🇰 HKD","🇯🇵 JPY","🇳🇿 NZD","🇸🇪 SEK","🇹🇭 THB"};
    String[] currency_array = {"IDR","USD","SGD","AUD","CNH","EUR","GBP","CAD","CHF","HKD","JPY","NZD","SEK","THB"};

    interface Account {

        /**
         * Sign-type, status and freeze codes reuse values such as "01" and "02", so each code only
         * has meaning against its own AccountModel field.
         */
        String ACCT_SIGN_TYPE_JOINT = "02";
        String ACCT_SIGN_TYPE_SINGLE = "01";
        String ACCT_SIGN_TYPE_JOINT_AND = "03";

        String ACCT_STATUS_ACTIVE = "01";
        String ACCT_STATUS_INACTIVE = "02";

        String DEBIT_FREEZE = "02";
        String TOTAL_FREEZE = "14";
        String DORMANT = "11";

        String PROD_TYPE_CA = "CA";
        String PROD_TYPE_SA = "SA";

        /**
         * CommonUtils.isMasterAccount compares against this value case-sensitively.
         */
        String DBMCA = "DBMCA";

    }

    interface HeaderType {
        int HEADER_TYPE_BACK = 1;
        int HEADER_TYPE_CLOSE = 2;
    }

    /**
     * Mixes an int request code with string keys for Intent extras.
     */
    interface RequestCode {
        int SELECT_ACCOUNT = 102;
        String EXTRA_FD_SUCCESS_MODEL = "fdSuccessModel";
        String EXTRA_FD_CONFIRMATION_MODEL = "fdConfirmationModel";
        String EXTRA_SELECTED_ACCOUNT = "EXTRA_SELECTED_ACCOUNT";
        String EXTRA_VALID_ACCOUNT_DETAIL = "validAccountDetail";
    }

    /**
     * Each value joins a screen name with a control or event name.
     */
    String AT_FCY_FD_LANDING_FRAGMENT_PILAH_SUMBER_DANA_BTN = "FcyFdLandingFragment_pilah_sumber_dana";
    String AT_FCY_FD_LANDING_FRAGMENT_CONTINUE_BTN = "FcyFdLandingFragment_btn_continue";
    String AT_MFCY_FD_LANDING_FRAGMENT = "FcyFdLandingFragment";
    String AT_FCY_FD_SELECT_ACCOUNT_FRAGMENT_SELECT_ACCOUNT = "FycFdSelectAccountFragment_select_account";
    String AT_FCY_FD_SELECT_ACCOUNT_FRAGMENT_SELECT_ACCOUNT_CLOSED
            = "FycFdSelectAccountFragment_select_account_closed";
    String AT_FCY_FD_INPUT_MORE_DETAILS_FRAGMENT_CONTINUE_BTN = "FcyFdInputMoreDetailsFragment_btn_continue";

    String AT_MCA_POPUP_FRAGMENT_REMOVED = "McaPopUpFragment_removed";

    String AT_MCA_POPUP_FRAGMENT_BTN = "McaPopUpFragment_btn_ok";
    String AT_MATURITY_INSTRUCTIONS_FRAGMENT_SELECT_INSTRUKSI = "MaturityInstructionsFragment_select_instruksi";
    String AT_MATURITY_INSTRUCTIONS_FRAGMENT_CLOSED = "MaturityInstructionsFragment_closed";
    String AT_FCY_FD_TERMS_FRAGMENT_CONTINUE_BTN = "FcyFdTermsAndConditionFragment_btn_agree";

    String AT_FCY_FD_CONFIRMATION_FRAGMENT_CONTINUE_BTN = "FcyFdConfirmationFragment_btn_confirm";
    String AT_FCY_FD_SUCCESS_FRAGMENT_DONT_BTN = "FcyFdSuccessFragment_btn_done";

    String PWD_UNMASKED = "PWD_UNMASKED";
    String PWD_MASKED = "PWD_MASKED";

    String FD_CONFIRMATION_MODEL = "confirmationmodel";
    String FD_DEPOSIT_INPUT = "depositInput";
    String FD_DEPOSIT_NUMBER = "depositNumber";

    String FD_REFERENCE_NO = "referenceNo";

    String AMOUNT_PARSING_ERROR = "Amount parsing error";

}
