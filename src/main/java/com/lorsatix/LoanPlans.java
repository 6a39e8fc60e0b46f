/*
 * Parcelable holder for the list of PlanItem read from the JSON key plans. writeToParcel and the
 * Parcel constructor handle that one list through writeTypedList and createTypedArrayList with
 * PlanItem.CREATOR. A null list written this way is read back as null.
 */
package com.lorsatix;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.cc_loc.ui.loanslider.PlanItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanPlans implements Parcelable {
    
    @SerializedName("plans")
    private List<PlanItem> plans;

    public List<PlanItem> getPlans() {
        return plans;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.plans);
    }

    public LoanPlans() {
    }

    protected LoanPlans(Parcel in) {
        this.plans = in.createTypedArrayList(PlanItem.CREATOR);
    }

    public static final Parcelable.Creator<LoanPlans> CREATOR = new Parcelable.Creator<LoanPlans>() {
        @Override
        public LoanPlans createFromParcel(Parcel source) {
            return new LoanPlans(source);
        }

        @Override
        public LoanPlans[] newArray(int size) {
            return new LoanPlans[size];
        }
    };
}
