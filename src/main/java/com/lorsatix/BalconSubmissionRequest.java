package com.lorsatix;

/**
 * The balance conversion submission (balconSubmission) with its loan confirmation as JSON in
 * balconSubmissionRequestBody.
 */
public class BalconSubmissionRequest extends CcSbiBalConCreateInstallmentRequest {

    private String balconSubmissionRequestBody;

    public void setBalconSubmissionRequestBody(String balconSubmissionRequestBody) {
        this.balconSubmissionRequestBody = balconSubmissionRequestBody;
    }
}
