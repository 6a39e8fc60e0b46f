/*
 * Holds a list of bond details that Gson fills from JSON through the SerializedName keys, and that
 * moves between Android components as a Parcelable. When written to a parcel, BaseResponse writes
 * its own data first and the bond list follows as a typed list; the parcel constructor reads them
 * back in that same order. Each BondDetail keeps every attribute as a raw String. Its
 * writeToParcel and its parcel constructor handle 32 strings in one fixed sequence, and the two
 * sequences must stay identical for values to land in the right fields.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RetrieveBondDetailsResponse extends BaseResponse {
  /**
   * Starts as an empty ArrayList, so an instance made with the no-arg constructor and a JSON reply
   * without this key still returns a non-null list; an explicit JSON null or a parcel holding a
   * null list leaves it null.
   */
  @SerializedName("bondDetails")
  @Expose
  private List<BondDetail> bondDetails = new ArrayList<>();

  /**
   * Android uses this creator to rebuild instances from a parcel; it hands the parcel to the
   * protected constructor below.
   */
  public static final Parcelable.Creator<RetrieveBondDetailsResponse> CREATOR =
      new Parcelable.Creator<RetrieveBondDetailsResponse>() {
        @Override
        public RetrieveBondDetailsResponse createFromParcel(Parcel source) {
          return new RetrieveBondDetailsResponse(source);
        }

        @Override
        public RetrieveBondDetailsResponse[] newArray(int size) {
          return new RetrieveBondDetailsResponse[size];
        }
      };

  /**
   * Returns the stored list itself, not a copy, so callers that change it change this response.
   */
  public List<BondDetail> getBondDetails() {
    return this.bondDetails;
  }

  /**
   * Zero means no file descriptors are written into the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The superclass data must come first because the parcel constructor calls super(in) before
    // reading the list.
    super.writeToParcel(dest, flags);
    // writeTypedList writes the element count and then each BondDetail through its own
    // writeToParcel; a null list is written as a count of -1, which createTypedArrayList turns
    // back into null.
    dest.writeTypedList(this.bondDetails);
  }

  public RetrieveBondDetailsResponse() {
  }

  /**
   * Reads in the same order writeToParcel wrote: first the superclass fields, then the typed list
   * rebuilt with BondDetail.CREATOR.
   */
  protected RetrieveBondDetailsResponse(Parcel in) {
    super(in);
    this.bondDetails = in.createTypedArrayList(BondDetail.CREATOR);
  }

  /**
   * One bond's attributes exactly as the server sends them; prices, percentages, dates and flags
   * stay as strings and are not parsed or checked here.
   */
  public static class BondDetail implements Parcelable {
    /**
     * Each SerializedName value is the JSON key Gson matches, so a Java field can be renamed
     * without breaking parsing as long as its annotation keeps the key.
     */
    @SerializedName("bondIdentifierNumber")
    @Expose
    private String bondIdentifierNumber;
    @SerializedName("marketPrice")
    @Expose
    private String marketPrice;
    @SerializedName("issuePrice")
    @Expose
    private String issuePrice;
    @SerializedName("multiplier")
    @Expose
    private String multiplier;
    @SerializedName("bondIssuer")
    @Expose
    private String bondIssuer;
    @SerializedName("settlementDate")
    @Expose
    private String settlementDate;
    @SerializedName("bondName")
    @Expose
    private String bondName;
    @SerializedName("bondCode")
    @Expose
    private String bondCode;
    @SerializedName("firstCouponDate")
    @Expose
    private String firstCouponDate;
    @SerializedName("bondCategory")
    @Expose
    private String bondCategory;
    @SerializedName("couponPaymentFrequency")
    @Expose
    private String couponPaymentFrequency;
    @SerializedName("bondShortName")
    @Expose
    private String bondShortName;
    @SerializedName("maturityDate")
    @Expose
    private String maturityDate;
    @SerializedName("minimumOrder")
    @Expose
    private String minimumOrder;
    @SerializedName("couponPercent")
    @Expose
    private String couponPercent;
    @SerializedName("bondStatus")
    @Expose
    private String bondStatus;
    @SerializedName("bondSubCategory")
    @Expose
    private String bondSubCategory;
    @SerializedName("lockInDate")
    @Expose
    private String lockInDate;
    @SerializedName("faceValue")
    @Expose
    private String faceValue;
    @SerializedName("initialValue")
    @Expose
    private String initialValue;
    @SerializedName("marketValue")
    @Expose
    private String marketValue;
    @SerializedName("bondTandC")
    @Expose
    private String bondTandC;

    /**
     * The fields from here down come after bondTandC in both parcel methods, as a second block of
     * ten strings.
     */
    @SerializedName("subscriptionStartDate")
    @Expose
    private String subscriptionStartDate;

    @SerializedName("subscriptionEndDate")
    @Expose
    private String subscriptionEndDate;

    @SerializedName("nationality")
    @Expose
    private String nationality;


    @SerializedName("fatca")
    @Expose
    private String fatca;

    @SerializedName("nextCouponDate1")
    @Expose
    private String nextCouponDate1;

    @SerializedName("nextCouponDate2")
    @Expose
    private String nextCouponDate2;

    /**
     * This key and the next three start with a capital letter, unlike the Java field names; a
     * reply that sends priceDate in lower case would leave this field null.
     */
    @SerializedName("PriceDate")
    @Expose
    private String priceDate;

    @SerializedName("RiskProfileScore")
    @Expose
    private String riskProfileScore;


    @SerializedName("RiskProfileCategory")
    @Expose
    private String riskProfileCategory;


    @SerializedName("TradableFlag")
    @Expose
    private String tradableFlag;

    public String getMarketPrice() {
      return this.marketPrice;
    }

    public String getMultiplier() {
      return this.multiplier;
    }

    public String getBondIssuer() {
      return this.bondIssuer;
    }

    public String getSettlementDate() {
      return this.settlementDate;
    }

    public String getBondName() {
      return this.bondName;
    }

    public String getBondCode() {
      return this.bondCode;
    }

    public String getFirstCouponDate() {
      return this.firstCouponDate;
    }

    public String getBondCategory() {
      return this.bondCategory;
    }

    public String getCouponPaymentFrequency() {
      return this.couponPaymentFrequency;
    }

    public String getBondShortName() {
      return this.bondShortName;
    }

    public String getMaturityDate() {
      return this.maturityDate;
    }

    public String getMinimumOrder() {
      return this.minimumOrder;
    }

    public String getCouponPercent() {
      return this.couponPercent;
    }

    public String getBondStatus() {
      return this.bondStatus;
    }

    public String getBondSubCategory() {
      return this.bondSubCategory;
    }

    public String getLockInDate() {
      return this.lockInDate;
    }

    public String getFaceValue() {
      return this.faceValue;
    }

    public String getInitialValue() {
      return this.initialValue;
    }

    public String getMarketValue() {
      return this.marketValue;
    }

    public String getBondTandC() {
      return this.bondTandC;
    }

    public String getBondIdentifierNumber() {
      return this.bondIdentifierNumber;
    }

    public String getIssuePrice() {
      return this.issuePrice;
    }

    public String getSubscriptionStartDate() {
      return subscriptionStartDate;
    }

    public String getSubscriptionEndDate() {
      return subscriptionEndDate;
    }

    public String getNationality() {
      return nationality;
    }

    public String getFatca() {
      return fatca;
    }

    public String getNextCouponDate1() {
      return nextCouponDate1;
    }

    public String getNextCouponDate2() {
      return nextCouponDate2;
    }

    public String getPriceDate() {
      return priceDate;
    }

    public String getRiskProfileScore() {
      return riskProfileScore;
    }

    public String getRiskProfileCategory() {
      return riskProfileCategory;
    }

    public String getTradableFlag() {
      return tradableFlag;
    }

    public void setBondIdentifierNumber(String bondIdentifierNumber) {
      this.bondIdentifierNumber = bondIdentifierNumber;
    }

    public void setMarketPrice(String marketPrice) {
      this.marketPrice = marketPrice;
    }

    public void setIssuePrice(String issuePrice) {
      this.issuePrice = issuePrice;
    }

    public void setMultiplier(String multiplier) {
      this.multiplier = multiplier;
    }

    public void setBondIssuer(String bondIssuer) {
      this.bondIssuer = bondIssuer;
    }

    public void setSettlementDate(String settlementDate) {
      this.settlementDate = settlementDate;
    }

    public void setBondName(String bondName) {
      this.bondName = bondName;
    }

    public void setBondCode(String bondCode) {
      this.bondCode = bondCode;
    }

    public void setFirstCouponDate(String firstCouponDate) {
      this.firstCouponDate = firstCouponDate;
    }

    public void setBondCategory(String bondCategory) {
      this.bondCategory = bondCategory;
    }

    public void setCouponPaymentFrequency(String couponPaymentFrequency) {
      this.couponPaymentFrequency = couponPaymentFrequency;
    }

    public void setBondShortName(String bondShortName) {
      this.bondShortName = bondShortName;
    }

    public void setMaturityDate(String maturityDate) {
      this.maturityDate = maturityDate;
    }

    public void setMinimumOrder(String minimumOrder) {
      this.minimumOrder = minimumOrder;
    }

    public void setCouponPercent(String couponPercent) {
      this.couponPercent = couponPercent;
    }

    public void setBondStatus(String bondStatus) {
      this.bondStatus = bondStatus;
    }

    public void setBondSubCategory(String bondSubCategory) {
      this.bondSubCategory = bondSubCategory;
    }

    public void setLockInDate(String lockInDate) {
      this.lockInDate = lockInDate;
    }

    public void setFaceValue(String faceValue) {
      this.faceValue = faceValue;
    }

    public void setInitialValue(String initialValue) {
      this.initialValue = initialValue;
    }

    public void setMarketValue(String marketValue) {
      this.marketValue = marketValue;
    }

    public void setBondTandC(String bondTandC) {
      this.bondTandC = bondTandC;
    }

    public void setSubscriptionStartDate(String subscriptionStartDate) {
      this.subscriptionStartDate = subscriptionStartDate;
    }

    public void setSubscriptionEndDate(String subscriptionEndDate) {
      this.subscriptionEndDate = subscriptionEndDate;
    }

    public void setNationality(String nationality) {
      this.nationality = nationality;
    }

    public void setFatca(String fatca) {
      this.fatca = fatca;
    }

    public void setNextCouponDate1(String nextCouponDate1) {
      this.nextCouponDate1 = nextCouponDate1;
    }

    public void setNextCouponDate2(String nextCouponDate2) {
      this.nextCouponDate2 = nextCouponDate2;
    }

    /**
     * Unlike the other setters, this one returns the instance, so calls can be chained after it.
     */
    public BondDetail setPriceDate(String priceDate) {
      this.priceDate = priceDate;
      return this;
    }

    public void setRiskProfileScore(String riskProfileScore) {
      this.riskProfileScore = riskProfileScore;
    }

    public void setRiskProfileCategory(String riskProfileCategory) {
      this.riskProfileCategory = riskProfileCategory;
    }

    public void setTradableFlag(String tradableFlag) {
      this.tradableFlag = tradableFlag;
    }

    /**
     * Zero, because only strings are written to the parcel.
     */
    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // writeString accepts null, so absent JSON values survive a round trip as null.
      dest.writeString(this.bondIdentifierNumber);
      dest.writeString(this.marketPrice);
      dest.writeString(this.issuePrice);
      dest.writeString(this.multiplier);
      dest.writeString(this.bondIssuer);
      dest.writeString(this.settlementDate);
      dest.writeString(this.bondName);
      dest.writeString(this.bondCode);
      dest.writeString(this.firstCouponDate);
      dest.writeString(this.bondCategory);
      dest.writeString(this.couponPaymentFrequency);
      dest.writeString(this.bondShortName);
      dest.writeString(this.maturityDate);
      dest.writeString(this.minimumOrder);
      dest.writeString(this.couponPercent);
      dest.writeString(this.bondStatus);
      dest.writeString(this.bondSubCategory);
      dest.writeString(this.lockInDate);
      dest.writeString(this.faceValue);
      dest.writeString(this.initialValue);
      dest.writeString(this.marketValue);
      dest.writeString(this.bondTandC);

      // The order from here on must match the constructor's reads from subscriptionStartDate
      // onward; any field added later has to go at the same place in both lists.
      dest.writeString(this.subscriptionStartDate);
      dest.writeString(this.subscriptionEndDate);
      dest.writeString(this.nationality);
      dest.writeString(this.fatca);
      dest.writeString(this.nextCouponDate1);
      dest.writeString(this.nextCouponDate2);
      dest.writeString(this.priceDate);
      dest.writeString(this.riskProfileScore);
      dest.writeString(this.riskProfileCategory);
      dest.writeString(this.tradableFlag);
    }

    /**
     * Gson and callers build instances with this constructor; all fields start as null.
     */
    public BondDetail() {
    }

    /**
     * Every field is a String, so swapping two reads here would not fail but would quietly put
     * values into the wrong fields, such as marketPrice ending up in issuePrice.
     */
    protected BondDetail(Parcel in) {
      this.bondIdentifierNumber = in.readString();
      this.marketPrice = in.readString();
      this.issuePrice = in.readString();
      this.multiplier = in.readString();
      this.bondIssuer = in.readString();
      this.settlementDate = in.readString();
      this.bondName = in.readString();
      this.bondCode = in.readString();
      this.firstCouponDate = in.readString();
      this.bondCategory = in.readString();
      this.couponPaymentFrequency = in.readString();
      this.bondShortName = in.readString();
      this.maturityDate = in.readString();
      this.minimumOrder = in.readString();
      this.couponPercent = in.readString();
      this.bondStatus = in.readString();
      this.bondSubCategory = in.readString();
      this.lockInDate = in.readString();
      this.faceValue = in.readString();
      this.initialValue = in.readString();
      this.marketValue = in.readString();
      this.bondTandC = in.readString();

      this.subscriptionStartDate = in.readString();
      this.subscriptionEndDate = in.readString();
      this.nationality = in.readString();
      this.fatca = in.readString();
      this.nextCouponDate1 = in.readString();
      this.nextCouponDate2 = in.readString();
      this.priceDate = in.readString();
      this.riskProfileScore = in.readString();
      this.riskProfileCategory = in.readString();
      this.tradableFlag = in.readString();
    }

    /**
     * RetrieveBondDetailsResponse uses this creator when it rebuilds its list with
     * createTypedArrayList.
     */
    public static final Creator<BondDetail> CREATOR = new Creator<BondDetail>() {
      @Override
      public BondDetail createFromParcel(Parcel source) {
        return new BondDetail(source);
      }

      @Override
      public BondDetail[] newArray(int size) {
        return new BondDetail[size];
      }
    };
  }
}
