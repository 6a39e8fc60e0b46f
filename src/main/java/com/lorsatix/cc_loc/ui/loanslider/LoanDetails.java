/*
 * Carries eligibility, minimum and maximum loan amounts, a reference string and a default amount
 * string that Gson reads from the keys named in @SerializedName, and flattens them into a Parcel.
 * writeToParcel and the Parcel constructor walk the five fields in the same order. The boolean
 * travels as one byte and both limits as nested Amount parcelables.
 */
package com.lorsatix.cc_loc.ui.loanslider;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.cc_loc.ui.common.Amount;
import com.google.gson.annotations.SerializedName;

public class LoanDetails implements Parcelable {
  @SerializedName("isEligible")
  private boolean isEligible;
  @SerializedName("minLoanAmount")
  private Amount minLoanAmount;
  @SerializedName("maxLoanAmount")
  private Amount maxLoanAmount;
  @SerializedName("applicationRefNumber")
  private String applicationRefNumber;
  /**
   * Kept as a plain string with no currency attached, unlike the two limits, which are Amount
   * objects.
   */
  @SerializedName("defaultAmount")
  private String defaultAmount;

  public boolean isEligible() {
    return isEligible;
  }

  public void setEligible(boolean eligible) {
    isEligible = eligible;
  }

  public Amount getMinLoanAmount() {
    return minLoanAmount;
  }

  public void setMinLoanAmount(Amount minLoanAmount) {
    this.minLoanAmount = minLoanAmount;
  }

  public Amount getMaxLoanAmount() {
    return maxLoanAmount;
  }

  public void setMaxLoanAmount(Amount maxLoanAmount) {
    this.maxLoanAmount = maxLoanAmount;
  }

  public String getApplicationRefNumber() {
    return applicationRefNumber;
  }

  public void setApplicationRefNumber(String applicationRefNumber) {
    this.applicationRefNumber = applicationRefNumber;
  }

  public String getDefaultAmount() {
    return defaultAmount;
  }

  public void setDefaultAmount(String defaultAmount) {
    this.defaultAmount = defaultAmount;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // True is written as 1 and false as 0; the constructor treats any nonzero byte as true.
    dest.writeByte(this.isEligible ? (byte) 1 : (byte) 0);
    dest.writeParcelable(this.minLoanAmount, flags);
    dest.writeParcelable(this.maxLoanAmount, flags);
    dest.writeString(this.applicationRefNumber);
    dest.writeString(this.defaultAmount);
  }

  public LoanDetails() {
  }

  protected LoanDetails(Parcel in) {
    this.isEligible = in.readByte() != 0;
    // Both limits load with Amount's class loader so the Parcel can create them; a null written by
    // writeParcelable reads back as null, so callers must allow for missing limits.
    this.minLoanAmount = in.readParcelable(Amount.class.getClassLoader());
    this.maxLoanAmount = in.readParcelable(Amount.class.getClassLoader());
    this.applicationRefNumber = in.readString();
    this.defaultAmount = in.readString();
  }

  public static final Parcelable.Creator<LoanDetails> CREATOR = new Parcelable.Creator<LoanDetails>() {
    @Override
    public LoanDetails createFromParcel(Parcel source) {
      return new LoanDetails(source);
    }

    @Override
    public LoanDetails[] newArray(int size) {
      return new LoanDetails[size];
    }
  };
}
