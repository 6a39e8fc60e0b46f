package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.SerializedName;

public class PersonalDetailsRequest extends MBBaseRequest {
    /**
     * The JSON key matches the field name exactly.
     */
    @SerializedName("personalDetails")
    public SolDocuments personalDetails;

    public void setPersonalDetails(SolDocuments personalDetails) {
        this.personalDetails = personalDetails;
    }

    @Override
    public String setServiceID() {
        // The service id is fixed, so every request of this type targets this path.
        return "channels/channel-customer-profile/personal-details";
    }
}
