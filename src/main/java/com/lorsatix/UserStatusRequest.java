/*
 * Request for the user status composite call. Public fields hold a middleware URL, a device hash,
 * contact details, a flow name, a provisioning status and a flag; each can be set directly or
 * through its setter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class UserStatusRequest extends MBBaseRequest {
    public String MiddlewareURL;
    public String tokenDFPHash;
    public String emailAddr;
    public String Phone;
    public String flowName;
    public String deviceProvisoningStatus;
    public String isNovCR;

    public void setMiddlewareURL(String middlewareURL) {
        this.MiddlewareURL = middlewareURL;
    }

    public void setTokenDFPHash(String tokenDFPHash) {
        this.tokenDFPHash = tokenDFPHash;
    }

    public void setEmailAddr(String emailAddr) {
        this.emailAddr = emailAddr;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setDeviceProvisoningStatus(String deviceProvisoningStatus) {
        this.deviceProvisoningStatus = deviceProvisoningStatus;
    }

    public void setIsNovCR(String isNovCR) {
        this.isNovCR = isNovCR;
    }

    /**
     * Writes the inherited serviceID field directly; this is separate from setServiceID below,
     * which ignores that field and returns "userStatusComposite".
     */
    public void setServiceId(String serviceId) {
        super.serviceID = serviceId;
    }

    @Override // com.lorsatix.android.framework.data.network.MBBaseRequest
    public String setServiceID() {
        return "userStatusComposite";
    }
}
