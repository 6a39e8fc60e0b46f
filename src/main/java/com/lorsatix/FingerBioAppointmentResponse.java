package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer to the booking of a fingerprint (biometric) appointment; only the common response
 * fields are read.
 */
public class FingerBioAppointmentResponse extends BaseResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public FingerBioAppointmentResponse() {
    }

    protected FingerBioAppointmentResponse(Parcel in) {
        super(in);
    }

    public static final Creator<FingerBioAppointmentResponse> CREATOR = new Creator<FingerBioAppointmentResponse>() {
        @Override
        public FingerBioAppointmentResponse createFromParcel(Parcel source) {
            return new FingerBioAppointmentResponse(source);
        }

        @Override
        public FingerBioAppointmentResponse[] newArray(int size) {
            return new FingerBioAppointmentResponse[size];
        }
    };
}
