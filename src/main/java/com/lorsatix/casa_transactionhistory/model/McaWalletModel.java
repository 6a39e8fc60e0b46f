/*
 * Adds a currency name and a currency flag to the account details model; Gson reads both from the
 * JSON keys of the same names, and the Parcel carries them after the parent's fields.
 */
package com.lorsatix.casa_transactionhistory.model;

import android.os.Parcel;

import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel;
import com.google.gson.annotations.SerializedName;

public class McaWalletModel extends AccountDetailsModel {

	@SerializedName("currencyName")
	private String currencyName;

	@SerializedName("currencyFlag")
	private String currencyFlag;

	public McaWalletModel() {}

	public String getCurrencyFlag(){
		return currencyFlag;
	}

	public String getCurrencyName(){
		return currencyName;
	}

	public void setCurrencyFlag(String currencyFlag) {
		this.currencyFlag = currencyFlag;
	}

	public void setCurrencyName(String currencyName) {
		this.currencyName = currencyName;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parent's fields must be written first, because the Parcel constructor calls
		// super(in) before it reads the two extra strings, currencyName then currencyFlag.
		super.writeToParcel(dest, flags);
		dest.writeString(currencyName);
		dest.writeString(currencyFlag);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	protected McaWalletModel(android.os.Parcel in){
		super(in);
		currencyName = in.readString();
		currencyFlag = in.readString();
	}

	/**
	 * This CREATOR hides the parent's, so unparcelling through McaWalletModel.CREATOR returns the
	 * subclass with its extra fields.
	 */
	public static final Creator<McaWalletModel> CREATOR = new Creator<McaWalletModel>() {
		@Override
		public McaWalletModel createFromParcel(Parcel in) {
			return new McaWalletModel(in);
		}

		@Override
		public McaWalletModel[] newArray(int size) {
			return new McaWalletModel[size];
		}
	};
}
