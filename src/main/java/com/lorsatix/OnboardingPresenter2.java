/*
 * Presenter for pre-login contact onboarding. It validates a campaign request's name, phone and
 * email, stores them in the session, tags the request with the newUserOnboard flow and calls one
 * of two party-evaluation endpoints. Both endpoints share one success handler, which logs the
 * response as JSON and passes it to the view's onPreLoginEvaluated, and one error handler shape.
 * submitWithDedupe and submitWithoutDedupe choose the endpoint.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.onboarding.contact.EvaluatePartyPreLoginResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class OnboardingPresenter2 extends BasePresenter<PreLoginContactView> implements OnboardingContract<PreLoginContactView>, ContactPresenter {

    @Inject
    public OnboardingPresenter2(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public void submitNewUserEvaluateParty(CampaignRequest campaignRequest) {

        // On a validation failure a message has already gone to the view, so no request is sent.
        if (!validateDetails(campaignRequest)) {
            return;
        }
        // The flow name is set on the caller's own request object, after validation and before the
        // call.
        campaignRequest.setFlowName("newUserOnboard");

        addSubscription(apiService.evaluatePartyPreLogin(campaignRequest)
                .subscribe(partyPreLoginObserver(campaignRequest, "invokeEvaluatePartyPreLogin:: response %s"), errorObserver("invokeEvaluatePartyPreLogin:: failed %s")));
    }

    @Override
    public void submitNewUserCcDedupe(CampaignRequest campaignRequest) {

        if (!validateDetails(campaignRequest)) {
            return;
        }
        campaignRequest.setFlowName("newUserOnboard");

        // Differs from submitNewUserEvaluateParty only in the map-based endpoint with
        // dbidBasicHeaders and in its log labels.
        addSubscription(apiService.evaluatePartyPreLoginMap(campaignRequest, ApiHeaders.dbidBasicHeaders())
                .subscribe(partyPreLoginObserver(campaignRequest, "invokeCCDedupeComposite:: response %s"), errorObserver("invokeCCDedupeComposite:: failed %s")));
    }

    private ApiResponseHandler<EvaluatePartyPreLoginResponse> partyPreLoginObserver(CampaignRequest campaignRequest, String logFormat) {

        return new ApiResponseHandler<EvaluatePartyPreLoginResponse>(campaignRequest, true, getView()) {

            @Override
            public void process(@NonNull EvaluatePartyPreLoginResponse response) {

                // logFormat carries the caller's label, so logs show which endpoint answered.
                Logger5.debugFormat(logFormat, OnboardingPresenter2.this.gson.toJson(response));

                OnboardingPresenter2.this.getView().onPreLoginEvaluated(response);
            }
        };
    }

    private ApiErrorHandler errorObserver(String logFormat) {

        return new ApiErrorHandler(getView()) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Base handling runs first, then the error is logged and its toString text is
                // shown through showMessage.
                super.accept(throwable);
                Logger5.errorChunked(logFormat, throwable.toString());
                OnboardingPresenter2.this.getView().showMessage(throwable.toString());
            }
        };
    }

    private boolean validateDetails(CampaignRequest campaignRequest) {

        // states 1, 2 and 3 mark an unusable full name
        byte validationState = ValidationUtils2.validateUsername(campaignRequest.getFullName());
        // Any other state counts as a valid name; checks stop at the first failure, so only one
        // message shows.
        if (validationState == 1 || validationState == 2 || validationState == 3) {
            getView().showWarningResId(R.string.validation_name_empty);
            return false;
        } else if (!ValidationUtils2.isValidPhoneNumber(campaignRequest.getPhoneNumber())) {
            getView().showInfoResId(R.string.validation_mobile_number_invalid);
            return false;
        } else if (!ValidationUtils2.isValidEmail(campaignRequest.getEmailAddress())) {
            getView().showErrorResId(R.string.validation_email_invalid);
            return false;
        } else {
            // Session keys are written only after all three checks pass, so a rejected request
            // leaves earlier session values in place.
            sessionStore.putData("firstName", campaignRequest.getFullName());
            sessionStore.putData("email", campaignRequest.getEmailAddress());
            sessionStore.putData("mobile", campaignRequest.getPhoneNumber());
            return true;
        }
    }

    /**
     * Dedupe goes to the map-based endpoint with extra headers, while submitWithoutDedupe uses the
     * plain evaluatePartyPreLogin call.
     */
    @Override
    public void submitWithDedupe(CampaignRequest request) {
        submitNewUserCcDedupe(request);
    }

    @Override
    public void submitWithoutDedupe(CampaignRequest request) {
        submitNewUserEvaluateParty(request);
    }
}
