/*
 * Carries the data returned after a card replacement request, mapped by Gson from the JSON keys
 * named in each @SerializedName and passed between Android components as a Parcelable. Its ten
 * strings are written after the base class's data and read back in the same order, so the
 * constructor and writeToParcel must change together.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardReplacementSuccessResponse extends BaseResponse {
    public CardReplacementSuccessResponse() {
    }

    /**
     * Gson fills this field from the "CarDBID" key; it is also the first string written and read
     * after the base data.
     */
    @Expose
    @SerializedName("CarDBID")
    private String occupation;

    /**
     * Both accessors read and write the statusDesc field inherited from BaseResponse.
     */
    @Override
    public String getStatusDesc() {
        return statusDesc;
    }

    @Override
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }


    @Expose
    @SerializedName("authStatusCode")
    private String authStatusCode;

    @Expose
    @SerializedName("ExpiryDate")
    private String expiryDate;

    @Expose
    @SerializedName("ProdSubType")
    private String prodSubType;

    @Expose
    @SerializedName("ProdType")
    private String prodType;

    @Expose
    @SerializedName("IssueDate")
    private String issueDate;

    @Expose
    @SerializedName("isValidOTPReceived")
    private String isValidOTPReceived;

    @Expose
    @SerializedName("CardId")
    private String cardId;

    @Expose
    @SerializedName("CardType")
    private String cardType;

    @Expose
    @SerializedName("CardExpiryDate")
    private String cardExpiryDate;

    public int describeContents() {
        return 0;
    }

    /**
     * The order here mirrors writeToParcel field by field; a new field must go at the same
     * position in both methods, or every later value shifts.
     */
    protected CardReplacementSuccessResponse(Parcel in) {
        super(in);
        occupation = in.readString();
        authStatusCode = in.readString();
        expiryDate = in.readString();
        prodSubType = in.readString();
        prodType = in.readString();
        issueDate = in.readString();
        isValidOTPReceived = in.readString();
        cardId = in.readString();
        cardType = in.readString();
        cardExpiryDate = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(occupation);
        dest.writeString(authStatusCode);
        dest.writeString(expiryDate);
        dest.writeString(prodSubType);
        dest.writeString(prodType);
        dest.writeString(issueDate);
        dest.writeString(isValidOTPReceived);
        dest.writeString(cardId);
        dest.writeString(cardType);
        dest.writeString(cardExpiryDate);
    }

    /**
     * Rebuilds instances through the protected parcel constructor; newArray only allocates an
     * empty array of the given size.
     */
    public static final Parcelable.Creator<CardReplacementSuccessResponse> CREATOR = new Parcelable.Creator<CardReplacementSuccessResponse>() {
        @Override
        public CardReplacementSuccessResponse createFromParcel(Parcel in) {
            return new CardReplacementSuccessResponse(in);
        }

        @Override
        public CardReplacementSuccessResponse[] newArray(int size) {
            return new CardReplacementSuccessResponse[size];
        }
    };
}
