/*
 * Shared presenter logic for the banking screens. It sends requests through apiService, caches the
 * responses in sessionStore under string keys, and hands results to the view through onData or its
 * message methods. Card permissions are built by syncCreditCardBlockCodes and
 * syncCashLineBlockCodes into one shared "GBL_BLOCK_CODE_CARDS" list, and the card filters read
 * that list, so those syncs must run first or the filters drop every card. Each entry is built by
 * passing the session flag "ACCOUNT_LEVEL_PROCESSED" through the build, account-level and
 * over-limit methods, so their call order matters. Session keys come from a chain in which logout2
 * calls registerPushToken, whose success calls submitEncryptedPassPhrase, which installs a new
 * pass phrase only after the server accepts it.
 */
package com.lorsatix;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.kasistowrapper.wrapper.models.KasistoEncryptionAuthResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AsyncTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CardBlockCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsLimitsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.SetAESResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

/**
 * V is bound to LoginView, so any subclass's view offers the callbacks used here, such as onData,
 * showMessage, navigateWithBundle, getAppInitResponse and getLoginResponse.
 */
public class BasePresenter<V extends LoginView> extends ActivityHost<V> implements BasePresenterContract<V> {

    @Named("api")
    public ApiClient apiService;

    @Named("google")
    public ApiClient googleService;

    @Named("offers")
    public ApiClient offersService;

    @Named("cconboarding")
    public ApiClient cconboardingService;

    @Named("cmsOffers")
    public ApiClient cmsOffersService;

    public BasePresenter() {
    }

    public BasePresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * Leaves cmsOffersService null; the five-argument form is the one that sets it.
     */
    public BasePresenter(ApiClient apiService, ApiClient googleService, ApiClient offersService, ApiClient cconboardingService) {
        this.apiService = apiService;
        this.googleService = googleService;
        this.offersService = offersService;
        this.cconboardingService = cconboardingService;
    }

    public BasePresenter(ApiClient apiService, ApiClient googleService, ApiClient offersService, ApiClient cconboardingService, ApiClient cmsOffersService) {
        this.apiService = apiService;
        this.googleService = googleService;
        this.offersService = offersService;
        this.cconboardingService = cconboardingService;
        this.cmsOffersService = cmsOffersService;
    }

    /**
     * Built during field initialisation, which runs before any constructor body, so the view
     * passed to ApiErrorHandler is whatever getView() returns at that moment and may be null.
     * accept covers that case: with no captured view it logs and routes through acceptWithView
     * using the view current at failure time, and otherwise it uses the parent handling. Any
     * exception thrown while handling becomes a message with a fixed string-resource title and the
     * exception text, shown only when a view is attached.
     */
    public ApiErrorHandler errorHandler = new ApiErrorHandler(getView()) {
        @Override
        public void accept(Throwable throwable) {
            try {
                // Refers to the field by name, which is this same object once the field is
                // assigned; accept only runs later, so the field is set by then.
                if (errorHandler.view == null) {
                    Logger2.errorChunked("baseThrowable", "view is null and calling getView(): " + getView());
                    errorHandler.acceptWithView(getView(), throwable);
                } else {
                    super.accept(throwable);
                }
            } catch (Exception e) {
                // Reached when either path above throws, including acceptWithView itself.
                String errorTitle = appResources.getString(2131890724);

                if (getView() != null) {
                    getView().showMessage(errorTitle, e.getMessage());
                }
            }
        }
    };

    /**
     * Asks the server for a fresh key set and sends the push token with it. On success the whole
     * response is saved as JSON in preferences. When a session store exists, five key and time
     * fields are also copied into the current app-init response, which is then handed to the
     * shared manager instance and saved back under "appInitializationnew". Only after that does
     * submitEncryptedPassPhrase run with the new data public key, so the pass phrase is always
     * encrypted with the key just received.
     */
    @Override
    public void registerPushToken(String notifToken) {

        PublicKeyRequest publicKeyRequest = new PublicKeyRequest();
        publicKeyRequest.setPushToken(notifToken);

        // A new header map is built for each call, with a single flag set to "true".
        Map<String, String> newHeaders = new HashMap<>();
        newHeaders.put("isKongEnabled", "true");

        addSubscription(apiService.generateRandomPublicKey(newHeaders, publicKeyRequest)
                .subscribe(new ApiResponseHandler<GenerateRandomPublicKeyResponse>
                        (true, true, publicKeyRequest, GenerateRandomPublicKeyResponse.class, getView()) {

                    @Override
                    public void process(GenerateRandomPublicKeyResponse utilityResponse) {
                        // Saved before the session check, so the raw response is kept in
                        // preferences even when no session store exists.
                        PreferenceUtils.saveString(appResources, "getRandomNumberAndPublicKey", jsonHelper.toJson(utilityResponse));
                        if (sessionStore != null) {
                            // Updated in place: getAppInitResponse returns the view's object when
                            // the view has one, and otherwise the one cached in the session.
                            AppInitResponse appInitResponse = getAppInitResponse();
                            // The same value becomes the data public key two lines down, and it is
                            // the key the new pass phrase is encrypted with.
                            String newPublicKeyPIN = utilityResponse.getDataPublicKey();

                            appInitResponse.setDataPublicKey(utilityResponse.getDataPublicKey());
                            appInitResponse.setServerPublicKeyPIN(utilityResponse.getServerPublicKeyPIN());
                            appInitResponse.setSystemTime(utilityResponse.getSystemTime());
                            appInitResponse.setServerRandom(utilityResponse.getServerRandom());
                            appInitResponse.setServerPublicKey(utilityResponse.getServerPublicKey());
                            KasistoManager.getInstance().setAppInitResponse(appInitResponse);
                            String jsonAppInitResp = jsonHelper.toJson(appInitResponse);
                            PreferenceUtils.saveString(appResources, "appInitializationnew", jsonAppInitResp);
                            // Runs after the save, so the stored app-init response already holds
                            // the keys this exchange uses.
                            submitEncryptedPassPhrase(newPublicKeyPIN);

                        }
                    }
                }, errorHandler));
    }


    /**
     * Returns the first product whose type is exactly "SA" (case-sensitive), skipping null entries
     * and null types. It returns null when loginResponse is null or nothing matches. The product
     * list is iterated directly, so it must be non-null.
     */
    @Override
    public ProdInqResponse findSavingsProduct(LoginResponse loginResponse) {
        if (loginResponse != null) {
            for (ProdInqResponse prod : loginResponse.getProdInqRec()) {
                if (prod != null && prod.getProductType() != null && prod.getProductType().equals("SA")) {
                    return prod;
                }
            }
        }
        return null;
    }

    /**
     * Tries the party-products response first and falls back to the login response cached under
     * "digiSTLogin". A null response, or one with no "SA" product, can therefore still yield a
     * savings product from the login data. Example: products [CA, SA1, SA2] return SA1, while [CA]
     * falls through to the login list.
     */
    @Override
    public ProdInqResponse findPrimarySavingsProduct(RetrievePartyProductsLiteResponse response) {
        if (response != null) {
            for (ProdInqResponse prod : response.getProdInqRec()) {
                if (prod != null && prod.getProductType() != null && prod.getProductType().equals("SA")) {
                    return prod;
                }
            }
        }
        LoginResponse loginResponse = (LoginResponse) sessionStore.getData("digiSTLogin");
        return findSavingsProduct(loginResponse);
    }

    /**
     * Appends a block-code entry for each credit card, and for each of its supplementary cards,
     * whose ID is not already cached, then writes the combined list back under
     * "GBL_BLOCK_CODE_CARDS". Entries that already exist are kept and never rebuilt, so a card
     * whose codes have changed keeps its old flags until the list is replaced. The membership test
     * uses the list read before the loop, so an ID that appears twice in one call gets two
     * entries, and findBlockCodeCardById returns the first of them.
     */
    public void syncCreditCardBlockCodes(List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCards) {
        List<CardBlockCodeResponse> existingList = (List<CardBlockCodeResponse>) sessionStore.getData("GBL_BLOCK_CODE_CARDS");
        // A new list is written back rather than the cached one edited; when nothing is cached,
        // the result starts empty.
        List<CardBlockCodeResponse> updatedList = new ArrayList<>();
        if (existingList != null && !existingList.isEmpty()) {
            updatedList.addAll(existingList);
        }
        for (RetrievePartyProductsLiteResponse.CreditCardDetl card : creditCards) {
            if (!CardBlockCodeHelper.containsBlockCode(card.getCrCardID(), existingList)) {
                updatedList.add(buildCreditCardBlockCode(card));
            }
            // Supplementary cards always go through buildSupplementaryBlockCode, whatever kind
            // their main card is, and each is checked against its own ID.
            List<RetrievePartyProductsLiteResponse.SupplimentaryCard> supps = card.getSupplimentaryCards();
            if (supps != null && !supps.isEmpty()) {
                for (RetrievePartyProductsLiteResponse.SupplimentaryCard supp : supps) {
                    if (!CardBlockCodeHelper.containsBlockCode(supp.getCrCardID(), existingList)) {
                        updatedList.add(buildSupplementaryBlockCode(supp));
                    }
                }
            }
        }
        // Replaces the cached list object, so a reference to the old list held elsewhere does not
        // see the new entries.
        sessionStore.putData("GBL_BLOCK_CODE_CARDS", updatedList);
    }

