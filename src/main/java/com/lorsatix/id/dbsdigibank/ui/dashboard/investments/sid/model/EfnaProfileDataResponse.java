/*
 * Holds a questionnaire's answers as a list of FnaQuestionResponse items, which Gson maps to the
 * "questionnaireResponses" JSON key. Callers build it with addQuestionResponse, and
 * FnaOptionsResponse and SidRegistrationRequest each carry one under "efnaProfileData".
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EfnaProfileDataResponse implements Parcelable {

    @SerializedName("questionnaireResponses")
    private List<FnaQuestionResponse> questionResponses;

    public void addQuestionResponse(FnaQuestionResponse questionResponse) {
        // Creating the list here lets a fresh instance accept answers with no other setup;
        // duplicates are kept in call order.
        if (null == questionResponses) questionResponses = new ArrayList<>();

        questionResponses.add(questionResponse);
    }

    public List<FnaQuestionResponse> getQuestionResponses() {
        return questionResponses;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public EfnaProfileDataResponse() {
    }

    protected EfnaProfileDataResponse(Parcel in) {

    }

    public static final Parcelable.Creator<EfnaProfileDataResponse> CREATOR = new Parcelable.Creator<EfnaProfileDataResponse>() {
        @Override
        public EfnaProfileDataResponse createFromParcel(Parcel source) {
            return new EfnaProfileDataResponse(source);
        }

        @Override
        public EfnaProfileDataResponse[] newArray(int size) {
            return new EfnaProfileDataResponse[size];
        }
    };
}
