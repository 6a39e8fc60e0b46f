/*
 * Holds the shared keys, codes and tab ids that the landing screens and view models read, plus a
 * fixed Indonesian locale. Every value is a compile-time constant except LOCALE_INDONESIA, which
 * is built once when the class loads. The nested interfaces group related codes: account types,
 * allocation types, transaction filters, a done status and transaction type letters. Their fields
 * are implicitly public static final. Changing a value changes every match and key built from it,
 * such as the currency checks and tile ids in the view models.
 */
package com.oblalio.dbsunittrustlanding.utils.constants;

import java.util.Locale;

/**
 * All generic constants will be defined in this class
 */
public class MfeUiLandingConstants {

    /**
     * Private so no instance can be made, since the class only carries static members.
     */
    private MfeUiLandingConstants() {
    }

    /**
     * String constants
     */
    public static final String CHAR_ZERO = "0";
    public static final String CHAR_HYPHEN = "-";

    /**
     * FUND_CODE and KEY_FUND_CODE hold the same string, so either one reads or writes the same
     * key.
     */
    public static final String FUND_CODE = "fund-code";
    public static final String KEY_FUND_CODE = "fund-code";
    public static final String KEY_ISIN_CODE = "isin-code";
    /**
     * Display symbol that replaces the IDR code when RSP amounts are converted for the bottom
     * sheet; other currencies keep their code.
     */
    public static final String CURRENCY_IDR_VALUE = "Rp";

    /**
     * Currency
     */
    public static final String CURRENCY_IDR = "IDR";
    /**
     * Matched case-insensitively against a transaction currency to pick 2 as the last formatting
     * argument for USD amounts and 0 for every other currency.
     */
    public static final String CURRENCY_USD = "USD";

    /**
     * Transactions
     */
    public static final String FUND_MODE_OFFLINE = "0";

    /**
     * Extra Key for navigation
     */
    public static final String EXTRA_DEFAULT_TAB_POSITION = "EXTRA_DEFAULT_TAB_POSITION";
    public static final String EXTRA_SELECTED_FUND_CODE = "EXTRA_SELECTED_FUND_CODE";

    /**
     * Default locale
     */
    public final static Locale LOCALE_INDONESIA = new Locale("id", "ID");

    /**
     * Tab Id constants
     */
    public static final String DBS_FOCUS_FUND = "DBSFF_01";
    /**
     * This id and the six after it, together with DBS_FOCUS_FUND, are the eight values
     * PurchaseFragmentViewModel sets as tile ids.
     */
    public static final String MONEY_MARKET = "RPU_01";
    public static final String FIXED_INCOME = "RPT_01";
    public static final String BALANCED = "RC_01";
    public static final String EQUITY = "RSSH_01";
    public static final String REKSADANA_USD = "RSUSD_1";
    public static final String OFFSHORE = "RSOFF_1";
    public static final String ALL_FUNDS = "ALL";
    public static final String TOP_SELLING_FUND = "TOPSELL_01";
    public static final String TOP_PERFORMING_FUNDS = "TOPPERF_01";
    public static final String TOP_RATED_FUND = "TOPRATE_01";
    public static final String LIVE_BETTER_FUND = "LIVE_BETTER_01";

    /**
     * Extra
     */
    public static final String EXTRA_SELECTED_INVESTMENT_ACCOUNT_ID = "EXTRA_SELECTED_INVESTMENT_ACCOUNT_ID";
    public static final String EXTRA_FLOW_TYPE = "EXTRA_FLOW_TYPE";
    public static final String EXTRA_SELECTED_INVESTMENT_ACCOUNT = "EXTRA_SELECTED_INVESTMENT_ACCOUNT";
    public static final String EXTRA_FROM_INVESTMENT_PRODUCT = "EXTRA_FROM_INVESTMENT_PRODUCT";
    public static final String EXTRA_FROM_DEEP_LINK = "EXTRA_FROM_DEEP_LINK";
    public static final String EXTRA_INVESTMENT_ACCOUNT_LIST = "EXTRA_INVESTMENT_ACCOUNT_LIST";
    public static final String FUND_DETAIL = "fund-detail";
    public static final String EXTRA_INFOVESTA_URL = "EXTRA_INFOVESTA_URL";
    public static final String FUND_DOCUMENT_EXTRA_KEY = "FUND_DOCUMENT_EXTRA_KEY";
    public static final String EXTRA_INVESTMENT_ID = "investment_id";
    public static final String RSP_DETAIL = "rsp-detail";

    public static final String FUND_GRAPH_PERIOD_1Y = "1y";
    public static final String FUND_GRAPH_PERIOD_6M = "6m";
    public static final String FUND_GRAPH_PERIOD_3M = "3m";
    public static final String FUND_GRAPH_PERIOD_1M = "1m";

    public static final String UNIT_TRUST_HOLDINGS = "unitTrustHoldings";

    public static final int TOP_SCORE_MAX_FUND_SIZE = 10;


    public static final String KEY_AA_SUBSECTION_TYPE = "aaSubSectionType";

    public static final String LIVE_BETTER_STORY_CACHE = "LIVE_BETTER_STORY_CACHE";

    public interface Investment {
        String AIN_PREFIX = "AIN";
        String SINGLE = "Single";
        String JOINT_OR = "JointOR";
        String JOINT_AND = "JointAND";
        String IN = "IN";
        String ST_NUMBER = "STnumber";
        String IFUA_NUMBER = "IFUAnumber";
        String TAX = "01";
    }

    public interface FundAllocationType {
        String STOCK = "STOCK";
        String BOND = "BOND";
        String MONEY_MARKET = "MONEYMARKET";
        String PROPERTY = "PROPERTY";
    }

    public interface TransactionFilter {
        String PENDING = "PENDING";
        String DONE = "DONE";
        /**
         * Holds the same text as ALL_FUNDS, "ALL", but belongs to a separate set of filter values.
         */
        String ALL = "ALL";
    }

    /**
     * The status code "CNS" differs from TransactionFilter.DONE, which is "DONE", so a status
     * value must be checked against this constant and not the filter one.
     */
    public interface TransactionStatus {
        String DONE = "CNS";
    }

    public interface TransactionType {
        String SUBSCRIPTION = "S";
        String REDEMPTION = "R";
        String SWITCH = "W";
    }


}