    /**
     * Same merge as syncCreditCardBlockCodes, but for cash-line cards. It writes into the same
     * shared list, so credit-card and cash-line IDs share one lookup and each sync treats the
     * other's entries as already cached.
     */
    public void syncCashLineBlockCodes(List<RetrievePartyProductsLiteResponse.CashLineCardDetl> cashLine) {
        List<CardBlockCodeResponse> existingList = (List<CardBlockCodeResponse>) sessionStore.getData("GBL_BLOCK_CODE_CARDS");
        List<CardBlockCodeResponse> updatedList = new ArrayList<>();
        if (existingList != null && !existingList.isEmpty()) {
            updatedList.addAll(existingList);
        }
        for (RetrievePartyProductsLiteResponse.CashLineCardDetl card : cashLine) {
            if (!CardBlockCodeHelper.containsBlockCode(card.getCrCardID(), existingList)) {
                updatedList.add(buildCashLineBlockCode(card));
            }
            List<RetrievePartyProductsLiteResponse.SupplimentaryCard> supps = card.getSupplimentaryCards();
            if (supps != null && !supps.isEmpty()) {
                for (RetrievePartyProductsLiteResponse.SupplimentaryCard supp : supps) {
                    if (!CardBlockCodeHelper.containsBlockCode(supp.getCrCardID(), existingList)) {
                        updatedList.add(buildSupplementaryBlockCode(supp));
                    }
                }
            }
        }
        sessionStore.putData("GBL_BLOCK_CODE_CARDS", updatedList);
    }

    /**
     * Layers the flags in a fixed order. It starts with a base from setAllFlags with "1", then
     * applies the manual account-level code, the automatic one and the card's own block code,
     * skipping each when it is null or "NA". When the card code is absent and no account-level
     * code ran, the base is replaced by setAllFlags with "0". Next withBlockCode applies the
     * account status, and the over-limit overlay comes last. Example: manual "NA", auto "NA" and a
     * null card code give the "0" base, while manual "P" with card code "NA" keeps the "1" base
     * merged with the P template.
     */
    public CardBlockCodeResponse buildCreditCardBlockCode(RetrievePartyProductsLiteResponse.CreditCardDetl card) {
        CardBlockCodeResponse response = CardBlockCodeHelper.setAllFlags(card.getCrCardID(), "1", new CardBlockCodeResponse());
        // Reset for each card because it decides the "0" fallback below and is the mode passed to
        // every mergeBlockCodes call. A value left over from the previous card would skip that
        // fallback wrongly.
        sessionStore.putData("ACCOUNT_LEVEL_PROCESSED", false);
        if (card.getAccLevelBlockCodeManual() != null && !card.getAccLevelBlockCodeManual().equals("NA")) {
            response = applyAccountLevelBlockCode(card.getAccLevelBlockCodeManual(), response);
        }
        if (card.getAccLevelBlockCodeAuto() != null && !card.getAccLevelBlockCodeAuto().equals("NA")) {
            response = applyAccountLevelBlockCode(card.getAccLevelBlockCodeAuto(), response);
        }
        if (card.getCrBlockCode() != null && !card.getCrBlockCode().equals("NA")) {
            response = applyAccountLevelBlockCode(card.getCrBlockCode(), response);
        } else if (!sessionStore.getBoolean("ACCOUNT_LEVEL_PROCESSED", false)) {
            response = CardBlockCodeHelper.setAllFlags(card.getCrCardID(), "0", response);
        }
        // Applied after all the block-code layers, so it works on their combined result.
        response = CardBlockCodeHelper.withBlockCode(card.getCardAcctStatus(), response);
        response = applyCreditCardOverLimit(card, response);
        return response;
    }

    /**
     * Same layering as buildCreditCardBlockCode, for a supplementary card, ending with
     * applySupplementaryOverLimit.
     */
    public CardBlockCodeResponse buildSupplementaryBlockCode(RetrievePartyProductsLiteResponse.SupplimentaryCard supp) {
        CardBlockCodeResponse response = CardBlockCodeHelper.setAllFlags(supp.getCrCardID(), "1", new CardBlockCodeResponse());
        sessionStore.putData("ACCOUNT_LEVEL_PROCESSED", false);
        if (supp.getAccLevelBlockCodeManual() != null && !supp.getAccLevelBlockCodeManual().equals("NA")) {
            response = applyAccountLevelBlockCode(supp.getAccLevelBlockCodeManual(), response);
        }
        if (supp.getAccLevelBlockCodeAuto() != null && !supp.getAccLevelBlockCodeAuto().equals("NA")) {
            response = applyAccountLevelBlockCode(supp.getAccLevelBlockCodeAuto(), response);
        }
        if (supp.getCrBlockCode() != null && !supp.getCrBlockCode().equals("NA")) {
            response = applyAccountLevelBlockCode(supp.getCrBlockCode(), response);
        } else if (!sessionStore.getBoolean("ACCOUNT_LEVEL_PROCESSED", false)) {
            response = CardBlockCodeHelper.setAllFlags(supp.getCrCardID(), "0", response);
        }
        response = CardBlockCodeHelper.withBlockCode(supp.getCardAcctStatus(), response);
        response = applySupplementaryOverLimit(supp, response);
        return response;
    }

    /**
     * Same layering as buildCreditCardBlockCode, for a cash-line card, ending with
     * applyCashLineOverLimit.
     */
    public CardBlockCodeResponse buildCashLineBlockCode(RetrievePartyProductsLiteResponse.CashLineCardDetl card) {
        CardBlockCodeResponse response = CardBlockCodeHelper.setAllFlags(card.getCrCardID(), "1", new CardBlockCodeResponse());
        sessionStore.putData("ACCOUNT_LEVEL_PROCESSED", false);
        if (card.getAccLevelBlockCodeManual() != null && !card.getAccLevelBlockCodeManual().equals("NA")) {
            response = applyAccountLevelBlockCode(card.getAccLevelBlockCodeManual(), response);
        }
        if (card.getAccLevelBlockCodeAuto() != null && !card.getAccLevelBlockCodeAuto().equals("NA")) {
            response = applyAccountLevelBlockCode(card.getAccLevelBlockCodeAuto(), response);
        }
        if (card.getCrBlockCode() != null && !card.getCrBlockCode().equals("NA")) {
            response = applyAccountLevelBlockCode(card.getCrBlockCode(), response);
        } else if (!sessionStore.getBoolean("ACCOUNT_LEVEL_PROCESSED", false)) {
            response = CardBlockCodeHelper.setAllFlags(card.getCrCardID(), "0", response);
        }
        response = CardBlockCodeHelper.withBlockCode(card.getCardAcctStatus(), response);
        response = applyCashLineOverLimit(card, response);
        return response;
    }

    /**
     * Counts as over-limit only when the remaining limit parses as a negative int. In that case it
     * sets "OVERLIMIT" to true in the session and merges the template below into the given
     * response. Example: "-150" merges, while "0" or "2500" returns the response unchanged. A
     * value that is null or not an int, such as "1500.50", throws inside the try, is logged, and
     * also returns the response unchanged.
     */
    public CardBlockCodeResponse applyCreditCardOverLimit(RetrievePartyProductsLiteResponse.CreditCardDetl card,
                                                          CardBlockCodeResponse gblBlockCodeCConTile) {
        try {
            if (Integer.parseInt(card.getCardRemainLimitAmnt()) < 0) {
                sessionStore.putData("OVERLIMIT", true);
                CardBlockCodeResponse overlimitBlockCode = new CardBlockCodeResponse();

                overlimitBlockCode.setcc_ClCardActivation("0");
                overlimitBlockCode.setcc_ClSet_ChangePin("1");
                overlimitBlockCode.setClDisbursement("1");
                overlimitBlockCode.setCcRecurringBiller("1");
                // The credit-card overlay sets ccInstallmentConversion to "0", while the supplementary and cash-line
                // overlays set it to "2". Keep the three templates in step on every other flag.
                overlimitBlockCode.setCcInstallmentConversion("0");
                overlimitBlockCode.setCcLimitIncrease("1");
                overlimitBlockCode.setCcRewardsRedemptions("1");
                overlimitBlockCode.setCc_ClViewAccountDetails("0");
                overlimitBlockCode.setDashboard("0");
                overlimitBlockCode.setCc_clViewTransactionAndDetails("0");
                overlimitBlockCode.setClInstallmentConversion("0");
                overlimitBlockCode.setAcceptCCPaymentOnDigi("1");
                overlimitBlockCode.setPersonalInfoUpdates("0");
                overlimitBlockCode.setRegistration("1");
                overlimitBlockCode.setMoreCcClApply("1");
                overlimitBlockCode.setManageCard("0");
                // Passes the current "ACCOUNT_LEVEL_PROCESSED" value, so the overlay merges in
                // whatever mode the earlier account-level steps left set.
                gblBlockCodeCConTile = CardBlockCodeHelper.mergeBlockCodes(gblBlockCodeCConTile, overlimitBlockCode,
                        sessionStore.getBoolean("ACCOUNT_LEVEL_PROCESSED", false));
            }
        } catch (Exception e) {
            Logger2.printTrace(e);
        }
        return gblBlockCodeCConTile;
    }

