/*
 * Carries one bill payment's details between screens as a Parcelable. Only the customer id, biller
 * code, biller details and credit card details go through the parcel, written and read in that
 * order. The public payment fields and the extra input fields are filled through setters or
 * directly, and an instance rebuilt from a parcel holds them as null.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.BillerDeltResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

public class PaymentDetails implements Parcelable {
    /**
     * Each public field has a setter, but only paymentMode and referenceNo also have getters.
     */
    public String paymentMode;
    public String channel;
    public String accountNumber;
    public String currencyCode;
    public String dueDate;
    public String referenceNo ;
    public String description;
    public String billAmount;
    public String statusCode;
    public String paymentNote;
    /**
     * Unlike the public fields, these four private fields survive parcelling.
     */
    private String customerId;
    private String billerCode;
    private BillerDeltResponse billerDetails;
    private RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetails;

    /**
     * Reads in exactly the order writeToParcel writes, so changing one side alone shifts every
     * later read. Each nested Parcelable is read with its own class's loader.
     */
    protected PaymentDetails(Parcel in) {
        customerId = in.readString();
        billerCode = in.readString();
        billerDetails = in.readParcelable(BillerDeltResponse.class.getClassLoader());
        creditCardDetails = in.readParcelable(RetrievePartyProductsLiteResponse.CreditCardDetl.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances from a parcel; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Parcelable.Creator<PaymentDetails> CREATOR = new Parcelable.Creator<PaymentDetails>() {
        @Override
        public PaymentDetails createFromParcel(Parcel in) {
            return new PaymentDetails(in);
        }

        @Override
        public PaymentDetails[] newArray(int size) {
            return new PaymentDetails[size];
        }
    };

    /**
     * No-argument constructor for building a payment step by step through the setters.
     */
    public PaymentDetails() {
    }

    public BillerDeltResponse getBillerDetails() {
        return billerDetails;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerDetails(BillerDeltResponse billerDetails) {
        this.billerDetails = billerDetails;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * Returns 0 because no written field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public RetrievePartyProductsLiteResponse.CreditCardDetl getCreditCardDetails() {
        return creditCardDetails;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setCreditCardDetails(RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetails) {
        this.creditCardDetails = creditCardDetails;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * The two strings come first, then the two nested Parcelables written with the caller's flags.
     * A null nested object is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerId);
        dest.writeString(billerCode);
        dest.writeParcelable(billerDetails, flags);
        dest.writeParcelable(creditCardDetails, flags);
    }

    public void setPaymentNote(String paymentNote) {
        this.paymentNote = paymentNote;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setReferenceNo(String ref) {
        this.referenceNo = ref;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    /**
     * The biller's input fields after the first (whose value is the reference number), each with
     * its field id. Like the public fields, they are not parcelled.
     */
    private String fieldIdOne;
    private String valueTwo;
    private String fieldIdTwo;
    private String valueThree;
    private String fieldIdThree;
    private String valueFour;
    private String fieldIdFour;
    private String valueFive;
    private String fieldIdFive;

    public void setFieldIdOne(String fieldIdOne) {
        this.fieldIdOne = fieldIdOne;
    }

    public void setValueTwo(String valueTwo) {
        this.valueTwo = valueTwo;
    }

    public void setFieldIdTwo(String fieldIdTwo) {
        this.fieldIdTwo = fieldIdTwo;
    }

    public void setValueThree(String valueThree) {
        this.valueThree = valueThree;
    }

    public void setFieldIdThree(String fieldIdThree) {
        this.fieldIdThree = fieldIdThree;
    }

    public void setValueFour(String valueFour) {
        this.valueFour = valueFour;
    }

    public void setFieldIdFour(String fieldIdFour) {
        this.fieldIdFour = fieldIdFour;
    }

    public void setValueFive(String valueFive) {
        this.valueFive = valueFive;
    }

    public void setFieldIdFive(String fieldIdFive) {
        this.fieldIdFive = fieldIdFive;
    }
}
