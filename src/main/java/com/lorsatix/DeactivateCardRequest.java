package com.lorsatix;

/**
 * Switches off a card usage or alert subscription (deactivateCardIntUsage). It carries the fields
 * of the activation request plus the alert service type, the end date and the subscription flag.
 */
public class DeactivateCardRequest extends ActivateCardRequest {

    public String AlertSvcType, EndDate, SubscribeInd;

    public void setAlertSvcType(String strAlertSvcType) {
        AlertSvcType = strAlertSvcType;
    }

    public void setEndDate(String strEndDate) {
        EndDate = strEndDate;
    }

    public void setSubscribeInd(String strSubscribeInd) {
        SubscribeInd = strSubscribeInd;
    }

    @Override
    public String setServiceID() {
        return "deactivateCardIntUsage";
    }
}
