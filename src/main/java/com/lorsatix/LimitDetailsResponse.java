/*
 * Response model for limit details: Gson maps a "limitDetails" array of LimitDetail entries, each
 * with currencies, transfer and payment types, IDs, dates and a "limit_amount" list of
 * LimitsAmount values with their currency codes. All three levels implement Parcelable by hand;
 * each Parcel constructor reads fields in exactly the order its writeToParcel writes them, and
 * nested lists go through writeTypedList and the matching CREATOR. The outer response writes and
 * reads its BaseResponse part before its own list. Only some fields have getters.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LimitDetailsResponse extends BaseResponse {

    /**
     * Rebuilds the response through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<LimitDetailsResponse> CREATOR = new Parcelable.Creator<LimitDetailsResponse>() {
        public LimitDetailsResponse createFromParcel(Parcel source) {
            return new LimitDetailsResponse(source);
        }

        public LimitDetailsResponse[] newArray(int size) {
            return new LimitDetailsResponse[size];
        }
    };
    @SerializedName("limitDetails")
    @Expose
    private ArrayList<LimitDetail> limitDetails = new ArrayList<LimitDetailsResponse.LimitDetail>();

    public int describeContents() {
        return 0;
    }

    public ArrayList<LimitDetailsResponse.LimitDetail> getLimitDetails() {
        return limitDetails;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The base part goes first; the Parcel constructor calls super(in) before reading the
        // list, and the two orders must stay in step.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.limitDetails);
    }

    public LimitDetailsResponse() {
    }

    public static class LimitDetail implements Parcelable {

        public static final Parcelable.Creator<LimitDetailsResponse.LimitDetail> CREATOR = new Parcelable.Creator<LimitDetailsResponse.LimitDetail>() {
            public LimitDetailsResponse.LimitDetail createFromParcel(Parcel source) {
                return new LimitDetailsResponse.LimitDetail(source);
            }

            public LimitDetailsResponse.LimitDetail[] newArray(int size) {
                return new LimitDetailsResponse.LimitDetail[size];
            }
        };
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
        @SerializedName("channelID")
        @Expose
        private String channelID;
        @SerializedName("modifiedDate")
        @Expose
        private String modifiedDate;
        @SerializedName("createdDate")
        @Expose
        private String createdDate;
        @SerializedName("limit_amount")
        @Expose
        private ArrayList<LimitsAmount> limit_amount = new ArrayList<LimitsAmount>();

        public LimitDetail() {
        }

        public ArrayList<LimitsAmount> getLimitAmounts() {
            return limit_amount;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getTransferType() {
            return transferType;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            // Field order here is the parcel layout: eight strings, then the typed list;
            // LimitDetail(Parcel) reads in the same order, so adding or moving a field means
            // changing both.
            dest.writeString(this.fromCurrency);
            dest.writeString(this.toCurrency);
            dest.writeString(this.transferType);
            dest.writeString(this.paymentType);
            dest.writeString(this.customerId);
            dest.writeString(this.channelID);
            dest.writeString(this.modifiedDate);
            dest.writeString(this.createdDate);
            dest.writeTypedList(this.limit_amount);
        }

        protected LimitDetail(Parcel in) {
            this.fromCurrency = in.readString();
            this.toCurrency = in.readString();
            this.transferType = in.readString();
            this.paymentType = in.readString();
            this.customerId = in.readString();
            this.channelID = in.readString();
            this.modifiedDate = in.readString();
            this.createdDate = in.readString();
            // A list written as null by writeTypedList comes back null here, not as an empty list.
            this.limit_amount = in.createTypedArrayList(LimitDetailsResponse.LimitDetail.LimitsAmount.CREATOR);
        }

        public static class LimitsAmount implements Parcelable {

            public static final Parcelable.Creator<LimitsAmount> CREATOR = new Parcelable.Creator<LimitsAmount>() {
                public LimitsAmount createFromParcel(Parcel source) {
                    return new LimitsAmount(source);
                }

                public LimitsAmount[] newArray(int size) {
                    return new LimitsAmount[size];
                }
            };
            @SerializedName("maxValue")
            @Expose
            private String maxValue;
            @SerializedName("minValueCurrencyCode")
            @Expose
            private String minValueCurrencyCode;
            @SerializedName("minValue")
            @Expose
            private String minValue;
            @SerializedName("maxValueCurrencyCode")
            @Expose
            private String maxValueCurrencyCode;
            @SerializedName("remainingValue")
            @Expose
            private String remainingValue;
            @SerializedName("remainingValueCurrencyCode")
            @Expose
            private String remainingValueCurrencyCode;
            @SerializedName("scope")
            @Expose
            private String scope;

            /**
             * Reads seven strings in the order writeToParcel writes them: max value, min currency,
             * min value, max currency, remaining value, remaining currency, scope.
             */
            protected LimitsAmount(Parcel in) {
                this.maxValue = in.readString();
                this.minValueCurrencyCode = in.readString();
                this.minValue = in.readString();
                this.maxValueCurrencyCode = in.readString();
                this.remainingValue = in.readString();
                this.remainingValueCurrencyCode = in.readString();
                this.scope = in.readString();
            }

            /**
             * Returns the value as a string, as received; no number parsing happens here.
             */
            public String getMaxValue() {
                return maxValue;
            }

            public String getScope() {
                return scope;
            }

            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(maxValue);
                dest.writeString(minValueCurrencyCode);
                dest.writeString(minValue);
                dest.writeString(maxValueCurrencyCode);
                dest.writeString(remainingValue);
                dest.writeString(remainingValueCurrencyCode);
                dest.writeString(scope);
            }
        }

    }

    /**
     * Reads the base part first to mirror writeToParcel, then the LimitDetail list through its
     * CREATOR.
     */
    protected LimitDetailsResponse(Parcel in) {
        super(in);
        this.limitDetails = in.createTypedArrayList(LimitDetailsResponse.LimitDetail.CREATOR);
    }

}
