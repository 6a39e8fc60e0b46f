/*
 * Builds the body of an RSP management request. It copies an RSPModel and an optional list of
 * charges into ManageRSPRequestModel through a Gson serialize-then-parse round trip, and
 * setServiceID returns a fixed service ID. The body is held in one field under the
 * manageRSPRequestBody key. After construction only frequency, product currency, instruction type
 * and charges can be changed through its setters. Its toString methods assemble JSON-like text by
 * hand with their own key names, separate from the @SerializedName keys Gson uses.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.ChargeResponse;
import com.lorsatix.utmf.purchase.model.Charge;
import com.lorsatix.utmf.purchase.model.RSPModel;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ManageRSPRequest extends MBBaseRequest {

    public static final String FREQUENCY_MONTH = "M";
    public static final String INSTRUCTION_TYPE_RESUME = "RESUME";

    /**
     * Holds the converted body; it stays null if the constructor's conversion throws before
     * assignment.
     */
    @SerializedName("manageRSPRequestBody")
    ManageRSPRequestModel manageRSPRequestBody;

    public ManageRSPRequest(RSPModel rspModel, List<Charge> charges) {
        // Any exception in these steps is caught and dropped, so the constructor always returns. A
        // failure in the first fromJson leaves the body null, and a failure in the charges step
        // leaves the body without its charges.
        try {
            Gson gson = new Gson();
            // RSPModel is written to JSON under its own field names or annotations and read back,
            // so only entries whose keys match the @SerializedName values of ManageRSPRequestModel
            // are filled and the rest stay unset.
            manageRSPRequestBody = gson.fromJson(gson.toJson(rspModel), ManageRSPRequestModel.class);
            // Charges are converted only when a list is given; the Charge list goes through the
            // same round trip into ChargeResponse objects.
            if (charges != null) {
                List<ChargeResponse> chargeList = gson.fromJson(gson.toJson(charges), new TypeToken<List<ChargeResponse>>() {}.getType());
                this.manageRSPRequestBody.setCharges(chargeList);
            }
        } catch (Exception ignored) {

        }

    }

    @Override
    public String setServiceID() {
        return "manageMutualFundRSP";
    }

    /**
     * Returns the body built in the constructor, which is null when that conversion failed.
     */
    public ManageRSPRequestModel getRetrieveRSPRequestBody() {
        return manageRSPRequestBody;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing ManageRSPRequest.
     */
    public class ManageRSPRequestModel {
        @SerializedName("sysPlanId")
        @Expose
        private String sysPlanId;
        @SerializedName("productCode")
        @Expose
        private String productCode;
        @SerializedName("operatingAccount")
        @Expose
        private String operatingAccount;
        @SerializedName("operatingAccountCurrency")
        @Expose
        private String operatingAccountCurrency;
        /**
         * A nested object rather than a string; in JSON it appears as an object with balance and
         * currency.
         */
        @SerializedName("transactionAmount")
        @Expose
        private RSPTransactionAmount transactionAmount;
        @SerializedName("transactionChannel")
        @Expose
        private String transactionChannel;
        /**
         * The Java name and JSON key differ: Gson reads and writes this field as startDate, while
         * toString labels it debitDate.
         */
        @SerializedName("startDate")
        @Expose
        private String firstDebitDate;
        @SerializedName("dayOfMonth")
        @Expose
        private String dayOfMonth;
        @SerializedName("frequencyType")
        @Expose
        private String frequencyType;
        @SerializedName("tenure")
        @Expose
        private String tenure;
        @SerializedName("endDate")
        @Expose
        private String endDate;
        /**
         * JSON key is investmentId; the capital D appears only in the Java name.
         */
        @SerializedName("investmentId")
        @Expose
        private String investmentID;
        @SerializedName("fundName")
        @Expose
        private String fundName;
        @SerializedName("rspInstructionType")
        @Expose
        private String rspInstructionType;
        @SerializedName("rspName")
        @Expose
        private String rspName;
        @SerializedName("createDate")
        @Expose
        private String createDate;
        @SerializedName("riskAcknowledge")
        @Expose
        private final String riskAcknowledge = "";
        @SerializedName("productCurrency")
        @Expose
        private String productCurrency = "IDR";

        public String getRspInstructionType() {
            return rspInstructionType;
        }

        @SerializedName("charges")
        @Expose
        private List<ChargeResponse> charges = null;

        public void setCharges(List<ChargeResponse> charges) {
            this.charges = charges;
        }

        public void setFrequencyType(String frequencyType) {
            this.frequencyType = frequencyType;
        }

        public void setProductCurrency(String productCurrency) {
            this.productCurrency = productCurrency;
        }

        public void setRspInstructionType(String rspInstructionType) {
            this.rspInstructionType = rspInstructionType;
        }

        /**
         * Each String field is written inside quotes, so a null one appears as the quoted text
         * null, while charges and amount come from their own toString without quotes, and a null
         * list or amount gives bare null. Keys differ from the Gson keys, for example freqType,
         * createdDate and debitDate, and tenure and riskAcknowledge are not written.
         */
        @Override
        public String toString() {

            return new StringBuilder()
                    .append("{")
                    .append("\"sysPlanId\":").append("\"").append(sysPlanId).append("\",")
                    .append("\"productCode\":").append("\"").append(productCode).append("\",")
                    .append("\"productCurrency\":").append("\"").append(productCurrency).append("\",")
                    .append("\"rspInstructionType\":").append("\"").append(rspInstructionType).append("\",")
                    .append("\"operatingAccountCurrency\":").append("\"").append(operatingAccountCurrency).append("\",")
                    .append("\"operatingAccount\":").append("\"").append(operatingAccount).append("\",")
                    .append("\"freqType\":").append("\"").append(frequencyType).append("\",")
                    .append("\"investmentId\":").append("\"").append(investmentID).append("\",")
                    .append("\"fundName\":").append("\"").append(fundName).append("\",")
                    .append("\"createdDate\":").append("\"").append(createDate).append("\",")
                    .append("\"rspName\":").append("\"").append(rspName).append("\",")
                    .append("\"dayOfMonth\":").append("\"").append(dayOfMonth).append("\",")
                    .append("\"debitDate\":").append("\"").append(firstDebitDate).append("\",")
                    .append("\"charges\":").append(String.valueOf(charges)).append(",")
                    .append("\"endDate\":").append("\"").append(endDate).append("\",")
                    .append("\"amount\":").append(String.valueOf(transactionAmount))
                    .append("}")
                    .toString();
        }

        /**
         * Holds two values fixed by the constructor and exposed read-only.
         */
        public class RSPTransactionAmount {


            @SerializedName("balance")
            @Expose
            private final String balance;
            @SerializedName("currency")
            @Expose
            private final String currency;

            public RSPTransactionAmount(String balance, String currency) {
                this.balance = balance;
                this.currency = currency;
            }

            public String getBalance() {
                return balance;
            }

            public String getCurrency() {
                return currency;
            }

            @Override
            public String toString() {
                // For balance 150000 and currency IDR this yields
                // {"balance":"150000","currency":"IDR"}.
                return new StringBuilder()
                        .append("{")
                        .append("\"balance\":").append("\"").append(balance).append("\",")
                        .append("\"currency\":").append("\"").append(currency).append("\"")
                        .append("}")
                        .toString();
            }
        }
    }
}
