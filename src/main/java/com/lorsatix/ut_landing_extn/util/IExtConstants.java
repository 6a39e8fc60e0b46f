package com.lorsatix.ut_landing_extn.util;

/**
 * Shared literals for EvaluateUTRedeemValidation.
 */
public class IExtConstants {

	// investment_id checking regular expression format
	public static final String REGEX_INVESTMENT_ID = "(^IN)(\\d+)";
	// placeholder sInvestId that is not treated as a valid id
	public static final String STUB_SINVESTID = "XXXXXXXXXXXXXXX";
	/**
	 * Lowercase yyyy is the calendar year. Uppercase YYYY would be the week year and give wrong
	 * dates around the new year.
	 */
	public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
	// transaction type of a switch-out transaction
	public static final String TXN_TYPE_SWITCH_OUT = "O";
	public static final double RISK_SCORE_VERYLOW_MIN = 12.0;
	public static final double RISK_SCORE_LOW_MIN = 25.0;
	public static final double RISK_SCORE_MEDIUM_MIN = 30.0;
	public static final double RISK_SCORE_HIGH_MIN = 35.0;
	public static final double RISK_SCORE_VERYHIGH_MIN = 40.0;
	/**
	 * Switch risk scores strictly below this return RISK_SCORE_C0. A score of exactly 15.0 passes.
	 */
	public static final double RISK_SCORE_C0_LIMIT = 15.0;


}
