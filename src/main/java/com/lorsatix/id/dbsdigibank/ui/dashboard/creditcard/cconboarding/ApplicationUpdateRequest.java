/*
 * A network request whose only added payload is the requestBodyUpdate string, sent under that JSON
 * key. setServiceID returns the fixed service identifier for this request type.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplicationUpdateRequest extends MBBaseRequest {

  @Expose
  @SerializedName("requestBodyUpdate")
  String requestBodyUpdate;

  public void setRequestBodyUpdate(String requestBodyUpdate) {
    this.requestBodyUpdate = requestBodyUpdate;
  }

  @Override
  public String setServiceID() {
    return "updateApplicationIB";
  }
}
