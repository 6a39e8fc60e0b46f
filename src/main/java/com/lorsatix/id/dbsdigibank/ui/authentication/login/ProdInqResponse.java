/*
 * Holds one product or account record from the login response, filled from JSON by Gson and passed
 * between Android components as a Parcelable. When responses are encrypted, the login deserializer
 * replaces acctID and acctIDForShare through their setters with decrypted values, and the getters
 * expose the fields to screens. writeToParcel and the Parcel constructor must list fields in the
 * same order and with the same types, ending with accountType and productCode, or every later
 * field is read into the wrong place.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProdInqResponse implements Parcelable {
	@SerializedName("schemeType")
	@Expose
	private String schemeType;

	@SerializedName("acctID")
	@Expose
	private String acctID;

	@SerializedName("principalAmount")
	@Expose
	private String principalAmount;

	@SerializedName("accumulatedInvAmount")
	@Expose
	private String accumulatedInvAmount;

	@SerializedName("accountStatus")
	@Expose
	private String accountStatus;

	@SerializedName("principalAmountFormatted")
	@Expose
	private String principalAmountFormatted;

	@SerializedName("principalAmountCurrency")
	@Expose
	private String principalAmountCurrency;

	@SerializedName("acctCurrency")
	@Expose
	private String acctCurrency;

	@SerializedName("acctSignType")
	@Expose
	private String acctSignType;

	@SerializedName("isEligibleForTransferIn")
	@Expose
	private String isEligibleForTransferIn;

	@SerializedName("productType")
	@Expose
	private String productType;

	@SerializedName("availBalCurrency")
	@Expose
	private String availBalCurrency;

	@SerializedName("availBalAmount")
	@Expose
	private String availBalAmount;

	@SerializedName("acctName")
	@Expose
	private String acctName;

	@SerializedName("acctNickName")
	@Expose
	private String acctNickName;

	/**
	 * The JSON key and the field keep the single-t spelling; renaming the key would stop the value
	 * being read.
	 */
	@SerializedName("availBalAmountFormated")
	@Expose
	private String availBalAmountFormated;

	@SerializedName("accumulatedInvAmountCurrency")
	@Expose
	private String accumulatedInvAmountCurrency;

	/**
	 * Parsed as an int, so a missing key leaves 0, and it is written to the parcel with writeInt
	 * rather than writeString.
	 */
	@SerializedName("acctIdIndex")
	@Expose
	private int acctIdIndex;

	/**
	 * This key and AcctSignal below start with a capital letter, unlike the rest, and must match
	 * the server exactly.
	 */
	@SerializedName("ImageID")
	@Expose
	private String imageID;

	@SerializedName("isEligibleForTransferOut")
	@Expose
	private String isEligibleForTransferOut;

	@SerializedName("accumulatedInvAmountFormatted")
	@Expose
	private String accumulatedInvAmountFormatted;

	@SerializedName("openDate")
	@Expose
	private String openDate;

	@SerializedName("secondaryActStatus")
	@Expose
	private String secondaryActStatus;

	@SerializedName("acctIDForShare")
	@Expose
	private String acctIDForShare;

	@SerializedName("openDateFormatted")
	@Expose
	private String openDateFormatted;

	@SerializedName("AcctSignal")
	@Expose
	private String acctSignal;

	@SerializedName("maturityDateFormatted")
	@Expose
	private String maturityDateFormatted;

	@SerializedName("maturityAmountFormatted")
	@Expose
	private String maturityAmountFormatted;

	@SerializedName("imgRawBytes")
	@Expose
	private String imgRawBytes;

	/**
	 * Called by the login deserializer with the decrypted value; the parcel carries whatever value
	 * is stored at that point.
	 */
	public void setAcctIDForShare(String acctIDForShare) {
		this.acctIDForShare = acctIDForShare;
	}

	public String getAccountStatus() {
		return accountStatus;
	}

	public String getAcctCurrency() {
		return acctCurrency;
	}

	public String getAcctID() {
		return acctID;
	}

	/**
	 * 0 means the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getAcctIDForShare() {
		return acctIDForShare;
	}

	public int getAcctIdIndex() {
		return acctIdIndex;
	}

	public String getAcctName() {
		return acctName;
	}

	public String getAcctNickName() {
		return acctNickName;
	}

	public String getAcctSignal() {
		return acctSignal;
	}

	public String getAvailBalAmount() {
		return availBalAmount;
	}

	public String getAvailBalAmountFormated() {
		return availBalAmountFormated;
	}

	public String getImgRawBytes() {
		return imgRawBytes;
	}

	public String getIsEligibleForTransferIn() {
		return isEligibleForTransferIn;
	}

	public String getIsEligibleForTransferOut() {
		return isEligibleForTransferOut;
	}

	public String getMaturityAmountFormatted() {
		return maturityAmountFormatted;
	}

	public String getMaturityDateFormatted() {
		return maturityDateFormatted;
	}

	public String getProductType() {
		return productType;
	}

	/**
	 * The order here defines the parcel layout; the Parcel constructor reads the same 31 values
	 * back in this exact sequence.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(schemeType);
		dest.writeString(acctID);
		dest.writeString(principalAmount);
		dest.writeString(accumulatedInvAmount);
		dest.writeString(accountStatus);
		dest.writeString(principalAmountFormatted);
		dest.writeString(principalAmountCurrency);
		dest.writeString(acctCurrency);
		dest.writeString(acctSignType);
		dest.writeString(isEligibleForTransferIn);
		dest.writeString(productType);
		dest.writeString(availBalCurrency);
		dest.writeString(availBalAmount);
		dest.writeString(acctName);
		dest.writeString(acctNickName);
		dest.writeString(availBalAmountFormated);
		dest.writeString(accumulatedInvAmountCurrency);
		dest.writeInt(acctIdIndex);
		dest.writeString(imageID);
		dest.writeString(isEligibleForTransferOut);
		dest.writeString(accumulatedInvAmountFormatted);
		dest.writeString(openDate);
		dest.writeString(secondaryActStatus);
		dest.writeString(acctIDForShare);
		dest.writeString(openDateFormatted);
		dest.writeString(acctSignal);
		dest.writeString(maturityDateFormatted);
		dest.writeString(maturityAmountFormatted);
		dest.writeString(imgRawBytes);
		// Written last because these two fields come after the others; any new field belongs at
		// the end in both places.
		dest.writeString(accountType);
		dest.writeString(productCode);
	}

	/**
	 * Android uses this static CREATOR to rebuild instances and arrays from a parcel; it must stay
	 * public static final and named CREATOR.
	 */
	public static final Creator<ProdInqResponse> CREATOR = new Creator<ProdInqResponse>() {
		@Override
		public ProdInqResponse createFromParcel(Parcel in) {
			return new ProdInqResponse(in);
		}

		@Override
		public ProdInqResponse[] newArray(int size) {
			return new ProdInqResponse[size];
		}
	};

	public String getSchemeType() {
    return schemeType;
  }

	public String getSecondaryActStatus() {
		return secondaryActStatus;
	}

	/**
	 * Whatever the parameter name says, the deserializer stores the decrypted account ID through
	 * this setter.
	 */
	public void setAcctID(String encryptAcctID) {
    this.acctID = encryptAcctID;
  }

	protected ProdInqResponse(Parcel in) {
		schemeType = in.readString();
		acctID = in.readString();
		principalAmount = in.readString();
		accumulatedInvAmount = in.readString();
		accountStatus = in.readString();
		principalAmountFormatted = in.readString();
		principalAmountCurrency = in.readString();
		acctCurrency = in.readString();
		acctSignType = in.readString();
		isEligibleForTransferIn = in.readString();
		productType = in.readString();
		availBalCurrency = in.readString();
		availBalAmount = in.readString();
		acctName = in.readString();
		acctNickName = in.readString();
		availBalAmountFormated = in.readString();
		accumulatedInvAmountCurrency = in.readString();
		// Read with readInt to match writeInt; a mismatch here would shift every string that
		// follows.
		acctIdIndex = in.readInt();
		imageID = in.readString();
		isEligibleForTransferOut = in.readString();
		accumulatedInvAmountFormatted = in.readString();
		openDate = in.readString();
		secondaryActStatus = in.readString();
		acctIDForShare = in.readString();
		openDateFormatted = in.readString();
		acctSignal = in.readString();
		maturityDateFormatted = in.readString();
		maturityAmountFormatted = in.readString();
		imgRawBytes = in.readString();
		accountType = in.readString();
		productCode = in.readString();
	}

	/**
	 * No-argument constructor that Gson can use to build an instance before filling its fields
	 * from JSON.
	 */
	public ProdInqResponse() {

	}

	/**
	 * The account's available balance as the server sends it, without grouping.
	 */
	public String getBalance() {
		// Delegates to the raw availBalAmount rather than availBalAmountFormated.
		return getAvailBalAmount();
	}

	/** The account number with all but its last four characters hidden. */
	public String getMaskedAccountNumber() {
		// Masks acctID as currently stored, so it sees the decrypted account ID only after the
		// deserializer has replaced it.
		return com.lorsatix.DigibankUtils.maskAccountNumber(acctID);
	}

	@SerializedName("accountType")
	private String accountType;

	@SerializedName("productCode")
	private String productCode;

	public String getAccountType() {
		return accountType;
	}

	public String getProductCode() {
		return productCode;
	}
}
