/*
 * Holds the query for a transaction history inquiry on a deposit account: page size, date range,
 * account id, paging cursor, a particular, a related record id and a status. Each field is only
 * set through a setter; none is read back here. setServiceID overrides MBBaseRequest and returns a
 * fixed service path. The nested FromDateModel and ToDateModel have the same shape: each pairs a
 * date value with its format string.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class PartnerMerchantTransHistoryRequest extends MBBaseRequest {

    /**
     * The page size is kept as a String, not a number, and is not checked here.
     */
    private String countPerPage;
    private FromDateModel fromDate;
    private String globalAccountId;
    /**
     * Paging cursor, a String that is passed through as given.
     */
    private String cursorID;
    private ToDateModel toDate;
    private String tranParticular2;
    private String relatedRecId;
    private String transactionStatus;

    public void setCountPerPage(String countPerPage) {
        this.countPerPage = countPerPage;
    }

    public void setFromDate(FromDateModel fromDate) {
        this.fromDate = fromDate;
    }

    public void setGlobalAccountId(String globalAccountId) {
        this.globalAccountId = globalAccountId;
    }

    public void setCursorID(String cursorID) {
        this.cursorID = cursorID;
    }

    public void setToDate(ToDateModel toDate) {
        this.toDate = toDate;
    }

    public void setTranParticular2(String tranParticular2) {
        this.tranParticular2 = tranParticular2;
    }

    public void setRelatedRecId(String relatedRecId) {
        this.relatedRecId = relatedRecId;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    /**
     * Despite the set prefix, this method takes no argument and only returns the constant path.
     */
    @Override
    public String setServiceID() {
        return "banking/deposit-accounts/transactions-history/inquiry";
    }

    /**
     * Both the value and the format are plain Strings; no date parsing or validation happens here.
     */
    public static class FromDateModel {

        private String format;
        private String value;

        public String getFormat() {
            return format;
        }

        public String getValue() {
            return value;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same fields and accessors as FromDateModel, kept as a separate type for the end of the
     * range.
     */
    public static class ToDateModel {

        private String format;
        private String value;

        public String getFormat() {
            return format;
        }

        public String getValue() {
            return value;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
