package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.CardsRewardsResponse;

/**
 * View side of the reward categories screens; the presenters' graph callbacks come from
 * CategoryGraphView.
 */
public interface RewardCategoryView extends CategoryGraphView {

    void showRewardCategories(CardsRewardsResponse response);

    void showError(String message);
}
