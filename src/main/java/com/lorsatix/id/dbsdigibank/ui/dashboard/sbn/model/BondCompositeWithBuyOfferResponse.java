/*
 * Extends the bond listing response with a list of buy offer quotes, which Gson fills from the
 * "buyOfferList" key, and carries that list through a Parcel after the parent's data. The Parcel
 * constructor reads the parent's part first and then the list, in the same order writeToParcel
 * writes them, so the two methods must change together.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.BondPriceQuote;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BondCompositeWithBuyOfferResponse extends RetrieveBondsCompositeResponse {

    @SerializedName("buyOfferList")
    private List<BondPriceQuote> buyOfferList;


    public static final Parcelable.Creator<BondCompositeWithBuyOfferResponse> CREATOR = new Parcelable.Creator<BondCompositeWithBuyOfferResponse>() {
        @Override
        public BondCompositeWithBuyOfferResponse createFromParcel(Parcel source) {
            return new BondCompositeWithBuyOfferResponse(source);
        }

        @Override
        public BondCompositeWithBuyOfferResponse[] newArray(int size) {
            return new BondCompositeWithBuyOfferResponse[size];
        }
    };

    protected BondCompositeWithBuyOfferResponse(Parcel in) {
        super(in);
        // readList adds items into a list that already exists, so an empty list has to be created
        // here before it is filled.
        this.buyOfferList = new ArrayList<>();
        in.readList(this.buyOfferList, BondPriceQuote.class.getClassLoader());

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list is written after everything the parent writes, matching the read order in the
        // Parcel constructor.
        dest.writeList(this.buyOfferList);

    }
}
