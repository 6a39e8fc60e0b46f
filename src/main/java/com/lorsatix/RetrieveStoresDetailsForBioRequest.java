/*
 * Request whose service id is fixed as retrieveStoresDetailsForBio; everything else comes from
 * MBBaseRequest.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RetrieveStoresDetailsForBioRequest extends MBBaseRequest {
    @Override
    public String setServiceID() {
        return "retrieveStoresDetailsForBio";
    }
}
