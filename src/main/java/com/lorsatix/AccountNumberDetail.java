package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An account named by its number, as the smart-pricing payment order sends it.
 */
public class AccountNumberDetail {

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
