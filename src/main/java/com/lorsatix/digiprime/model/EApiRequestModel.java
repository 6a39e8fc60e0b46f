/*
 * Request body for the e-API call: Gson serializes it as a segmentClass object holding segmentCode
 * and subSegmentCode strings.
 */
package com.lorsatix.digiprime.model;

import com.lorsatix.ApiRequest;
import com.google.gson.annotations.SerializedName;

public class EApiRequestModel extends ApiRequest  {

    @SerializedName("segmentClass")
    private SegmentClass segmentClass;

    public SegmentClass getSegmentClass() {
        return segmentClass;
    }

    /**
     * Returns null, so this request supplies no service id; getEApiData in the repository takes
     * its URL as a separate argument.
     */
    @Override
    public String serviceID() {
        return null;
    }

    public void setSegmentClass(SegmentClass segmentClass) {
        this.segmentClass = segmentClass;
    }

    /**
     * Nested JSON object; fields without a value are left null and, under Gson's default settings,
     * omitted from the output.
     */
    public static class SegmentClass{

        @SerializedName("segmentCode")
        private String segmentCode;

        @SerializedName("subSegmentCode")
        private String subSegmentCode;

        public String getSegmentCode() {
            return segmentCode;
        }

        public String getSubSegmentCode() {
            return subSegmentCode;
        }

        public void setSegmentCode(String segmentCode) {
            this.segmentCode = segmentCode;
        }

        public void setSubSegmentCode(String subSegmentCode) {
            this.subSegmentCode = subSegmentCode;
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
