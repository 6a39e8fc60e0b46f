/*
 * Network response that Gson fills with a list of agent details read from the JSON key agtDetails,
 * and that can also be carried in a Parcel. The base class writes and reads its own fields first,
 * then this class appends the typed list, so writing and reading keep the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RetrieveAvailAgentResponse extends BaseResponse implements Serializable {
    @SerializedName("agtDetails")
    @Expose
    private List<RetrieveApointmentResponse.AgentDetails> agentDetails = null;

    public List<RetrieveApointmentResponse.AgentDetails> getAgtDetails() {
        return agentDetails;
    }

    protected RetrieveAvailAgentResponse(Parcel in) {
        super(in);
        // Must read after super(in) to match writeToParcel, which writes the list after the base
        // fields. A null list written by writeTypedList comes back as null.
        agentDetails = in.createTypedArrayList(RetrieveApointmentResponse.AgentDetails.CREATOR);
    }

    public static final Parcelable.Creator<RetrieveAvailAgentResponse> CREATOR = new Parcelable.Creator<RetrieveAvailAgentResponse>() {
        @Override
        public RetrieveAvailAgentResponse createFromParcel(Parcel in) {
            return new RetrieveAvailAgentResponse(in);
        }

        @Override
        public RetrieveAvailAgentResponse[] newArray(int size) {
            return new RetrieveAvailAgentResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(agentDetails);
    }
}
