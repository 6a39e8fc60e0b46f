/*
 * Request body for the "FcyFixedDeposits/fetchPrematureClosureQuotes" service, naming a deposit by
 * account number, currency code and scheme name, each filled by its own setter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FcyPrematureClosureQuotesRequest extends MBBaseRequest {
    @SerializedName("depositAccountNumber")
    @Expose
    private String depositAccountNumber;
    @SerializedName("depositCurrencyCode")
    @Expose
    private String depositCurrencyCode;
    @SerializedName("depositSchemeName")
    @Expose
    private String depositSchemeName;

    public void setDepositAccountNumber(String depositAccountNumber) {
        this.depositAccountNumber = depositAccountNumber;
    }

    public void setDepositCurrencyCode(String depositCurrencyCode) {
        this.depositCurrencyCode = depositCurrencyCode;
    }

    public void setDepositSchemeName(String depositSchemeName) {
        this.depositSchemeName = depositSchemeName;
    }

    /**
     * Returns the fixed service path; no state is read or changed.
     */
    @Override
    public String setServiceID() {
        return "FcyFixedDeposits/fetchPrematureClosureQuotes";
    }
}
