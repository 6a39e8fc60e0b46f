/*
 * Extends the shared presenter contract for CardTransactionsView screens, adding a request
 * carrying a service URL and response parser class, and authentication validation with a string
 * map.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.Map;

public interface ElevationCallbacks<V extends CardTransactionsView> extends BasePresenterContract<V> {

    void requestElevation(String activityId, String serviceUrl, BaseRequest baseRequest, Class<? extends BaseResponse> parserClass);

    void validateAuthentication(BaseRequest baseRequest, Map<String, String> map, String activityId);

}
