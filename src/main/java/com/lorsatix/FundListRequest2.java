package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Searches the unit trust fund list with the filters and sort order the customer chose
 * (SearchFunds), one page at a time. The purchase module sends it as JSON with the same keys.
 */
public class FundListRequest2 extends MBBaseRequest {

    @SerializedName("sort")
    @Expose
    private String sort = "";

    @SerializedName("searchCode")
    @Expose
    private String searchCode = "";

    @SerializedName("fundHouse")
    @Expose
    private String fundHouse = "";

    @SerializedName("fundCurrency")
    @Expose
    private String fundCurrency = "";

    @SerializedName("focusFund")
    @Expose
    private Boolean focusFund = null;

    @SerializedName("fundRiskRating")
    @Expose
    private String fundRiskRating = "";

    @SerializedName("vendorName")
    @Expose
    private String vendorName;

    @SerializedName("vendorRating")
    @Expose
    private String vendorRating;

    @SerializedName("countPerPage")
    @Expose
    private int countPerPage;

    @SerializedName("cursorID")
    @Expose
    private int cursorID;

    @Override
    public String setServiceID() {
        return "SearchFunds";
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSearchCode(String searchCode) {
        this.searchCode = searchCode;
    }

    public void setFundHouse(String fundHouse) {
        this.fundHouse = fundHouse;
    }

    public void setFundCurrency(String fundCurrency) {
        this.fundCurrency = fundCurrency;
    }

    public void setFocusFund(Boolean focusFund) {
        this.focusFund = focusFund;
    }

    public void setFundRiskRating(String fundRiskRating) {
        this.fundRiskRating = fundRiskRating;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setVendorRating(String vendorRating) {
        this.vendorRating = vendorRating;
    }

    public void setCountPerPage(int countPerPage) {
        this.countPerPage = countPerPage;
    }

    public void setCursorID(int cursorID) {
        this.cursorID = cursorID;
    }
}
