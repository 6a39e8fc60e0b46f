/*
 * Abstract base for payee list rows, declaring the account, bank, address, nickname, image and
 * type data that each concrete row must supply.
 */
package com.lorsatix;

public abstract class PayeeItem extends BaseHolder{

    public PayeeItem() {

    }

    /**
     * Passes the row type to BaseHolder; the no-argument constructor leaves the type to
     * BaseHolder's own default.
     */
    public PayeeItem(int type) {
        super(type);
    }

     public abstract String getAcctId();

     public abstract String getAccountNumber();

     public abstract String getBankName();

     public abstract String getnickName();

     public abstract boolean isRemittancePayee();

     public abstract PayeeListResponse.BankDetails getBeneficiaryBankDtl();

     public abstract PayeeListResponse.Address2 getAddress();

     public abstract String getPayeeNickName();

     public abstract String getPayeeType();

     public abstract boolean isLatItem();

    public abstract boolean isChildOfLastHeaderItem();

    public abstract String getPayeeImage();
}
