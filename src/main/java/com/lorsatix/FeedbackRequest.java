package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * The customer's answers to the in-app five-star feedback (RecordfiveStarAuditQues).
 */
public class FeedbackRequest extends MBBaseRequest {

    private String action;

    private String answerID;

    private String feedBack;

    private String flow;

    private String q1;

    private String q2;

    private String questionID;

    public void setAction(String action) {
        this.action = action;
    }

    public void setAnswerID(String answerID) {
        this.answerID = answerID;
    }

    public void setFeedBack(String feedBack) {
        this.feedBack = feedBack;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setQ1(String q1) {
        this.q1 = q1;
    }

    public void setQ2(String q2) {
        this.q2 = q2;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }
    @Override
    public String setServiceID() {
        return "RecordfiveStarAuditQues";
    }
}
