/*
 * Request for the service id evaluatePartyProfileMB. It carries a birth date, a card id, a
 * mother's maiden name and a product type as strings, each set through its own setter.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class EvaluatePartyProfileRequest extends MBBaseRequest {

    private String birthDate;
    private String cardID;
    private String motherMaidenName;
    private String prodType;

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public void setMotherMaidenName(String motherMaidenName) {
        this.motherMaidenName = motherMaidenName;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    /**
     * Returns a fixed identifier and sets nothing.
     */
    @Override
    public String setServiceID() {
        return "evaluatePartyProfileMB";
    }

}
