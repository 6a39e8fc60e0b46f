/*
 * Describes a rate quote as a DataSet of PieEntry values, adding rates, precision, buy and sell
 * amounts, permission flags, and the bounds and step for amounts.
 */
package com.lorsatix;

public interface QuoteDetails extends DataSet<PieEntry> {
    float getBuyRate();

    float getSellRate();

    float getMidRate();

    int getDecimalPlaces();

    Money.MoneyValue getBuyAmount();

    Money.MoneyValue getSellAmount();

    boolean isBuyAllowed();

    boolean isSellAllowed();

    boolean isRateLocked();

    float getMinAmount();

    float getMaxAmount();

    float getStep();

}
