/*
 * Wraps the bond transaction list that Gson reads from "bondDetailCollection" and moves it through
 * a Parcel. Both writeToParcel and the Parcel constructor handle only this list and do not call
 * into BaseResponse, so the parcel carries just the list, and both sides stay in step.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.BondTransaction;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RetrieveSBNBondOrderStatusResponse extends BaseResponse {

    @SerializedName("bondDetailCollection")
    @Expose
    private List<BondTransaction> bondDetailCollection;

    public RetrieveSBNBondOrderStatusResponse() {
    }

    protected RetrieveSBNBondOrderStatusResponse(Parcel in) {
        // The list is created before readList fills it, so getBondDetailCollection returns a list,
        // not null, on an instance built from a parcel.
        this.bondDetailCollection = new ArrayList<>();
        in.readList(this.bondDetailCollection, BondTransaction.class.getClassLoader());
    }

    public static final Parcelable.Creator<RetrieveSBNBondOrderStatusResponse> CREATOR = new Parcelable.Creator<RetrieveSBNBondOrderStatusResponse>() {
        @Override
        public RetrieveSBNBondOrderStatusResponse createFromParcel(Parcel in) {
            return new RetrieveSBNBondOrderStatusResponse(in);
        }

        @Override
        public RetrieveSBNBondOrderStatusResponse[] newArray(int size) {
            return (new RetrieveSBNBondOrderStatusResponse[size]);
        }
    };

    public List<BondTransaction> getBondDetailCollection() {
        return bondDetailCollection;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.bondDetailCollection);
    }

}
