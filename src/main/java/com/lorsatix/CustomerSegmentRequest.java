/*
 * Request body for the customer-segment channel call: Gson writes the segment code under
 * "segmentClass", and setServiceID supplies the service path.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerSegmentRequest extends MBBaseRequest {

    @SerializedName("segmentClass")
    @Expose
    public SegmentCodes segmentClass;

    public void setSegmentClass(SegmentCodes segmentClass) {
        this.segmentClass = segmentClass;
    }


    @Override
    public String setServiceID() {
        return "channels/customer-segment";
    }

}
