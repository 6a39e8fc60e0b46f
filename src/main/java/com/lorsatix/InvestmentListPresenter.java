/*
 * Loads bond offers, bond master data and investment accounts from the API and stores them in
 * sessionStorage, then calls the view's onBondsLoaded. It also provides helpers that filter and
 * sort BondProduct3 lists for display. There are three loaders, and each builds its own default
 * buy-offer response with status "200" and an empty list, which replaces a failed offer request.
 * Results reach the view only through sessionStorage keys such as "BondsBuyOfferDetails" and
 * "RetrieveInvestmentAccounts". loadBondsWithAccounts and loadBuyOffers call onBondsLoaded on
 * failure as well as success. loadBondsData sends errors to errorHandler instead.
 */
package com.lorsatix;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBuyOfferListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.Observable;
import io.reactivex.Flowable;

public class InvestmentListPresenter extends BasePresenter<DialogCallback2> {
    /**
     * Request object whose service ID is "RetrieveInvestmentAccounts". Both account loaders use it
     * when the partner investment-ID flag is off.
     */
    MBBaseRequest retrieveAccountsRequest = new MBBaseRequest() {
        @Override
        public String setServiceID() {
            return "RetrieveInvestmentAccounts";
        }
    };

    @Inject
    public InvestmentListPresenter(@Named("api") ApiClient api) {
        super(api);
    }

    /**
     * Always returns a new list, and it is empty when bondProducts is null or
     * StringUtils4.isNotEmpty rejects currency. Primary bonds are kept only when currency is "IDR"
     * in any letter case. Secondary bonds are kept when the currency of their first price matches,
     * ignoring case. For example, "usd" keeps a secondary bond priced in "USD" and drops every
     * primary bond. Each secondary product must have at least one price entry, or get(0) throws.
     */
    public static List<BondProduct3> filterByCurrency(@Nullable List<BondProduct3> bondProducts, @NonNull String currency) {
        List<BondProduct3> filterList = new ArrayList<>();
        if (bondProducts == null || !StringUtils4.isNotEmpty(currency)) {
            return filterList;
        }
        for (BondProduct3 bondProduct : bondProducts) {
            if (("IDR".equalsIgnoreCase(currency) && bondProduct.isPrimaryBondProduct()) || (bondProduct.isSecondaryBondProduct() && currency.equalsIgnoreCase(bondProduct.getBuyOfferModel().getPrice().get(0).getCurrency()))) {
                filterList.add(bondProduct);
            }
        }
        return filterList;
    }

    /**
     * Coupon strings are parsed as doubles, so a null or non-numeric getBondPercent throws from
     * inside Collections.sort.
     */
    private static int compareByCouponPercent(BondProduct3 product1, BondProduct3 product2) {
        return Double.compare(Double.parseDouble(product1.getBondPercent()), Double.parseDouble(product2.getBondPercent()));
    }

    /**
     * Compares the amount of the first price entry in ascending order, for example 100 before 250.
     */
    private static int compareByOfferAmount(BondProduct3 product1, BondProduct3 product2) {
        return Double.compare(product1.getBuyOfferModel().getPrice().get(0).getAmount(), product2.getBuyOfferModel().getPrice().get(0).getAmount());
    }

    private static int compareByOfferAmount2(BondProduct3 product1, BondProduct3 product2) {
        return Double.compare(product1.getBuyOfferModel().getPrice().get(0).getAmount(), product2.getBuyOfferModel().getPrice().get(0).getAmount());
    }

    /**
     * Sorts the list in place. A null or empty list returns without any change.
     * BondSortType.valueOf throws IllegalArgumentException for a name that is not a constant. The
     * HIGH cases sort ascending and then reverse: amounts 300, 100, 200 sort to 100, 200, 300 and
     * reverse to 300, 200, 100. Because of the reversal, items that compare equal end up in the
     * opposite order to their stable ascending order. Every constant without its own case is
     * sorted by bond name.
     */
    public void sortBonds(List<BondProduct3> bondProducts, String sortType) {
        if (CollectionUtils.isEmpty(bondProducts)) {
            return;
        }
        switch (BondSortType.valueOf(sortType)) {
            case LOW_OFFER_PRICE:
                Collections.sort(bondProducts, InvestmentListPresenter::compareByOfferAmount);
                return;
            case HIGH_OFFER_PRICE:
                Collections.sort(bondProducts, InvestmentListPresenter::compareByOfferAmount2);
                Collections.reverse(bondProducts);
                return;
            case LOW_YTM:
                Collections.sort(bondProducts, InvestmentListPresenter::compareByYtm);
                return;
            case HIGH_YTM:
                // compareByYtmDescending compares in ascending order, the same as compareByYtm, so
                // the descending result comes from the reverse that follows.
                Collections.sort(bondProducts, InvestmentListPresenter::compareByYtmDescending);
                Collections.reverse(bondProducts);
                return;
            case LOWEST_COUPON:
                Collections.sort(bondProducts, InvestmentListPresenter::compareByCouponRate);
                return;
            case HIGH_COUPON:
                Collections.sort(bondProducts, InvestmentListPresenter::compareByCouponPercent);
                Collections.reverse(bondProducts);
                return;
            default:
                Collections.sort(bondProducts, InvestmentListPresenter::compareByBondName);
                return;
        }
    }