    /**
     * Same check and overlay as applyCreditCardOverLimit, for a supplementary card.
     */
    public CardBlockCodeResponse applySupplementaryOverLimit(RetrievePartyProductsLiteResponse.SupplimentaryCard card,
                                                             CardBlockCodeResponse gblBlockCodeCConTile) {
        try {
            if (Integer.parseInt(card.getCardRemainLimitAmnt()) < 0) {
                sessionStore.putData("OVERLIMIT", true);
                CardBlockCodeResponse overlimitBlockCode = new CardBlockCodeResponse();

                overlimitBlockCode.setcc_ClCardActivation("0");
                overlimitBlockCode.setcc_ClSet_ChangePin("1");
                overlimitBlockCode.setClDisbursement("1");
                overlimitBlockCode.setCcRecurringBiller("1");
                overlimitBlockCode.setCcInstallmentConversion("2");
                overlimitBlockCode.setCcLimitIncrease("1");
                overlimitBlockCode.setCcRewardsRedemptions("1");
                overlimitBlockCode.setCc_ClViewAccountDetails("0");
                overlimitBlockCode.setDashboard("0");
                overlimitBlockCode.setCc_clViewTransactionAndDetails("0");
                overlimitBlockCode.setClInstallmentConversion("0");
                overlimitBlockCode.setAcceptCCPaymentOnDigi("1");
                overlimitBlockCode.setPersonalInfoUpdates("0");
                overlimitBlockCode.setRegistration("1");
                overlimitBlockCode.setMoreCcClApply("1");
                overlimitBlockCode.setManageCard("0");
                gblBlockCodeCConTile = CardBlockCodeHelper.mergeBlockCodes(gblBlockCodeCConTile, overlimitBlockCode,
                        sessionStore.getBoolean("ACCOUNT_LEVEL_PROCESSED", false));
            }
        } catch (Exception e) {
            Logger2.printTrace(e);
        }
        return gblBlockCodeCConTile;
    }

    /**
     * Same check and flag values as applySupplementaryOverLimit, for a cash-line card.
     */
    public CardBlockCodeResponse applyCashLineOverLimit(RetrievePartyProductsLiteResponse.CashLineCardDetl card,
                                                        CardBlockCodeResponse gblBlockCodeCConTile) {
        try {
            if (Integer.parseInt(card.getCardRemainLimitAmnt()) < 0) {
                sessionStore.putData("OVERLIMIT", true);
                CardBlockCodeResponse overlimitBlockCode = new CardBlockCodeResponse();
                overlimitBlockCode.setcc_ClCardActivation("0");
                overlimitBlockCode.setcc_ClSet_ChangePin("1");
                overlimitBlockCode.setClDisbursement("1");
                overlimitBlockCode.setCcRecurringBiller("1");
                overlimitBlockCode.setCcInstallmentConversion("2");
                overlimitBlockCode.setCcLimitIncrease("1");
                overlimitBlockCode.setCcRewardsRedemptions("1");
                overlimitBlockCode.setCc_ClViewAccountDetails("0");
                overlimitBlockCode.setDashboard("0");
                overlimitBlockCode.setCc_clViewTransactionAndDetails("0");
                overlimitBlockCode.setClInstallmentConversion("0");
                overlimitBlockCode.setAcceptCCPaymentOnDigi("1");
                overlimitBlockCode.setPersonalInfoUpdates("0");
                overlimitBlockCode.setRegistration("1");
                overlimitBlockCode.setMoreCcClApply("1");
                overlimitBlockCode.setManageCard("0");
                gblBlockCodeCConTile = CardBlockCodeHelper.mergeBlockCodes(gblBlockCodeCConTile, overlimitBlockCode,
                        sessionStore.getBoolean("ACCOUNT_LEVEL_PROCESSED", false));
            }
        } catch (Exception e) {
            Logger2.printTrace(e);
        }
        return gblBlockCodeCConTile;
    }

    /**
     * Starts from a template in which every flag is "1" except manageCard, which is "0". It
     * switches some flags to "0" according to the block-code letter, merges the result into the
     * given response, then sets "ACCOUNT_LEVEL_PROCESSED" to true. The merge reads the flag before
     * it is set, so the first code applied to a card merges with false and any later one with
     * true. "E" merges the template unchanged, and a letter with no case, such as "O", merges
     * nothing but still sets the flag.
     */
    public CardBlockCodeResponse applyAccountLevelBlockCode(String value, CardBlockCodeResponse gblBlockCodeCConTile) {
        CardBlockCodeResponse cardBlockCodeResponse = new CardBlockCodeResponse();
        cardBlockCodeResponse.setcc_ClCardActivation("1");
        cardBlockCodeResponse.setcc_ClSet_ChangePin("1");
        cardBlockCodeResponse.setClDisbursement("1");
        cardBlockCodeResponse.setCcRecurringBiller("1");
        cardBlockCodeResponse.setCcInstallmentConversion("1");
        cardBlockCodeResponse.setCcLimitIncrease("1");
        cardBlockCodeResponse.setCcRewardsRedemptions("1");
        cardBlockCodeResponse.setCc_ClViewAccountDetails("1");
        cardBlockCodeResponse.setDashboard("1");
        cardBlockCodeResponse.setCc_clViewTransactionAndDetails("1");
        cardBlockCodeResponse.setClInstallmentConversion("1");
        cardBlockCodeResponse.setAcceptCCPaymentOnDigi("1");
        cardBlockCodeResponse.setPersonalInfoUpdates("1");
        cardBlockCodeResponse.setRegistration("1");
        cardBlockCodeResponse.setMoreCcClApply("1");
        cardBlockCodeResponse.setCardAcctStatus("1");
        cardBlockCodeResponse.setManageCard("0");
        // Switching on a null String throws NullPointerException; every build method checks for
        // null before calling.
        switch (value) {
            case "A":
            case "G":
            case "H":
            case "I":
            case "J":
            case "K":
            case "M":
            case "N":
            case "S":
            case "T":
            case "U":
            case "V":
            case "Y":
            case "Z":
                // The widest group sets account view, dashboard, transaction view,
                // ClInstallmentConversion and personal-info updates to "0". The setManageCard call
                // repeats the template's "0".
                cardBlockCodeResponse.setCc_ClViewAccountDetails("0");
                cardBlockCodeResponse.setDashboard("0");
                cardBlockCodeResponse.setCc_clViewTransactionAndDetails("0");
                cardBlockCodeResponse.setClInstallmentConversion("0");
                cardBlockCodeResponse.setPersonalInfoUpdates("0");
                cardBlockCodeResponse.setManageCard("0");
                gblBlockCodeCConTile = CardBlockCodeHelper.mergeBlockCodes(gblBlockCodeCConTile, cardBlockCodeResponse,
                        sessionStore.getBoolean("ACCOUNT_LEVEL_PROCESSED", false));
                break;
            case "P":
            case "Q":
                // As the A group, plus PIN set/change at "0".
                cardBlockCodeResponse.setcc_ClSet_ChangePin("0");
                cardBlockCodeResponse.setCc_ClViewAccountDetails("0");
                cardBlockCodeResponse.setDashboard("0");
                cardBlockCodeResponse.setClInstallmentConversion("0");
                cardBlockCodeResponse.setPersonalInfoUpdates("0");
                cardBlockCodeResponse.setManageCard("0");
                cardBlockCodeResponse.setCc_clViewTransactionAndDetails("0");
                gblBlockCodeCConTile = CardBlockCodeHelper.mergeBlockCodes(gblBlockCodeCConTile, cardBlockCodeResponse,
                        sessionStore.getBoolean("ACCOUNT_LEVEL_PROCESSED", false));
                break;
            case "X":
                // Sets the same flags as the A group apart from the repeated setManageCard call,
                // and the template's "0" still covers that one, so the result matches the A group.
                cardBlockCodeResponse.setCc_ClViewAccountDetails("0");
                cardBlockCodeResponse.setDashboard("0");
                cardBlockCodeResponse.setClInstallmentConversion("0");
                cardBlockCodeResponse.setPersonalInfoUpdates("0");
                cardBlockCodeResponse.setCc_clViewTransactionAndDetails("0");
                gblBlockCodeCConTile = CardBlockCodeHelper.mergeBlockCodes(gblBlockCodeCConTile, cardBlockCodeResponse,
                        sessionStore.getBoolean("ACCOUNT_LEVEL_PROCESSED", false));
                break;
            case "R":
            case "W":
                // Like the A group, except that personal-info updates stay at "1".
                cardBlockCodeResponse.setCc_ClViewAccountDetails("0");
                cardBlockCodeResponse.setDashboard("0");
                cardBlockCodeResponse.setClInstallmentConversion("0");
                cardBlockCodeResponse.setManageCard("0");
                cardBlockCodeResponse.setCc_clViewTransactionAndDetails("0");
                gblBlockCodeCConTile = CardBlockCodeHelper.mergeBlockCodes(gblBlockCodeCConTile, cardBlockCodeResponse,
                        sessionStore.getBoolean("ACCOUNT_LEVEL_PROCESSED", false));
                break;
            case "L":
                // Account view, dashboard, transaction view and ClInstallmentConversion drop to
                // "0"; personal-info updates stay at "1".
                cardBlockCodeResponse.setCc_ClViewAccountDetails("0");
                cardBlockCodeResponse.setDashboard("0");
                cardBlockCodeResponse.setCc_clViewTransactionAndDetails("0");
                cardBlockCodeResponse.setClInstallmentConversion("0");
                gblBlockCodeCConTile = CardBlockCodeHelper.mergeBlockCodes(gblBlockCodeCConTile, cardBlockCodeResponse,
                        sessionStore.getBoolean("ACCOUNT_LEVEL_PROCESSED", false));
                break;
            case "C":
                // Only personal-info updates drop to "0"; every other flag keeps the template
                // value.
                cardBlockCodeResponse.setPersonalInfoUpdates("0");
                gblBlockCodeCConTile = CardBlockCodeHelper.mergeBlockCodes(gblBlockCodeCConTile, cardBlockCodeResponse,
                        sessionStore.getBoolean("ACCOUNT_LEVEL_PROCESSED", false));
                break;
            case "B":
            case "D":
                // Personal-info updates and the transaction view drop to "0".
                cardBlockCodeResponse.setPersonalInfoUpdates("0");
                cardBlockCodeResponse.setCc_clViewTransactionAndDetails("0");
                gblBlockCodeCConTile = CardBlockCodeHelper.mergeBlockCodes(gblBlockCodeCConTile, cardBlockCodeResponse,
                        sessionStore.getBoolean("ACCOUNT_LEVEL_PROCESSED", false));
                break;
            case "F":
                // Account view, dashboard and transaction view drop to "0";
                // ClInstallmentConversion stays at "1".
                cardBlockCodeResponse.setCc_ClViewAccountDetails("0");
                cardBlockCodeResponse.setDashboard("0");
                cardBlockCodeResponse.setCc_clViewTransactionAndDetails("0");
                gblBlockCodeCConTile = CardBlockCodeHelper.mergeBlockCodes(gblBlockCodeCConTile, cardBlockCodeResponse,
                        sessionStore.getBoolean("ACCOUNT_LEVEL_PROCESSED", false));
                break;
            case "E":
                // Merges the all-"1" template unchanged, with manageCard still "0".
                gblBlockCodeCConTile = CardBlockCodeHelper.mergeBlockCodes(gblBlockCodeCConTile, cardBlockCodeResponse,
                        sessionStore.getBoolean("ACCOUNT_LEVEL_PROCESSED", false));
                break;
            // Unknown letters merge nothing, but the line after the switch still sets the flag.
            default:
                break;
        }
        sessionStore.putData("ACCOUNT_LEVEL_PROCESSED", true);
        return gblBlockCodeCConTile;
    }

