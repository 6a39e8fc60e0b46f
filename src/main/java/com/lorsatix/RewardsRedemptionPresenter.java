/*
 * Sends a rewards redemption call with headers from ApiHeaders.rewardsHeaders, registers the
 * subscription through addSubscription and passes the outcome to the view. filterCards narrows a
 * card list to the cards allowed to redeem, using the block-code entries found by the inherited
 * findBlockCodeCardById.
 */
package com.lorsatix;

import retrofit2.Response;

import androidx.annotation.NonNull;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.model.RewardsRedemptionResponse;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CardBlockCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

public class RewardsRedemptionPresenter extends BasePresenter<RewardsRedemptionView> {

    @Inject
    public RewardsRedemptionPresenter(@Named("api") ApiClient api) {
        super(api);
    }

    public void redeemRewards(RewardsRedemptionRequest request, String mlomToken, String password) {
        addSubscription(apiService.redeemRewards(request, ApiHeaders.rewardsHeaders(mlomToken, password))
            .subscribe(new ApiResponseHandler<RewardsRedemptionResponse>(true,
                    request, RewardsRedemptionResponse.class, getView()) {
                @Override
                public void process(@NonNull RewardsRedemptionResponse response) {
                    // A successful reply goes to the view unchanged.
                    RewardsRedemptionPresenter.this.getView().onRewardsRedeemed(response);
                }
            }, new ApiErrorHandler(getView()) {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Progress is hidden before either branch, so it also stops on errors passed
                    // to super.
                    RewardsRedemptionPresenter.this.getView().hideProgress();
                    // HTTP failures also reach the view through onRewardsRedeemed, as a response
                    // holding only the HTTP status code; other errors take the generic handling.
                    if (!(throwable instanceof ApiException3)
                            || ((ApiException3) throwable).getHttpResponse() == null) {
                        super.accept(throwable);
                        return;
                    }
                    ApiException3 apiException= (ApiException3) throwable;
                    Response response=apiException.getHttpResponse();
                    // Only the status code is carried: a 401 reply, for example, becomes a
                    // response built from 401 alone.
                    RewardsRedemptionResponse r=new RewardsRedemptionResponse(response.code());
                    RewardsRedemptionPresenter.this.getView().onRewardsRedeemed(r);
                }
            })
        );
    }

    /**
     * The cards that may redeem rewards: those with a block-code entry whose rewards-redemption
     * flag is "0" and whose card and account status codes are both empty.
     */
    public List<RetrievePartyProductsLiteResponse.CreditCardDetl> filterCards(List<RetrievePartyProductsLiteResponse.CreditCardDetl> cards) {
        // Builds a new list in input order; the given list is left as it is.
        List<RetrievePartyProductsLiteResponse.CreditCardDetl> eligible = new ArrayList<>();
        for (RetrievePartyProductsLiteResponse.CreditCardDetl card : cards) {
            // If the card id has no block-code entry, the card is left out.
            CardBlockCodeResponse blockCode = findBlockCodeCardById(card.getCrCardID());
            // Putting the literal first makes a null redemption flag simply fail the check.
            if (blockCode != null && "0".equals(blockCode.getCcRewardsRedemptions())
                    && CardRules.areBothCodesEmpty(card.getCardStatus(), card.getCardAcctStatus())) {
                eligible.add(card);
            }
        }
        return eligible;
    }
}