    /**
     * String.compareTo is case-sensitive, so "Zeta" sorts before "alpha".
     */
    private static int compareByBondName(BondProduct3 product1, BondProduct3 product2) {
        return product1.getBondName().compareTo(product2.getBondName());
    }

    /**
     * YTM values are parsed from the first price entry of each product. A missing entry, or text
     * that is not numeric, throws during the sort.
     */
    private static int compareByYtm(BondProduct3 product1, BondProduct3 product2) {
        return Double.compare(Double.parseDouble(product1.getBuyOfferModel().getPrice().get(0).getYtm()), Double.parseDouble(product2.getBuyOfferModel().getPrice().get(0).getYtm()));
    }

    private static int compareByYtmDescending(BondProduct3 product1, BondProduct3 product2) {
        return Double.compare(Double.parseDouble(product1.getBuyOfferModel().getPrice().get(0).getYtm()), Double.parseDouble(product2.getBuyOfferModel().getPrice().get(0).getYtm()));
    }

    private static int compareByCouponRate(BondProduct3 product1, BondProduct3 product2) {
        return Double.compare(Double.parseDouble(product1.getBondPercent()), Double.parseDouble(product2.getBondPercent()));
    }

    /**
     * Matches when the bond name contains the query, comparing both in lower case. Filtering
     * happens only when the list is non-empty and the query is longer than 2 characters without
     * trimming. Otherwise the same list object is returned, which may be null. "ab" returns the
     * input unchanged, while "abc" keeps only names containing "abc". A query such as "  a" is
     * long enough here, but isValidSearchQuery rejects it.
     */
    public List<BondProduct3> filterByBondName(@Nullable List<BondProduct3> bondProducts, @NonNull String nameString) {
        List<BondProduct3> filterList = new ArrayList<>();
        if (!CommonUtils.collectionIsEmpty(bondProducts) && StringUtils4.isNotEmpty(nameString) && nameString.length() > 2) {
            for (BondProduct3 bondProduct : bondProducts) {
                if (bondProduct.getBondName().toLowerCase().contains(nameString.toLowerCase())) {
                    filterList.add(bondProduct);
                }
            }
            return filterList;
        }
        return bondProducts;
    }

    /**
     * A null or empty list is returned as is. CurrencyType.valueOf throws for an unknown name, and
     * every constant other than TYPE_USD and TYPE_IDR returns the input list unfiltered.
     */
    public List<BondProduct3> filterByType(@Nullable List<BondProduct3> bondProducts, @NonNull String type) {
        if (CollectionUtils.isEmpty(bondProducts)) {
            return bondProducts;
        }
        switch (CurrencyType.valueOf(type)) {
            case TYPE_USD:
                return filterByCurrency(bondProducts, "USD");
            case TYPE_IDR:
                return filterByCurrency(bondProducts, "IDR");
            default:
                return bondProducts;
        }
    }

    /**
     * The length is checked after trimming, so " ab " gives "ab" of length 2 and is rejected,
     * while "abc" is accepted.
     */
    public boolean isValidSearchQuery(String query) {
        return StringUtils4.isNotEmpty(query) && query.trim().length() >= 3;
    }

    /**
     * Returns null when offersResponse is null. Otherwise it stores the offer list and the
     * normalized accounts in sessionStorage and copies the status code of the accounts response,
     * not the offers response. accountsResponse must be non-null whenever offersResponse is,
     * because its status code is read.
     */
    public BondsDataResponse buildOfferResult(InvestmentAccountResponse accountsResponse, RetrieveBuyOfferListResponse offersResponse) {
        BondsDataResponse combinedResponse = null;
        if (offersResponse != null) {
            this.sessionStorage.put("BondsBuyOfferDetails", offersResponse.getBuyOfferList());
            combinedResponse = new BondsDataResponse(offersResponse, accountsResponse);
            PortfolioMapper.normalizeAccountResponse(accountsResponse);
            this.sessionStorage.put("RetrieveInvestmentAccounts", accountsResponse);
            combinedResponse.setStatusCode(accountsResponse.getStatusCode());
        }
        return combinedResponse;
    }

