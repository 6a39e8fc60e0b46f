/*
 * Gson model of a loan-details response that adds offer, status and reference fields to
 * CheckLoanAvailablityResponse. It also travels between Android components as a Parcelable.
 * writeToParcel lets the superclass write first and then writes its own fields in a fixed order;
 * the Parcel constructor reads the superclass part and then the same fields in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb;

import android.os.Parcel;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetrieveLoanDetailsByeKTPResponse extends CheckLoanAvailablityResponse {

	/**
	 * Gson uses the public no-arg constructor, so this stays false when the JSON has no
	 * "isTvRequired" key.
	 */
	@SerializedName("isTvRequired")
	@Expose
	private Boolean isTvRequired = false;

	/**
	 * The JSON key is "eligibleOfferEKTP", not the field name.
	 */
	@SerializedName("eligibleOfferEKTP")
	@Expose
	private List<EligibleOffer> eligibleOffers = null;

	@SerializedName("tvStatus")
	@Expose
	private String tvStatus;

	@SerializedName("loanRefNumber")
	@Expose
	private String loanRefNumber;

	@SerializedName("appStatus")
	@Expose
	private String appStatus;

	@SerializedName("ocrFroStatus")
	@Expose
	private String ocrFroStatus;

	public String getAppStatus() {
		return appStatus;
	}

	public List<EligibleOffer> getEligibleOfferList() {
		return eligibleOffers;
	}

	public String getLoanRefNumber() {
		return loanRefNumber;
	}

	public Boolean getTvRequired() {
		return isTvRequired;
	}

	public String getTvStatus() {
		return tvStatus;
	}

	public RetrieveLoanDetailsByeKTPResponse() {
	}



	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The Boolean is packed into one byte: null as 0, true as 1, false as 2. The constructor
		// below decodes it back.
		dest.writeByte((byte) (this.isTvRequired == null ? 0 : this.isTvRequired ? 1 : 2));
		dest.writeString(this.tvStatus);
		dest.writeString(this.loanRefNumber);
		dest.writeTypedList(this.eligibleOffers);
		dest.writeString(this.appStatus);
		dest.writeString(this.ocrFroStatus);
	}

	/**
	 * The reads must match writeToParcel step for step, superclass first, or every later field is
	 * read from the wrong position.
	 */
	protected RetrieveLoanDetailsByeKTPResponse(Parcel in) {
		super(in);
		byte tmpIsTvRequired = in.readByte();
		// Byte 0 gives null and 1 gives true; any other value, including 2, gives false.
		this.isTvRequired = tmpIsTvRequired == 0 ? null : tmpIsTvRequired == 1;
		this.tvStatus = in.readString();
		this.loanRefNumber = in.readString();
		// The list is created through EligibleOffer.CREATOR. A null list written with
		// writeTypedList comes back as null, not as an empty list.
		this.eligibleOffers = in.createTypedArrayList(EligibleOffer.CREATOR);
		this.appStatus = in.readString();
		this.ocrFroStatus = in.readString();
	}

	public static final Creator<RetrieveLoanDetailsByeKTPResponse> CREATOR = new Creator<RetrieveLoanDetailsByeKTPResponse>() {
		@Override
		public RetrieveLoanDetailsByeKTPResponse createFromParcel(Parcel source) {
			return new RetrieveLoanDetailsByeKTPResponse(source);
		}

		@Override
		public RetrieveLoanDetailsByeKTPResponse[] newArray(int size) {
			return new RetrieveLoanDetailsByeKTPResponse[size];
		}
	};
}
