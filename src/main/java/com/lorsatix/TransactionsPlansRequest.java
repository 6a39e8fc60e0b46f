package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class TransactionsPlansRequest {

    @Expose
    @SerializedName("requestType")
    private String requestType;
    @Expose
    @SerializedName("transactions")
    private ArrayList<TransactionItem> transactions;
    @Expose
    @SerializedName("cardDetails")
    private CardDetails cardDetails;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTransactions(ArrayList<TransactionItem> transactions) {
        this.transactions = transactions;
    }

    public void setCardDetails(CardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }

    public static class TransactionItem {

        @Expose
        @SerializedName("transactionId")
        private String transactionId;
        @Expose
        @SerializedName("transactionDescription")
        private String transactionDescription;
        @Expose
        @SerializedName("transactionAmount")
        private TransactionAmount transactionAmount;
        @Expose
        @SerializedName("transactionDate")
        private String transactionDate;
        @Expose
        @SerializedName("merchantCode")
        private String merchantCode;
        @Expose
        @SerializedName("promotionEligible")
        private boolean promotionEligible;
        @Expose
        @SerializedName("postedTransaction")
        private boolean postedTransaction;
        @Expose
        @SerializedName("accountId")
        private String accountId;

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        public void setTransactionDescription(String transactionDescription) {
            this.transactionDescription = transactionDescription;
        }

        public void setTransactionAmount(TransactionAmount transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setPromotionEligible(boolean promotionEligible) {
            this.promotionEligible = promotionEligible;
        }

        public void setPostedTransaction(boolean postedTransaction) {
            this.postedTransaction = postedTransaction;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

    }

    public static class TransactionAmount {

        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("value")
        private String value;

        public TransactionAmount(String currency, String value) {
            this.currency = currency;
            this.value = value;
        }

    }

    public static class CardDetails {

        @Expose
        @SerializedName("accountId")
        private String accountId;
        @Expose
        @SerializedName("availableLimit")
        private String availableLimit;
        @Expose
        @SerializedName("installmentType")
        private String installmentType;
        @Expose
        @SerializedName("crCardId")
        private String crCardId;
        @Expose
        @SerializedName("cardAcctId")
        private String cardAcctId;
        @Expose
        @SerializedName("cardRemainLimitAmnt")
        private String cardRemainLimitAmnt;
        @Expose
        @SerializedName("tranAmt")
        private String tranAmt;

        public CardDetails(String accountId, String availableLimit, String installmentType) {
            this.accountId = accountId;
            this.availableLimit = availableLimit;
            this.installmentType = installmentType;
        }

        public void setCrCardId(String crCardId) {
            this.crCardId = crCardId;
        }

        public void setCardAcctId(String cardAcctId) {
            this.cardAcctId = cardAcctId;
        }

        public void setCardRemainLimitAmnt(String cardRemainLimitAmnt) {
            this.cardRemainLimitAmnt = cardRemainLimitAmnt;
        }

        public void setTranAmt(String tranAmt) {
            this.tranAmt = tranAmt;
        }

    }
}
