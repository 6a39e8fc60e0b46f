/*
 * Gson model holding segment and sub-segment codes under the JSON keys segmentCode and
 * subSegmentCode. Expose includes both fields when Gson requires that annotation.
 */
package com.lorsatix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SegmentCodes {
    @SerializedName("segmentCode")
    @Expose
    public String segmentCode;
    @SerializedName("subSegmentCode")
    @Expose
    public String subSegmentCode;

    public void setSegmentCode(String segmentCode) {
        this.segmentCode = segmentCode;
    }

    public void setSubSegmentCode(String subSegmentCode) {
        this.subSegmentCode = subSegmentCode;
    }


}
