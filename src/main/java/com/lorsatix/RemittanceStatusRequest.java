package com.lorsatix;

/**
 * The offline remittance currency limit check for a currency exchange: the amounts and currencies sold and bought.
 */
public class RemittanceStatusRequest extends OfflineRemittanceCurrencyLimitRequest {

    private String sellAmount;
    private String sellCurrency;
    private String buyCurrency;
    private String buyAmount;

    public void setSellAmount(String sellAmount) {
        this.sellAmount = sellAmount;
    }

    public void setSellCurrency(String sellCurrency) {
        this.sellCurrency = sellCurrency;
    }

    public void setBuyCurrency(String buyCurrency) {
        this.buyCurrency = buyCurrency;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }


}
