/*
 * Holds the card list returned by a network call and carries it across Android parcels. Gson reads
 * the list from the CardListInqResponse key. writeToParcel writes the base fields and then the
 * list, and the Parcel constructor reads them back in that same order, so both must change
 * together.
 */
package com.lorsatix.id.dbsdigibank.ui.debitcard;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CardListResponse extends BaseResponse {

    @SerializedName("CardListInqResponse")
    private ArrayList<CardListInqResponse> cardListInqResponses;

    public CardListResponse() {
    }

    /**
     * Returns the list as Gson filled it, or null when the response had no CardListInqResponse
     * key.
     */
    public ArrayList<CardListInqResponse> getCardListInqResponses() {
        return cardListInqResponses;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(cardListInqResponses);
    }

    protected CardListResponse(Parcel in) {
        super(in);
        // Rebuilds each element with CardListInqResponse.CREATOR, in the order writeTypedList
        // wrote them after the base fields.
        cardListInqResponses = in.createTypedArrayList(CardListInqResponse.CREATOR);
    }

    public static final Creator<CardListResponse> CREATOR = new Creator<CardListResponse>() {
        @Override
        public CardListResponse createFromParcel(Parcel source) {
            return new CardListResponse(source);
        }

        @Override
        public CardListResponse[] newArray(int size) {
            return new CardListResponse[size];
        }
    };


}
