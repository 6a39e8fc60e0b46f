/*
 * Card summary that Gson fills from the JSON keys named in the annotations and that Android can
 * pass between components as a Parcel. writeToParcel and the Parcel constructor must handle fields
 * in the same order: five strings, then one byte for the nullable flag.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardSummary implements Parcelable {

    @SerializedName("TotalPoints")
    @Expose
    private String totalPoints;
    @SerializedName("CardDesc")
    @Expose
    private String cardDesc;
    @SerializedName("CardNum")
    @Expose
    private String cardNum;
    @SerializedName("AccountId")
    @Expose
    private String accountId;
    @SerializedName("CardType")
    @Expose
    private String cardType;
    @SerializedName("isSingleCardFlow")
    @Expose
    private Boolean isSingleCardFlow;

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field on one side only
     * shifts every later read.
     */
    protected CardSummary(Parcel in) {
        totalPoints = in.readString();
        cardDesc = in.readString();
        cardNum = in.readString();
        accountId = in.readString();
        cardType = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte tmpIsSingleCardFlow = in.readByte();
        // Any byte other than 0 or 1 reads back as false, not just 2.
        isSingleCardFlow = tmpIsSingleCardFlow == 0 ? null : tmpIsSingleCardFlow == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalPoints);
        dest.writeString(cardDesc);
        dest.writeString(cardNum);
        dest.writeString(accountId);
        dest.writeString(cardType);
        dest.writeByte((byte) (isSingleCardFlow == null ? 0 : isSingleCardFlow ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CardSummary> CREATOR = new Creator<CardSummary>() {
        @Override
        public CardSummary createFromParcel(Parcel in) {
            return new CardSummary(in);
        }

        @Override
        public CardSummary[] newArray(int size) {
            return new CardSummary[size];
        }
    };
}
