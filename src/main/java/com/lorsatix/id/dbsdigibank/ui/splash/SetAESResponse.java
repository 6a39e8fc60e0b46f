/*
 * Network response that adds one Gson-exposed string, aesKey, to BaseResponse and supports
 * Parcelable. writeToParcel and the Parcel constructor both handle the base fields first and
 * aesKey second. That shared order is what lets a parcel written by one be read back by the other.
 */
package com.lorsatix.id.dbsdigibank.ui.splash;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;

/**
 * Description: Response carrying the AES key.
 */
public class SetAESResponse extends BaseResponse {

    @Expose
    private String aesKey;

    public SetAESResponse() {
    }

    public static final Parcelable.Creator<SetAESResponse> CREATOR = new Parcelable.Creator<SetAESResponse>() {
        @Override
        public SetAESResponse createFromParcel(Parcel in) {
            return new SetAESResponse(in);
        }

        @Override
        public SetAESResponse[] newArray(int size) {
            return new SetAESResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must be written before aesKey because the Parcel constructor reads them
        // in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.aesKey);
    }

    protected SetAESResponse(Parcel in) {
        super(in);
        // Read order mirrors writeToParcel: super(in) consumes the base fields, then this reads
        // aesKey.
        this.aesKey = in.readString();
    }
}
