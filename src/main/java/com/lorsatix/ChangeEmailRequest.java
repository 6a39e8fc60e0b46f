package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Changes the customer's e-mail address (changeEmail).
 */
public class ChangeEmailRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "changeEmail";
    }
}
