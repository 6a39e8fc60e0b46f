/*
 * Network request built on MBBaseRequest that holds a status reason description set by the caller
 * and names its target service through setServiceID.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class AdministerPartyStatusRequest extends MBBaseRequest {
  private  String statusReasonDesc;

  public void setStatusReasonDesc(String statusReasonDesc) {
    this.statusReasonDesc = statusReasonDesc;
  }

  @Override
    public String setServiceID() {
        return "administerPartyStatus";
    }

}
