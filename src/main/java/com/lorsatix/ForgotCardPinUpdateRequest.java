/*
 * Reuses SetPinRequest and changes only the service ID it reports.
 */
package com.lorsatix;

public class ForgotCardPinUpdateRequest extends SetPinRequest {
    @Override
    public String setServiceID() {
        return "requestForgotCardPINUpdate";
    }
}
