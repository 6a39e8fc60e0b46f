/*
 * Presenter that issues two API calls for its view. showResult redeems reward points, stores the
 * response in the session store and passes it to the view. showError sends a card event
 * notification and only logs the reply. Each subscription is registered through addDisposable, and
 * failures go to the shared errorHandler.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RedeemRewardPtsResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class RewardsPresenter extends BasePresenter<RedeemRewardPtsView> implements ContentView<RedeemRewardPtsView> {
    @Inject
    public RewardsPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void showError(NotifyCardEventRequest obj) {
        // Despite the method name, this issues a notifyCardEvent call; the response is only logged
        // and the view is not updated.
        addDisposable(this.apiService.notifyCardEvent(obj).subscribe(new ApiResponseHandler<BaseResponse>(true, obj, BaseResponse.class, getView()) {
            @Override
            public void process(@NonNull BaseResponse response) {
                Logger5.debugFormat("notifyCardEvent:: response %s", response.toString());
            }
        }, this.errorHandler));
    }

    @Override
    public void showResult(RedeemRewardRequest obj) {
        addDisposable(this.apiService.redeemRewardPoints(obj).subscribe(new ApiResponseHandler<RedeemRewardPtsResponse>(true, obj, RedeemRewardPtsResponse.class, getView()) {
            @Override
            public void process(@NonNull RedeemRewardPtsResponse res) {
                // Saved before showRedeemResult runs, so the stored copy already exists when the
                // view receives the result.
                RewardsPresenter.this.sessionStore.put("redemRewardPts", res);
                Logger5.debugFormat("redemRewardPts:: response %s", res.toString());
                RewardsPresenter.this.getView().showRedeemResult(res);
            }
        }, this.errorHandler));
    }

    /**
     * Hands the event to the attached view's @Subscribe handlers, as a screen's onData hands on a
     * result (EventDispatcher3); with no view attached nothing happens.
     */
    public void dispatch(RewardsEvent event) {
        EventDispatcher3.dispatch(getView(), event);
    }
}
