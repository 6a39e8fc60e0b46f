/*
 * Request payload whose service ID is fixed by setServiceID; its fields are plain strings set
 * through setters with no checks, and they carry @Expose so that Gson configured to require that
 * annotation includes them when serializing.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;

public class RetrievePersonalFinanceTransRequest extends MBBaseRequest {

    @Expose
    private String OTPTitle;
    @Expose
    private String amtFrom;
    @Expose
    private String amtSearchType;
    @Expose
    private String amtTo;
    @Expose
    private String deviceLocale;
    @Expose
    private String isAmtSearch;
    @Expose
    private String isLookingForMoreRecords;
    @Expose
    private String isPayeeSearch;
    @Expose
    private String relatedRecId;

    public void setAmtFrom(String amtFrom) {
        this.amtFrom = amtFrom;
    }

    public void setAmtTo(String amtTo) {
        this.amtTo = amtTo;
    }

    public void setIsAmtSearch(String isAmtSearch) {
        this.isAmtSearch = isAmtSearch;
    }

    public void setIsLookingForMoreRecords(String isLookingForMoreRecords) {
        this.isLookingForMoreRecords = isLookingForMoreRecords;
    }

    public void setIsPayeeSearch(String isPayeeSearch) {
        this.isPayeeSearch = isPayeeSearch;
    }

    public void setOTPTitle(String oTPTitle) {
        this.OTPTitle = oTPTitle;
    }

    public void setRelatedRecId(String relatedRecId) {
        this.relatedRecId = relatedRecId;
    }

    /**
     * Returns rather than stores its value: a fixed string, identical for every instance.
     */
    @Override
    public String setServiceID() {
        return "retrievePersonalFinanceTrans";
    }
}
