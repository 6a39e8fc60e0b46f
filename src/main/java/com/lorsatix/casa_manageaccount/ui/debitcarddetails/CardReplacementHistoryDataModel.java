/*
 * Holds one card replacement record, an issue date and a masked card id, as strings that can cross
 * Android component boundaries as a Parcelable.
 */
package com.lorsatix.casa_manageaccount.ui.debitcarddetails;

import android.os.Parcel;
import android.os.Parcelable;

public class CardReplacementHistoryDataModel implements Parcelable {

    private String issueDate;
    private String maskedCardId;

    /**
     * Reads the fields in the order writeToParcel writes them. Changing one order without the
     * other swaps the two strings.
     */
    protected CardReplacementHistoryDataModel(Parcel in) {
        issueDate = in.readString();
        maskedCardId = in.readString();
    }

    public CardReplacementHistoryDataModel() {
    }

    /**
     * The platform calls this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<CardReplacementHistoryDataModel> CREATOR = new Creator<CardReplacementHistoryDataModel>() {
        @Override
        public CardReplacementHistoryDataModel createFromParcel(Parcel in) {
            return new CardReplacementHistoryDataModel(in);
        }

        @Override
        public CardReplacementHistoryDataModel[] newArray(int size) {
            return new CardReplacementHistoryDataModel[size];
        }
    };

    public String getIssueDate() {
        return issueDate;
    }

    public String getMaskedCardId() {
        return maskedCardId;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setMaskedCardId(String maskedCardId) {
        this.maskedCardId = maskedCardId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The issue date goes first and the masked id second; the Parcel constructor relies on
        // this order.
        dest.writeString(issueDate);
        dest.writeString(maskedCardId);
    }
}
