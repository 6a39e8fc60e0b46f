/*
 * Holds a server reply with a verification result and scores, reference and transaction ids, an
 * address city, province, eKTP value, error code, status and birth city. Gson reads all of these
 * as strings from the named JSON keys. The class declares no getters. writeToParcel and the Parcel
 * constructor both let the base response go first, then handle the thirteen own fields in
 * declaration order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaceRecognitionUpdateImageDetailsResponse extends BaseResponse {
    @SerializedName("verificationResult")
    @Expose
    private String verificationResult;

    @SerializedName("partyRefCode")
    @Expose
    private String partyRefCode;

    /**
     * The scores are kept as strings, exactly as received. No numeric parsing or range check
     * happens in this class.
     */
    @SerializedName("verificationScore")
    @Expose
    private String verificationScore;

    @SerializedName("idCardVerifyScore")
    @Expose
    private String idCardVerifyScore;

    @SerializedName("livenessScore")
    @Expose
    private String livenessScore;

    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    @SerializedName("component")
    @Expose
    private String component;

    @SerializedName("cityFromInputAddress")
    @Expose
    private String cityFromInputAddress;

    @SerializedName("province")
    @Expose
    private String province;

    /**
     * The JSON key "eKTP" maps to this field. Since there is no getter, its value is only visible
     * through the parcel or by reflection.
     */
    @SerializedName("eKTP")
    @Expose
    private String eKTP;

    @SerializedName("errorCode")
    @Expose
    private String errorCode;

    @SerializedName("FRStatus")
    @Expose
    private String fRStatus;

    @SerializedName("birthCity")
    @Expose
    private String birthCity;

    @Override
    public int describeContents() {
        // Zero: only strings are written, so there are no file descriptors to declare.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base response writes its own data first. The Parcel constructor calls super(in)
        // first for the same reason, so both sides consume the base data before reaching these
        // thirteen strings.
        super.writeToParcel(dest, flags);
        dest.writeString(verificationResult);
        dest.writeString(partyRefCode);
        dest.writeString(verificationScore);
        dest.writeString(idCardVerifyScore);
        dest.writeString(livenessScore);
        dest.writeString(transactionId);
        dest.writeString(component);
        dest.writeString(cityFromInputAddress);
        dest.writeString(province);
        dest.writeString(eKTP);
        dest.writeString(errorCode);
        dest.writeString(fRStatus);
        dest.writeString(birthCity);
    }

    protected FaceRecognitionUpdateImageDetailsResponse(Parcel in) {
        // Must run before the field reads, matching the order in writeToParcel. Otherwise the base
        // data would be read into these fields.
        super(in);
        verificationResult = in.readString();
        partyRefCode = in.readString();
        verificationScore = in.readString();
        idCardVerifyScore = in.readString();
        livenessScore = in.readString();
        transactionId = in.readString();
        component = in.readString();
        cityFromInputAddress = in.readString();
        province = in.readString();
        eKTP = in.readString();
        errorCode = in.readString();
        fRStatus = in.readString();
        birthCity = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, which is the only constructor
     * this class declares.
     */
    public static final Parcelable.Creator<FaceRecognitionUpdateImageDetailsResponse> CREATOR = new Parcelable.Creator<FaceRecognitionUpdateImageDetailsResponse>() {
        @Override
        public FaceRecognitionUpdateImageDetailsResponse createFromParcel(Parcel source) {
            return new FaceRecognitionUpdateImageDetailsResponse(source);
        }

        @Override
        public FaceRecognitionUpdateImageDetailsResponse[] newArray(int size) {
            return new FaceRecognitionUpdateImageDetailsResponse[size];
        }
    };
}
