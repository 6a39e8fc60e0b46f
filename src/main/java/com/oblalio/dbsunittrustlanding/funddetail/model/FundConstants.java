/*
 * Holds string keys and fixed web link constants for the fund screens; the private constructor
 * keeps the class from being instantiated.
 */
package com.oblalio.dbsunittrustlanding.funddetail.model;

public class FundConstants {
    private FundConstants() {
    }

    public static final String AA_TITLE = "AATITLE";
    public static final String FILE_TITLE = "fileTitle";
    public static final String FILE_URL = "fileUrl";
    public static final String INFOVESTA_RATING = "INFOVESTA";


    public static final String FUND_TERM_AND_COND_DEFAULT = "https://links.bank.example/id-rdrtnc";
    public static final String GET_TO_KNOW_UT_WEB_LINK = "https://links.bank.example/id-rdhowto";
    public static final String PROFILE_RISK_WEB_LINK = "https://links.bank.example/id-rdriskrat";
}
