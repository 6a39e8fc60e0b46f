/*
 * View contract extending LoginView with a callback for a BaseResponse.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

public interface BaseResponseView extends LoginView{
    void onBaseResponse(BaseResponse baseResponse);
}
