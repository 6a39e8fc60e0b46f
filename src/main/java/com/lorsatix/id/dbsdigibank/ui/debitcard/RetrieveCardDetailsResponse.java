/*
 * Holds card details from a network response. Gson reads each field from the key in its
 * annotation, and every value stays a string, including limits, day counts and dates. Parcel
 * support writes the base fields and then the sixteen strings in one fixed order, and the
 * constructor reads them back in exactly that order. Adding, removing or reordering a field
 * therefore needs the same change in both places. Nine fields have getters; the currency, limit
 * and block-date fields travel through parcels but are not exposed.
 */
package com.lorsatix.id.dbsdigibank.ui.debitcard;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class RetrieveCardDetailsResponse extends BaseResponse {

    /**
     * Several fields start with a capital letter. The annotation, not the Java name, sets the JSON
     * key, so renaming a field does not change deserialization.
     */
    @SerializedName("OverSeasActStatus")
    private String OverSeasActStatus;
    @SerializedName("DomesticCur")
    private String DomesticCur;
    @SerializedName("permanentBlockDays")
    private String permanentBlockDays;
    @SerializedName("CardId")
    private String CardId;
    @SerializedName("cardReissuedCount")
    private String cardReissuedCount;
    @SerializedName("OverseasCur")
    private String OverseasCur;
    /**
     * Limits stay strings as received; any numeric use must parse them and handle null when the
     * key is absent.
     */
    @SerializedName("OverseasATMLimit")
    private String OverseasATMLimit;
    @SerializedName("blockCodeDate")
    private String blockCodeDate;
    @SerializedName("UnmaskedCardId")
    private String UnmaskedCardId;
    @SerializedName("DomesticPOSLimit")
    private String DomesticPOSLimit;
    @SerializedName("CardExpiryDate")
    private String CardExpiryDate;
    @SerializedName("OverseasPOSLimit")
    private String OverseasPOSLimit;
    @SerializedName("DomesticATMLimit")
    private String DomesticATMLimit;
    @SerializedName("blockedDays")
    private String blockedDays;
    @SerializedName("productSubtype")
    private String productSubtype;
    @SerializedName("cardStatus")
    private String cardStatus;

    /**
     * Day counts are returned as raw strings, or null when the response lacks the key.
     */
    public String getBlockedDays() {
        return blockedDays;
    }

    public String getCardExpiryDate() {
        return CardExpiryDate;
    }

    public String getCardId() {
        return CardId;
    }

    public String getCardReissuedCount() {
        return cardReissuedCount;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getOverSeasActStatus() {
        return OverSeasActStatus;
    }

    public String getPermanentBlockDays() {
        return permanentBlockDays;
    }

    public String getProductSubtype() {
        return productSubtype;
    }

    /**
     * Comes from its own UnmaskedCardId key, separate from CardId.
     */
    public String getUnmaskedCardId() {
        return UnmaskedCardId;
    }

    public RetrieveCardDetailsResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This sequence is the parcel layout; the constructor below must read in exactly the same
        // order.
        dest.writeString(this.OverSeasActStatus);
        dest.writeString(this.DomesticCur);
        dest.writeString(this.permanentBlockDays);
        dest.writeString(this.CardId);
        dest.writeString(this.cardReissuedCount);
        dest.writeString(this.OverseasCur);
        dest.writeString(this.OverseasATMLimit);
        dest.writeString(this.blockCodeDate);
        dest.writeString(this.UnmaskedCardId);
        dest.writeString(this.DomesticPOSLimit);
        dest.writeString(this.CardExpiryDate);
        dest.writeString(this.OverseasPOSLimit);
        dest.writeString(this.DomesticATMLimit);
        dest.writeString(this.blockedDays);
        dest.writeString(this.productSubtype);
        dest.writeString(this.cardStatus);
    }

    protected RetrieveCardDetailsResponse(Parcel in) {
        // Base fields are read first, matching super.writeToParcel.
        super(in);
        this.OverSeasActStatus = in.readString();
        this.DomesticCur = in.readString();
        this.permanentBlockDays = in.readString();
        this.CardId = in.readString();
        this.cardReissuedCount = in.readString();
        this.OverseasCur = in.readString();
        this.OverseasATMLimit = in.readString();
        this.blockCodeDate = in.readString();
        this.UnmaskedCardId = in.readString();
        this.DomesticPOSLimit = in.readString();
        this.CardExpiryDate = in.readString();
        this.OverseasPOSLimit = in.readString();
        this.DomesticATMLimit = in.readString();
        this.blockedDays = in.readString();
        this.productSubtype = in.readString();
        this.cardStatus = in.readString();
    }

    public static final Creator<RetrieveCardDetailsResponse> CREATOR = new Creator<RetrieveCardDetailsResponse>() {
        @Override
        public RetrieveCardDetailsResponse createFromParcel(Parcel source) {
            return new RetrieveCardDetailsResponse(source);
        }

        @Override
        public RetrieveCardDetailsResponse[] newArray(int size) {
            return new RetrieveCardDetailsResponse[size];
        }
    };
}
