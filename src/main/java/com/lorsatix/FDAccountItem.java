/*
 * Mutable holder for one deposit account row. It pairs plain getters and setters with a second set
 * of accessors under other names that read or write the same fields. For example, setAcctId writes
 * number, so getNumber, getAcctId and getAccountNumber all return it. Likewise, setNickname writes
 * name, setIntRate writes interestRate, setDisplayAmount writes balance, setProdType writes type
 * and setLogo writes icon. String and Bitmap fields start as null and the int fields as 0 until
 * set.
 */
package com.lorsatix;

import android.graphics.Bitmap;

public class FDAccountItem {

    private String number;
    private String subtitle;
    private String label;
    private String maturityDate;
    private String currency;
    private String name;
    private String type;
    private String branch;
    private String balance;
    private String interestRate;
    private Bitmap icon;
    private String status;
    /**
     * Stays 0 if setTenure is never called.
     */
    private int tenure;

    public String getStatus() {
        return status;
    }


    public String getNumber() {
        return number;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLabel() {
        return label;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getBalance() {
        return balance;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public int getTenure() { return tenure; }

    public void setStatus(String status) { this.status = status; }

    public void setNumber(String number) { this.number = number; }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setTenure(int tenure) { this.tenure = tenure; }

    // The names the deposit list screen (SelectFCAccountFragment) and its FDAdapter call.
    private int itemType;
    /**
     * Read by both getIntAmt and getAmount, so one setIntAmt call changes what both return.
     */
    private String intAmt;
    private String maturityAmt;
    /**
     * Kept as a String; nothing in this class turns it into the icon Bitmap, which is set on its
     * own.
     */
    private String imgRawBytes;
    private String header;
    private String iconType;

    /**
     * Stays 0 until setItemType is called.
     */
    public int getItemType() { return itemType; }

    public void setItemType(int itemType) { this.itemType = itemType; }

    public String getIntAmt() { return intAmt; }

    public void setIntAmt(String intAmt) { this.intAmt = intAmt; }

    /** The amount a deposit row prints before its interest rate: the interest amount. */
    public String getAmount() { return intAmt; }

    public String getMaturityAmt() { return maturityAmt; }

    public void setMaturityAmt(String maturityAmt) { this.maturityAmt = maturityAmt; }

    public String getImgRawBytes() { return imgRawBytes; }

    public void setImgRawBytes(String imgRawBytes) { this.imgRawBytes = imgRawBytes; }

    public String getHeader() { return header; }

    public void setHeader(String header) { this.header = header; }

    public String getIconType() { return iconType; }

    public void setIconType(String iconType) { this.iconType = iconType; }

    /**
     * Nickname and name are one field, so setting either overwrites the other.
     */
    public String getNickname() { return getName(); }

    public void setNickname(String nickname) { setName(nickname); }

    public void setIntRate(String intRate) { setInterestRate(intRate); }

    /**
     * Returns balance exactly as stored, with no formatting. The value is whatever setBalance or
     * setDisplayAmount wrote last.
     */
    public String getFormattedBalance() { return getBalance(); }

    public void setDisplayAmount(String displayAmount) { setBalance(displayAmount); }

    public String getAcctId() { return getNumber(); }

    public void setAcctId(String acctId) { setNumber(acctId); }

    /**
     * Read-only alias of number; write it through setNumber or setAcctId.
     */
    public String getAccountNumber() { return getNumber(); }

    /**
     * Shares the type field with getType, so setType and setProdType overwrite each other.
     */
    public String getProdType() { return getType(); }

    public void setProdType(String prodType) { setType(prodType); }

    /**
     * There is no separate logo field; getIcon returns what this stores.
     */
    public void setLogo(Bitmap logo) { setIcon(logo); }

    /**
     * Returns maturityDate as stored, with no parsing.
     */
    public String getDate() { return getMaturityDate(); }
}
