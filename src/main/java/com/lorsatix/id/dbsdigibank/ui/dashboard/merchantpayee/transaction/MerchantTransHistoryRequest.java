/*
 * Request body for the transaction-history service whose id setServiceID returns. It holds eight
 * string fields that Gson serializes under the names in their annotations and that also travel
 * through a Parcel. Callers fill it through chained setters, each returning the same instance; the
 * details fragment in this package sets all eight fields, using fixed flag strings plus the
 * merchant id. Reading from and writing to a Parcel both start with the superclass's share and
 * then handle the eight fields in one fixed order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantTransHistoryRequest extends MBBaseRequest {

    /**
     * Parcelable requires this static field. createFromParcel delegates to the protected Parcel
     * constructor, and newArray only allocates an array of the requested size with null entries.
     */
    public static final Parcelable.Creator<MerchantTransHistoryRequest> CREATOR = new Parcelable.Creator<MerchantTransHistoryRequest>() {
        @Override
        public MerchantTransHistoryRequest createFromParcel(Parcel source) {
            return new MerchantTransHistoryRequest(source);
        }

        @Override
        public MerchantTransHistoryRequest[] newArray(int size) {
            return new MerchantTransHistoryRequest[size];
        }
    };
    @SerializedName("relatedRecId")
    @Expose
    private String relatedRecId;
    @SerializedName("amtFrom")
    @Expose
    private String amtFrom;
    @SerializedName("amtTo")
    @Expose
    private String amtTo;
    @SerializedName("isAmtSearch")
    @Expose
    private String isAmtSearch;
    @SerializedName("isLookingForMoreRecords")
    @Expose
    private String isLookingForMoreRecords;
    @SerializedName("isPayeeSearch")
    @Expose
    private String isPayeeSearch;
    @SerializedName("OTPTitle")
    @Expose
    private String OTPTitle;
    @SerializedName("isMerchantHistory")
    @Expose
    private String isMerchantHistory;

    /**
     * Every field stays null until its setter runs; by default Gson leaves null fields out of its
     * output.
     */
    public MerchantTransHistoryRequest() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, after super(in) has
     * consumed the base class's share. Adding, removing or reordering a field on one side without
     * the other shifts every later read.
     */
    protected MerchantTransHistoryRequest(Parcel in) {
        super(in);
        this.relatedRecId = in.readString();
        this.amtFrom = in.readString();
        this.amtTo = in.readString();
        this.isAmtSearch = in.readString();
        this.isLookingForMoreRecords = in.readString();
        this.isPayeeSearch = in.readString();
        this.OTPTitle = in.readString();
        this.isMerchantHistory = in.readString();
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Like every setter here, it stores the value as given, without checks, and returns this so
     * calls can be chained.
     */
    public MerchantTransHistoryRequest setAmtFrom(String amtFrom) {
        this.amtFrom = amtFrom;
        return this;
    }

    public MerchantTransHistoryRequest setAmtTo(String amtTo) {
        this.amtTo = amtTo;
        return this;
    }

    public MerchantTransHistoryRequest setIsAmtSearch(String isAmtSearch) {
        this.isAmtSearch = isAmtSearch;
        return this;
    }

    public MerchantTransHistoryRequest setIsLookingForMoreRecords(String isLookingForMoreRecords) {
        this.isLookingForMoreRecords = isLookingForMoreRecords;
        return this;
    }

    public MerchantTransHistoryRequest setIsMerchantHistory(String isMerchantHistory) {
        this.isMerchantHistory = isMerchantHistory;
        return this;
    }

    public MerchantTransHistoryRequest setIsPayeeSearch(String isPayeeSearch) {
        this.isPayeeSearch = isPayeeSearch;
        return this;
    }

    public MerchantTransHistoryRequest setOTPTitle(String OTPTitle) {
        this.OTPTitle = OTPTitle;
        return this;
    }

    public MerchantTransHistoryRequest setRelatedRecId(String relatedRecId) {
        this.relatedRecId = relatedRecId;
        return this;
    }

    /**
     * Sets nothing; it returns the same fixed service identifier on every call.
     */
    @Override
    public String setServiceID() {
        return "retrievePersonalFinanceTrans";
    }

    /**
     * Writes the base class's data first, then the eight strings in the order the Parcel
     * constructor reads them. writeString accepts null, so unset fields come back as null after
     * the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.relatedRecId);
        dest.writeString(this.amtFrom);
        dest.writeString(this.amtTo);
        dest.writeString(this.isAmtSearch);
        dest.writeString(this.isLookingForMoreRecords);
        dest.writeString(this.isPayeeSearch);
        dest.writeString(this.OTPTitle);
        dest.writeString(this.isMerchantHistory);
    }
}
