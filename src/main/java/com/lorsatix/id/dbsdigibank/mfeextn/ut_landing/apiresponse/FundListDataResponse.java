/*
 * Wraps one page of the fund list. Gson maps "fundList" to FundListResponse entries and "page" to
 * a Page. Parceling writes the base fields, the list and then the page, and the Parcel constructor
 * reads them back in that same order.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblalio.dbsunittrustlanding.ui.fundslist.FundListResponse;
import com.oblalio.dbsunittrustlanding.ui.fundslist.model.Page;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundListDataResponse extends BaseResponse {

    @SerializedName("fundList")
    @Expose
    private List<FundListResponse> fundList;
    @SerializedName("page")
    @Expose
    private Page page;

    protected FundListDataResponse(Parcel in) {
        super(in);
        // Entries are rebuilt through FundListResponse.CREATOR; a list that writeTypedList wrote
        // as null reads back as null here.
        fundList = in.createTypedArrayList(FundListResponse.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Parcelable.Creator<FundListDataResponse> CREATOR = new Parcelable.Creator<FundListDataResponse>() {
        @Override
        public FundListDataResponse createFromParcel(Parcel in) {
            return new FundListDataResponse(in);
        }

        @Override
        public FundListDataResponse[] newArray(int size) {
            return new FundListDataResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(fundList);
        // The page goes last, after the list, so the reads must keep the same order.
        dest.writeParcelable(page, flags);
    }
}
