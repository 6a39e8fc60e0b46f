/*
 * Holds the list of remittance purposes, each a country and a purpose name, parsed by Gson and
 * passed as a Parcelable. In the parcel a presence byte comes before the list: 0 for null, or 1
 * followed by the list. A null list therefore survives a round trip as null, not as an empty list.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RemitFTPurposesResponse extends BaseResponse {
    public static final Creator<RemitFTPurposesResponse> CREATOR = new Creator<RemitFTPurposesResponse>() {
        @Override
        public RemitFTPurposesResponse createFromParcel(Parcel in) {
            return new RemitFTPurposesResponse(in);
        }

        @Override
        public RemitFTPurposesResponse[] newArray(int size) {
            return new RemitFTPurposesResponse[size];
        }
    };
    @SerializedName("remitPurposes")
    @Expose
    private ArrayList<RemitPurpose> remitPurposes = null;

    protected RemitFTPurposesResponse(Parcel in) {
        // Reads the presence byte written by writeToParcel; only 1 means a list follows.
        if (in.readByte() == 1) {
            remitPurposes = new ArrayList<>();
            // readList fills the new list and uses RemitPurpose's class loader to rebuild each
            // element.
            in.readList(remitPurposes, RemitPurpose.class.getClassLoader());
        } else {
            remitPurposes = null;
        }
    }

    public RemitFTPurposesResponse() {
        // empty constructor
    }

    public ArrayList<RemitPurpose> getRemitPurposes() {
        return remitPurposes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (remitPurposes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // writeList records each element's class along with its data, which is why the reader
            // needs the class loader.
            dest.writeList(remitPurposes);
        }
    }

    /**
     * One purpose entry linking a purpose name to a country.
     */
    public static class RemitPurpose implements Parcelable {
        public static final Creator<RemitPurpose> CREATOR = new Creator<RemitPurpose>() {
            @Override
            public RemitPurpose createFromParcel(Parcel in) {
                return new RemitPurpose(in);
            }

            @Override
            public RemitPurpose[] newArray(int size) {
                return new RemitPurpose[size];
            }
        };
        @SerializedName("country")
        @Expose
        private String country;
        @SerializedName("purposeName")
        @Expose
        private String purposeName;

        public RemitPurpose() {
            // empty constructor
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getPurposeName() {
            return purposeName;
        }

        public void setPurposeName(String purposeName) {
            this.purposeName = purposeName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Country then purposeName, the same order the Parcel constructor reads them in.
            dest.writeString(country);
            dest.writeString(purposeName);
        }

        protected RemitPurpose(Parcel in) {
            country = in.readString();
            purposeName = in.readString();
        }
    }
}
