/*
 * Holds one question with its answer as two settable strings, and carries them across Android
 * components as a Parcel, written and read in the order question then answer.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionListResponse implements Parcelable {

    private String question;
    private String answer;


    /**
     * Reads in the same order writeToParcel writes. A null written for either field is read back
     * as null.
     */
    protected QuestionListResponse(Parcel in) {
        question = in.readString();
        answer = in.readString();
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public QuestionListResponse() {

    }

    /**
     * Used by Android to rebuild a QuestionListResponse from a parcel through the protected
     * constructor, and to make typed arrays of a given size.
     */
    public static final Creator<QuestionListResponse> CREATOR = new Creator<QuestionListResponse>() {
        @Override
        public QuestionListResponse createFromParcel(Parcel in) {
            return new QuestionListResponse(in);
        }

        @Override
        public QuestionListResponse[] newArray(int size) {
            return new QuestionListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
        dest.writeString(answer);
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
