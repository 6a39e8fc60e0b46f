package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.StatePreferenceResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the stated preferences screens: a recorded answer goes to the view's onResponse,
 * the subscription status read for the next step to onFailure (the screens' status callback), and
 * the subscription choice to onSuccess.
 */
public class DelegatingApiService extends BasePresenter<ApiResponseView> implements StatedPreferencesPresenter<ApiResponseView> {

    @Inject
    public DelegatingApiService(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public void submitAnswer(StatePreferenceResponse.QuestionList question, StatePreferenceResponse.AnswerList answer, String action, String flowType) {
        StatedPreferenceAnswerRequest request = new StatedPreferenceAnswerRequest();
        if (question != null) {
            request.setQuestionId(question.getQuestionId());
            request.setQuestionExtId(question.getQuestionExtId());
        }
        // CLOSE and ASKLATER are sent without an answer.
        if (answer != null) {
            request.setAnswerId(answer.getAnswerId());
        }
        request.setAction(action);
        request.setFlowType(flowType);
        addDisposable(apiService.postBaseRequest(request)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        DelegatingApiService.this.getView().onResponse(response);
                    }
                }, errorHandler));
    }

    @Override
    public void navigateToNext(StatedPreferenceRequest request) {
        addDisposable(apiService.getStatedPreferenceStatus(request)
                .subscribe(new ApiResponseHandler<SubscriptionStatusResponse>(true, request, SubscriptionStatusResponse.class, getView()) {
                    @Override
                    public void process(@NonNull SubscriptionStatusResponse response) {
                        DelegatingApiService.this.getView().onFailure(response);
                    }
                }, errorHandler));
    }

    @Override
    public void submitSubscription(SubscribePreferenceRequest request) {
        addDisposable(apiService.subscribePreference(request)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        DelegatingApiService.this.getView().onSuccess(response);
                    }
                }, errorHandler));
    }
}
