/*
 * Carries a stated-preference result: a subscribed string, a list of questions each holding its
 * answers, and two operation status codes. Gson fills these from JSON over the fields BaseResponse
 * already holds. For Parcel transport, writeToParcel writes the base fields first, then this
 * class's fields, and the Parcel constructor reads them back in the same order through super(in).
 * Nested QuestionList and AnswerList entries are Parcelable themselves, and their lists are
 * written with writeTypedList and rebuilt with createTypedArrayList. The two status codes are
 * nullable Integers, each preceded by a presence byte.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StatePreferenceResponse extends BaseResponse {

    @SerializedName("subscribed")
    @Expose
    private String subscribed;
    /**
     * Starts as null, unlike answerList, which starts empty, so getQuestionList() returns null
     * when the JSON has no questionList key.
     */
    @SerializedName("questionList")
    @Expose
    private List<QuestionList> questionList = null;

    /**
     * These two status codes have no accessors here; they are set by Gson and carried only through
     * the Parcel.
     */
    @SerializedName("opstatus_retrieveStatedPrefQuestions")
    @Expose
    private Integer opstatusRetrieveStatedPrefQuestions;
    @SerializedName("opstatus_retrieveStatedPreference")
    @Expose
    private Integer opstatusRetrieveStatedPreference;

    /**
     * The public empty constructor gives Gson a way to create the object, so the field
     * initialisers above take effect.
     */
    public StatePreferenceResponse() {
    }

    public List<QuestionList> getQuestionList() {
        return questionList;
    }

    public String getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(String subscribed) {
        this.subscribed = subscribed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The superclass writes its fields first. The Parcel constructor calls super(in) before
        // reading anything, so both sides stay aligned.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.subscribed);
        // A null status writes only a 0 byte. A status of 0 writes a 1 byte and then the int 0, so
        // it is read back as 0 and not as null.
        if (this.opstatusRetrieveStatedPrefQuestions == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.opstatusRetrieveStatedPrefQuestions);
        }
        if (this.opstatusRetrieveStatedPreference == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.opstatusRetrieveStatedPreference);
        }
        // The question list is written last, and each QuestionList writes its own answer list
        // before its strings.
        parcel.writeTypedList(this.questionList);


    }

    /**
     * Android uses this CREATOR to rebuild the response, and arrays of it, from a Parcel.
     */
    public static final Creator<StatePreferenceResponse> CREATOR = new Creator<StatePreferenceResponse>() {
        @Override
        public StatePreferenceResponse createFromParcel(Parcel in) {
            return new StatePreferenceResponse(in);
        }

        @Override
        public StatePreferenceResponse[] newArray(int size) {
            return new StatePreferenceResponse[size];
        }
    };

    /**
     * Must read fields in exactly the order writeToParcel wrote them: base fields, subscribed, the
     * two flagged status codes, then the questions. A mismatch would shift every following read.
     */
    protected StatePreferenceResponse(Parcel in) {
        super(in);
        this.subscribed = in.readString();
        // A 0 flag means the status was null and no int follows. Any other flag means readInt()
        // takes the next value.
        if (in.readByte() == 0) {
            this.opstatusRetrieveStatedPrefQuestions = null;
        } else {
            this.opstatusRetrieveStatedPrefQuestions = in.readInt();
        }
        if (in.readByte() == 0) {
            this.opstatusRetrieveStatedPreference = null;
        } else {
            this.opstatusRetrieveStatedPreference = in.readInt();
        }
        // If a null list was written, this gives null rather than an empty list.
        this.questionList = in.createTypedArrayList(QuestionList.CREATOR);


    }


    /**
     * One preference question with an id, an external id, display text and a list of possible
     * answers.
     */
    public static class QuestionList implements Parcelable {

        @SerializedName("answerList")
        @Expose
        private List<AnswerList> answerList = new ArrayList<>();
        @SerializedName("questionId")
        @Expose
        private String questionId;
        @SerializedName("questionText")
        @Expose
        private String questionText;
        @SerializedName("questionExtId")
        @Expose
        private String questionExtId;

        public QuestionList() {
        }

        /**
         * Reads the answer list first, then questionId, questionText and questionExtId, the order
         * writeToParcel uses.
         */
        protected QuestionList(Parcel in) {
            answerList = in.createTypedArrayList(AnswerList.CREATOR);
            questionId = in.readString();
            questionText = in.readString();
            questionExtId = in.readString();
        }

        public static final Creator<QuestionList> CREATOR = new Creator<QuestionList>() {
            @Override
            public QuestionList createFromParcel(Parcel in) {
                return new QuestionList(in);
            }

            @Override
            public QuestionList[] newArray(int size) {
                return new QuestionList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public List<AnswerList> getAnswerList() {
            return answerList;
        }

        public String getQuestionExtId() {
            return questionExtId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public String getQuestionText() {
            return questionText;
        }

        public void setAnswerList(List<AnswerList> answerList) {
            this.answerList = answerList;
        }

        public void setQuestionExtId(String questionExtId) {
            this.questionExtId = questionExtId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setQuestionText(String questionText) {
            this.questionText = questionText;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The answers are written before the three strings; the Parcel constructor depends on
            // that order.
            parcel.writeTypedList(this.answerList);
            parcel.writeString(this.questionId);
            parcel.writeString(this.questionText);
            parcel.writeString(this.questionExtId);

        }
    }


    /**
     * One possible answer to a question: an id, display text and an image reference, all strings
     * and all allowed to be null in the parcel.
     */
    public static class AnswerList implements Parcelable {

        @SerializedName("answerId")
        @Expose
        private String answerId;
        @SerializedName("answerText")
        @Expose
        private String answerText;
        @SerializedName("answerImage")
        @Expose
        private String answerImage;

        public AnswerList() {
        }

        /**
         * Reads answerId, answerText, answerImage in the order writeToParcel writes them.
         */
        protected AnswerList(Parcel in) {
            answerId = in.readString();
            answerText = in.readString();
            answerImage = in.readString();
        }

        public static final Creator<AnswerList> CREATOR = new Creator<AnswerList>() {
            @Override
            public AnswerList createFromParcel(Parcel in) {
                return new AnswerList(in);
            }

            @Override
            public AnswerList[] newArray(int size) {
                return new AnswerList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAnswerId() {
            return answerId;
        }

        public String getAnswerImage() {
            return answerImage;
        }

        public String getAnswerText() {
            return answerText;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public void setAnswerImage(String answerImage) {
            this.answerImage = answerImage;
        }

        public void setAnswerText(String answerText) {
            this.answerText = answerText;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Each of these three strings is read back by the Parcel constructor in this same
            // order.
            parcel.writeString(this.answerId);
            parcel.writeString(this.answerText);
            parcel.writeString(this.answerImage);
        }
    }


}
