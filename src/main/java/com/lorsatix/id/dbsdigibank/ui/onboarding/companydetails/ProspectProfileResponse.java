/*
 * Holds a prospect profile reply as four string fields that Gson fills from the JSON keys named in
 * the annotations. It also lets the object travel between Android components as a Parcelable.
 * writeToParcel writes only these four fields, always in the same order, and the parcel
 * constructor reads them back in that order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProspectProfileResponse extends BaseResponse implements Parcelable {

    @SerializedName("CustRefNo")
    @Expose
    private String custRefNo;
    @SerializedName("quotaRemaining")
    @Expose
    private String quotaRemaining;
    @SerializedName("applicationType")
    @Expose
    private String applicationType;
    @SerializedName("rqSysRef")
    @Expose
    private String rqSysRef;

    /**
     * Rebuilds instances through the parcel constructor; newArray only allocates a null-filled
     * array of the requested size.
     */
    public static final Creator<ProspectProfileResponse> CREATOR = new Creator<ProspectProfileResponse>() {
        @Override
        public ProspectProfileResponse createFromParcel(Parcel in) {
            return new ProspectProfileResponse(in);
        }

        @Override
        public ProspectProfileResponse[] newArray(int size) {
            return new ProspectProfileResponse[size];
        }
    };

    public ProspectProfileResponse() {
    }

    /**
     * Reads must follow the exact order of writeToParcel (custRefNo, quotaRemaining,
     * applicationType, rqSysRef); swapping two reads would put each value into the other field.
     */
    protected ProspectProfileResponse(Parcel in) {
        custRefNo = in.readString();
        quotaRemaining = in.readString();
        applicationType = in.readString();
        rqSysRef = in.readString();
    }

    public String getApplicationType() {
        return applicationType;
    }

    public String getCustRefNo() {
        return custRefNo;
    }

    public String getRqSysRef() {
        return rqSysRef;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(custRefNo);
        dest.writeString(quotaRemaining);
        dest.writeString(applicationType);
        dest.writeString(rqSysRef);
    }
}
