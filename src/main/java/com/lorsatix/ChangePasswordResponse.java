package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer of changePassword. Only the common response fields are read; it is handed back to the
 * calling screen as a Parcelable extra.
 */
public class ChangePasswordResponse extends BaseResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public ChangePasswordResponse() {
    }

    protected ChangePasswordResponse(Parcel in) {
        super(in);
    }

    public static final Creator<ChangePasswordResponse> CREATOR = new Creator<ChangePasswordResponse>() {
        @Override
        public ChangePasswordResponse createFromParcel(Parcel source) {
            return new ChangePasswordResponse(source);
        }

        @Override
        public ChangePasswordResponse[] newArray(int size) {
            return new ChangePasswordResponse[size];
        }
    };
}
