package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Removes a card or cashline payee (terminateCCCLPayee). Built from the payee row that is
 * deleted; cardPayee marks it as a card payee.
 */
public class AccountsResponse extends MBBaseRequest {

    private String accountNumber;

    private String bankName;

    private String bankNumber;

    private boolean cardPayee;

    private String payeeId;

    private String payeeNickName;

    private String payeeType;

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

    public void setPayeeType(String payeeType) {
        this.payeeType = payeeType;
    }
    @Override
    public String setServiceID() {
        return "terminateCCCLPayee";
    }
}
