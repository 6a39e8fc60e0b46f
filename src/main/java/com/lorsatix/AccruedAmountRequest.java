/*
 * A request tied to the service ID "getOriAccuredAmnt", carrying an accrual date, a bond amount
 * and a bond code as strings, each filled by its own setter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class AccruedAmountRequest extends MBBaseRequest {

	String accrualDate;
	String bondAmount;
	String bondCode;


	@Override
	public String setServiceID() {
		return "getOriAccuredAmnt";
	}

	public void setAccrualDate(String accrualDate) {
		this.accrualDate = accrualDate;
	}
	public void setBondAmount(String bondAmount) {
		this.bondAmount = bondAmount;
	}
	public void setBondCode(String bondCode) {
		this.bondCode = bondCode;
	}
}
