package com.lorsatix.qris.ui.qriscoreparser;

import android.os.Parcel;
import android.os.Parcelable;

public class QRISMerchantInfo implements Parcelable {

    private String mPAN;
    private String mId;
    private String mCriteria;

    public QRISMerchantInfo() {
    }

    public String getmPAN() {
        return mPAN;
    }

    public void setmPAN(String mPAN) {
        this.mPAN = mPAN;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public String getmCriteria() {
        return mCriteria;
    }

    public void setmCriteria(String mCriteria) {
        this.mCriteria = mCriteria;
    }

    protected QRISMerchantInfo(Parcel in) {
        this.mPAN = in.readString();
        this.mId = in.readString();
        this.mCriteria = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mPAN);
        dest.writeString(this.mId);
        dest.writeString(this.mCriteria);
    }

    public static final Creator<QRISMerchantInfo> CREATOR = new Creator<QRISMerchantInfo>() {
        @Override
        public QRISMerchantInfo createFromParcel(Parcel source) {
            return new QRISMerchantInfo(source);
        }

        @Override
        public QRISMerchantInfo[] newArray(int size) {
            return new QRISMerchantInfo[size];
        }
    };

}
