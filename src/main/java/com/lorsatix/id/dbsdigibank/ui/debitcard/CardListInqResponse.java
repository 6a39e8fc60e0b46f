package com.lorsatix.id.dbsdigibank.ui.debitcard;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One card of the card list inquiry.
 */
public class CardListInqResponse implements Parcelable {

    @Expose
    @SerializedName("issueDate")
    private String issueDate;

    @Expose
    @SerializedName("maskedCardId")
    private String maskedCardId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.issueDate);
        dest.writeString(this.maskedCardId);
    }

    public CardListInqResponse() {
    }

    protected CardListInqResponse(Parcel in) {
        this.issueDate = in.readString();
        this.maskedCardId = in.readString();
    }

    public static final Creator<CardListInqResponse> CREATOR = new Creator<CardListInqResponse>() {
        @Override
        public CardListInqResponse createFromParcel(Parcel source) {
            return new CardListInqResponse(source);
        }

        @Override
        public CardListInqResponse[] newArray(int size) {
            return new CardListInqResponse[size];
        }
    };

    public String getIssueDate() {
        return issueDate;
    }

    public String getMaskedCardId() {
        return maskedCardId;
    }
}
