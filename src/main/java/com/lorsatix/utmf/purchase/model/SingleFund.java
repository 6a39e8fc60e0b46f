/*
 * Holds one fund record parsed from JSON by Gson, with each field bound to its JSON key by
 * @SerializedName, and lets the record travel between Android components as a Parcelable. Gson
 * fills the fields through the no-arg constructor. writeToParcel and the Parcel constructor then
 * copy the fields in one fixed order, and CREATOR uses that order to rebuild the object on the
 * other side. Almost every value stays a String as received, including NAV, returns and size. Only
 * focusFund is a boolean and fundRating a list of FundRating. No field is checked or converted
 * here.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The field order in writeToParcel and in the Parcel constructor is a contract. A new field must
 * go at the same position in both, or every later value shifts into the wrong field.
 */
public class SingleFund implements Parcelable {

	@Expose
	@SerializedName(value = "DividendPaying")
	private String dividendPaying;
	/**
	 * This is a primitive, so a fresh instance, or a record whose JSON lacks this key, reads false
	 * rather than null.
	 */
	@Expose
	@SerializedName(value = "FocusFund")
	private boolean focusFund;
	@Expose
	@SerializedName(value = "FundAMC")
	private String fundAMC;
	@Expose
	@SerializedName(value = "FundClass")
	private String fundClass;
	@Expose
	@SerializedName(value = "FundNAVDate")
	private String fundNAVDate;
	/**
	 * Returns, NAV and size values are kept as text, so sorting or arithmetic on them needs
	 * parsing by the caller. An absent key leaves null.
	 */
	@Expose
	@SerializedName(value = "FundReturns1Y")
	private String fundReturns1Y;
	@Expose
	@SerializedName(value = "FundNAV")
	private String fundNAV;
	@Expose
	@SerializedName(value = "ISIN")
	private String iSIN;
	@Expose
	@SerializedName(value = "FundReturnsYTD")
	private String fundReturnsYTD;
	@Expose
	@SerializedName(value = "FundSize")
	private String fundSize;
	@Expose
	@SerializedName(value = "categoryCodeId")
	private String categoryCodeId;
	@Expose
	@SerializedName(value = "FundCode")
	private String fundCode;
	@Expose
	@SerializedName(value = "FundReturns1M")
	private String fundReturns1M;
	@Expose
	@SerializedName(value = "FundMSRating")
	private String fundMSRating;
	@Expose
	@SerializedName(value = "FundName")
	private String fundName;
	@Expose
	@SerializedName(value = "FundReturns3M")
	private String fundReturns3M;
	@Expose
	@SerializedName(value = "FundRiskRating")
	private String fundRiskRating;
	@Expose
	@SerializedName(value = "ProviderCompanyName")
	private String providerCompanyName;
	@Expose
	@SerializedName(value = "InitialPurchase")
	private String initialPurchase;
	@Expose
	@SerializedName(value = "SIPAvailable")
	private String sIPAvailable;
	@Expose
	@SerializedName(value = "BroadCategory")
	private String broadCategory;
	@Expose
	@SerializedName(value = "FundReturns6M")
	private String fundReturns6M;
	@Expose
	@SerializedName(value = "NavChangePercentage")
	private String navChangePercentage;
	@Expose
	@SerializedName(value = "FundCurrency")
	private String fundCurrency;
	@Expose
	@SerializedName(value = "FundCategory")
	private String fundCategory;
	@Expose
	@SerializedName(value = "FundReturns3Y")
	private String fundReturns3Y;
	@Expose
	@SerializedName(value = "FundReturns5Y")
	private String fundReturns5Y;
	@Expose
	@SerializedName(value = "RatingDate")
	private String ratingDate;
	/**
	 * The explicit null matches the default, so a record without this key keeps null. That null
	 * survives a parcel round trip, because writeTypedList marks a null list and
	 * createTypedArrayList gives null back.
	 */
	@Expose
	@SerializedName(value = "FundRating")
	private List<FundRating> fundRating = null;

