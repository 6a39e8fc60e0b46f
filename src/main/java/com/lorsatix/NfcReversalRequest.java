/*
 * Request for the service id nfcreversalapplet, whose nine string fields are set through setters
 * and serialized by Gson under their @SerializedName keys. Every field carries @Expose, so a Gson
 * configured to require @Expose still includes them all. All values, including amount, balance and
 * retry count, are strings, so callers must turn numbers into text before setting them.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NfcReversalRequest extends MBBaseRequest {

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("approvalCode")
    private String approvalCode;

    @Expose
    @SerializedName("cardInfo")
    private String cardInfo;

    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;

    @Expose
    @SerializedName("cardUUID")
    private String cardUUID;

    @Expose
    @SerializedName("dataToSam")
    private String dataToSam;

    @Expose
    @SerializedName("issuerName")
    private String issuerName;

    @Expose
    @SerializedName("lastBalance")
    private String lastBalance;

    @Expose
    @SerializedName("reversalRetryCount")
    private String reversalRetryCount;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApprovalCode(String approvalCode){
        this.approvalCode = approvalCode;
    }

    public void setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardUUID(String cardUUID) {
        this.cardUUID = cardUUID;
    }

    public void setDataToSam(String dataToSam) {
        this.dataToSam = dataToSam;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public void setLastBalance(String lastBalance) {
        this.lastBalance = lastBalance;
    }

    public void setReversalRetryCount(String reversalRetryCount) {
        this.reversalRetryCount = reversalRetryCount;
    }

    /**
     * Returns a constant identifier and has no side effect.
     */
    @Override
    public String setServiceID() {
        return "nfcreversalapplet";
    }
}
