/*
 * Request body for the createFTPayeeBiFast service, holding seven string fields that callers fill
 * through setters. setServiceID returns the fixed service id.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * This class gets passed as part of the request for add Payee service for BIFAST
 */
public class PayeeBiFastRequest extends MBBaseRequest {

  private String mobilePayID;
  private String payeeNickname;
  private String payeeCat;
  private String phoneNum;
  /**
   * Citizen and Resident are capitalized field names, so their setters assign them without this.
   */
  private String Citizen;
  private String Resident;
  /**
   * Carries another request body as a single string rather than as a nested object.
   */
  private String savePayeeInterbankLcyRequestBody;

  public void setCitizen(String citizen) {
    Citizen = citizen;
  }

  public void setMobilePayID(String mobilePayID) {
    this.mobilePayID = mobilePayID;
  }

  public void setPayeeCat(String payeeCat) {
    this.payeeCat = payeeCat;
  }

  public void setPayeeNickname(String payeeNickname) {
    this.payeeNickname = payeeNickname;
  }

  public void setPhoneNum(String phoneNum) {
    this.phoneNum = phoneNum;
  }

  public void setResident(String resident) {
    Resident = resident;
  }

  public void setSavePayeeInterbankLcyRequestBody(
      String savePayeeInterbankLcyRequestBody) {
    this.savePayeeInterbankLcyRequestBody = savePayeeInterbankLcyRequestBody;
  }

  /**
   * Returns service id.
   *
   * @return request_id.
   */
  @Override
  public String setServiceID() {
    return "createFTPayeeBiFast";
  }
}
