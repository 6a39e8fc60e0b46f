/*
 * Holds the fields of a board-rates request for the MBBaseRequest base type. Setters fill the
 * currencies, account details and rate indicator, account type starts as SINGLE, and setServiceID
 * returns one fixed service identifier.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class BoardRatesRequest extends MBBaseRequest {

    private String customerType = "";
    /**
     * Stays SINGLE unless setAccountType replaces it.
     */
    private String accountType = "SINGLE";
    private String fromCurrency = "";
    private String toCurrency = "";
    /**
     * rateIndicator, accountCurrency and accountNumber start null until their setters run, while
     * the currency fields start as empty strings.
     */
    private String rateIndicator;
    private String accountCurrency;
    private String rateType = "";
    /**
     * Fixed at TT with no setter, unlike rateType.
     */
    private final String rateTypeForBoardRates = "TT";
    private final String baseCurrency = "";
    private final String quoteCurrency = "";
    private String accountNumber;

    public BoardRatesRequest() {
    }

    public void setRateIndicator(String rateIndicator) {
        this.rateIndicator = rateIndicator;
    }

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }

    @Override
    public String setServiceID() {
        // Returns the same identifier on every call, whatever the fields hold.
        return "MCABoardRatesAndLimitsFTComposite";
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }
}
