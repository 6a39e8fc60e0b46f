/*
 * Request carrying a card's attribute, info, UUID and last balance as strings for the
 * nfcbalanceupdateinquiry service.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NfcBalanceUpdateRequest extends MBBaseRequest {
	@Expose
	@SerializedName("cardattribute")
	private String cardattribute;
	@Expose
	@SerializedName("cardinfo")
	private String cardinfo;
	@Expose
	@SerializedName("carduuid")
	private String carduuid;
	@Expose
	@SerializedName("lastbalance")
	private String lastbalance;

	public NfcBalanceUpdateRequest() { }

	public void setCardattribute(String cardattribute) {
		this.cardattribute = cardattribute;
	}

	public void setCardinfo(String cardinfo) {
		this.cardinfo = cardinfo;
	}

	public void setCarduuid(String carduuid) {
		this.carduuid = carduuid;
	}

	public void setLastbalance(String lastbalance) {
		this.lastbalance = lastbalance;
	}

	@Override
	public String setServiceID() {
		return "nfcbalanceupdateinquiry";
	}
}
