package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RedeemRewardPtsResponse;

/**
 * View contract that receives the result of a reward points redemption.
 */
public interface RedeemRewardPtsView extends LoginView {
    void showRedeemResult(RedeemRewardPtsResponse response);
}
