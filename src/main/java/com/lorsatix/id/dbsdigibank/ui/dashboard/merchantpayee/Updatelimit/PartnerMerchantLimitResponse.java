/*
 * Response model for merchant limits, read from JSON by Gson and passed between Android components
 * as a Parcelable. The top-level response adds a list of limit details to the fields of
 * BaseResponse. Each detail holds currencies, transfer and payment types, identifiers, dates and a
 * list of limit amounts. Each amount holds minimum, maximum, bank and remaining values with their
 * currency codes, a limit type and a scope. At every level, writing to and reading from a Parcel
 * follow one fixed field order: the base class goes first, and each nested list uses its element
 * type's CREATOR.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PartnerMerchantLimitResponse extends BaseResponse {

    /**
     * Starts as an empty list, so an instance made with the no-arg constructor returns a list
     * rather than null from getLimitDetails.
     */
    @SerializedName("limitDetails")
    @Expose
    private ArrayList<LimitDetails> limitDetails = new ArrayList<>();

    /**
     * Rebuilds a response through the protected Parcel constructor; newArray only allocates an
     * array whose slots are all null.
     */
    public static final Creator<PartnerMerchantLimitResponse> CREATOR = new Creator<PartnerMerchantLimitResponse>() {
        @Override
        public PartnerMerchantLimitResponse createFromParcel(Parcel in) {
            return new PartnerMerchantLimitResponse(in);
        }

        @Override
        public PartnerMerchantLimitResponse[] newArray(int size) {
            return new PartnerMerchantLimitResponse[size];
        }
    };

    /**
     * Leaves limitDetails as the empty list; Gson uses this constructor when one with no arguments
     * exists.
     */
    public PartnerMerchantLimitResponse() {
    }

    /**
     * super(in) must come first because writeToParcel writes the base fields before the list;
     * reading the list first would misalign every later value. A list that was written as null
     * comes back as null here.
     */
    protected PartnerMerchantLimitResponse(Parcel in) {
        super(in);
        limitDetails = in.createTypedArrayList(LimitDetails.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

   /**
    * Returns the stored list itself, not a copy, so any change the caller makes also changes this
    * response.
    */
   public ArrayList<LimitDetails> getLimitDetails() {
        return limitDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, in the same order the Parcel constructor reads them back.
        super.writeToParcel(dest, flags);
        // Writes the list size and then each element through LimitDetails.writeToParcel; a null
        // list is written as a size of -1.
        dest.writeTypedList(limitDetails);
    }

   /**
    * One limit configuration for a pair of currencies and a transfer and payment type. Every value
    * is kept as the String that was received, with no parsing.
    */
   public static class LimitDetails implements Parcelable {

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each element of
         * limitDetails.
         */
        public static final Creator<LimitDetails> CREATOR = new Creator<LimitDetails>() {
            @Override
            public LimitDetails createFromParcel(Parcel in) {
                return new LimitDetails(in);
            }

            @Override
            public LimitDetails[] newArray(int size) {
                return new LimitDetails[size];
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
        /**
         * Starts empty, so getLimitAmount returns a list rather than null on an instance that Gson
         * or a caller has not filled.
         */
        @SerializedName("limitAmount")
        @Expose
        private ArrayList<LimitAmount> limitAmount = new ArrayList<>();

        /**
         * No-arg constructor used by Gson and by callers that fill the object through its setters.
         */
        public LimitDetails() {
        }

        /**
         * Returns the same CREATOR instance that the static field holds.
         */
        public static Creator<LimitDetails> getCREATOR() {
            return CREATOR;
        }

       public String getChannelID() {
            return channelID;
        }

       public String getCreatedDate() {
            return createdDate;
        }

       public String getCustomerId() {
            return customerId;
        }

       public String getFromCurrency() {
            return fromCurrency;
        }

       /**
        * Returns the live list, so callers that add or remove amounts change this detail.
        */
       public ArrayList<LimitAmount> getLimitAmount() {
            return limitAmount;
        }

       public String getModifiedDate() {
            return modifiedDate;
        }

       public String getPaymentType() {
            return paymentType;
        }

       public String getToCurrency() {
            return toCurrency;
        }

       public String getTransferType() {
            return transferType;
        }

       public void setChannelID(String channelID) {
            this.channelID = channelID;
        }

       public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

       public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

       public void setFromCurrency(String fromCurrency) {
            this.fromCurrency = fromCurrency;
        }

      /**
       * Replaces the list reference. If null is passed, writeToParcel writes a null list and the
       * Parcel constructor reads it back as null.
       */
      public void setLimitAmount(ArrayList<LimitAmount> limitAmount) {
            this.limitAmount = limitAmount;
        }

       public void setModifiedDate(String modifiedDate) {
            this.modifiedDate = modifiedDate;
        }

      public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

       public void setToCurrency(String toCurrency) {
            this.toCurrency = toCurrency;
        }

       public void setTransferType(String transferType) {
            this.transferType = transferType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The layout is eight strings in this order followed by the amount list, and
         * LimitDetails(Parcel) must read them in the same sequence; a new field has to go at the
         * same position in both methods. The flags argument is not used.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.fromCurrency);
            parcel.writeString(this.toCurrency);
            parcel.writeString(this.transferType);
            parcel.writeString(this.paymentType);
            parcel.writeString(this.customerId);
            parcel.writeString(this.channelID);
            parcel.writeString(this.modifiedDate);
            parcel.writeString(this.createdDate);
            parcel.writeTypedList(this.limitAmount);

        }

        /**
         * Reads in exactly the order writeToParcel writes. Swapping the first two reads would put
         * the toCurrency value into fromCurrency with no error, because both are strings.
         */
        protected LimitDetails(Parcel in){
            this.fromCurrency = in.readString();
            this.toCurrency = in.readString();
            this.transferType = in.readString();
            this.paymentType = in.readString();
            this.customerId = in.readString();
            this.channelID = in.readString();
            this.modifiedDate = in.readString();
            this.createdDate = in.readString();
            // Each amount is rebuilt through LimitAmount.CREATOR, which calls the LimitAmount
            // Parcel constructor.
            this.limitAmount = in.createTypedArrayList(LimitAmount.CREATOR);
        }

       /**
        * One limit amount with its minimum, maximum, bank minimum and maximum, and remaining
        * values. Amounts are kept as Strings, so callers must parse them before doing any
        * arithmetic or comparison.
        */
       public static class LimitAmount implements Parcelable {

            /**
             * Used by createTypedArrayList in LimitDetails(Parcel) to rebuild each amount.
             */
            public static final Creator<LimitAmount> CREATOR = new Creator<LimitAmount>() {
                @Override
                public LimitAmount createFromParcel(Parcel in) {
                    return new LimitAmount(in);
                }

                @Override
                public LimitAmount[] newArray(int size) {
                    return new LimitAmount[size];
                }
            };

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
            @SerializedName("bankMaxValue")
            @Expose
            private String bankMaxValue;
            @SerializedName("bankMinValue")
            @Expose
            private String bankMinValue;
            @SerializedName("maxValue")
            @Expose
            private String maxValue;
            @SerializedName("minValueCurrencyCode")
            @Expose
            private String minValueCurrencyCode;
            @SerializedName("limitType")
            @Expose
            private String limitType;
            @SerializedName("scope")
            @Expose
            private String scope;

            /**
             * Returns the same CREATOR instance that the static field holds.
             */
            public static Creator<LimitAmount> getCREATOR() {
                return CREATOR;
            }

            public String getBankMaxValue() {
                return bankMaxValue;
            }

              public String getBankMinValue() {
                return bankMinValue;
            }

          public String getLimitType() {
                return limitType;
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

           public void setBankMaxValue(String bankMaxValue) {
                this.bankMaxValue = bankMaxValue;
            }

           public void setBankMinValue(String bankMinValue) {
                this.bankMinValue = bankMinValue;
            }

            public void setLimitType(String limitType) {
                this.limitType = limitType;
            }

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

            /**
             * The write order here is not the field declaration order; it starts with maxValue,
             * then minValueCurrencyCode, then minValue. LimitAmount(Parcel) reads in this same
             * order, so any change must be made in both methods, and the order of the declarations
             * plays no part in the layout.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(this.maxValue);
                parcel.writeString(this.minValueCurrencyCode);
                parcel.writeString(this.minValue);
                parcel.writeString(this.maxValueCurrencyCode);
                parcel.writeString(this.remainingValue);
                parcel.writeString(this.remainingValueCurrencyCode);
                parcel.writeString(this.bankMaxValue);
                parcel.writeString(this.bankMinValue);
                parcel.writeString(this.limitType);
                parcel.writeString(this.scope);
            }

            /**
             * Mirrors writeToParcel: ten strings with maxValue first, so the first readString
             * returns what was written as maxValue and the third returns minValue.
             */
            protected LimitAmount(Parcel in){
                this.maxValue = in.readString();
                this.minValueCurrencyCode = in.readString();
                this.minValue = in.readString();
                this.maxValueCurrencyCode = in.readString();
                this.remainingValue = in.readString();
                this.remainingValueCurrencyCode = in.readString();
                this.bankMaxValue = in.readString();
                this.bankMinValue = in.readString();
                this.limitType = in.readString();
                this.scope = in.readString();
            }
        }
    }
}
