/*
 * Gson request body with an id, a PinValue sent under the key "PINVal", and param1. It has setters
 * only.
 */
package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestPayload{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("PINVal")
    @Expose
    private PinValue pINVal;
    @SerializedName("param1")
    @Expose
    private String param1;

    public void setId(String id) {
        this.id = id;
    }

    public void setPINVal(PinValue pINVal) {
        this.pINVal = pINVal;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }
}
