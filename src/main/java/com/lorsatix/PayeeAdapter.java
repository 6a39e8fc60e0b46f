/*
 * Adapts one PayeeListResponse.Payee to the PayeeBase type by forwarding each overridden getter to
 * the wrapped payee, while getPayee returns the wrapped object itself. It keeps no other state, so
 * its values follow any change to the wrapped payee.
 */
package com.lorsatix;

public class PayeeAdapter extends PayeeBase {

  PayeeListResponse.Payee payeeList;

  /**
   * Expects a non-null payee, since every getter except getPayee calls into it.
   */
  public PayeeAdapter(PayeeListResponse.Payee payee){
    this.payeeList = payee;
  }

  @Override
  public String getAccountNumber() {
    return payeeList.getAccountNumber();
  }

  @Override
  public String getAcctId() {
    return payeeList.getAcctId();
  }

  @Override
  public PayeeListResponse.Address2 getAddress() {
    return payeeList.getAddress();
  }

  @Override
  public String getBankName() {
    return payeeList.getBankName();
  }

  @Override
  public PayeeListResponse.BankDetails getBeneficiaryBankDtl() {
    return payeeList.getBeneficiaryBankDtl();
  }

  @Override
  public PayeeListResponse.Payee getPayee() {
    return payeeList;
  }

  @Override
  public String getPayeeImage() {
    return payeeList.getPayeeImage();
  }

  @Override
  public String getPayeeNickName() {
    return payeeList.getPayeeNickName();
  }

  @Override
  public String getPayeeType() {
    return payeeList.getPayeeType();
  }

  @Override
  public String getnickName() {
    return payeeList.getnickName();
  }

  @Override
  public boolean isChildOfLastHeaderItem() {
    return payeeList.isChildOfLastHeaderItem();
  }

  @Override
  public boolean isLatItem() {
    return payeeList.isLatItem();
  }

  @Override
  public boolean isRemittancePayee() {
    return payeeList.isRemittancePayee();
  }
}