    public void loadBondsData() {
        BondsBuyOfferDetailsRequest buyOfferDetailsRequest = new BondsBuyOfferDetailsRequest();
        buyOfferDetailsRequest.setBondCode("");
        // Prepared before the request so that onErrorReturn can substitute it. A failed offer call
        // then yields status "200" with no offers instead of ending the zip.
        RetrieveBuyOfferListResponse buyOfferDetailsResponse = new RetrieveBuyOfferListResponse();
        buyOfferDetailsResponse.setStatusCode("200");
        buyOfferDetailsResponse.setBuyOfferList(new ArrayList<>());
        // zip emits only once all three sources have emitted, and an error from the bonds or
        // account source goes to errorHandler, because only the offer source has a fallback.
        Observable<RetrieveBondsCompositeResponse> bondsObservable = this.apiService.getBondsComposite(new RetrieveBondsMasterRequest(), BondUtils.getAppVersion());
        // The version header is "2.1.0" when the pricing quota flag is on and "2.0.0" otherwise.
        Observable<RetrieveBuyOfferListResponse> buyObservable = this.apiService.getBuyOfferList(buyOfferDetailsRequest, ApiHeaders.headersWithVersion(DigibankUtils.isPricingQuotaEnabled() ? "2.1.0" : "2.0.0")).onErrorReturn(throwable -> fallbackBuyOffersForBonds(buyOfferDetailsResponse, throwable));
        // With the partner investment-ID flag on, accounts come from getInvestmentAccount,
        // converted with BUFFER backpressure. Otherwise they come from retrieveInvestmentAccounts
        // using retrieveAccountsRequest.
        Flowable<InvestmentAccountResponse> accountFlowable = DigibankUtils.isPartnerInvIdFilterationEnabled() ? this.apiService.getInvestmentAccount(ApiHeaders.versionHeaders()).toFlowable(io.reactivex.BackpressureStrategy.BUFFER) : this.apiService.retrieveInvestmentAccounts(this.retrieveAccountsRequest);
        addDisposable(Observable.zip(bondsObservable, buyObservable, accountFlowable.toObservable(), (bondsResponse, offersResponse, accountsResponse) -> combineBondsResponses(bondsResponse, offersResponse, accountsResponse)).subscribe(new ApiResponseHandler<BondsDataResponse>(true, buyOfferDetailsRequest, BondsDataResponse.class, getView()) {
            @Override
            @SuppressLint({"CheckResult"})
            public void process(@NonNull BondsDataResponse response) {
                InvestmentListPresenter.this.getView().onBondsLoaded();
            }
        }, this.errorHandler));
    }

    /**
     * Each fallback ignores the throwable and returns the default object that its loader prepared.
     */
    private static RetrieveBuyOfferListResponse fallbackBuyOffersForBonds(RetrieveBuyOfferListResponse buyOfferDetailsResponse, Throwable throwable) throws Exception {
        return buyOfferDetailsResponse;
    }

    private static RetrieveBuyOfferListResponse fallbackBuyOffersForAccounts(RetrieveBuyOfferListResponse buyOfferDetailsResponse, Throwable throwable) throws Exception {
        return buyOfferDetailsResponse;
    }

    private static RetrieveBuyOfferListResponse fallbackBuyOffers(RetrieveBuyOfferListResponse buyOfferDetailsResponse, Throwable throwable) throws Exception {
        return buyOfferDetailsResponse;
    }

    private static InvestmentAccountResponse fallbackInvestmentAccount(InvestmentAccountResponse investmentAccountResponse, Throwable throwable) throws Exception {
        return investmentAccountResponse;
    }

    /**
     * Writes the bonds master, offer list, exchange rates with their as-of date, and the customer
     * risk score into sessionStorage. Accounts are normalized and stored only when non-null. The
     * returned response carries only the status code of the bonds response.
     */
    private BondsDataResponse combineBondsResponses(RetrieveBondsCompositeResponse bondsResponse, RetrieveBuyOfferListResponse buyOfferDetailsResponse, InvestmentAccountResponse investmentAccountResponse) {
        this.sessionStorage.put("retrieveListofBondsMaster", bondsResponse);
        this.sessionStorage.put("BondsBuyOfferDetails", buyOfferDetailsResponse.getBuyOfferList());
        this.sessionStorage.put("EXCHANGE_RATES", bondsResponse.getExchgRates());
        this.sessionStorage.put("EXCHANGE_RATE_DATE", bondsResponse.getExchgRtAsofDate());
        FnaFlagHelper.INSTANCE.saveRiskScore(this.sessionStorage, null, bondsResponse.getCustRiskScore());
        BondsDataResponse response = new BondsDataResponse();
        if (investmentAccountResponse != null) {
            PortfolioMapper.normalizeAccountResponse(investmentAccountResponse);
            this.sessionStorage.put("RetrieveInvestmentAccounts", investmentAccountResponse);
        }
        response.setStatusCode(bondsResponse.getStatusCode());
        return response;
    }

