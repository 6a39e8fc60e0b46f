/*
 * Fixed deposit product quote request, sent under service id "FcyFixedDeposits/getFdProductQuote".
 * The constructor sets nothing, so callers fill in currency code, principal amount and scheme code
 * through the setters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FixedDepositRequest extends MBBaseRequest {

    @Expose
    @SerializedName("depositCurrencyCode")
    private String depositCurrencyCode;

    @Expose
    @SerializedName("principalDepositAmount")
    private Double principalDepositAmount;

    @Expose
    @SerializedName("schemeCode")
    private String schemeCode;

    private final String depositPeriodInMonths = "12,9,6,3,1";

    public FixedDepositRequest(
    ) {

    }

    public void setDepositCurrencyCode(String depositCurrencyCode) {
        this.depositCurrencyCode = depositCurrencyCode;
    }

    public void setPrincipalDepositAmount(Double principalDepositAmount) {
        this.principalDepositAmount = principalDepositAmount;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    @Override
    public String setServiceID() {
        return "FcyFixedDeposits/getFdProductQuote";
    }

}
