package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the "terminateFTPayeeWithSI" service. The fields are public, so callers can set them
 * without the setters.
 */
public class TerminatePayeeRequest extends MBBaseRequest {

    public String accountNumber;
    public String bankNumber;
    public boolean deleteStatus;
    public String payeeId;
    public String payeeNickName;


    public void setAccountNumber(String str) {
        this.accountNumber = str;
    }

    public void setBankNumber(String str) {
        this.bankNumber = str;
    }

    public void setDeleteStatus(boolean z) {
        this.deleteStatus = z;
    }

    public void setPayeeId(String str) {
        this.payeeId = str;
    }

    public void setPayeeNickName(String str) {
        this.payeeNickName = str;
    }

    @Override
    public String setServiceID() {
        // Fixed service name, returned on every call.
        return "terminateFTPayeeWithSI";
    }

}
