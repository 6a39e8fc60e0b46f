/*
 * Holds a list of InstalmentInfo plans and an integer HTTP status from an instalment creation
 * reply, filled from JSON and carried across a Parcel. The Parcel layout is the BaseResponse part,
 * then the plan list, then the status int, and the protected constructor reads them back in the
 * same order.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.createinstallment;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.InstalmentInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CcSbiCreateInstallmentResponse extends BaseResponse implements Parcelable {

	@SerializedName("plans")
	private List<InstalmentInfo> plans;


	@SerializedName("httpStatusCode")
	private int httpStatusCode;

	public CcSbiCreateInstallmentResponse() {
	}

	protected CcSbiCreateInstallmentResponse(Parcel in) {
		super(in);
		plans = in.createTypedArrayList(InstalmentInfo.CREATOR);
		// The status is a primitive int, so it is always written and read; when the JSON omits it,
		// the value stays 0.
		httpStatusCode = in.readInt();
	}

	public static final Creator<CcSbiCreateInstallmentResponse> CREATOR = new Creator<CcSbiCreateInstallmentResponse>() {
		@Override
		public CcSbiCreateInstallmentResponse createFromParcel(Parcel in) {
			return new CcSbiCreateInstallmentResponse(in);
		}

		@Override
		public CcSbiCreateInstallmentResponse[] newArray(int size) {
			return new CcSbiCreateInstallmentResponse[size];
		}
	};

	public List<InstalmentInfo> getPlans() {
		return plans;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(plans);
		dest.writeInt(httpStatusCode);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
