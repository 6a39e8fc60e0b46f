package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Server answer, mapped by Gson. Screens read it through the getters.
 */
public class RetrievePartyByCardResponse extends BaseResponse {

    @Expose
    @SerializedName("partyFullName")
    private String partyFullName;

    public String getPartyFullName() {
        return partyFullName;
    }

}
