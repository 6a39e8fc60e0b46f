package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class VerificationResult implements Parcelable {

    public VerificationResult() {
    }

    protected VerificationResult(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<VerificationResult> CREATOR = new Creator<VerificationResult>() {
        @Override
        public VerificationResult createFromParcel(Parcel source) {
            return new VerificationResult(source);
        }

        @Override
        public VerificationResult[] newArray(int size) {
            return new VerificationResult[size];
        }
    };

}