    /**
     * Combines offers and accounts pairwise through zipWith, and combineOffers builds the result.
     * A failed account call falls back to a response with status "404" only on the
     * retrieveInvestmentAccounts branch, because onErrorReturn is attached only to the second
     * operand of the conditional. That status is copied into the combined result by
     * buildOfferResult.
     */
    public void loadBondsWithAccounts() {
        BondsBuyOfferDetailsRequest buyOfferDetailsRequest = new BondsBuyOfferDetailsRequest();
        buyOfferDetailsRequest.setBondCode("");
        RetrieveBuyOfferListResponse buyOfferDetailsResponse = new RetrieveBuyOfferListResponse();
        buyOfferDetailsResponse.setStatusCode("200");
        buyOfferDetailsResponse.setBuyOfferList(new ArrayList<>());
        InvestmentAccountResponse investmentAccountResponse = new InvestmentAccountResponse();
        investmentAccountResponse.setStatusCode("404");
        Flowable<RetrieveBuyOfferListResponse> bondsOfferListObservable = this.apiService.getBuyOfferList(buyOfferDetailsRequest, ApiHeaders.headersWithVersion(DigibankUtils.isPricingQuotaEnabled() ? "2.1.0" : "2.0.0")).toFlowable(io.reactivex.BackpressureStrategy.BUFFER).onErrorReturn(throwable -> fallbackBuyOffersForAccounts(buyOfferDetailsResponse, throwable));
        Flowable<InvestmentAccountResponse> investmentAccountFlowable = DigibankUtils.isPartnerInvIdFilterationEnabled() ? this.apiService.getInvestmentAccount(ApiHeaders.versionHeaders()).toFlowable(io.reactivex.BackpressureStrategy.BUFFER) : this.apiService.retrieveInvestmentAccounts(this.retrieveAccountsRequest).onErrorReturn(throwable -> fallbackInvestmentAccount(investmentAccountResponse, throwable));
        addDisposable(bondsOfferListObservable.zipWith(investmentAccountFlowable, (offersResponse, accountsResponse) -> combineOffers(offersResponse, accountsResponse)).subscribe(new ApiResponseHandler<BondsDataResponse>(true, buyOfferDetailsRequest, BondsDataResponse.class, getView()) {
            @Override
            public void process(@NonNull BondsDataResponse response) {
                InvestmentListPresenter.this.getView().onBondsLoaded();
            }
        }, this::handleBondsError));
    }

    /**
     * Uses only the offer list, always with version header "2.1.0". On success it stores the list
     * under "BondsBuyOfferDetails" before calling onBondsLoaded.
     */
    public void loadBuyOffers() {
        BondsBuyOfferDetailsRequest buyOfferDetailsRequest = new BondsBuyOfferDetailsRequest();
        buyOfferDetailsRequest.setBondCode("");
        RetrieveBuyOfferListResponse buyOfferDetailsResponse = new RetrieveBuyOfferListResponse();
        buyOfferDetailsResponse.setStatusCode("200");
        buyOfferDetailsResponse.setBuyOfferList(new ArrayList<>());
        addDisposable(this.apiService.getBuyOfferList(buyOfferDetailsRequest, ApiHeaders.headersWithVersion("2.1.0")).onErrorReturn(throwable -> fallbackBuyOffers(buyOfferDetailsResponse, throwable)).subscribe(new ApiResponseHandler<RetrieveBuyOfferListResponse>(true, buyOfferDetailsRequest, RetrieveBuyOfferListResponse.class, getView()) {
            @Override
            public void process(@NonNull RetrieveBuyOfferListResponse response) throws Exception {
                InvestmentListPresenter.this.sessionStorage.put("BondsBuyOfferDetails", response.getBuyOfferList());
                InvestmentListPresenter.this.getView().onBondsLoaded();
            }
        }, this::handleBondsListError));
    }

    private BondsDataResponse combineOffers(RetrieveBuyOfferListResponse offersResponse, InvestmentAccountResponse accountsResponse) throws Exception {
        return buildOfferResult(accountsResponse, offersResponse);
    }

    /**
     * On failure the view still gets onBondsLoaded, and nothing is written to sessionStorage.
     */
    private void handleBondsError(Throwable throwable) throws Exception {
        getView().onBondsLoaded();
    }

    private void handleBondsListError(Throwable throwable) throws Exception {
        getView().onBondsLoaded();
    }
}
