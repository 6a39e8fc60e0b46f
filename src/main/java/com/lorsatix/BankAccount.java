/*
 * Account subtype that adds a currency list. hasCurrencies is false for both a null and an empty
 * list, and the protected constructor passes nulls to AccountInfo2.
 */
package com.lorsatix;

import java.util.List;

public class BankAccount extends AccountInfo2 {

    private List<DbsCurrency> currencies;

    public List<DbsCurrency> getCurrencies() {
        return currencies;
    }


    public boolean hasCurrencies() {
        return currencies != null && !currencies.isEmpty();
    }

    @Override
    public String toString() {
        return "DBSAccount{" +
                super.toString() +
                "currencies=" + currencies +
                '}';
    }

    protected BankAccount() {
        super(null, null, null);
    }
}
