/*
 * Carries the display data for one account: name, number and balance as strings, plus optional
 * currency, labels, images and status flags. The three constructors chain from fewest to most
 * arguments, each delegating to the smaller one before setting its own fields. Only the balance
 * label and description have setters. Every other value is read-only here and keeps its initial
 * value unless a constructor sets it.
 */
package com.lorsatix;

import android.graphics.drawable.Drawable;

public class AccountInfo2 {
    private String accountNumber;
    private String accountName;
    private String accountBalance;
    /**
     * subDescription, balanceLabel, description and currencyEquivalent start as empty strings, so
     * their getters return "" rather than null until set. Currency, flagEmoji, accountType and the
     * other uninitialised strings stay null.
     */
    private String subDescription = "";
    private String balanceLabel = "";
    private String currency;
    private String description = "";
    private String currencyEquivalent = "";
    private Drawable accountImage;
    private Drawable rightNavImage;
    private boolean isAccountSupplementary;
    private String flagEmoji;
    private boolean isDefault;
    /**
     * Data availability and enabled state default to true. The remaining boolean flags default to
     * false, either explicitly or by Java's default.
     */
    private boolean isDataAvailable = true;
    private boolean enable = true;
    private boolean isGBAPortfolio = false;
    private String accountType;
    private boolean showCurrencyEquivalent;
    private boolean showCategoryInline;
    private String availableQuota;
    private boolean showGbaAccountDisplayNote = false;
    private String gbaAccountDisplayNote;
    private boolean isDormant = false;
    private String electroniAccount;

    /**
     * Base constructor. Currency and both images stay null when only this form is used.
     */
    public AccountInfo2(String accountName, String accountNumber, String accountBalance) {
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.accountBalance = accountBalance;
    }

    /**
     * Sets the same three values as the base constructor, then adds currency.
     */
    public AccountInfo2(String accountName, String accountNumber, String accountBalance, String currency) {
        this(accountName, accountNumber, accountBalance);
        this.currency = currency;
    }

    /**
     * Chains to the four-argument form, so name, number, balance and currency are set before the
     * two images.
     */
    public AccountInfo2(String accountName, String accountNumber, String accountBalance, String currency, Drawable accountImage, Drawable rightNavImage) {

        this(accountName, accountNumber, accountBalance, currency);
        this.accountImage = accountImage;
        this.rightNavImage = rightNavImage;

    }

    public String getElectroniAccount() {
        return electroniAccount;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public Drawable getAccountImage() {
        return accountImage;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBalanceLabel() {
        return balanceLabel;
    }

    /**
     * Returns this so the call can be chained, e.g. new AccountInfo2(name, no,
     * bal).setBalanceLabel(label). setDescription returns nothing.
     */
    public AccountInfo2 setBalanceLabel(String balanceLabel) {
        this.balanceLabel = balanceLabel;
        return this;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyEquivalent() {
        return currencyEquivalent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Drawable getRightNavImage() {
        return rightNavImage;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public boolean isAccountSupplementary() {
        return isAccountSupplementary;
    }

    public String getFlagEmoji() {
        return flagEmoji;
    }

    @Override
    public String toString() {
        // Prints name, number, balance, both images, currency, label and sub-description only. The
        // flags and the other fields are left out.
        return "DBSAccountInfo{" +
                "accountName='" + accountName + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", accountBalance='" + accountBalance + '\'' +
                ", accountImage=" + accountImage +
                ", rightNavImage=" + rightNavImage +
                ", currency='" + currency + '\'' +
                ", balanceLabel='" + balanceLabel + '\'' +
                ", subDescription='" + subDescription + '\'' +
                '}';
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isDataAvailable() {
        return isDataAvailable;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isGBAPortfolio() {
        return isGBAPortfolio;
    }

    public String getAccountType() {
        return accountType;
    }

    public boolean isShowCurrencyEquivalent() {
        return showCurrencyEquivalent;
    }

    public boolean isShowCategoryInline() {
        return showCategoryInline;
    }

    public String getAvailableQuota() {
        return availableQuota;
    }

    public boolean isShowGbaAccountDisplayNote() {
        return showGbaAccountDisplayNote;
    }

    public String getGbaAccountDisplayNote() {
        return gbaAccountDisplayNote;
    }

    public boolean isDormant() {
        return isDormant;
    }
}
