/*
 * Callback contract with a completion hook, a generic success hook taking any BaseResponse, and a
 * Throwable error hook.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

public interface NetworkCallback {
    void onComplete();

    <E extends BaseResponse> void onSuccess2(E baseResponse);

    void onError2(Throwable throwable);
}
