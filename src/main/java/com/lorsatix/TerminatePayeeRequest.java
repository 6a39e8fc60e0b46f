/*
 * Carries account, bank, payee and delete-status values for the request whose service identifier
 * is "terminateFTPayeeWithSI". The fields are public and also have setters, so callers can write
 * them either way.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class TerminatePayeeRequest extends MBBaseRequest {

    public String accountNumber;
    public String bankNumber;
    public boolean deleteStatus;
    public String payeeId;
    public String payeeNickName;


    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeNickName(String payeeNickName) {
        this.payeeNickName = payeeNickName;
    }

    /**
     * Returns the fixed service identifier; unlike AdministerPartyRequest, this class has no
     * overload that stores a different one.
     */
    @Override
    public String setServiceID() {
        return "terminateFTPayeeWithSI";
    }

}
