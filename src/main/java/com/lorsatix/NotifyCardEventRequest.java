/*
 * Request body for the notifyCardEvent service, where eight public string fields, each with its
 * own setter, carry card and reward-redemption values.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class NotifyCardEventRequest extends MBBaseRequest {


    public String rewardScheme;
    public String rewardSchemeDesc;
    public String rewardSchemeSubType;
    public String cardId;
    public String cardType;
    /**
     * Kept separate from cardType; each has its own setter and holds its own value.
     */
    public String CrdType;
    public String quantity;
    public String pointsRedeem;



    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCrdType(String crdType) {
        this.CrdType = crdType;
    }

    public void setPointsRedeem(String pointsRedeem) {
        this.pointsRedeem = pointsRedeem;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRewardScheme(String rewardScheme) {
        this.rewardScheme = rewardScheme;
    }

    public void setRewardSchemeDesc(String rewardSchemeDesc) {
        this.rewardSchemeDesc = rewardSchemeDesc;
    }

    public void setRewardSchemeSubType(String rewardSchemeSubType) {
        this.rewardSchemeSubType = rewardSchemeSubType;
    }

    /**
     * Overrides the base request hook by returning a constant service identifier rather than
     * storing anything, so every instance reports the same value.
     */
    @Override
    public String setServiceID(){
        return "notifyCardEvent";
    }

}
