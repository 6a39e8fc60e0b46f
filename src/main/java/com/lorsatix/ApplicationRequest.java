package com.lorsatix;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the updateDeviceDetails call of the loan flow: the application it is about, whether the
 * customer already banks with us (ETB) or is new (NTB), and the flow name when scores are on.
 */
public class ApplicationRequest {

    @SerializedName("applicationId")
    private String applicationId;

    @SerializedName("applicationType")
    private String applicationType;

    @SerializedName("flowName")
    private String flowName;

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    /** An existing customer's application is "ETB", a new one's "NTB". */
    public void setApplicationType(boolean isExisting) {
        this.applicationType = isExisting ? "ETB" : "NTB";
    }

    public String getApplicationType() {
        return applicationType;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }
}
