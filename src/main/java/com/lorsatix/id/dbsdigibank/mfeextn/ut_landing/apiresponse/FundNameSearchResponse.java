/*
 * Carries a fund-name search result. Gson maps "fundNames" to FundName entries and "page" to a
 * Page. The Parcel constructor reads the base fields, the names and the page in the order
 * writeToParcel writes them.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblalio.dbsunittrustlanding.ui.fundslist.model.Page;
import com.oblalio.dbsunittrustlanding.ui.search.model.FundName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundNameSearchResponse extends BaseResponse {

    @SerializedName("fundNames")
    @Expose
    private List<FundName> fundNames = null;

    @SerializedName("page")
    @Expose
    private Page page;

    protected FundNameSearchResponse(Parcel in) {
        super(in);
        fundNames = in.createTypedArrayList(FundName.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Parcelable.Creator<FundNameSearchResponse> CREATOR = new Parcelable.Creator<FundNameSearchResponse>() {
        @Override
        public FundNameSearchResponse createFromParcel(Parcel in) {
            return new FundNameSearchResponse(in);
        }

        @Override
        public FundNameSearchResponse[] newArray(int size) {
            return new FundNameSearchResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The names go before the page; writeTypedList records the count first, so a null list is
        // written as a marker and read back as null.
        dest.writeTypedList(fundNames);
        dest.writeParcelable(page, flags);
    }
}
