/*
 * Carries one deposit account number, which Gson serializes under the JSON key depositAccountNo;
 * it stays null until the setter is called.
 */
package com.lorsatix.fd_create.ui.details.model;

import com.google.gson.annotations.SerializedName;

public class FcyFdDetailRequest {

    @SerializedName("depositAccountNo")
    private String depositAccountNo;

    public String getDepositAccountNo() {
        return depositAccountNo;
    }

    public void setDepositAccountNo(String depositAccountNo) {
        this.depositAccountNo = depositAccountNo;
    }
}
