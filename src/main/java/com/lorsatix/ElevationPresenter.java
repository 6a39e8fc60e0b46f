package com.lorsatix;

import android.os.Bundle;

import com.lorsatix.android.framework.data.network.BaseRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.Map;

/**
 * Presenter contract of the elevation (second factor) screen: it sends the original request again
 * once the user has confirmed it, with the OTP or with the soft token's signature in the headers,
 * and reports a failed step through the common error handling.
 */
public interface ElevationPresenter<V extends MvpView> extends BasePresenterContract<V> {

    /**
     * Sends the confirmed request to the service url; the response, parsed as responseClass, goes
     * to the screen tagged with resultId ("6003", "6004", or empty for the first try).
     */
    void sendElevationRequest(String resultId, String url, BaseRequest request, Class<? extends BaseResponse> responseClass);

    /**
     * Sends the request confirmed by the soft token, with the token's headers; the response is
     * parsed as the class of that name.
     */
    void sendSoftTokenRequest(BaseRequest request, Map<String, String> headers, String responseClassName);

    default void showErrorResponse(BaseResponse response, Bundle bundle) {
        handleResponseError(response, bundle);
    }
}
