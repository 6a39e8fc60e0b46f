/*
 * Carries the list of schedule days that is parsed from the "apptSchedule" JSON field, and passes
 * it between fragments as a Parcelable under the "agentscheduleresponse" key.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AgentScheduleResponse extends BaseResponse {
    public static final Parcelable.Creator<AgentScheduleResponse> CREATOR = new Parcelable.Creator<AgentScheduleResponse>() {
        @Override
        public AgentScheduleResponse createFromParcel(Parcel source) {
            return new AgentScheduleResponse(source);
        }

        @Override
        public AgentScheduleResponse[] newArray(int size) {
            return new AgentScheduleResponse[size];
        }
    };
    @Expose
    @SerializedName("apptSchedule")
    public ArrayList<ApptScheduleResponse> apptScheduleResponse = new ArrayList<>();

    public AgentScheduleResponse() {
    }

    @Override
    public String getStatusDesc() {
        return statusDesc;
    }

    @Override
    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public ArrayList<ApptScheduleResponse> getApptScheduleResponse() {
        return apptScheduleResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the parcel constructor: base fields, then statusDesc, then
        // the typed list.
        super.writeToParcel(dest, flags);
        dest.writeString(this.statusDesc);
        dest.writeTypedList(this.apptScheduleResponse);
    }

    protected AgentScheduleResponse(Parcel in) {
        // Reads in the same order that writeToParcel wrote; changing one order without the other
        // would mismatch the fields.
        super(in);
        this.statusDesc = in.readString();
        this.apptScheduleResponse = in.createTypedArrayList(ApptScheduleResponse.CREATOR);
    }
}
