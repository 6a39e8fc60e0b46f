/*
 * A request carrying a bond code and a bond name, and identifying its service as
 * "retrieveBondDetailsNew" through setServiceID.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class BondDetailsRequest extends MBBaseRequest {
  private String bondCode;
  private String bondName;

  public void setBondCode(String bondCode) {
    this.bondCode = bondCode;
  }

  public void setBondName(String bondName) {
    this.bondName = bondName;
  }

    @Override
    public String setServiceID() {
        return "retrieveBondDetailsNew";
    }
}
