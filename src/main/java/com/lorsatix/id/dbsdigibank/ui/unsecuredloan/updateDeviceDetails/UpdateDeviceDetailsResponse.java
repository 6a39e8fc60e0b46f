/*
 * Response model for the device-details update call. It adds five string fields on top of
 * BaseResponse's own state, and for parcelling it writes and reads the superclass part first and
 * then its own fields in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateDeviceDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

public class UpdateDeviceDetailsResponse extends BaseResponse {
    private String status;
    private String applicationId;
    private String code;
    private String message;
    private String httpStatusCode;

    protected UpdateDeviceDetailsResponse(Parcel in) {
        // The superclass must consume its bytes first, because writeToParcel writes them first.
        // Otherwise status would read superclass data.
        super(in);
        this.status = in.readString();
        this.applicationId = in.readString();
        this.code = in.readString();
        this.message = in.readString();
        this.httpStatusCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The five strings follow the superclass data in this order, matching the constructor.
        dest.writeString(this.status);
        dest.writeString(this.applicationId);
        dest.writeString(this.code);
        dest.writeString(this.message);
        dest.writeString(this.httpStatusCode);
    }

    /**
     * No-argument constructor for Gson. It leaves every field null.
     */
    public UpdateDeviceDetailsResponse() {
    }

    public static final Parcelable.Creator<UpdateDeviceDetailsResponse> CREATOR = new Parcelable.Creator<UpdateDeviceDetailsResponse>() {
        @Override
        public UpdateDeviceDetailsResponse createFromParcel(Parcel source) {
            return new UpdateDeviceDetailsResponse(source);
        }

        @Override
        public UpdateDeviceDetailsResponse[] newArray(int size) {
            return new UpdateDeviceDetailsResponse[size];
        }
    };
}
