package com.lorsatix;

/**
 * @param <V> View that attached with the Presenter
 */

public interface PresenterCallback<V extends CardsRewardsCallback> extends BasePresenterContract<V> {
  /**
   * Presenter for a CardsRewardsCallback view. It receives reward category requests.
   */
  void onEvent(RewardCategoryRequest rewardCategoryRequest);

}
