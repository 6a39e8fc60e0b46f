/*
 * Gson model for a SOAP fault reply. Each private field maps the JSON key named in its
 * @SerializedName, and @Expose keeps it when Gson is built to exclude fields without that
 * annotation. No getters are declared in this class.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SoapFaultResponse extends BaseResponse {


    @SerializedName("faultcode")
    @Expose
    private String faultcode;
    @SerializedName("faultstring")
    @Expose
    private String faultstring;
    @SerializedName("faultactor")
    @Expose
    private String faultactor;
    @SerializedName("SPId")
    @Expose
    private String spId;
    @SerializedName("SPUID")
    @Expose
    private String spUID;
    @SerializedName("statsSPId")
    @Expose
    private String statsSPId;
    @SerializedName("SPDateTime")
    @Expose
    private String spDateTime;
    @SerializedName("SPElapsedTime")
    @Expose
    private String spElapsedTime;
    @SerializedName("TotalElapsedTime")
    @Expose
    private String totalElapsedTime;
}
