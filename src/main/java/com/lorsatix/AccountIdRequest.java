/*
 * Carries an account id request that Gson writes under the annotated JSON names and that Android
 * can pass through a Parcel. Only accountId has a setter, so productCode, accountIdType and
 * cardType keep their defaults unless a parcel restores them.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountIdRequest implements Parcelable {

	@SerializedName("accountId")
	private String accountId;
	
	@SerializedName("productCode")
	private String productCode = "";
	
	@SerializedName("accountIdType")
	private String accountIdType = "CARD_ID";
	
	@SerializedName("cardType")
	private String cardType = "";
	
	public AccountIdRequest()
	{
		
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	@Override
	public void writeToParcel(Parcel dest, int i) {
		dest.writeString(accountId);
		dest.writeString(productCode);
		dest.writeString(accountIdType);
		dest.writeString(cardType);
	}

	public static final Creator<AccountIdRequest> CREATOR = new Creator<AccountIdRequest>() {
		public AccountIdRequest createFromParcel(Parcel in) {
			return new AccountIdRequest(in);
		}

		public AccountIdRequest[] newArray(int size) {
			return (new AccountIdRequest[size]);
		}

	};

	/**
	 * Reads the four strings in the exact order writeToParcel wrote them; reordering either side
	 * would swap values between fields.
	 */
	protected AccountIdRequest(Parcel in) {
		this.accountId = in.readString();
		this.productCode = in.readString();
		this.accountIdType = in.readString();
		this.cardType = in.readString();
	}

}
