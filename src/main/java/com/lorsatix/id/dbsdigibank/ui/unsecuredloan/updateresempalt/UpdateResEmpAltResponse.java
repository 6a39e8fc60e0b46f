/*
 * Response from the application update call. Gson fills its fields from the JSON keys in the
 * annotations, and only campaignCode, code, customerData and loanOffer have getters. For
 * parcelling, the BaseResponse state goes first, followed by the eight own fields in one fixed
 * order that the Parcel constructor reads back identically.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateresempalt;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.LoanOffer;
import com.lorsatix.LoanCustomerData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateResEmpAltResponse extends BaseResponse {

    @SerializedName("prospectId")
    @Expose
    private String prospectId;

    @SerializedName("processorApplicationNumber")
    @Expose
    private String processorApplicationNumber;

    /**
     * loanOffer and customerData are nested objects. They are parcelled with their class names and
     * rebuilt through their own class loaders.
     */
    @SerializedName("loanOffer")
    @Expose
    private LoanOffer loanOffer;

    @SerializedName("customerData")
    @Expose
    private LoanCustomerData customerData;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("applicationId")
    @Expose
    private String applicationId;

    @SerializedName("campaignCode")
    @Expose
    private String campaignCode;

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * No-argument constructor for Gson. Fields stay null until deserialisation sets them.
     */
    public UpdateResEmpAltResponse() {
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public String getCode() {
        return code;
    }

    public LoanCustomerData getCustomerData() {
        return customerData;
    }

    public LoanOffer getLoanOffer() {
        return loanOffer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data must lead the parcel, matching super(in) at the start of the Parcel
        // constructor. Dropping either call shifts every later read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.prospectId);
        dest.writeString(this.processorApplicationNumber);
        // Written between processorApplicationNumber and state. Moving these lines without moving
        // their reads in the constructor breaks unparcelling of the later strings.
        dest.writeParcelable(this.loanOffer, flags);
        dest.writeParcelable(this.customerData, flags);
        dest.writeString(this.state);
        dest.writeString(this.applicationId);
        dest.writeString(this.campaignCode);
        dest.writeString(this.code);
    }

    protected UpdateResEmpAltResponse(Parcel in) {
        // Consumes BaseResponse's fields before reading prospectId, mirroring the write order.
        super(in);
        this.prospectId = in.readString();
        this.processorApplicationNumber = in.readString();
        // Each nested object is read with its own class's loader, so the class name written by
        // writeParcelable can be resolved.
        this.loanOffer = in.readParcelable(LoanOffer.class.getClassLoader());
        this.customerData = in.readParcelable(LoanCustomerData.class.getClassLoader());
        this.state = in.readString();
        this.applicationId = in.readString();
        this.campaignCode = in.readString();
        this.code = in.readString();
    }

    /**
     * CREATOR rebuilds instances through the protected Parcel constructor. newArray returns an
     * empty typed array of the requested size.
     */
    public static final Parcelable.Creator<UpdateResEmpAltResponse> CREATOR = new Parcelable.Creator<UpdateResEmpAltResponse>() {
        @Override
        public UpdateResEmpAltResponse createFromParcel(Parcel source) {
            return new UpdateResEmpAltResponse(source);
        }

        @Override
        public UpdateResEmpAltResponse[] newArray(int size) {
            return new UpdateResEmpAltResponse[size];
        }
    };
}
