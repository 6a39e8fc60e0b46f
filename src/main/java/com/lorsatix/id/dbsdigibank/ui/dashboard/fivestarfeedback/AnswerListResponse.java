/*
 * Holds one answer option, with its id, text and image string, filled from JSON by Gson through
 * the serialized names and carried between Android components as a Parcelable. The write and read
 * sides use a fixed field order, answerId, answerText, answerImage, because a parcel is read back
 * by position; QuestionListResponse rebuilds its answer list through CREATOR.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswerListResponse implements Parcelable
{
    @Expose
    @SerializedName("answerId")
    private String answerId;

    @Expose
    @SerializedName("answerText")
    private String answerText;

    @Expose
    @SerializedName("answerImage")
    private String answerImage;

    public static final Creator<AnswerListResponse> CREATOR = new Creator<AnswerListResponse>()
    {
        @Override
        public AnswerListResponse createFromParcel(Parcel in)
        {
            return new AnswerListResponse(in);
        }

        @Override
        public AnswerListResponse[] newArray(int size)
        {
            return new AnswerListResponse[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(answerId);
        dest.writeString(answerText);
        dest.writeString(answerImage);
    }

    /**
     * Reads in exactly the order writeToParcel writes, so swapping two reads would silently swap
     * the values.
     */
    protected AnswerListResponse(Parcel in)
    {
        this.answerId = in.readString();
        this.answerText = in.readString();
        this.answerImage = in.readString();
    }
}
