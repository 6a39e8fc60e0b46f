/*
 * A request whose service ID, from setServiceID, is the payments/banks/bi-fast path.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class BiFastRequest extends MBBaseRequest {

    @Override
    public String setServiceID() {
        return "payments/banks/bi-fast";
    }

}
