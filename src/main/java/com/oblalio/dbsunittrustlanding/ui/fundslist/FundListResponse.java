/*
 * Carries one fund entry as Gson reads it from JSON and moves it between Android components as a
 * Parcelable. Each @SerializedName gives the JSON key, and three fields also accept a lower-case
 * alternate key. All values except the focus flag and the rating list are kept as the raw strings
 * received, with no parsing or formatting here. The Parcel constructor and writeToParcel handle
 * the same fields in the same order, and nested FundRating entries go through their own CREATOR.
 * Any added field must be written and read at the same position in both.
 */
package com.oblalio.dbsunittrustlanding.ui.fundslist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills the fields by reflection after creating the instance; the Parcel constructor is used
 * only by CREATOR when an instance is rebuilt from a Parcel.
 */
public class FundListResponse implements Parcelable {

  @Expose
  @SerializedName("DividendPaying")

  private String dividendPaying;
  /**
   * Read from a JSON boolean, unlike flags such as SIPAvailable and DividendPaying, which arrive
   * as strings.
   */
  @Expose
  @SerializedName("FocusFund")
  private boolean focusFund;
  @Expose
  @SerializedName("FundAMC")
  private String fundAMC;
  @Expose
  @SerializedName("FundClass")
  private String fundClass;
  @Expose
  @SerializedName("FundNAVDate")
  private String fundNAVDate;
  @Expose
  @SerializedName("FundReturns1Y")
  private String fundReturns1Y;
  @Expose
  @SerializedName("FundNAV")
  private String fundNAV;
  /**
   * Gson accepts either the "ISIN" or the "isin" key for this field, and getiSIN returns it.
   */
  @Expose
  @SerializedName(value = "ISIN", alternate = "isin")
  private String iSIN;
  @Expose
  @SerializedName("FundReturnsYTD")
  private String fundReturnsYTD;
  @Expose
  @SerializedName("FundSize")
  private String fundSize;
  @Expose
  @SerializedName("categoryCodeId")
  private String categoryCodeId;
  /**
   * Matched under either "FundCode" or "fundCode".
   */
  @Expose
  @SerializedName(value = "FundCode", alternate = "fundCode")
  private String fundCode;
  @Expose
  @SerializedName("FundReturns1M")
  private String fundReturns1M;
  @Expose
  @SerializedName("FundMSRating")
  private String fundMSRating;
  @Expose
  @SerializedName("FundName")
  private String fundName;
  @Expose
  @SerializedName("FundReturns3M")
  private String fundReturns3M;
  @Expose
  @SerializedName("FundRiskRating")
  private String fundRiskRating;
  @Expose
  @SerializedName("ProviderCompanyName")
  private String providerCompanyName;
  @Expose
  @SerializedName("InitialPurchase")
  private String initialPurchase;
  @Expose
  @SerializedName("SIPAvailable")
  private String sIPAvailable;
  @Expose
  @SerializedName("BroadCategory")
  private String broadCategory;
  @Expose
  @SerializedName("FundReturns6M")
  private String fundReturns6M;
  @Expose
  @SerializedName("NavChangePercentage")
  private String navChangePercentage;
  @Expose
  @SerializedName("FundCurrency")
  private String fundCurrency;
  /**
   * Accepts "FundCategory" or "fundCategory"; setFundCategory can overwrite the value after
   * parsing.
   */
  @Expose
  @SerializedName(value = "FundCategory", alternate = "fundCategory")
  private String fundCategory;
  @Expose
  @SerializedName("FundReturns3Y")
  private String fundReturns3Y;
  @Expose
  @SerializedName("FundReturns5Y")
  private String fundReturns5Y;
  @Expose
  @SerializedName("RatingDate")
  private String ratingDate;
  /**
   * Holds one FundRating per entry in the JSON array. It stays null when the key is absent, and
   * getFundRating returns the list itself.
   */
  @Expose
  @SerializedName("FundRating")
  private List<FundRating> fundRating;

  /**
   * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so a
   * swap between the two methods would silently put one string into another field.
   */
  protected FundListResponse(Parcel in) {
    dividendPaying = in.readString();
    // The boolean travels as one byte: any non-zero byte reads as true, matching the 1 or 0
    // written in writeToParcel.
    focusFund = in.readByte() != 0;
    fundAMC = in.readString();
    fundClass = in.readString();
    fundNAVDate = in.readString();
    fundReturns1Y = in.readString();
    fundNAV = in.readString();
    iSIN = in.readString();
    fundReturnsYTD = in.readString();
    fundSize = in.readString();
    categoryCodeId = in.readString();
    fundCode = in.readString();
    fundReturns1M = in.readString();
    fundMSRating = in.readString();
    fundName = in.readString();
    fundReturns3M = in.readString();
    fundRiskRating = in.readString();
    providerCompanyName = in.readString();
    initialPurchase = in.readString();
    sIPAvailable = in.readString();
    broadCategory = in.readString();
    fundReturns6M = in.readString();
    navChangePercentage = in.readString();
    fundCurrency = in.readString();
    fundCategory = in.readString();
    fundReturns3Y = in.readString();
    fundReturns5Y = in.readString();
    ratingDate = in.readString();
    // Rebuilds the rating list with FundRating.CREATOR; a null list written by writeTypedList
    // comes back as null rather than empty.
    fundRating = in.createTypedArrayList(FundRating.CREATOR);
  }

