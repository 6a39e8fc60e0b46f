package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Asks for the spending graph and transactions of one category.
 */
public class CategoryGraphDetailsRequest extends MBBaseRequest {

    private String amtSearch;

    private String budgetId;

    private String categoryName;

    private String deviceLocale;

    private String isPFMSearch;

    private String lookingForMoreRecords;

    private String payeeSearch;

    public void setAmtSearch(String amtSearch) {
        this.amtSearch = amtSearch;
    }

    public void setBudgetId(String budgetId) {
        this.budgetId = budgetId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDeviceLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }

    public void setIsPFMSearch(String isPFMSearch) {
        this.isPFMSearch = isPFMSearch;
    }

    public void setLookingForMoreRecords(String lookingForMoreRecords) {
        this.lookingForMoreRecords = lookingForMoreRecords;
    }

    public void setPayeeSearch(String payeeSearch) {
        this.payeeSearch = payeeSearch;
    }
    /**
     * The caller names the service; until then it is pfmCategoryGraphDetails.
     */
    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }
    
    @Override
    public String setServiceID() {
        return "pfmCategoryGraphDetails";
    }
}
