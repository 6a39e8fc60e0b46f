package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the registerCustomerDetails service. Callers fill it through the setters.
 */
public class RegisterCustomerDetailsRequest extends MBBaseRequest {

    private String userId;
    private String acctId;
    private String cardId;
    private String emailId;
    private String dbCustEmail;
    private boolean isCustEmail;
    private String randomNumber;
    private String encryptedPin;
    private String encryptedPinLen;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setDbCustEmail(String dbCustEmail) {
        this.dbCustEmail = dbCustEmail;
    }

    public void setIsCustEmail(boolean isCustEmail) {
        this.isCustEmail = isCustEmail;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    public void setEncryptedPin(String encryptedPin) {
        this.encryptedPin = encryptedPin;
    }

    public void setEncryptedPinLen(String encryptedPinLen) {
        this.encryptedPinLen = encryptedPinLen;
    }

    @Override
    public String setServiceID() {
        return "registerCustomerDetails";
    }

}
