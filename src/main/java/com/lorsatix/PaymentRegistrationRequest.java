package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request used for partner payment registration.
 * @see MBBaseRequest
 */
public class PaymentRegistrationRequest extends MBBaseRequest {

    /**
     * Registration specific request body.
     */
    private String paymentRegRequestBody;


    /**
     * The body is stored as given. There is no check for null or empty values.
     */
    public void setPaymentRegRequestBody(String paymentRegRequestBody) {
        this.paymentRegRequestBody = paymentRegRequestBody;
    }

    /**
     * @return the service id of this request
     */
    @Override
    public String setServiceID() {
        // The same value is returned for every instance of this request.
        return "partnerRegistration";
    }

}