  /**
   * This and the other getters without public are package-private, so only classes in the
   * fundslist package can call them.
   */
  String getCategoryCodeId() {
    return categoryCodeId;
  }

  boolean getFocusFund() {
    return focusFund;
  }

  public String getFundCategory() {
    return fundCategory;
  }

  public String getFundCode() {
    return fundCode;
  }

  String getFundCurrency() {
    return fundCurrency;
  }

  String getFundNAV() {
    return fundNAV;
  }

  String getFundNAVDate() {
    return fundNAVDate;
  }

  public String getFundName() {
    return fundName;
  }

  public List<FundRating> getFundRating() {
    return fundRating;
  }

  String getFundReturns1Y() {
    return fundReturns1Y;
  }

  public String getFundReturns3Y() {
    return fundReturns3Y;
  }

  public String getFundReturns5Y() {
    return fundReturns5Y;
  }

  String getFundRiskRating() {
    return fundRiskRating;
  }

  String getFundSize() {
    return fundSize;
  }

  /**
   * Setters exist only for category, rating list, the 3Y and 5Y returns and rating date; the other
   * fields are set only by Gson or the Parcel constructor.
   */
  public void setFundCategory(String fundCategory) {
    this.fundCategory = fundCategory;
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

  /**
   * Prints every field; the rating list appears through the list's own toString, and FundRating
   * has no toString override of its own.
   */
  @Override
  public String toString() {
    return "FundListResponse{" +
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

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes in the same order the Parcel constructor reads; flags are not used.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(dividendPaying);
    dest.writeByte((byte) (focusFund ? 1 : 0));
    dest.writeString(fundAMC);
    dest.writeString(fundClass);
    dest.writeString(fundNAVDate);
    dest.writeString(fundReturns1Y);
    dest.writeString(fundNAV);
    dest.writeString(iSIN);
    dest.writeString(fundReturnsYTD);
    dest.writeString(fundSize);
    dest.writeString(categoryCodeId);
    dest.writeString(fundCode);
    dest.writeString(fundReturns1M);
    dest.writeString(fundMSRating);
    dest.writeString(fundName);
    dest.writeString(fundReturns3M);
    dest.writeString(fundRiskRating);
    dest.writeString(providerCompanyName);
    dest.writeString(initialPurchase);
    dest.writeString(sIPAvailable);
    dest.writeString(broadCategory);
    dest.writeString(fundReturns6M);
    dest.writeString(navChangePercentage);
    dest.writeString(fundCurrency);
    dest.writeString(fundCategory);
    dest.writeString(fundReturns3Y);
    dest.writeString(fundReturns5Y);
    dest.writeString(ratingDate);
    // Writes a size prefix and then each FundRating through its own writeToParcel, or a marker for
    // a null list; createTypedArrayList reverses this.
    dest.writeTypedList(fundRating);
  }

  /**
   * One vendor's rating, parsed from the "vendorName" and "vendorRating" keys. Both values are
   * kept as strings and parcelled name first, then rating.
   */
  public static class FundRating implements Parcelable {
    @Expose
    @SerializedName("vendorName")
    private String vendorName;

    protected FundRating(Parcel in) {
      vendorName = in.readString();
      vendorRating = in.readString();
    }

    /**
     * Used by createTypedArrayList in the outer Parcel constructor to rebuild each entry.
     */
    public static final Creator<FundRating> CREATOR = new Creator<FundRating>() {
      @Override
      public FundRating createFromParcel(Parcel in) {
        return new FundRating(in);
      }

      @Override
      public FundRating[] newArray(int size) {
        return new FundRating[size];
      }
    };

    public String getVendorName() {
      return vendorName;
    }

    public String getVendorRating() {
      return vendorRating;
    }

    public void setVendorName(String vendorName) {
      this.vendorName = vendorName;
    }

    public void setVendorRating(String vendorRating) {
      this.vendorRating = vendorRating;
    }

    /**
     * Declared after the methods but mapped by Gson like the field above. Its place in the class
     * has no effect on JSON or Parcel order, which writeToParcel fixes.
     */
    @Expose
    @SerializedName("vendorRating")
    private String vendorRating;

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(vendorName);
      dest.writeString(vendorRating);
    }
  }


  /**
   * No-argument constructor that Gson can use to create the instance before filling fields; all
   * reference fields start as null and focusFund starts false.
   */
  public FundListResponse() {
    super();
  }

  public String getRatingDate() {
    return ratingDate;
  }

  public String getiSIN() {
    return iSIN;
  }

  /**
   * Lets Android rebuild a FundListResponse, or an array of them, from a Parcel, for example from
   * an Intent extra or a Bundle.
   */
  public static final Creator<FundListResponse> CREATOR = new Creator<FundListResponse>() {
    @Override
    public FundListResponse createFromParcel(Parcel in) {
      return new FundListResponse(in);
    }

    @Override
    public FundListResponse[] newArray(int size) {
      return new FundListResponse[size];
    }
  };
}
