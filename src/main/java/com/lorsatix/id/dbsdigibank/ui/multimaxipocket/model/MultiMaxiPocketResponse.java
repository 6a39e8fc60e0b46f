/*
 * Response holding a new account number and a formatted version of it, read by Gson through the
 * serialized names and also passed between components as a Parcelable. The parcel constructor and
 * writeToParcel each handle the base class's fields first and then the two strings in the same
 * order. Any change to one of them must be mirrored in the other, or the fields will be read back
 * shifted.
 */
package com.lorsatix.id.dbsdigibank.ui.multimaxipocket.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiMaxiPocketResponse extends BaseResponse {
    /**
     * Rebuilds instances through the protected Parcel constructor so that the base class fields
     * are restored as well.
     */
    public static final Parcelable.Creator<MultiMaxiPocketResponse> CREATOR = new Parcelable.Creator<MultiMaxiPocketResponse>() {
        @Override
        public MultiMaxiPocketResponse createFromParcel(Parcel source) {
            return new MultiMaxiPocketResponse(source);
        }

        @Override
        public MultiMaxiPocketResponse[] newArray(int size) {
            return new MultiMaxiPocketResponse[size];
        }
    };
    @Expose
    @SerializedName("newAccountNumber")
    private String newAccountNumber;

    @Expose
    @SerializedName("formattedNewAccountNumber")
    private String formattedNewAccountNumber;

    /**
     * No-argument constructor; both fields stay null until they are set from JSON.
     */
    public MultiMaxiPocketResponse() {
    }

    /**
     * Reads the base fields first, then the two strings in the order writeToParcel writes them.
     */
    protected MultiMaxiPocketResponse(Parcel in) {
        super(in);
        newAccountNumber = in.readString();
        formattedNewAccountNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getNewAccountNumber() {
        return newAccountNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first to match the read order in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(newAccountNumber);
        dest.writeString(formattedNewAccountNumber);
    }
}
