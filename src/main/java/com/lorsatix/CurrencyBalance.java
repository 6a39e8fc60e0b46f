/*
 * Mutable holder for one currency's balance: an amount as BigDecimal, a currency label, and a
 * local-currency amount as BigInteger.
 */
package com.lorsatix;

import java.math.BigDecimal;
import java.math.BigInteger;

public class CurrencyBalance {


    private BigDecimal bigDecimal;
    private String currency;
    /**
     * BigInteger holds only whole numbers, so this local-currency amount has no fractional part;
     * all three fields stay null until their setters run.
     */
    private BigInteger localCurrencyBigdecimal;

    public BigDecimal getBigDecimal() {
        return bigDecimal;
    }

    public void setBigDecimal(BigDecimal bigDecimal) {
        this.bigDecimal = bigDecimal;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public BigInteger getLocalCurrencyBigdecimal() {
        return localCurrencyBigdecimal;
    }

    public void setLocalCurrencyBigdecimal(BigInteger localCurrencyBigdecimal) {
        this.localCurrencyBigdecimal = localCurrencyBigdecimal;
    }


}
