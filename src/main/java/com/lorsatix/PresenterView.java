package com.lorsatix;

/**
 * MVP presenter contract for reward-category views that also accepts RewardCategoryRequest
 * actions.
 */
public interface PresenterView<V extends RewardCategoryView> extends MvpPresenter<V> {
    void onActionReceived(RewardCategoryRequest request);
}
