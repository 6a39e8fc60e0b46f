package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * State of an e-money card read over NFC during a top-up: what the card reported, the top-up
 * transaction and its retry counters. It is handed to the result screen as a Parcelable
 * ("EMONEY_CARD_DETAILS_REQUEST").
 */
public class EMoneyCardDetailsRequest implements Parcelable {

    private String apiVersion;

    private String approvalCode;

    private String balanceUpdated;

    private String billerCode;

    private String billerName;

    private String cardAttribute;

    private String cardBalance;

    private String cardInfo;

    private String cardNumber;

    private String cardUuid;

    private String issuerName;

    private String lcData;

    private String nfcFlag;

    private String nfcSession;

    private String pendingTopUp;

    private String reversalRetryCount;

    private String sendCommandRetryCount;

    private String transactionId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apiVersion);
        dest.writeString(this.approvalCode);
        dest.writeString(this.balanceUpdated);
        dest.writeString(this.billerCode);
        dest.writeString(this.billerName);
        dest.writeString(this.cardAttribute);
        dest.writeString(this.cardBalance);
        dest.writeString(this.cardInfo);
        dest.writeString(this.cardNumber);
        dest.writeString(this.cardUuid);
        dest.writeString(this.issuerName);
        dest.writeString(this.lcData);
        dest.writeString(this.nfcFlag);
        dest.writeString(this.nfcSession);
        dest.writeString(this.pendingTopUp);
        dest.writeString(this.reversalRetryCount);
        dest.writeString(this.sendCommandRetryCount);
        dest.writeString(this.transactionId);
    }

    public EMoneyCardDetailsRequest() {
    }

    protected EMoneyCardDetailsRequest(Parcel in) {
        this.apiVersion = in.readString();
        this.approvalCode = in.readString();
        this.balanceUpdated = in.readString();
        this.billerCode = in.readString();
        this.billerName = in.readString();
        this.cardAttribute = in.readString();
        this.cardBalance = in.readString();
        this.cardInfo = in.readString();
        this.cardNumber = in.readString();
        this.cardUuid = in.readString();
        this.issuerName = in.readString();
        this.lcData = in.readString();
        this.nfcFlag = in.readString();
        this.nfcSession = in.readString();
        this.pendingTopUp = in.readString();
        this.reversalRetryCount = in.readString();
        this.sendCommandRetryCount = in.readString();
        this.transactionId = in.readString();
    }

    public static final Creator<EMoneyCardDetailsRequest> CREATOR = new Creator<EMoneyCardDetailsRequest>() {
        @Override
        public EMoneyCardDetailsRequest createFromParcel(Parcel source) {
            return new EMoneyCardDetailsRequest(source);
        }

        @Override
        public EMoneyCardDetailsRequest[] newArray(int size) {
            return new EMoneyCardDetailsRequest[size];
        }
    };

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public void setApprovalCode(String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public String getBalanceUpdated() {
        return balanceUpdated;
    }

    public void setBalanceUpdated(String balanceUpdated) {
        this.balanceUpdated = balanceUpdated;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public String getCardAttribute() {
        return cardAttribute;
    }

    public void setCardAttribute(String cardAttribute) {
        this.cardAttribute = cardAttribute;
    }

    public String getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(String cardBalance) {
        this.cardBalance = cardBalance;
    }

    public String getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardUuid() {
        return cardUuid;
    }

    public void setCardUuid(String cardUuid) {
        this.cardUuid = cardUuid;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getLcData() {
        return lcData;
    }

    public void setLcData(String lcData) {
        this.lcData = lcData;
    }

    public String getNfcFlag() {
        return nfcFlag;
    }

    public String getNfcSession() {
        return nfcSession;
    }

    public void setNfcSession(String nfcSession) {
        this.nfcSession = nfcSession;
    }

    public String getPendingTopUp() {
        return pendingTopUp;
    }

    public void setPendingTopUp(String pendingTopUp) {
        this.pendingTopUp = pendingTopUp;
    }

    public String getReversalRetryCount() {
        return reversalRetryCount;
    }

    public void setReversalRetryCount(String reversalRetryCount) {
        this.reversalRetryCount = reversalRetryCount;
    }

    public String getSendCommandRetryCount() {
        return sendCommandRetryCount;
    }

    public void setSendCommandRetryCount(String sendCommandRetryCount) {
        this.sendCommandRetryCount = sendCommandRetryCount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
