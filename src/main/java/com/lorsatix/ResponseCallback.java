/*
 * Extends LoginView with callbacks for a received BaseResponse and for a failure.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

public interface ResponseCallback extends LoginView {

	void onResponse2(BaseResponse response);

	void onError();
}
