/*
 * Adapts one PayeeListResponse.Payee to PayeeTransaction by forwarding each getter to it; getPayee
 * returns the wrapped object itself, so callers share it.
 */
package com.lorsatix;

public class PayeeDelegate extends PayeeTransaction {

    /**
     * Holds the single payee given to the constructor; a null payee is not rejected, so every
     * forwarding getter would then throw NullPointerException.
     */
    private PayeeListResponse.Payee payeeList;

    public PayeeDelegate(PayeeListResponse.Payee payee) {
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
