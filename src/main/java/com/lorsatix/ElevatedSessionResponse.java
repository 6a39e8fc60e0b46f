/*
 * A response that Gson fills from the "isElevatedSession" key into a private string field.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElevatedSessionResponse extends BaseResponse {

    @SerializedName("isElevatedSession")
    @Expose

    private String elevatedSession;
}
