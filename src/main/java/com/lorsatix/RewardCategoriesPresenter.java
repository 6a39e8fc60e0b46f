/*
 * Handles each RewardCategoryRequest by calling the card-rewards API and routing the outcome to
 * the view. On success it stores the response in the session store under a fixed key and then
 * shows the categories. On failure it runs the base error handling first and then shows the
 * throwable's message.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.CardsRewardsResponse;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.disposables.Disposable;

public class RewardCategoriesPresenter extends BasePresenter<RewardCategoryView> implements PresenterView<RewardCategoryView> {

    @Inject
    public RewardCategoriesPresenter(@Named("api") ApiClient delegateApi) {
        super(delegateApi);
    }
    @Override
    public void onActionReceived(RewardCategoryRequest actionBase) {
        Disposable disposable = apiService.getCardsRewards(actionBase)
                .subscribe(
                        new ApiResponseHandler<CardsRewardsResponse>(true, actionBase, CardsRewardsResponse.class ,getView()) {
                            @Override
                            public void process(@NonNull CardsRewardsResponse response) {
                                // The response is stored before the view is updated, so a
                                // session-store read triggered by showRewardCategories already
                                // finds it.
                                RewardCategoriesPresenter.this.sessionStore.putData("retrieveRewardCategoryDtlsComposite", response);
                                RewardCategoriesPresenter.this.getView().showRewardCategories(response);
                            }
                        },
                        new ApiErrorHandler(getView()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Base handling runs first; getMessage may be null for exceptions
                                // created without a message.
                                super.accept(throwable);
                                RewardCategoriesPresenter.this.getView().showError(throwable.getMessage());
                            }
                        });

        // The subscription joins the presenter's other disposables so it can be disposed together
        // with them.
        addDisposable(disposable);
    }
}
