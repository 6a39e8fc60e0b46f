/*
 * Presenter for bond pricing that subscribes to two API calls and sends their results to the view.
 * It also rewrites the tiered prices in a quote against a newly fetched bond price. Each
 * subscription is registered with addDisposable, and every request carries the headers from
 * associatedPersonV12Headers.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.PricingQuotaRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.PricingQuotaResponse;
import com.google.android.gms.common.util.CollectionUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class BondsPricingPresenter extends BasePresenter<PricingQuotaView> implements ViewContract6<PricingQuotaView> {

    @Inject
    public BondsPricingPresenter(@Named("api")ApiClient apiClient) {
        super(apiClient);
    }

    public void fetchBondData(RfqRequest rfqRequest) {
        // Both outcomes end in onBaseFailure: a successful reply passes the response itself, and
        // an error passes null.
        addDisposable(this.apiService.submitRfqRequest(rfqRequest, ApiHeaders.associatedPersonV12Headers())
                .subscribe(new ApiResponseHandler<BaseResponse>(true, rfqRequest, BaseResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull BaseResponse pricingQuotaResponse) {
                        BondsPricingPresenter.this.getMvpView().onBaseFailure(pricingQuotaResponse);
                    }
                }, new ApiErrorHandler(getMvpView()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        BondsPricingPresenter.this.getMvpView().onBaseFailure(null);
                    }
                }));
    }

    public void fetchPricingQuota(PricingQuotaRequest pricingQuotaRequest) {
        // Errors go to the inherited errorHandler instead of a per-call handler.
        addDisposable(apiService.getPricingQuota(pricingQuotaRequest, ApiHeaders.associatedPersonV12Headers())
                .subscribe(new ApiResponseHandler<PricingQuotaResponse>(true, pricingQuotaRequest, PricingQuotaResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull PricingQuotaResponse pricingQuotaResponse) {
                        BondsPricingPresenter.this.getMvpView().onPricingQuotaResponse(pricingQuotaResponse);
                    }
                }, errorHandler));
    }

    /**
     * Keeps each tier's distance from the first base price and moves the tiers and the base prices
     * onto the new bond price. Example: base 100, tier 101.5, bond price 99 gives a spread of 1.5,
     * so the tier becomes 100.5 and the base becomes 99.
     */
    public void applyPriceAdjustments(PricingQuotaResponse pricingQuotaResponse, BondPriceQuote bondPriceQuote) {
        if (bondPriceQuote != null && !CollectionUtils.isEmpty(bondPriceQuote.getPrice())) {
            for (BondPriceQuote.PriceTier priceTier : bondPriceQuote.getPrice()) {
                // Because of Math.abs, the new tier never falls below the bond price; a tier at
                // 98.5 against a base of 100 also becomes bond price plus 1.5.
                String quoteSpread = AnalyticsTracker.formatDecimal(Math.abs(priceTier.getAmount() - bondPriceQuote.getBasePrice().get(0).getAmount()));
                if (ValidationUtils2.isValidDouble(quoteSpread)) {
                    // Throws NumberFormatException if getBondPrice is not numeric.
                    priceTier.setAmount(Double.parseDouble(pricingQuotaResponse.getBondPrice()) + Double.parseDouble(quoteSpread));
                }
            }
        }

        // Must run after the tier loop, which reads the old first base price; overwriting the base
        // prices first would make every spread relative to the new price.
        if (bondPriceQuote != null && !CollectionUtils.isEmpty(bondPriceQuote.getPrice())) {
            for (BondPriceQuote.PriceTier basePrice : bondPriceQuote.getBasePrice()) {
                basePrice.setAmount(Double.parseDouble(pricingQuotaResponse.getBondPrice()));
            }
        }
    }
}
