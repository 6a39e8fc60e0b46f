/*
 * Models payment limit data mapped from JSON by Gson, in three nested levels: the response holds a
 * list of LimitDetails. Each LimitDetails holds rule strings (currencies, transfer and payment
 * types, customer and channel ids, dates) plus a list of LimitAmount entries. Each LimitAmount
 * carries minimum, maximum and remaining values with their currency codes. Every level implements
 * Parcelable, and each writeToParcel passes its child list to writeTypedList, so one call on the
 * top object serializes the whole tree. Each Parcel constructor must read fields in exactly the
 * order its writeToParcel writes them. All amounts stay strings; nothing here compares or converts
 * them.
 */
package com.lorsatix.qris.ui.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PaymentLimitResponse implements Parcelable {

    /**
     * The framework's entry point for rebuilding the response from a parcel; it delegates to the
     * protected constructor.
     */
    public static final Creator<PaymentLimitResponse> CREATOR = new Creator<PaymentLimitResponse>() {
        @Override
        public PaymentLimitResponse createFromParcel(Parcel in) {
            return new PaymentLimitResponse(in);
        }

        @Override
        public PaymentLimitResponse[] newArray(int size) {
            return new PaymentLimitResponse[size];
        }
    };
    /**
     * Initialized empty so a fresh object exposes a list, not null; reading from a parcel or
     * calling setLimitDetails can still leave it null.
     */
    @SerializedName("limitDetails")
    @Expose
    private ArrayList<LimitDetails> limitDetails = new ArrayList<LimitDetails>();

    public PaymentLimitResponse() {
    }

    /**
     * The whole object is one typed list, so reading it back needs LimitDetails.CREATOR for each
     * element; a list written as null comes back as null.
     */
    protected PaymentLimitResponse(Parcel in) {
        limitDetails = in.createTypedArrayList(LimitDetails.CREATOR);
    }

    /**
     * Returns the stored list, not a copy, so caller edits change this response.
     */
    public ArrayList<LimitDetails> getLimitDetails() {
        return limitDetails;
    }

    public void setLimitDetails(ArrayList<LimitDetails> limitDetails) {
        this.limitDetails = limitDetails;
    }

    /**
     * Returns 0 because none of the nested fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(limitDetails);
    }

    /**
     * One limit rule. Its eight string fields go into the parcel before the limit_amount list, and
     * the constructor below reads them back in that same sequence.
     */
    public static class LimitDetails implements Parcelable {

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
         * The JSON key is limit_amount, unlike the camelCase keys around it, and the annotation
         * maps it to this field. Starts as an empty list.
         */
        @SerializedName("limit_amount")
        @Expose
        private ArrayList<LimitAmount> limit_amount = new ArrayList<LimitAmount>();

        public LimitDetails() {
        }

        /**
         * Reads fromCurrency, toCurrency, transferType, paymentType, customerId, channelID,
         * modifiedDate and createdDate, then the LimitAmount list, mirroring writeToParcel.
         */
        protected LimitDetails(Parcel in) {
            fromCurrency = in.readString();
            toCurrency = in.readString();
            transferType = in.readString();
            paymentType = in.readString();
            customerId = in.readString();
            channelID = in.readString();
            modifiedDate = in.readString();
            createdDate = in.readString();
            limit_amount = in.createTypedArrayList(LimitAmount.CREATOR);
        }

        /**
         * Static accessor that returns the same CREATOR instance as the field above.
         */
        public static Creator<LimitDetails> getCREATOR() {
            return CREATOR;
        }

        @Override
        public int describeContents() {
            return 0;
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
         * getLimitAmount and getlimitAmount both return the same stored list, so callers may use
         * either name; setlimitAmount replaces that list.
         */
        public ArrayList<LimitAmount> getLimitAmount() {
            return limit_amount;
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

        public ArrayList<LimitAmount> getlimitAmount() {
            return limit_amount;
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

        public void setlimitAmount(ArrayList<LimitAmount> limit_amount) {
            this.limit_amount = limit_amount;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fromCurrency);
            dest.writeString(toCurrency);
            dest.writeString(transferType);
            dest.writeString(paymentType);
            dest.writeString(customerId);
            dest.writeString(channelID);
            dest.writeString(modifiedDate);
            dest.writeString(createdDate);
            // The list is written last; moving it here would require the same move in the Parcel
            // constructor.
            dest.writeTypedList(limit_amount);
        }

        /**
         * One set of limit values. The min, max and remaining amounts each have their own currency
         * code field, and scope is a separate string; all are left as JSON text.
         */
        public static class LimitAmount implements Parcelable {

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

            @SerializedName("remainingValue")
            @Expose
            private String remainingValue;
            @SerializedName("remainingValueCurrencyCode")
            @Expose
            private String remainingValueCurrencyCode;
            @SerializedName("scope")
            @Expose
            private String scope;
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

            public LimitAmount() {
            }

            /**
             * Reads in a different order from the field declarations: maxValue,
             * minValueCurrencyCode, minValue, maxValueCurrencyCode, remainingValue,
             * remainingValueCurrencyCode, scope. writeToParcel uses this same order, and only that
             * match matters; declaration order plays no part in parceling.
             */
            protected LimitAmount(Parcel in) {
                maxValue = in.readString();
                minValueCurrencyCode = in.readString();
                minValue = in.readString();
                maxValueCurrencyCode = in.readString();
                remainingValue = in.readString();
                remainingValueCurrencyCode = in.readString();
                scope = in.readString();
            }

            /**
             * Returns the CREATOR field, the same object the framework uses.
             */
            public static Creator<LimitAmount> getCREATOR() {
                return CREATOR;
            }

            @Override
            public int describeContents() {
                return 0;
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

            /**
             * Keep this sequence in step with the Parcel constructor above. Swapping two
             * writeString calls would silently swap those two values on read, because both are
             * strings.
             */
            @Override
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
}
