/*
 * Models the reply to a limit update for Gson and Android parcels, with a "data" object and a
 * "hasError" string. The fragment reads getData().getDailyLimit() from this type to return the new
 * limit. Parceling uses writeValue and readValue in the same order on both sides: data and then
 * hasError, and inside Data, dailyLimit and then customerId. Base response fields are neither
 * written nor read here, so the two sides stay in step.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.dailylimitchange;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateRemittanceLimitResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Kept as a string, with no getter in this class.
     */
    @SerializedName("hasError")
    @Expose
    private String hasError;

    protected UpdateRemittanceLimitResponse(Parcel in) {
        // readValue needs the Data class loader to rebuild the nested Parcelable that writeValue
        // stored with its class name.
        this.data = (((Data)in.readValue((Data.class.getClassLoader()))));
        this.hasError = (((String) in.readValue((String.class.getClassLoader()))));
    }

    /**
     * The no-argument constructor is used by Gson.
     */
    public UpdateRemittanceLimitResponse() {
    }

    public static final Parcelable.Creator<UpdateRemittanceLimitResponse> CREATOR = new Parcelable.Creator<UpdateRemittanceLimitResponse>() {

        @Override
        public UpdateRemittanceLimitResponse createFromParcel(Parcel in) {
            return new UpdateRemittanceLimitResponse(in);
        }

        @Override
        public UpdateRemittanceLimitResponse[] newArray(int size) {
            return (new UpdateRemittanceLimitResponse[size]);
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Data getData() {
        return this.data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: data first, then hasError.
        dest.writeValue(data);
        dest.writeValue(hasError);
    }

    /**
     * Package-private; the fragment can call getDailyLimit because it lives in the same package.
     */
    static class Data implements Parcelable
    {

        @SerializedName("dailyLimit")
        @Expose
        private String dailyLimit;
        @SerializedName("customerId")
        @Expose
        private String customerId;

        /**
         * Reads in the order writeToParcel writes: dailyLimit, then customerId.
         */
        protected Data(Parcel in) {
            this.dailyLimit = (((String) in.readValue((String.class.getClassLoader()))));
            this.customerId = (((String) in.readValue((String.class.getClassLoader()))));
        }

        public Data() {
        }

        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {

            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }

        };




        public String getCustomerId() {
            return this.customerId;
        }

        public String getDailyLimit() {
            return this.dailyLimit;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setDailyLimit(String dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int i) {
            // Swapping these two writes would exchange dailyLimit and customerId after a round
            // trip.
            dest.writeValue(dailyLimit);
            dest.writeValue(customerId);
        }

    }
}
