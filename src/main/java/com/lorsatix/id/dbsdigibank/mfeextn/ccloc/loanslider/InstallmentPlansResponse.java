/*
 * Holds a reply listing instalment plans plus one loan details object, filled from JSON and passed
 * between Android components as a Parcel. The Parcel order is the BaseResponse part, then the plan
 * list, then the details, and the protected constructor must read them in that same order.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ccloc.loanslider;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.cc_loc.ui.loanslider.LoanDetails;
import com.lorsatix.LoanPlans;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstallmentPlansResponse extends BaseResponse implements Parcelable{

	@SerializedName("instalmentPlans")
	private List<LoanPlans> instalmentPlans;

	@SerializedName("loanDetails")
	private LoanDetails loanDetails;

	public InstallmentPlansResponse() {
	}

	protected InstallmentPlansResponse(Parcel in) {
		super(in);
		// A list written as null by writeTypedList reads back as null here, not as an empty list.
		instalmentPlans = in.createTypedArrayList(LoanPlans.CREATOR);
		// The class loader lets the Parcel find the LoanDetails class when unpacking it.
		loanDetails = in.readParcelable(LoanDetails.class.getClassLoader());
	}

	public List<LoanPlans> getInstalmentPlans() {
		return instalmentPlans;
	}

	public LoanDetails getLoanDetails() {
		return loanDetails;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(instalmentPlans);
		dest.writeParcelable(loanDetails, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<InstallmentPlansResponse> CREATOR = new Creator<InstallmentPlansResponse>() {
		@Override
		public InstallmentPlansResponse createFromParcel(Parcel in) {
			return new InstallmentPlansResponse(in);
		}

		@Override
		public InstallmentPlansResponse[] newArray(int size) {
			return new InstallmentPlansResponse[size];
		}
	};
}
