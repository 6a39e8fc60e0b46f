/*
 * Extends the base presenter contract with error and redeem-result methods.
 */
package com.lorsatix;

public interface ContentView<V extends RedeemRewardPtsView> extends BasePresenterContract<V> {
    void showError(NotifyCardEventRequest notifyCardEventRequest);

    void showResult(RedeemRewardRequest redeemRewardRequest);
}
