/*
 * Carries one page of fund search results: a list of SingleFund entries and a Page object, filled
 * by Gson from "fundList" and "page". It moves between Android components as a Parcelable.
 * writeToParcel writes the list and then the page, and the Parcel constructor reads them back in
 * that same order.
 */
package com.lorsatix.utmf.purchase.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FundListResponse implements Parcelable{

	public static final Creator<FundListResponse> CREATOR = new Creator<FundListResponse>() {
        @Override
        public FundListResponse createFromParcel(Parcel source) {
            return new FundListResponse(source);
        }

        @Override
        public FundListResponse[] newArray(int size) {
            return new FundListResponse[size];
        }
    };
	@SerializedName("fundList")
	@Expose
	private List<SingleFund> fundList;
	
	@SerializedName("page")
	@Expose
	private Page page;

    public FundListResponse() {
    }

    /**
     * 
     * @return The fundList
     */
    public List<SingleFund> getFundlist() {
        return fundList;
    }

    /**
     * 
     * @param fundList
     *            The fundList
     */
    public void setFundList(List<SingleFund> fundList) {
        this.fundList = fundList;
    }

    /**
     * 
     * @return The page
     */
   
    public Page getPage() {
        return page;
    }

    /**
     * 
     * @param page
     *            The page
     */
   
    public void setPage(Page page) {
        this.page = page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element together with its type, so the reader needs a class loader
        // that can find SingleFund.
        dest.writeList(this.fundList);
        dest.writeParcelable(this.page, flags);
    }

    protected FundListResponse(Parcel in) {
        // The list is created before readList because readList only adds into an existing list;
        // the rebuilt object therefore always holds a non-null ArrayList.
        this.fundList = new ArrayList<SingleFund>();
        in.readList(this.fundList, SingleFund.class.getClassLoader());
        // Page was written with its class name, so readParcelable is given Page's class loader to
        // find its CREATOR.
        this.page = in.readParcelable(Page.class.getClassLoader());
    }
}
