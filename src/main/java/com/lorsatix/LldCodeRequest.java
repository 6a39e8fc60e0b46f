/*
 * Request with no fields that only names the "getLLDCode" service.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class LldCodeRequest extends MBBaseRequest {
    @Override
    public String setServiceID() {
        return "getLLDCode";
    }
}
