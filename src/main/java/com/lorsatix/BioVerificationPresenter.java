/*
 * Presenter that sends onboarding API calls and passes their outcomes to its view. Each call is
 * registered through addSubscription with two handlers. The response handler logs the result and
 * hands it to the view. The error handler runs the base error handling, logs, and passes the error
 * text to the view's onError.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.RetrieveAvailAgentResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class BioVerificationPresenter extends BasePresenter<OnboardingView3> implements ViewContract8<OnboardingView3>
{

    @Inject
    public BioVerificationPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    /**
     * Submits the contact info; the success response reaches the view's onSuccess unchanged.
     */
    @Override
    public void renderState(ContactInfo contactInfo) {

        addSubscription(apiService.submitContactInfo(contactInfo)
                .subscribe(new ApiResponseHandler<BaseResponse>(contactInfo, true, getMvpView()) {
                    @Override
                    public void process(@NonNull BaseResponse baseResponse) {
                        Logger5.debugFormat("invokeBioStepScroll:: response %s", baseResponse.toString());
                        BioVerificationPresenter.this.getMvpView().onSuccess(baseResponse);
                    }
                }, new ApiErrorHandler(getMvpView()) {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // Base handling runs before the view's own onError, so both respond to the
                        // same failure.
                        super.accept(error);
                        Logger5.errorChunked("invokeBioStepScroll:: failed %s", error.toString());
                        BioVerificationPresenter.this.getMvpView().onError(error.toString());
                    }
                }));


    }

    /**
     * Fetches available agents and stores the response in sessionStore under "retrieveAvailAgents"
     * before notifying the view. Code that reads that key after onAgentsAvailable therefore finds
     * this result.
     */
    public void retrieveAvailAgents(AvailAgentsRequest availAgentsRequest) {
        addSubscription(apiService.getAvailAgent(availAgentsRequest)
                .subscribe(new ApiResponseHandler<RetrieveAvailAgentResponse>(availAgentsRequest, true, getMvpView()) {
                    @Override
                    public void process(@NonNull RetrieveAvailAgentResponse response) {
                        Logger5.debugFormat("invokeRetrieveAvailAgentRequest:: response %s", response.toString());

                        BioVerificationPresenter.this.sessionStore.putData( "retrieveAvailAgents",response);
                        BioVerificationPresenter.this.getMvpView().onAgentsAvailable(response);
                    }
                }, new ApiErrorHandler(getMvpView()) {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        super.accept(error);
                        Logger5.errorChunked("invokeRetrieveAvailAgentRequest:: failed %s", error.toString());

                        BioVerificationPresenter.this.getMvpView().onError(error.toString());
                    }
                }));

    }

}
