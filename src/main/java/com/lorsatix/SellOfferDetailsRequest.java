/*
 * Request for the getOriSellOfferDetails service, holding an accrual date, a bond amount and a
 * bond code as strings. The amount and code can be read back, but the date can only be set.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class SellOfferDetailsRequest extends MBBaseRequest {

    String accrualDate;
    String bondAmount;
    String bondCode;

    public String getBondAmount() {
        return bondAmount;
    }

    public String getBondCode() {
        return bondCode;
    }

    public void setAccrualDate(String accrualDate) {
        this.accrualDate = accrualDate;
    }

    public void setBondAmount(String bondAmount) {
        this.bondAmount = bondAmount;
    }

    public void setBondCode(String bondCode) {
        this.bondCode = bondCode;
    }

    @Override
    public String setServiceID() {
        return "getOriSellOfferDetails";
    }
}
