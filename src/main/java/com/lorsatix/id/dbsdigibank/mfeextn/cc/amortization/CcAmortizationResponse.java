/*
 * Holds a list of amortization rows, each a month plus instalment, principal and interest amounts,
 * filled by Gson through the @SerializedName keys and carried across Android Parcels. The response
 * writes base fields first, then the optional status code as a presence byte plus an int, then the
 * rows. Each row writes its four strings in a fixed order. Every reading constructor must consume
 * fields in exactly the order writeToParcel wrote them.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.cc.amortization;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CcAmortizationResponse extends BaseResponse {
    @Expose
    @SerializedName("httpStatusCode")
    private Integer httpStatusCode;

    @Expose
    @SerializedName("amortizations")
    private List<Amortization> amortizationModelList = null;

    public CcAmortizationResponse() {
        super();
    }

    protected CcAmortizationResponse(Parcel in) {
        super(in);
        // Presence byte: 0 means the status code was null, anything else means an int follows; for
        // 200 the writer emits byte 1 then 200.
        if (in.readByte() == 0) {
            httpStatusCode = null;
        } else {
            httpStatusCode = in.readInt();
        }
        // Reads what writeTypedList wrote, giving null back if a null list was written.
        amortizationModelList = in.createTypedArrayList(Amortization.CREATOR);
    }

    public static final Creator<CcAmortizationResponse> CREATOR = new Creator<CcAmortizationResponse>() {
        @Override
        public CcAmortizationResponse createFromParcel(Parcel in) {
            return new CcAmortizationResponse(in);
        }

        @Override
        public CcAmortizationResponse[] newArray(int size) {
            return new CcAmortizationResponse[size];
        }
    };

    public List<Amortization> getAmortizationModelList() {
        return amortizationModelList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading this
        // class's own fields.
        super.writeToParcel(dest, flags);
        if (httpStatusCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(httpStatusCode);
        }
        dest.writeTypedList(amortizationModelList);
    }

    /**
     * One schedule row; the month and all three amounts are kept as the raw JSON strings, with no
     * parsing or checks.
     */
    public static class Amortization implements Parcelable {

        @Expose
        @SerializedName("instalmentMonth")
        private String instalmentMonth;
        @Expose
        @SerializedName("monthlyInstalmentAmount")
        private String monthlyInstalmentAmount;
        @Expose
        @SerializedName("principalAmount")
        private String principalAmount;
        @Expose
        @SerializedName("interestPayableAmount")
        private String interestPayableAmount;

        /**
         * Same order as writeToParcel; since all four are strings, swapping any two would silently
         * mix up values.
         */
        protected Amortization(Parcel in) {
            instalmentMonth = in.readString();
            monthlyInstalmentAmount = in.readString();
            principalAmount = in.readString();
            interestPayableAmount = in.readString();
        }

        public static final Creator<Amortization> CREATOR = new Creator<Amortization>() {
            @Override
            public Amortization createFromParcel(Parcel in) {
                return new Amortization(in);
            }

            @Override
            public Amortization[] newArray(int size) {
                return new Amortization[size];
            }
        };

        public String getInstalmentMonth() {
            return instalmentMonth;
        }

        public String getInterestPayableAmount() {
            return interestPayableAmount;
        }

        public String getMonthlyInstalmentAmount() {
            return monthlyInstalmentAmount;
        }

        public String getPrincipalAmount() {
            return principalAmount;
        }

        public void setInstalmentMonth(String instalmentMonth) {
            this.instalmentMonth = instalmentMonth;
        }

        public void setInterestPayableAmount(String interestPayableAmount) {
            this.interestPayableAmount = interestPayableAmount;
        }

        public void setMonthlyInstalmentAmount(String monthlyInstalmentAmount) {
            this.monthlyInstalmentAmount = monthlyInstalmentAmount;
        }

        public void setPrincipalAmount(String principalAmount) {
            this.principalAmount = principalAmount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(instalmentMonth);
            dest.writeString(monthlyInstalmentAmount);
            dest.writeString(principalAmount);
            dest.writeString(interestPayableAmount);
        }
    }
}
