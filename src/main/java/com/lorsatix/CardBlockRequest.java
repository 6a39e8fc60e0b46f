/*
 * Request body for the card block service. setServiceID, despite its name, returns the fixed
 * identifier "requestCardBlockNew". The card type, product type, update type and upgrade flag can
 * only be filled in through setters.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.io.Serializable;

public class CardBlockRequest extends MBBaseRequest implements Serializable {

    private String cardType;
    private String prodType;
    private String updType;


    public CardBlockRequest() {
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    @Override
    public String setServiceID() {
        return "requestCardBlockNew";
    }

    public void setUpdType(String updType) {
        this.updType = updType;
    }

    /**
     * Stays false until setIsUpgradeInProcess is called.
     */
    private boolean isUpgradeInProcess;

    public void setIsUpgradeInProcess(boolean isUpgradeInProcess) {
        this.isUpgradeInProcess = isUpgradeInProcess;
    }
}
