/*
 * Serializable request holding one deposit account number, set through its only setter;
 * setServiceID returns a fixed service path instead of setting anything.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class FcyDepositDetailsRequest extends MBBaseRequest implements Serializable {


    private String depositAccountNo;

    public void setDepositAccountNo(String depositAccountNo) {
        this.depositAccountNo = depositAccountNo;
    }


    @Override
    public String setServiceID() {
        return "FcyFixedDeposits/getFcyDepositDetails";
    }

}
