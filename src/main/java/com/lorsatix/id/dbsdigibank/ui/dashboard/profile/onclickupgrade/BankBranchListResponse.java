/*
 * Carries a list of branches from a network reply, mapped from the "branchList" JSON key, and
 * makes it Parcelable so it can travel inside a Bundle, which is how the NPWP fragment receives
 * it.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.BranchInfo;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankBranchListResponse extends BaseResponse {

    @Expose
    @SerializedName("branchList")
    private List<BranchInfo> branchList = null;

    public List<BranchInfo> getBranchList() {
        return branchList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The base response fields are written first and the list after them, and the Parcel
     * constructor reads them back in that same order, so the two methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.branchList);
    }

    public BankBranchListResponse() {
    }

    protected BankBranchListResponse(Parcel in) {
        super(in);
        this.branchList = in.createTypedArrayList(BranchInfo.CREATOR);
    }

    public static final Parcelable.Creator<BankBranchListResponse> CREATOR = new Parcelable.Creator<BankBranchListResponse>() {
        @Override
        public BankBranchListResponse createFromParcel(Parcel source) {
            return new BankBranchListResponse(source);
        }

        @Override
        public BankBranchListResponse[] newArray(int size) {
            return new BankBranchListResponse[size];
        }
    };
}
