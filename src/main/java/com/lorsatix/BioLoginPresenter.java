/*
 * Runs a biometric challenge exchange and hashes data against its result. requestBioChallenge
 * stores the customer id, sends it to the service and, only on status "0000", stores the returned
 * challenge and dismisses the view. getChallengeHash then joins a fixed prefix, that customer id,
 * the device's android_id setting, the challenge and the caller's data, and passes the result to
 * AnalyticsTracker3.hash. The two methods share the challenge and customerId fields, so hashing
 * returns an empty string until a challenge has arrived.
 */
package com.lorsatix;

import android.provider.Settings;
import android.text.TextUtils;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.authentication.biologin.BioChallengeRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.biologin.BioChallengeResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class BioLoginPresenter extends BasePresenter<Dismissible> {
    /**
     * Empty until a "0000" response arrives; getChallengeHash checks it before hashing.
     */
    private String challenge;
    private String customerId;

    @Inject
    public BioLoginPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    /**
     * Joins five parts with "||" in a fixed order; e.g. customer "C1", challenge "X" and data "D"
     * give "Auth002v2||C1||<android_id>||X||D".
     */
    private String buildChallengeSource(String data) {
        StringBuilder sb = new StringBuilder();
        sb.append("Auth002v2");
        String separator = "||";
        sb.append(separator);
        sb.append(this.customerId);
        sb.append(separator);
        sb.append(Settings.System.getString(AppContext2.context.getContentResolver(), "android_id"));
        sb.append(separator);
        sb.append(this.challenge);
        sb.append(separator);
        sb.append(data);
        return sb.toString();
    }

    public String getChallengeHash(String data) {
        if (!TextUtils.isEmpty(this.challenge)) {
            return AnalyticsTracker3.hash("", buildChallengeSource(data));
        }
        return "";
    }

    public void requestBioChallenge(String customerId) {
        // A null or empty id sends nothing and leaves both stored fields unchanged.
        if (!TextUtils.isEmpty(customerId)) {
            // Stored before the response arrives, so a hash taken in between pairs this id with
            // any earlier challenge.
            this.customerId = customerId;
            BioChallengeRequest bioChallengeRequest = new BioChallengeRequest();
            bioChallengeRequest.setCustomerId(customerId);
            addSubscription(this.apiService.bioChallenge(bioChallengeRequest).subscribe(new ApiResponseHandler<BioChallengeResponse>(true, bioChallengeRequest, BioChallengeResponse.class, getMvpView()) {
                @Override
                public void process(BioChallengeResponse bioChallengeResponse) {
                    // Any other status keeps the previous challenge and leaves the view open.
                    if (bioChallengeResponse.getStatusCode().equalsIgnoreCase("0000")) {
                        BioLoginPresenter.this.challenge = bioChallengeResponse.getChallenge();
                        BioLoginPresenter.this.getMvpView().dismiss2();
                    }
                }
            }, this.errorHandler));
        }
    }

    /** The client random signed with the current bio challenge (getChallengeHash); "" without one. */
    public String signClientRandom(String clientRandom) {
        return getChallengeHash(clientRandom);
    }

    /** The biometric token is the customer id of the bio challenge request. */
    public void verifyBiometricToken(String token) {
        requestBioChallenge(token);
    }
}
