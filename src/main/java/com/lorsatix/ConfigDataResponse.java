/*
 * Gson response model for the list under the "configData" JSON key; the field stays null until
 * deserialization fills it.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConfigDataResponse extends BaseResponse implements Serializable {

    @SerializedName("configData")
    @Expose
    private List<ConfigDataItem> configData = null;

    public List<ConfigDataItem> getConfigData() {
        return configData;
    }
}
