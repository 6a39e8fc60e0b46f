/*
 * Holds one board rate entry, namely base and quote currency, buy and sell rate and a rate type,
 * all kept as strings. Gson fills these fields from the JSON keys named in @SerializedName, and
 * Android can carry an instance across components as a Parcelable.
 */
package com.lorsatix.casa_transactionhistory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class McaBoardRateModel implements Parcelable {

	@Expose
	@SerializedName(value = "quoteCurrency")
	private String quoteCurrency;

	@Expose
	@SerializedName(value = "sellRate")
	private String sellRate;

	@Expose
	@SerializedName(value = "boardRateType")
	private String boardRateType;

	@Expose
	@SerializedName(value = "baseCurrency")
	private String baseCurrency;

	@Expose
	@SerializedName(value = "buyRate")
	private String buyRate;

	public String getBaseCurrency(){
		return baseCurrency;
	}

	public String getBoardRateType(){
		return boardRateType;
	}

	public String getBuyRate(){
		return buyRate;
	}

	public String getQuoteCurrency(){
		return quoteCurrency;
	}

	public String getSellRate(){
		return sellRate;
	}

	public void setBaseCurrency(String baseCurrency) {
		this.baseCurrency = baseCurrency;
	}

	public void setBoardRateType(String boardRateType) {
		this.boardRateType = boardRateType;
	}

	public void setBuyRate(String buyRate) {
		this.buyRate = buyRate;
	}

	public void setQuoteCurrency(String quoteCurrency) {
		this.quoteCurrency = quoteCurrency;
	}

	public void setSellRate(String sellRate) {
		this.sellRate = sellRate;
	}

	/**
	 * Reads the five strings in the same order writeToParcel writes them: quoteCurrency, sellRate,
	 * boardRateType, baseCurrency, buyRate. Reordering one side without the other puts each value
	 * into the wrong field.
	 */
	protected McaBoardRateModel(Parcel in) {
		quoteCurrency = in.readString();
		sellRate = in.readString();
		boardRateType = in.readString();
		baseCurrency = in.readString();
		buyRate = in.readString();

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(quoteCurrency);
		dest.writeString(sellRate);
		dest.writeString(boardRateType);
		dest.writeString(baseCurrency);
		dest.writeString(buyRate);
	}

	/**
	 * Returns 0 because no field is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray only
	 * allocates an array of nulls of the given size.
	 */
	public static final Creator<McaBoardRateModel> CREATOR = new Creator<McaBoardRateModel>() {
		@Override
		public McaBoardRateModel createFromParcel(Parcel in) {
			return new McaBoardRateModel(in);
		}

		@Override
		public McaBoardRateModel[] newArray(int size) {
			return new McaBoardRateModel[size];
		}
	};
}
