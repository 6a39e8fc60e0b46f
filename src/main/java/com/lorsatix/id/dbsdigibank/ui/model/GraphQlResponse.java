/*
 * Holds a response whose data and error values arrive as plain strings from JSON via
 * @SerializedName, and moves them through a Parcel with data written before error.
 */
package com.lorsatix.id.dbsdigibank.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GraphQlResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    public String data;

    @Expose
    @SerializedName("error")
    public String error;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these two strings are written; the parcel constructor reads them back in the same
        // order, data then error.
        dest.writeString(this.data);
        dest.writeString(this.error);
    }

    /**
     * Leaves both fields null until they are filled.
     */
    public GraphQlResponse() {
    }

    protected GraphQlResponse(Parcel in) {
        this.data = in.readString();
        this.error = in.readString();
    }

    public static final Parcelable.Creator<GraphQlResponse> CREATOR = new Parcelable.Creator<GraphQlResponse>() {
        @Override
        public GraphQlResponse createFromParcel(Parcel source) {
            return new GraphQlResponse(source);
        }

        @Override
        public GraphQlResponse[] newArray(int size) {
            return new GraphQlResponse[size];
        }
    };
}
