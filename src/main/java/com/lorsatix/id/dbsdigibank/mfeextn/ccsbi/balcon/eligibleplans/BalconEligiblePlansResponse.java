/*
 * Models a reply that groups plan items into a list of InstalmentPlansItem entries alongside one
 * loan details object, all filled from JSON and parcelable. Each entry in the outer list is
 * written and read through InstalmentPlansItem.CREATOR. Each entry in turn writes its own list of
 * PlanItem through PlanItem.CREATOR, so the data nests two list levels deep. The outer Parcel
 * order is the BaseResponse part, then the entry list, then the loan details.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.balcon.eligibleplans;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.cc_sbi.ui.balconSlider.LoanDetails;
import com.lorsatix.cc_sbi.ui.balconSlider.PlanItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BalconEligiblePlansResponse extends BaseResponse implements Parcelable {

	@SerializedName("instalmentPlans")
	private List<InstalmentPlansItem> instalmentPlans;

	@SerializedName("loanDetails")
	private LoanDetails loanDetails;

	public BalconEligiblePlansResponse() {
	}

	public List<InstalmentPlansItem> getInstalmentPlans() {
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

	protected BalconEligiblePlansResponse(Parcel in) {
		super(in);
		// Uses the nested type's CREATOR so each entry is rebuilt by the InstalmentPlansItem
		// constructor; a list written as null comes back as null.
		instalmentPlans = in.createTypedArrayList(InstalmentPlansItem.CREATOR);
		loanDetails = in.readParcelable(LoanDetails.class.getClassLoader());
	}

	public static final Creator<BalconEligiblePlansResponse> CREATOR = new Creator<BalconEligiblePlansResponse>() {
		@Override
		public BalconEligiblePlansResponse createFromParcel(Parcel in) {
			return new BalconEligiblePlansResponse(in);
		}

		@Override
		public BalconEligiblePlansResponse[] newArray(int size) {
			return new BalconEligiblePlansResponse[size];
		}
	};

	/**
	 * One entry of the outer list, holding only its own plans. It writes nothing from
	 * BaseResponse, so its Parcel data is just the typed PlanItem list.
	 */
	public static class InstalmentPlansItem implements Parcelable {

		@SerializedName("plans")
		private final List<PlanItem> plans;

		protected InstalmentPlansItem(Parcel in) {
			plans = in.createTypedArrayList(PlanItem.CREATOR);
		}

		public static final Creator<InstalmentPlansItem> CREATOR = new Creator<InstalmentPlansItem>() {
			@Override
			public InstalmentPlansItem createFromParcel(Parcel in) {
				return new InstalmentPlansItem(in);
			}

			@Override
			public InstalmentPlansItem[] newArray(int size) {
				return new InstalmentPlansItem[size];
			}
		};

		public List<PlanItem> getPlans() {
			return plans;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeTypedList(plans);
		}
	}


}
