/*
 * Loads bond, mutual fund and SBN order data for one investment through the injected ApiClient and
 * passes each result to an AccountsView. Every fetch builds a request, subscribes with an
 * ApiResponseHandler and registers that subscription through addSubscription. The public show and
 * load methods are one-line aliases for the four fetch methods. Bond holdings are first merged
 * into the RetrieveWealthProductResponse cached in sessionStorage under
 * "retrieveWealthProductsNew", and only then does the view see them. The SBN order status response
 * is stored under a key of its own. All errors go to the shared errorHandler except those from the
 * order status call.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.GetMFPortfolioDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.RetrieveSBNBondOrderDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.portfolio.BondPortfolioHoldingsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveSBNBondOrderStatusResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class BondPortfolioPresenter extends BasePresenter<AccountsView> {

    @Inject
    public BondPortfolioPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    /**
     * This is the error consumer used only by fetchSbnBondOrderStatus. It hides the loader and
     * does nothing else, so that call shows no error message. It declares Exception so that it can
     * be called from the Rx error lambda.
     */
    private void onRequestError2(Throwable error) throws Exception {
        this.getView().hideLoader();
    }

    /**
     * Copies one holding onto every product in the list whose bond code matches the holding's
     * product code, ignoring case. For example, a holding code "abc" updates a product "ABC". If
     * the position or its product detail is null, nothing matches and no product changes. A
     * missing face value, local face value, market value or effective balance is written as the
     * string "0". A missing unrealised profit or loss leaves the product's earlier values in
     * place.
     */
    private void applyHolding(ArrayList<BondProduct> bondProducts, InvestmentPosition investmentPosition) {
        for (BondProduct prod : bondProducts) {
            if (investmentPosition != null && investmentPosition.getProductDetail() != null &&
                    prod.getBondCode().equalsIgnoreCase(investmentPosition.getProductDetail().getCode())) {

                prod.setPriceDate(investmentPosition.getPriceDate());
                prod.setAverageCostPricePercent(investmentPosition.getAverageCostPricePercent());


                if (investmentPosition.getFaceValue() != null) {
                    prod.setFaceValue(investmentPosition.getFaceValue().getAmount());
                } else {
                    prod.setFaceValue("0");
                }

                if (investmentPosition.getFaceValueInLCY() != null) {
                    prod.setBondLocalCurFaceValueAmt(investmentPosition.getFaceValueInLCY().getAmount());
                    prod.setBondLocalCurFaceValueCur(investmentPosition.getFaceValueInLCY().getCurrency());
                } else {
                    prod.setBondLocalCurFaceValueAmt("0");
                }

                // There is no else branch, so a product keeps stale profit-and-loss values when a
                // later holding carries none.
                if (investmentPosition.getUnrealisedProfitLoss() != null) {
                    prod.setBondUnRealizedPLAmt(investmentPosition.getUnrealisedProfitLoss().getAmount());
                    prod.setBondUnRealizedPLPercent(investmentPosition.getUnrealisedProfitLoss().getPercentage());
                    prod.setBondUnRealizedPLCur(investmentPosition.getUnrealisedProfitLoss().getCurrency());
                }

                if (investmentPosition.getProductDetail() != null) {
                    prod.setBondName(investmentPosition.getProductDetail().getName());
                    prod.setProdType(investmentPosition.getProductDetail().getType());

                    prod.setBondBookValue(investmentPosition.getProductDetail().getBookValue());
                }

                if (investmentPosition.getMarketValue() != null) {
                    prod.setBondMktValueAmt(investmentPosition.getMarketValue().getAmount());
                    prod.setMarketPricePcnt(investmentPosition.getMarketValue().getPercentage());
                    prod.setBondMktValueCur(investmentPosition.getMarketValue().getCurrency());
                } else {
                    prod.setBondMktValueAmt("0");
                }

                if (investmentPosition.getEffectiveBalance() != null) {
                    prod.setAvailableBalance(investmentPosition.getEffectiveBalance().getAmount());
                } else {
                    prod.setAvailableBalance("0");
                }
            }
        }
    }

    /**
     * The response is handled only when getBondHoldings is non-null. In that case the cache is
     * merged first and the view is notified second, so a view that reads
     * "retrieveWealthProductsNew" in onResponse already sees the new values. A null holdings list
     * leads to the portfolio data message instead. Failures go to errorHandler.
     */
    public void fetchBondPortfolioHoldings(final String investmentId) {

        RetrieveBondPortfolioRequest request = new RetrieveBondPortfolioRequest();
        request.setInvestmentId(investmentId);
        // This is a raw map of headers, and the version header is the only entry sent with this
        // call.
        Map map = new HashMap();
        map.put("X-Version", "1.0.0");
        this.addSubscription(this.apiService.getBondPortfolioHoldings(map, request).subscribe(
                new ApiResponseHandler<BondPortfolioHoldingsResponse>(true, request, BondPortfolioHoldingsResponse.class, this.getView()) {
                    @Override
                    public void process(@NonNull BondPortfolioHoldingsResponse bondPortfolioHoldingsResponse) {
                        Logger2.debugFormat("getBondPortfolioHoldingResponse >> ", "%s", bondPortfolioHoldingsResponse);
                        if (bondPortfolioHoldingsResponse.getBondHoldings() != null) {
                            applyWealthInfo(investmentId, bondPortfolioHoldingsResponse);
                            BondPortfolioPresenter.this.getView().onResponse(bondPortfolioHoldingsResponse);
                        } else {
                            BondPortfolioPresenter.this.getView().showMessageRes(R.string.res_portfolio_data_message);
                        }
                    }
                }, this.errorHandler));
    }

     /**
      * Converts each unit trust holding to the older MutualFundItem model, keeping the order, and
      * passes the list to showBanners. So three holdings give a list of three banners.
      * CollectionUtils.isEmpty treats a null list the same as an empty one, and both lead to the
      * portfolio data message.
      */
     public void fetchMfPortfolioDetails(@NonNull String investmencId) {
        MFPortfolioRequest request = new MFPortfolioRequest();
        request.setInvestmentId(investmencId);
        this.addSubscription(this.apiService.getMfPortfolioDetails(request).subscribe(
                new ApiResponseHandler<GetMFPortfolioDetailsResponse>(true, request, GetMFPortfolioDetailsResponse.class, this.getView()) {
                    @Override
                    public void process(@NonNull GetMFPortfolioDetailsResponse response) {
                        if (!CollectionUtils.isEmpty(response.getUnitTrustHoldings())) {
                            List<MutualFundItem> mutualFundItemList = new ArrayList<>();
                            for (GetMFPortfolioDetailsResponse.UnitTrustHolding unitTrustHolding : response.getUnitTrustHoldings()) {
                                mutualFundItemList.add(unitTrustHolding.convertToOldMutualFundModel());
                            }
                            (BondPortfolioPresenter.this.getView()).showBanners(mutualFundItemList);
                        } else {
                            BondPortfolioPresenter.this.getView().showMessageRes(R.string.res_portfolio_data_message);
                        }
                    }

                }, this.errorHandler));
    }

    /**
     * Sends the caller's request unchanged. The response goes straight to the view, with no check
     * on its content and no caching.
     */
    public void fetchSbnBondOrderDetails(BondOrderDetailsRequest2 request) {
        this.addSubscription(this.apiService.getSbnBondOrderDetails(request).subscribe(
                new ApiResponseHandler<RetrieveSBNBondOrderDetailsResponse>(true, request, RetrieveSBNBondOrderDetailsResponse.class, this.getView()) {
                    @Override
                    public void process(@NonNull RetrieveSBNBondOrderDetailsResponse retrieveSBNBondOrderDetailsResponse) {
                        BondPortfolioPresenter.this.getView().onResponse(retrieveSBNBondOrderDetailsResponse);
                    }
                }, this.errorHandler));

    }

    /**
     * Asks for the SBN order status with disable2fa set to the string "true". The response is
     * stored in sessionStorage before the view is notified. The key is fixed, so each call
     * overwrites the previous status and the latest one wins. The error lambda's parameter is the
     * Throwable, even though it is named errorHandler.
     */
    public void fetchSbnBondOrderStatus(String investmentId) {
        SbnBondOrderStatusRequest request = new SbnBondOrderStatusRequest();
        request.setDisable2fa("true");
        request.setInvestmentID(investmentId);

        this.addSubscription(this.apiService.getSbnBondOrderStatus(request).subscribe(new ApiResponseHandler<RetrieveSBNBondOrderStatusResponse>(true, request, RetrieveSBNBondOrderStatusResponse.class, this.getView()) {
            @Override
            public void process(@NonNull RetrieveSBNBondOrderStatusResponse retrieveSBNBondOrderStatusResponse) {
                Logger2.debugFormat("retrieveSbnOrderStatus >> ", "RetrieveSBNBondOrderStatusResponse: %s", retrieveSBNBondOrderStatusResponse);
                sessionStorage.put("retrieveSBNBondOrderStatusWithInvID", retrieveSBNBondOrderStatusResponse);
                BondPortfolioPresenter.this.getView().onResponse(retrieveSBNBondOrderStatusResponse);
            }
        }, errorHandler -> BondPortfolioPresenter.this.onRequestError2(errorHandler)));
    }

    /**
     * Merges the fetched holdings into the cached wealth products for one investment id. Nothing
     * happens when there is no cached response, no summary for the id, or no bond products. Every
     * holding is checked against every product: 2 holdings and 3 products give 6 code comparisons.
     * When two holdings share a code, the later holding's values win on the matching product.
     */
    public void applyWealthInfo(@NonNull String investmentID, @Size(min = 1) @NonNull BondPortfolioHoldingsResponse response) {
        RetrieveWealthProductResponse wealthResponse = (RetrieveWealthProductResponse) this.sessionStorage.get("retrieveWealthProductsNew");
        if (wealthResponse != null && response != null) {
            InvestmentSummary wealthInfo = wealthResponse.getWealthInfoModel(investmentID);
            if (wealthInfo != null && !CommonUtils.collectionIsEmpty(wealthInfo.getBondProducts())) {
                for (InvestmentPosition holding : response.getBondHoldings()) {
                    applyHolding(wealthInfo.getBondProducts(), holding);
                }
                // The updated summary is written back and the response is put into the cache
                // again, so the cache entry refers to the merged object.
                wealthResponse.setWealthInfoModelForInvestmentID(investmentID, wealthInfo);
                sessionStorage.put("retrieveWealthProductsNew", wealthResponse);
            }
        }
    }


    /**
     * This does the same as showPortfolioSummary and loadPortfolioSummary: it fetches the bond
     * holdings.
     */
    public void showBondPortfolio(String investmentId) {
        fetchBondPortfolioHoldings(investmentId);
    }

    /**
     * This is a plain alias for fetchMfPortfolioDetails.
     */
    public void showMutualFundPortfolio(String investmentId) {
        fetchMfPortfolioDetails(investmentId);
    }

    /**
     * This is a plain alias for fetchSbnBondOrderDetails.
     */
    public void loadOrderDetails(BondOrderDetailsRequest2 request) {
        fetchSbnBondOrderDetails(request);
    }

    /** The SBN order status of the investment; the success screens go back to the dashboard on it. */
    public void loadPortfolio(String investmentId) {
        fetchSbnBondOrderStatus(investmentId);
    }

    /**
     * This makes the same call as loadPortfolio, so it caches the SBN order status and reports it.
     */
    public void loadPortfolioHoldings(String investmentId) {
        fetchSbnBondOrderStatus(investmentId);
    }

    /** The bond portfolio summary: the holdings of the investment, merged into the cached wealth products. */
    public void showPortfolioSummary(String investmentId) {
        fetchBondPortfolioHoldings(investmentId);
    }

    /** The bond portfolio summary: the holdings of the investment, merged into the cached wealth products. */
    public void loadPortfolioSummary(String investmentId) {
        fetchBondPortfolioHoldings(investmentId);
    }
}
