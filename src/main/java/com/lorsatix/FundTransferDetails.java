/*
 * Holds the details of one fund transfer as a Parcelable made of 28 String fields, filled through
 * setters or rebuilt from a Parcel. writeToParcel and the Parcel constructor move every field as a
 * string in one fixed sequence, and CREATOR is what Android uses to rebuild instances from that
 * sequence. Amounts, rates and currencies are stored as given, with no parsing, conversion or
 * validation, so their format is up to the code that sets them.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class FundTransferDetails implements Parcelable {

    /**
     * Android looks up this public static CREATOR by name when unparcelling, so it must keep this
     * name and these modifiers.
     */
    public static final Creator<FundTransferDetails> CREATOR = new Creator<FundTransferDetails>() {
        @Override
        public FundTransferDetails createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return new FundTransferDetails(in);
        }

        @Override
        public FundTransferDetails[] newArray(int size) {
            // Returns an array of the requested size whose slots all start as null.
            return new FundTransferDetails[size];
        }
    };
    /**
     * Every field is a String and starts as null; null survives a round trip because writeString
     * and readString both accept it.
     */
    private String acctSignTypeDRAcct;
    private String bankBuy;
    private String bankSell;
    private String debitingAmountCurrency;
    /**
     * Amount kept as text exactly as set, so its formatting is never checked or normalised here.
     */
    private String debitingAmountValue;
    private String estimatedArrivalValue;
    private String exchangeSourceCurrency;
    private String exchangeSourceCurrencyValue;
    private String fromAccountKey;
    private String fromAccountName;
    private String fromAccountNo;
    private String fromAccountType;
    /**
     * Rate kept as text; nothing in this class relates it to the amount or currency fields.
     */
    private String fxRate;
    private String mcaTransferType;
    private String purposeOfTransferValue;
    private String recipientGetsAmount;
    private String selectedAccountType;
    private String targetCurrency;
    private String targetCurrencyValue;
    private String toAccountCurrency;
    private String toAccountName;
    private String toAccountNo;
    private String toAccountProductType;
    private String toAccountType;
    /**
     * No setter exists, so on a new instance this stays null; only the Parcel constructor assigns
     * it.
     */
    private String transferDate;
    private String transferMethod;
    private String transferNote;
    /**
     * Like transferDate, written and read by the Parcel code but with no accessor in this class.
     */
    private String referenceId;


    /**
     * Leaves all 28 fields null; callers fill them through the setters before parcelling.
     */
    public FundTransferDetails() {
    }

    /**
     * Reads strings in exactly the order writeToParcel writes them; the Parcel holds no field
     * names, so adding, removing or reordering a read without the matching write shifts every
     * later field, e.g. dropping the first read would load the written toAccountCurrency value
     * into recipientGetsAmount.
     */
    protected FundTransferDetails(Parcel in) {
        toAccountCurrency = in.readString();
        recipientGetsAmount = in.readString();
        exchangeSourceCurrency = in.readString();
        exchangeSourceCurrencyValue = in.readString();
        targetCurrency = in.readString();
        targetCurrencyValue = in.readString();
        debitingAmountCurrency = in.readString();
        debitingAmountValue = in.readString();
        fromAccountName = in.readString();
        fromAccountType = in.readString();
        fromAccountNo = in.readString();
        toAccountName = in.readString();
        toAccountType = in.readString();
        toAccountNo = in.readString();
        transferMethod = in.readString();
        purposeOfTransferValue = in.readString();
        estimatedArrivalValue = in.readString();
        // Positions 18 and 19 in the sequence, matching the writes of transferDate and referenceId
        // in writeToParcel.
        transferDate = in.readString();
        referenceId = in.readString();
        toAccountProductType = in.readString();
        fromAccountKey = in.readString();
        selectedAccountType = in.readString();
        fxRate = in.readString();
        transferNote = in.readString();
        acctSignTypeDRAcct = in.readString();
        bankBuy = in.readString();
        bankSell = in.readString();
        // Twenty-eighth and last value; a value written after mcaTransferType would need a read
        // added after this line.
        mcaTransferType = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero reports that no file descriptors are included; all content is plain strings.
        return 0;
    }

    /**
     * Getters return the stored reference as is, null when the field was never set or was
     * parcelled as null.
     */
    public String getAcctSignTypeDRAcct() {
        return this.acctSignTypeDRAcct;
    }

    public String getBankBuy() {
        return this.bankBuy;
    }

    public String getBankSell() {
        return this.bankSell;
    }

    public String getDebitingAmountCurrency() {
        return this.debitingAmountCurrency;
    }

    public String getDebitingAmountValue() {
        return this.debitingAmountValue;
    }

    public String getEstimatedArrivalValue() {
        return this.estimatedArrivalValue;
    }

    public String getExchangeSourceCurrency() {
        return this.exchangeSourceCurrency;
    }

    public String getExchangeSourceCurrencyValue() {
        return this.exchangeSourceCurrencyValue;
    }

    public String getFromAccountKey() {
        return this.fromAccountKey;
    }

    public String getFromAccountName() {
        return this.fromAccountName;
    }

    public String getFromAccountNo() {
        return this.fromAccountNo;
    }

    public String getFromAccountType() {
        return this.fromAccountType;
    }

    public String getFxRate() {
        return this.fxRate;
    }

    public String getMcaTransferType() {
        return this.mcaTransferType;
    }

    public String getPurposeOfTransferValue() {
        return this.purposeOfTransferValue;
    }

    public String getRecipientGetsAmount() {
        return this.recipientGetsAmount;
    }

    public String getSelectedAccountType() {
        return this.selectedAccountType;
    }

    public String getTargetCurrency() {
        return this.targetCurrency;
    }

    public String getTargetCurrencyValue() {
        return this.targetCurrencyValue;
    }

    public String getToAccountCurrency() {
        return this.toAccountCurrency;
    }

    public String getToAccountName() {
        return this.toAccountName;
    }

    public String getToAccountNo() {
        return this.toAccountNo;
    }

    public String getToAccountProductType() {
        return this.toAccountProductType;
    }

    public String getToAccountType() {
        return this.toAccountType;
    }

    public String getTransferMethod() {
        return this.transferMethod;
    }

    public String getTransferNote() {
        return this.transferNote;
    }

    /**
     * Setters store the value unchanged with no checks; null is accepted and is parcelled as null.
     */
    public void setAcctSignTypeDRAcct(String acctSignTypeDRAcct2) {
        this.acctSignTypeDRAcct = acctSignTypeDRAcct2;
    }

    public void setBankBuy(String bankBuy2) {
        this.bankBuy = bankBuy2;
    }

    public void setBankSell(String bankSell2) {
        this.bankSell = bankSell2;
    }

    public void setDebitingAmountCurrency(String debitingAmountCurrency2) {
        this.debitingAmountCurrency = debitingAmountCurrency2;
    }

    public void setDebitingAmountValue(String debitingAmountValue2) {
        this.debitingAmountValue = debitingAmountValue2;
    }

    public void setEstimatedArrivalValue(String estimatedArrivalValue2) {
        this.estimatedArrivalValue = estimatedArrivalValue2;
    }

    public void setExchangeSourceCurrency(String exchangeSourceCurrency2) {
        this.exchangeSourceCurrency = exchangeSourceCurrency2;
    }

    public void setExchangeSourceCurrencyValue(String exchangeSourceCurrencyValue2) {
        this.exchangeSourceCurrencyValue = exchangeSourceCurrencyValue2;
    }

    public void setFromAccountKey(String fromAccountKey2) {
        this.fromAccountKey = fromAccountKey2;
    }

    public void setFromAccountName(String fromAccountName2) {
        this.fromAccountName = fromAccountName2;
    }

    public void setFromAccountNo(String fromAccountNo2) {
        this.fromAccountNo = fromAccountNo2;
    }

    public void setFromAccountType(String fromAccountType2) {
        this.fromAccountType = fromAccountType2;
    }

    public void setFxRate(String fxRate2) {
        this.fxRate = fxRate2;
    }

    public void setMcaTransferType(String mcaTransferType2) {
        this.mcaTransferType = mcaTransferType2;
    }

    public void setPurposeOfTransferValue(String purposeOfTransferValue2) {
        this.purposeOfTransferValue = purposeOfTransferValue2;
    }

    public void setRecipientGetsAmount(String recipientGetsAmount2) {
        this.recipientGetsAmount = recipientGetsAmount2;
    }

    public void setSelectedAccountType(String selectedAccountType2) {
        this.selectedAccountType = selectedAccountType2;
    }

    public void setTargetCurrency(String targetCurrency2) {
        this.targetCurrency = targetCurrency2;
    }

    public void setTargetCurrencyValue(String targetCurrencyValue2) {
        this.targetCurrencyValue = targetCurrencyValue2;
    }

    public void setToAccountCurrency(String toAccountCurrency2) {
        this.toAccountCurrency = toAccountCurrency2;
    }

    public void setToAccountName(String toAccountName2) {
        this.toAccountName = toAccountName2;
    }

    public void setToAccountNo(String toAccountNo2) {
        this.toAccountNo = toAccountNo2;
    }

    public void setToAccountProductType(String toAccountProductType2) {
        this.toAccountProductType = toAccountProductType2;
    }

    public void setToAccountType(String toAccountType2) {
        this.toAccountType = toAccountType2;
    }

    public void setTransferMethod(String transferMethod2) {
        this.transferMethod = transferMethod2;
    }

    public void setTransferNote(String transferNote2) {
        this.transferNote = transferNote2;
    }

    /**
     * Writes all 28 fields as strings in a fixed order that the Parcel constructor must mirror;
     * flags are not used. Example: with only fxRate set, 28 strings go out, 27 of them null, and
     * fxRate sits 23rd, which is where the constructor reads it back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(toAccountCurrency);
        dest.writeString(recipientGetsAmount);
        dest.writeString(exchangeSourceCurrency);
        dest.writeString(exchangeSourceCurrencyValue);
        dest.writeString(targetCurrency);
        dest.writeString(targetCurrencyValue);
        dest.writeString(debitingAmountCurrency);
        dest.writeString(debitingAmountValue);
        dest.writeString(fromAccountName);
        dest.writeString(fromAccountType);
        dest.writeString(fromAccountNo);
        dest.writeString(toAccountName);
        dest.writeString(toAccountType);
        dest.writeString(toAccountNo);
        dest.writeString(transferMethod);
        dest.writeString(purposeOfTransferValue);
        dest.writeString(estimatedArrivalValue);
        // transferDate and referenceId are written even though, within this class, only a Parcel
        // round trip can give them a value.
        dest.writeString(transferDate);
        dest.writeString(referenceId);
        dest.writeString(toAccountProductType);
        dest.writeString(fromAccountKey);
        dest.writeString(selectedAccountType);
        dest.writeString(fxRate);
        dest.writeString(transferNote);
        dest.writeString(acctSignTypeDRAcct);
        dest.writeString(bankBuy);
        dest.writeString(bankSell);
        // Last write; keep it in step with the final read in the Parcel constructor.
        dest.writeString(mcaTransferType);
    }
}
