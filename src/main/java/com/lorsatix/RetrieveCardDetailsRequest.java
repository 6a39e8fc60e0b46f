/*
 * Request sent under the fixed service ID retrieveCardDetails. Its six string fields are card ID,
 * product type, product sub-type, the upgrade-in-process value, the looking-for count and the
 * device locale. They are set only through setters and never read in this class. Flags and counts
 * are therefore carried as text.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RetrieveCardDetailsRequest extends MBBaseRequest {


    private String CardId;
    private String ProdType;
    private String isUpgradeInProcess;
    private String lookingForCount;
    private String deviceLocale;

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public void setDeviceLocale(String deviceLocale) {
        this.deviceLocale = deviceLocale;
    }

    public void setIsUpgradeInProcess(String isUpgradeInProcess) {
        this.isUpgradeInProcess = isUpgradeInProcess;
    }

    public void setLookingForCount(String lookingForCount) {
        this.lookingForCount = lookingForCount;
    }



    private String ProductSubType;

    public void setProdType(String prodType) {
        ProdType = prodType;
    }

    public void setProductSubType(String productSubType) { ProductSubType = productSubType; }

    @Override
    public String setServiceID() {
        return "retrieveCardDetails";
    }

}
