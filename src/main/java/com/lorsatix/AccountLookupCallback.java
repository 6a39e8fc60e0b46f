package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to the forgotten-password account step; isPasswordChanged is "true" once the new
 * password is set.
 */
public class AccountLookupCallback extends BaseResponse {

    @SerializedName("isPasswordChanged")
    private String isPasswordChanged;

    public String getIsPasswordChanged() {
        return isPasswordChanged;
    }
}
