/*
 * Groups a card rewards response with the card's name, number and type so they can travel between
 * Android components as one Parcelable. Values are fixed by the public constructor and only read
 * through getters, and writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.CardsRewardsResponse;

public class CardRewardsInfo implements Parcelable {
    private CardsRewardsResponse cardRewardResponse;
    private String creditCardName;
    private String creditCardNumber;
    private String cardType;

    public CardRewardsInfo(CardsRewardsResponse cardRewardResponse, String creditCardName, String creditCardNumber, String cardType) {
        this.cardRewardResponse = cardRewardResponse;
        this.creditCardName = creditCardName;
        this.creditCardNumber = creditCardNumber;
        this.cardType = cardType;
    }

    public CardsRewardsResponse getCardRewardResponse() {
        return cardRewardResponse;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCreditCardName() {
        return creditCardName;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the response first, then name, number and type. The Parcel constructor reads in
        // exactly this order, so reordering either side shifts every field.
        dest.writeParcelable(this.cardRewardResponse, flags);
        dest.writeString(this.creditCardName);
        dest.writeString(this.creditCardNumber);
        dest.writeString(this.cardType);
    }

    protected CardRewardsInfo(Parcel in) {
        // Passing the response class's loader lets the nested Parcelable be found when it is read
        // back.
        this.cardRewardResponse = in.readParcelable(CardsRewardsResponse.class.getClassLoader());
        this.creditCardName = in.readString();
        this.creditCardNumber = in.readString();
        this.cardType = in.readString();
    }

    /**
     * Parcel calls this to rebuild instances through the protected constructor.
     */
    public static final Parcelable.Creator<CardRewardsInfo> CREATOR = new Parcelable.Creator<CardRewardsInfo>() {
        @Override
        public CardRewardsInfo createFromParcel(Parcel source) {
            return new CardRewardsInfo(source);
        }

        @Override
        public CardRewardsInfo[] newArray(int size) {
            return new CardRewardsInfo[size];
        }
    };
}
