/*
 * Holds the offer-and-plans reply for a top-up loan, filled from JSON by Gson and passed between
 * screens as a Parcelable. The confirmation screen reads refNo for the confirm request and the
 * loan's outstanding amount for display. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, after the base class's own fields, or every later value is read back
 * into the wrong field.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.os.Parcel;

import com.lorsatix.CustomerInfo;
import com.lorsatix.EmploymentInfo;
import com.lorsatix.LoanDetails3;
import com.lorsatix.LoanOffer;
import com.lorsatix.PersonalDetails;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopupLoanOfferPlansResponse extends BaseResponse {

    /**
     * Sent back as refNo in the CONFIRM_LOAN request.
     */
    @SerializedName("refNo")
    @Expose
    private String refNo;
    @SerializedName("loan")
    @Expose
    private LoanDetails3 loan;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("loanOffer")
    @Expose
    private LoanOffer loanOffer;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Primitive, so a reply without this key leaves it at 0.
     */
    @SerializedName("httpStatusCode")
    @Expose
    private int httpStatusCode;
    @SerializedName("basicDetails")
    @Expose
    private CustomerInfo basicDetails;
    @SerializedName("employmentDetails")
    @Expose
    private EmploymentInfo employmentDetails;
    @SerializedName("personalDetails")
    @Expose
    private PersonalDetails personalDetails;
    private int npwpRequirement;
    private int econRequirement;

    /**
     * Empty constructor for Gson and callers; the Parcel constructor is used only by CREATOR.
     */
    public TopupLoanOfferPlansResponse() {}

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<TopupLoanOfferPlansResponse> CREATOR = new Creator<TopupLoanOfferPlansResponse>() {
        @Override
        public TopupLoanOfferPlansResponse createFromParcel(Parcel in) {
            return new TopupLoanOfferPlansResponse(in);
        }

        @Override
        public TopupLoanOfferPlansResponse[] newArray(int size) {
            return new TopupLoanOfferPlansResponse[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public CustomerInfo getBasicDetails() {
        return basicDetails;
    }

    public String getCode() {
        return code;
    }

    public int getEconRequirement() {
        return econRequirement;
    }

    public EmploymentInfo getEmploymentDetails() {
        return employmentDetails;
    }

    public LoanDetails3 getLoan() {
        return loan;
    }

    public LoanOffer getLoanOffer() {
        return loanOffer;
    }

    public int getNpwpRequirement() {
        return npwpRequirement;
    }

    public PersonalDetails getPersonalDetails() {
        return personalDetails;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getStatus() {
        return status;
    }

    public void setBasicDetails(CustomerInfo basicDetails) {
        this.basicDetails = basicDetails;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEconRequirement(int econRequirement) {
        this.econRequirement = econRequirement;
    }

    public void setEmploymentDetails(EmploymentInfo employmentDetails) {
        this.employmentDetails = employmentDetails;
    }

    public void setNpwpRequirement(int npwpRequirement) {
        this.npwpRequirement = npwpRequirement;
    }

    public void setPersonalDetails(PersonalDetails personalDetails) {
        this.personalDetails = personalDetails;
    }

    /**
     * message and httpStatusCode have no accessors here but are still written, so they survive a
     * parcel round trip. Nested objects use writeParcelable, which also stores their class, so
     * null values read back as null.
     */
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.refNo);
        parcel.writeParcelable(this.loan, i);
        parcel.writeString(this.code);
        parcel.writeParcelable(this.loanOffer, i);
        parcel.writeString(this.message);
        parcel.writeString(this.status);
        parcel.writeInt(this.httpStatusCode);
        parcel.writeParcelable(this.basicDetails, i);
        parcel.writeParcelable(this.employmentDetails, i);
        parcel.writeParcelable(this.personalDetails, i);
        parcel.writeInt(this.npwpRequirement);
        parcel.writeInt(this.econRequirement);
    }

    /**
     * Reads in exactly the write order and loads each nested type with its own class loader.
     */
    protected TopupLoanOfferPlansResponse(Parcel parcel) {
        super(parcel);
        this.refNo = parcel.readString();
        this.loan = (LoanDetails3) parcel.readParcelable(LoanDetails3.class.getClassLoader());
        this.code = parcel.readString();
        this.loanOffer = (LoanOffer) parcel.readParcelable(LoanOffer.class.getClassLoader());
        this.message = parcel.readString();
        this.status = parcel.readString();
        this.httpStatusCode = parcel.readInt();
        this.basicDetails = (CustomerInfo) parcel.readParcelable(CustomerInfo.class.getClassLoader());
        this.employmentDetails = (EmploymentInfo) parcel.readParcelable(EmploymentInfo.class.getClassLoader());
        this.personalDetails = (PersonalDetails) parcel.readParcelable(PersonalDetails.class.getClassLoader());
        this.npwpRequirement = parcel.readInt();
        this.econRequirement = parcel.readInt();
    }
}
