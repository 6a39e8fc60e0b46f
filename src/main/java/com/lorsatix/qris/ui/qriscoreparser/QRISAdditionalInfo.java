/*
 * Holds eleven optional String fields of a QRIS additional-data section and moves them between
 * Android components as a Parcelable. Values come in through the constructors and setters and go
 * out through the getters, toString and the parcel. writeToParcel and the Parcel constructor
 * handle the same fields in the same order, so a parceled copy reads back field for field. Any
 * field that was never set stays null, and nulls survive the parcel because Parcel.writeString and
 * readString accept and return null.
 */
package com.lorsatix.qris.ui.qriscoreparser;

import android.os.Parcel;
import android.os.Parcelable;

public class QRISAdditionalInfo implements Parcelable {

    /**
     * Android uses this Creator to rebuild instances from a Parcel and to size typed arrays. It
     * must be public, static and named CREATOR for the Parcelable lookup to find it.
     */
    public static final Creator<QRISAdditionalInfo> CREATOR = new Creator<QRISAdditionalInfo>() {
        @Override
        public QRISAdditionalInfo createFromParcel(Parcel in) {
            return new QRISAdditionalInfo(in);
        }

        @Override
        public QRISAdditionalInfo[] newArray(int size) {
            return new QRISAdditionalInfo[size];
        }
    };
    /**
     * Every field is nullable and has no default value. No setter checks its input, so empty
     * strings are stored as given.
     */
    private String billNumber;
    private String mobileNumber;
    private String storeLabel;
    private String loyaltyNumber;
    private String referenceLabel;
    private String customerLabel;
    private String terminalLabel;
    private String purposeOfTransaction;
    private String additionalCustomerDataRequest;
    private String additionalDataFieldTemplate;
    private String additionalInfo;

    /**
     * Leaves all eleven fields null; callers fill them through the setters.
     */
    public QRISAdditionalInfo() {
    }

    /**
     * Sets only referenceLabel and terminalLabel and leaves the other nine fields null.
     */
    public QRISAdditionalInfo(String referenceLabel, String terminalLabel) {
        this.referenceLabel = referenceLabel;
        this.terminalLabel = terminalLabel;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. If either list is
     * reordered or a field is added to only one of them, every later value shifts into the wrong
     * field.
     */
    protected QRISAdditionalInfo(Parcel in) {
        billNumber = in.readString();
        mobileNumber = in.readString();
        storeLabel = in.readString();
        loyaltyNumber = in.readString();
        referenceLabel = in.readString();
        customerLabel = in.readString();
        terminalLabel = in.readString();
        purposeOfTransaction = in.readString();
        additionalCustomerDataRequest = in.readString();
        additionalDataFieldTemplate = in.readString();
        additionalInfo = in.readString();
    }

    /**
     * Gives the same instance as the public CREATOR field.
     */
    public static Creator<QRISAdditionalInfo> getCREATOR() {
        return CREATOR;
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdditionalCustomerDataRequest() {
        return additionalCustomerDataRequest;
    }

    public String getAdditionalDataFieldTemplate() {
        return additionalDataFieldTemplate;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getCustomerLabel() {
        return customerLabel;
    }

    public String getLoyaltyNumber() {
        return loyaltyNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPurposeOfTransaction() {
        return purposeOfTransaction;
    }

    public String getReferenceLabel() {
        return referenceLabel;
    }

    public String getStoreLabel() {
        return storeLabel;
    }

    public String getTerminalLabel() {
        return terminalLabel;
    }

    public void setAdditionalCustomerDataRequest(String additionalCustomerDataRequest) {
        this.additionalCustomerDataRequest = additionalCustomerDataRequest;
    }

    public void setAdditionalDataFieldTemplate(String additionalDataFieldTemplate) {
        this.additionalDataFieldTemplate = additionalDataFieldTemplate;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setCustomerLabel(String customerLabel) {
        this.customerLabel = customerLabel;
    }

    public void setLoyaltyNumber(String loyaltyNumber) {
        this.loyaltyNumber = loyaltyNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPurposeOfTransaction(String purposeOfTransaction) {
        this.purposeOfTransaction = purposeOfTransaction;
    }

    public void setReferenceLabel(String referenceLabel) {
        this.referenceLabel = referenceLabel;
    }

    public void setStoreLabel(String storeLabel) {
        this.storeLabel = storeLabel;
    }

    public void setTerminalLabel(String terminalLabel) {
        this.terminalLabel = terminalLabel;
    }

    /**
     * Prints every field on its own tab-indented line, with nulls shown as "null". The output is
     * for logs and display only and cannot be parsed back.
     */
    @Override
    public String toString() {
        return "{\n\tbillNumber=" + billNumber + ", \n\tmobileNumber=" + mobileNumber + ", \n\tstoreLabel=" + storeLabel + ", \n\tloyaltyNumber=" + loyaltyNumber +
                ", \n\treferenceLabel=" + referenceLabel + ", \n\tcustomerLabel=" + customerLabel + ", \n\tterminalLabel=" + terminalLabel +
                ", \n\tpurposeOfTransaction=" + purposeOfTransaction + ", \n\tadditionalCustomerDataRequest=" + additionalCustomerDataRequest +
                ", \n\tadditionalDataFieldTemplate=" + additionalDataFieldTemplate + ", \n\tadditionalInfo=" + additionalInfo + ", \n}";
    }

    /**
     * The flags argument is not used. The eleven strings are written in the order the Parcel
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billNumber);
        dest.writeString(mobileNumber);
        dest.writeString(storeLabel);
        dest.writeString(loyaltyNumber);
        dest.writeString(referenceLabel);
        dest.writeString(customerLabel);
        dest.writeString(terminalLabel);
        dest.writeString(purposeOfTransaction);
        dest.writeString(additionalCustomerDataRequest);
        dest.writeString(additionalDataFieldTemplate);
        dest.writeString(additionalInfo);
    }
}
