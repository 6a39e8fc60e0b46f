/*
 * Holds the request body for creating a deposit: a caller fills it through setters and Gson
 * serializes it. Every field carries @Expose and has no @SerializedName, so the JSON keys are
 * exactly the field names. The annotation only matters when Gson is built to exclude fields
 * without it. Every value is a String, including amounts, rates, dates and periods. The caller
 * must therefore format numbers before setting them, because nothing here parses or checks them.
 */
package com.lorsatix.fd_create.ui.verify.model;

import com.google.gson.annotations.Expose;

/**
 * No constructor is declared, so every field starts null, and a default Gson instance leaves null
 * fields out of the JSON rather than writing them as null.
 */
public class FcyFDCreateDepositRequest {

    @Expose
    private String depositAccountName;

    @Expose
    private String depositAccountNickName;

    /**
     * The deposit currency code and the principal currency further down are separate fields;
     * setting one does not fill the other.
     */
    @Expose
    private String depositCurrencyCode;

    @Expose
    private String depositInterestAmount;

    @Expose
    private String depositInterestRate;

    /**
     * The interest and maturity amounts are sent exactly as set; nothing here derives them from
     * the principal, the rate or the period.
     */
    @Expose
    private String depositMaturityAmount;

    @Expose
    private String depositMaturityDate;

    @Expose
    private String depositMaturityInstructionCode;

    /**
     * The period is kept as whatever text the caller sets, so "12" and "12.0" would go out as
     * different strings.
     */
    @Expose
    private String depositPeriodInMonths;

    @Expose
    private String depositPrincipalAmount;

    @Expose
    private String depositPrincipalCurrency;

    @Expose
    private String depositProductType;

    /**
     * The rate travels as text, so its decimal separator is whatever the caller wrote.
     */
    @Expose
    private String foreignExchangeRate;

    /**
     * The repayment account fields are independent of the deposit fields; nothing checks that this
     * currency matches the deposit currency.
     */
    @Expose
    private String repayAccountCurrencyCode;

    @Expose
    private String repayAccountNumber;

    /**
     * The getters and setters below are plain field access, with no validation or conversion.
     */
    public String getDepositAccountName() {
        return depositAccountName;
    }

    public String getDepositAccountNickName() {
        return depositAccountNickName;
    }

    public String getDepositCurrencyCode() {
        return depositCurrencyCode;
    }

    public String getDepositInterestAmount() {
        return depositInterestAmount;
    }

    public String getDepositInterestRate() {
        return depositInterestRate;
    }

    public String getDepositMaturityAmount() {
        return depositMaturityAmount;
    }

    public String getDepositMaturityDate() {
        return depositMaturityDate;
    }

    public String getDepositMaturityInstructionCode() {
        return depositMaturityInstructionCode;
    }

    public String getDepositPeriodInMonths() {
        return depositPeriodInMonths;
    }

    public String getDepositPrincipalAmount() {
        return depositPrincipalAmount;
    }

    public String getDepositPrincipalCurrency() {
        return depositPrincipalCurrency;
    }

    public String getDepositProductType() {
        return depositProductType;
    }

    public String getForeignExchangeRate() {
        return foreignExchangeRate;
    }

    public String getRepayAccountCurrencyCode() {
        return repayAccountCurrencyCode;
    }

    public String getRepayAccountNumber() {
        return repayAccountNumber;
    }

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
}
