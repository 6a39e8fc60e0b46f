/*
 * Describes the body of an administerFDMaturity service call as nine string fields, each marked
 * @Expose and @SerializedName so Gson writes it under the given JSON key. Callers fill it through
 * setters, there are no getters, and setServiceID hands the base MBBaseRequest the fixed service
 * name.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdministerFDMaturityRequest extends MBBaseRequest {

    @Expose
    @SerializedName("accountID")
    private String accountID;

    @Expose
    @SerializedName("productType")
    private String productType;

    @Expose
    @SerializedName("maturityInstr")
    private String maturityInstr;

    /**
     * periodCount is a String, not a number, so it is written as a JSON string next to periodType.
     */
    @Expose
    @SerializedName("periodCount")
    private String periodCount;

    @Expose
    @SerializedName("periodType")
    private String periodType;

    @Expose
    @SerializedName("oldMaturityInstr")
    private String oldMaturityInstr;

    @Expose
    @SerializedName("newSchemeType")
    private String newSchemeType;

    @Expose
    @SerializedName("rolloverType")
    private String rolloverType;

    /**
     * This key starts with capitals, unlike the camelCase keys above, and is sent exactly as
     * written here.
     */
    @Expose
    @SerializedName("OTPTitle")
    private String OTPTitle;

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setMaturityInstr(String maturityInstr) {
        this.maturityInstr = maturityInstr;
    }

    public void setNewSchemeType(String newSchemeType) {
        this.newSchemeType = newSchemeType;
    }

    public void setOTPTitle(String OTPTitle) {
        this.OTPTitle = OTPTitle;
    }

    public void setOldMaturityInstr(String oldMaturityInstr) {
        this.oldMaturityInstr = oldMaturityInstr;
    }

    public void setPeriodCount(String periodCount) {
        this.periodCount = periodCount;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRolloverType(String rolloverType) {
        this.rolloverType = rolloverType;
    }

    /**
     * Returns the constant service id administerFDMaturity and stores nothing.
     */
    @Override
    public String setServiceID() {
        return "administerFDMaturity";
    }


}
