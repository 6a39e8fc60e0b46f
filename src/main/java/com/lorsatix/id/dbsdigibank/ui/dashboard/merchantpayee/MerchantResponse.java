/*
 * Describes one merchant payee: its identity (id, name, registration reference, image name) and
 * its limit data, such as available, current and maximum daily limits, all mapped by Gson as
 * Strings. It is Parcelable through BaseResponse, which writes the base state first; the class
 * then writes its own fields in a fixed order that the Parcel constructor mirrors. equals and
 * hashCode use merchantId alone, so hash-based collections treat two entries with the same id as
 * one.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class MerchantResponse extends BaseResponse
{
    public static final Creator<MerchantResponse> CREATOR = new Creator<MerchantResponse>()
    {
        @Override
        public MerchantResponse createFromParcel (Parcel parcel)
        {
            return new MerchantResponse(parcel);
        }

        @Override
        public MerchantResponse[] newArray (int i)
        {
            return new MerchantResponse[i];
        }
    };
    /**
     * These six fields are package-private, so classes in this package can read them directly; of
     * the six, only maxDailyLimitOfMerchant and currentDailyLimit have getters here.
     */
    @Expose
    @SerializedName("maxDailyLimitOfMerchant")
    String maxDailyLimitOfMerchant;
    @Expose
    @SerializedName("currentDailyLimit")
    String currentDailyLimit;
    /**
     * A primitive int, so it reads as 0 when the JSON lacks this key.
     */
    @Expose
    @SerializedName("opstatus_getLimitsByMerchantId")
    int opstatus_getLimitsByMerchantId;
    @Expose
    @SerializedName("opstatus_getMerchantLimits")
    int opstatus_getMerchantLimits;
    @Expose
    @SerializedName("merchant_limitType")
    String merchant_limitType;
    @Expose
    @SerializedName("merchant_frequency")
    String merchant_frequency;
    @Expose
    @SerializedName("merchantId")
    private String merchantId;
    @Expose
    @SerializedName("merchantName")
    private String merchantName;
    @Expose
    @SerializedName("registrationReference")
    private String registrationReference;
    @Expose
    @SerializedName("imageName")
    private String imageName;
    @Expose
    @SerializedName("availableLimit")
    private String availableLimit;
    @Expose
    @SerializedName("limitReference")
    private String limitReference;
    @Expose
    @SerializedName("limitType")
    private String limitType;
    @Expose
    @SerializedName("frequency")
    private String frequency;
    @Expose
    @SerializedName("status")
    private String status;

    public String getMaxDailyLimitOfMerchant() {
        return maxDailyLimitOfMerchant;
    }

    /**
     * Writes the opstatus field inherited from BaseResponse, the same field getOpstatus reads; the
     * two per-call opstatus ints above are separate fields.
     */
    @Override
    public void setOpstatus(int opstatus) {
        this.opstatus = opstatus;
    }

    public String getCurrentDailyLimit() {
        return currentDailyLimit;
    }

    @Override
    public int getOpstatus() { return opstatus; }

    public String getMerchantId ()
    {
        return merchantId;
    }

    public String getMerchantName ()
    {
        return merchantName;
    }

    public String getRegistrationReference ()
    {
        return registrationReference;
    }

    public String getImageName ()
    {
        return imageName;
    }

    public String getAvailableLimit ()
    {
        return availableLimit;
    }

    public MerchantResponse() {
    }

    /**
     * Must read in the order writeToParcel writes: base state, two limit strings, the two opstatus
     * ints, then eleven strings; a mismatch would misread every later value.
     */
    protected MerchantResponse(Parcel in) {
        super(in);
        maxDailyLimitOfMerchant = in.readString();
        currentDailyLimit = in.readString();
        opstatus_getLimitsByMerchantId = in.readInt();
        opstatus_getMerchantLimits = in.readInt();
        merchant_limitType = in.readString();
        merchant_frequency = in.readString();
        merchantId = in.readString();
        merchantName = in.readString();
        registrationReference = in.readString();
        imageName = in.readString();
        availableLimit = in.readString();
        limitReference = in.readString();
        limitType = in.readString();
        frequency = in.readString();
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(maxDailyLimitOfMerchant);
        dest.writeString(currentDailyLimit);
        dest.writeInt(opstatus_getLimitsByMerchantId);
        dest.writeInt(opstatus_getMerchantLimits);
        dest.writeString(merchant_limitType);
        dest.writeString(merchant_frequency);
        dest.writeString(merchantId);
        dest.writeString(merchantName);
        dest.writeString(registrationReference);
        dest.writeString(imageName);
        dest.writeString(availableLimit);
        dest.writeString(limitReference);
        dest.writeString(limitType);
        dest.writeString(frequency);
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares only merchantId, and checks getClass() rather than using instanceof, so a subclass
     * instance never equals a MerchantResponse; two entries whose merchantId is null in both count
     * as equal, since Objects.equals(null, null) is true.
     */
    @Override
    public boolean equals(final Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass())
            return false;
        MerchantResponse that = (MerchantResponse) object;
        return Objects.equals(merchantId, that.merchantId);
    }

    /**
     * Hashes only merchantId to stay consistent with equals, so entries with the same id but
     * different limits share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(merchantId);
    }
}
