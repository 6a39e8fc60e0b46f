/*
 * A network request whose service id is fixed as updateDeviceDetails. The application type and
 * body string are fixed at construction, and flowName can be added afterwards.
 */
package com.lorsatix;

import android.os.Build;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class UpdateDeviceDetailsRequest extends MBBaseRequest {
    @Override
    public String setServiceID() {
        return "updateDeviceDetails";
    }

    /**
     * final, so the body cannot change after construction; a new request is needed for a new body.
     */
    private final String updateDeviceDetailsRequestBody;

    private final String applicationType;

    private String flowName;

    public UpdateDeviceDetailsRequest(String applicationType, String updateDeviceDetailsRequestBody) {

        this.applicationType = applicationType;
        this.updateDeviceDetailsRequestBody = updateDeviceDetailsRequestBody;

        // deviceModel is an inherited field, filled from Build.MODEL when the request is built so
        // the caller never supplies it.
        this.deviceModel = Build.MODEL;
    }

    /**
     * Optional, and it stays null unless this setter is called.
     */
    public void setFlowName(String flowName) {  this.flowName = flowName; }
}
