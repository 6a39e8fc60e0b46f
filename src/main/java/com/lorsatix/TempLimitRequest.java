package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the getTempLimits service. Callers fill it through the setters.
 */
public class TempLimitRequest extends MBBaseRequest {

    private String cardNumber;
    private String limitType;
    private String accountNumber;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public String setServiceID() {
        return "getTempLimits";
    }

}
