package com.lorsatix;



/**
 * One row of the exchange rate list: a header (item type 1), a currency rate (2) or the refresh
 * row (3).
 */
public class ForexRateItem {

    private String buyRate;

    private String currency;

    private int itemType;

    private String sellRate;

    public String getBuyRate() {
        return buyRate;
    }

    public void setBuyRate(String buyRate) {
        this.buyRate = buyRate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getSellRate() {
        return sellRate;
    }

    public void setSellRate(String sellRate) {
        this.sellRate = sellRate;
    }
}
