/*
 * Holds a card id and a loan type, named cardID and loanType in Gson output, and can travel as a
 * Parcelable. loanType starts as INSTALMENT_LOAN and has no setter, so only the Parcel constructor
 * can give it another value.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanRequest2 implements Parcelable {

    public static final Creator<LoanRequest2> CREATOR = new Creator<LoanRequest2>() {
        @Override
        public LoanRequest2 createFromParcel(Parcel in) {
            return new LoanRequest2(in);
        }

        @Override
        public LoanRequest2[] newArray(int size) {
            return new LoanRequest2[size];
        }
    };

    @Expose
    @SerializedName("loanType")
    private String loanType = "INSTALMENT_LOAN";

    @Expose
    @SerializedName("cardID")
    private final String cardID;

    public LoanRequest2(String cardID) {
        this.cardID = cardID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes cardID then loanType; the Parcel constructor reads them in that order, so the two
     * must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardID);
        dest.writeString(this.loanType);
    }

    protected LoanRequest2(Parcel in) {
        cardID = in.readString();
        loanType = in.readString();
    }
}
