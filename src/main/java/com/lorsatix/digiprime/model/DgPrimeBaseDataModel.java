/*
 * Shared base for DigiPrime JSON response models: extends ApiResponse and adds the messageCode and
 * code strings that Gson fills from the keys of the same name.
 */
package com.lorsatix.digiprime.model;

import com.lorsatix.ApiResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DgPrimeBaseDataModel extends ApiResponse {
    private boolean isDataFetchSuccess;
    /**
     * Public as well as behind getters, so callers may read or set it directly.
     */
    @Expose
    @SerializedName("messageCode")
    public String messageCode;

    @Expose
    @SerializedName("code")
    public String code;

    public DgPrimeBaseDataModel() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }


}
