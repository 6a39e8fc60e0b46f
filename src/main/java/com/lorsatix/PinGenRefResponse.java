/*
 * Gson-mapped response carrying a PinGenRef value and an ipAddress. There are no setters, so only
 * deserialisation fills the fields.
 */
package com.lorsatix;

import com.google.gson.annotations.SerializedName;

public final class PinGenRefResponse {
    @SerializedName("PinGenRef")
    private String pinGenRef;
    @SerializedName("ipAddress")
    private String ipAddress;

    public PinGenRefResponse() {
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public String getPinGenRef() {
        return this.pinGenRef;
    }
}
