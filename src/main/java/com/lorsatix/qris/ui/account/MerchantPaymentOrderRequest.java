/*
 * Holds a single string that Gson serializes under the key QRISrequestBody; unlike the response
 * classes, it has no Parcel support.
 */
package com.lorsatix.qris.ui.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantPaymentOrderRequest {

    @SerializedName("QRISrequestBody")
    @Expose
    private String QRISrequestBody;

    public String getQRISrequestBody() {
        return QRISrequestBody;
    }

    public void setQRISrequestBody(String QRISrequestBody) {
        this.QRISrequestBody = QRISrequestBody;
    }


}
