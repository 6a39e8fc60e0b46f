/*
 * View callback extending LoginView with one method that receives a BaseResponse.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

public interface ResponseCallback4 extends LoginView {

    void onResponse(BaseResponse response);
}
