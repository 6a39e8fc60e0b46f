package com.lorsatix;

/**
 * View side of the reward categories screens; the presenters' graph callbacks come from
 * CategoryGraphView.
 */
public interface RewardCategoryView extends CategoryGraphView {
}
