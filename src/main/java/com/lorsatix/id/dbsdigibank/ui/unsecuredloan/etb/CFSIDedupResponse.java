/*
 * Holds a server response for this loan flow that Gson fills from JSON, using the SerializedName
 * keys and the Expose markers, and that can also be passed between Android components as a
 * Parcelable. The Parcel constructor reads values in exactly the order writeToParcel writes them,
 * each time after the base class has handled its own part. Adding, removing or reordering a field
 * therefore means changing both methods the same way. The getters return the stored lists and
 * strings directly.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CFSIDedupResponse extends BaseResponse {
    /**
     * Reads fields in the same sequence writeToParcel writes them; for example the first three
     * reads after super are customerInputData, eligibleOffer and biometricAppointmentRefNbr,
     * matching the first three writes, and reading out of order would put values into the wrong
     * fields.
     */
    protected CFSIDedupResponse(Parcel in) {
        super(in);
        customerInputData = in.createStringArrayList();
        eligibleOffer = in.createStringArrayList();
        biometricAppointmentRefNbr = in.readString();
        loanDetails = in.createStringArrayList();

        principleApproveDate = in.readString();
        applicationExpiryDate = in.readString();
        appStatus = in.readString();
        loanRefNumber = in.readString();
        rejectReason = in.readString();
        email = in.readString();
        mailingIndicator = in.readString();
        preApprovedData = in.createStringArrayList();
        isOfferReduced = in.readString();
        // createTypedArrayList with DisclaimerRangeResponse.CREATOR is the read side of
        // writeTypedList below, so each element is rebuilt through that class's own parcel code.
        disclaimerAmountRange = in.createTypedArrayList(DisclaimerRangeResponse.CREATOR);
        byte tmpIsTvRequired = in.readByte();
        // Decodes the three-state byte written below: 0 gives null, 1 gives true, and 2 (or any
        // other non-zero value) gives false.
        isTvRequired = tmpIsTvRequired == 0 ? null : tmpIsTvRequired == 1;
        tvStatus = in.readString();
        userType = in.readString();
        promotionCode = in.readString();
        ocrFroDetails = in.createStringArrayList();
        bioType = in.readString();
        bioRefNumber = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel; createFromParcel
     * goes through the protected constructor above.
     */
    public static final Parcelable.Creator<CFSIDedupResponse> CREATOR = new Parcelable.Creator<CFSIDedupResponse>() {
        @Override
        public CFSIDedupResponse createFromParcel(Parcel in) {
            return new CFSIDedupResponse(in);
        }

        @Override
        public CFSIDedupResponse[] newArray(int size) {
            return new CFSIDedupResponse[size];
        }
    };

    /**
     * Returns the stored list itself, so changes made by the caller show up in this response.
     */
    public List<String> getOcrFroDetails() {
        return ocrFroDetails;
    }

    @SerializedName("appStatus")
    @Expose
    private String appStatus;

    @SerializedName("loanDetails")
    @Expose
    private List<String> loanDetails = null;

    @SerializedName("customerInputData")
    @Expose
    private List<String> customerInputData = null;

    @SerializedName("eligibleOffer")
    @Expose
    private List<String> eligibleOffer = null;

    @SerializedName("biometricAppointmentRefNbr")
    @Expose
    private String biometricAppointmentRefNbr;

    @SerializedName("principleApproveDate")
    @Expose
    private String principleApproveDate;

    @SerializedName("applicationExpiryDate")
    @Expose
    private String applicationExpiryDate;

    @SerializedName("loanRefNumber")
    @Expose
    private String loanRefNumber;

    @SerializedName("rejectReason")
    @Expose
    private String rejectReason;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("mailingIndicator")
    @Expose
    private String mailingIndicator = null;

    /**
     * The JSON key "preApproved" differs from the field name, so Gson fills preApprovedData from
     * that key.
     */
    @SerializedName("preApproved")
    @Expose
    private List<String> preApprovedData = null;

    @SerializedName("isOfferReduced")
    @Expose
    private String isOfferReduced;

    @SerializedName("disclaimerAmountRange")
    @Expose
    private List<DisclaimerRangeResponse> disclaimerAmountRange = null;

    /**
     * A parceled instance can still hold null here if byte 0 was read, so callers of getTvRequired
     * must handle null before unboxing to boolean.
     */
    @SerializedName("isTvRequired")
    @Expose
    private Boolean isTvRequired = false;

    @SerializedName("tvStatus")
    @Expose
    private String tvStatus;

    @SerializedName("userType")
    @Expose
    private String userType;

    @SerializedName("promotionCode")
    @Expose
    private String promotionCode;

    @SerializedName("ocrFroDetails")
    @Expose
    private List<String> ocrFroDetails = null;

    @SerializedName("bioType")
    @Expose
    private String bioType;

    @SerializedName("bioRefNumber")
    @Expose
    private String bioRefNumber;

    public String getAppStatus() {
        return appStatus;
    }

    public List<String> getCustomerInputData() {
        return customerInputData;
    }

    public List<DisclaimerRangeResponse> getDisclaimerAmountRange() {
        return disclaimerAmountRange;
    }

    public List<String> getEligibleOffer() {
        return eligibleOffer;
    }

    public String getIsOfferReduced() {
        return isOfferReduced;
    }

    public List<String> getLoanDetails() {
        return loanDetails;
    }

    public String getLoanRefNumber() {
        return loanRefNumber;
    }

    public String getMailingIndicator() {
        return mailingIndicator;
    }

    public List<String> getPreApprovedData() {
        return preApprovedData;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public Boolean getTvRequired() {
        return isTvRequired;
    }

    public String getTvStatus() {
        return tvStatus;
    }

    /**
     * Returns 0 because the written values are only strings, lists and a byte, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first, mirroring the super(in) call that starts the Parcel
        // constructor.
        super.writeToParcel(dest,flags);
        dest.writeStringList(this.customerInputData);
        dest.writeStringList(this.eligibleOffer);
        dest.writeString(this.biometricAppointmentRefNbr);
        dest.writeStringList(this.loanDetails);
        dest.writeString(this.principleApproveDate);
        dest.writeString(this.applicationExpiryDate);
        dest.writeString(this.appStatus);
        dest.writeString(this.loanRefNumber);
        dest.writeString(this.rejectReason);
        dest.writeString(this.email);
        dest.writeString(this.mailingIndicator);
        dest.writeStringList(this.preApprovedData);
        dest.writeString(this.isOfferReduced);
        // Writes each DisclaimerRangeResponse through its own parcel code; the constructor reads
        // them back with createTypedArrayList and the matching CREATOR.
        dest.writeTypedList(this.disclaimerAmountRange);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (isTvRequired == null ? 0 : isTvRequired ? 1 : 2));
        dest.writeString(this.tvStatus);
        dest.writeString(this.userType);
        dest.writeString(this.promotionCode);
        dest.writeStringList(this.ocrFroDetails);
        dest.writeString(this.bioType);
        dest.writeString(this.bioRefNumber);
    }
}
