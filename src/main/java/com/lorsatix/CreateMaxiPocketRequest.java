/*
 * Request whose only field, depositAccounts, Gson writes under that same JSON key; setServiceID
 * reports the fixed service ID createMaxiPocket.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateMaxiPocketRequest extends MBBaseRequest {
    @SerializedName("depositAccounts")
    @Expose
    private AccountCreationRequest depositAccounts;

    public void setDepositAccounts(AccountCreationRequest depositAccounts) {
        this.depositAccounts = depositAccounts;
    }

    @Override
    public String setServiceID() {
        return "createMaxiPocket";
    }
}
