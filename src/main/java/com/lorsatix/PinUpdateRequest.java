/*
 * Adds the old PIN and a flow type to the PIN request, which is sent under the service id
 * "requestCardPINUpdate".
 */
package com.lorsatix;

public class PinUpdateRequest extends SetPinRequest {

    private String OldPIN;
    private String flowType;


    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public void setOldPIN(String OldPIN) {
        this.OldPIN = OldPIN;
    }

    @Override
    public String setServiceID() {
        return "requestCardPINUpdate";
    }


}
