/*
 * Request payload for an NFC send-command service call, filled through setters and serialized
 * through the Gson annotations on its eight String fields. It has no getters, so the values leave
 * only through serialization, and setServiceID returns a fixed service identifier rather than
 * storing anything.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NfcSendCommandRequest extends MBBaseRequest {

    /**
     * The SerializedName strings are the JSON keys, so renaming a Java field leaves the payload
     * unchanged while editing an annotation changes it; note that "lastbalance" is all lower case.
     */
    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    @SerializedName("nfcSession")
    @Expose
    private String nfcSession;

    @SerializedName("isNovCR")
    @Expose
    private String isNovCR;

    @SerializedName("dataToSam")
    @Expose
    private String dataToSam;

    @SerializedName("lastbalance")
    @Expose
    private String lastbalance;

    @SerializedName("issuerName")
    @Expose
    private String issuerName;

    @SerializedName("approvalCode")
    @Expose
    private String approvalCode;

    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;

    /**
     * Despite the set prefix, this takes no argument and changes no field; it only returns a
     * constant identifier string.
     */
    @Override
    public String setServiceID() {
        return "nfcsendCommandnewapplet";
    }

    /**
     * A field whose setter is never called stays null, and how Gson writes it then depends on how
     * Gson is configured.
     */
    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setDataToSam(String dataToSam) {
        this.dataToSam = dataToSam;
    }

    public void setIsNovCR(String isNovCR) {
        this.isNovCR = isNovCR;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public void setLastbalance(String lastbalance) {
        this.lastbalance = lastbalance;
    }

    public void setNfcSession(String nfcSession) {
        this.nfcSession = nfcSession;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
