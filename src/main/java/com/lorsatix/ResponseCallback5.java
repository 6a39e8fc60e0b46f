/*
 * Callback pair that receives a BaseResponse subtype, one method for success and one for error.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

public interface ResponseCallback5 {
     <E extends BaseResponse> void onResponseSuccess(E e );
     <E extends BaseResponse> void onResponseError(E  e);
}
