/*
 * Request payload with seven string fields that Gson writes under the exact JSON keys given by
 * @SerializedName; @Expose marks each one for Gson setups that skip unannotated fields. Values are
 * set only through setters, with no getters, and numeric data such as the balance and retry count
 * travel as strings. The setServiceID override returns the fixed service identifier
 * "nfcsendcommand" to the MBBaseRequest base.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NfcSendCommandRetryRequest extends MBBaseRequest {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("approvalCode")
    @Expose
    private String approvalCode;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("cardLastBalance")
    @Expose
    private String cardLastBalance;
    /**
     * The retry count is a String, so callers must format the number themselves before setting it.
     */
    @SerializedName("sendCommandRetryCount")
    @Expose
    private String sendCommandRetryCount;
    @SerializedName("mobileFieldId1value")
    @Expose
    private String mobileFieldId1value;
    @SerializedName("issuerName")
    @Expose
    private String issuerName;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setCardLastBalance(String cardLastBalance) {
        this.cardLastBalance = cardLastBalance;
    }

    public void setSendCommandRetryCount(String sendCommandRetryCount) {
        this.sendCommandRetryCount = sendCommandRetryCount;
    }

    public void setMobileFieldId1value(String mobileFieldId1value) {
        this.mobileFieldId1value = mobileFieldId1value;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    @Override
    public String setServiceID() {
        return "nfcsendcommand";
    }
}
