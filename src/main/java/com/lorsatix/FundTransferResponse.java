/*
 * Gson model for a fund transfer reply, built on BaseResponse. Each field is filled from the JSON
 * key named in its @SerializedName, and every value arrives as a string, including the flag that
 * isEARMARK() turns into a boolean.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FundTransferResponse extends BaseResponse {

    @Expose
    @SerializedName("ValueDate")
    private String valueDate;

    @Expose
    @SerializedName("TranRef")
    private String tranRef;


    /**
     * Stored as text rather than a boolean; isEARMARK() converts it.
     */
    @Expose
    @SerializedName("isEARMARK")
    private String isEARMARK;


    @Expose
    @SerializedName("payeeId")
    private String payeeId;

    @Expose
    @SerializedName("isThirdPartyAcct")
    private String isThirdPartyAcct;

    @Expose
    @SerializedName("TranCode")
    private String tranCode;

    @Expose
    @SerializedName("creditCur")
    private String creditCur;


    @Expose
    @SerializedName("transactionDateDisplay")
    private String transactionDateDisplay;


    @Expose
    @SerializedName("TranProcStatus")
    private String tranProcStatus;


    @Expose
    @SerializedName("limitCount")
    private String limitCount;


    @Expose
    @SerializedName("minToAmntVal")
    private String minToAmntVal;


    public String getCreditCur() {
        return creditCur;
    }

    public String getLimitCount() {
        return limitCount;
    }

    public String getMinToAmntVal() {
        return minToAmntVal;
    }

    public String getTranProcStatus() {
        return tranProcStatus;
    }

    public String getTranRef() {
        return tranRef;
    }

    public String getTransactionDateDisplay() {
        return transactionDateDisplay;
    }


    public boolean isEARMARK() {
        // Only the text "true" in any letter case gives true, for example "TRUE" or "True". Values
        // such as "yes" or "1" give false.
        if (isEARMARK.equalsIgnoreCase("true")) {
            return true;
        } else {
            return false;
        }
    }

}
