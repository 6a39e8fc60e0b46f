/*
 * Carries one branch record: Gson fills the three fields from the JSON keys named in the
 * annotations, and the Parcelable methods let the record pass between Android components.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BranchInfo implements Parcelable {
    @SerializedName("businessUnit")
    @Expose
    private String businessUnit;
    @SerializedName("branchName")
    @Expose
    private String branchName;
    @SerializedName("solId")
    @Expose
    private String solId;

    public BranchInfo() {

    }

    public String getBranchName() {
        return branchName;
    }

    public String getSolId() {
        return solId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int index) {
        // Fields are written as solId, branchName, businessUnit; the Parcel constructor reads them
        // in this same order, and changing one without the other would shift values between
        // fields.
        parcel.writeString(solId);
        parcel.writeString(branchName);
        parcel.writeString(businessUnit);
    }

    protected BranchInfo(Parcel parcel) {
        solId = parcel.readString();
        branchName = parcel.readString();
        businessUnit = parcel.readString();
    }

    public static final Parcelable.Creator<BranchInfo> CREATOR = new Parcelable.Creator<BranchInfo>() {
        @Override
        public BranchInfo createFromParcel(Parcel parcel) {
            return new BranchInfo(parcel);
        }

        @Override
        public BranchInfo[] newArray(int index) {
            // The int argument is the length of the array to allocate.
            return new BranchInfo[index];
        }
    };
}
