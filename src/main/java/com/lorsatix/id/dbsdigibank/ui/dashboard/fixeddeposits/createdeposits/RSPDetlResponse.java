/*
 * Holds one plan entry from a deposit quote response. Gson fills the private string fields from
 * the JSON keys named in the annotations, and getters expose most of them. The class also
 * implements Parcelable so entries can travel in a Bundle or inside RetrieveFDQuoteResponse.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a parcel carries no field names.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * RSPDetlResponse
 * <p>
 * This is the model class which contains elements of RSPDetlResponse
 */

public class RSPDetlResponse implements Parcelable {

	/**
	 * Every field is a String, including amounts, rates, counts and dates, so callers parse them
	 * themselves; SaveMoneyFragment, for one, converts the frequency count with NumberHelper.
	 */
	@SerializedName("RSPAmt")
	@Expose
	private String rSPAmt;
	@SerializedName("RSPCur")
	@Expose
	private String rSPCur;
	@SerializedName("RSPFreqCount")
	@Expose
	private String rSPFreqCount;
	@SerializedName("RSPFreqType")
	@Expose
	private String rSPFreqType;
	@SerializedName("RSPFreqTypeFullForm")
	@Expose
	private String rSPFreqTypeFullForm;
	@SerializedName("FreqformatedMaturityDate")
	@Expose
	private String freqformatedMaturityDate;
	@SerializedName("PlannedMaturityDate")
	@Expose
	private String plannedMaturityDate;
	@SerializedName("SchemeType")
	@Expose
	private String schemeType;
	@SerializedName("IntRate")
	@Expose
	private String intRate;
	@SerializedName("IntAmt")
	@Expose
	private String intAmt;
	@SerializedName("IntAmtCur")
	@Expose
	private String intAmtCur;
	@SerializedName("intAmtFormatted")
	@Expose
	private String intAmtFormatted;
	@SerializedName("rspAmtFormatted")
	@Expose
	private String rspAmtFormatted;

	public String getIntAmtFormatted() {
		return intAmtFormatted;
	}

	public String getIntRate() {
		return intRate;
	}

	public String getPlannedMaturityDate() {
		return plannedMaturityDate;
	}



	@Override
	public int describeContents() {
		return 0;
	}

	public String getRspAmtFormatted() {
		return rspAmtFormatted;
	}

	public String getSchemeType() {
		return schemeType;
	}

	/**
	 * Gives Gson a no-argument constructor; Gson then writes the annotated fields directly.
	 */
	public RSPDetlResponse() {
	}

	public String getRspAmt() {
		return rSPAmt;
	}

	public String getRspCur() {
		return rSPCur;
	}

	public String getRspFreqCount() {
		return rSPFreqCount;
	}

	public String getRspFreqType() {
		return rSPFreqType;
	}

	public String getRspFreqTypeFullForm() {
		return rSPFreqTypeFullForm;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Thirteen strings are written in a fixed order. A new field must be added at the same
		// place here and in the Parcel constructor, or every later field is read into the wrong
		// slot.
		dest.writeString(this.rSPFreqCount);
		dest.writeString(this.schemeType);
		dest.writeString(this.rSPCur);
		dest.writeString(this.rSPFreqType);
		dest.writeString(this.freqformatedMaturityDate);
		dest.writeString(this.intRate);
		dest.writeString(this.intAmt);
		dest.writeString(this.intAmtFormatted);
		dest.writeString(this.rspAmtFormatted);
		dest.writeString(this.plannedMaturityDate);
		dest.writeString(this.rSPAmt);
		dest.writeString(this.intAmtCur);
		dest.writeString(this.rSPFreqTypeFullForm);
	}

	/**
	 * Reads the strings back in exactly the order writeToParcel wrote them; a null string comes
	 * back as null.
	 */
	protected RSPDetlResponse(Parcel in) {
		this.rSPFreqCount = in.readString();
		this.schemeType = in.readString();
		this.rSPCur = in.readString();
		this.rSPFreqType = in.readString();
		this.freqformatedMaturityDate = in.readString();
		this.intRate = in.readString();
		this.intAmt = in.readString();
		this.intAmtFormatted = in.readString();
		this.rspAmtFormatted = in.readString();
		this.plannedMaturityDate = in.readString();
		this.rSPAmt = in.readString();
		this.intAmtCur = in.readString();
		this.rSPFreqTypeFullForm = in.readString();
	}

	/**
	 * Parcel and Bundle readers use this static field to rebuild instances and arrays, as
	 * RetrieveFDQuoteResponse does through createTypedArrayList.
	 */
	public static final Creator<RSPDetlResponse> CREATOR = new Creator<RSPDetlResponse>() {
		@Override
		public RSPDetlResponse createFromParcel(Parcel source) {
			return new RSPDetlResponse(source);
		}

		@Override
		public RSPDetlResponse[] newArray(int size) {
			return new RSPDetlResponse[size];
		}
	};
}
