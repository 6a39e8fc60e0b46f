/*
 * Parcelable holder for a Gson-parsed list of store locations under the storeDetails key. The list
 * is written and read as a typed list, so it can be passed between screens in a Bundle.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.StoreLocation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveStoresDetailsCCResponse implements Parcelable {

    /**
     * Stays null when the JSON has no storeDetails key.
     */
    @SerializedName("storeDetails")
    @Expose
    private List<StoreLocation> storeDetails = null;

    public List<StoreLocation> getStoreDetails() {
        return storeDetails;
    }

    public RetrieveStoresDetailsCCResponse() {
    }

    /**
     * Reads the list back with StoreLocation.CREATOR; a null list written by writeTypedList comes
     * back as null.
     */
    protected RetrieveStoresDetailsCCResponse(Parcel in) {
        storeDetails = in.createTypedArrayList(StoreLocation.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor, which reads just this one list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(storeDetails);
    }


    public static final Creator<RetrieveStoresDetailsCCResponse> CREATOR = new Creator<RetrieveStoresDetailsCCResponse>() {
        @Override
        public RetrieveStoresDetailsCCResponse createFromParcel(Parcel in) {
            return new RetrieveStoresDetailsCCResponse(in);
        }

        @Override
        public RetrieveStoresDetailsCCResponse[] newArray(int size) {
            return new RetrieveStoresDetailsCCResponse[size];
        }
    };
}
