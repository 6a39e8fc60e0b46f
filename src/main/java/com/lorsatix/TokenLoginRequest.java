package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class TokenLoginRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "loginWithToken";
    }

}
