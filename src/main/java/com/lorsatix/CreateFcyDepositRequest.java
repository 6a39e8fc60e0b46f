/*
 * Request object for the createFcyDepositAccount service: callers fill deposit, repayment-account
 * and exchange-rate values through setters, and setServiceID reports the fixed service id. Every
 * value is held as a String, including amounts, rates, dates and the period, so nothing here
 * parses, rounds or range-checks it, and any field never set stays null.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;

public class CreateFcyDepositRequest extends MBBaseRequest {
    @Expose
    private String depositProductType;
    @Expose
    private String depositMaturityInstructionCode;
    @Expose
    private String depositInterestAmount;
    @Expose
    private String repayAccountNumber;
    @Expose
    private String depositCurrencyCode;
    @Expose
    private String depositPrincipalAmount;
    @Expose
    private String depositInterestRate;
    @Expose
    private String repayAccountCurrencyCode;
    @Expose
    private String depositPeriodInMonths;
    @Expose
    private String depositMaturityAmount;
    /**
     * The exchange rate and the principal, deposit and repay-account currencies are independent
     * values, and nothing here checks that they agree with one another.
     */
    @Expose
    private String foreignExchangeRate;
    @Expose
    private String depositPrincipalCurrency;
    @Expose
    private String depositMaturityDate;
    @Expose
    private String depositAccountNickName;
    @Expose
    private String depositAccountName;

    /**
     * Setters only store their argument, and no getters are declared, so outside code reaches
     * these private values only by reflection, as Gson serialization does.
     */
    public void setDepositAccountName(String depositAccountName) {
        this.depositAccountName = depositAccountName;
    }

    public void setDepositAccountNickName(String depositAccountNickName) {
        this.depositAccountNickName = depositAccountNickName;
    }

    public void setDepositCurrencyCode(String depositCurrencyCode) {
        this.depositCurrencyCode = depositCurrencyCode;
    }

    public void setDepositInterestAmount(String depositInterestAmount) {
        this.depositInterestAmount = depositInterestAmount;
    }

    public void setDepositInterestRate(String depositInterestRate) {
        this.depositInterestRate = depositInterestRate;
    }

    public void setDepositMaturityAmount(String depositMaturityAmount) {
        this.depositMaturityAmount = depositMaturityAmount;
    }

    public void setDepositMaturityDate(String depositMaturityDate) {
        this.depositMaturityDate = depositMaturityDate;
    }

    public void setDepositMaturityInstructionCode(String depositMaturityInstructionCode) {
        this.depositMaturityInstructionCode = depositMaturityInstructionCode;
    }

    /**
     * Holds the period as text, for example "12"; nothing here checks that it is numeric or
     * positive.
     */
    public void setDepositPeriodInMonths(String depositPeriodInMonths) {
        this.depositPeriodInMonths = depositPeriodInMonths;
    }

    public void setDepositPrincipalAmount(String depositPrincipalAmount) {
        this.depositPrincipalAmount = depositPrincipalAmount;
    }

    public void setDepositPrincipalCurrency(String depositPrincipalCurrency) {
        this.depositPrincipalCurrency = depositPrincipalCurrency;
    }

    public void setDepositProductType(String depositProductType) {
        this.depositProductType = depositProductType;
    }

    public void setForeignExchangeRate(String foreignExchangeRate) {
        this.foreignExchangeRate = foreignExchangeRate;
    }

    public void setRepayAccountCurrencyCode(String repayAccountCurrencyCode) {
        this.repayAccountCurrencyCode = repayAccountCurrencyCode;
    }

    public void setRepayAccountNumber(String repayAccountNumber) {
        this.repayAccountNumber = repayAccountNumber;
    }

    /**
     * Stores nothing; it returns the same constant id for every instance of this request.
     */
    @Override
    public String setServiceID() {
        return "createFcyDepositAccount";
    }
}
