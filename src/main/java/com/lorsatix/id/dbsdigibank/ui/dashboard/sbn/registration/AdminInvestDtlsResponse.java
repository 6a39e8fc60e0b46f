/*
 * Holds a server reply with a customer's risk grade, risk score, verification status, risk-profile
 * create and expiry times and a fault string, all kept as plain strings, and lets it pass between
 * Android components as a Parcelable. Gson fills the fields from their serialized keys. The parcel
 * constructor reads the fields back in the same order that writeToParcel writes them, after the
 * base-class state.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdminInvestDtlsResponse extends BaseResponse {
    @SerializedName("custRiskGrade")
    @Expose
    private String custRiskGrade;

    @SerializedName("faultstring")
    @Expose
    private String faultstring;

    @SerializedName("verifyStatus")
    @Expose
    private String verifyStatus;

    @SerializedName("riskProfileCreateDatetime")
    @Expose
    private String riskProfileCreateDatetime;

    @SerializedName("riskProfileExpDt")
    @Expose
    private String riskProfileExpDt;

    @SerializedName("custRiskScore")
    @Expose
    private String custRiskScore;

    public AdminInvestDtlsResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This is the only accessor; the other five fields are private with no getter, so they are
     * only ever filled and parcelled.
     */
    public String getCustRiskScore() {
        return custRiskScore;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        // Base-class state is written first, so the parcel constructor must call super(in) before
        // reading these six strings in this exact order; reordering either side shifts every value
        // into the wrong field.
        super.writeToParcel(dest, flag);
        dest.writeString(this.custRiskGrade);
        dest.writeString(this.faultstring);
        dest.writeString(this.verifyStatus);
        dest.writeString(this.riskProfileCreateDatetime);
        dest.writeString(this.riskProfileExpDt);
        dest.writeString(this.custRiskScore);
    }

    protected AdminInvestDtlsResponse(Parcel in) {
        super(in);
        this.custRiskGrade = in.readString();
        this.faultstring = in.readString();
        this.verifyStatus = in.readString();
        this.riskProfileCreateDatetime = in.readString();
        this.riskProfileExpDt = in.readString();
        this.custRiskScore = in.readString();
    }

    /**
     * Android rebuilds instances from a parcel through this creator, which delegates to the
     * protected parcel constructor.
     */
    public static final Parcelable.Creator<AdminInvestDtlsResponse> CREATOR = new Parcelable.Creator<AdminInvestDtlsResponse>() {
        @Override
        public AdminInvestDtlsResponse createFromParcel(Parcel in) {
            return new AdminInvestDtlsResponse(in);
        }

        @Override
        public AdminInvestDtlsResponse[] newArray(int size) {
            return new AdminInvestDtlsResponse[size];
        }
    };
}
