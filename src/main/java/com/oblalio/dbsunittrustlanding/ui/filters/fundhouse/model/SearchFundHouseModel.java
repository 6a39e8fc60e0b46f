/*
 * Wraps one page of fund house search results: a list of FundHouses plus a Page, which Gson fills
 * from the fundHouses and page JSON keys. It is Parcelable. The list is flattened through
 * FundHouses.CREATOR and the page through its own Parcelable, so writeToParcel and the Parcel
 * constructor must both handle the list before the page.
 */
package com.oblalio.dbsunittrustlanding.ui.filters.fundhouse.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.oblalio.dbsunittrustlanding.ui.fundslist.model.Page;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchFundHouseModel implements Parcelable {

    @SerializedName("fundHouses")
    @Expose
    private List<FundHouses> fundHouses;
    @SerializedName("page")
    @Expose
    private Page page;

    public static final Parcelable.Creator<SearchFundHouseModel> CREATOR = new Parcelable.Creator<SearchFundHouseModel>() {
        public SearchFundHouseModel createFromParcel(Parcel in) {
            return new SearchFundHouseModel( in );
        }

        public SearchFundHouseModel[] newArray(int size) {
            return new SearchFundHouseModel[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public List<FundHouses> getFundHouses() {
        return fundHouses;
    }

    public Page getPage() {
        return page;
    }

    public void setFundHouses(List<FundHouses> fundHouses) {
        this.fundHouses = fundHouses;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    @Override
    public String toString() {
        return "SearchFundHouseModel{" +
                "fundHouses=" + fundHouses +
                ", page=" + page +
                '}';
    }

    public SearchFundHouseModel() {
    }

    /**
     * The list goes first and the page second, matching the reads in the Parcel constructor.
     * writeParcelable needs Page to implement Parcelable.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList( fundHouses );
        dest.writeParcelable( page,flags );
    }

    /**
     * A list written as null is read back as null, not as an empty list. The Page class loader
     * lets readParcelable find Page's CREATOR.
     */
    protected SearchFundHouseModel(Parcel in) {
        fundHouses=in.createTypedArrayList( FundHouses.CREATOR);
        page = in.readParcelable( Page.class.getClassLoader() );
    }

}
