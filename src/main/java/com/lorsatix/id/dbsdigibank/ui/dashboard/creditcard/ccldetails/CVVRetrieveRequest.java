/*
 * Request body that carries a card ID: Gson writes the exposed cardID under the key "cardID", and
 * setServiceID returns the fixed service name for this call.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CVVRetrieveRequest extends MBBaseRequest {

    @Expose
    @SerializedName("cardID")
    String cardID;


    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    @Override
    public String setServiceID() {
        return "retrievCVV";
    }
}
