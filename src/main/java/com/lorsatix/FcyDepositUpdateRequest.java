/*
 * Request body for updating a foreign-currency fixed deposit. Callers fill the fields through
 * setters, and setServiceID supplies the fixed service path. Every value, including amounts, the
 * interest rate, the period and dates, is a String, so the caller formats each one before setting
 * it. There are no getters, and nothing in this class reads the fields back.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;

public class FcyDepositUpdateRequest extends MBBaseRequest {

    @Expose
    private String depositNumber;
    @Expose
    private String operation;
    @Expose
    private String depositSchemeName;
    @Expose
    private String depositCurrencyCode;
    @Expose
    private String depositPrincipalAmount;
    @Expose
    private String depositPeriodInMonths;
    @Expose
    private String depositMaturityDate;
    /**
     * The previous maturity instruction code is held next to depositMaturityInstructionCode, so
     * one request can carry the current and the new instruction together.
     */
    @Expose
    private String oldDepositMaturityInstructionCode;
    @Expose
    private String depositMaturityInstructionCode;
    @Expose
    private String depositMaturityInstructionDescription;
    @Expose
    private String depositMaturityAmount;
    @Expose
    private String depositInterestRate;
    @Expose
    private String depositInterestAmount;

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

    public void setDepositMaturityInstructionDescription(String depositMaturityInstructionDescription) {
        this.depositMaturityInstructionDescription = depositMaturityInstructionDescription;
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

    public void setDepositSchemeName(String depositSchemeName) {
        this.depositSchemeName = depositSchemeName;
    }

    public void setOldDepositMaturityInstructionCode(String oldDepositMaturityInstructionCode) {
        this.oldDepositMaturityInstructionCode = oldDepositMaturityInstructionCode;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * Overrides the base request's method of this name. It returns a constant path on every call
     * and assigns nothing.
     */
    @Override
    public String setServiceID() {
        return "FcyFixedDeposits/updateFcyDeposits";
    }

}
