/*
 * Holds one tenor option: raw fields that Gson fills from JSON keys, plus EMI, currency and
 * formatted strings set through setters. It can be passed in a Parcel, which writes all nine
 * fields in a fixed order that the Parcel constructor reads back in the same order. compareTo
 * sorts items by tenor parsed as an integer, longest tenor first.
 */
package com.lorsatix.cc_sbi.ui.balconSlider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TenorItem implements Parcelable, Comparable<TenorItem> {

  /**
   * The JSON key "interestRateForMonth" fills interestRate, so the field name and the key differ.
   */
  @SerializedName("interestRateForMonth")
  private String interestRate;

  @SerializedName("tenor")
  private String tenor;

  @SerializedName("promoInterestRate")
  private String promoInterestRate;

  @SerializedName("isPromotionEligible")
  private boolean isPromotionEligible;

  private String emi;
  private String currency;
  private String formattedEmiWithoutCurrency;
  private String formattedInterestRate;
  private String formattedPromoInterestRate;

  /**
   * Fields stay null or false until Gson or the setters fill them.
   */
  public TenorItem() {}

  @Override
  public int describeContents() {
    return 0;
  }

  public String getCurrency() {
    return currency;
  }

  public String getEmi() {
    return emi;
  }

  public String getFormattedEmiWithoutCurrency() {
    return formattedEmiWithoutCurrency;
  }

  public String getFormattedInterestRate() {
    return formattedInterestRate;
  }

  public String getFormattedPromoInterestRate() {
    return formattedPromoInterestRate;
  }

  public String getInterestRate() {
    return interestRate;
  }

  public String getPromoInterestRate() {
    return promoInterestRate;
  }

  public String getTenor() {
    return tenor;
  }

  public boolean isPromotionEligible() {
    return isPromotionEligible;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setEmi(String emi) {
    this.emi = emi;
  }

  public void setFormattedEmiWithoutCurrency(String formattedEmiWithoutCurrency) {
    this.formattedEmiWithoutCurrency = formattedEmiWithoutCurrency;
  }

  public void setFormattedInterestRate(String formattedInterestRate) {
    this.formattedInterestRate = formattedInterestRate;
  }

  public void setFormattedPromoInterestRate(String formattedPromoInterestRate) {
    this.formattedPromoInterestRate = formattedPromoInterestRate;
  }

  public void setInterestRate(String amount) {
    this.interestRate = amount;
  }

  public void setPromoInterestRate(String promoInterestRate) {
    this.promoInterestRate = promoInterestRate;
  }

  public void setPromotionEligible(boolean promotionEligible) {
    this.isPromotionEligible = promotionEligible;
  }

  public void setTenor(String tenor) {
    this.tenor = tenor;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(interestRate);
    parcel.writeString(tenor);
    parcel.writeString(promoInterestRate);
    // A Parcel has no boolean writer here, so the flag goes out as byte 1 or 0 and is read back
    // with != 0.
    parcel.writeByte(isPromotionEligible ? (byte) 1 : 0);
    parcel.writeString(emi);
    parcel.writeString(currency);
    parcel.writeString(formattedEmiWithoutCurrency);
    parcel.writeString(formattedInterestRate);
    parcel.writeString(formattedPromoInterestRate);
  }

  /**
   * Reads must follow writeToParcel's order exactly. A field added to one method must be added to
   * the other at the same position, or every later field is misread.
   */
  protected TenorItem(Parcel in) {
    interestRate = in.readString();
    tenor = in.readString();
    promoInterestRate = in.readString();
    isPromotionEligible = in.readByte() != 0;
    emi = in.readString();
    currency = in.readString();
    formattedEmiWithoutCurrency = in.readString();
    formattedInterestRate = in.readString();
    formattedPromoInterestRate = in.readString();
  }

  public static final Creator<TenorItem> CREATOR =
      new Creator<TenorItem>() {
        @Override
        public TenorItem createFromParcel(Parcel in) {
          return new TenorItem(in);
        }

        @Override
        public TenorItem[] newArray(int size) {
          return new TenorItem[size];
        }
      };

  @Override
  public int compareTo(TenorItem o) {
    // tenor must be integer text on both items. Null or non-numeric text makes parseInt throw
    // NumberFormatException.
    Integer prev = Integer.parseInt(this.tenor);
    Integer next = Integer.parseInt(o.tenor);
    // Reversed comparison gives descending order. Example: this "12", other "24" gives
    // 24.compareTo(12) > 0, so "12" sorts after "24".
    return next.compareTo(prev);
  }
}
