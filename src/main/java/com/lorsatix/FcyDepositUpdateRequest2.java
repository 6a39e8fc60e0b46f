/*
 * Request whose eleven fields are filled through setters and that is identified by the
 * deposit-update service string from setServiceID. Every value is held as a String, including the
 * amounts, the interest rate, the maturity date and the period in months. Callers must therefore
 * format numbers and dates before setting them, because the class does no parsing or checking.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;

public class FcyDepositUpdateRequest2 extends MBBaseRequest {

    @Expose
    private String depositAccountName;
    @Expose
    private String depositAccountNickName;
    @Expose
    private String depositCurrencyCode;
    @Expose
    private String depositInterestAmount;
    @Expose
    private String depositInterestRate;
    @Expose
    private String depositMaturityAmount;
    @Expose
    private String depositMaturityDate;
    @Expose
    private String depositNumber;
    @Expose
    private String depositPeriodInMonths;
    @Expose
    private String depositPrincipalAmount;
    @Expose
    private String operation;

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

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public void setDepositPeriodInMonths(String depositPeriodInMonths) {
        this.depositPeriodInMonths = depositPeriodInMonths;
    }

    public void setDepositPrincipalAmount(String depositPrincipalAmount) {
        this.depositPrincipalAmount = depositPrincipalAmount;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * Returns the constant service identifier; despite the name, nothing is stored.
     */
    @Override
    public String setServiceID() {
        return "FcyFixedDeposits/updateFcyDeposits";
    }

}
