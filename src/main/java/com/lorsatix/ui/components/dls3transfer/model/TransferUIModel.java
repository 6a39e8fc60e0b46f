package com.lorsatix.ui.components.dls3transfer.model;

/**
 * The account a user clicked in the account selection view: the texts its card showed.
 */
public class TransferUIModel {

    private final String title;
    private final String subTitle;
    private final String description;
    private final String balance;
    private final String currency;

    public TransferUIModel(String title, String subTitle, String description, String balance, String currency) {
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
        this.balance = balance;
        this.currency = currency;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }
}
