package com.lorsatix;

import com.google.gson.JsonObject;
import com.lorsatix.android.framework.data.network.BaseRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Named;

/**
 * Presenter of the elevation (second factor) screens, ElevationFragment and ElevationFragmentNew:
 * posts the screen's request to the full URL the screen builds, parses the answer into the
 * response class the screen names and hands it back with its result id through onResponseWithId
 * (null when the call fails, the screen's network error path). The soft token resend goes to the
 * URL of the request it follows, with the soft token headers.
 */
public class ElevationRequestPresenter extends BasePresenter<CardTransactionsView>
        implements ElevationPresenter<CardTransactionsView>, ElevationCallbacks<CardTransactionsView> {

    private String lastUrl;

    private String lastResultId = "";

    private Class<? extends BaseResponse> lastResponseClass = BaseResponse.class;

    public ElevationRequestPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public void sendElevationRequest(String resultId, String url, BaseRequest request, Class<? extends BaseResponse> responseClass) {
        lastUrl = url;
        lastResultId = resultId;
        lastResponseClass = responseClass;
        post(resultId, url, new HashMap<>(), request, responseClass);
    }

    @Override
    public void sendSoftTokenRequest(BaseRequest request, Map<String, String> headers, String responseClassName) {
        Class<? extends BaseResponse> responseClass;
        try {
            responseClass = Class.forName(responseClassName).asSubclass(BaseResponse.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            getView().onResponseWithId(lastResultId, null);
            return;
        }
        post(lastResultId, lastUrl, headers, request, responseClass);
    }

    @Override
    public void requestElevation(String activityId, String serviceUrl, BaseRequest baseRequest, Class<? extends BaseResponse> parserClass) {
        sendElevationRequest(activityId, serviceUrl, baseRequest, parserClass);
    }

    @Override
    public void validateAuthentication(BaseRequest baseRequest, Map<String, String> map, String activityId) {
        post(activityId, lastUrl, map, baseRequest, lastResponseClass);
    }

    private void post(String resultId, String url, Map<String, String> headers, BaseRequest request, Class<? extends BaseResponse> responseClass) {
        addSubscription(apiService.postToUrl(url, headers, (MBBaseRequest) request)
                .subscribe((JsonObject json) -> getView().onResponseWithId(resultId, gson.fromJson(json, responseClass)),
                        throwable -> getView().onResponseWithId(resultId, null)));
    }
}
