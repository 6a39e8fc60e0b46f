/*
 * Carries a fund-house name search result. Gson fills a list of fund houses and a Page object from
 * "fundHouses" and "page". The Parcel constructor and writeToParcel carry the base fields, then
 * the list, then the page, in that order.
 */
package com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblalio.dbsunittrustlanding.ui.filters.fundhouse.model.FundHouses;
import com.oblalio.dbsunittrustlanding.ui.fundslist.model.Page;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FundHouseNameSearchResponse extends BaseResponse {

    @SerializedName("fundHouses")
    @Expose
    private List<FundHouses> fundHouses;
    @SerializedName("page")
    @Expose
    private Page page;

    protected FundHouseNameSearchResponse(Parcel in) {
        super(in);
        // The list must be read before the page because writeToParcel writes the typed list first;
        // Page is read with its own class loader.
        fundHouses = in.createTypedArrayList(FundHouses.CREATOR);
        page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Parcelable.Creator<FundHouseNameSearchResponse> CREATOR = new Parcelable.Creator<FundHouseNameSearchResponse>() {
        @Override
        public FundHouseNameSearchResponse createFromParcel(Parcel in) {
            return new FundHouseNameSearchResponse(in);
        }

        @Override
        public FundHouseNameSearchResponse[] newArray(int size) {
            return new FundHouseNameSearchResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first to match the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(fundHouses);
        dest.writeParcelable(page, flags);
    }
}
