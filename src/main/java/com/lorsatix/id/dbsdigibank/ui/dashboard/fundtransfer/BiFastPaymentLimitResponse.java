/*
 * Holds the server's limit details for a transfer: a currency pair, transfer and payment types,
 * customer and channel identifiers, record dates, and a list of limit entries. Each entry has max,
 * min and remaining values with their currency codes and a scope. Gson fills it from the JSON keys
 * named in the annotations, and Parcelable lets it move between Android components. writeToParcel
 * writes the BaseResponse fields, then eight strings, then the entry list, and the Parcel
 * constructor reads them in exactly that order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BiFastPaymentLimitResponse extends BaseResponse {

    @SerializedName("fromCurrency")
    @Expose
    private String fromCurrency;
    @SerializedName("toCurrency")
    @Expose
    private String toCurrency;
    @SerializedName("transferType")
    @Expose
    private String transferType;
    @SerializedName("paymentType")
    @Expose
    private String paymentType;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("channelId")
    @Expose
    private String channelId;
    @SerializedName("modifiedDate")
    @Expose
    private String modifiedDate;
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    @SerializedName("limit_amount")
    @Expose
    private ArrayList<LimitAmount> limit_amount = new ArrayList<>();

    protected BiFastPaymentLimitResponse(Parcel in) {
        super(in);
        this.fromCurrency = in.readString();
        this.toCurrency = in.readString();
        this.transferType = in.readString();
        this.paymentType = in.readString();
        this.customerId = in.readString();
        this.channelId = in.readString();
        this.modifiedDate = in.readString();
        this.createdDate = in.readString();
        // createTypedArrayList reads the element count that writeTypedList wrote and rebuilds each
        // entry through LimitAmount.CREATOR. A count of -1 yields null.
        this.limit_amount = in.createTypedArrayList(LimitAmount.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.fromCurrency);
        dest.writeString(this.toCurrency);
        dest.writeString(this.transferType);
        dest.writeString(this.paymentType);
        dest.writeString(this.customerId);
        dest.writeString(this.channelId);
        dest.writeString(this.modifiedDate);
        dest.writeString(this.createdDate);
        dest.writeTypedList(this.limit_amount);
    }

    /**
     * One limit entry. All values stay as strings, and no comparison or arithmetic between them
     * happens here.
     */
    public static class LimitAmount implements Parcelable {

        @SerializedName("maxValue")
        @Expose
        private String maxValue;
        @SerializedName("maxValueCurrencyCode")
        @Expose
        private String maxValueCurrencyCode;
        @SerializedName("minValue")
        @Expose
        private String minValue;
        @SerializedName("minValueCurrencyCode")
        @Expose
        private String minValueCurrencyCode;
        @SerializedName("remainingValue")
        @Expose
        private String remainingValue;
        @SerializedName("remainingValueCurrencyCode")
        @Expose
        private String remainingValueCurrencyCode;
        @SerializedName("scope")
        @Expose
        private String scope;

        protected LimitAmount(Parcel in) {
            this.maxValue = in.readString();
            this.minValueCurrencyCode = in.readString();
            this.minValue = in.readString();
            this.maxValueCurrencyCode = in.readString();
            this.remainingValue = in.readString();
            this.remainingValueCurrencyCode = in.readString();
            this.scope = in.readString();
        }

        /**
         * Returns the same object as the CREATOR field below.
         */
        public static Parcelable.Creator<LimitAmount> getCREATOR() {
            return CREATOR;
        }

        public String getMaxValue() {
            return maxValue;
        }

        public String getMaxValueCurrencyCode() {
            return maxValueCurrencyCode;
        }

        public String getMinValue() {
            return minValue;
        }

        public String getMinValueCurrencyCode() {
            return minValueCurrencyCode;
        }

        public String getRemainingValue() {
            return remainingValue;
        }

        public String getRemainingValueCurrencyCode() {
            return remainingValueCurrencyCode;
        }

        public String getScope() {
            return scope;
        }

        /**
         * Values changed through these setters are what the next writeToParcel call will write.
         */
        public void setMaxValue(String maxValue) {
            this.maxValue = maxValue;
        }

        public void setMaxValueCurrencyCode(String maxValueCurrencyCode) {
            this.maxValueCurrencyCode = maxValueCurrencyCode;
        }

        public void setMinValue(String minValue) {
            this.minValue = minValue;
        }

        public void setMinValueCurrencyCode(String minValueCurrencyCode) {
            this.minValueCurrencyCode = minValueCurrencyCode;
        }

        public void setRemainingValue(String remainingValue) {
            this.remainingValue = remainingValue;
        }

        public void setRemainingValueCurrencyCode(String remainingValueCurrencyCode) {
            this.remainingValueCurrencyCode = remainingValueCurrencyCode;
        }

        public void setScope(String scope) {
            this.scope = scope;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.maxValue);
            dest.writeString(this.minValueCurrencyCode);
            dest.writeString(this.minValue);
            dest.writeString(this.maxValueCurrencyCode);
            dest.writeString(this.remainingValue);
            dest.writeString(this.remainingValueCurrencyCode);
            dest.writeString(this.scope);
        }

        public static final Parcelable.Creator<LimitAmount> CREATOR = new Parcelable.Creator<LimitAmount>() {
            @Override
            public LimitAmount createFromParcel(Parcel source) {
                return new LimitAmount(source);
            }

            @Override
            public LimitAmount[] newArray(int size) {
                return new LimitAmount[size];
            }
        };
    }

    /**
     * Rebuilds the outer response through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<BiFastPaymentLimitResponse> CREATOR = new Parcelable.Creator<BiFastPaymentLimitResponse>() {
        @Override
        public BiFastPaymentLimitResponse createFromParcel(Parcel source) {
            return new BiFastPaymentLimitResponse(source);
        }

        @Override
        public BiFastPaymentLimitResponse[] newArray(int size) {
            return new BiFastPaymentLimitResponse[size];
        }
    };
}
