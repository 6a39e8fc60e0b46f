/*
 * Account row model that extends AccountInfo2 with a deposit type, a product type, an unmasked
 * number, a snippet flag with its model, and an account status. Each of the three constructors
 * passes the common values to the superclass and fills a different subset of these extras. Any
 * extra a constructor does not set stays null, or false for the flag.
 */
package com.lorsatix;

import android.graphics.drawable.Drawable;

public class AccountItem extends AccountInfo2 {

    private String fdAcctType;
    private String prodType;
    private String unMaskedNumber;
    private boolean isSnippetAvailable;
    private SnippetModel dbsSnippetModel;
    private String accountStatus;


    public String getAccountStatus() {
        return accountStatus;
    }

    public SnippetModel getDbsSnippetModel() {
        return dbsSnippetModel;
    }

    public String getFdAcctType() {
        return fdAcctType;
    }

    public String getProdType() {
        return prodType;
    }

    public String getUnMaskedNumber() {
        return unMaskedNumber;
    }

    public boolean isSnippetAvailable() {
        return isSnippetAvailable;
    }

    /**
     * Returns this for chaining, but typed as AccountInfo2, so a chained call sees only superclass
     * methods.
     */
    public AccountInfo2 setUnMaskedNumber(String unMaskedNumber) {
        this.unMaskedNumber = unMaskedNumber;
        return this;
    }

    public AccountItem(String type, String number, String name, String balance, Drawable logo, Drawable mainImage, String fdAcctType, String prodType) {
        super(type, number, name, balance, logo, mainImage);
        this.fdAcctType = fdAcctType;
        this.prodType = prodType;
    }

    /**
     * Sets none of the added fields: all stay null and the snippet flag stays false.
     */
    public AccountItem(String number, String accountType, String currency, String balance, Drawable logo, Drawable delImage) {
        super(number, accountType, currency, balance, logo, delImage);
    }

    public AccountItem(String number, String accountType, String currency, String balance, Drawable logo, Drawable delImage, boolean isSnippetAvailable, SnippetModel dbsSnippetModel, String accountStatus) {
        super(number, accountType, currency, balance, logo, delImage);
        this.dbsSnippetModel = dbsSnippetModel;
        this.isSnippetAvailable = isSnippetAvailable;
        this.accountStatus = accountStatus;
    }

}
