/*
 * Shared base for the ektp request bodies in this package. It holds the application id, event and
 * screen name that subclasses send alongside their own fields. It also sets the parcel layout,
 * which each subclass extends by calling super before writing or reading its own fields.
 * setServiceID returns "ektp", and each subclass shown overrides it with the same value.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.os.Parcel;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.SerializedName;

public class ULFROOCRBaseRequest extends MBBaseRequest {
    @SerializedName("applicationId")
    private String applicationId;

    @SerializedName("event")
    private String event;

    @SerializedName("screenName")
    private String screenName;

    public ULFROOCRBaseRequest() {}

    /**
     * event is the only base field with a getter; the other two can only be set.
     */
    public String getEvent() {
        return event;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public String setServiceID() {
        return "ektp";
    }

    /**
     * Each subclass Parcel constructor calls this first. These three reads must stay in step with
     * the three writes in writeToParcel, or every subclass field read after them shifts.
     */
    protected ULFROOCRBaseRequest(Parcel in) {
        applicationId = in.readString();
        event = in.readString();
        screenName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applicationId);
        dest.writeString(event);
        dest.writeString(screenName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ULFROOCRBaseRequest> CREATOR = new Creator<ULFROOCRBaseRequest>() {
        @Override
        public ULFROOCRBaseRequest createFromParcel(Parcel in) {
            return new ULFROOCRBaseRequest(in);
        }

        @Override
        public ULFROOCRBaseRequest[] newArray(int size) {
            return new ULFROOCRBaseRequest[size];
        }
    };
}
