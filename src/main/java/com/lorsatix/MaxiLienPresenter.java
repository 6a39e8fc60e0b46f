/*
 * Supplies the lien feature module with what it asks for through its provider interface: account
 * lookups, the rewards list, lien creation and termination requests, transaction history and
 * navigation back into the host app. It also relays app background and foreground events to that
 * module. State is shared through the host activity's event bus, and its cached
 * "viewOtherAccounts", "retrieveMaxiLien" and "banking/retrieveLienDetails" entries decide which
 * account a call resolves to. Most requests go through the activity presenter's API client, are
 * added to its disposables and answer through LiveData; create, terminate and rewards results
 * become null after an error dialog is shown. The retrieved and terminated flags, set by the entry
 * path and by a successful termination, steer later naming and navigation.
 */
package com.lorsatix;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.fd_manage.R;
import com.lorsatix.id.dbsdigibank.mfeextn.maxilien.CreateAndTerminateMaxiLienResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.maxilien.MaxiLienRewardsResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.maxilien.RetrieveMaxiLienResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.viewotheraccount.ViewOtherSAResponse;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.model.LienInquiryResponse;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienListResponse;
import com.lorsatix.maxilien.ui.openmaxi.MaxiLienResponse;
import com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel;
import com.lorsatix.maxilien_extn.MaxiLienExt;
import com.lorsatix.maxilien_extn.MaxiLienExtProvider;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * One instance registers itself as the activity's lifecycle listener and as the module's provider
 * at construction, so both sides call back into this object.
 */
