/*
 * Request for a QRIS merchant payment. Its payload string is sent under the QRISrequestBody key.
 * setServiceID returns the fixed service name, while getServiceID simply defers to MBBaseRequest.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantQrisPaymentRequest extends MBBaseRequest {


    @Expose
    @SerializedName("QRISrequestBody")
    private String QRISrequestBody;

    @Override
    public String getServiceID() {
        return super.getServiceID();
    }

    public void setQRISrequestBody (String QRISrequestBody){this.QRISrequestBody = QRISrequestBody;}



    @Override
    public String setServiceID(){
        return "merchantPaymentQRISRequest";
    }

}
