/*
 * Groups the instalment plan items and the loan details that Gson reads from the "instalmentPlans"
 * and "loanDetails" JSON keys, and makes them Parcelable. The plan list is parcelled with
 * PlanItem.CREATOR and the details as a nested Parcelable. The write order in writeToParcel must
 * therefore match the read order in the Parcel constructor.
 */
package com.lorsatix.cc_loc.ui.loanslider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstallmentPlansModel implements Parcelable {

  @SerializedName("instalmentPlans")
  private List<PlanItem> plans;

  @SerializedName("loanDetails")
  private LoanDetails loanDetails;

  public List<PlanItem> getPlans() {
    return plans;
  }

  public void setPlans(List<PlanItem> plans) {
    this.plans = plans;
  }

  public LoanDetails getLoanDetails() {
    return loanDetails;
  }

  public void setLoanDetails(LoanDetails loanDetails) {
    this.loanDetails = loanDetails;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null plan list is written as a marker and comes back as null, not as an empty list.
    dest.writeTypedList(this.plans);
    dest.writeParcelable(this.loanDetails, flags);
  }

  public InstallmentPlansModel() {
  }

  protected InstallmentPlansModel(Parcel in) {
    this.plans = in.createTypedArrayList(PlanItem.CREATOR);
    this.loanDetails = in.readParcelable(LoanDetails.class.getClassLoader());
  }

  public static final Parcelable.Creator<InstallmentPlansModel> CREATOR = new Parcelable.Creator<InstallmentPlansModel>() {
    @Override
    public InstallmentPlansModel createFromParcel(Parcel source) {
      return new InstallmentPlansModel(source);
    }

    @Override
    public InstallmentPlansModel[] newArray(int size) {
      return new InstallmentPlansModel[size];
    }
  };
}
