/*
 * Request body for the "getBankDetailsBySwiftCode" service. Gson writes the five exposed fields
 * under their serialized names. Only countryCode and swiftCode can be set through this class, so
 * the other three keep whatever value they hold.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetailsBySwiftCodeRequest extends MBBaseRequest {

    @Expose
    @SerializedName("bankName")
    private String bankName;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("countryName")
    private String countryName;
    @Expose
    @SerializedName("distinctField")
    private String distinctField;
    @Expose
    @SerializedName("swiftCode")
    private String swiftCode;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    /**
     * Despite its name, this method sets nothing and returns the fixed service identifier for this
     * request.
     */
    @Override
    public String setServiceID() {
        return "getBankDetailsBySwiftCode";
    }

}
