/*
 * Holds the card-number, card-sequence and encrypted-CVV strings from a JSON response; Gson fills
 * them through their SerializedName keys. In a Parcel they are written after the base response
 * fields. Only the encrypted CVV has a getter.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response Holder for retriving the CVV
 */
public class RetriveCVVResponse extends BaseResponse {
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    @SerializedName("cardSequence")
    @Expose
    private String cardSequence;

    @SerializedName("encryptedCVV")
    @Expose
    private String encryptedCVV;

    public String getEncryptedCVV() {
        return encryptedCVV;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, and the order of the three strings must match the reads in the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.cardNumber);
        dest.writeString(this.cardSequence);
        dest.writeString(this.encryptedCVV);
    }

    public RetriveCVVResponse() {
    }

    /**
     * Reads in the order writeToParcel writes: base fields, card number, card sequence, then
     * encrypted CVV.
     */
    protected RetriveCVVResponse(Parcel in) {
        super(in);
        this.cardNumber = in.readString();
        this.cardSequence = in.readString();
        this.encryptedCVV = in.readString();
    }

    public static final Parcelable.Creator<RetriveCVVResponse> CREATOR = new Parcelable.Creator<RetriveCVVResponse>() {
        @Override
        public RetriveCVVResponse createFromParcel(Parcel source) {
            return new RetriveCVVResponse(source);
        }

        @Override
        public RetriveCVVResponse[] newArray(int size) {
            return new RetriveCVVResponse[size];
        }
    };
}
