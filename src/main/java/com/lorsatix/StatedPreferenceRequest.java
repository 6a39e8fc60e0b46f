/*
 * Request with an empty constructor whose setServiceID returns retrieveStatedPreferenceLite.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class StatedPreferenceRequest extends MBBaseRequest {

    public StatedPreferenceRequest() {
        //Default Constructor
    }

    @Override
    public String setServiceID() {
        return "retrieveStatedPreferenceLite";
    }

}
