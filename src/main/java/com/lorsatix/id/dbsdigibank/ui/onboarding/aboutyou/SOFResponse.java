/*
 * Response for a source-of-fund call. Gson maps four JSON keys onto public string fields, and the
 * class can also be sent through an Android Parcel. The parcel constructor reads the fields in the
 * same order that writeToParcel writes them: lcinSOF, phoneNo, then the two opstatus values. Any
 * new field must be added at the same point in both methods.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SOFResponse extends BaseResponse {

    @Expose
    @SerializedName("LCINSOF")
    public String lcinSOF;

    @Expose
    @SerializedName("phoneNo")
    public String phoneNo;

    @Expose
    @SerializedName("opstatus_administerProspectProfile")
    public String administerProspectProfileStatus;

    @Expose
    @SerializedName("opstatus_evaluatePartySOF")
    public String evaluatePartySOFStatus;

    /**
     * Only these four fields are restored here. No BaseResponse parcel constructor is called, so
     * the superclass gets only its implicit no-argument constructor.
     */
    protected SOFResponse(Parcel in) {
        lcinSOF = in.readString();
        phoneNo = in.readString();
        administerProspectProfileStatus = in.readString();
        evaluatePartySOFStatus = in.readString();
    }


    /**
     * Parcelable requires a public static CREATOR. It rebuilds instances through the protected
     * parcel constructor.
     */
    public static final Parcelable.Creator<SOFResponse> CREATOR = new Parcelable.Creator<SOFResponse>() {
        @Override
        public SOFResponse createFromParcel(Parcel in) {
            return new SOFResponse(in);
        }

        @Override
        public SOFResponse[] newArray(int size) {
            return new SOFResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    public String getEvaluatePartySOFStatus() {
        return evaluatePartySOFStatus;
    }

    public String getLcinSOF() {
        return lcinSOF;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lcinSOF);
        dest.writeString(phoneNo);
        dest.writeString(administerProspectProfileStatus);
        dest.writeString(evaluatePartySOFStatus);
    }
}
