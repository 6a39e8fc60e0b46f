package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * The answer to one stated preference question (or a CLOSE / ASKLATER action without an answer),
 * sent to recordStatedPrefAnswer. The field names are those Gson writes.
 */
public class StatedPreferenceAnswerRequest extends MBBaseRequest {

    private String questionId;
    private String questionExtId;
    private String answerId;
    private String action;
    private String flowType;

    @Override
    public String setServiceID() {
        return "recordStatedPrefAnswer";
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionExtId(String questionExtId) {
        this.questionExtId = questionExtId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }
}
