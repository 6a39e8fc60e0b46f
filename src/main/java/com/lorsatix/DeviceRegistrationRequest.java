/*
 * Request object holding four string values, set only through setters, with the fixed service
 * identifier STregister returned by its setServiceID override.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class DeviceRegistrationRequest extends MBBaseRequest {
    private String tokenDFPHash;
    private String deviceProvisoningStatus;
    private String transactionOTP;
    private String TroubleShootID;

    public DeviceRegistrationRequest() {

    }

    public void setDeviceProvisoningStatus(String deviceProvisoningStatus) {
        this.deviceProvisoningStatus = deviceProvisoningStatus;
    }

    /**
     * Despite the set prefix, this takes no argument and changes nothing; it only returns the
     * constant.
     */
    @Override
    public String setServiceID() {
        return "STregister";
    }

    public void setTokenDFPHash(String tokenDFPHash) {
        this.tokenDFPHash = tokenDFPHash;
    }

    public void setTransactionOTP(String mTransactionOTP) {
        this.transactionOTP = mTransactionOTP;
    }

    public void setTroubleShootID(String troubleShootID) {
        TroubleShootID = troubleShootID;
    }
}
