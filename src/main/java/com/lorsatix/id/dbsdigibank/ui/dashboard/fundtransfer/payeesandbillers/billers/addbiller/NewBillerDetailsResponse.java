package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Server answer, mapped by Gson. Screens read it through the getters.
 */
public class NewBillerDetailsResponse extends BaseResponse {

    @Expose
    @SerializedName("payeeNickName")
    private String payeeNickName;
    @Expose
    @SerializedName("payeeId")
    private String payeeId;
    @Expose
    @SerializedName("billerName")
    private String billerName;
    @Expose
    @SerializedName("billerType")
    private String billerType;
    @Expose
    @SerializedName("billerCategory")
    private String billerCategory;

    public String getPayeeNickName() {
        return payeeNickName;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getBillerName() {
        return billerName;
    }

    public String getBillerType() {
        return billerType;
    }

    public String getBillerCategory() {
        return billerCategory;
    }

}
