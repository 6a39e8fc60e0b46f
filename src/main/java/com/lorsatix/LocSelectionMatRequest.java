/*
 * Network request for the "locSelectionMat" service. Its body is kept as a raw string set through
 * the setter, and setServiceID always returns that ID.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class LocSelectionMatRequest extends MBBaseRequest {

    public void setLocSelectionMatRequestBody(String locSelectionMatRequestBody) {
        this.locSelectionMatRequestBody = locSelectionMatRequestBody;
    } //to set the request body

    private String locSelectionMatRequestBody;
    
    @Override
    public String setServiceID() {
        return "locSelectionMat";
    }
}
