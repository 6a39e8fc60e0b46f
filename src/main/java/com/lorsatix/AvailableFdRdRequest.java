package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the customer's products in their light form (retrievePartyProductsLite), with the
 * image keys of the deposit products.
 */
public class AvailableFdRdRequest extends MBBaseRequest {

    private String availableFdRdImagesList;

    public void setAvailableFdRdImagesList(String availableFdRdImagesList) {
        this.availableFdRdImagesList = availableFdRdImagesList;
    }
    @Override
    public String setServiceID() {
        return "retrievePartyProductsLite";
    }
}
