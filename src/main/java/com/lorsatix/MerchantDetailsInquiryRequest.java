/*
 * Request for the "payment/inquiry-merchant-details" service. It carries a currency code, a debit
 * account id and a merchant details model, each with @Expose and @SerializedName for Gson. The
 * service identifier comes from setServiceID.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.qris.ui.account.model.MerchantDetailsModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantDetailsInquiryRequest extends MBBaseRequest {

    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;

    @Expose
    @SerializedName("debitAccountId")
    private String debitAccountId;

    /**
     * Starts as an empty model rather than null, though setMerchantDetails can replace it with
     * null.
     */
    @Expose
    @SerializedName("merchantDetails")
    private MerchantDetailsModel merchantDetails = new MerchantDetailsModel();

    public String getDebitAccountId() {
        return debitAccountId;
    }

    /**
     * Only calls the inherited method, so behaviour is the same as without the override.
     */
    @Override
    public String getServiceID() {
        return super.getServiceID();
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDebitAccountId(String debitAccountId) {
        this.debitAccountId = debitAccountId;
    }

    public void setMerchantDetails(MerchantDetailsModel merchantDetails) {
        this.merchantDetails = merchantDetails;
    }

    @Override
    public String setServiceID() {
        return "payment/inquiry-merchant-details";
    }
}
