/*
 * Pairs a question code with the answer options chosen for it, mapped by Gson to "questionCode"
 * and "answerOptions", and flattens both to a Parcel. Options are appended through
 * addAnswerOption, which creates the list on first use. writeToParcel and the Parcel constructor
 * must handle the code and then the list in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.AnswerOption;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FnaQuestionResponse implements Parcelable {

    public FnaQuestionResponse() {
    }

    @SerializedName("questionCode")
    String questionCode;

    @SerializedName("answerOptions")
    List<AnswerOption> answerOptions ;

    public void addAnswerOption(AnswerOption answerOption) {
        if (null == answerOptions) answerOptions = new ArrayList<>();

        answerOptions.add(answerOption);
    }

    public List<AnswerOption> getAnswerOptions() {
        return answerOptions;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.questionCode);
        dest.writeTypedList(this.answerOptions);
    }

    protected FnaQuestionResponse(Parcel in) {
        this.questionCode = in.readString();
        this.answerOptions = in.createTypedArrayList(AnswerOption.CREATOR);
    }

    public static final Parcelable.Creator<FnaQuestionResponse> CREATOR = new Parcelable.Creator<FnaQuestionResponse>() {
        @Override
        public FnaQuestionResponse createFromParcel(Parcel source) {
            return new FnaQuestionResponse(source);
        }

        @Override
        public FnaQuestionResponse[] newArray(int size) {
            return new FnaQuestionResponse[size];
        }
    };
}
