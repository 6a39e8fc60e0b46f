package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Inputs of a smart-pricing payment order besides the transfer request itself: the two order
 * types (saved payee / ad hoc interbank), service and organisation codes, the message, the
 * amount, the payee id and the free and consumed transfer quota.
 */
public class PaymentOrderParams {
    @Expose
    @SerializedName("digiInterLcy")
    private String digiInterLcy;
    @Expose
    @SerializedName("adhocInterbankLcy")
    private String adhocInterbankLcy;
    @Expose
    @SerializedName("serviceID")
    private String serviceID;
    @Expose
    @SerializedName("orgcode")
    private String orgcode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("transferAmount")
    private String transferAmount;
    @Expose
    @SerializedName("payeeid")
    private String payeeid;
    @Expose
    @SerializedName("freeQuota")
    private int freeQuota;
    @Expose
    @SerializedName("consumedQuota")
    private int consumedQuota;

    public String getDigiInterLcy() {
        return digiInterLcy;
    }

    public String getAdhocInterbankLcy() {
        return adhocInterbankLcy;
    }

    public String getServiceID() {
        return serviceID;
    }

    public String getOrgcode() {
        return orgcode;
    }

    public String getMessage() {
        return message;
    }

    public String getTransferAmount() {
        return transferAmount;
    }

    public String getPayeeid() {
        return payeeid;
    }

    public int getFreeQuota() {
        return freeQuota;
    }

    public int getConsumedQuota() {
        return consumedQuota;
    }
    /** The five codes follow the order of the fields: the two order types, service, organisation, payee. */
    public PaymentOrderParams(String message, String transferAmount, int freeQuota, int consumedQuota, String digiInterLcy, String adhocInterbankLcy, String serviceID, String orgcode, String payeeid) {
        this.message = message;
        this.transferAmount = transferAmount;
        this.freeQuota = freeQuota;
        this.consumedQuota = consumedQuota;
        this.digiInterLcy = digiInterLcy;
        this.adhocInterbankLcy = adhocInterbankLcy;
        this.serviceID = serviceID;
        this.orgcode = orgcode;
        this.payeeid = payeeid;
    }
}
