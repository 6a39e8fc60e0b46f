/*
 * Gson model for a payment status reply. It maps transaction status, value date, the fault fields,
 * the SP timing and id fields, the reject code and reason, and a reference number from their JSON
 * keys, and keeps every value as a string.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentStatusResponse extends BaseResponse {

    @Expose
    @SerializedName("TranStatus")
    private String TranStatus;
    @Expose
    @SerializedName("ValueDate")
    private String ValueDate;
    /**
     * faultstring, faultactor and faultcode are read from lower-case keys, unlike the capitalised
     * TranStatus and ValueDate.
     */
    @Expose
    @SerializedName("faultstring")
    private String faultstring;
    @Expose
    @SerializedName("faultactor")
    private String faultactor;
    @Expose
    @SerializedName("faultcode")
    private String faultcode;
    @Expose
    @SerializedName("SPElapsedTime")
    private String spElapsedTime;
    @Expose
    @SerializedName("statsSPId")
    private String statsSPId;
    @Expose
    @SerializedName("TotalElapsedTime")
    private String totalElapsedTime;
    @Expose
    @SerializedName("SPDateTime")
    private String spDateTime;
    @Expose
    @SerializedName("SPUID")
    private String spUID;
    @Expose
    @SerializedName("rejectCode")
    private String rejectCode;
    @Expose
    @SerializedName("SPId")
    private String spId;
    @Expose
    @SerializedName("rejectReason")
    private String rejectReason;
    @Expose
    @SerializedName("refNum")
    private String refNum;

    /**
     * Returns the reference number as sent, or null when the key was absent from the reply.
     */
    public String getRefNum() {
        return refNum;
    }

    public String getRejectCode() {
        return rejectCode;
    }
}
