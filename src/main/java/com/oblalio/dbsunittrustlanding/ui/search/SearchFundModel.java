/*
 * Holds one page of fund-search results: the matching fund names and a Page object with paging
 * details such as the total record count. Gson fills it from JSON through the serialized names,
 * and it can also move across Android Parcels, where the Parcel constructor reads fields in the
 * same order writeToParcel writes them.
 */
package com.oblalio.dbsunittrustlanding.ui.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblalio.dbsunittrustlanding.ui.fundslist.model.Page;
import com.oblalio.dbsunittrustlanding.ui.search.model.FundName;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchFundModel implements Parcelable {

    /**
     * Only fields marked with Expose are used by a Gson instance built to require it; the JSON
     * keys are fundNames and page.
     */
    @Expose
    @SerializedName("fundNames")
    private List<FundName> fundNames = null;
    @Expose
    @SerializedName("page")
    private Page page;

    public List<FundName> getFundNames() {
        return fundNames;
    }

    public Page getPage() {
        return page;
    }

    public void setFundNames(List<FundName> fundNames) {
        this.fundNames = fundNames;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "SearchFundModel{" +
                "fundNames=" + fundNames +
                ", page=" + page +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The list goes first and then the page, the same order the Parcel constructor reads them.
        dest.writeTypedList(this.fundNames);
        dest.writeParcelable(this.page, i);
    }

    public SearchFundModel() {
    }

    protected SearchFundModel(Parcel in) {
        this.fundNames = in.createTypedArrayList(FundName.CREATOR);
        // Page's own class loader is passed so its Creator can be found when unparcelling.
        this.page = in.readParcelable(Page.class.getClassLoader());
    }

    public static final Parcelable.Creator<SearchFundModel> CREATOR = new Parcelable.Creator<SearchFundModel>() {
        @Override
        public SearchFundModel createFromParcel(Parcel source) {
            return new SearchFundModel(source);
        }

        @Override
        public SearchFundModel[] newArray(int size) {
            return new SearchFundModel[size];
        }
    };
}
