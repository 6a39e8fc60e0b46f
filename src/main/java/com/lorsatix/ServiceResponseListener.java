/*
 * LoginView that also receives BaseResponse objects through onServiceResponse.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

public interface ServiceResponseListener extends LoginView {

    void onServiceResponse(BaseResponse sampleResponse);
}
