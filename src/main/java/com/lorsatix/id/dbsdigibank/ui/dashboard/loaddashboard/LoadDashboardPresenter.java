/*
 * Loads dashboard data for a DashboardView. Most public methods build a request, send it through
 * apiService, and pass the parsed response to an ApiResponseHandler whose process step saves it in
 * sessionStore under a fixed key and, in most cases, hands it to the view. Method names do not
 * describe this work, so go by the service each one calls. showLoading and hideLoading run two or
 * three account calls together and merge them into one AccountsSummaryResponse; the rest issue a
 * single call. Card and account lists are filtered before storing, and every subscription goes
 * through addDisposable with the shared errorHandler.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.lorsatix.AccountsSummaryResponse;
import com.lorsatix.ApiClient;
import com.lorsatix.AuthConstants;
import com.lorsatix.AvailableFdRdRequest;
import com.lorsatix.CardsRequest;
import com.lorsatix.DashboardCompositeRequest;
import com.lorsatix.BasePresenter;
import com.lorsatix.DashboardView;
import com.lorsatix.DigibankUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.lorsatix.NotificationQuery;
import com.lorsatix.OtherAccountsView;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.RetrieveExtCustProfileResponse;
import com.lorsatix.StatedPreferenceCompositeRequest;
import com.lorsatix.ViewOtherAccountsRequest;
import com.lorsatix.ViewProfileWithRemittanceLimitsRequest;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import io.reactivex.Observable;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileDetailsResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

public class LoadDashboardPresenter extends BasePresenter<DashboardView> implements OtherAccountsView<DashboardView> {

    /**
     * apiService, sessionStore, context and errorHandler used below are not declared in this
     * class; they are inherited.
     */
    @Inject
    public LoadDashboardPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    /**
     * Runs inside a doOnNext callback, where RxJava turns a thrown exception into an error of that
     * stream. A failure here therefore fails the whole zip in showLoading and reaches errorHandler
     * instead of the view.
     */
    private void setPartyProductsAwsData(RetrievePartyProductsLiteResponse partyProductsLiteResponse) throws Exception {
        ApiResponseHandler.setAwsData(partyProductsLiteResponse, getMvpView());
    }

    /**
     * Same body as setOtherAccountsFtAwsData; this one serves showLoading and that one serves
     * hideLoading.
     */
    private void setOtherAccountsAwsData(OtherAccountsResponse otherAccountsResponse) throws Exception {
        ApiResponseHandler.setAwsData(otherAccountsResponse, getMvpView());
    }

    /**
     * Twin of setPartyProductsAwsData, used by the hideLoading stream.
     */
    private void setPartyProductsLiteAwsData(RetrievePartyProductsLiteResponse partyProductsLiteResponse) throws Exception {
        ApiResponseHandler.setAwsData(partyProductsLiteResponse, getMvpView());
    }

    private void setOtherAccountsFtAwsData(OtherAccountsResponse otherAccountsResponse) throws Exception {
        ApiResponseHandler.setAwsData(otherAccountsResponse, getMvpView());
    }

    // Takes the status code of the first response whose code is listed in AuthConstants.otpErrorCodes.
    private AccountsSummaryResponse combinePartyAndAccounts(RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse, OtherAccountsResponse otherAccountsResponse) {

        // Cards are null here because hideLoading, the only caller, does not fetch them.
        AccountsSummaryResponse gbLiteWithAccounts = new AccountsSummaryResponse(null, retrievePartyProductsLiteResponse, otherAccountsResponse);

        // Example: if other accounts returns a listed OTP code and party products a normal code,
        // the summary carries the other accounts code. If neither code is listed, the party
        // products code is used whatever it is, so an unlisted code from other accounts does not
        // reach the summary's status.
        if (DigibankUtils.containsString(otherAccountsResponse.getStatusCode(), AuthConstants.otpErrorCodes)) {
            gbLiteWithAccounts.setStatusCode(otherAccountsResponse.statusCode);
        } else {
            gbLiteWithAccounts.setStatusCode(retrievePartyProductsLiteResponse.statusCode);
        }
        return gbLiteWithAccounts;
    }

    // Takes the status code of the first response whose code is listed in AuthConstants.otpErrorCodes.
    private AccountsSummaryResponse combineCardsPartyAndAccounts(CardsResponse cardsResponse, RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse, OtherAccountsResponse otherAccountsResponse) {
        AccountsSummaryResponse gbLiteWithAccounts = new AccountsSummaryResponse(cardsResponse, retrievePartyProductsLiteResponse, otherAccountsResponse);
        // Cards are checked first, then other accounts, then the code falls back to party
        // products. If cards and other accounts both return listed codes, the cards code wins.
        if (DigibankUtils.containsString(cardsResponse.getStatusCode(), AuthConstants.otpErrorCodes)) {
            gbLiteWithAccounts.setStatusCode(cardsResponse.statusCode);
        } else if (DigibankUtils.containsString(otherAccountsResponse.getStatusCode(), AuthConstants.otpErrorCodes)) {
            gbLiteWithAccounts.setStatusCode(otherAccountsResponse.statusCode);
        } else {
            gbLiteWithAccounts.setStatusCode(retrievePartyProductsLiteResponse.statusCode);
        }
        return gbLiteWithAccounts;
    }

    private void setCardsAwsData (CardsResponse cardsResponse) throws Exception {
        ApiResponseHandler.setAwsData(cardsResponse, getMvpView());
    }

    @Override
    public void showLoading() {

        // The empty CardsRequest is sent to getCards and is also the request given to the response
        // handler below.
        final CardsRequest showLoadingRequest = new CardsRequest();
        final AvailableFdRdRequest fdRdRequest = new AvailableFdRdRequest();
        // The FD/RD request carries the stored image keys as joined by joinFdRdImageKeys, for
        // example "_a_b".
        fdRdRequest.setAvailableFdRdImagesList(joinFdRdImageKeys());
        final ViewOtherAccountsRequest otherAccountsRequest = new ViewOtherAccountsRequest();
        // The flag is passed as the string "true", not as a boolean.
        otherAccountsRequest.setDisable2fa("true");

        // Each doOnNext runs its setAwsData step on a response before zip combines it with the
        // others.
        Observable<CardsResponse> getCards = apiService.getCards(showLoadingRequest)
                .doOnNext(cardsResponse -> {
                    setCardsAwsData(cardsResponse);
                });

        Observable<RetrievePartyProductsLiteResponse> partyLiteResponse = apiService.getPartyProductsLite(fdRdRequest)
                .doOnNext(partyProductsLiteResponse -> {
                    setPartyProductsAwsData(partyProductsLiteResponse);
        });

        Observable<OtherAccountsResponse> otherAccountsResponse = apiService.getOtherAccounts(otherAccountsRequest)
                .doOnNext(otherAccountsResponse1 -> {
                    setOtherAccountsAwsData(otherAccountsResponse1);
                });

        // zip waits until each of the three sources has emitted, then combines their items into
        // one summary. If any source errors, the combined stream errors and errorHandler receives
        // it. observeOn moves the process call to the Android main thread so it can update the
        // view.
        addDisposable(Observable.zip(getCards, partyLiteResponse, otherAccountsResponse,
                        (cardsResponse, partyProductsLiteResponse, otherAccountsResponse1) -> combineCardsPartyAndAccounts(cardsResponse, partyProductsLiteResponse, otherAccountsResponse1))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiResponseHandler<AccountsSummaryResponse>(true, showLoadingRequest, AccountsSummaryResponse.class, getMvpView()) {
                            @Override
                            public void process(@NonNull AccountsSummaryResponse data) {
                                getMvpView().showStatus(data);
                            }
                        }, errorHandler)
        );
    }

    @Override
    public void showAccountDetails(final StatedPreferenceCompositeRequest request) {
        // Only stores the state preference under "statedPreferenceComposite"; the view is not
        // called, so other code has to read it from sessionStore.
        addDisposable(apiService.getStatePreference(request)
                .subscribe(new ApiResponseHandler<StatePreferenceResponse>(false, true, request, StatePreferenceResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull StatePreferenceResponse data) {

                            sessionStore.putData("statedPreferenceComposite", data);
                    }
                }, errorHandler));
    }

    // Drops card details with status "03".
    @VisibleForTesting
    List<CardListCompositeResponse.CardDetl> filterActiveCardDetls(List<CardListCompositeResponse.CardDetl> inputList) {
        // Returns a new list that holds the same element objects, and each kept element has its
        // supplementary cards replaced in place. Null or empty input gives an empty list.
        List<CardListCompositeResponse.CardDetl> outputList = new ArrayList<>();
        if (CollectionUtils.isEmpty(inputList)) {
            return outputList;
        }
        for (CardListCompositeResponse.CardDetl cardDetl : inputList) {
            // getCardStatus() must not be null, because equals is called on it. Example: statuses
            // "01", "03", "02" give a list of the first and third elements, in input order.
            if (!cardDetl.getCardStatus().equals("03")) {
                cardDetl.setSupplimentaryCards(filterUnblockedSupplementaryCardGroups(cardDetl.getSupplimentaryCards()));
                outputList.add(cardDetl);
            }
        }
        return outputList;
    }

    // Drops cards with status "03".
    @VisibleForTesting
    List<CardListCompositeResponse.Card> filterActiveCards(List<CardListCompositeResponse.Card> inputList) {
        // Same rule and null handling as filterActiveCardDetls, applied to Card elements; kept
        // cards are changed in place.
        List<CardListCompositeResponse.Card> outputList = new ArrayList<>();
        if (CollectionUtils.isEmpty(inputList)) {
            return outputList;
        }
        for (CardListCompositeResponse.Card card : inputList) {
            if (!card.getCardStatus().equals("03")) {
                card.setSupplimentaryCards(filterUnblockedSupplementaryCardGroups(card.getSupplimentaryCards()));
                outputList.add(card);
            }
        }
        return outputList;
    }

    @Override
    public void hideLoading() {

        // Same as showLoading without the cards call: two requests, two sources and a two-way zip.
        final AvailableFdRdRequest fdRdRequest = new AvailableFdRdRequest();
        fdRdRequest.setAvailableFdRdImagesList(joinFdRdImageKeys());
        final ViewOtherAccountsRequest otherAccountsRequest = new ViewOtherAccountsRequest();
        otherAccountsRequest.setDisable2fa("true");

        Observable<RetrievePartyProductsLiteResponse> partyLiteResponse = apiService.getPartyProductsLite(fdRdRequest)
                .doOnNext(partyProductsLiteResponse -> {
                    setPartyProductsLiteAwsData(partyProductsLiteResponse);
                });

        Observable<OtherAccountsResponse> otherAccountsResponse = apiService.getOtherAccounts(otherAccountsRequest)
                .doOnNext(otherAccountsResponse1 -> {
                    setOtherAccountsFtAwsData(otherAccountsResponse1);
                });

        // The merged result has no cards, and its status comes from combinePartyAndAccounts.
        addDisposable(Observable.zip(partyLiteResponse, otherAccountsResponse,
                (partyProductsLiteResponse, otherAccountsResponse1) -> combinePartyAndAccounts(partyProductsLiteResponse, otherAccountsResponse1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResponseHandler<AccountsSummaryResponse>(true, fdRdRequest, AccountsSummaryResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull AccountsSummaryResponse data) {
                        getMvpView().showStatus(data);
                    }
                }, errorHandler));
    }

    @Override
    public void setLoadingVisible(boolean status) {
        // Fetches cards alone. status is the handler's second flag, and the response is stored
        // under "retrieveInappCorrespondence" before the view shows it.
        final CardsRequest getCardsRequest = new CardsRequest();

        addDisposable(apiService.getCards(getCardsRequest)
                .subscribe(new ApiResponseHandler<CardsResponse>(true, status, getCardsRequest, CardsResponse.class, getMvpView()) {

                    @Override
                    public void process(@NonNull CardsResponse cardsResponse) {

                        sessionStore.putData("retrieveInappCorrespondence", cardsResponse);
                        getMvpView().showCards(cardsResponse);

                    }
                }, errorHandler));
    }

    @Override
    public void showEmptyState() {
        // An anonymous request whose service ID "retrieveExtCustProfile" is also the key under
        // which the result is stored.
        MBBaseRequest request = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "retrieveExtCustProfile";
            }
        };

        addDisposable(apiService.retrieveExtCustProfile(request)
                .subscribe(new ApiResponseHandler<RetrieveExtCustProfileResponse>(true, request, RetrieveExtCustProfileResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull RetrieveExtCustProfileResponse data) {

                        sessionStore.putData("retrieveExtCustProfile", data);
                        getMvpView().showExtCustProfile(data);
                    }
                }, errorHandler));
    }

    @Override
    public void addAccount(final ViewProfileWithRemittanceLimitsRequest profileWithRemittanceLimitsRequest) {
        // addAccount and removeAccount call different endpoints (getProfileDetails and
        // getProfileDetailsS) but store under the same "viewProfileWithRemittanceLimits" key, so
        // whichever response is processed later overwrites the other.
        addDisposable(apiService.getProfileDetails(profileWithRemittanceLimitsRequest)
                .subscribe(new ApiResponseHandler<ProfileDetailsResponse>(true, profileWithRemittanceLimitsRequest, ProfileDetailsResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull final ProfileDetailsResponse profileDetailsResponse) {

                        sessionStore.putData("viewProfileWithRemittanceLimits", profileDetailsResponse);
                        getMvpView().showProfile(profileDetailsResponse);

                    }
                }, errorHandler));
    }

    @Override
    public void removeAccount(ViewProfileWithRemittanceLimitsRequest profileWithRemittanceLimitsRequest) {
        addDisposable(apiService.getProfileDetailsS(profileWithRemittanceLimitsRequest)
                .subscribe(new ApiResponseHandler<ProfileDetailsResponse>(true, profileWithRemittanceLimitsRequest, ProfileDetailsResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull final ProfileDetailsResponse profileDetailsResponse) {
                        sessionStore.putData("viewProfileWithRemittanceLimits", profileDetailsResponse);
                        getMvpView().showProfile(profileDetailsResponse);
                    }
                }, errorHandler));
    }

    @Override
    public void setNextEnabled(boolean status) {

        // The service ID "retrieveCardListComposite" is also the key the filtered result is stored
        // under.
        final MBBaseRequest cardListCompositeRequest = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "retrieveCardListComposite";
            }
        };

        addDisposable(apiService.getCardListComposite(cardListCompositeRequest)
                .subscribe(new ApiResponseHandler<CardListCompositeResponse>(status, true, cardListCompositeRequest, CardListCompositeResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull final CardListCompositeResponse cardListCompositeResponse) {
                        // Both card lists are filtered before storing, so the stored top-level
                        // lists hold no entry with status "03". Nothing is sent to the view.
                        cardListCompositeResponse.setCards(filterActiveCards(cardListCompositeResponse.getCards()));
                        cardListCompositeResponse.setCardDetls(filterActiveCardDetls(cardListCompositeResponse.getCardDetls()));
                        sessionStore.putData("retrieveCardListComposite", cardListCompositeResponse);
                    }
                }, errorHandler));
    }

    @Override
    public void showRetry() {
        // Credit cards are requested with the literal "Y".
        final DashboardCompositeRequest dashboardRequest = new DashboardCompositeRequest();
        dashboardRequest.setRetrieveCreditCards("Y");
        // The FR flow is set only when the session flag is true; a missing flag reads as false and
        // leaves setFRFlow uncalled.
        if (sessionStore.getBoolean("FLOW_TYPE_FACERECOGNITION", false)) {
            dashboardRequest.setFRFlow(true);
        }
        // The profile image is requested only when the stored "ProfileImage" lookup returns null.
        boolean isEmpty = (PreferenceUtils.getString(context, "ProfileImage") == null);
        dashboardRequest.setImageReq(isEmpty);

        addDisposable(apiService.reloadDashboardComposite(dashboardRequest)
                .subscribe(new ApiResponseHandler<LoginResponse>(true, dashboardRequest, LoginResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull final LoginResponse loginResponse) {
                        // The credit card list is replaced with the result of filterNonHoldCards
                        // before it is stored and shown, so the session and the view see the same
                        // filtered list.
                        loginResponse.setCreditCardList(filterNonHoldCards(loginResponse.getCreditCardList()));
                        sessionStore.putData("reloadDashboardComposite", loginResponse);
                        getMvpView().showDashboard(loginResponse);
                    }
                }, errorHandler));
    }

    @Override
    public ArrayList<OtherAccountsResponse.AcctDetl> filterAccounts(ArrayList<OtherAccountsResponse.AcctDetl> rawList) {
        // Keeps an entry only when both eligibility values equal "true" exactly, so a value such
        // as "TRUE" is dropped. A null value, or a null rawList, throws NullPointerException.
        // Example: entries (true, true) and (true, false) give a one-entry list.
        ArrayList<OtherAccountsResponse.AcctDetl> list = new ArrayList<>();

        for (OtherAccountsResponse.AcctDetl acctDetl : rawList) {
            if (acctDetl.getIsEligibleForFT().equals("true") && acctDetl.getIsEligibleForTransferOut().equals("true")) {
                list.add(acctDetl);
            }
        }
        return list;
    }

    @Override
    public void showConfirmation(final boolean status, final NotificationQuery query) {
        // status is the handler's first flag. The notification list is stored under
        // "retrieveInappCorrespondenceNewList" and then shown.
        addDisposable(apiService.getNotificationFragment(query)
                .subscribe(new ApiResponseHandler<NotificationFragmentResponse>(status, query, NotificationFragmentResponse.class, getMvpView()) {
                    @Override
                    public void process(@NonNull NotificationFragmentResponse data) {
                        sessionStore.putData("retrieveInappCorrespondenceNewList", data);
                        getMvpView().showNotifications(data);
                    }
                }, errorHandler));
    }

    // Joins the stored FD/RD image keys, each prefixed with "_".
    public String joinFdRdImageKeys() {
        // A null set gives an empty string, which showLoading and hideLoading then send as the
        // image list.
        Set<String> fdRdImages = PreferenceUtils.getStringSet(context, "fdrdImageKeys");
        StringBuilder keyList = new StringBuilder();
        if (fdRdImages != null) {
            // Keys come in the set's iteration order, which is not fixed unless the stored set
            // keeps one. Example: keys "x" and "y" give "_x_y" or "_y_x".
            for (Object imagekey : fdRdImages) {
                String key = imagekey.toString();
                keyList.append("_");
                keyList.append(key);
            }
        }
        String keys = keyList.toString();
        return keys;
    }
}
