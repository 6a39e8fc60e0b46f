/*
 * Response for an onboarding application call. Gson fills the application id, message, ewssResult
 * and appStatus on top of the base status, code and customer data, but only appStatus and
 * ewssResult have getters. writeToParcel appends the four strings after the base fields, and the
 * Parcel constructor reads them back in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class OnboardingApplicationsResponse extends ULFROOCRBaseResponse {

    @SerializedName("applicationId")
    private String applicationId;

    @SerializedName("message")
    private String message;

    @SerializedName("ewssResult")
    private String ewssResult;

    @SerializedName("appStatus")
    private String appStatus;

    public OnboardingApplicationsResponse() {}

    public String getAppStatus() {
        return appStatus;
    }

    public String getEwssResult() {
        return ewssResult;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(applicationId);
        dest.writeString(message);
        dest.writeString(ewssResult);
        dest.writeString(appStatus);
    }

    /**
     * The read order must match writeToParcel exactly. Because all four values are strings,
     * reading message before applicationId would swap the two without any error.
     */
    protected OnboardingApplicationsResponse(Parcel in) {
        super(in);
        applicationId = in.readString();
        message = in.readString();
        ewssResult = in.readString();
        appStatus = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnboardingApplicationsResponse> CREATOR = new Creator<OnboardingApplicationsResponse>() {
        @Override
        public OnboardingApplicationsResponse createFromParcel(Parcel in) {
            return new OnboardingApplicationsResponse(in);
        }

        @Override
        public OnboardingApplicationsResponse[] newArray(int size) {
            return new OnboardingApplicationsResponse[size];
        }
    };
}
