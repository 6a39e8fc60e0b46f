package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

/**
 * Request for the personalFinanceTransactions service. Callers fill it through the setters.
 */
public class PersonalFinanceTransactionsRequest extends MBBaseRequest {

    private String isAmtSearch;
    private String amtFrom;
    private String amtTo;
    private String isLookingForMoreRecords;
    private String isPayeeSearch;
    private String relatedRecId;

    public void setIsAmtSearch(String isAmtSearch) {
        this.isAmtSearch = isAmtSearch;
    }

    public void setAmtFrom(String amtFrom) {
        this.amtFrom = amtFrom;
    }

    public void setAmtTo(String amtTo) {
        this.amtTo = amtTo;
    }

    public void setIsLookingForMoreRecords(String isLookingForMoreRecords) {
        this.isLookingForMoreRecords = isLookingForMoreRecords;
    }

    public void setIsPayeeSearch(String isPayeeSearch) {
        this.isPayeeSearch = isPayeeSearch;
    }

    public void setRelatedRecId(String relatedRecId) {
        this.relatedRecId = relatedRecId;
    }

    @Override
    public String setServiceID() {
        return "personalFinanceTransactions";
    }

}
