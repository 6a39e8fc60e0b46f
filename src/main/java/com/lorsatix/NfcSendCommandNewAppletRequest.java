package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the nfcSendCommandNewApplet service. Callers fill it through the setters.
 */
public class NfcSendCommandNewAppletRequest extends MBBaseRequest {

    private String dataToSam;
    private String isNovCR;
    private String lastbalance;
    private String nfcSession;
    private String cardNumber;
    private String transactionId;
    private String approvalCode;
    private String issuerName;

    public void setDataToSam(String dataToSam) {
        this.dataToSam = dataToSam;
    }

    public void setIsNovCR(String isNovCR) {
        this.isNovCR = isNovCR;
    }

    public void setLastbalance(String lastbalance) {
        this.lastbalance = lastbalance;
    }

    public void setNfcSession(String nfcSession) {
        this.nfcSession = nfcSession;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    @Override
    public String setServiceID() {
        return "nfcSendCommandNewApplet";
    }

}
