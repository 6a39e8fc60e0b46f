/*
 * Carries the list of transfer purposes that Gson reads from the "purpose" key of a response, each
 * as a ConsentItem. It can be passed between Android components as a Parcelable: the constructor
 * and CREATOR read the list back in the form writeToParcel wrote it.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.ConsentItem;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PurposeOfTransferResponse extends BaseResponse {

    @Expose
    @SerializedName("purpose")
    ArrayList<ConsentItem> purposeList;

    public ArrayList<ConsentItem> getPurposeList() {
        return purposeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pairs with readArrayList in the Parcel constructor, so the list is the only value this
        // class writes to the parcel.
        dest.writeList(this.purposeList);
    }

    protected PurposeOfTransferResponse(Parcel in) {
        // The ConsentItem class loader lets the parcel rebuild the list elements as that type.
        this.purposeList = in.readArrayList(ConsentItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<PurposeOfTransferResponse> CREATOR = new Parcelable.Creator<PurposeOfTransferResponse>() {
        @Override
        public PurposeOfTransferResponse createFromParcel(Parcel source) {
            return new PurposeOfTransferResponse(source);
        }

        @Override
        public PurposeOfTransferResponse[] newArray(int size) {
            return new PurposeOfTransferResponse[size];
        }
    };
}
