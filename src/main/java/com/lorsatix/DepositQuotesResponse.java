/*
 * Response model that Gson fills from the depositQuotes JSON array, keeping each element as an
 * untyped Object.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DepositQuotesResponse extends BaseResponse {
    @Expose
    @SerializedName("depositQuotes")
    private ArrayList<Object> fdPlansResponseModels;
}
