/*
 * Gson model for a list of source-of-fund entries, each holding a pefindoKey and an eduValue
 * string. Both the wrapper and the nested SourceOfFund are Parcelable. The wrapper writes its list
 * with writeTypedList and rebuilds it through SourceOfFund.CREATOR, and each entry writes and
 * reads its two strings in the same order.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SourceOfFundListResponse implements Parcelable {

	/**
	 * Filled from the JSON key "sourceoffundlist"; it stays null when the key is absent.
	 */
	@SerializedName("sourceoffundlist")
	@Expose
	private List<SourceOfFund> sourceOfFundList = null;

	/**
	 * Instances come from Gson or from CREATOR; the only constructor shown reads from a Parcel.
	 */
	protected SourceOfFundListResponse(Parcel in) {
		this.sourceOfFundList = in.createTypedArrayList(SourceOfFund.CREATOR);
	}

	public List<SourceOfFund> getSourceOfFundList() {
		return sourceOfFundList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null list is written as a null marker and read back as null by createTypedArrayList.
		dest.writeTypedList(this.sourceOfFundList);
	}

	public static final Creator<SourceOfFundListResponse> CREATOR = new Creator<SourceOfFundListResponse>() {
		@Override
		public SourceOfFundListResponse createFromParcel(Parcel source) {
			return new SourceOfFundListResponse(source);
		}

		@Override
		public SourceOfFundListResponse[] newArray(int size) {
			return new SourceOfFundListResponse[size];
		}
	};

	/**
	 * One list entry. Its setters let callers change both values after parsing.
	 */
	public static class SourceOfFund implements Parcelable{

		@SerializedName("pefindoKey")
		@Expose
		private String pefindoKey;

		public String getPefindoKey() {
			return pefindoKey;
		}

		public void setPefindoKey(String pefindoKey) {
			this.pefindoKey = pefindoKey;
		}

		public String getEduValue() {
			return eduValue;
		}

		public void setEduValue(String eduValue) {
			this.eduValue = eduValue;
		}

		@SerializedName("eduValue")
		@Expose
		private String eduValue;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The write order pefindoKey then eduValue must match the read order in the Parcel
			// constructor, or the two values are swapped.
			dest.writeString(this.pefindoKey);
			dest.writeString(this.eduValue);
		}

		protected SourceOfFund(Parcel in) {
			this.pefindoKey = in.readString();
			this.eduValue = in.readString();
		}

		/**
		 * The outer class passes this CREATOR to createTypedArrayList to rebuild each entry.
		 */
		public static final Creator<SourceOfFund> CREATOR = new Creator<SourceOfFund>() {
			@Override
			public SourceOfFund createFromParcel(Parcel source) {
				return new SourceOfFund(source);
			}

			@Override
			public SourceOfFund[] newArray(int size) {
				return new SourceOfFund[size];
			}
		};
	}

}
