/*
 * Models a remittance limit reply for Gson and Android parcels. The "data" object holds six string
 * fields: customer id, customer type, and the daily and monthly limits with what remains of each.
 * The outer class writes the base response fields first and then data as a nested Parcelable. Data
 * writes and reads its six strings in one fixed order. All amounts stay as strings here; callers
 * must parse them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.dailylimitchange;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetrieveRemittanceLimitResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private RetrieveRemittanceLimitResponse.Data data;

    /**
     * Public static so the parcel machinery and Gson can build it without an outer instance.
     */
    public static class Data implements Parcelable {

        @SerializedName("customerId")
        @Expose
        private String customerId;
        @SerializedName("customerType")
        @Expose
        private String customerType;
        @SerializedName("dailyLimit")
        @Expose
        private String dailyLimit;
        @SerializedName("remainingDailyLimit")
        @Expose
        private String remainingDailyLimit;
        @SerializedName("monthlyLimit")
        @Expose
        private String monthlyLimit;
        @SerializedName("remainingMonthlyLimit")
        @Expose
        private String remainingMonthlyLimit;

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerType() {
            return customerType;
        }

        public String getDailyLimit() {
            return dailyLimit;
        }

        public String getMonthlyLimit() {
            return monthlyLimit;
        }

        public String getRemainingDailyLimit() {
            return remainingDailyLimit;
        }

        public String getRemainingMonthlyLimit() {
            return remainingMonthlyLimit;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setCustomerType(String customerType) {
            this.customerType = customerType;
        }

        public void setDailyLimit(String dailyLimit) {
            this.dailyLimit = dailyLimit;
        }

        public void setMonthlyLimit(String monthlyLimit) {
            this.monthlyLimit = monthlyLimit;
        }

        public void setRemainingDailyLimit(String remainingDailyLimit) {
            this.remainingDailyLimit = remainingDailyLimit;
        }

        public void setRemainingMonthlyLimit(String remainingMonthlyLimit) {
            this.remainingMonthlyLimit = remainingMonthlyLimit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here must match the Parcel constructor below: customerId, customerType,
         * dailyLimit, remainingDailyLimit, monthlyLimit, remainingMonthlyLimit. Swapping two
         * writes would swap those values after a round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.customerId);
            dest.writeString(this.customerType);
            dest.writeString(this.dailyLimit);
            dest.writeString(this.remainingDailyLimit);
            dest.writeString(this.monthlyLimit);
            dest.writeString(this.remainingMonthlyLimit);
        }

        /**
         * Gson and plain callers need this empty constructor.
         */
        public Data() {
        }

        protected Data(Parcel in) {
            this.customerId = in.readString();
            this.customerType = in.readString();
            this.dailyLimit = in.readString();
            this.remainingDailyLimit = in.readString();
            this.monthlyLimit = in.readString();
            this.remainingMonthlyLimit = in.readString();
        }

        /**
         * Required by Parcelable; Android looks it up to rebuild Data from a parcel.
         */
        public static final Parcelable.Creator<RetrieveRemittanceLimitResponse.Data> CREATOR = new Parcelable.Creator<RetrieveRemittanceLimitResponse.Data>() {
            @Override
            public RetrieveRemittanceLimitResponse.Data createFromParcel(Parcel source) {
                return new RetrieveRemittanceLimitResponse.Data(source);
            }

            @Override
            public RetrieveRemittanceLimitResponse.Data[] newArray(int size) {
                return new RetrieveRemittanceLimitResponse.Data[size];
            }
        };
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first, matching super(in) in the constructor below, which reads them
        // before data.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    protected RetrieveRemittanceLimitResponse(Parcel in) {
        super(in);
        // The Data class loader lets readParcelable find the nested class. A null data written by
        // writeParcelable reads back as null.
        this.data = in.readParcelable(RetrieveRemittanceLimitResponse.Data.class.getClassLoader());
    }

    public static final Parcelable.Creator<RetrieveRemittanceLimitResponse> CREATOR = new Parcelable.Creator<RetrieveRemittanceLimitResponse>() {
        @Override
        public RetrieveRemittanceLimitResponse createFromParcel(Parcel source) {
            return new RetrieveRemittanceLimitResponse(source);
        }

        @Override
        public RetrieveRemittanceLimitResponse[] newArray(int size) {
            return new RetrieveRemittanceLimitResponse[size];
        }
    };
}
