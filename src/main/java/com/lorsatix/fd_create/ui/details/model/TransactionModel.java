/*
 * Plain mutable holder of six strings with no Gson annotations and no Parcelable support; every
 * field starts null and changes only through its setter, with no validation or formatting.
 */
package com.lorsatix.fd_create.ui.details.model;

public class TransactionModel {
    private String title;
    private String amount;
    private String currency;
    private String subtitle;
    private String date;
    private String crDr;

    public String getTitle() {
        return title;
    }

    /**
     * The amount is kept as a string, so sorting or summing requires the caller to parse it.
     */
    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDate() {
        return date;
    }

    public String getCrDr() {
        return crDr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCrDr(String crDr) {
        this.crDr = crDr;
    }
}
