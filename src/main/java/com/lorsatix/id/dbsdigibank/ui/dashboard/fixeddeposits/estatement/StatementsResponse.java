/*
 * Holds two lists of RecentResponse entries, under the JSON keys recent and curr_Year, and carries
 * them as a Parcelable. Unlike EStatementResponse, the fields have no initializers, so a key
 * missing from the JSON leaves its list null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.estatement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatementsResponse implements Parcelable{

    @Expose
    @SerializedName("recent")
    private ArrayList<RecentResponse> recent;

    @Expose
    @SerializedName("curr_Year")
    private ArrayList<RecentResponse> curr_Year;

    /**
     * Reads recent before curr_Year, the order writeToParcel uses; a list written as null comes
     * back as null.
     */
    protected StatementsResponse(Parcel in) {
        recent = in.createTypedArrayList(RecentResponse.CREATOR);
        curr_Year = in.createTypedArrayList(RecentResponse.CREATOR);
    }

    public static final Creator<StatementsResponse> CREATOR = new Creator<StatementsResponse>() {
        @Override
        public StatementsResponse createFromParcel(Parcel in) {
            return new StatementsResponse(in);
        }

        @Override
        public StatementsResponse[] newArray(int size) {
            return new StatementsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(recent);
        dest.writeTypedList(curr_Year);
    }
}
