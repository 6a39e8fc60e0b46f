/*
 * Parses a fund's risk and volatility figures. Gson fills an as-of date and a list of RiskRatio
 * entries from "AsOnDate" and "Ratios"; each entry is a metric name, a duration and an amount
 * string. convertToFundRiskModelForMFE folds that list into one FundRiskVolatilityModel by metric
 * name. Both this class and RiskRatio carry their fields across Parcels in a fixed order that the
 * constructor and writeToParcel share.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundRiskVolatilityModel;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundRiskVolatilityResponse extends BaseResponse {

    @SerializedName("AsOnDate")
    @Expose
    private String updateDate;

    @SerializedName("Ratios")
    @Expose
    private List<RiskRatio> riskRatios;

    protected FundRiskVolatilityResponse(Parcel in) {
        super(in);
        updateDate = in.readString();
        riskRatios = in.createTypedArrayList(RiskRatio.CREATOR);
    }

    public static final Parcelable.Creator<FundRiskVolatilityResponse> CREATOR = new Parcelable.Creator<FundRiskVolatilityResponse>() {
        @Override
        public FundRiskVolatilityResponse createFromParcel(Parcel in) {
            return new FundRiskVolatilityResponse(in);
        }

        @Override
        public FundRiskVolatilityResponse[] newArray(int size) {
            return new FundRiskVolatilityResponse[size];
        }
    };

    /**
     * Returns null when there are no ratios, even if a date was set, so callers must handle a
     * missing model.
     */
    @Nullable
    public FundRiskVolatilityModel convertToFundRiskModelForMFE() {
        FundRiskVolatilityModel model = new FundRiskVolatilityModel();
        model.setUpdateDate(updateDate);
        // CollectionUtils.isEmpty treats a null list and an empty list alike, so both lead to a
        // null result.
        if(CollectionUtils.isEmpty(riskRatios)) {
            return null;
        }
        for(RiskRatio riskRatio: riskRatios) {
            // Each recognised metric name fills one model field from its amount string, and any
            // other name is ignored. If a name repeats, the later entry overwrites the earlier
            // one: BETA "0.9" followed by BETA "1.1" leaves beta set from "1.1". Duration plays no
            // part in the mapping.
            switch(riskRatio.getMetricName()) {
                case "STANDARD_DEVIATION":
                    model.setStDev(riskRatio.getDividendAmount());
                    break;
                case "BETA":
                    model.setBeta(riskRatio.getDividendAmount());
                    break;
                case "ALPHA":
                    model.setAlpha(riskRatio.getDividendAmount());
                    break;
                case "SHARPE_RATIO":
                    model.setSharpeRatio(riskRatio.getDividendAmount());
                    break;
            }
        }
        return model;
    }

    /**
     * One ratio row from the response; the conversion above reads only metricName and
     * dividendAmount, and duration is carried along without being mapped.
     */
    static class RiskRatio implements Parcelable {

        @SerializedName("MetricName")
        @Expose
        private String metricName;

        @SerializedName("Duration")
        @Expose
        private String duration;

        @SerializedName("DividendAmt")
        @Expose
        private String dividendAmount;

        /**
         * Reads the name, duration and amount in the same order writeToParcel writes them.
         */
        protected RiskRatio(Parcel in) {
            metricName = in.readString();
            duration = in.readString();
            dividendAmount = in.readString();
        }

        public static final Creator<RiskRatio> CREATOR = new Creator<RiskRatio>() {
            @Override
            public RiskRatio createFromParcel(Parcel in) {
                return new RiskRatio(in);
            }

            @Override
            public RiskRatio[] newArray(int size) {
                return new RiskRatio[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getDividendAmount() {
            return dividendAmount;
        }

        public String getDuration() {
            return duration;
        }

        public String getMetricName() {
            return metricName;
        }

        public void setDividendAmount(String dividendAmount) {
            this.dividendAmount = dividendAmount;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setMetricName(String metricName) {
            this.metricName = metricName;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(metricName);
            dest.writeString(duration);
            dest.writeString(dividendAmount);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The date goes before the ratio list, matching the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(updateDate);
        dest.writeTypedList(riskRatios);
    }
}
