/*
 * Request body for changing a card's spending limit. It has four string fields, each written by
 * Gson under its @SerializedName key and filled through plain setters. setServiceID returns a
 * fixed service name, while setServiceId lets a caller write the inherited serviceID field
 * directly.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VirtualSpendingLimitRequest extends MBBaseRequest {
    @Expose
    @SerializedName("cardID")
    String cardID;

    /**
     * This JSON key starts with a capital L, unlike the others, and serialized output uses exactly
     * that spelling.
     */
    @Expose
    @SerializedName("LimitBefore")
    String LimitBefore;

    @Expose
    @SerializedName("newSpendingLimit")
    String newSpendingLimit;

    @Expose
    @SerializedName("maximumSpendingLimit")
    String maximumSpendingLimit;

    public void setCardID(String cardID) {
        this.cardID = cardID;
    }

    public void setLimitBefore(String limitBefore) {
        LimitBefore = limitBefore;
    }

    public void setMaximumSpendingLimit(String maximumSpendingLimit) {
        this.maximumSpendingLimit = maximumSpendingLimit;
    }

    public void setNewSpendingLimit(String newSpendingLimit) {
        this.newSpendingLimit = newSpendingLimit;
    }

    @Override
    public String setServiceID() {
        return "virtualSpendingLimitCC";
    }

    public void setServiceId(String virtualSpendingLimit) {
        this.serviceID = virtualSpendingLimit;
    }
}
