/*
 * Loads a credit card account's detail data by chaining network calls, caching each response in
 * the inherited session storage and then handing it to the view. loadCreditCardDetails turns the
 * account's cards into pagination requests and fetches the first. handlePaginatedResponse then
 * picks the next step: show a cash line result at once, load limits or account details for a last
 * card, or zip the next card's pagination with account details. When the remote flag
 * enable_ul_combined_credit_limit is on, the combined limit is zipped in as well.
 * buildCardDetailsResult merges zipped responses into one status, and every error consumer hides
 * progress and shows an error response.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.CombinedLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.RetrieveCardAccountDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLDetailsPaginationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CreditCardPresenter extends BasePresenter<CardActionListener> {

    @Inject
    public CreditCardPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    /**
     * Zip combiner for the account-and-limit path; the null pagination makes isPaginationFailed
     * return false, so the status comes from the limit check or the account details.
     */
    private CardDetailsResult combineAccountAndLimit(RetrieveCardAccountDetailsResponse accountDetailsResponse, CombinedLimitResponse cardLimitResponse) {
        return buildCardDetailsResult(null, accountDetailsResponse, cardLimitResponse);
    }

    /**
     * Zip combiner for the path without a combined limit; the null limit is read by
     * isCombinedLimitFailed only when the remote flag is on, and handlePaginatedResponse picks
     * this path when that flag reads off.
     */
    private CardDetailsResult combinePaginationAndAccount(CCLDetailsPaginationResponse paginationResponse, RetrieveCardAccountDetailsResponse accountDetailsResponse) {
        return buildCardDetailsResult(paginationResponse, accountDetailsResponse, null);
    }

    /**
     * Checks run in priority order and only the first failure's code is copied: failed pagination
     * sets its statusCode, else a failed combined limit sets responseCode to its HTTP code as
     * text, else the account details' statusCode and opstatus are used. accountDetailsResponse
     * must be non-null for that last branch; e.g. valid pagination plus a limit failing with HTTP
     * 500 gives responseCode "500" without copying the account's statusCode.
     */
    public CardDetailsResult buildCardDetailsResult(CCLDetailsPaginationResponse paginationResponse, RetrieveCardAccountDetailsResponse accountDetailsResponse, CombinedLimitResponse cardLimitResponse) {
        CardDetailsResult result = new CardDetailsResult(accountDetailsResponse, paginationResponse, cardLimitResponse);
        if (isPaginationFailed(paginationResponse)) {
            result.setStatusCode(paginationResponse.statusCode);
        } else if (isCombinedLimitFailed(cardLimitResponse)) {
            result.setResponseCode(String.valueOf(cardLimitResponse.getHttpCode()));
        } else {
            result.setStatusCode(accountDetailsResponse.statusCode);
            result.setOpstatus(accountDetailsResponse.opstatus);
        }
        return result;
    }

    /**
     * The id goes in as the account id of an AccountIdRequest, serialized to a JSON string for the
     * request body.
     */
    private CardAccountDetailsRequest buildAccountDetailsRequest(String cardId) {
        CardAccountDetailsRequest request = new CardAccountDetailsRequest();
        AccountIdRequest idRequest = new AccountIdRequest();
        idRequest.setAccountId(cardId);
        request.setCardAccountDetailsRequestBody(gson.toJson(idRequest));
        return request;
    }

    /**
     * Takes the partner customer id of the first party identifier whose partner name matches the
     * fixed name ignoring case; with no login or no match the request goes out with no partner id
     * set.
     */
    private PartnerRequest buildPartnerIdentifier() {
        PartnerRequest request = new PartnerRequest();
        LoginResponse login = getLoginResponse();
        if (login != null && !login.getPartyIdentifiersList().isEmpty()) {
            for (LoginResponse.PartyIdentifiersList partner : login.getPartyIdentifiersList()) {
                if ("Vplus".equalsIgnoreCase(partner.getPartnerName())) {
                    request.setPartnerCustomerId(partner.getPartnerCustId());
                    break;
                }
            }
        }
        return request;
    }

    /**
     * A cash line gives one CL request for cardId alone; otherwise each display-filtered card
     * whose account id equals accountId becomes a request, VC with ccCardID set to its own id when
     * its product subtype is "2", else PC with ccCardID unset. The non-cash path needs
     * retrievePartyProductsLite in session storage, as it is read without a null check; no
     * matching card gives an empty list.
     */
    private List<CCLDetailsPaginationRequest> loadCardsForAccount(String accountId, String cardId, boolean isCashLine) {
        List<CCLDetailsPaginationRequest> cards = new ArrayList<>();
        if (isCashLine) {
            CCLDetailsPaginationRequest card = new CCLDetailsPaginationRequest();
            card.setCardId(cardId);
            card.setIsCashLineCard("true");
            card.setCardType(CardType.CL);
            cards.add(card);
        } else {
            RetrievePartyProductsLiteResponse partyResponse = (RetrievePartyProductsLiteResponse) sessionStorage.get("retrievePartyProductsLite");
            for (RetrievePartyProductsLiteResponse.CreditCardDetl card : filterCreditCardsForDisplay(partyResponse.getCreditCardDetls())) {
                if (accountId.equals(card.getCardAcctId())) {
                    CCLDetailsPaginationRequest info = new CCLDetailsPaginationRequest();
                    info.setCardId(card.getCrCardID());
                    info.setIsCashLineCard("false");
                    if ("2".equalsIgnoreCase(card.getProductSubType())) {
                        info.setCcCardID(card.getCrCardID());
                        info.setCardType(CardType.VC);
                    } else {
                        info.setCardType(CardType.PC);
                    }
                    cards.add(info);
                }
            }
        }
        return cards;
    }

    /**
     * Boolean.parseBoolean is true only for the text "true" in any case, so a missing or other
     * flag value means the limit never counts as failed and response is not read.
     */
    private boolean isCombinedLimitFailed(CombinedLimitResponse response) {
        if (Boolean.parseBoolean(RemoteConfig.getInstance().getValues().get("enable_ul_combined_credit_limit"))) {
            return !response.isHttpCodeSuccess();
        }
        return false;
    }

    /**
     * A null response, as on the account-and-limit path, is never a failure; otherwise a status
     * code in the failure codes or an invalid response is.
     */
    private boolean isPaginationFailed(CCLDetailsPaginationResponse response) {
        if (response == null) {
            return false;
        }
        if (DigibankUtils.containsString(response.getStatusCode(), StatusCodes.failureCodes) || !response.isValid()) {
            return true;
        }
        return false;
    }

    /**
     * True for any of the four response types this presenter hands to the view.
     */
    public boolean isResponseType(Object response) {
        return response instanceof CCLDetailsPaginationResponse
                || response instanceof RetrieveCardAccountDetailsResponse
                || response instanceof CardDetailsResult
                || response instanceof CombinedLimitResponse;
    }

    /**
     * On success the next card is taken by removing index 0 from remainingCards, so the shared
     * list shrinks, and an empty list passes null to end the chain. Only this one further card is
     * handed on, because the zipped fetches that follow publish results instead of calling back
     * here.
     */
    private void fetchPaginatedCardDetails(CCLDetailsPaginationRequest primaryCard, List<CCLDetailsPaginationRequest> remainingCards) {
        addDisposable(apiService.getCclDetailsPagination(primaryCard)
                .subscribe(new ApiResponseHandler<CCLDetailsPaginationResponse>(primaryCard, CCLDetailsPaginationResponse.class, getView()) {
                    @Override
                    public void process(@NonNull CCLDetailsPaginationResponse response) {
                        handlePaginatedResponse(
                                primaryCard.getCardType(),
                                primaryCard.getCcCardID(),
                                remainingCards.isEmpty() ? null : remainingCards.remove(0),
                                response);
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable e) {
                        showProgressError();
                    }
                })
        );
    }

    /**
     * Both calls run through their setAwsData step in doOnNext before zip pairs them; the merged
     * result is delivered on the main thread, and a failure of either call reaches the error
     * consumer. cardType is null when publishing, so no pagination is stored here, as
     * handlePaginatedResponse already saved it.
     */
    private void fetchCombinedLimitDetails(String accountId) {
        CardAccountDetailsRequest accountRequest = buildAccountDetailsRequest(accountId);
        Observable<RetrieveCardAccountDetailsResponse> observable1 = apiService.getCardAccountDetails(accountRequest)
                .doOnNext(response -> cacheAccountAwsDataAlt(response));
        Observable<CombinedLimitResponse> observable2 = apiService.getCombinedLimit(buildPartnerIdentifier(), ApiHeaders.dbidHeaders())
                .doOnNext(response -> cacheLimitAwsDataAlt(response));

        addDisposable(Observable.zip(observable1, observable2, (accountResp, limitResp) -> combineAccountAndLimit(accountResp, limitResp))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseHandler<CardDetailsResult>(accountRequest, CardDetailsResult.class, getView()) {
                    @Override
                    public void process(@NonNull CardDetailsResult response) {
                        publishCardDetails(response, null);
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable e) {
                        showProgressError();
                    }
                })
        );
    }

    /**
     * Zips the next card's pagination with account details for cardId and publishes under the next
     * card's type, which picks the session key for the pagination part.
     */
    private void fetchCardDetailsFull(CCLDetailsPaginationRequest primaryCard, String cardId) {
        CardAccountDetailsRequest accountRequest = buildAccountDetailsRequest(cardId);
        Observable<CCLDetailsPaginationResponse> observable1 = apiService.getCclDetailsPagination(primaryCard)
                .doOnNext(response -> cachePaginationAwsData(response));
        Observable<RetrieveCardAccountDetailsResponse> observable2 = apiService.getCardAccountDetails(accountRequest)
                .doOnNext(response -> cacheAccountAwsData(response));

        addDisposable(Observable.zip(observable1, observable2,
                (paginationResp, accountResp) -> combinePaginationAndAccount(paginationResp, accountResp))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseHandler<CardDetailsResult>(primaryCard, CardDetailsResult.class, getView()) {
                    @Override
                    public void process(@NonNull CardDetailsResult response) {
                        publishCardDetails(response, primaryCard.getCardType());
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable e) {
                        showProgressError();
                    }
                })
        );
    }

    /**
     * Like fetchCardDetailsFull with the combined limit as a third zipped call, so
     * buildCardDetailsResult sees all three and can report a limit failure when pagination did not
     * fail.
     */
    private void fetchCardDetailsWithPartner(CCLDetailsPaginationRequest primaryCard, String cardId) {
        CardAccountDetailsRequest accountRequest = buildAccountDetailsRequest(cardId);
        Observable<CCLDetailsPaginationResponse> observable1 = apiService.getCclDetailsPagination(primaryCard)
                .doOnNext(response -> cachePaginationAwsDataRetry(response));
        Observable<RetrieveCardAccountDetailsResponse> observable2 = apiService.getCardAccountDetails(accountRequest)
                .doOnNext(response -> cacheAccountAwsDataRetry(response));
        Observable<CombinedLimitResponse> observable3 = apiService.getCombinedLimit(buildPartnerIdentifier(), ApiHeaders.dbidHeaders())
                .doOnNext(response -> cacheLimitAwsData(response));

        addDisposable(Observable.zip(observable1, observable2, observable3,
                (paginationResp, accountResp, limitResp) -> buildCardDetailsResult(paginationResp, accountResp, limitResp))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseHandler<CardDetailsResult>(primaryCard, CardDetailsResult.class, getView()) {
                    @Override
                    public void process(@NonNull CardDetailsResult response) {
                        publishCardDetails(response, primaryCard.getCardType());
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable e) {
                        showProgressError();
                    }
                })
        );
    }

    /**
     * For VC, accountId is the card's ccCardID: with the flag on, account details and combined
     * limit are zipped, otherwise account details alone are fetched with isMax true. Other types
     * ignore accountId, which is null for PC requests, and load only combined limits.
     */
    private void fetchLimitsForCard(CardType cardType, String accountId) {
        if (cardType == CardType.VC) {
            if (Boolean.parseBoolean(RemoteConfig.getInstance().getValues().get("enable_ul_combined_credit_limit"))) {
                fetchCombinedLimitDetails(accountId);
            } else {
                fetchCardAccountDetails(accountId, true);
            }
        } else {
            fetchCombinedLimits();
        }
    }

    /**
     * These setAwsData wrappers make the same call; each runs inside doOnNext, whose consumer may
     * throw, so a thrown exception becomes an error on the zipped stream.
     */
    private void cachePaginationAwsData(CCLDetailsPaginationResponse response) throws Exception {
        ApiResponseHandler.setAwsData(response, getView());
    }

    private void cacheAccountAwsData(RetrieveCardAccountDetailsResponse response) throws Exception {
        ApiResponseHandler.setAwsData(response, getView());
    }

    private void cachePaginationAwsDataRetry(CCLDetailsPaginationResponse response) throws Exception {
        ApiResponseHandler.setAwsData(response, getView());
    }

    private void cacheAccountAwsDataRetry(RetrieveCardAccountDetailsResponse response) throws Exception {
        ApiResponseHandler.setAwsData(response, getView());
    }

    private void cacheLimitAwsData(CombinedLimitResponse response) throws Exception {
        ApiResponseHandler.setAwsData(response, getView());
    }

    private void cacheAccountAwsDataAlt(RetrieveCardAccountDetailsResponse response) throws Exception {
        ApiResponseHandler.setAwsData(response, getView());
    }

    private void cacheLimitAwsDataAlt(CombinedLimitResponse response) throws Exception {
        ApiResponseHandler.setAwsData(response, getView());
    }

    /**
     * Shared error path for the card detail chain: hide the spinner, then show an error built from
     * an empty CardDetailsResult.
     */
    private void showProgressError() {
        getView().hideProgress();
        getView().showErrorResponse(new CardDetailsResult());
    }

    /**
     * Returns the first display-filtered card on the same account whose id differs from cardId,
     * e.g. the other card of a two-card account; null when none matches or no party products are
     * in session.
     */
    public RetrievePartyProductsLiteResponse.CreditCardDetl findOtherCreditCard(String accountId, String cardId) {
        RetrievePartyProductsLiteResponse partyResponse = (RetrievePartyProductsLiteResponse) sessionStorage.get("retrievePartyProductsLite");
        if (partyResponse != null) {
            for (RetrievePartyProductsLiteResponse.CreditCardDetl card : filterCreditCardsForDisplay(partyResponse.getCreditCardDetls())) {
                if (accountId.equals(card.getCardAcctId()) && !cardId.equals(card.getCrCardID())) {
                    return card;
                }
            }
        }
        return null;
    }

    /**
     * Caches the combined limits under lending/cards/combined-limits before showing them.
     */
    public void fetchCombinedLimits() {
        PartnerRequest partnerRequest = buildPartnerIdentifier();
        addDisposable(apiService.getCombinedLimit(partnerRequest, ApiHeaders.dbidHeaders())
                .subscribe(new ApiResponseHandler<CombinedLimitResponse>(partnerRequest, CombinedLimitResponse.class, getView()) {
                    @Override
                    public void process(@NonNull CombinedLimitResponse response) {
                        CreditCardPresenter.this.sessionStorage.put("lending/cards/combined-limits", response);
                        CreditCardPresenter.this.getView().showResponse(response);
                    }

                    @Override
                    public void accept(CombinedLimitResponse response) {
                        if (!response.isHttpCodeSuccess()) {
                            CreditCardPresenter.this.getView().hideProgress();
                            CreditCardPresenter.this.getView().showErrorResponse(new CombinedLimitResponse());
                        } else {
                            super.accept(response);
                        }
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable e) {
                        CreditCardPresenter.this.getView().hideProgress();
                        CreditCardPresenter.this.getView().showErrorResponse(new CombinedLimitResponse());
                    }
                })
        );
    }

    /**
     * Caches account details under retrieveCardAccountDetails; isMax is passed to
     * ApiResponseHandler unchanged.
     */
    public void fetchCardAccountDetails(String cardId, boolean isMax) {
        CardAccountDetailsRequest accountRequest = buildAccountDetailsRequest(cardId);
        addDisposable(apiService.getCardAccountDetails(accountRequest)
                .subscribe(new ApiResponseHandler<RetrieveCardAccountDetailsResponse>(isMax, accountRequest, RetrieveCardAccountDetailsResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RetrieveCardAccountDetailsResponse response) {
                        CreditCardPresenter.this.sessionStorage.put("retrieveCardAccountDetails", response);
                        CreditCardPresenter.this.getView().showResponse(response);
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable e) {
                        CreditCardPresenter.this.getView().hideProgress();
                        CreditCardPresenter.this.getView().showErrorResponse(new RetrieveCardAccountDetailsResponse());
                    }
                })
        );
    }

    /**
     * Pagination is cached only when present and cardType is given, keyed VC versus any other
     * type; the account details and combined limit keys are overwritten on every call with
     * whatever the result holds, then isValid chooses showResponse or showErrorResponse.
     */
    public void publishCardDetails(CardDetailsResult response, CardType cardType) {
        if (response.getCclDetailsPaginationResponse() != null) {
            if (cardType != null) {
                String key = cardType == CardType.VC
                        ? "retrieveCreditCardDetailsPaginationVirtual"
                        : "retrieveCreditCardDetailsPagination";
                sessionStorage.put(key, response.getCclDetailsPaginationResponse());
            }
        }
        sessionStorage.put("retrieveCardAccountDetails", response.getAccountDetailsResponse());
        sessionStorage.put("lending/cards/combined-limits", response.getCombinedLimitResponse());
        if (response.isValid()) {
            getView().showResponse(response);
        } else {
            getView().showErrorResponse(response);
        }
    }

    /**
     * Stores the response under the virtual key for VC and the plain key otherwise, then branches:
     * CL is shown at once, a last card loads limits, a further card is zipped with account
     * details. The account-details id is always the VC card's ccCardID: cards [VC "A", PC "B"]
     * give cardId "A", while [PC "B", VC "A"] give cardId null and use nextCard's ccCardID "A".
     */
    private void handlePaginatedResponse(CardType cardType, String cardId, CCLDetailsPaginationRequest nextCard, CCLDetailsPaginationResponse response) {
        String key = cardType == CardType.VC
                ? "retrieveCreditCardDetailsPaginationVirtual"
                : "retrieveCreditCardDetailsPagination";
        sessionStorage.put(key, response);
        if (cardType == CardType.CL) {
            getView().showResponse(response);
        } else if (nextCard == null) {
            fetchLimitsForCard(cardType, cardId);
        } else {
            if (Boolean.parseBoolean(RemoteConfig.getInstance().getValues().get("enable_ul_combined_credit_limit"))) {
                fetchCardDetailsWithPartner(nextCard, cardType == CardType.VC
                        ? cardId
                        : nextCard.getCcCardID());
            } else {
                fetchCardDetailsFull(nextCard, cardType == CardType.VC
                        ? cardId
                        : nextCard.getCcCardID());
            }
        }
    }

    /**
     * Both pagination keys are cleared first so neither holds an earlier load's data while this
     * chain runs; an empty card list starts no request and leaves the view untouched.
     */
    public void loadCreditCardDetails(String accountId, String cardId, boolean isCashLine) {
        sessionStorage.remove("retrieveCreditCardDetailsPaginationVirtual");
        sessionStorage.remove("retrieveCreditCardDetailsPagination");
        List<CCLDetailsPaginationRequest> cards = loadCardsForAccount(accountId, cardId, isCashLine);
        if (!CollectionUtils.isEmpty(cards)) {
            fetchPaginatedCardDetails(cards.remove(0), cards);
        }
    }

    /**
     * Static package-visible entry points that forward to the private handlers.
     */
    static void notifyRequestFailed(CreditCardPresenter presenter) {
        presenter.showProgressError();
    }

    static void notifyPaginationLoaded(CreditCardPresenter presenter, CardType cardType, String cardId,
            CCLDetailsPaginationRequest nextCard, CCLDetailsPaginationResponse response) {
        presenter.handlePaginatedResponse(cardType, cardId, nextCard, response);
    }
}
