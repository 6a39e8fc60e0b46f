package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.CardsRewardsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails.CategoryGraphDetailsResponse;

/**
 * View side of the reward categories screens (the rewards list, which loads a card's rewards
 * itself in the redemption flow): the presenter's answers reach the screen as the card rewards
 * callbacks it implements. The presenters' graph callbacks come from CategoryGraphView; the
 * rewards screens show no category graph.
 */
public interface RewardCategoryView extends CategoryGraphView, CardsRewardsCallback {

    default void showRewardCategories(CardsRewardsResponse response) {
        onRewardsLoaded(response);
    }

    default void showError(String message) {
        onRewardsError(message);
    }

    @Override
    default void onCategoryGraphDetails(CategoryGraphDetailsResponse response) {
    }

    @Override
    default void onBaseResponse(BaseResponse baseResponse) {
    }
}