    /**
     * Fetches the other-accounts list under service ID "viewOtherAccounts", caches it under the
     * same key and passes it to the view. hasPrimaryActiveAccount and findEligibleTransferAccount
     * read only that cache.
     */
    @Override
    public void requestOtherAccounts() {
        MBBaseRequest otherAccountRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "viewOtherAccounts";
            }
        };
        addSubscription(apiService.getOtherAccounts(otherAccountRequest)
                .subscribe(new ApiResponseHandler<OtherAccountsResponse>
                        (true, otherAccountRequest, OtherAccountsResponse.class, getView()) {

                    @Override
                    public void process(@NonNull OtherAccountsResponse response) {
                        sessionStore.putData("viewOtherAccounts", response);
                        getView().onData(response);

                    }

                }, errorHandler));
    }

    /**
     * Needs an app-init response with a non-null app config, taken from the view or else from the
     * session.
     */
    @Override
    public boolean isRemittanceEnabled() {
        return getAppInitResponse().getAppConfig().isRemittenceEnabled();
    }

    /**
     * Passes false as the handler's first argument, unlike the other requests here. The response
     * is cached under "retrieveAsyncTransactionDtls" before the view is told.
     */
    @Override
    public void requestAsyncTransactionDetails(AsyncTransactionDetailsRequest request) {
        addSubscription(apiService
                .getAsyncTransaction(request)
                .subscribe(new ApiResponseHandler<AsyncTransactionResponse>
                        (false, request, AsyncTransactionResponse.class, getView()) {

                    @Override
                    public void process(@NonNull AsyncTransactionResponse response) {
                        sessionStore.putData("retrieveAsyncTransactionDtls", response);
                        getView().showAsyncTransaction(response);
                    }
                }, errorHandler));
    }

    /**
     * Scans the cached accounts for one that is primary and has status "11", compared ignoring
     * case. Returns false when no accounts are cached. The status is read only after the primary
     * test, so each primary account reached before a match needs a non-null status.
     */
    @Override
    public boolean hasPrimaryActiveAccount() {
        OtherAccountsResponse otherAccounts = (OtherAccountsResponse) sessionStore.getData("viewOtherAccounts");
        if (otherAccounts != null) {
            for (OtherAccountsResponse.AcctDetl account : otherAccounts.getAcctDetl()) {
                if (account.isPrimaryAcct() && account.getAcctStatus().equalsIgnoreCase("11")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The contract's name for hasPrimaryActiveAccount.
     */
    @Override
    public boolean isEnabled() {
        return hasPrimaryActiveAccount();
    }

    /**
     * Returns the largest maximum loan amount in the list, after formatAmountWithoutDot and
     * parsing as an int, or 0 for an empty list. An entry that sets a new maximum is formatted and
     * parsed twice. Every value must parse as an int, so an amount above 2,147,483,647 throws
     * NumberFormatException.
     */
    @Override
    public int getMaxLoanAmount(List<CheckLoanAvailablityResponse.PricingMatrix> responseList) {
        int maxLoanAmount = 0;
        for (int i = 0; i < responseList.size(); i++) {
            if (maxLoanAmount < Integer.parseInt(DigibankUtils.formatAmountWithoutDot(responseList.get(i).getMaximumLoanAmount().getValue()))) {
                maxLoanAmount = Integer.parseInt(DigibankUtils.formatAmountWithoutDot(responseList.get(i).getMaximumLoanAmount().getValue()));
            }
        }
        return maxLoanAmount;
    }

    /**
     * Same maximum as getMaxLoanAmount, divided by 1,000,000 with integer division, which
     * truncates. Example: 25,000,000 gives 25, 1,500,000 gives 1 and 999,999 gives 0.
     */
    @Override
    public int getMaxLoanAmountInMillions(List<CheckLoanAvailablityResponse.PricingMatrix> pricing_matrix_list) {
        int maxLoanAmount = 0;
        for (int i = 0; i < pricing_matrix_list.size(); i++) {
            if (maxLoanAmount < Integer.parseInt(DigibankUtils.formatAmountWithoutDot(pricing_matrix_list.get(i).getMaximumLoanAmount().getValue()))) {
                maxLoanAmount = Integer.parseInt(DigibankUtils.formatAmountWithoutDot(pricing_matrix_list.get(i).getMaximumLoanAmount().getValue()));
            }
        }
        return maxLoanAmount / 1000000;
    }

    // True when any non-null product in the list has a zero balance.
    public boolean hasZeroBalanceProduct(LoginResponse loginResponse) {
        // Combines with |=, so every product is still checked after a zero is found, and each
        // non-null balance must parse as a double. Example: balances "100.5" and "0.00" give true
        // because "0.00" parses to 0.0, while a list with only null balances gives false.
        boolean isZeroBalance = false;
        if (loginResponse != null) {
            for (ProdInqResponse prod : loginResponse.getProdInqRec()) {
                isZeroBalance |= prod != null && prod.getBalance() != null && Double.parseDouble(prod.getBalance()) == 0;
            }
        }
        return isZeroBalance;
    }

    /**
     * Same request as requestDisbursementLimits, with the disburse flag set to false.
     */
    @Override
    public void requestTransactionLimits(String fdAcctId) {
        requestDisbursementLimits(fdAcctId, false);
    }

    /**
     * Builds a top-up request for the given account key. On success the limits are cached under
     * "retrieveTransactionLimits" and passed to the view.
     */
    @Override
    public void requestDisbursementLimits(String fdAcctId, boolean isDisburseFlow) {
        TopUpRequest topUpRequest = new TopUpRequest();
        topUpRequest.setTopUP("TOPUP");
        topUpRequest.setAccountKey(fdAcctId);
        topUpRequest.setDisburseFlow(isDisburseFlow);
        addSubscription(apiService.getTransactionsLimits(topUpRequest)
                .subscribe(new ApiResponseHandler<TransactionsLimitsResponse>
                        (true, topUpRequest, TransactionsLimitsResponse.class, getView()) {

                    @Override
                    public void process(@NonNull TransactionsLimitsResponse transactionsLimitsResponse) {
                        sessionStore.putData("retrieveTransactionLimits", transactionsLimitsResponse);
                        getView().onData(transactionsLimitsResponse);
                    }

                }, errorHandler));
    }

    /**
     * Same request as requestOtherAccounts, but the caller chooses the progress flag. On success
     * it only updates the "viewOtherAccounts" cache and does not call the view. showProgress is
     * unboxed, so it must not be null.
     */
    @Override
    public void requestOtherAccountsRefresh(Boolean showProgress) {
        MBBaseRequest otherAccountRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "viewOtherAccounts";
            }
        };
        addSubscription(apiService.getOtherAccounts(otherAccountRequest)
                .subscribe(new ApiResponseHandler<OtherAccountsResponse>
                        (showProgress.booleanValue(), otherAccountRequest, OtherAccountsResponse.class, getView()) {

                    @Override
                    public void process(@NonNull OtherAccountsResponse response) {
                        sessionStore.putData("viewOtherAccounts", response);
                    }
                }, errorHandler));
    }

    /**
     * Builds the encryption-auth request. A verified customer sends the segment and sub-segment
     * from the shared manager with call status "verified"; anyone else sends empty segments and
     * "unverified". Every other field is a fixed literal, except the provisioning status, which
     * comes from SecureTokenManager. On success any returned token is stored on the session-store
     * singleton before the response goes to processEncryptionAuth, so the token is in place when
     * that listener runs.
     */
    @Override
    public void requestKasistoEncryption() {
        Logger2.debugFormat("Kasisto", "START kasistoEncryption METHOD");
        KasistoEncryptionRequest kasistoEncRequest = new KasistoEncryptionRequest();
        KasistoManager mgr = KasistoManager.getInstance();
        boolean isCustVerified = mgr.isCustVerified();
        String custSeg;
        String custSubSeg;
        String callStatus;

        if (isCustVerified) {
            custSeg = mgr.getCustSeg();
            custSubSeg = mgr.getCustSubSeg();
            callStatus = "verified";
        } else {
            custSeg = "";
            custSubSeg = "";
            callStatus = "unverified";
        }

        kasistoEncRequest.setExtSessionId("extSessionId");
        kasistoEncRequest.setNric("");
        kasistoEncRequest.setCustSeg(custSeg);
        kasistoEncRequest.setCustSubSeg(custSubSeg);
        kasistoEncRequest.setLang("ENG");
        kasistoEncRequest.setRegNo2("regNo2");
        kasistoEncRequest.setIsProvisioned(String.valueOf(SecureTokenManager.getInstance2().getProvisioningStatus2()));
        kasistoEncRequest.setCallStatus(callStatus);
        kasistoEncRequest.setIsNovCR("true");

        addSubscription(apiService.getKasistoEncryptionAuth(kasistoEncRequest)
                .subscribe(new ApiResponseHandler<KasistoEncryptionAuthResponse>
                        (true, kasistoEncRequest, KasistoEncryptionAuthResponse.class, getView()) {

                    @Override
                    public void process(@NonNull KasistoEncryptionAuthResponse response) {
                        if (response.getIamNGToken() != null) {
                            Logger2.debugFormat("KasistoIamNGToken", "Kasisti IamNGToken received");
                            // Goes through SessionStore.getInstance() rather than the sessionStore
                            // field; logout2 blanks this same token.
                            SessionStore.getInstance().setToken(response.getIamNGToken());
                        }
                        KasistoKonyListener.processEncryptionAuth(response);
                    }

                }, errorHandler));
    }

    /**
     * Generates a random pass phrase, encrypts it with RsaEncryptor2 under the given public key,
     * and sends only the ciphertext. The plain pass phrase is installed in the session,
     * SecretKeyProvider and AesCrypto only in the success callback, so a failed call leaves the
     * previous key in place. The variable is final so the anonymous handler can capture it.
     */
    public void submitEncryptedPassPhrase(String publicKey) {
        SetAesPasswordRequest setAesPasswordRequest = new SetAesPasswordRequest();
        final String passPhrase = DigibankUtils.generateRandomId();
        RsaEncryptor2 encryptor = new RsaEncryptor2(publicKey);
        String encryptedPassPhrase = encryptor.encrypt(passPhrase);
        setAesPasswordRequest.setEncryptedPassword(encryptedPassPhrase);

        addSubscription(apiService.setAes(setAesPasswordRequest)
                .subscribe(new ApiResponseHandler<SetAESResponse>(setAesPasswordRequest, true, getView()) {
                    @Override
                    public void process(@NonNull SetAESResponse setAESResponse) {
                        if (sessionStore != null) {
                            sessionStore.putData("PASS_PHRASE", passPhrase);
                        }
                        SecretKeyProvider.setAccessToken(passPhrase);
                        AesCrypto.setEncryptionKey(passPhrase);
                        // The view is told only after the keys are installed, and chat is then
                        // re-initialised with the current login response.
                        getView().onData(setAESResponse);
                        ChatMfeLauncher.initChatWithTheme(AppContext2.application, getLoginResponse());
                    }

                }, errorHandler));
    }


    /**
     * Ends the server session with service ID "ssoLogOut". On success it clears session and
     * transient data, records the key-setup status, marks the user logged out in preferences and
     * on the shared manager, blanks the session token, stops the listener if it was started, and
     * re-initialises chat. registerPushToken is called last, which starts a new key exchange and
     * gives the logged-out app fresh keys and a new pass phrase.
     */
    @Override
    public void logout2(String notifToken) {

        MBBaseRequest logoutRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "ssoLogOut";
            }
        };

        addSubscription(apiService.ssoLogout(logoutRequest)
                .subscribe(new ApiResponseHandler<EmptyResponse>(true, true, logoutRequest, EmptyResponse.class, getView()) {
                    @Override
                    public void process(@NonNull EmptyResponse toast) {
                        if (sessionStore != null) {
                            sessionStore.clearSessionData();
                            sessionStore.clearTransientData();
                            // Written right after the clear, so this one value survives logout.
                            sessionStore.putData("vkey_setup_status", "vkey_setup_status_success");
                        }

                        PreferenceUtils.saveBoolean(appResources, "IS_USER_LOGGED_IN", false);

                        KasistoManager.getInstance().setGblUserLoggedIn(false);
                        SessionStore.getInstance().setToken("");
                        KasistoKonyListener.terminateIfStarted();
                        // getLoginResponse asks the view first, so it can still return the view's
                        // login data after the session has been cleared.
                        ChatMfeLauncher.initChatWithTheme(AppContext2.application, getLoginResponse());
                        registerPushToken(notifToken);

                    }
                }, errorHandler));
    }

    /**
     * Keeps cards whose product subtype is exactly "1". Null or empty input gives an empty list,
     * and every card needs a non-null subtype.
     */
    public List<RetrievePartyProductsLiteResponse.CreditCardDetl> filterSavingsCards(List<RetrievePartyProductsLiteResponse.CreditCardDetl> rawList) {
        List<RetrievePartyProductsLiteResponse.CreditCardDetl> filteredList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(rawList)) {
            for (RetrievePartyProductsLiteResponse.CreditCardDetl card : rawList) {
                if (card.getProductSubType().equals("1")) {
                    filteredList.add(card);
                }
            }
        }
        return filteredList;
    }

    /**
     * Drops cards whose status is exactly "HT". Every card needs a non-null status, and null or
     * empty input gives an empty list.
     */
    public List<LoginResponse.CCL> filterNonHoldCards(List<LoginResponse.CCL> ccl) {
        ArrayList<LoginResponse.CCL> filtered;
        filtered = new ArrayList<>();
        if (!CollectionUtils.isEmpty(ccl)) {
            for (LoginResponse.CCL card : ccl) {
                if (!card.getCardStatus().equals("HT")) {
                    filtered.add(card);
                }
            }
        }
        return filtered;
    }

    /**
     * Keeps accounts that are eligible both for transfer and for transfer-out.
     * Boolean.parseBoolean ignores case and treats null as false, so "TRUE" passes here, while
     * findEligibleTransferAccount, which uses equals("true"), rejects it.
     */
    @Override
    public List<OtherAccountsResponse.AcctDetl> filterEligibleAccounts(List<OtherAccountsResponse.AcctDetl> rawList) {
        List<OtherAccountsResponse.AcctDetl> filteredList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(rawList)) {
            for (OtherAccountsResponse.AcctDetl account : rawList) {
                if (Boolean.parseBoolean(account.getIsEligibleForFT()) && Boolean.parseBoolean(account.getIsEligibleForTransferOut())) {
                    filteredList.add(account);
                }
            }
        }
        return filteredList;
    }

    /**
     * The list must be non-null, since it is iterated without a check. Whether a card passes
     * depends on its cached block-code entry, through isCreditCardEligible.
     */
    @Override
    public List<RetrievePartyProductsLiteResponse.CreditCardDetl> filterActiveCreditCards(List<RetrievePartyProductsLiteResponse.CreditCardDetl> rawList) {
        List<RetrievePartyProductsLiteResponse.CreditCardDetl> filteredList = new ArrayList<>();
        for (RetrievePartyProductsLiteResponse.CreditCardDetl card : rawList) {
            if (isCreditCardEligible(card)) {
                filteredList.add(card);
            }
        }
        return filteredList;
    }

    /**
     * Depends on GBL_BLOCK_CODE_CARDS having been synced first; a card with no cached entry is
     * never eligible. Also requires status "02", block code "A" or "D", getCcClCardActivation() equal to "0" and
     * product subtype "1".
     */
    private boolean isCreditCardEligible(RetrievePartyProductsLiteResponse.CreditCardDetl creditCard) {
        boolean isEligible = false;

        CardBlockCodeResponse gblBlockCodeCConTile = findBlockCodeCardById(creditCard.getCrCardID());

        // The literals are on the left of equals, so a null status, flag or subtype simply fails
        // the check instead of throwing.
        if (gblBlockCodeCConTile != null
                && "02".equals(creditCard.getCardStatusCode())
                && gblBlockCodeCConTile.getBlockCode() != null
                && (gblBlockCodeCConTile.getBlockCode().equals("A")
                || gblBlockCodeCConTile.getBlockCode().equals("D"))
                && "0".equals(gblBlockCodeCConTile.getCcClCardActivation())
                && "1".equals(creditCard.getProductSubType())) {
            isEligible = true;
        }
        return isEligible;
    }

    /**
     * Keeps cards that have a cached block-code entry, status "02" and card-activation flag "0",
     * with block code "A" or "D", or "N" when the product subtype is "2". Subtype "2" cards that
     * pass are renamed in place on the caller's objects with the prefix "KARTU KREDIT DIGITAL",
     * and the contains check stops a repeat call from adding it twice. Example: subtype "2", block
     * "N" and name "GOLD" becomes "KARTU KREDIT DIGITAL GOLD", while subtype "1" with block "N" is
     * dropped.
     */
    @Override
    public List<RetrievePartyProductsLiteResponse.CreditCardDetl> filterCreditCardsForDisplay(List<RetrievePartyProductsLiteResponse.CreditCardDetl> rawList) {
        List<RetrievePartyProductsLiteResponse.CreditCardDetl> filteredList = new ArrayList<>();
        for (RetrievePartyProductsLiteResponse.CreditCardDetl creditCard : rawList) {
            CardBlockCodeResponse gblBlockCodeCConTile = findBlockCodeCardById(creditCard.getCrCardID());
            if (gblBlockCodeCConTile != null
                    && creditCard.getCardStatusCode() != null
                    && creditCard.getCardStatusCode().equals("02")
                    && gblBlockCodeCConTile.getBlockCode() != null
                    && (gblBlockCodeCConTile.getBlockCode().equals("A")
                    || gblBlockCodeCConTile.getBlockCode().equals("D")
                    || (gblBlockCodeCConTile.getBlockCode().equals("N") &&
                    "2".equals(creditCard.getProductSubType())))
                    && gblBlockCodeCConTile.getCcClCardActivation() != null
                    && gblBlockCodeCConTile.getCcClCardActivation().equals("0")) {
                // Subtype "2" cards that reach this check must have a non-null display name.
                if ("2".equals(creditCard.getProductSubType())
                        && !creditCard.getCardDisplayName().contains("KARTU KREDIT DIGITAL")) {
                    String cardName = String.format("%s %s", "KARTU KREDIT DIGITAL", creditCard.getCardDisplayName());
                    creditCard.setCardDisplayName(cardName);
                }
                filteredList.add(creditCard);
            }
        }
        return filteredList;
    }

    /**
     * Same rules as filterCreditCardsForDisplay, with getCcClSetChangePin() in place of getCcClCardActivation() and the prefix taken
     * from a string resource instead of a literal.
     */
    @Override
    public List<RetrievePartyProductsLiteResponse.CreditCardDetl> filterCreditCardsWithFlag(List<RetrievePartyProductsLiteResponse.CreditCardDetl> rawList) {
        List<RetrievePartyProductsLiteResponse.CreditCardDetl> filteredList = new ArrayList<>();
        for (RetrievePartyProductsLiteResponse.CreditCardDetl creditCard : rawList) {
            CardBlockCodeResponse gblBlockCodeCConTile = findBlockCodeCardById(creditCard.getCrCardID());
            if (gblBlockCodeCConTile != null
                    && creditCard.getCardStatusCode() != null
                    && creditCard.getCardStatusCode().equals("02")
                    && gblBlockCodeCConTile.getBlockCode() != null
                    && (gblBlockCodeCConTile.getBlockCode().equals("A")
                    || gblBlockCodeCConTile.getBlockCode().equals("D")
                    || (gblBlockCodeCConTile.getBlockCode().equals("N") &&
                    "2".equals(creditCard.getProductSubType())))
                    && gblBlockCodeCConTile.getCcClSetChangePin() != null
                    && gblBlockCodeCConTile.getCcClSetChangePin().equals("0")) {
                // The resource string is read twice, for the check and for the prefix, and both
                // reads must give the same text for the check to prevent a double prefix.
                if ("2".equals(creditCard.getProductSubType())
                        && !creditCard.getCardDisplayName().contains(appResources.getString(2131893632))) {
                    String cardName = String.format("%s %s", appResources.getString(2131893632), creditCard.getCardDisplayName());
                    creditCard.setCardDisplayName(cardName);
                }
                filteredList.add(creditCard);
            }
        }
        return filteredList;
    }

    /**
     * Keeps cash-line cards that have a cached entry, status "02", block code "A" or "D" and
     * card-activation flag "0". Unlike the credit-card display filter, it never accepts "N" and
     * never changes names.
     */
    @Override
    public List<RetrievePartyProductsLiteResponse.CashLineCardDetl> filterEligibleCashLineCards(List<RetrievePartyProductsLiteResponse.CashLineCardDetl> rawList) {
        List<RetrievePartyProductsLiteResponse.CashLineCardDetl> filteredList = new ArrayList<>();
        for (RetrievePartyProductsLiteResponse.CashLineCardDetl creditCard : rawList) {
            CardBlockCodeResponse gblBlockCodeCConTile = findBlockCodeCardById(creditCard.getCrCardID());
            if (gblBlockCodeCConTile != null
                    && creditCard.getCardStatusCode() != null
                    && creditCard.getCardStatusCode().equals("02")
                    && gblBlockCodeCConTile.getBlockCode() != null
                    && (gblBlockCodeCConTile.getBlockCode().equals("A")
                    || gblBlockCodeCConTile.getBlockCode().equals("D"))
                    && gblBlockCodeCConTile.getCcClCardActivation() != null
                    && gblBlockCodeCConTile.getCcClCardActivation().equals("0")) {
                filteredList.add(creditCard);
            }
        }
        return filteredList;
    }

    /**
     * Same as filterEligibleCashLineCards, with getCcClSetChangePin() in place of getCcClCardActivation().
     */
    @Override
    public List<RetrievePartyProductsLiteResponse.CashLineCardDetl> filterCashLineCardsByFlag(List<RetrievePartyProductsLiteResponse.CashLineCardDetl> rawList) {
        List<RetrievePartyProductsLiteResponse.CashLineCardDetl> filteredList = new ArrayList<>();
        for (RetrievePartyProductsLiteResponse.CashLineCardDetl creditCard : rawList) {
            CardBlockCodeResponse gblBlockCodeCConTile = findBlockCodeCardById(creditCard.getCrCardID());
            if (gblBlockCodeCConTile != null
                    && creditCard.getCardStatusCode() != null
                    && creditCard.getCardStatusCode().equals("02")
                    && gblBlockCodeCConTile.getBlockCode() != null
                    && (gblBlockCodeCConTile.getBlockCode().equals("A")
                    || gblBlockCodeCConTile.getBlockCode().equals("D"))
                    && gblBlockCodeCConTile.getCcClSetChangePin() != null
                    && gblBlockCodeCConTile.getCcClSetChangePin().equals("0")) {
                filteredList.add(creditCard);
            }
        }
        return filteredList;
    }

    /**
     * Drops a supplementary card when any of its three block codes is "C", in either case. A null
     * code never equals "C", so a card with no codes is kept. Null or empty input gives an empty
     * list.
     */
    public List<RetrievePartyProductsLiteResponse.SupplimentaryCard> filterUnblockedSupplementaryCards(List<RetrievePartyProductsLiteResponse.SupplimentaryCard> rawList) {
        ArrayList<RetrievePartyProductsLiteResponse.SupplimentaryCard> filtered = new ArrayList<>();
        if (!CollectionUtils.isEmpty(rawList)) {
            for (RetrievePartyProductsLiteResponse.SupplimentaryCard card : rawList) {
                if (!"C".equalsIgnoreCase(card.getCrBlockCode())
                        && !"C".equalsIgnoreCase(card.getAccLevelBlockCodeManual())
                        && !"C".equalsIgnoreCase(card.getAccLevelBlockCodeAuto())) {
                    filtered.add(card);
                }
            }
        }
        return filtered;
    }

    /**
     * Skips null entries and drops a group when its own block code, or any nested product block
     * code, is "C", ignoring case. The nested scan runs only while the group is still unblocked
     * and carries on after a match, which does not change the result.
     */
    public List<CardListCompositeResponse.SupplimentaryCards> filterUnblockedSupplementaryCardGroups(List<CardListCompositeResponse.SupplimentaryCards> rawList) {
        ArrayList<CardListCompositeResponse.SupplimentaryCards> filtered = new ArrayList<>();
        if (!CollectionUtils.isEmpty(rawList)) {
            for (CardListCompositeResponse.SupplimentaryCards card : rawList) {
                if (card == null) {
                    continue;
                }

                boolean isUnblocked = !"C".equalsIgnoreCase(card.getBlockCode());
                if (isUnblocked && !CollectionUtils.isEmpty(card.getBlockCodes())) {
                    for (CardListCompositeResponse.BlockCode blockCode : card.getBlockCodes()) {
                        if (blockCode != null && "C".equalsIgnoreCase(blockCode.getProdBlockCode())) {
                            isUnblocked = false;
                        }
                    }
                }

                if (isUnblocked) {
                    filtered.add(card);
                }
            }
        }
        return filtered;
    }

    /**
     * Looks up the card list cached under "retrieveCardListComposite" and returns the first card
     * whose ID matches, ignoring case. Returns null when nothing is cached or no card matches.
     * Each card ID it reaches must be non-null.
     */
    @Override
    public CardListCompositeResponse.CardDetl findCardById(String cardID) {
        CardListCompositeResponse result = (CardListCompositeResponse) sessionStore.getData("retrieveCardListComposite");
        if (result != null) {
            for (CardListCompositeResponse.CardDetl card : result.getCardDetls()) {
                if (card.getCardId().equalsIgnoreCase(cardID)) {
                    return card;
                }
            }
        }
        return null;
    }

    /**
     * From the cached accounts, picks one that is eligible for both transfer and transfer-out,
     * preferring a primary account. The first eligible primary account wins at once; otherwise the
     * last eligible non-primary account is returned. Example: with [A, B primary, C] all eligible
     * it returns B, with [A, C] it returns C, and with none eligible it returns null. Both flags
     * must be non-null and must equal "true" exactly.
     */
    @Override
    public OtherAccountsResponse.AcctDetl findEligibleTransferAccount() {
        OtherAccountsResponse otherAccounts = (OtherAccountsResponse) sessionStore.getData("viewOtherAccounts");
        OtherAccountsResponse.AcctDetl savingsAccount = null;
        if (otherAccounts == null) {
            return null;
        }
        for (OtherAccountsResponse.AcctDetl account : otherAccounts.getAcctDetl()) {
            if (account.getIsEligibleForFT().equals("true") && account.getIsEligibleForTransferOut().equals("true")) {
                if (account.isPrimaryAcct()) {
                    savingsAccount = account;
                    break;
                } else {
                    savingsAccount = account;
                }
            }
        }
        return savingsAccount;
    }

    /**
     * Calls the other-accounts endpoint with a request that carries the disable-2FA value. On
     * success the result replaces the "viewOtherAccounts" cache and goes to the view, as in
     * requestOtherAccounts.
     */
    @Override
    public void requestDisable2fa(String disable2fa) {
        ViewOtherAccountsRequest otherAccountsRequest = new ViewOtherAccountsRequest();
        otherAccountsRequest.setDisable2fa(disable2fa);
        addSubscription(apiService.getOtherAccounts(otherAccountsRequest)
                .subscribe(new ApiResponseHandler<OtherAccountsResponse>
                        (true, otherAccountsRequest, OtherAccountsResponse.class, getView()) {

                    @Override
                    public void process(@NonNull OtherAccountsResponse response) {
                        sessionStore.putData("viewOtherAccounts", response);
                        getView().onData(response);
                    }
                }, errorHandler));
    }

    /**
     * Chooses a title, message and button text, then either shows them as a message or, when a
     * bundle is given, navigates with them. A null response uses the generic texts. Otherwise the
     * status code selects texts from string resources, but only when the code is non-null and
     * opstatus is not 1007. Every other case, and any unknown code, keeps the generic texts.
     * Example: status "13" with opstatus 0 uses that code's pair, and the same code with opstatus
     * 1007 shows the generic pair.
     */
    @Override
    public void handleResponseError(BaseResponse response, Bundle bundle) {
        String errorTtl = appResources.getString(R.string.generic_error_title);
        String errorMsg = appResources.getString(2131889471);
        String btnText = appResources.getString(2131888988);
        if (response == null) {
            // With no response, the bundle chooses between an in-place message and navigation, as
            // it does at the end of the method.
            if (bundle == null) {
                getView().showMessage(errorTtl, errorMsg, btnText, 2);
                return;
            }

            getView().navigateWithBundle(errorTtl, errorMsg, btnText, 2, -1, 100, bundle);
            return;
        }
        String statusCode = response.getStatusCode();
        int opstatus = response.getOpstatus();
        if (statusCode != null && (opstatus != 1007)) {
            switch (statusCode) {
                case "12":
                    errorTtl = appResources.getString(2131888399);
                    errorMsg = appResources.getString(2131888398);
                    break;
                case "13":
                    errorTtl = appResources.getString(2131888401);
                    errorMsg = appResources.getString(2131888400);
                    break;
                case "15":
                    errorTtl = appResources.getString(2131888404);
                    errorMsg = appResources.getString(2131888403);
                    break;
                case "16":
                    errorTtl = appResources.getString(2131888406);
                    errorMsg = appResources.getString(2131888405);
                    break;
                case "23":
                    errorTtl = appResources.getString(2131888409);
                    errorMsg = appResources.getString(2131888408);
                    break;
                case "25":
                    errorTtl = appResources.getString(2131888412);
                    errorMsg = appResources.getString(2131888411);
                    break;
                case "29":
                    errorTtl = appResources.getString(2131888414);
                    errorMsg = appResources.getString(2131888413);
                    break;
                case "30":
                    errorTtl = appResources.getString(2131888416);
                    errorMsg = appResources.getString(2131888415);
                    break;
                case "31":
                    errorTtl = appResources.getString(2131888416);
                    errorMsg = appResources.getString(2131888417);
                    break;
                case "32":
                    errorTtl = appResources.getString(2131888419);
                    errorMsg = appResources.getString(2131888418);
                    break;
                case "33":
                    errorTtl = appResources.getString(2131888421);
                    errorMsg = appResources.getString(2131888420);
                    break;
                case "98":
                    errorTtl = appResources.getString(2131890876);
                    errorMsg = appResources.getString(2131888423);
                    break;
                // These three codes prefer the server's header text and status description when
                // they are non-empty. They show an error dialog with a fixed resource ID and
                // return at once, so any bundle is ignored.
                case "911":
                case "10000":
                case "10001":
                    errorTtl = StringUtils2.isNotEmpty(response.getHeaderText()) ? response.getHeaderText() : errorTtl;
                    errorMsg = StringUtils2.isNotEmpty(response.getStatusDesc()) ? response.getStatusDesc() : errorMsg;
                    getView().showErrorDialog2(2131232207, errorTtl, errorMsg, appResources.getString(2131887542), 2);
                    return;
                case "1000":
                    errorTtl = appResources.getString(2131888425);
                    errorMsg = appResources.getString(2131888424);
                    break;
                case "1001":
                    errorTtl = appResources.getString(2131888427);
                    errorMsg = appResources.getString(2131888426);
                    break;
                case "1002":
                    errorTtl = appResources.getString(2131888429);
                    errorMsg = appResources.getString(2131888428);
                    break;
                case "2001":
                    errorTtl = appResources.getString(2131888431);
                    errorMsg = appResources.getString(2131888430);
                    break;
                case "2002":
                    errorTtl = appResources.getString(2131888433);
                    errorMsg = appResources.getString(2131888432);
                    break;
                case "2003":
                    errorTtl = appResources.getString(2131888435);
                    errorMsg = appResources.getString(2131888434);
                    break;
                case "2004":
                    errorTtl = appResources.getString(2131888437);
                    errorMsg = appResources.getString(2131888436);
                    break;
                case "3001":
                    errorTtl = appResources.getString(2131888439);
                    errorMsg = appResources.getString(2131888438);
                    break;
                case "3002":
                    errorTtl = appResources.getString(2131888441);
                    errorMsg = appResources.getString(2131888440);
                    break;
                case "3003":
                    errorTtl = appResources.getString(2131888443);
                    errorMsg = appResources.getString(2131888442);
                    break;
                case "3004":
                    errorTtl = appResources.getString(2131888445);
                    errorMsg = appResources.getString(2131888444);
                    break;
                case "4001":
                    errorTtl = appResources.getString(2131888447);
                    errorMsg = appResources.getString(2131888446);
                    break;
                case "4002":
                    errorTtl = appResources.getString(2131888449);
                    errorMsg = appResources.getString(2131888448);
                    break;
                case "4003":
                    errorTtl = appResources.getString(2131888451);
                    errorMsg = appResources.getString(2131888450);
                    break;
                case "4004":
                    errorTtl = appResources.getString(2131888453);
                    errorMsg = appResources.getString(2131888452);
                    break;
                case "5001":
                    errorTtl = appResources.getString(2131888455);
                    errorMsg = appResources.getString(2131888454);
                    break;
                case "5002":
                    errorTtl = appResources.getString(2131888457);
                    errorMsg = appResources.getString(2131888456);
                    break;
                case "5003":
                    errorTtl = appResources.getString(2131888459);
                    errorMsg = appResources.getString(2131888458);
                    break;
                case "5004":
                    errorTtl = appResources.getString(2131888461);
                    errorMsg = appResources.getString(2131888460);
                    break;
                case "6001":
                    errorTtl = appResources.getString(2131888463);
                    errorMsg = appResources.getString(2131888462);
                    break;
                case "6002":
                    // Same texts as the defaults set at the top of the method.
                    errorTtl = appResources.getString(R.string.generic_error_title);
                    errorMsg = appResources.getString(2131889471);
                    break;
                case "6003":
                    errorTtl = appResources.getString(2131888465);
                    errorMsg = appResources.getString(2131888464);
                    break;
                // The three "S" codes also replace the button text; every other case keeps the
                // default button.
                case "S002":
                    errorTtl = appResources.getString(2131890772);
                    errorMsg = appResources.getString(2131890773);
                    btnText = appResources.getString(2131890925);
                    break;
                case "S244":
                    errorTtl = appResources.getString(2131889443);
                    errorMsg = appResources.getString(2131889051);
                    btnText = appResources.getString(2131890925);
                    break;
                case "S992":
                    errorTtl = appResources.getString(2131890870);
                    errorMsg = appResources.getString(2131890869);
                    btnText = appResources.getString(com.lorsatix.qris.R.string.ok);
                    break;
                default:
                    break;
            }
        }

        // Reached for mapped and unknown codes alike; only the three dialog codes above skip it.
        if (bundle == null) {
            getView().showMessage(errorTtl, errorMsg, btnText, 2);
            return;
        }
        getView().navigateWithBundle(errorTtl, errorMsg, btnText, 2, -1, 100, bundle);
    }

    /**
     * Returns false for a null or empty code. Otherwise it scans LoginContract.keyCodes in order,
     * case-sensitively, skipping null entries.
     */
    @Override
    public boolean isInAllowedList(String keyCode) {
        if (StringUtils4.isEmptyOrNull(keyCode)) {
            return false;
        }
        for (String allowedCode : LoginContract.keyCodes) {
            if (allowedCode != null && allowedCode.equals(keyCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the HTTP session alive with service ID "continueHTTPSession". On success it resets the
     * application's tracker and ignores the response body.
     */
    @Override
    public void continueSession() {
        MBBaseRequest continueSession = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "continueHTTPSession";
            }
        };

        addSubscription(apiService.continueHttpSession(continueSession)
                .subscribe(new ApiResponseHandler<BaseResponse>(true, continueSession, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse toast) {
                        AppContext2.application.tracker.reset();

                    }
                }, errorHandler));
    }

    /**
     * Reads the cached party-products response and picks one of two logo-mapping JSON strings
     * according to isCcLogoChangeEnabled. It parses that string into a map from logo key to card
     * IDs and returns the first key whose list holds the value, ignoring case. Returns null when
     * nothing is cached or no list matches. HashMap iteration order is unspecified, so if an ID
     * appears under two keys, which key is returned is not fixed. Example: {"gold": ["C1","c2"]}
     * with value "C2" returns "gold".
     */
    @Override
    public String findCardLogoKey(String value) {
        RetrievePartyProductsLiteResponse mRetrievePartyResponse = (RetrievePartyProductsLiteResponse) sessionStore.getData("retrievePartyProductsLite");
        if (mRetrievePartyResponse == null) {
            return null;
        }
        String cardLogoMappingList = !DigibankUtils.isCcLogoChangeEnabled() ? mRetrievePartyResponse.getCardLogoMappingList_New() :
                mRetrievePartyResponse.getCardLogoMappingList_New1();
        // The anonymous TypeToken subclass keeps the generic map type, so the values are parsed as
        // lists of strings.
        Map<String, List<String>> myMap = jsonHelper.fromJson(cardLogoMappingList, new TypeToken<HashMap<String, List<String>>>() {
        }.getType());
        for (Map.Entry<String, List<String>> entry : myMap.entrySet()) {
            List<String> members = entry.getValue();
            for (String cardId : members) {
                if (cardId.equalsIgnoreCase(value)) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    /**
     * Returns the first cached block-code entry whose card ID equals cardId exactly
     * (case-sensitive), skipping null entries and null IDs. Returns null when no list is cached or
     * nothing matches. The whole list is logged on every call that finds one.
     */
    @Override
    public CardBlockCodeResponse findBlockCodeCardById(String cardId) {
        CardBlockCodeResponse result = null;
        List<CardBlockCodeResponse> mBlockCodeList = (List<CardBlockCodeResponse>) sessionStore.getData("GBL_BLOCK_CODE_CARDS");
        if (mBlockCodeList != null) {
            Logger2.errorChunked("**DBID**", "gblccBlockCode = " + mBlockCodeList);
            for (CardBlockCodeResponse model : mBlockCodeList) {
                if (model != null && model.getCardId() != null && model.getCardId().equals(cardId)) {
                    result = model;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Prefers the view's app-init response and falls back to the one cached under
     * "appInitializationnew". getView() is called without a check, so a view must be attached.
     */
    public AppInitResponse getAppInitResponse() {
        AppInitResponse appInitResponse = getView().getAppInitResponse();
        if (appInitResponse == null) {
            appInitResponse = (AppInitResponse) sessionStore.getData("appInitializationnew");
        }
        return appInitResponse;
    }

    /**
     * Same view-then-session lookup as getAppInitResponse, for the login response cached under
     * "digiSTLogin".
     */
    public LoginResponse getLoginResponse() {
        LoginResponse loginResponse = getView().getLoginResponse();
        if (loginResponse == null) {
            loginResponse = (LoginResponse) sessionStore.getData("digiSTLogin");
        }
        return loginResponse;
    }

    /**
     * Takes the preferred phone from the login response cached under "digiSTLogin". If that is
     * null or empty and the session string "phone" is non-empty, the session value is used
     * instead. The result is "" only when no login response is cached and no session phone is
     * found; a null preferred phone with no fallback gives null.
     */
    public String getPreferredPhone2() {
        String phoneStr = "";

        // instanceof is false for null, so a missing entry leaves the empty default.
        if (sessionStore.getData("digiSTLogin") instanceof LoginResponse) {
            LoginResponse myLoginResponse = (LoginResponse) sessionStore.getData("digiSTLogin");
            phoneStr = myLoginResponse.getPreferredPhone();

        }
        if (StringUtils4.isEmptyOrNull(phoneStr) && StringUtils2.isNotEmpty(sessionStore.getString("phone", ""))) {
            phoneStr = sessionStore.getString("phone", "");
        }
        return phoneStr;
    }

    /**
     * Same two-step lookup as getPreferredPhone2, using the preferred email and the session string
     * "email".
     */
    public String getPreferredEmail2() {
        String emailStr = "";

        if (sessionStore.getData("digiSTLogin") instanceof LoginResponse) {
            LoginResponse myLoginResponse = (LoginResponse) sessionStore.getData("digiSTLogin");
            emailStr = myLoginResponse.getPreferredEmail();

        }

        if (StringUtils4.isEmptyOrNull(emailStr) && StringUtils2.isNotEmpty(sessionStore.getString("email", ""))) {
            emailStr = sessionStore.getString("email", "");
        }
        return emailStr;
    }

    /**
     * Returns the rate of the first cached exchange rate whose reference currency equals currency
     * exactly. Returns null when no rates are cached or none match, and each reference currency it
     * reaches must be non-null.
     */
    @Override
    public String getExchangeRate2(String currency) {
        String exchangeRate = null;
        List<ExchangeRate> exchangeRates = (List<ExchangeRate>) sessionStore.getData("EXCHANGE_RATES");
        if (exchangeRates != null) {
            for (ExchangeRate exchangeRateDetl : exchangeRates) {
                if (exchangeRateDetl.getRefCur().equals(currency)) {
                    exchangeRate = exchangeRateDetl.getRate();
                    break;
                }
            }

        }
        return exchangeRate;
    }

    /**
     * Null when the transaction ID has no entry in coolOffKeys, and also when the entry itself
     * maps to null.
     */
    private String resolveNotifyAction(String plfTranID) {
        String notifyAction = null;
        if (DigibankUtils.coolOffKeys.containsKey(plfTranID)) {
            notifyAction = DigibankUtils.coolOffKeys.get(plfTranID);
        }
        return notifyAction;
    }

    /**
     * Sends a device notification only when the resolved action is non-empty. The success callback
     * does nothing, and failures go to errorHandler.
     */
    private void sendDeviceNotification(String plfTranID) {
        String notifyAction = resolveNotifyAction(plfTranID);
        if (StringUtils2.isNotEmpty(notifyAction)) {
            NotifyRequest notifyRequest = new NotifyRequest();
            notifyRequest.setNotifyType("Device");
            notifyRequest.setTranType("Device");
            notifyRequest.setNotifyAction(notifyAction);
            addSubscription(apiService.submitNotifyRequest(notifyRequest)
                    .subscribe(new ApiResponseHandler<BaseResponse>(notifyRequest, true, getView()) {
                        @Override
                        public void process(@NonNull BaseResponse response) {

                        }
                    }, errorHandler));
        }
    }

    /**
     * The notification request runs asynchronously and does not hold up the dialog, which is shown
     * whether or not an ID was given.
     */
    @Override
    public void showLogoutDialog(String plfTranID) {
        if (plfTranID != null) {
            sendDeviceNotification(plfTranID);
        }

        String errorTtl = appResources.getString(2131892429);
        String errorMsg = appResources.getString(2131892428);
        String btnText = appResources.getString(2131887542);

        getView().showMessage(errorTtl, errorMsg, btnText, 2);
    }

    /**
     * errorHandler under the name some presenters pass it by.
     */
    public ApiErrorHandler errorConsumer = errorHandler;

    /** The device's secure-token state (provisioning, DFP hashes) that requests carry. */
    public SecureTokenManager deviceTokenHelper = SecureTokenManager.getInstance2();

    /** The single value a screen submits: the public key the pass phrase is encrypted with. */
    public void submitValue(String value) {
        // Hands the value straight to submitEncryptedPassPhrase, so a screen's submission runs the
        // whole pass-phrase exchange.
        submitEncryptedPassPhrase(value);
    }
}