	public String getCategoryCodeId() {
		return categoryCodeId;
	}

	public boolean getFocusFund() {
		return focusFund;
	}

	public String getFundCategory() {
		return fundCategory;
	}

	public String getFundCode() {
		return fundCode;
	}

	public String getFundCurrency() {
		return fundCurrency;
	}

	public String getFundNAV() {
		return fundNAV;
	}

	public String getFundNAVDate() {
		return fundNAVDate;
	}

	public String getFundName() {
		return fundName;
	}

	/**
	 * Returns the stored list itself, so a caller's changes show up in this record and in anything
	 * later parcelled from it.
	 */
	public List<FundRating> getFundRating() {
		return fundRating;
	}

	public String getFundReturns1Y() {
		return fundReturns1Y;
	}

	public String getFundReturns3Y() {
		return fundReturns3Y;
	}

	public String getFundReturns5Y() {
		return fundReturns5Y;
	}

	public String getFundRiskRating() {
		return fundRiskRating;
	}

	public String getFundSize() {
		return fundSize;
	}

	public String getRatingDate() {
		return ratingDate;
	}

	public String getiSIN() {
		return iSIN;
	}

	/**
	 * Setters exist for only a few fields; the rest are filled by Gson or from a Parcel.
	 */
	public void setFundCategory(String fundCategory) {
		this.fundCategory = fundCategory;
	}

	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;
	}

	public void setFundRating(List<FundRating> fundRating) {
		this.fundRating = fundRating;
	}

	public void setFundReturns3Y(String fundReturns3Y) {
		this.fundReturns3Y = fundReturns3Y;
	}

	public void setFundReturns5Y(String fundReturns5Y) {
		this.fundReturns5Y = fundReturns5Y;
	}

	public void setRatingDate(String ratingDate) {
		this.ratingDate = ratingDate;
	}

	public void setiSIN(String iSIN) {
		this.iSIN = iSIN;
	}

	@Override
	public String toString() {
		// Prints every field, including those with no getter, and null values print as null.
		// fundRating goes through List.toString and is wrapped in quotes like the string fields.
		return "SingleFund{" +
				"dividendPaying='" + dividendPaying + '\'' +
				", focusFund=" + focusFund +
				", fundAMC='" + fundAMC + '\'' +
				", fundClass='" + fundClass + '\'' +
				", fundNAVDate='" + fundNAVDate + '\'' +
				", fundReturns1Y='" + fundReturns1Y + '\'' +
				", fundNAV='" + fundNAV + '\'' +
				", iSIN='" + iSIN + '\'' +
				", fundReturnsYTD='" + fundReturnsYTD + '\'' +
				", fundSize='" + fundSize + '\'' +
				", categoryCodeId='" + categoryCodeId + '\'' +
				", fundCode='" + fundCode + '\'' +
				", fundReturns1M='" + fundReturns1M + '\'' +
				", fundMSRating='" + fundMSRating + '\'' +
				", fundName='" + fundName + '\'' +
				", fundReturns3M='" + fundReturns3M + '\'' +
				", fundRiskRating='" + fundRiskRating + '\'' +
				", providerCompanyName='" + providerCompanyName + '\'' +
				", initialPurchase='" + initialPurchase + '\'' +
				", sIPAvailable='" + sIPAvailable + '\'' +
				", broadCategory='" + broadCategory + '\'' +
				", fundReturns6M='" + fundReturns6M + '\'' +
				", navChangePercentage='" + navChangePercentage + '\'' +
				", fundCurrency='" + fundCurrency + '\'' +
				", fundCategory='" + fundCategory + '\'' +
				", fundReturns3Y='" + fundReturns3Y + '\'' +
				", fundReturns5Y='" + fundReturns5Y + '\'' +
				", ratingDate='" + ratingDate + '\'' +
				", fundRating='" + fundRating + '\'' +
				'}';
	}

	/**
	 * Zero because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(this.dividendPaying);
		// The flag is written as a single byte, 1 for true and 0 for false, which the constructor
		// turns back with != 0.
		parcel.writeByte(this.focusFund ? (byte) 1 : (byte) 0);
		parcel.writeString(this.fundAMC);
		parcel.writeString(this.fundClass);
		parcel.writeString(this.fundNAVDate);
		parcel.writeString(this.fundReturns1Y);
		parcel.writeString(this.fundNAV);
		parcel.writeString(this.iSIN);
		parcel.writeString(this.fundReturnsYTD);
		parcel.writeString(this.fundSize);
		parcel.writeString(this.categoryCodeId);
		parcel.writeString(this.fundCode);
		parcel.writeString(this.fundReturns1M);
		parcel.writeString(this.fundMSRating);
		parcel.writeString(this.fundName);
		parcel.writeString(this.fundReturns3M);
		parcel.writeString(this.fundRiskRating);
		parcel.writeString(this.providerCompanyName);
		parcel.writeString(this.initialPurchase);
		parcel.writeString(this.sIPAvailable);
		parcel.writeString(this.broadCategory);
		parcel.writeString(this.fundReturns6M);
		parcel.writeString(this.navChangePercentage);
		parcel.writeString(this.fundCurrency);
		parcel.writeString(this.fundCategory);
		parcel.writeString(this.fundReturns3Y);
		parcel.writeString(this.fundReturns5Y);
		parcel.writeString(this.ratingDate);
		// The list is written last and read last. Each element goes through FundRating's own
		// Parcelable code, so FundRating's write and read orders must match too.
		parcel.writeTypedList(this.fundRating);
	}

	/**
	 * Gson uses this constructor, so fields start at null, and focusFund at false, until JSON
	 * fills them.
	 */
	public SingleFund() {
	}

	/**
	 * Reads values in exactly the order writeToParcel wrote them. Reading one out of order would,
	 * for example, put fundClass text into fundAMC and shift every later field.
	 */
	protected SingleFund(Parcel parcel) {
		this.dividendPaying = parcel.readString();
		this.focusFund = parcel.readByte() != 0;
		this.fundAMC = parcel.readString();
		this.fundClass = parcel.readString();
		this.fundNAVDate = parcel.readString();
		this.fundReturns1Y = parcel.readString();
		this.fundNAV = parcel.readString();
		this.iSIN = parcel.readString();
		this.fundReturnsYTD = parcel.readString();
		this.fundSize = parcel.readString();
		this.categoryCodeId = parcel.readString();
		this.fundCode = parcel.readString();
		this.fundReturns1M = parcel.readString();
		this.fundMSRating = parcel.readString();
		this.fundName = parcel.readString();
		this.fundReturns3M = parcel.readString();
		this.fundRiskRating = parcel.readString();
		this.providerCompanyName = parcel.readString();
		this.initialPurchase = parcel.readString();
		this.sIPAvailable = parcel.readString();
		this.broadCategory = parcel.readString();
		this.fundReturns6M = parcel.readString();
		this.navChangePercentage = parcel.readString();
		this.fundCurrency = parcel.readString();
		this.fundCategory = parcel.readString();
		this.fundReturns3Y = parcel.readString();
		this.fundReturns5Y = parcel.readString();
		this.ratingDate = parcel.readString();
		this.fundRating = parcel.createTypedArrayList(FundRating.CREATOR);
	}

	/**
	 * Android's unparcelling looks up this static field by name, so it must stay public, static
	 * and named CREATOR.
	 */
	public static final Parcelable.Creator<SingleFund> CREATOR = new Parcelable.Creator<SingleFund>() {
		@Override
		public SingleFund createFromParcel(Parcel source) {
			return new SingleFund(source);
		}

		@Override
		public SingleFund[] newArray(int size) {
			// Only allocates a null-filled array of the requested length for the framework to
			// fill.
			return new SingleFund[size];
		}
	};
}
