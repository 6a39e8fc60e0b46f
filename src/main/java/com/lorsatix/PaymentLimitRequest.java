package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the payment-limit-service service. Callers fill it through the setters.
 */
public class PaymentLimitRequest extends MBBaseRequest {

    private String accountNumber;
    private String accountType;
    private String accountProductCode;
    private String channelId;
    private String fromCurrency;
    private String toCurrency;
    private String limitType;
    private String paymentType;
    private String transferType;
    private String actionId;
    private String customerSegment;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAccountProductCode(String accountProductCode) {
        this.accountProductCode = accountProductCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setCustomerSegment(String customerSegment) {
        this.customerSegment = customerSegment;
    }

    @Override
    public String setServiceID() {
        return "payment-limit-service";
    }

}
