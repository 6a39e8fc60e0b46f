package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the "nfcconfirmSession" service. Each field is written under its SerializedName
 * key, and only setters are exposed.
 */
public class NfcConfirmSessionRequest extends MBBaseRequest {

    @Expose
    @SerializedName("approvalCode")
    private String approvalCode;

    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;

    @Expose
    @SerializedName("issuerName")
    private String issuerName;

    /**
     * The key is "lastbalance", all lowercase unlike "newBalance". The SerializedName string, not
     * the field name, is what goes into the JSON.
     */
    @Expose
    @SerializedName("lastbalance")
    private String lastbalance;

    @Expose
    @SerializedName("newBalance")
    private String newBalance;

    @Expose
    @SerializedName("nfcSession")
    private String nfcSession;

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public void setLastbalance(String lastbalance) {
        this.lastbalance = lastbalance;
    }

    public void setNewBalance(String newBalance) {
        this.newBalance = newBalance;
    }

    public void setNfcSession(String nfcSession) {
        this.nfcSession = nfcSession;
    }

    /**
     * Despite the setter-like name, this only returns the constant service identifier.
     */
    @Override
    public String setServiceID() {
        return "nfcconfirmSession";
    }
}
