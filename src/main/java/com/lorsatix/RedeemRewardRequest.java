/*
 * Request body for redeeming reward points: callers set the card, reward and quantity fields, and
 * setServiceID names the service. The fields are public, so they can also be written directly.
 * prodType starts as CRCARD unless it is changed.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.MBBaseRequest;

public class RedeemRewardRequest extends MBBaseRequest {

    public String cardId;
    public String pointsAvail;
    /**
     * The only numeric field; it starts at 0, while the other counts and amounts are strings.
     */
    public int pointsRedeemed;
    public String quantity;
    public String redeemQuantity;
    public String rewardAccountId;
    public String rewardCategory;
    public String rewardId;
    public String rewardItemId;
    public String rewardTitle;
    public String prodType = "CRCARD";

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setPointsAvail(String pointsAvail) {
        this.pointsAvail = pointsAvail;
    }

    public void setPointsRedeemed(int pointsRedeemed) {
        this.pointsRedeemed = pointsRedeemed;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRedeemQuantity(String redeemQuantity) {
        this.redeemQuantity = redeemQuantity;
    }

    public void setRewardAccountId(String rewardAccountId) {
        this.rewardAccountId = rewardAccountId;
    }

    public void setRewardCategory(String rewardCategory) {
        this.rewardCategory = rewardCategory;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardItemId(String rewardItemId) {
        this.rewardItemId = rewardItemId;
    }

    public void setRewardTitle(String rewardTitle) {
        this.rewardTitle = rewardTitle;
    }

    @Override
    public String setServiceID() {
        // Returns the fixed identifier redemRewardPts; it takes no input and changes no state.
        return "redemRewardPts";
    }
}
