/*
 * Holds the account list that Gson maps from the "AcctDetl" JSON key, and lets it cross Android
 * parcels. The outer object parcels its list as a typed list, and each AccountDetail writes and
 * reads its own fields through its CREATOR. Parcel writes and reads are positional, so each
 * writeToParcel and its matching Parcel constructor must keep the same field order and types.
 * Several AccountDetail getters are aliases that return the same fields under other names.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountListResponse implements Parcelable {

	@Expose
	@SerializedName("AcctDetl")
	private ArrayList<AccountDetail> acctDetl = new ArrayList<>();

	protected AccountListResponse(Parcel in) {
		// Reads the list written by writeToParcel, building each element through
		// AccountDetail.CREATOR; a list written as null comes back as null.
		this.acctDetl = in.createTypedArrayList(AccountDetail.CREATOR);
	}

	public static final Creator<AccountListResponse> CREATOR = new Creator<AccountListResponse>() {
		@Override
		public AccountListResponse createFromParcel(Parcel in) {
			return new AccountListResponse(in);
		}

		@Override
		public AccountListResponse[] newArray(int size) {
			return new AccountListResponse[size];
		}
	};

	/**
	 * Returns the stored list itself, so a caller that changes it changes this response.
	 */
	public ArrayList<AccountDetail> getAcctDetl() {
		return acctDetl;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the list through each AccountDetail's writeToParcel, in the layout that
		// createTypedArrayList in the Parcel constructor reads back.
		dest.writeTypedList(this.acctDetl);
	}

	/**
	 * One account entry whose JSON keys differ from its field names; accountName and acctName are
	 * separate fields, bound to the keys "AccountName" and "AcctName".
	 */
	public static class AccountDetail implements Parcelable {

		@SerializedName("ProdType")
		@Expose
		private String prodType;
		@SerializedName("accountkey")
		@Expose
		private String accountkey;
		@SerializedName("AccountName")
		@Expose
		private String accountName;
		@SerializedName("AcctCur")
		@Expose
		private String acctCur;
		@Expose
		@SerializedName("AcctId")
		private String acctId;
		@Expose
		@SerializedName("AcctType")
		private String acctType;
		@Expose
		@SerializedName("AcctName")
		private String acctName;
		@Expose
		@SerializedName("AcctStatus")
		private String acctStatus;
		@Expose
		@SerializedName("AcctSignType")
		private String acctSignType;
		@Expose
		@SerializedName("AcctSignal")
		private String accountSignal;
		@Expose
		@SerializedName("AvailBal")
		private String availBal;
		@Expose
		@SerializedName("AcctOpenDate")
		private String acctOpenDate;
		@Expose
		@SerializedName("isEligibleForTransferOut")
		private String isEligibleForTransferOut;
		@Expose
		@SerializedName("isEligibleForTransferIn")
		private String isEligibleForTransferIn;
		@Expose
		@SerializedName("displayBalAmnt")
		private String displayBalAmnt;
		@Expose
		@SerializedName("isEligibleForFT")
		private String isEligibleForFT;
		@Expose
		@SerializedName("maskedAccountNumer")
		private String maskedAccountNumer;
		/**
		 * The only JSON-mapped boolean; it travels through a parcel as a single byte.
		 */
		@Expose
		@SerializedName("PrimaryAcct")
		private boolean primaryAcct;
		@Expose
		@SerializedName("MaturityAmt")
		private String maturityAmt;
		@Expose
		@SerializedName("IntRate")
		private String intRate;
		@Expose
		@SerializedName("MaturityDate")
		private String maturityDate;
		@Expose
		@SerializedName("IntAmt")
		private String intAmt;
		@Expose
		@SerializedName("AvailLocalCcyAmt")
		private String availLocalCcyAmt;
		@Expose
		@SerializedName("MaturityLocalCcyAmt")
		private String maturityLocalCcyAmt;
		@Expose
		@SerializedName("isEligibleForMcaFT")
		private String isEligibleForMcaFT;
		private boolean isBlocked;
		private boolean isHidden;
		private String statusNote;
		private String extraNote;
		private boolean isLinked;
		private boolean isDefault;

		public AccountDetail() {
		}

		public String getAcctId() {
			return acctId;
		}

		public String getAcctSignType() {
			return acctSignType;
		}

		public String getAcctStatus() {
			return acctStatus;
		}

		public String getProdType() {
			return prodType;
		}

		public boolean isPrimaryAcct() {
			return primaryAcct;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The write order here, starting with acctCur rather than following declaration order,
			// must match the read order in the Parcel constructor value for value; inserting a
			// field in only one of the two methods would shift every later value into the wrong
			// field.
			dest.writeString(this.acctCur);
			dest.writeString(this.acctId);
			dest.writeString(this.acctType);
			dest.writeString(this.prodType);
			dest.writeString(this.accountkey);
			dest.writeString(this.acctName);
			dest.writeString(this.acctStatus);
			dest.writeString(this.accountSignal);
			dest.writeString(this.acctSignType);
			dest.writeString(this.availBal);
			dest.writeString(this.acctOpenDate);
			dest.writeString(this.isEligibleForTransferOut);
			dest.writeString(this.isEligibleForTransferIn);
			dest.writeString(this.displayBalAmnt);
			dest.writeString(this.isEligibleForFT);
			dest.writeString(this.maskedAccountNumer);
			// Booleans are written as byte 1 or 0 and read back as true for any nonzero byte.
			dest.writeByte(this.primaryAcct ? (byte) 1 : (byte) 0);
			dest.writeString(this.maturityAmt);
			dest.writeString(this.intRate);
			dest.writeString(this.maturityDate);
			dest.writeString(this.intAmt);
			dest.writeString(this.availLocalCcyAmt);
			dest.writeString(this.maturityLocalCcyAmt);
			dest.writeString(this.isEligibleForMcaFT);
			dest.writeString(this.accountName);
			dest.writeByte(this.isBlocked ? (byte) 1 : (byte) 0);
			dest.writeByte(this.isHidden ? (byte) 1 : (byte) 0);
			dest.writeString(this.statusNote);
			dest.writeString(this.extraNote);
			dest.writeByte(this.isLinked ? (byte) 1 : (byte) 0);
			dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
		}

		/**
		 * Reads values back in the same order writeToParcel wrote them; for example acctCur is the
		 * first string read and isDefault the last byte.
		 */
		protected AccountDetail(Parcel in) {
			this.acctCur = in.readString();
			this.acctId = in.readString();
			this.acctType = in.readString();
			this.prodType = in.readString();
			this.accountkey = in.readString();
			this.acctName = in.readString();
			this.acctStatus = in.readString();
			this.accountSignal = in.readString();
			this.acctSignType = in.readString();
			this.availBal = in.readString();
			this.acctOpenDate = in.readString();
			this.isEligibleForTransferOut = in.readString();
			this.isEligibleForTransferIn = in.readString();
			this.displayBalAmnt = in.readString();
			this.isEligibleForFT = in.readString();
			this.maskedAccountNumer = in.readString();
			this.primaryAcct = in.readByte() != 0;
			this.maturityAmt = in.readString();
			this.intRate = in.readString();
			this.maturityDate = in.readString();
			this.intAmt = in.readString();
			this.availLocalCcyAmt = in.readString();
			this.maturityLocalCcyAmt = in.readString();
			this.isEligibleForMcaFT = in.readString();
			this.accountName = in.readString();
			this.isBlocked = in.readByte() != 0;
			this.isHidden = in.readByte() != 0;
			this.statusNote = in.readString();
			this.extraNote = in.readString();
			this.isLinked = in.readByte() != 0;
			this.isDefault = in.readByte() != 0;
		}

		/**
		 * Used by the outer class's createTypedArrayList to rebuild each entry.
		 */
		public static final Creator<AccountDetail> CREATOR = new Creator<AccountDetail>() {
			@Override
			public AccountDetail createFromParcel(Parcel source) {
				return new AccountDetail(source);
			}

			@Override
			public AccountDetail[] newArray(int size) {
				return new AccountDetail[size];
			}
		};

		/** Sign type, as the dormant-account checks read it. */
		public String getStatus() {
			return acctSignType;
		}

		/** Product type, e.g. "SA". */
		public String getAccountType() {
			return prodType;
		}

		/** Account status code, e.g. "02" or "11". */
		public String getAccountClass() {
			return acctStatus;
		}

		public String getAccountId() {
			return acctId;
		}

		/**
		 * Returns the negation of isBlocked, so an entry whose isBlocked was never set reports
		 * true.
		 */
		public boolean isActive() {
			return !isBlocked;
		}
	}

}
