/*
 * Shared formats, thresholds, status values and transaction codes read by EvaluateUTPurchase and
 * RiskMeterImpl.
 */
package dbs.android.ut_purchase_extn.util;

public class IExtConstants {
    /**
     * Used with String.matches, so the whole id must be IN followed by one or more digits.
     */
    public static final String REGEX_INVESTMENT_ID = "(^IN)(\\d+)";
    public static final String STUB_SINVESTID = "XXXXXXXXXXXXXXX";

    public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DATE_FORMAT_DD_MM_YY = "dd/MM/yy";

    /**
     * isExpired treats a gap of this many days or more as expired.
     */
    public static final int DAYS_INTERVAL_COOLOFF_MAX = 14;
    public static final int DAYS_INTERVAL_SID_PROGRESS = 5;

    /**
     * RiskMeterImpl flags a mismatch when a customer score is below a product band's MIN value.
     */
    public static final double RISK_SCORE_VERYLOW_MIN = 15;
    public static final double RISK_SCORE_VERYLOW_MAX = 24;

    public static final double RISK_SCORE_LOW_MIN = 25;
    public static final double RISK_SCORE_LOW_MAX = 29;

    public static final double RISK_SCORE_MEDIUM_MIN = 30;
    public static final double RISK_SCORE_MEDIUM_MAX = 34;

    public static final double RISK_SCORE_HIGH_MIN = 35;
    public static final double RISK_SCORE_HIGH_MAX = 39;

    public static final double RISK_SCORE_VERYHIGH_MIN = 40;
    public static final double RISK_SCORE_VERYHIGH_MAX = 43;

    public static final String SINVEST_STATUS_CONFIRMED = "CONFIRMED";
    public static final String SINVEST_STATUS_FAILED = "FAILED";
    public static final String SINVEST_STATUS_INPROGRESS = "INPROGRESS";
    public static final String SINVEST_STATUS_INITIATED = "INITIATED";

    /**
     * Compared case-insensitively with each allowance item's transaction type.
     */
    public static final String TRANSACTION_TYPE_SUBSCRIPTION = "S";
    public static final String TRANSACTION_TYPE_SWITCH_IN = "I";

}
