/*
 * Request body built through setters and serialised by Gson, holding deposit details, two maturity
 * instruction codes, a description and an operation. Every field is a String, so amounts, rate,
 * date and period go out exactly as the caller formatted them, with no parsing or rounding here.
 */
package com.lorsatix.fd_manage.ui.maturity_namechange.model;

import com.google.gson.annotations.Expose;

public class FdMaturityInstructionChangeRequest {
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
    /**
     * Set separately from oldDepositMaturityInstructionCode below; the two codes travel as
     * distinct keys, and nothing here checks that they differ.
     */
    @Expose
    private String depositMaturityInstructionCode;
    @Expose
    private String depositMaturityInstructionDescription;
    @Expose
    private String depositNumber;
    @Expose
    private String depositPeriodInMonths;
    @Expose
    private String depositPrincipalAmount;
    @Expose
    private String depositSchemeName;
    @Expose
    private String oldDepositMaturityInstructionCode;
    /**
     * Free-form String; no allowed values are enforced here, so the caller chooses what to send.
     */
    @Expose
    private String operation;

    /**
     * Leaves every field null; with Gson's default settings null fields are left out of the JSON,
     * so unset values are omitted rather than sent as null.
     */
    public FdMaturityInstructionChangeRequest() {

    }


    /**
     * Getters return the stored values unchanged, with no defaults or formatting.
     */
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

    public String getDepositMaturityInstructionDescription() {
        return depositMaturityInstructionDescription;
    }

    public String getDepositNumber() {
        return depositNumber;
    }

    public String getDepositPeriodInMonths() {
        return depositPeriodInMonths;
    }

    public String getDepositPrincipalAmount() {
        return depositPrincipalAmount;
    }

    public String getDepositSchemeName() {
        return depositSchemeName;
    }

    public String getOldDepositMaturityInstructionCode() {
        return oldDepositMaturityInstructionCode;
    }

    public String getOperation() {
        return operation;
    }

    /**
     * Setters store the argument as given, null included, and return nothing, so calls cannot be
     * chained.
     */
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
}