public class MaxiLienPresenter implements MaxiLienExtProvider,
        AppLifecycleListener {

    /**
     * Read from the weak reference once, at construction; the event bus, Gson, dialogs, progress
     * and tab navigation all go through it.
     */
    private final AppBaseActivity<BasePresenter> activity;
    /**
     * Taken from the service locator; only fetchOtherAccounts calls it, while the other requests
     * use the presenter's client returned by getApiService.
     */
    private final ApiClient apiService;
    /**
     * Created with this presenter as provider; used to open the module's screens and to forward
     * lifecycle events.
     */
    private final MaxiLienExt maxiLienExt;
    private final LandingNavigator navigator;
    /**
     * Replaced on every getMaxiTransactionHistory call; publishHistoryIfReady writes to the most
     * recent instance, so only its observers see the outcome.
     */
    private MutableLiveData<Boolean> historyResult;
    // -1 while the request is pending, 0 on failure, 1 on success
    private byte historyStatus, accountsStatus;
    /**
     * retrieved is set by launchMaxiLienDetails and cleared by verifyTwoFa, and it selects the
     * account name source and the history navigation path; terminated turns true after a
     * successful termination and is handed to the saver details screen.
     */
    private boolean retrieved, terminated;

    /**
     * activityRef must still hold a live activity, because it is read once and every later call
     * uses the stored reference. Passing this to MaxiLienExt.getInstance routes the module's
     * provider calls to the overrides below.
     */
    public MaxiLienPresenter(WeakReference<AppBaseActivity<BasePresenter>> activityRef, int containerId,
                             AnalyticsBridge analyticsBridge, LandingNavigator landingNavigator) {
        activity = activityRef.get();
        navigator = landingNavigator;
        registerListener();
        maxiLienExt = MaxiLienExt.getInstance(activity.getSupportFragmentManager(), containerId, this, analyticsBridge);
        apiService = ServiceLocator.INSTANCE.getApiClient();
    }

    /**
     * The account counts as unavailable when none resolves, when it is frozen or dormant, or when
     * its status equals "10". In each of those cases the unavailable dialog is shown before false
     * is returned, so callers only need to stop.
     */
    private boolean isAccountActive() {
        OtherAccountsResponse.AcctDetl account = getMaxiSavingsAccount();
        boolean isActive = account != null && !account.isAccountOnFreezeOrDormant() && !"10".equalsIgnoreCase(account.getAcctStatus());
        if (!isActive) showAccountUnavailableDialog();
        return isActive;
    }

    /**
     * The presenter whose disposables each request below is added to.
     */
    private BasePresenter getComponent() {
        return activity.presenter;
    }

    /**
     * The presenter's client, used for every request here except fetchOtherAccounts.
     */
    private ApiClient getApiService() {
        return activity.presenter.apiService;
    }

    /**
     * Passed as the second subscribe argument of each ApiResponseHandler request; the rewards call
     * uses its own observer instead.
     */
    private ApiErrorHandler getScheduler() {
        return activity.presenter.errorHandler;
    }

    /**
     * Callback for fetchOtherAccounts. It turns the network response into the module's account
     * model, filters and sorts it as getViewOtherAccounts does for a cached response, and posts
     * null when the account list is empty.
     */
    private void processOtherAccounts(MutableLiveData<com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse> result,
                                      OtherAccountsResponse response) {
        Gson gson = activity.gson;
        // The Gson round trip copies fields between the two account classes by their JSON names; a
        // field without a counterpart is dropped.
        com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse converted = gson.fromJson(gson.toJson(response),
                com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse.class);
        if (!converted.getAcctDetl().isEmpty()) {
            converted.setAcctDetl(filterEligibleAccounts(converted.getAcctDetl()));
            // Sorting runs after filtering because filtering fills in the blank nicknames that the
            // comparator reads.
            converted.setAcctDetl(sortByNickname(converted.getAcctDetl()));
            result.postValue(converted);
        } else {
            result.postValue(null);
        }
    }

    /**
     * Searches the cached "viewOtherAccounts" list for the account with the selected id that is
     * also of type "DBHRS" and product "SA". It returns null when nothing is cached or nothing
     * matches; unlike filterEligibleAccounts, it does not check status or signal.
     */
    private OtherAccountsResponse.AcctDetl findMatchingSavings(com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse.AcctDetl selected) {
        if (activity.eventBus.getData("viewOtherAccounts") != null) {
            for (OtherAccountsResponse.AcctDetl account : ((OtherAccountsResponse) activity.eventBus.getData("viewOtherAccounts")).getAcctDetl()) {
                if (account.getAcctId().equals(selected.getAcctId()) && "DBHRS".equals(account.getAcctType()) &&
                        "SA".equalsIgnoreCase(account.getProdType()))
                    return account;
            }
        }
        return null;
    }

    /**
     * Case-insensitive linear id search over the pocket accounts from AnalyticsTracker. id must be
     * non-null because it is the receiver of equalsIgnoreCase, and null is returned when no
     * account matches.
     */
    private OtherAccountsResponse.AcctDetl findAccountById(String id) {
        ArrayList<OtherAccountsResponse.AcctDetl> accounts = AnalyticsTracker.getMaxiPocketAccounts(activity.eventBus);
        if (!accounts.isEmpty()) {
            for (OtherAccountsResponse.AcctDetl account : accounts) {
                if (id.equalsIgnoreCase(account.getAcctId()))
                    return account;
            }
        }
        return null;
    }

    /**
     * Opens the saver details for the resolved account, passing whether this presenter has
     * completed a termination.
     */
    private void launchAccountDetails() {
        navigator.getNavigator().getAccountNavigator().launchMaxiSaverDetails(getMaxiSavingsAccount(), terminated);
    }

    /**
     * Resolves the account the lien screens work on. It is null until "viewOtherAccounts" is
     * cached. With pockets enabled and lien details cached, it is the pocket account whose id
     * equals the lien id; otherwise it is the cached response's own maxi saver account.
     */
    private OtherAccountsResponse.AcctDetl getMaxiSavingsAccount() {
        if (activity.eventBus.getData("viewOtherAccounts") == null) {
            return null;
        } else {
            if (isEnabledForMaxiPocket() && activity.eventBus.getData("banking/retrieveLienDetails") != null) {
                String id = ((LienInquiryResponse) activity.eventBus.getData("banking/retrieveLienDetails")).getLienId();
                return findAccountById(id);
            } else {
                return ((OtherAccountsResponse) activity.eventBus.getData("viewOtherAccounts")).getMaxiSaverAccount();
            }
        }
    }

    /**
     * Keeps accounts of type "DBHRS" and product "SA" whose status is "01" and whose signal is
     * none of "02", "13" and "14". Order is preserved, and an empty input yields an empty list.
     */
    private ArrayList<com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse.AcctDetl> filterEligibleAccounts(
            ArrayList<com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse.AcctDetl> accounts) {
        ArrayList<com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse.AcctDetl> eligible = new ArrayList<>();
        for (com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse.AcctDetl account : accounts) {
            if ("DBHRS".equals(account.getAcctType()) && "SA".equalsIgnoreCase(account.getProdType())
                    && "01".equalsIgnoreCase(account.getAcctStatus())
                    && !"02".equalsIgnoreCase(account.getAccountSignal())
                    && !"13".equalsIgnoreCase(account.getAccountSignal())
                    && !"14".equalsIgnoreCase(account.getAccountSignal())) {
                // Blank or null nicknames are replaced on the element itself with a fixed default,
                // so every kept account has a nickname for sorting and display.
                if (StringUtils2.isBlankOrNull(account.getAcctNickName())) {
                    account.setAcctNickName("Tabungan Maxi");
                }
                eligible.add(account);
            }
        }
        return eligible;
    }

    /**
     * Background reload of the account list for getMaxiTransactionHistory; it caches a fresh
     * "viewOtherAccounts" and reports into accountsStatus rather than returning data.
     */
    private void loadOtherAccounts() {
        // Marks the accounts load as pending, so publishHistoryIfReady waits for it even if the
        // history reply comes first.
        accountsStatus = -1;
        MBBaseRequest request = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "viewOtherAccounts";
            }
        };
        getComponent().addDisposable(getApiService().getOtherAccounts(request)
                .subscribe(new ApiResponseHandler<OtherAccountsResponse>(true, request, OtherAccountsResponse.class, activity) {

                    @Override
                    public void accept(OtherAccountsResponse response) {
                        // Valid, cool-off and elevation responses go to the base handler. A null
                        // response or any other status hides the progress and counts as a failed
                        // accounts load, which still lets the history result publish.
                        if (response != null && (isValid(response.getStatusCode()) || isCoolOff(response.getStatusCode()) ||
                                isElevation(response.getStatusCode()))) {
                            super.accept(response);
                        } else {
                            activity.hideProgress();
                            accountsStatus = 0;
                            publishHistoryIfReady();
                        }
                    }

                    @Override
                    public void process(@NonNull OtherAccountsResponse response) {
                        // Replaces the cached accounts, so later lookups through
                        // getMaxiSavingsAccount see the reloaded data.
                        activity.eventBus.putData("viewOtherAccounts", response);
                        accountsStatus = 1;
                        publishHistoryIfReady();
                    }

                }, getScheduler()));
    }

    /**
     * This and the two converters below copy the response into the module's model by a Gson round
     * trip and set it synchronously on the given LiveData.
     */
    private void convertRewardsResult(MutableLiveData<MaxiLienListResponse> result, MaxiLienRewardsResponse response) {
        Gson gson = this.activity.gson;
        result.setValue(gson.fromJson(gson.toJson(response), MaxiLienListResponse.class));
    }

    private void convertCreateResult(MutableLiveData<MaxiLienResponse> result, CreateAndTerminateMaxiLienResponse response) {
        Gson gson = this.activity.gson;
        result.setValue(gson.fromJson(gson.toJson(response), MaxiLienResponse.class));
    }

    private void convertTerminateResult(MutableLiveData<MaxiLienDataModel> result, CreateAndTerminateMaxiLienResponse response) {
        Gson gson = this.activity.gson;
        result.setValue(gson.fromJson(gson.toJson(response), MaxiLienDataModel.class));
    }

    /**
     * One-shot fetch used when no accounts are cached. Unlike loadOtherAccounts, it neither caches
     * the response nor overrides accept, so only the process path posts a value.
     */
    private LiveData<OtherAccountsResponse> fetchOtherAccounts() {
        MutableLiveData<OtherAccountsResponse> result = new MutableLiveData<>();
        MBBaseRequest request = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "viewOtherAccounts";
            }
        };
        getComponent().addDisposable(apiService.getOtherAccounts(request)
                .subscribe(new ApiResponseHandler<OtherAccountsResponse>(true, request, OtherAccountsResponse.class, activity) {
                    @Override
                    public void process(@NonNull OtherAccountsResponse response) {
                        // postValue queues the delivery, so observers receive the response on the
                        // main thread afterwards.
                        activity.hideProgress();
                        result.postValue(response);
                    }
                }, getScheduler()));
        return result;
    }

    /**
     * Sorts the given list in place, ignoring case, and returns the same list. It relies on each
     * nickname being non-null, which filterEligibleAccounts ensures. Example: "beta" and "Alpha"
     * end up as "Alpha", "beta".
     */
    private ArrayList<com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse.AcctDetl> sortByNickname(
            ArrayList<com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse.AcctDetl> accounts) {
        if (!accounts.isEmpty()) {
            Collections.sort(accounts, (account, other) ->
                    account.getAcctNickName().compareToIgnoreCase(other.getAcctNickName()));
        }
        return accounts;
    }

    private void registerListener() {
        activity.setLifecycleListener(this);
    }

    private String getStringRes(int id) {
        return activity.getString(id);
    }

    /**
     * Records the message text for analytics, then shows an OK dialog; the last argument is passed
     * through unchanged and differs between these dialogs.
     */
    private void showAccountUnavailableDialog() {
        activity.trackAdobeAnalytic(getStringRes(R.string.acc_not_available_err_txt));
        activity.showSmartPricingErrorDialog(getStringRes(R.string.maxi_error_txt), getStringRes(R.string.inactive_account_err_txt),
                getStringRes(R.string.ok), null, 14);
    }

    /**
     * Resets the status bar to the default and then sets it black before the module's landing
     * screen opens.
     */
    private void openLandingScreen() {
        activity.applyDefaultStatusBar();
        DigibankUtils.setStatusBarColor2(new WeakReference<>(activity), R.color.black);
        maxiLienExt.launchLanding();
    }

    // Publishes the result once both the history and the accounts requests have finished
    private void publishHistoryIfReady() {
        // Example: the history succeeds (historyStatus 1) while the accounts load is still -1, so
        // nothing is published; when the accounts load then fails (0), true is published. The
        // published value depends only on historyStatus; the accounts load only affects timing.
        if (historyStatus != -1 && accountsStatus != -1)
            historyResult.setValue(historyStatus == 1);
    }

    /**
     * Fallback dialog for create and terminate errors that match no specific code, and for a
     * failed rewards request.
     */
    private void showGenericErrorDialog() {
        activity.trackAdobeAnalytic(getStringRes(R.string.generic_err_txt));
        activity.showSmartPricingErrorDialog(getStringRes(R.string.maxi_error_txt), getStringRes(R.string.something_wrng_txt),
                getStringRes(R.string.ok), null, 21);
    }

    /**
     * Uses the type-two dialog with the top-up text as its button label, for a low balance found
     * locally or reported as "Err_03" or "Err_06" on creation.
     */
    private void showInsufficientBalanceDialog() {
        activity.trackAdobeAnalytic(getStringRes(R.string.insufficient_err_txt));
        activity.showTypeTwoErrorDialog(getStringRes(R.string.maxi_error_txt), getStringRes(R.string.insufficient_balance_err_txt), getStringRes(R.string.topup),
                null, 12, "", "", "");
    }

    /**
     * Shown when termination returns "Err_08".
     */
    private void showPendingRequestDialog() {
        activity.trackAdobeAnalytic(getStringRes(R.string.pending_err_txt));
        activity.showSmartPricingErrorDialog(getStringRes(R.string.alert_txt), getStringRes(R.string.pending_txt),
                getStringRes(R.string.ok), null, 14);
    }

    /**
     * Shown when termination returns "Err_06"; it has the same title and text as the generic
     * dialog but a different trailing argument.
     */
    private void showRetryDialog() {
        activity.trackAdobeAnalytic(getStringRes(R.string.retry_err_txt));
        activity.showSmartPricingErrorDialog(getStringRes(R.string.maxi_error_txt), getStringRes(R.string.something_wrng_txt),
                getStringRes(R.string.ok), null, 13);
    }

    /**
     * Entry into opening a new lien. It clears retrieved, then opens the landing screen at once if
     * two-factor verification already succeeded, or otherwise only after the verification request
     * succeeds.
     */
    public void verifyTwoFa() {
        retrieved = false;
        // The success flag lives on the event bus, so once it is set, later calls skip the request
        // too.
        if (activity.eventBus.getBoolean("2fa_success", false)) {
            openLandingScreen();
        } else {
            RechargeFlowRequest request = new RechargeFlowRequest();
            getComponent().addDisposable(getApiService().verifyTwoFactor(request)
                    .subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, activity) {
                        @Override
                        public void process(@NonNull BaseResponse response) {
                            // Caching the flag before opening the landing screen lets the next
                            // call take the direct branch.
                            activity.eventBus.putData("2fa_success", Boolean.TRUE);
                            openLandingScreen();
                        }
                    }, getScheduler()));
        }
    }

    /**
     * The end of the lien link's checks: a retrieved lien cached (the snippet entry) opens its
     * details; with none, the customer goes on to open one.
     */
    public void onComplete() {
        // launchMaxiLienDetails repeats the null check, so calling it directly is guarded as well.
        if (activity.eventBus.getData("retrieveMaxiLien") != null) launchMaxiLienDetails();
        else verifyTwoFa();
    }

    /**
     * Opens an existing lien. It does nothing without a cached "retrieveMaxiLien" response;
     * otherwise it marks the flow as retrieved, converts the response with Gson and hands it to
     * the module under "MAXILIEN_DATA".
     */
    public void launchMaxiLienDetails() {
        if (activity.eventBus.getData("retrieveMaxiLien") == null) return;
        // Set before launching, so getMaxiAccountName and launchMaxiTransactionHistory already see
        // the retrieved flow when the screens call back.
        retrieved = true;
        activity.applyDefaultStatusBar();
        RetrieveMaxiLienResponse response = (RetrieveMaxiLienResponse) activity.eventBus.getData("retrieveMaxiLien");
        Gson gson = activity.gson;
        MaxiLienDataModel model = gson.fromJson(gson.toJson(response), MaxiLienDataModel.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("MAXILIEN_DATA", model);
        // With pockets enabled the manage landing screen opens; otherwise the lien details screen
        // opens.
        if (isEnabledForMaxiPocket()) maxiLienExt.launchMaxiLienManageLandingScreen(bundle);
        else maxiLienExt.launchMaxiLienDetails(bundle);
    }

    /**
     * Lifecycle events from the activity are forwarded unchanged to the module.
     */
    @Override
    public void appInBackground() {
        maxiLienExt.appInBackground();
    }

    @Override
    public void appInForeground() {
        maxiLienExt.appInForeground();
    }

    /**
     * Checks the balance locally, then sends a create request whose body is the lien details
     * serialised to JSON. useSelectedAccount picks the account chosen on screen; otherwise the
     * resolved maxi account is used. The LiveData receives the converted response on success and
     * null on a local or server rejection.
     */
    @Override
    public LiveData<MaxiLienResponse> createMaxiLien(MaxiLienListResponse response,
                                                     com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse.AcctDetl account,
                                                     boolean useSelectedAccount) {
        MutableLiveData<MaxiLienResponse> result = new MutableLiveData<>();
        // Parsed as a long for the balance comparison; a non-numeric amount throws here before any
        // request is built.
        long lienAmount = Long.parseLong(response.getSelectedOffer().getLienAmount());
        OtherAccountsResponse.AcctDetl savingsAccount = useSelectedAccount ? findMatchingSavings(account) : getMaxiSavingsAccount();
        // Example: an available balance of "500000" and a lien amount of "1000000" give 500000 <
        // 1000000, so the dialog shows, the result is null and nothing is sent. A null account
        // skips the check, and the request is still sent.
        if (savingsAccount != null && Long.parseLong(savingsAccount.getAvailBal()) < lienAmount) {
            showInsufficientBalanceDialog();
            result.setValue(null);
        } else {
            MaxiLienRequest request = new MaxiLienRequest();
            LienDetails details = new LienDetails();
            // The amount and tenure are parsed as int here, so the amount must also fit in an int.
            details.setLienAmount(Integer.parseInt(response.getSelectedOffer().getLienAmount()));
            // A currency of "Rp", in any case, is sent as "IDR"; any other value passes through
            // unchanged.
            details.setLienCurrencyType(response.getCurrencyType().equalsIgnoreCase("Rp") ? "IDR" : response.getCurrencyType());
            details.setLienReasonCode(response.getReasonCode());
            details.setLienRemarks(response.getSelectedOffer().getCashback());
            details.setLienTenure(Integer.parseInt(response.getSelectedOffer().getTenure()));
            details.setTenureType(response.getSelectedOffer().getTenureType());
            // The account id follows the same choice as the balance check: the selected account's
            // id, or the resolved maxi account number.
            request.setAccountId(useSelectedAccount ? account.getAcctId() : getMaxiAccountNumber());
            request.setCreateMaxiLienRequestBody(activity.gson.toJson(details));
            getComponent().addDisposable(getApiService().createMaxiLien(request)
                    .subscribe(new ApiResponseHandler<CreateAndTerminateMaxiLienResponse>(true, request, CreateAndTerminateMaxiLienResponse.class, activity) {
                        @Override
                        public void accept(CreateAndTerminateMaxiLienResponse lienResponse) {
                            // Valid, cool-off and elevation responses go to the base handler; any
                            // other status hides the progress, shows a dialog chosen by error code
                            // and sets null.
                            if ((lienResponse != null && isValid(lienResponse.getStatusCode())) || isCoolOff(lienResponse.getStatusCode()) ||
                                    isElevation(lienResponse.getStatusCode())) {
                                super.accept(lienResponse);
                            } else {
                                activity.hideProgress();
                                // On creation, both "Err_03" and "Err_06" lead to the insufficient
                                // balance dialog; every other code gets the generic one.
                                if ("Err_03".equalsIgnoreCase(lienResponse.getStatusCode()) || "Err_06".equalsIgnoreCase(lienResponse.getStatusCode()))
                                    showInsufficientBalanceDialog();
                                else showGenericErrorDialog();
                                result.setValue(null);
                            }
                        }

                        @Override
                        public void process(@NonNull CreateAndTerminateMaxiLienResponse lienResponse) {
                            convertCreateResult(result, lienResponse);
                        }
                    }, getScheduler()));
        }
        return result;
    }

    /**
     * Returns the fixed AppConstants.indonesianLocale regardless of the device locale.
     */
    @Override
    public Locale getLocale() {
        return AppConstants.indonesianLocale;
    }

    /**
     * In the retrieved flow the name is the logged-in customer's full name. Otherwise it is the
     * pocket nickname when pockets are enabled and one is set, else the account name, or an empty
     * string when no account resolves.
     */
    @Override
    public String getMaxiAccountName() {
        if (retrieved) {
            return activity.getLoginResponse().getFullName();
        } else {
            OtherAccountsResponse.AcctDetl account = getMaxiSavingsAccount();
            if (isEnabledForMaxiPocket() && account != null && StringUtils2.isNotEmpty(account.getAcctNickName())) {
                return account.getAcctNickName();
            } else {
                return account == null ? "" : account.getAcctName();
            }
        }
    }

    @Override
    public String getMaxiAccountNumber() {
        // With pockets enabled and lien details cached, the lien id itself serves as the account
        // number, or an empty string when the id is empty; otherwise it is the resolved account's
        // id, or an empty string.
        if (isEnabledForMaxiPocket() && activity.eventBus.getData("banking/retrieveLienDetails") != null) {
            LienInquiryResponse inquiry = (LienInquiryResponse) activity.eventBus.getData("banking/retrieveLienDetails");
            return StringUtils2.isNotEmpty(inquiry.getLienId()) ? inquiry.getLienId() : "";
        } else {
            OtherAccountsResponse.AcctDetl account = getMaxiSavingsAccount();
            return account != null ? account.getAcctId() : "";
        }
    }

    /**
     * Fetches the rewards list as a single request and shows progress until the reply arrives.
     * Success sets the converted list; failure sets null and shows the generic dialog.
     */
    @Override
    public LiveData<MaxiLienListResponse> getMaxiLienRewardsList() {
        activity.showProgress("");
        MutableLiveData<MaxiLienListResponse> result = new MutableLiveData<>();
        // The base URL comes from the "dbid.backend.url" system property when it is set and
        // non-empty, with one trailing slash removed so the appended "/id-appsmaxilienjson" does
        // not double it; otherwise a built-in base is used.
        String configured = System.getProperty("dbid.backend.url");
        getComponent().addDisposable(getApiService().getMaxiLienRewards((configured != null && !configured.isEmpty()
                ? configured.replaceFirst("/$", "") : "https://go.bank.example") + "/id-appsmaxilienjson")
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<MaxiLienRewardsResponse>() {
                    @Override
                    public void onSuccess(MaxiLienRewardsResponse response) {
                        // Logs the response as JSON before converting it.
                        Logger2.log("MaxiLienRewardsListResponse", activity.gson.toJson(response));
                        convertRewardsResult(result, response);
                        activity.hideProgress();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Sets null before showing the dialog, so active observers learn of the
                        // failure straight away.
                        Logger2.log("MaxiLienRewardsListResponse", t.getMessage());
                        result.setValue(null);
                        showGenericErrorDialog();
                        activity.hideProgress();
                    }
                }));
        return result;
    }

    /**
     * Reports true once the transaction history for the resolved account has loaded and the
     * account list reload has finished, and false if the history failed. With no resolved account
     * it answers false at once, without any request.
     */
    @Override
    public LiveData<Boolean> getMaxiTransactionHistory() {
        historyResult = new MutableLiveData<>();
        OtherAccountsResponse.AcctDetl account = getMaxiSavingsAccount();
        if (account == null) {
            // Set synchronously; LiveData still hands this value to an observer attached after the
            // return.
            historyResult.setValue(false);
            return historyResult;
        }
        // Reset to pending before loadOtherAccounts starts, so a leftover 0 or 1 from an earlier
        // call cannot publish when the accounts reply arrives first.
        historyStatus = -1;
        loadOtherAccounts();
        TransactionHistoryRequest request = new TransactionHistoryRequest();
        // The history spans the account's open date to its maturity date; the last reference and
        // sequence values come from string resources.
        request.setAcctId(account.getAcctId());
        request.setProdType(account.getProdType());
        request.setStartDate(account.getAcctOpenDate());
        request.setEndDate(account.getMaturityDate());
        request.setLastTranRef(getStringRes(R.string.last_tran_ref_txt));
        request.setIsMCAFlow("false");
        request.setTranDateTimeSeq(getStringRes(R.string.tran_seq));
        getComponent().addDisposable(getApiService().getTransactionHistory(request)
                .subscribe(new ApiResponseHandler<ViewOtherSAResponse>(true, request, ViewOtherSAResponse.class, activity) {
                    @Override
                    public void accept(ViewOtherSAResponse response) {
                        // A null or unaccepted response hides the progress and marks the history
                        // as failed; publishing still waits for the accounts load.
                        if (response != null && (isValid(response.getStatusCode()) || isCoolOff(response.getStatusCode()) ||
                                isElevation(response.getStatusCode()))) {
                            super.accept(response);
                        } else {
                            activity.hideProgress();
                            historyStatus = 0;
                            publishHistoryIfReady();
                        }
                    }

                    @Override
                    public void process(@NonNull ViewOtherSAResponse response) {
                        // Cached under "retrieveTransactionHistory" before success is recorded, so
                        // the data is in place when observers react.
                        activity.eventBus.putData("retrieveTransactionHistory", response);
                        historyStatus = 1;
                        publishHistoryIfReady();
                    }
                }, getScheduler()));
        return historyResult;
    }

    /**
     * Handles the history outcome: true opens the saver details and false returns to the dashboard
     * tab. The Boolean is unboxed, so it must not be null.
     */
    private void navigateByFlag(Boolean success) {
        if (success) launchAccountDetails();
        else launchDashboard();
    }

    /**
     * Uses the cached "viewOtherAccounts" when present, or otherwise fetches it and converts it on
     * arrival. Either way the result holds the eligible accounts sorted by nickname, or null when
     * the response has no accounts.
     */
    @Override
    public LiveData<com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse> getViewOtherAccounts() {
        MutableLiveData<com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse> result = new MutableLiveData<>();
        // This branch repeats processOtherAccounts inline for a cached response, so a change to
        // filtering or sorting must be made in both places.
        Object cached = activity.eventBus.getData("viewOtherAccounts");
        if (cached != null) {
            Gson gson = activity.gson;
            com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse converted = gson.fromJson(gson.toJson((OtherAccountsResponse)
                    cached), com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse.class);
            if (!converted.getAcctDetl().isEmpty()) {
                converted.setAcctDetl(filterEligibleAccounts(converted.getAcctDetl()));
                converted.setAcctDetl(sortByNickname(converted.getAcctDetl()));
                result.postValue(converted);
            } else result.postValue(null);
        } else {
            // Observing with the activity as owner ties the callback to its lifecycle; the fetched
            // response is not cached, so the next call fetches again.
            fetchOtherAccounts().observe(activity, response -> processOtherAccounts(result, response));
        }
        return result;
    }

    /**
     * Delegates to AnalyticsTracker; several lookups above switch to lien-id based resolution when
     * this returns true.
     */
    @Override
    public boolean isEnabledForMaxiPocket() {
        return AnalyticsTracker.isMaxiPocketEnabled();
    }

    /**
     * Restores the default status bar before switching to tab index 0.
     */
    @Override
    public void launchDashboard() {
        activity.applyDefaultStatusBar();
        activity.navigateToTab(0);
    }

    @Override
    public void launchDigiStore() {
        activity.applyDefaultStatusBar();
        // The same index is stored under "DEFAULT_TAB" before the tab switch.
        activity.eventBus.putData("DEFAULT_TAB", 3);
        activity.navigateToTab(3);
    }

    @Override
    public void launchKasisto() {
        navigator.onLaunchKasisto();
    }

    /**
     * Leaves the lien screens for the account view. In the retrieved flow it reloads the history
     * and navigates by the outcome; otherwise it opens the pocket or saver details directly.
     */
    @Override
    public void launchMaxiTransactionHistory() {
        // popBackStack only queues a pop, so the entry count does not fall during the loop and one
        // pop is queued per entry, clearing the whole stack before navigating.
        if (isEnabledForMaxiPocket())
            for (int i = 0; i < activity.getSupportFragmentManager().getBackStackEntryCount(); i++)
                activity.getSupportFragmentManager().popBackStack();
        if (retrieved) {
            // Each call creates a new history LiveData and observer, bound to the activity's
            // lifecycle.
            getMaxiTransactionHistory().observe(activity, this::navigateByFlag);
        } else {
            // Reads the same switch as isEnabledForMaxiPocket.
            if (AnalyticsTracker.isMaxiPocketEnabled()) {
                navigator.getNavigator().getAccountNavigator().launchMaxiPocketDetails(getMaxiSavingsAccount());
            } else launchAccountDetails();
        }
    }

    /**
     * Checks that the account is active, then sends a terminate request with the lien details
     * serialised to JSON and the lien id from the model. Success sets terminated and the converted
     * model; an inactive account or a rejected response sets null after a dialog.
     */
    @Override
    public LiveData<MaxiLienDataModel> terminateMaxiLien(MaxiLienDataModel model) {
        MutableLiveData<MaxiLienDataModel> result = new MutableLiveData<>();
        if (isAccountActive()) {
            TerminateMaxiLienRequest request = new TerminateMaxiLienRequest();
            LienDetails details = new LienDetails();
            // The amount and tenure are parsed as int, so non-numeric or out-of-range model values
            // throw before the request is sent.
            details.setLienAmount(Integer.parseInt(model.getLienAmount()));
            details.setLienCurrencyType(model.getLienCurrencyType().equalsIgnoreCase("Rp") ? "IDR" : model.getLienCurrencyType());
            details.setLienReasonCode(model.getLienReasonCode());
            details.setLienRemarks(model.getLienRemarks());
            details.setLienTenure(Integer.parseInt(model.getLienTenure()));
            details.setTenureType(model.getLienTenureType());
            // The account number resolves as in getMaxiAccountNumber, so with pockets enabled and
            // lien details cached it is the cached lien id.
            request.setAccountId(getMaxiAccountNumber());
            request.setLienId(model.getLienId());
            request.setTerminateMaxiLienRequestBody(activity.gson.toJson(details));
            getComponent().addDisposable(getApiService().terminateMaxiLien(request)
                    .subscribe(new ApiResponseHandler<CreateAndTerminateMaxiLienResponse>(true, request, CreateAndTerminateMaxiLienResponse.class, activity) {
                        @Override
                        public void accept(CreateAndTerminateMaxiLienResponse response) {
                            // Only valid, cool-off and elevation statuses reach process; the rest
                            // pick a dialog by code below.
                            if ((response != null && isValid(response.getStatusCode())) || isCoolOff(response.getStatusCode()) ||
                                    isElevation(response.getStatusCode())) {
                                super.accept(response);
                            } else {
                                activity.hideProgress();
                                // On termination "Err_05" leads to the unavailable dialog,
                                // "Err_06" to the retry dialog and "Err_08" to the pending dialog;
                                // "Err_06" maps to a different dialog here than on creation.
                                if ("Err_05".equalsIgnoreCase(response.getStatusCode())) showAccountUnavailableDialog();
                                else if ("Err_06".equalsIgnoreCase(response.getStatusCode()))
                                    showRetryDialog();
                                else if ("Err_08".equalsIgnoreCase(response.getStatusCode()))
                                    showPendingRequestDialog();
                                else showGenericErrorDialog();
                                result.setValue(null);
                            }
                        }

                        @Override
                        public void process(@NonNull CreateAndTerminateMaxiLienResponse response) {
                            // Set before the result is delivered, so observers that navigate on it
                            // pass terminated as true to the details screen.
                            terminated = true;
                            convertTerminateResult(result, response);
                        }
                    }, getScheduler()));
        } else result.setValue(null);
        // Returned before the request completes; the value arrives later, except on the inactive
        // path, where null is already set.
        return result;
    }
}
