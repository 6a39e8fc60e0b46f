/*
 * Holds one reply with the account balance at the top level and a list of limit entries, each
 * carrying raw and display-ready amount strings. Gson fills each field from the JSON key named in
 * its @SerializedName, and @Expose keeps the field included when Gson is set to skip fields
 * without that annotation. No amount is parsed, compared or checked here, so callers get exactly
 * the strings the reply held. A String field whose key is absent from the JSON stays null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TransactionsLimitsResponse extends BaseResponse {

    @SerializedName("fullAccount")
    @Expose
    private String fullAccount;
    /**
     * Balance arrives as two separate keys: availBalAmt as sent and formattedAvailBalAmt for
     * display. Nothing here keeps the two consistent.
     */
    @SerializedName("availBalAmt")
    @Expose
    private String availBalAmt;
    @SerializedName("formattedAvailBalAmt")
    @Expose
    private String formattedAvailBalAmt;
    @SerializedName("availBalCur")
    @Expose
    private String availBalCur;
    /**
     * When the object is built through its no-argument constructor and the JSON lacks this key,
     * the field stays an empty list rather than null.
     */
    @SerializedName("transactionLimit")
    @Expose
    private final List<TransactionLimit> transactionLimit = new ArrayList<>();

    public String getAvailBalAmt() {
        return availBalAmt;

    }
    public String getFormattedAvailBalAmt() {
        return formattedAvailBalAmt;

    }

    /**
     * Returns the held list itself, not a copy, so a caller that adds or removes entries changes
     * this response's contents.
     */
    public List<TransactionLimit> getTransactionLimit() {
        return transactionLimit;
    }

    /**
     * As a non-static inner class, creating one with new needs an enclosing
     * TransactionsLimitsResponse instance.
     */
    public class TransactionLimit {

        /**
         * Each limit is stored twice, once as sent under its plain key and once under a formatted
         * key for display. The two halves of a pair are read independently, so either may be null
         * without the other.
         */
        @SerializedName("dailyLimitAmnt")
        @Expose
        private String dailyLimitAmnt;
        @SerializedName("formattedDailyLimitAmnt")
        @Expose
        private String formattedDailyLimitAmnt;
        @SerializedName("perTranIntraAmnt")
        @Expose
        private String perTranIntraAmnt;
        @SerializedName("perTranLowerLimitDisbursIntraAmnt")
        @Expose
        private String perTranLowerLimitDisbursIntraAmnt;
        @SerializedName("perTranDisbursSKNAmnt")
        @Expose
        private String perTranDisbursSKNAmnt;
        @SerializedName("perTranLowerLimitDisbursSKNAmnt")
        @Expose
        private String perTranLowerLimitDisbursSKNAmnt;
        @SerializedName("perTranRTOLAmnt")
        @Expose
        private String perTranRTOLAmnt;
        @SerializedName("perTranSKNAmnt")
        @Expose
        private String perTranSKNAmnt;
        @SerializedName("perTranRTGSAmnt")
        @Expose
        private String perTranRTGSAmnt;
        @SerializedName("perTranRechargeAmnt")
        @Expose
        private String perTranRechargeAmnt;
        @SerializedName("perTranBillPayAmnt")
        @Expose
        private String perTranBillPayAmnt;
        @SerializedName("formattedPerTranIntraAmnt")
        @Expose
        private String formattedPerTranIntraAmnt;
        @SerializedName("formattedPerTranLowerLimitDisbursIntraAmnt")
        @Expose
        private String formattedPerTranLowerLimitDisbursIntraAmnt;
        @SerializedName("formattedPerTranDisbursSKNAmnt")
        @Expose
        private String formattedPerTranDisbursSKNAmnt;
        @SerializedName("formattedPerTranLowerLimitDisbursSKNAmnt")
        @Expose
        private String formattedPerTranLowerLimitDisbursSKNAmnt;
        @SerializedName("formattedPerTranRTOLAmnt")
        @Expose
        private String formattedPerTranRTOLAmnt;
        @SerializedName("formattedPerTranSKNAmnt")
        @Expose
        private String formattedPerTranSKNAmnt;
        @SerializedName("formattedPerTranRTGSAmnt")
        @Expose
        private String formattedPerTranRTGSAmnt;
        @SerializedName("formattedPerTranRechargeAmnt")
        @Expose
        private String formattedPerTranRechargeAmnt;
        @SerializedName("formattedBillPayAmnt")
        @Expose
        private String formattedBillPayAmnt;
        /**
         * Remaining daily allowance, with its currency code kept in its own field apart from the
         * amount strings.
         */
        @SerializedName("availDailyLimitAmt")
        @Expose
        private String availDailyLimitAmt;
        @SerializedName("formattedAvailDailyLimitAmt")
        @Expose
        private String formattedAvailDailyLimitAmt;
        @SerializedName("availDailyLimitCur")
        @Expose
        private String availDailyLimitCur;

        /**
         * Like every getter below, it returns the stored string unchanged, or null if the key was
         * missing.
         */
        public String getAvailDailyLimitAmt() {
            return availDailyLimitAmt;
        }

        public String getAvailDailyLimitCur() {
            return availDailyLimitCur;
        }

        public String getDailyLimitAmnt() {
            return dailyLimitAmnt;
        }

        public String getFormattedAvailDailyLimitAmt() {
            return formattedAvailDailyLimitAmt;
        }

        /**
         * The formatted bill-pay value comes from the key formattedBillPayAmnt, which lacks the
         * PerTran part that its raw counterpart perTranBillPayAmnt has.
         */
        public String getFormattedBillPayAmnt() {
            return formattedBillPayAmnt;
        }

        public String getFormattedDailyLimitAmnt() {
            return formattedDailyLimitAmnt;
        }

        public String getFormattedPerTranDisbursSKNAmnt() {
            return formattedPerTranDisbursSKNAmnt;
        }

        public String getFormattedPerTranIntraAmnt() {
            return formattedPerTranIntraAmnt;
        }

        public String getFormattedPerTranLowerLimitDisbursIntraAmnt() {
            return formattedPerTranLowerLimitDisbursIntraAmnt;
        }

        public String getFormattedPerTranLowerLimitDisbursSKNAmnt() {
            return formattedPerTranLowerLimitDisbursSKNAmnt;
        }

        public String getFormattedPerTranRTGSAmnt() {
            return formattedPerTranRTGSAmnt;
        }

        public String getFormattedPerTranRTOLAmnt() {
            return formattedPerTranRTOLAmnt;
        }

        public String getFormattedPerTranRechargeAmnt() {
            return formattedPerTranRechargeAmnt;
        }

        public String getFormattedPerTranSKNAmnt() {
            return formattedPerTranSKNAmnt;
        }

        public String getPerTranBillPayAmnt() {
            return perTranBillPayAmnt;
        }

        public String getPerTranDisbursSKNAmnt() {
            return perTranDisbursSKNAmnt;
        }

        public String getPerTranIntraAmnt() {
            return perTranIntraAmnt;
        }

        public String getPerTranLowerLimitDisbursIntraAmnt() {
            return perTranLowerLimitDisbursIntraAmnt;
        }

        public String getPerTranLowerLimitDisbursSKNAmnt() {
            return perTranLowerLimitDisbursSKNAmnt;
        }

        public String getPerTranRTGSAmnt() {
            return perTranRTGSAmnt;
        }

        public String getPerTranRTOLAmnt() {
            return perTranRTOLAmnt;
        }

        public String getPerTranRechargeAmnt() {
            return perTranRechargeAmnt;
        }

        public String getPerTranSKNAmnt() {
            return perTranSKNAmnt;
        }

    }

}
