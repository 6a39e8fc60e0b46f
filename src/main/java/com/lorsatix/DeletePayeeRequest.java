package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Removes a transfer payee (terminateFTPayee).
 */
public class DeletePayeeRequest extends MBBaseRequest {

    private String accountNumber;

    private String bankName;

    private String bankNumber;

    private boolean cardPayee;

    private String payeeId;

    private String payeeNickName;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setCardPayee(boolean cardPayee) {
        this.cardPayee = cardPayee;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeNickName(String payeeNickName) {
        this.payeeNickName = payeeNickName;
    }
    @Override
    public String setServiceID() {
        return "terminateFTPayee";
    }
}
