/*
 * LoginView extension adding one callback for a RewardsRedemptionResponse.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.model.RewardsRedemptionResponse;

public interface RewardsRedemptionView extends LoginView{
    void onRewardsRedeemed(  RewardsRedemptionResponse rewardsRedemptionResponse);
}
