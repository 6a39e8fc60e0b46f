/*
 * Carries six lien fields that Gson maps by their serialized names and that travel between Android
 * components in a Parcel. The fields can only be filled through setters. writeToParcel and the
 * protected Parcel constructor must keep the same field order. Each of the two Integer fields is
 * preceded by a flag byte, so null survives the round trip, while strings go through writeString
 * and readString directly.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LienDetails implements Parcelable {
    @SerializedName("lienAmount")
    @Expose
    private Integer lienAmount;
    @SerializedName("lienRemarks")
    @Expose
    private String lienRemarks;
    @SerializedName("lienCurrencyType")
    @Expose
    private String lienCurrencyType;
    @SerializedName("lienTenure")
    @Expose
    private Integer lienTenure;
    @SerializedName("lienReasonCode")
    @Expose
    private String lienReasonCode;
    @SerializedName("tenureType")
    @Expose
    private String tenureType;

    public LienDetails() {
    }

    public void setLienAmount(Integer lienAmount) {
        this.lienAmount = lienAmount;
    }

    public void setLienCurrencyType(String lienCurrencyType) {
        this.lienCurrencyType = lienCurrencyType;
    }

    public void setLienReasonCode(String lienReasonCode) {
        this.lienReasonCode = lienReasonCode;
    }

    public int describeContents() {
        return 0;
    }

    public void setLienRemarks(String lienRemarks) {
        this.lienRemarks = lienRemarks;
    }

    public void setLienTenure(Integer lienTenure) {
        this.lienTenure = lienTenure;
    }

    public void setTenureType(String tenureType) {
        this.tenureType = tenureType;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Flag 0 means null and no int follows. Flag 1 is followed by the value, so a lienAmount
        // of 5000 writes 1 and then 5000.
        if (this.lienAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.lienAmount.intValue());
        }
        parcel.writeString(this.lienRemarks);
        parcel.writeString(this.lienCurrencyType);
        if (this.lienTenure == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.lienTenure.intValue());
        }
        parcel.writeString(this.lienReasonCode);
        parcel.writeString(this.tenureType);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<LienDetails> CREATOR = new Parcelable.Creator<LienDetails>() {
        public LienDetails createFromParcel(Parcel parcel) {
            return new LienDetails(parcel);
        }

        public LienDetails[] newArray(int size) {
            return new LienDetails[size];
        }
    };


    /**
     * Reads in exactly the order writeToParcel wrote. Any flag byte other than 0 counts as
     * present, and the int is boxed back into an Integer.
     */
    protected LienDetails(Parcel parcel) {
        if (parcel.readByte() == 0) {
            this.lienAmount = null;
        } else {
            this.lienAmount = parcel.readInt();
        }
        this.lienRemarks = parcel.readString();
        this.lienCurrencyType = parcel.readString();
        if (parcel.readByte() == 0) {
            this.lienTenure = null;
        } else {
            this.lienTenure = parcel.readInt();
        }
        this.lienReasonCode = parcel.readString();
        this.tenureType = parcel.readString();
    }
}
