/*
 * Request for the "administerFTPayee" service: setServiceID returns that ID, and three setters
 * fill the document content, payee record ID and update type that the request carries.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * This class used to administerFTPayee.
 */
public class AdministerFtPayeeRequest extends MBBaseRequest {

  private String docContent;

  private String payeeRecId;

  private String updateType;

  @Override
  public String setServiceID() {
    return "administerFTPayee";
  }

  public void setDocContent(String docContent) {
    this.docContent = docContent;
  }

  public void setPayeeRecId(String payeeRecId) {
    this.payeeRecId = payeeRecId;
  }

  public void setUpdateType(String updateType) {
    this.updateType = updateType;
  }
}
