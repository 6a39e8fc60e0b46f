/*
 * Loads a bond's sell offer, then the accrued interest for the first offer's settlement date,
 * merges the two responses and hands either the merged result or an ErrorType to the view.
 * loadSellOfferDetails is the entry point, also reached through retrieveSellOfferDetails and
 * fetchOriSellOfferDetails. Its success handler builds an AccruedAmountRequest and calls
 * loadAccruedInterest, passing the first response along so combineSellOfferDetails can merge it.
 * Both calls are registered with addDisposable, and any failure of either call shows
 * GENERIC_ERROR. The pricing-quota switch from AnalyticsTracker picks the request headers and
 * gates the reservation-timeout check.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.lorsatix.ApiHeaders;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.ApiClient;
import com.lorsatix.BasePresenter;
import com.lorsatix.ApiErrorHandler;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.SecondaryBondBuyOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.OriBuyOfferAccuredInterestResponse;
import com.lorsatix.AccruedAmountRequest;
import com.lorsatix.SellOfferDetailsView;
import com.lorsatix.SellOfferDetailsRequest;
import com.lorsatix.ErrorType;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

public class SellOriBondPresenter extends BasePresenter<SellOfferDetailsView> {

    @Inject
    public SellOriBondPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    /**
     * Returns null unless both responses are present. Otherwise it starts from the composite built
     * by the offer-details response and overwrites accrual date, bond amount and accrued interest
     * with the values from the interest response.
     */
    @VisibleForTesting
    public OriSellOfferDetailsCompositeResponse combineSellOfferDetails(@Nullable OriBuyOfferAccuredInterestResponse accruedInterestResponse,
                                                                        @Nullable OriSellOfferDetailsResponse offerDetailsResponse) {
        if (offerDetailsResponse != null && accruedInterestResponse != null) {
            OriSellOfferDetailsCompositeResponse response = offerDetailsResponse.generateOriSellOfferDetailsCompositeResponse();
            response.setAccrualDate(accruedInterestResponse.getAccrualDate());
            response.setBondAmount(accruedInterestResponse.getBondAmount());
            response.setAccruedInterest(accruedInterestResponse.getAccruedInterestModel());
            return response;
        } else {
            return null;
        }
    }

    public void loadAccruedInterest(@NonNull final AccruedAmountRequest accruedRequest, @Nullable final OriSellOfferDetailsResponse offerDetailsResponse) {
        // With the pricing-quota switch on, the version-two headers are sent; with it off, an
        // empty header map is sent.
        addDisposable(apiService.getOriBuyOfferAccruedInterest(accruedRequest, AnalyticsTracker.isPricingQuotaEnabled() ? ApiHeaders.versionTwoHeaders() : new HashMap<>())
                .subscribe(new ApiResponseHandler<OriBuyOfferAccuredInterestResponse>(true, accruedRequest, OriBuyOfferAccuredInterestResponse.class, getView()) {
                    @Override
                    public void process(@NonNull OriBuyOfferAccuredInterestResponse accruedInterestResponse) {
                        OriSellOfferDetailsCompositeResponse sellOfferDetailsCompositeResponse = SellOriBondPresenter.this.combineSellOfferDetails(accruedInterestResponse, offerDetailsResponse);
                        // Details are shown only when the merged price list is non-empty and its
                        // first entry's amount is above zero. For example, a first amount of 0, a
                        // negative amount or an empty list all end in ZERO_BANK_BUY_PRICE instead.
                        if (!CollectionUtils.isEmpty(sellOfferDetailsCompositeResponse.getPrice()) && sellOfferDetailsCompositeResponse.getPrice().get(0).getAmount() > 0) {
                            SellOriBondPresenter.this.getView().showSellOrderDetails(sellOfferDetailsCompositeResponse);
                        } else {
                            SellOriBondPresenter.this.getView().showError(ErrorType.ZERO_BANK_BUY_PRICE);
                        }
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) {
                        SellOriBondPresenter.this.getView().showError(ErrorType.GENERIC_ERROR);
                    }
                }));
    }

    public void loadSellOfferDetails(final SellOfferDetailsRequest offerDetailsRequest) {
        // The header version string depends on the same pricing-quota switch used for the
        // accrued-interest call.
        addDisposable(apiService.getOriSellOfferDetails(offerDetailsRequest, ApiHeaders.headersWithVersion(AnalyticsTracker.isPricingQuotaEnabled() ? "2.1.0" : "2.0.0"))
                .subscribe(new ApiResponseHandler<OriSellOfferDetailsResponse>(true, offerDetailsRequest, OriSellOfferDetailsResponse.class, getView()) {
                    @Override
                    public void accept(@NonNull OriSellOfferDetailsResponse sellOfferDetailsResponse) {
                        sellOfferDetailsResponse.setServiceId(offerDetailsRequest.getServiceID());
                        super.accept(sellOfferDetailsResponse);
                    }

                    @Override
                    public void process(@NonNull OriSellOfferDetailsResponse sellOfferDetailsResponse) {
                        // The service ID is set again here, so the response passed on to
                        // loadAccruedInterest carries it.
                        sellOfferDetailsResponse.setServiceId(offerDetailsRequest.getServiceID());
                        // With no sell offers, the interest call is never made and the view gets
                        // ZERO_BANK_BUY_PRICE. Otherwise the first offer's settlement date becomes
                        // the accrual date, while bond code and amount come from the original
                        // request rather than the response.
                        if (!CollectionUtils.isEmpty(sellOfferDetailsResponse.getSellOffers())) {
                            AccruedAmountRequest accruedRequest = new AccruedAmountRequest();
                            accruedRequest.setAccrualDate(sellOfferDetailsResponse.getSellOffers().get(0).getSettlementDate());
                            accruedRequest.setBondCode(offerDetailsRequest.getBondCode());
                            accruedRequest.setBondAmount(offerDetailsRequest.getBondAmount());
                            // Chains the second call. The offer response travels with it so the
                            // interest handler can merge both.
                            SellOriBondPresenter.this.loadAccruedInterest(accruedRequest, sellOfferDetailsResponse);
                        } else {
                            SellOriBondPresenter.this.getView().showError(ErrorType.ZERO_BANK_BUY_PRICE);
                        }
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) {
                        SellOriBondPresenter.this.getView().showError(ErrorType.GENERIC_ERROR);
                    }
                }));
    }

    /**
     * Returns true only when the quota switch is on and the session flag
     * IS_SELL_RESERVATION_TIMEOUT is true, with a missing flag read as false. In that case it
     * sends the view a locally built order response carrying the expiry status code, exactly as a
     * server response would arrive. Otherwise the view is not touched and false is returned.
     */
    public boolean handleReservationTimeout() {
        if (AnalyticsTracker.isPricingQuotaEnabled() && sessionStore.getBoolean("IS_SELL_RESERVATION_TIMEOUT", false)) {
            BaseResponse secondaryBondBuyOrderResponse = new SecondaryBondBuyOrderResponse();
            secondaryBondBuyOrderResponse.setStatusCode("BONDS_RESERVATION_TIME_EXPIRY_DIGIBANK");
            getView().handleResponse(secondaryBondBuyOrderResponse);
            return true;
        }
        return false;
    }

    public void retrieveSellOfferDetails(final SellOfferDetailsRequest offerDetailsRequest) {
        loadSellOfferDetails(offerDetailsRequest);
    }

    public void fetchOriSellOfferDetails(final SellOfferDetailsRequest offerDetailsRequest) {
        loadSellOfferDetails(offerDetailsRequest);
    }

    /**
     * Delegates to handleReservationTimeout, so calling it can also push the expiry response to
     * the view.
     */
    public boolean isOrderInProgress() {
        return handleReservationTimeout();
    }
}
