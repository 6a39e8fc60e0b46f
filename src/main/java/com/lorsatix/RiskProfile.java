package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RiskProfile implements Parcelable {

    @Expose
    @SerializedName("riskProfile")
    private RiskProfile riskProfile;
    @Expose
    @SerializedName("expiryDate")
    private String expiryDate;
    @Expose
    @SerializedName("riskScore")
    private String riskScore;
    @Expose
    @SerializedName("riskLevel")
    private String riskLevel;

    public RiskProfile() {
    }

    public RiskProfile getRiskProfile() {
        return riskProfile;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getRiskScore() {
        return riskScore;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    protected RiskProfile(Parcel in) {
        this.riskProfile = in.readParcelable(RiskProfile.class.getClassLoader());
        this.expiryDate = in.readString();
        this.riskScore = in.readString();
        this.riskLevel = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.riskProfile, flags);
        dest.writeString(this.expiryDate);
        dest.writeString(this.riskScore);
        dest.writeString(this.riskLevel);
    }

    public static final Creator<RiskProfile> CREATOR = new Creator<RiskProfile>() {
        @Override
        public RiskProfile createFromParcel(Parcel source) {
            return new RiskProfile(source);
        }

        @Override
        public RiskProfile[] newArray(int size) {
            return new RiskProfile[size];
        }
    };

}
