/*
 * Request model whose single body string is serialized by Gson under the key lookAlikeRequestBody.
 * Its service ID is an empty string.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.SerializedName;

public class LookAlikeRequest extends MBBaseRequest {

  @SerializedName("lookAlikeRequestBody")
  private String lookAlikeRequestBody;

  public void setLookAlikeRequestBody(final String lookAlikeRequestBody) {
    this.lookAlikeRequestBody = lookAlikeRequestBody;
  }

  @Override
  public String setServiceID() {
    return "";
  }
}
