/*
 * Network response that adds one string, read from the JSON key randomNumber, to whatever
 * BaseResponse already carries.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile.peekbalance;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RandomNumberResponse extends BaseResponse {

    @SerializedName("randomNumber")
    @Expose
    String randomeNumber;


    public String getRandomeNumber() {
        return randomeNumber;
    }

}
