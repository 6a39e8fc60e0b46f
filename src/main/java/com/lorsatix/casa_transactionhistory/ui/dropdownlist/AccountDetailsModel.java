/*
 * Describes one account in 29 fields: currency, ids, type, status, balances, eligibility flags and
 * maturity data, mostly strings. Gson maps each field to the JSON key in its @SerializedName.
 * Instances move between Android components as Parcelables: writeToParcel appends every field in
 * declaration order, and the protected Parcel constructor reads them back in that same order.
 * McaWalletModel extends this class and appends its own fields after these, so it depends on that
 * order.
 */
package com.lorsatix.casa_transactionhistory.ui.dropdownlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountDetailsModel implements Parcelable {

	/**
	 * JSON keys match case-sensitively. Most keys here are capitalised, such as AcctCur, while
	 * accountkey is lower-case and keys such as isEligibleForTransferOut are camel-case.
	 */
	@Expose
	@SerializedName(value = "AcctCur")
	private String acctCur;

	@Expose
	@SerializedName(value = "AcctId")
	private String acctId;

	@Expose
	@SerializedName(value = "AcctType")
	private String acctType;

	@Expose
	@SerializedName(value = "ProdType")
	private String prodType;

	@Expose
	@SerializedName(value = "accountkey")
	private String accountkey;

	@Expose
	@SerializedName(value = "AcctName")
	private String acctName;

	@Expose
	@SerializedName(value = "AcctStatus")
	private String acctStatus;

	@Expose
	@SerializedName(value = "AcctSignal")
	private String accountSignal;

	@Expose
	@SerializedName(value = "AcctSignType")
	private String acctSignType;

	@Expose
	@SerializedName(value = "AvailBal")
	private String availBal;

	@Expose
	@SerializedName(value = "AcctOpenDate")
	private String acctOpenDate;

	/**
	 * This flag, isEligibleForTransferIn, isEligibleForFT and isEligibleForMcaFT are strings, not
	 * booleans, so callers compare their text; a missing key leaves them null.
	 */
	@Expose
	@SerializedName(value = "isEligibleForTransferOut")
	private String isEligibleForTransferOut;

	@Expose
	@SerializedName(value = "isEligibleForTransferIn")
	private String isEligibleForTransferIn;

	@Expose
	@SerializedName(value = "displayBalAmnt")
	private String displayBalAmnt;

	@Expose
	@SerializedName(value = "isEligibleForFT")
	private String isEligibleForFT;

	@Expose
	@SerializedName(value = "maskedAccountNumer")
	private String maskedAccountNumer;

	/**
	 * primaryAcct and isFCYAccountAvailable are the only primitive fields; when their keys are
	 * absent they stay false rather than null.
	 */
	@Expose
	@SerializedName(value = "PrimaryAcct")
	private boolean primaryAcct;

	@Expose
	@SerializedName(value = "MaturityAmt")
	private String maturityAmt;

	@Expose
	@SerializedName(value = "IntRate")
	private String intRate;

	@Expose
	@SerializedName(value = "MaturityDate")
	private String maturityDate;

	@Expose
	@SerializedName(value = "IntAmt")
	private String intAmt;

	@Expose
	@SerializedName(value = "AvailLocalCcyAmt")
	private String availLocalCcyAmt;

	@Expose
	@SerializedName(value = "MaturityLocalCcyAmt")
	private String maturityLocalCcyAmt;

	@Expose
	@SerializedName(value = "isEligibleForMcaFT")
	private String isEligibleForMcaFT;

	/**
	 * AccountName is a separate key from AcctName, so the two fields can hold different values;
	 * each getter returns only its own field.
	 */
	@Expose
	@SerializedName(value = "AccountName")
	private String accountName;

	@Expose
	@SerializedName(value = "LedgerCur")
	private String ledgerCur;

	@Expose
	@SerializedName(value = "LedgerAmt")
	private String ledgerAmt;

	@Expose
	@SerializedName(value = "isFCYAccountAvailable")
	private boolean isFCYAccountAvailable;

	@Expose
	@SerializedName(value = "AcctNickName")
	private String acctNickName;

	/**
	 * Gson can create instances through this no-arg constructor, which leaves every field null or
	 * false until JSON values are set.
	 */
	public AccountDetailsModel() {}

	public String getAccountName(){
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getAccountSignal() {
		return accountSignal;
	}

	public void setAccountSignal(String accountSignal) {
		this.accountSignal = accountSignal;
	}

	public String getAccountkey() {
		return accountkey;
	}

	public void setAccountkey(String accountkey) {
		this.accountkey = accountkey;
	}

	public String getAcctCur(){
		return acctCur;
	}

	public void setAcctCur(String acctCur) {
		this.acctCur = acctCur;
	}

	public String getAcctId(){
		return acctId;
	}

	public void setAcctId(String acctId) {
		this.acctId = acctId;
	}

	public String getAcctName(){
		return acctName;
	}

	public void setAcctName(String acctName) {
		this.acctName = acctName;
	}

	public String getAcctNickName(){
		return acctNickName;
	}

	public void setAcctNickName(String acctNickName) {
		this.acctNickName = acctNickName;
	}

	public String getAcctOpenDate(){
		return acctOpenDate;
	}

	public void setAcctOpenDate(String acctOpenDate) {
		this.acctOpenDate = acctOpenDate;
	}

	public String getAcctSignType(){
		return acctSignType;
	}

	public void setAcctStatus(String acctStatus) {
		this.acctStatus = acctStatus;
	}

	public String getAcctStatus() {
		return acctStatus;
	}

	public void setAcctType(String acctType) {
		this.acctType = acctType;
	}

	public String getAcctType() {
		return acctType;
	}

	public void setAcctSignType(String acctSignType) {
		this.acctSignType = acctSignType;
	}

	public String getAvailBal(){
		return availBal;
	}

	public void setAvailBal(String availBal) {
		this.availBal = availBal;
	}

	public String getAvailLocalCcyAmt(){
		return availLocalCcyAmt;
	}

	public void setAvailLocalCcyAmt(String availLocalCcyAmt) {
		this.availLocalCcyAmt = availLocalCcyAmt;
	}

	public String getDisplayBalAmnt(){
		return displayBalAmnt;
	}

	public void setDisplayBalAmnt(String displayBalAmnt) {
		this.displayBalAmnt = displayBalAmnt;
	}

	public String getIntAmt(){
		return intAmt;
	}

	public void setIntAmt(String intAmt) {
		this.intAmt = intAmt;
	}

	public String getIntRate(){
		return intRate;
	}

	public void setIntRate(String intRate) {
		this.intRate = intRate;
	}

	public String getIsEligibleForFT(){
		return isEligibleForFT;
	}

	public void setIsEligibleForFT(String isEligibleForFT) {
		this.isEligibleForFT = isEligibleForFT;
	}

	public String getIsEligibleForMcaFT(){
		return isEligibleForMcaFT;
	}

	public void setIsEligibleForMcaFT(String isEligibleForMcaFT) {
		this.isEligibleForMcaFT = isEligibleForMcaFT;
	}

	public String getIsEligibleForTransferIn(){
		return isEligibleForTransferIn;
	}

	public void setIsEligibleForTransferIn(String isEligibleForTransferIn) {
		this.isEligibleForTransferIn = isEligibleForTransferIn;
	}

	public String getIsEligibleForTransferOut(){
		return isEligibleForTransferOut;
	}

	public void setIsEligibleForTransferOut(String isEligibleForTransferOut) {
		this.isEligibleForTransferOut = isEligibleForTransferOut;
	}

	/**
	 * Both accessors drop the is from the field name, so bean-style tools see a property named
	 * FCYAccountAvailable.
	 */
	public boolean isFCYAccountAvailable(){
		return isFCYAccountAvailable;
	}

	public void setFCYAccountAvailable(boolean FCYAccountAvailable) {
		isFCYAccountAvailable = FCYAccountAvailable;
	}

	public String getLedgerAmt(){
		return ledgerAmt;
	}

	public void setLedgerAmt(String ledgerAmt) {
		this.ledgerAmt = ledgerAmt;
	}

	public String getLedgerCur(){
		return ledgerCur;
	}

	public void setLedgerCur(String ledgerCur) {
		this.ledgerCur = ledgerCur;
	}

	public String getMaskedAccountNumer(){
		return maskedAccountNumer;
	}

	public void setMaskedAccountNumer(String maskedAccountNumer) {
		this.maskedAccountNumer = maskedAccountNumer;
	}

	public String getMaturityAmt(){
		return maturityAmt;
	}

	public void setMaturityAmt(String maturityAmt) {
		this.maturityAmt = maturityAmt;
	}

	public String getMaturityDate(){
		return maturityDate;
	}

	public void setMaturityDate(String maturityDate) {
		this.maturityDate = maturityDate;
	}

	public String getMaturityLocalCcyAmt(){
		return maturityLocalCcyAmt;
	}

	public void setMaturityLocalCcyAmt(String maturityLocalCcyAmt) {
		this.maturityLocalCcyAmt = maturityLocalCcyAmt;
	}

	public boolean isPrimaryAcct(){
		return primaryAcct;
	}

	public void setPrimaryAcct(boolean primaryAcct) {
		this.primaryAcct = primaryAcct;
	}

	public String getProdType(){
		return prodType;
	}

	public void setProdType(String prodType) {
		this.prodType = prodType;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(acctCur);
		dest.writeString(acctId);
		dest.writeString(acctType);
		dest.writeString(prodType);
		dest.writeString(accountkey);
		dest.writeString(acctName);
		dest.writeString(acctStatus);
		dest.writeString(accountSignal);
		dest.writeString(acctSignType);
		dest.writeString(availBal);
		dest.writeString(acctOpenDate);
		dest.writeString(isEligibleForTransferOut);
		dest.writeString(isEligibleForTransferIn);
		dest.writeString(displayBalAmnt);
		dest.writeString(isEligibleForFT);
		dest.writeString(maskedAccountNumer);
		dest.writeByte((byte) (primaryAcct ? 1 : 0));
		dest.writeString(maturityAmt);
		dest.writeString(intRate);
		dest.writeString(maturityDate);
		dest.writeString(intAmt);
		dest.writeString(availLocalCcyAmt);
		dest.writeString(maturityLocalCcyAmt);
		dest.writeString(isEligibleForMcaFT);
		dest.writeString(accountName);
		dest.writeString(ledgerCur);
		dest.writeString(ledgerAmt);
		dest.writeByte((byte) (isFCYAccountAvailable ? 1 : 0));
		dest.writeString(acctNickName);
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field is a file descriptor.
		return 0;
	}

	/**
	 * Protected so that subclasses can call super(in) and then read their own trailing values. Any
	 * mismatch with the order in writeToParcel shifts every later value into the wrong field.
	 */
	protected AccountDetailsModel(Parcel in) {
		acctCur = in.readString();
		acctId = in.readString();
		acctType = in.readString();
		prodType = in.readString();
		accountkey = in.readString();
		acctName = in.readString();
		acctStatus = in.readString();
		accountSignal = in.readString();
		acctSignType = in.readString();
		availBal = in.readString();
		acctOpenDate = in.readString();
		isEligibleForTransferOut = in.readString();
		isEligibleForTransferIn = in.readString();
		displayBalAmnt = in.readString();
		isEligibleForFT = in.readString();
		maskedAccountNumer = in.readString();
		// Any non-zero byte reads as true, so the 1 written for true comes back as true; this is
		// the 17th value read.
		primaryAcct = in.readByte() != 0;
		maturityAmt = in.readString();
		intRate = in.readString();
		maturityDate = in.readString();
		intAmt = in.readString();
		availLocalCcyAmt = in.readString();
		maturityLocalCcyAmt = in.readString();
		isEligibleForMcaFT = in.readString();
		accountName = in.readString();
		ledgerCur = in.readString();
		ledgerAmt = in.readString();
		// The second boolean sits between ledgerAmt and acctNickName, as the 28th of 29 values.
		isFCYAccountAvailable = in.readByte() != 0;
		acctNickName = in.readString();
	}

	/**
	 * createFromParcel always builds this base class, so a subclass must declare its own CREATOR,
	 * as McaWalletModel does, to come back with its extra fields.
	 */
	public static final Creator<AccountDetailsModel> CREATOR = new Creator<AccountDetailsModel>() {
		@Override
		public AccountDetailsModel createFromParcel(Parcel in) {
			return new AccountDetailsModel(in);
		}

		@Override
		public AccountDetailsModel[] newArray(int size) {
			return new AccountDetailsModel[size];
		}
	};
}
