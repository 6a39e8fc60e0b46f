/*
 * Describes one feedback question, with its id, external id, text and list of AnswerListResponse
 * options, filled from JSON by Gson and passed between components as a Parcelable. The answer list
 * is written with writeTypedList and rebuilt with AnswerListResponse.CREATOR, so each answer
 * parcels itself in turn. The list goes first and the three strings follow in the same order on
 * both sides.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestionListResponse implements Parcelable
{
    @Expose
    @SerializedName("answerList")
    private ArrayList<AnswerListResponse> answerList;

    @Expose
    @SerializedName("questionId")
    private String questionId;

    @Expose
    @SerializedName("questionExtId")
    private String questionExtId;

    @Expose
    @SerializedName("questionText")
    private String questionText;

    public static final Parcelable.Creator<QuestionListResponse> CREATOR = new Parcelable.Creator<QuestionListResponse>()
    {
        @Override
        public QuestionListResponse createFromParcel(Parcel in)
        {
            return new QuestionListResponse(in);
        }

        @Override
        public QuestionListResponse[] newArray(int size)
        {
            return new QuestionListResponse[size];
        }
    };

    /**
     * Leaves every field null, including answerList.
     */
    public QuestionListResponse()
    {

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeTypedList writes a marker for a null list, and createTypedArrayList then returns
        // null, so an absent list comes back as null rather than empty.
        dest.writeTypedList(answerList);
        dest.writeString(questionId);
        dest.writeString(questionExtId);
        dest.writeString(questionText);
    }

    protected QuestionListResponse(Parcel in)
    {
        this.answerList = in.createTypedArrayList(AnswerListResponse.CREATOR);
        this.questionId = in.readString();
        this.questionExtId = in.readString();
        this.questionText = in.readString();
    }
}
