/*
 * Abstract account list item that passes the fixed value 1001 to the BaseHolder constructor and
 * leaves every account value and the header flag to subclasses.
 */
package com.lorsatix;

public abstract class AccountItem2 extends BaseHolder {

	public AccountItem2() {
		super(1001);
	}

	public abstract String getShowTild();
	public abstract String getAcctNickName();
	public abstract String getAcctName();
	public abstract String getMaskedAccountNumer();
	public abstract String getAvailBal();
	public abstract String getCurrencyType();
	public abstract String getProdType();
	public abstract String getAcctId();
	public abstract String getAcctType();
	public abstract AccountList.AccountDetail getAcctDetl();
	public abstract boolean isChildOfLastHeaderItem();

}
