/*
 * Request with an investment type and a flag field that starts at AppConstants.defaultValue until
 * setDisable2fa replaces it; setServiceID returns a fixed service name.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RetrieveWealthProductsRequest extends MBBaseRequest {
    private String Disable2fa;
    private String typeOfInvestment;

    public RetrieveWealthProductsRequest() {
        this.Disable2fa = AppConstants.defaultValue;
    }

    public void setDisable2fa(String disable2fa) {
        this.Disable2fa = disable2fa;
    }

    public String setServiceID() {
        return "retrieveWealthProductsNew";
    }

    public void setTypeOfInvestment(String typeOfInvestment) {
        this.typeOfInvestment = typeOfInvestment;
    }
}
