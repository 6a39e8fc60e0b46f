/*
 * Carries one binding reference string, which Gson maps from the JSON key "bindingReference" and
 * which Android can pass between components as a Parcelable. The parcel holds only that string, so
 * writeToParcel and the Parcel constructor must stay in step.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class PartnerIdRequest implements Parcelable {

    @SerializedName("bindingReference")
    String bindingReference;

    public PartnerIdRequest(String bindingReference) {
        this.bindingReference = bindingReference;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.bindingReference);
    }

    /**
     * Reads back the single string written by writeToParcel; a null reference is written as null
     * and read back as null.
     */
    protected PartnerIdRequest(Parcel in) {
        this.bindingReference = in.readString();
    }

    public static final Parcelable.Creator<PartnerIdRequest> CREATOR = new Parcelable.Creator<PartnerIdRequest>() {
        @Override
        public PartnerIdRequest createFromParcel(Parcel source) {
            return new PartnerIdRequest(source);
        }

        @Override
        public PartnerIdRequest[] newArray(int size) {
            return new PartnerIdRequest[size];
        }
    };
}
