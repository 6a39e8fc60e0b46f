/*
 * Response to the mother's maiden name check. It adds a date of birth and a middle name, read from
 * the JSON keys "DateOfBirth" and "MiddleName", on top of BaseResponse. It can be passed through a
 * Parcel, and CREATOR rebuilds it with the protected constructor.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class MotherMaidenResponse extends BaseResponse {

    @SerializedName("DateOfBirth")
    private String dateOfBirth;
    @SerializedName("MiddleName")
    private String middleName;

    protected MotherMaidenResponse(Parcel in) {
        // Reads the parent's fields first, then dateOfBirth, then middleName. This order must
        // match writeToParcel exactly, or the values land in the wrong fields.
        super(in);
        this.dateOfBirth = in.readString();
        this.middleName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.dateOfBirth);
        dest.writeString(this.middleName);
    }

    public static final Parcelable.Creator<MotherMaidenResponse> CREATOR = new Parcelable.Creator<MotherMaidenResponse>() {
        @Override
        public MotherMaidenResponse createFromParcel(Parcel source) {
            return new MotherMaidenResponse(source);
        }

        @Override
        public MotherMaidenResponse[] newArray(int size) {
            return new MotherMaidenResponse[size];
        }
    };
}
