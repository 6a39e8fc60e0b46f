/*
 * Loads the customer's card list and product data from the API, filters both, keeps them in
 * sessionStore, and then picks a result code for the view's onCardDetailsResult. loadCards fetches
 * the card list, filters it and stores it under "retrieveCardListComposite", then calls
 * loadProducts. loadProducts filters credit cards, syncs block codes, stores the products under
 * "retrievePartyProductsLite" and caches image keys in preferences. handleCardAction reads both
 * stored responses back and routes by action code, through a chain of checks in which the first
 * check that reports ends the work. It reports code 0 if either response is missing.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CardBlockCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

public class CardActivationPresenter extends BasePresenter<CardDetailsListener> {

    /**
     * Dagger supplies the ApiClient bound under the name "api" and hands it to BasePresenter.
     */
    @Inject
    public CardActivationPresenter(@Named("api") ApiClient appApiClient) {
        super(appApiClient);
    }

    /**
     * The final fallback, reached only when no earlier check reported. It reports 7 only when the
     * card detail and block-code response both exist, CardRules.isBlockableSecondary passes, and
     * getCcClViewAccountDetails is "0"; any other case reports 0.
     */
    private void showCardStatus(CardListCompositeResponse.CardDetl cardDetl, CardBlockCodeResponse blockCodeResponse,
                                RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl, RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetl) {
        // Callers pass exactly one of the two detail objects, so a null credit-card detail marks a
        // cash-line card. Each handler below derives the flag the same way.
        boolean isCashLineCard = creditCardDetl == null;
        if (cardDetl != null && blockCodeResponse != null && CardRules.isBlockableSecondary(blockCodeResponse, cardDetl) && blockCodeResponse.getCcClViewAccountDetails() != null && blockCodeResponse.getCcClViewAccountDetails().equals("0")) {
            getView().onCardDetailsResult(isCashLineCard, 7, creditCardDetl, cashLineCardDetl);
        } else {
            getView().onCardDetailsResult(isCashLineCard, 0, creditCardDetl, cashLineCardDetl);
        }
    }

    private boolean handleBlockedCard(CardListCompositeResponse.CardDetl cardDetl, CardBlockCodeResponse blockCodeResponse,
                                      RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl, RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetl) {
        boolean isCashLineCard = creditCardDetl == null;
        // && binds tighter than ||. The test is: both dashboard and status are present and one of
        // them matches, or the card's last action status counts as zero. blockCodeResponse may
        // be null, and then only the second test applies.
        if (blockCodeResponse != null && blockCodeResponse.getDashboard() != null && blockCodeResponse.getCardAcctStatus() != null && (blockCodeResponse.getDashboard().equals("1") || blockCodeResponse.getCardAcctStatus().equals("8"))
                || cardDetl != null && !CardRules.isNotZeroStatus(cardDetl.getLastCardActionStatus())) {
            getView().onCardDetailsResult(isCashLineCard, 0, creditCardDetl, cashLineCardDetl);
            // Returning true tells the caller that a result was sent and that it must stop before
            // the later checks report a second time.
            return true;
        }
        return false;
    }

    /**
     * Has two checks. The first needs both the card detail and the block-code response, and
     * reports 3 when getCcClCardActivation is "0", or 0 otherwise. The second needs only the card
     * detail, and reports 5 when CardRules.isAllowedToUnblock passes. It returns false, and sends
     * nothing, when neither check applies.
     */
    private boolean handleCardUsageStatus(CardListCompositeResponse.CardDetl cardDetl, CardBlockCodeResponse blockCodeResponse,
                                          RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl, RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetl) {
        boolean isCashLineCard = creditCardDetl == null;
        if (cardDetl != null && blockCodeResponse != null && CardRules.isCardBlockable(blockCodeResponse.getCardAcctStatus(), cardDetl.getCardFirstUsage(), cardDetl.getLastCardActionStatus(), cardDetl.getCardPriorUsage())) {
            if (blockCodeResponse.getCcClCardActivation() != null && blockCodeResponse.getCcClCardActivation().equals("0")) {
                getView().onCardDetailsResult(isCashLineCard, 3, creditCardDetl, cashLineCardDetl);
            } else {
                getView().onCardDetailsResult(isCashLineCard, 0, creditCardDetl, cashLineCardDetl);
            }
            return true;
        } else if (cardDetl != null && CardRules.isAllowedToUnblock(cardDetl.getCardFirstUsage(), cardDetl.getLastCardActionStatus(), cardDetl.getCardPriorUsage(), cardDetl.getExpired(), cardDetl.getLastExpireDate(), cardDetl.getCardExpiryDate())) {
            getView().onCardDetailsResult(isCashLineCard, 5, creditCardDetl, cashLineCardDetl);
            return true;
        }
        return false;
    }

    /**
     * Takes the three block codes from whichever detail object is non-null, so cashLineCardDetl
     * must be present whenever creditCardDetl is null. The hasAnyBlockCodeValue test runs first,
     * so when both tests would pass the result is 4, not 2.
     */
    private boolean handleBlockCodes(RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl,
                                     RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetl) {
        boolean isCashLineCard = creditCardDetl == null;
        String autoCode = creditCardDetl != null ? creditCardDetl.getAccLevelBlockCodeAuto() : cashLineCardDetl.getAccLevelBlockCodeAuto();
        String manualCode = creditCardDetl != null ? creditCardDetl.getAccLevelBlockCodeManual() : cashLineCardDetl.getAccLevelBlockCodeManual();
        String crBlockCode = creditCardDetl != null ? creditCardDetl.getCrBlockCode() : cashLineCardDetl.getCrBlockCode();

        if (CardRules.hasAnyBlockCodeValue(autoCode, manualCode, crBlockCode)) {
            getView().onCardDetailsResult(isCashLineCard, 4, creditCardDetl, cashLineCardDetl);
            return true;
        } else if (CardRules.hasBlockCode(autoCode, manualCode, crBlockCode)) {
            getView().onCardDetailsResult(isCashLineCard, 2, creditCardDetl, cashLineCardDetl);
            return true;
        }
        return false;
    }

    /**
     * Uses a raw List so that cash-line and credit-card details can share it. In cash-line-only
     * mode only the count matters: none gives 1, and any gives 6. In mixed mode, none gives 1 and
     * more than one gives 6. Exactly one is dispatched by its type; for example, one credit card
     * and no cash-line cards goes to handleCreditCardsOnly, which filters again and calls
     * handleCreditCard.
     */
    private void handleProductsLoaded(RetrievePartyProductsLiteResponse productsResponse, boolean cashLineOnly) {
        List list = new ArrayList();

        if (cashLineOnly) {
            list.addAll(filterEligibleCashLineCards(productsResponse.getCashLineCardDetls()));

            if (list.isEmpty()) {
                getView().onCardDetailsResult(true, 1, null, null);
            } else {
                getView().onCardDetailsResult(true, 6, null, null);
            }
        } else {
            list.addAll(filterEligibleCashLineCards(productsResponse.getCashLineCardDetls()));
            list.addAll(filterCreditCardsForDisplay(productsResponse.getCreditCardDetls()));

            if (list.isEmpty()) {
                getView().onCardDetailsResult(false, 1, null, null);
            } else if (list.size() == 1) {
                if (list.get(0) instanceof RetrievePartyProductsLiteResponse.CreditCardDetl) {
                    handleCreditCardsOnly(productsResponse);
                } else {
                    handleCashLineCardsOnly(productsResponse);
                }
            } else {
                getView().onCardDetailsResult(false, 6, null, null);
            }
        }
    }

    /**
     * Returns a new list without entries whose card status is "03", and returns an empty list for
     * null or empty input. Kept entries are changed in place: their supplementary cards are
     * replaced by the filtered groups.
     */
    @VisibleForTesting
    List<CardListCompositeResponse.CardDetl> filterCardDetls(List<CardListCompositeResponse.CardDetl> cardDetls) {
        List<CardListCompositeResponse.CardDetl> list = new ArrayList();
        if (!CollectionUtils.isEmpty(cardDetls)) {
            for (CardListCompositeResponse.CardDetl cardDetl : cardDetls) {
                if (!cardDetl.getCardStatus().equals("03")) {
                    cardDetl.setSupplimentaryCards(filterUnblockedSupplementaryCardGroups(cardDetl.getSupplimentaryCards()));
                    list.add(cardDetl);
                }
            }
        }
        return list;
    }

    /**
     * Applies the same "03" status filter and in-place supplementary filtering as filterCardDetls,
     * but to the Card list.
     */
    @VisibleForTesting
    List<CardListCompositeResponse.Card> filterCards(List<CardListCompositeResponse.Card> cards) {
        List<CardListCompositeResponse.Card> list = new ArrayList();
        if (!CollectionUtils.isEmpty(cards)) {
            for (CardListCompositeResponse.Card card : cards) {
                if (!card.getCardStatus().equals("03")) {
                    card.setSupplimentaryCards(filterUnblockedSupplementaryCardGroups(card.getSupplimentaryCards()));
                    list.add(card);
                }
            }
        }
        return list;
    }

    /**
     * Drops credit cards whose status is "HT". Each kept card's supplementary list is replaced in
     * place by filterUnblockedSupplementaryCards, a different helper from the one the card-list
     * filters use.
     */
    @VisibleForTesting
    public List<RetrievePartyProductsLiteResponse.CreditCardDetl> filterCreditCards(List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCardDetls) {
        List<RetrievePartyProductsLiteResponse.CreditCardDetl> list = new ArrayList();
        if (!CollectionUtils.isEmpty(creditCardDetls)) {
            for (RetrievePartyProductsLiteResponse.CreditCardDetl detail : creditCardDetls) {
                if (!detail.getCardStatus().equals("HT")) {
                    detail.setSupplimentaryCards(filterUnblockedSupplementaryCards(detail.getSupplimentaryCards()));
                    list.add(detail);
                }
            }
        }
        return list;
    }

    /**
     * Reloads with isFirstTime true. This is the same chain as a first load: the card list, then
     * the products.
     */
    public void refreshCards() {
        loadCards(true);
    }

    /**
     * Sends the cached image-key string with the request. On success, it filters the credit cards
     * before syncing block codes and storing the response, so the session copy and the view both
     * see only the filtered list. addDisposable keeps the subscription so the presenter can
     * dispose of it.
     */
    public void loadProducts(final boolean isFirstTime) {
        AvailableFdRdRequest request = new AvailableFdRdRequest();
        // These keys were saved by cacheFdrdImages from an earlier response. Before any response
        // is cached, the string is empty.
        request.setAvailableFdRdImagesList(buildFdrdImageKeys());
        addDisposable(this.apiService.getPartyProductsLite(request)
                .subscribe(new ApiResponseHandler<RetrievePartyProductsLiteResponse>(isFirstTime, request, RetrievePartyProductsLiteResponse.class, getView()) {
            @Override
            public void process(@NonNull RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse) {
                retrievePartyProductsLiteResponse.setCreditCardDetls(CardActivationPresenter.this.filterCreditCards(retrievePartyProductsLiteResponse.getCreditCardDetls()));
                CardActivationPresenter.this.syncCreditCardBlockCodes(retrievePartyProductsLiteResponse.getCreditCardDetls());
                CardActivationPresenter.this.syncCashLineBlockCodes(retrievePartyProductsLiteResponse.getCashLineCardDetls());
                CardActivationPresenter.this.sessionStore.putData("retrievePartyProductsLite", retrievePartyProductsLiteResponse);
                CardActivationPresenter.this.cacheFdrdImages(retrievePartyProductsLiteResponse);
                CardActivationPresenter.this.getView().onPartyProductsLoaded(retrievePartyProductsLiteResponse);
            }
        }, this.errorHandler));
    }

    /**
     * Writes both preference sets only when the image list is non-null; otherwise the earlier
     * cached sets stay as they are. Copying into a HashSet drops duplicates and does not keep the
     * order.
     */
    public void cacheFdrdImages(RetrievePartyProductsLiteResponse responseAvailableAssets) {
        if (responseAvailableAssets.getFDRDImages() != null) {
            PreferenceUtils.putStringSet(this.appResources, "fdrdImages", new HashSet(responseAvailableAssets.getFDRDImages()));
            PreferenceUtils.putStringSet(this.appResources, "fdrdImageKeys", new HashSet(responseAvailableAssets.getFdrdImagesKeys()));
        }

    }

    /**
     * Has the same effect as loadProducts(true); the card list is not fetched again.
     */
    public void reloadProducts() {
        loadProducts(true);
    }

    public void loadCards(final boolean isFirstTime) {
        // The anonymous request only supplies the service ID that the base request needs.
        MBBaseRequest baseRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "retrieveCardListComposite";
            }
        };
        addDisposable(apiService.getCardListComposite(baseRequest)
                .subscribe(new ApiResponseHandler<CardListCompositeResponse>(isFirstTime, true, baseRequest, CardListCompositeResponse.class, getView()) {
            @Override
            public void process(@NonNull final CardListCompositeResponse response) {
                // Filters before storing, so later session readers never see cards with status
                // "03".
                response.setCards(filterCards(response.getCards()));
                response.setCardDetls(filterCardDetls(response.getCardDetls()));
                sessionStore.putData("retrieveCardListComposite", response);
                // Fetches products only after the card list succeeded, and passes the same
                // isFirstTime flag along. A failed card-list call therefore skips the product
                // load.
                loadProducts(isFirstTime);
            }
        }, this.errorHandler));
    }

    /**
     * Builds the string by putting "_" before each stored key. For example, keys {a, b} give
     * "_a_b", though the order follows the set's iteration. With no stored set, nothing is
     * appended.
     */
    public String buildFdrdImageKeys() {
        Set<String> fdrdImageKeys = PreferenceUtils.getStringSet(this.appResources, "fdrdImageKeys");
        StringBuilder stringBuilder = new StringBuilder();
        if (fdrdImageKeys != null) {
            for (String item : fdrdImageKeys) {
                stringBuilder.append("_").append(item);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Runs the checks in a fixed order, and the first handler that reports ends processing. The
     * card and block-code lookups may return null, and each handler accepts a null
     * blockCodeResponse.
     */
    public void handleCashLineCard(RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCard) {
        // Both lookups use the cash-line card's crCardID. Unlike handleCreditCard, this path runs
        // every check even when the card detail is missing.
        CardListCompositeResponse.CardDetl cardDetl = findCardById(cashLineCard.getCrCardID());
        CardBlockCodeResponse blockCodeResponse = findBlockCodeCardById(cashLineCard.getCrCardID());

        if (handleBlockedCard(cardDetl, blockCodeResponse, null, cashLineCard)) {
            return;
        }
        if (handleCardUsageStatus(cardDetl, blockCodeResponse, null, cashLineCard)) {
            return;
        }
        if (handleBlockCodes(null, cashLineCard)) {
            return;
        }

        // Passing null for the credit card keeps isCashLineCard true in the fallback result.
        showCardStatus(cardDetl, blockCodeResponse, null, cashLineCard);
    }

    /**
     * Clears the "AA_CARD_ACTIVATION_LOST" session entry first, so an earlier flow's value does
     * not carry into this result.
     */
    public void handleCreditCard(RetrievePartyProductsLiteResponse.CreditCardDetl creditCard) {
        sessionStore.remove("AA_CARD_ACTIVATION_LOST");
        CardListCompositeResponse.CardDetl cardDetl = findCardById(creditCard.getCrCardID());
        CardBlockCodeResponse blockCodeResponse = findBlockCodeCardById(creditCard.getCrCardID());

        if (cardDetl != null) {
            if (handleBlockedCard(cardDetl, blockCodeResponse, creditCard, null)) {
                return;
            }
            if (handleCardUsageStatus(cardDetl, blockCodeResponse, creditCard, null)) {
                return;
            }
            if (handleBlockCodes(creditCard, null)) {
                return;
            }

            showCardStatus(cardDetl, blockCodeResponse, creditCard, null);
        } else {
            // When no card-list detail matches the crCardID, it reports 0 at once and skips all
            // block and usage checks, including handleBlockCodes.
            getView().onCardDetailsResult(false, 0, creditCard, null);
        }
    }

    /**
     * Counts only the cards returned by filterCreditCardsForDisplay. Null or empty gives 1, more
     * than one gives 6, and exactly one goes through the full check chain in handleCreditCard.
     */
    public void handleCreditCardsOnly(RetrievePartyProductsLiteResponse productsResponse) {
        List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCards = filterCreditCardsForDisplay(productsResponse.getCreditCardDetls());
        if (creditCards == null || creditCards.isEmpty()) {
            getView().onCardDetailsResult(false, 1, null, null);
        } else if (creditCards.size() == 1) {
            handleCreditCard(creditCards.get(0));
        } else {
            getView().onCardDetailsResult(false, 6, null, null);
        }
    }

    /**
     * Relies on loadCards and loadProducts having stored both responses. For example, action 9
     * with two eligible cash-line cards goes to handleProductsLoaded(productsResponse, true) and
     * reports 6.
     */
    public void handleCardAction(int action) {
        sessionStore.remove("AA_CARD_ACTIVATION_LOST");
        RetrievePartyProductsLiteResponse productsResponse = (RetrievePartyProductsLiteResponse) sessionStore.getData("retrievePartyProductsLite");
        CardListCompositeResponse cardListResponse = (CardListCompositeResponse) sessionStore.getData("retrieveCardListComposite");

        if (productsResponse == null || cardListResponse == null) {
            getView().onCardDetailsResult(false, 0, null, null);
            return;
        }

        switch (action) {
            case 0:
            case 7:
            case 5:
            case 2:
            case 10:

                // When this tracker flag is on, these actions report 6 straight away and skip the
                // credit-card checks.
                if (AnalyticsTracker.isEtbInstantRewardEnabled()) {
                    getView().onCardDetailsResult(false, 6, null, null);
                } else {
                    handleCreditCardsOnly(productsResponse);
                }
                break;
            case 3:
                handleProductsLoaded(productsResponse, false);
                break;
            case 6:
            case 9:
                handleProductsLoaded(productsResponse, true);
                break;
            case 11:
            case 4:
            case 1:
                handleCashLineCardsOnly(productsResponse);
                break;
            // Unlisted action codes report 0 with no card details.
            default:
                getView().onCardDetailsResult(false, 0, null, null);
                break;
        }
    }

    /**
     * Unlike the credit-card path, it never reports 6 for several cards. It checks only the first
     * eligible cash-line card and ignores the rest.
     */
    public void handleCashLineCardsOnly(RetrievePartyProductsLiteResponse productsResponse) {
        List<RetrievePartyProductsLiteResponse.CashLineCardDetl> cashLineCards = filterEligibleCashLineCards(productsResponse.getCashLineCardDetls());
        if (cashLineCards == null || cashLineCards.isEmpty()) {
            getView().onCardDetailsResult(true, 1, null, null);
        } else {
            handleCashLineCard(cashLineCards.get(0));
        }
    }
}
