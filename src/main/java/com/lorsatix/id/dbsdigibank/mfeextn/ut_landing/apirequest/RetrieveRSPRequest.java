/*
 * Builds the request for the "retrieveMutualFundRSP" service. The constructor wraps an investment
 * id and a product code in a nested body object, which Gson serializes under the key
 * "retrieveRSPRequestBody". setServiceID reports the service name to the base request.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apirequest;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.SerializedName;

public class RetrieveRSPRequest extends MBBaseRequest {

    public RetrieveRSPRequest(String investmentId, String productCode) {
        retrieveRSPRequestBody = new RetrieveRSPRequestBody(investmentId, productCode);
    }

    @SerializedName("retrieveRSPRequestBody")
    RetrieveRSPRequestBody retrieveRSPRequestBody;

    @Override
    public String setServiceID() {
        return "retrieveMutualFundRSP";
    }

    class RetrieveRSPRequestBody {
        private final String investmentId;

        private String sysPlanId;

        private final String productCode;

        public RetrieveRSPRequestBody(String investmentId, String productCode) {
            this.investmentId = investmentId;
            this.productCode = productCode;
        }

        @Override
        public String toString() {
            // toString builds a JSON-shaped string by plain concatenation; a null field, such as
            // sysPlanId when it is unset, prints as the text null inside the quotes.
            return "{\"investmentId\":\"" + investmentId + "\",\"sysPlanId\":\"" + sysPlanId + "\",\"productCode\":\"" + productCode + "\"}";
        }
    }
}
