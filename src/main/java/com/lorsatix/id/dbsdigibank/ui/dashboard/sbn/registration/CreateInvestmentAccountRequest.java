/*
 * Builds the request for the "CreateInvestmentAccount" service: a Serializable wrapper whose
 * requestBody is sent under that key. The body holds KYC name-value pairs, an investment account
 * with its related ids, and a list of external agency ids. The nested classes are plain holders
 * filled through setters. Each toString assembles JSON-like text by hand, nesting the investment
 * account's and KYC entries' own toString output.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountModel;
import com.lorsatix.StringUtils4;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CreateInvestmentAccountRequest extends MBBaseRequest implements Serializable {
    @SerializedName("requestBody")
    private CreateInvestmentAccountRequestBody requestBody;

    public CreateInvestmentAccountRequestBody getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(CreateInvestmentAccountRequestBody requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public String setServiceID() {
        return "CreateInvestmentAccount";
    }

    public static class CreateInvestmentAccountRequestBody implements Serializable {

        /**
         * All three body fields start null and are filled only through setters. toString calls
         * toString on the investment account and both lists, so all three must be set before it
         * runs.
         */
        @SerializedName("KYCInfo")
        private List<KYCInfo> kycInfos = null;
        @Expose
        @SerializedName("investmentAccount")
        private InvestmentAccountRequest investmentAccounts = null;
        @Expose
        @SerializedName("externalAgencyIds")
        private List<InvestmentAccountModel.RelatedId> externalAgencyIds = null;

        public List<InvestmentAccountModel.RelatedId> getExternalAgencyIds() {
            return externalAgencyIds;
        }

        public InvestmentAccountRequest getInvestmentAccounts() {
            return investmentAccounts;
        }

        public List<KYCInfo> getKycInfos() {
            return kycInfos;
        }

        public void setExternalAgencyIds(List<InvestmentAccountModel.RelatedId> externalAgencyIds) {
            this.externalAgencyIds = externalAgencyIds;
        }

        public void setInvestmentAccounts(InvestmentAccountRequest investmentAccounts) {
            this.investmentAccounts = investmentAccounts;
        }

        public void setKycInfos(List<KYCInfo> kycInfos) {
            this.kycInfos = kycInfos;
        }

        @Override
        public String toString() {
            // This yields {"investmentAccount":…,"externalAgencyIds":…,"KYCInfo":[…]}. The KYC
            // list prints through List.toString, so two entries appear as
            // [{"name":"a","value":"b"}, {"name":"c","value":"d"}], with a space after the comma.
            return "{" +
                    "\"investmentAccount\":" + investmentAccounts.toString() +
                    "," + "\"externalAgencyIds\":" + externalAgencyIds.toString() +
                    "," + "\"KYCInfo\":" + kycInfos.toString() +
                    '}';
        }

        /**
         * Each KYCInfo is one name-value pair, created with both parts and changeable later
         * through its setters.
         */
        public static class KYCInfo implements Serializable {

            private String name;
            private String value;

            public KYCInfo(String name, String value) {
                this.name = name;
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }

            @Override
            public String toString() {
                // For name "a" and value "b" this gives {"name":"a","value":"b"}. A null value
                // prints as the text null inside the quotes.
                return "{" +
                        "\"name\":\"" + name + "\"" + "," +
                        "\"value\":\"" + value + "\"" +
                        '}';
            }
        }
    }

    public static class InvestmentAccountRequest implements Serializable {
        @Expose
        @SerializedName("investmentId")
        private String investmentId;
        @Expose
        @SerializedName("relatedIds")
        private List<InvestmentAccountModel.RelatedId> relatedIds;

        public String getInvestmentId() {
            return investmentId;
        }

        public List<InvestmentAccountModel.RelatedId> getRelatedIds() {
            return relatedIds;
        }

        public void setInvestmentId(String investmentId) {
            this.investmentId = investmentId;
        }

        public void setRelatedIds(List<InvestmentAccountModel.RelatedId> relatedIds) {
            this.relatedIds = relatedIds;
        }

        @Override
        public String toString() {
            // An empty or null investmentId leaves its key out entirely. Id "X" with null related
            // ids gives {"investmentId":"X","relatedIds":null}, while an empty id gives
            // {"relatedIds":null}.
            return "{" +
                    (StringUtils4.isEmptyOrNull(investmentId) ? "" : "\"investmentId\":\"" + investmentId + "\",") +
                    "\"relatedIds\":" + relatedIds +
                    '}';
        }
    }
}
