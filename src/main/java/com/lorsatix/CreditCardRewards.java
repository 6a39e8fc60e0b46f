/*
 * Bundles a rewards item with a card name and number so the three can travel between Android
 * components as a Parcelable. The Parcel constructor reads the rewards item, then the name, then
 * the number, which is the same order writeToParcel writes them. Changing one order without the
 * other makes the fields read back wrong.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditCardRewards implements Parcelable {
    private RewardItem rewardsResponseDetails;
    private String creditCardName;
    private String creditCardNumber;

    public CreditCardRewards(RewardItem rewardsResponseDetails, String creditCardName, String creditCardNumber) {
        this.rewardsResponseDetails = rewardsResponseDetails;
        this.creditCardName = creditCardName;
        this.creditCardNumber = creditCardNumber;

    }

    protected CreditCardRewards(Parcel in) {
        // The RewardItem class's own loader lets the Parcel instantiate it, and a null written
        // here is read back as null.
        rewardsResponseDetails = in.readParcelable(RewardItem.class.getClassLoader());
        creditCardName = in.readString();
        creditCardNumber = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<CreditCardRewards> CREATOR = new Creator<CreditCardRewards>() {
        @Override
        public CreditCardRewards createFromParcel(Parcel in) {
            return new CreditCardRewards(in);
        }

        @Override
        public CreditCardRewards[] newArray(int size) {
            return new CreditCardRewards[size];
        }
    };

    public String getCreditCardName() {
        return creditCardName;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public RewardItem getRewardsResponseDetails() {
        return rewardsResponseDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(rewardsResponseDetails, flags);
        dest.writeString(creditCardName);
        dest.writeString(creditCardNumber);
    }
}
