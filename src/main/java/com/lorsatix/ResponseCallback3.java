/*
 * A view callback contract that extends LoginView with hooks for responses, success, warnings and
 * two error variants, a generic typed processResponse, and an onData hook.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

public interface ResponseCallback3 extends LoginView {
    void onResponse(BaseResponse response);
    void onError4(String error);
    void onSuccessResponse(BaseResponse minorErrorResponse);
    void onWarning(String warning);
    void onError3(String error);
    <E extends BaseResponse> void processResponse(E response);
    /** The presenter fragment's data callback (BasePresenterFragment.onData). */
    void onData(Object data);
}
