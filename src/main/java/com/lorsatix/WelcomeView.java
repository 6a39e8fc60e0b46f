package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * View of the V-Key error audit: told when an audit has been accepted by the server.
 */
public interface WelcomeView extends LoginView {

    void onVkeyErrorAudited(BaseResponse response);
}
