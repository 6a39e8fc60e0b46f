/*
 * Mutable holder for one row of a transaction history list. It keeps amounts, currency, title,
 * date and description as strings, flags for lien, clickability and whether the row starts a
 * group, and a pocket account id, name and balance. Every field starts null or false until its
 * setter is called.
 */
package com.lorsatix.casa_transactionhistory.model;

public class TransactionHistoryItem {

    /**
     * Amounts, currency and date stay strings, so this class does no parsing, rounding or date
     * handling; formatting and arithmetic belong to the caller.
     */
    private String txnSeqNum;

    private String debitAmt;

    private String tranAmtCur;

    private String creditAmt;

    private String txnTitle;

    private String txnDate;

    private String txnDescription;

    /**
     * The accessors for this field are isLien and setLien, so tools that derive property names
     * from getters and setters see a property named lien, not isLien.
     */
    private boolean isLien;

    private boolean clickable;

    /**
     * Defaults to false; only setGroupFirstElement changes it, so code that builds the list must
     * set it on each group's first row.
     */
    private boolean groupFirstElement;

    private String pocketAcctId;

    private String maxiPocketName;

    private String maxiPocketBalance;

    public boolean isLien() {
        return isLien;
    }

    public void setLien(boolean lien) {
        isLien = lien;
    }

    public String getTxnSeqNum() {
        return txnSeqNum;
    }

    public void setTxnSeqNum(String txnSeqNum) {
        this.txnSeqNum = txnSeqNum;
    }

    public String getDebitAmt() {
        return debitAmt;
    }

    public void setDebitAmt(String debitAmt) {
        this.debitAmt = debitAmt;
    }

    public String getTranAmtCur() {
        return tranAmtCur;
    }

    public void setTranAmtCur(String tranAmtCur) {
        this.tranAmtCur = tranAmtCur;
    }

    public String getCreditAmt() {
        return creditAmt;
    }

    public void setCreditAmt(String creditAmt) {
        this.creditAmt = creditAmt;
    }

    public String getTxnTitle() {
        return txnTitle;
    }

    public void setTxnTitle(String txnTitle) {
        this.txnTitle = txnTitle;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public String getTxnDescription() {
        return txnDescription;
    }

    public void setTxnDescription(String txnDescription) {
        this.txnDescription = txnDescription;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isGroupFirstElement() {
        return groupFirstElement;
    }

    public void setGroupFirstElement(boolean groupFirstElement) {
        this.groupFirstElement = groupFirstElement;
    }

    public String getPocketAcctId() {
        return pocketAcctId;
    }

    public void setPocketAcctId(String pocketAcctId) {
        this.pocketAcctId = pocketAcctId;
    }

    public String getMaxiPocketName() {
        return maxiPocketName;
    }

    public void setMaxiPocketName(String maxiPocketName) {
        this.maxiPocketName = maxiPocketName;
    }

    public String getMaxiPocketBalance() {
        return maxiPocketBalance;
    }

    public void setMaxiPocketBalance(String maxiPocketBalance) {
        this.maxiPocketBalance = maxiPocketBalance;
    }
}
