package com.lorsatix.fd_mange.ui.name_change.model;

import com.google.gson.annotations.Expose;

/**
 * Request body for renaming a deposit. Each JSON key is the field name.
 */
public class FdDepositNameChangeRequest {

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

    public String getDepositAccountName() {
        return depositAccountName;
    }

    public void setDepositAccountName(String depositAccountName) {
        this.depositAccountName = depositAccountName;
    }

    public String getDepositAccountNickName() {
        return depositAccountNickName;
    }

    public void setDepositAccountNickName(String depositAccountNickName) {
        this.depositAccountNickName = depositAccountNickName;
    }

    public String getDepositCurrencyCode() {
        return depositCurrencyCode;
    }

    public void setDepositCurrencyCode(String depositCurrencyCode) {
        this.depositCurrencyCode = depositCurrencyCode;
    }

    public String getDepositInterestAmount() {
        return depositInterestAmount;
    }

    public void setDepositInterestAmount(String depositInterestAmount) {
        this.depositInterestAmount = depositInterestAmount;
    }

    public String getDepositInterestRate() {
        return depositInterestRate;
    }

    public void setDepositInterestRate(String depositInterestRate) {
        this.depositInterestRate = depositInterestRate;
    }

    public String getDepositMaturityAmount() {
        return depositMaturityAmount;
    }

    public void setDepositMaturityAmount(String depositMaturityAmount) {
        this.depositMaturityAmount = depositMaturityAmount;
    }

    public String getDepositMaturityDate() {
        return depositMaturityDate;
    }

    public void setDepositMaturityDate(String depositMaturityDate) {
        this.depositMaturityDate = depositMaturityDate;
    }

    public String getDepositNumber() {
        return depositNumber;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public String getDepositPeriodInMonths() {
        return depositPeriodInMonths;
    }

    public void setDepositPeriodInMonths(String depositPeriodInMonths) {
        this.depositPeriodInMonths = depositPeriodInMonths;
    }

    public String getDepositPrincipalAmount() {
        return depositPrincipalAmount;
    }

    public void setDepositPrincipalAmount(String depositPrincipalAmount) {
        this.depositPrincipalAmount = depositPrincipalAmount;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
