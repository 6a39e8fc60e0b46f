/*
 * Response model adding one status code string, which Gson fills from the JSON key of the same
 * name and a getter returns.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionInstalmentResponse extends BaseResponse {
  @SerializedName("statusCode_executeTranInstalmentComposite")
  @Expose
  private String statusCode_executeTranInstalmentComposite;

  public String getStatusCode_executeTranInstalmentComposite() {
    return statusCode_executeTranInstalmentComposite;
  }

}
