/*
 * Carries the reply of a fund-transfer evaluation. Gson fills eight string fields: a time value, a
 * payment system id, fees, minimum, maximum and daily limits, a process time and an enabled flag.
 * Every value stays a String, so callers parse numbers or flags themselves and must handle null
 * for any key missing from the JSON. The object also travels in a Parcel, with BaseResponse's part
 * written first and then the eight strings in declaration order.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BiFastEvaluateFundTransferResponse extends BaseResponse {

	/**
	 * The JSON key is bi_fastTime with an underscore, the same as the field name.
	 */
	@Expose
	@SerializedName("bi_fastTime")
	private String bi_fastTime;
	@Expose
	@SerializedName("paySysId")
    private String paySysId;
	@Expose
	@SerializedName("transFees")
    private String transFees;
	@Expose
	@SerializedName("bi_fastMinLimit")
    private String bi_fastMinLimit;
	@Expose
	@SerializedName("bi_fastMaxLimit")
    private String bi_fastMaxLimit;
	@Expose
	@SerializedName("bi_fastDailyLimit")
    private String bi_fastDailyLimit;
	@Expose
	@SerializedName("bi_fastProcessTime")
    private String bi_fastProcessTime;
	/**
	 * Enabled is kept as text, not a boolean, and its values are not checked here.
	 */
	@Expose
	@SerializedName("enabled")
    private String enabled;

	public BiFastEvaluateFundTransferResponse() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getBi_fastDailyLimit() {
		return bi_fastDailyLimit;
	}

	public String getBi_fastMaxLimit() {
		return bi_fastMaxLimit;
	}

	public String getBi_fastMinLimit() {
		return bi_fastMinLimit;
	}

	public String getBi_fastProcessTime() {
		return bi_fastProcessTime;
	}

	public String getBi_fastTime() {
		return bi_fastTime;
	}

	public String getEnabled() {
		return enabled;
	}

	public String getPaySysId() {
		return paySysId;
	}

	public String getTransFees() {
		return transFees;
	}

	public void setBi_fastDailyLimit(String bi_fastDailyLimit) {
		this.bi_fastDailyLimit = bi_fastDailyLimit;
	}

	public void setBi_fastMaxLimit(String bi_fastMaxLimit) {
		this.bi_fastMaxLimit = bi_fastMaxLimit;
	}

	public void setBi_fastMinLimit(String bi_fastMinLimit) {
		this.bi_fastMinLimit = bi_fastMinLimit;
	}

	public void setBi_fastProcessTime(String bi_fastProcessTime) {
		this.bi_fastProcessTime = bi_fastProcessTime;
	}

	public void setBi_fastTime(String bi_fastTime) {
		this.bi_fastTime = bi_fastTime;
	}

	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}

	public void setPaySysId(String paySysId) {
		this.paySysId = paySysId;
	}

	public void setTransFees(String transFees) {
		this.transFees = transFees;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.bi_fastTime);
		dest.writeString(this.paySysId);
		dest.writeString(this.transFees);
		dest.writeString(this.bi_fastMinLimit);
		dest.writeString(this.bi_fastMaxLimit);
		dest.writeString(this.bi_fastDailyLimit);
		dest.writeString(this.bi_fastProcessTime);
		dest.writeString(this.enabled);
	}

	/**
	 * Mirror of writeToParcel; each readString takes the next string in sequence, so this order is
	 * the parcel format.
	 */
	protected BiFastEvaluateFundTransferResponse(Parcel in) {
		super(in);
		this.bi_fastTime = in.readString();
		this.paySysId = in.readString();
		this.transFees = in.readString();
		this.bi_fastMinLimit = in.readString();
		this.bi_fastMaxLimit = in.readString();
		this.bi_fastDailyLimit = in.readString();
		this.bi_fastProcessTime = in.readString();
		this.enabled = in.readString();
	}

	public static final Creator<BiFastEvaluateFundTransferResponse> CREATOR = new Creator<BiFastEvaluateFundTransferResponse>() {
		@Override
		public BiFastEvaluateFundTransferResponse createFromParcel(Parcel source) {
			return new BiFastEvaluateFundTransferResponse(source);
		}

		@Override
		public BiFastEvaluateFundTransferResponse[] newArray(int size) {
			return new BiFastEvaluateFundTransferResponse[size];
		}
	};
}
