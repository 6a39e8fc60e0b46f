package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Answer of changeEmail and updateEmail; only the common response fields are read. It is handed back to the
 * profile screen as a Parcelable extra.
 */
public class ChangeEmailResponse extends BaseResponse {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public ChangeEmailResponse() {
    }

    protected ChangeEmailResponse(Parcel in) {
        super(in);
    }

    public static final Creator<ChangeEmailResponse> CREATOR = new Creator<ChangeEmailResponse>() {
        @Override
        public ChangeEmailResponse createFromParcel(Parcel source) {
            return new ChangeEmailResponse(source);
        }

        @Override
        public ChangeEmailResponse[] newArray(int size) {
            return new ChangeEmailResponse[size];
        }
    };
}
