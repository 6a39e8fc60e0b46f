/*
 * Request body carrying the details of a deposit account to be terminated: account numbers,
 * deposit terms, maturity, penalty and settlement values, all held as strings. Gson serializes
 * each field under the JSON key in its SerializedName annotation. Fields are written only through
 * setters, with no getters in this class, and setServiceID returns a fixed identifier for this
 * request.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.SerializedName;

public class TerminateFcyFdAccountRequest extends MBBaseRequest {

    /**
     * Each JSON key comes from the annotation, so renaming a field leaves the sent key unchanged
     * as long as the annotation is kept.
     */
    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("depositAccountName")
    private String depositAccountName;

    @SerializedName("depositAccountNumber")
    private String depositAccountNumber;

    /**
     * Currency codes are plain strings, and no check here limits them to any code list.
     */
    @SerializedName("depositCurrencyCode")
    private String depositCurrencyCode;

    /**
     * The rate is stored as text, so its format is whatever the caller passes, and nothing here
     * parses it.
     */
    @SerializedName("depositInterestRate")
    private String depositInterestRate;

    @SerializedName("depositMaturityInstructionCode")
    private String depositMaturityInstructionCode;

    @SerializedName("depositNumber")
    private String depositNumber;

    /**
     * The month count is stored as a string, so the JSON value is a string, not a number.
     */
    @SerializedName("depositPeriodInMonths")
    private String depositPeriodInMonths;

    /**
     * Like the other amounts, the principal is kept as text, so precision and decimal format are
     * left to the caller.
     */
    @SerializedName("depositPrincipalAmount")
    private String depositPrincipalAmount;

    @SerializedName("depositWithHoldingTaxAmount")
    private String depositWithHoldingTaxAmount;

    /**
     * The JSON key is exactly maturityAmmount as annotated, so the receiving side must use that
     * same spelling.
     */
    @SerializedName("maturityAmmount")
    private String maturityAmmount;

    @SerializedName("maturityAmmountCurrencyCode")
    private String maturityAmmountCurrencyCode;

    /**
     * The date is passed as a string with no format enforced here.
     */
    @SerializedName("maturityDate")
    private String maturityDate;

    /**
     * Penalty values come in an amount field and a separate currency code field, and the two are
     * set independently.
     */
    @SerializedName("penalInterestAmount")
    private String penalInterestAmount;

    @SerializedName("penalInterestCurrencyCode")
    private String penalInterestCurrencyCode;

    /**
     * The settlement amount, currency code and product type describe where the proceeds go, each
     * set by its own setter.
     */
    @SerializedName("settlementAccountAmount")
    private String settlementAccountAmount;

    @SerializedName("settlementAccountCurrencyCode")
    private String settlementAccountCurrencyCode;

    @SerializedName("settlementAccountProductType")
    private String settlementAccountProductType;

    @SerializedName("totalPenaltyAmount")
    private String totalPenaltyAmount;

    /**
     * Setters assign directly with no validation. Any field that is never set stays null.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setDepositAccountName(String depositAccountName) {
        this.depositAccountName = depositAccountName;
    }

    public void setDepositAccountNumber(String depositAccountNumber) {
        this.depositAccountNumber = depositAccountNumber;
    }

    public void setDepositCurrencyCode(String depositCurrencyCode) {
        this.depositCurrencyCode = depositCurrencyCode;
    }

    public void setDepositInterestRate(String depositInterestRate) {
        this.depositInterestRate = depositInterestRate;
    }

    public void setDepositMaturityInstructionCode(String depositMaturityInstructionCode) {
        this.depositMaturityInstructionCode = depositMaturityInstructionCode;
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

    public void setDepositWithHoldingTaxAmount(String depositWithHoldingTaxAmount) {
        this.depositWithHoldingTaxAmount = depositWithHoldingTaxAmount;
    }

    public void setMaturityAmmount(String maturityAmmount) {
        this.maturityAmmount = maturityAmmount;
    }

    public void setMaturityAmmountCurrencyCode(String maturityAmmountCurrencyCode) {
        this.maturityAmmountCurrencyCode = maturityAmmountCurrencyCode;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public void setPenalInterestAmount(String penalInterestAmount) {
        this.penalInterestAmount = penalInterestAmount;
    }

    public void setPenalInterestCurrencyCode(String penalInterestCurrencyCode) {
        this.penalInterestCurrencyCode = penalInterestCurrencyCode;
    }

    @Override
    public String setServiceID() {
        // Returns a constant identifier. Despite the set prefix, this method assigns nothing.
        return "terminateFcyFDAccount";
    }

    public void setSettlementAccountAmount(String settlementAccountAmount) {
        this.settlementAccountAmount = settlementAccountAmount;
    }

    public void setSettlementAccountCurrencyCode(String settlementAccountCurrencyCode) {
        this.settlementAccountCurrencyCode = settlementAccountCurrencyCode;
    }

    public void setSettlementAccountProductType(String settlementAccountProductType) {
        this.settlementAccountProductType = settlementAccountProductType;
    }

    /**
     * This setter is the only way to set totalPenaltyAmount, and nothing here computes it from the
     * penalty interest amount.
     */
    public void setTotalPenaltyAmount(String totalPenaltyAmount) {
        this.totalPenaltyAmount = totalPenaltyAmount;
    }
}
