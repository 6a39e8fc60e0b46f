/*
 * Adapts an AccountList.AccountDetail to AccountItem2 by forwarding each getter to the detail
 * object that the constructor stores and getAcctDetl exposes.
 */
package com.lorsatix;

public class AccountDetailItem extends AccountItem2 {

    private AccountList.AccountDetail acctDetl;

    @Override
    public AccountList.AccountDetail getAcctDetl() {
        return acctDetl;
    }

    public AccountDetailItem(AccountList.AccountDetail acctDetl) {
        this.acctDetl = acctDetl;
    }

    @Override
    public String getAcctId() {
        return acctDetl.getAcctId();
    }

    @Override
    public String getAcctName() {
        return acctDetl.getAcctName();
    }

    @Override
    public String getAcctType() {
        return acctDetl.getAcctType();
    }

    @Override
    public String getAvailBal() {
        return acctDetl.getAvailBal();
    }

    @Override
    public String getCurrencyType() {
        // The currency type is read from the detail's remark field, not from a currency-specific
        // getter.
        return acctDetl.getRemark();
    }

    @Override
    public String getAcctNickName() {
        return acctDetl.getAcctNickName();
    }

    @Override
    public String getProdType() {
        return acctDetl.getProdType();
    }

    @Override
    public boolean isChildOfLastHeaderItem() {
        // Whether the item counts as a child of the last header comes straight from the detail's
        // isFlagF value.
        return acctDetl.isFlagF();
    }

    @Override
    public String getMaskedAccountNumer() {
        return acctDetl.getMaskedAccountNumer();
    }

    @Override
    public String getShowTild() {
        // The tilde text comes from the detail's note field.
        return acctDetl.getNote();
    }
}
