/*
 * Holds a deposit number and deposit account name that Gson reads from JSON keys of the same
 * names. It copies them through a Parcel so the pair can pass between Android components.
 */
package com.lorsatix.fd_manage.ui.maturity_namechange.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FdMaturityInstructionChangeResponseModel implements Parcelable {

    @Expose
    @SerializedName("depositNumber")
    private String depositNumber;
    @Expose
    @SerializedName("depositAccountName")
    private String depositAccountName;

    /**
     * Both fields start null here; CREATOR uses the protected Parcel constructor instead.
     */
    public FdMaturityInstructionChangeResponseModel() {
    }

    public String getDepositAccountName() {
        return depositAccountName;
    }

    public String getDepositNumber() {
        return depositNumber;
    }

    public void setDepositAccountName(String depositAccountName) {
        this.depositAccountName = depositAccountName;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the contract with the Parcel constructor: number first, then account name;
        // swapping either side swaps the values on read.
        dest.writeString(this.depositNumber);
        dest.writeString(this.depositAccountName);
    }

    protected FdMaturityInstructionChangeResponseModel(Parcel in) {
        this.depositNumber = in.readString();
        this.depositAccountName = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<FdMaturityInstructionChangeResponseModel> CREATOR = new Parcelable.Creator<FdMaturityInstructionChangeResponseModel>() {
        @Override
        public FdMaturityInstructionChangeResponseModel createFromParcel(Parcel source) {
            return new FdMaturityInstructionChangeResponseModel(source);
        }

        @Override
        public FdMaturityInstructionChangeResponseModel[] newArray(int size) {
            return new FdMaturityInstructionChangeResponseModel[size];
        }
    };
}
