/*
 * Holds the result of a demographic verification call as Gson-mapped fields and lets it cross
 * Android component boundaries as a Parcelable. Gson fills the fields from the JSON keys named in
 * each @SerializedName, and callers then read the address list, birth city, code and verification
 * result and status through getters. writeToParcel lets BaseResponse write its own state first and
 * then writes every field in a fixed order. The Parcel constructor calls super(in) and reads the
 * fields back in that same order, so the two methods must always be changed together.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.Address2;
import com.lorsatix.VerificationResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DemographicVerificationResponse extends BaseResponse {

    @SerializedName("verificationStatus")
    @Expose
    private String verificationStatus;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("lastUpdateDate")
    @Expose
    private String lastUpdateDate;
    @SerializedName("docTitle")
    @Expose
    private String docTitle;
    @SerializedName("dobFormat")
    @Expose
    private String dobFormat;
    @SerializedName("filler1")
    @Expose
    private String filler1;
    @SerializedName("filler2")
    @Expose
    private String filler2;
    /**
     * Unlike the other fields, this is a nested object rather than a String. It is parceled with
     * writeParcelable, so a null value is written as null and read back as null.
     */
    @SerializedName("verificationResult")
    @Expose
    private VerificationResult verificationResult;
    @SerializedName("maritalStatusCode")
    @Expose
    private String maritalStatusCode;
    @SerializedName("docStatus")
    @Expose
    private String docStatus;
    @SerializedName("nameOnCard")
    @Expose
    private String nameOnCard;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("idType")
    @Expose
    private String idType;
    /**
     * A JSON array maps to this list of Address2. It is parceled with writeTypedList and rebuilt
     * with createTypedArrayList(Address2.CREATOR), which turns a null list back into null rather
     * than an empty list.
     */
    @SerializedName("address")
    @Expose
    private List<Address2> address;
    @SerializedName("motherMaidenName")
    @Expose
    private String motherMaidenName;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("birthCity")
    @Expose
    private String birthCity;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("birthDate")
    @Expose
    private String birthDate;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("genderCode")
    @Expose
    private String genderCode;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("middleName")
    @Expose
    private String middleName;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("education")
    @Expose
    private String education;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("occupation")
    @Expose
    private String occupation;
    @SerializedName("religion")
    @Expose
    private String religion;
    @SerializedName("salesCode")
    @Expose
    private String salesCode;

    /**
     * Returns the field itself rather than a copy, so a caller that changes the list also changes
     * this response.
     */
    public List<Address2> getAddress() {
        return address;
    }

    public String getBirthCity() {
        return birthCity;
    }

    public String getCode() {
        return code;
    }

    public VerificationResult getVerificationResult() {
        return verificationResult;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's state must come first because the Parcel constructor calls super(in) before
        // it reads any of its own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.verificationStatus);
        dest.writeString(this.lastName);
        dest.writeString(this.code);
        dest.writeString(this.lastUpdateDate);
        dest.writeString(this.docTitle);
        dest.writeString(this.dobFormat);
        dest.writeString(this.filler1);
        dest.writeString(this.filler2);
        dest.writeParcelable(this.verificationResult, flags);
        dest.writeString(this.maritalStatusCode);
        dest.writeString(this.docStatus);
        dest.writeString(this.nameOnCard);
        dest.writeString(this.id);
        dest.writeString(this.idType);
        dest.writeTypedList(this.address);
        dest.writeString(this.motherMaidenName);
        dest.writeString(this.fullName);
        dest.writeString(this.otp);
        dest.writeString(this.birthCity);
        dest.writeString(this.message);
        dest.writeString(this.birthDate);
        dest.writeString(this.firstName);
        dest.writeString(this.genderCode);
        dest.writeString(this.dob);
        dest.writeString(this.middleName);
        dest.writeString(this.status);
        dest.writeString(this.education);
        dest.writeString(this.nationality);
        dest.writeString(this.occupation);
        dest.writeString(this.religion);
        dest.writeString(this.salesCode);
    }

    /**
     * Gson can use this no-argument constructor. Fields absent from the JSON stay null.
     */
    public DemographicVerificationResponse() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A String written as null comes back as null.
     */
    protected DemographicVerificationResponse(Parcel in) {
        super(in);
        this.verificationStatus = in.readString();
        this.lastName = in.readString();
        this.code = in.readString();
        this.lastUpdateDate = in.readString();
        this.docTitle = in.readString();
        this.dobFormat = in.readString();
        this.filler1 = in.readString();
        this.filler2 = in.readString();
        // The class loader lets the Parcel instantiate VerificationResult when it reads the nested
        // object.
        this.verificationResult = in.readParcelable(VerificationResult.class.getClassLoader());
        this.maritalStatusCode = in.readString();
        this.docStatus = in.readString();
        this.nameOnCard = in.readString();
        this.id = in.readString();
        this.idType = in.readString();
        this.address = in.createTypedArrayList(Address2.CREATOR);
        this.motherMaidenName = in.readString();
        this.fullName = in.readString();
        this.otp = in.readString();
        this.birthCity = in.readString();
        this.message = in.readString();
        this.birthDate = in.readString();
        this.firstName = in.readString();
        this.genderCode = in.readString();
        this.dob = in.readString();
        this.middleName = in.readString();
        this.status = in.readString();
        this.education = in.readString();
        this.nationality = in.readString();
        this.occupation = in.readString();
        this.religion = in.readString();
        this.salesCode = in.readString();
    }

    /**
     * Android requires this static CREATOR to rebuild the response. createFromParcel delegates to
     * the protected Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<DemographicVerificationResponse> CREATOR = new Parcelable.Creator<DemographicVerificationResponse>() {
        @Override
        public DemographicVerificationResponse createFromParcel(Parcel source) {
            return new DemographicVerificationResponse(source);
        }

        @Override
        public DemographicVerificationResponse[] newArray(int size) {
            return new DemographicVerificationResponse[size];
        }
    };
}
