package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import java.util.List;

/**
 * Server answer, mapped by Gson. Screens read it through the getters.
 */
public class RetrieveExtCustProfileResponse extends BaseResponse {

    @Expose
    @SerializedName("retrieveExtCustProfile")
    private List<ExtCustProfile> retrieveExtCustProfile;

    public List<ExtCustProfile> getRetrieveExtCustProfile() {
        return retrieveExtCustProfile;
    }

    public static class ExtCustProfile {

        @Expose
        @SerializedName("addrType")
        private String addrType;
        @Expose
        @SerializedName("addrInternalId")
        private String addrInternalId;

        public String getAddrType() {
            return addrType;
        }

        public String getAddrInternalId() {
            return addrInternalId;
        }

    }
}
