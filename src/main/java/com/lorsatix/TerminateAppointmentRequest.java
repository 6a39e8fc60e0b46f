/*
 * Request for the terminateAppointment service, carrying a customer reference and a reason as
 * public strings set through setters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class TerminateAppointmentRequest extends MBBaseRequest {


    public String custRef;
    public String reason;


    public void setCustRefNumber(String s)
    {

        this.custRef=s;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String setServiceID(){
        return "terminateAppointment";
    }

}
