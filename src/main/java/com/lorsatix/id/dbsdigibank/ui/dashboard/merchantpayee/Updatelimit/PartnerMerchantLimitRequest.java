/*
 * Request body holding a partner id and a list of limit entries, where each entry holds a list of
 * amounts with a limit type, remaining value and scope. Gson writes the Expose fields under their
 * SerializedName keys. The classes only have setters, so callers fill the innermost amounts first
 * and then set each list on its parent.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PartnerMerchantLimitRequest {

    @SerializedName("partnerId")
    @Expose
    private String partnerId;
    @SerializedName("limitDetails")
    @Expose
    private ArrayList<LimitDetailsRequest> limitDetails = new ArrayList<>();

    public void setLimitDetails(ArrayList<LimitDetailsRequest> limitDetails) {
        this.limitDetails = limitDetails;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public static class LimitDetailsRequest {

        @SerializedName("limitAmount")
        @Expose
        private ArrayList<LimitAmountRequest> limitAmount = new ArrayList<>();

        public void setLimitAmount(ArrayList<LimitAmountRequest> limitAmount) {
            this.limitAmount = limitAmount;
        }

        public static class LimitAmountRequest {

            @SerializedName("limitType")
            @Expose
            private String limitType;
            @SerializedName("remainingValue")
            @Expose
            private String remainingValue;
            @SerializedName("scope")
            @Expose
            private String scope;

            public void setLimitType(String limitType) {
                this.limitType = limitType;
            }

            /**
             * The remaining value is sent as a String, so any number formatting is up to the
             * caller.
             */
            public void setRemainingValue(String remainingValue) {
                this.remainingValue = remainingValue;
            }

            public void setScope(String scope) {
                this.scope = scope;
            }
        }
    }
}
