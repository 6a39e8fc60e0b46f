/*
 * Wraps the plan list and loan details that Gson reads from "instalmentPlans" and "loanDetails".
 * BalconSliderFragment receives both through its arguments as this one Parcelable.
 */
package com.lorsatix.cc_sbi.ui.balconSlider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstallmentPlansModel implements Parcelable {

    @SerializedName("instalmentPlans")
    private List<PlanItem> plans;

    @SerializedName("loanDetails")
    private LoanDetails loanDetails;

    public InstallmentPlansModel() {
    }

    /**
     * Reads plans, then loanDetails, matching writeToParcel. A plan list written as null reads
     * back as null, and an empty one as an empty list.
     */
    protected InstallmentPlansModel(Parcel in) {
        plans = in.createTypedArrayList(PlanItem.CREATOR);
        loanDetails = in.readParcelable(LoanDetails.class.getClassLoader());
    }

    public static final Creator<InstallmentPlansModel> CREATOR = new Creator<InstallmentPlansModel>() {
        @Override
        public InstallmentPlansModel createFromParcel(Parcel in) {
            return new InstallmentPlansModel(in);
        }

        @Override
        public InstallmentPlansModel[] newArray(int size) {
            return new InstallmentPlansModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public LoanDetails getLoanDetails() {
        return loanDetails;
    }

    public List<PlanItem> getPlans() {
        return plans;
    }

    public void setLoanDetails(LoanDetails loanDetails) {
        this.loanDetails = loanDetails;
    }

    public void setPlans(List<PlanItem> plans) {
        this.plans = plans;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(plans);
        // The flags are passed on, so the Amount objects nested in LoanDetails are written with
        // the same ones.
        parcel.writeParcelable(loanDetails, i);
    }
}
