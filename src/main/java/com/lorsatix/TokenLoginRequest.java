package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the loginWithToken service. Callers fill it through the setters.
 */
public class TokenLoginRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "loginWithToken";
    }

}
