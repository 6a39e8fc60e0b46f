/*
 * Entry fragment that decides which loan screen a user reaches. setUpFragmentUI runs init, which
 * reads the arguments and the cached party products from preferences2 to detect an active loan. It
 * then runs resolveEntryFlow, which branches on remote config and the isEverify flag into location
 * or permission handling, or into routeLoanFlow. From there the flow goes to the IS_NTBCC_FLOW,
 * IS_NTB_FLOW or default path; the default path checks eligibility, then either loads top-up
 * servicing or runs the "2fa_success" check, the dedup check and routeAfterDedup.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.RetrieveLoanHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CFSIDedupResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBCCCLLoanLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBLoanLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanPermissionsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanProgressFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopUpLoanWelcomeFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class LoanFlowFragment extends BaseLocationFragment<BasePresenterContract> implements EtbDedupView, CardListActions, LoanDetailsView, BaseLocationFragment.LocationCallbackListener {

    /**
     * The three injected presenters are handed to the base class in onCreate, so injection must
     * have happened by then.
     */
    @Inject
    EtbLoanPresenter etbLoanPresenter;
    @Inject
    RechargePresenter2 verificationPresenter;
    @Inject
    LoanServicingPresenter loanPresenter;

    /**
     * Set through setCloseListener; completeNtbccFlow calls it without a null check, so it must be
     * set before that path runs.
     */
    private FlowCloseListener closeListener;
    /**
     * True only when init finds an active loan with a non-null account id. It lets routeLoanFlow
     * skip the permissions screen and sends handleDefaultFlow to top-up servicing.
     */
    private boolean hasLoanAccount;
    /**
     * Defaults to "ETB" when the argument is absent, and is passed to the dedup check.
     */
    private String userType;
    private boolean snippetEntryPoint;
    private RetrievePartyProductsLiteResponse partyProductsResponse;
    private String loanAccountId;
    /**
     * Set in handleDefaultFlow for an ineligible customer; onBack compares it and clears it, so
     * that event is tracked at most once per setting.
     */
    private String pendingEventLabel = "";
    // Same request code as the flow's other dialogs: confirming returns to step 0.
    private final int errorDialogCode = 9;

    /**
     * IS_NTBCC_FLOW wins over everything else. Otherwise, granted permissions, an existing loan or
     * the stored flag each let the flow continue to NTB landing or the default path. With none of
     * them, the permissions screen opens.
     */
    private void routeLoanFlow(boolean permissionsGranted) {
        if (preferences2.getBoolean("IS_NTBCC_FLOW", false)) {
            completeNtbccFlow();
            return;
        }

        if (permissionsGranted || hasLoanAccount || PreferenceUtils.isFlagSet(getActivity(),
                getResources().getString(2131891143))) {
            if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                openNtbLanding();
            } else {
                handleDefaultFlow();
            }
        } else {
            openLoanPermissions();
        }
    }

    /**
     * A stored "2fa_success" skips verification and calls onTwoFactorSuccess with a null response,
     * which starts the dedup check.
     */
    private void checkTwoFactorAuth() {
        if (preferences2.getBoolean("2fa_success", false)) {
            onTwoFactorSuccess(null);
        } else {
            verificationPresenter.invokeRechargeFlow();
        }
    }

    private void resolveEntryFlow() {
        // A null or empty remote config blocks all routing with dialog code 9.
        if (RemoteConfig.getInstance().getValues() == null || RemoteConfig.getInstance().getValues().isEmpty()) {
            showDialog(getString(2131892544),
                    getString(2131892543),
                    getString(2131890925),
                    errorDialogCode);
            return;
        }

        if (preferences2.getBoolean("isEverify", false)) {
            // The secure service is initialized before the location retry or the permissions
            // screen, on the isEverify path only.
            initSecureService();
            if (PreferenceUtils.isFlagSet(getActivity(),
                    getResources().getString(2131891143))) {
                retryLocation();
            } else {
                openLoanPermissions();
            }
        } else {
            routeLoanFlow(false);
        }
    }

    private void initSecureService() {
        // The host activity is cast to AppBaseActivity and held only weakly, so the reporter does
        // not keep it alive.
        EverifyMatEventReporter.getInstance().setActivity(new WeakReference<>((AppBaseActivity) getActivity()));
        SessionManager2.getInstance().initialize("APP_ID_PLACEHOLDER", "secure-service.example",
                getActivity().getApplicationContext());
    }

    private void handleDefaultFlow() {
        // An ineligible customer gets a label recorded for onBack, an analytics hit, and a dialog
        // whose text depends on whether a loan account exists.
        if (!loanPresenter.isCustomerEligible(getLoginResponse(), partyProductsResponse)) {
            pendingEventLabel = getString(2131892802);
            trackAdobeAnalytic(getString(2131892802));
            if (hasLoanAccount) {
                showDialog(getString(2131889943),
                        getString(2131889942),
                        getString(2131890925), 9);
            } else {
                showDialog(getString(2131892774),
                        getString(2131892773),
                        getString(2131890925), 9);
            }
        } else if (hasLoanAccount) {
            // Cached servicing data is reused directly; a request for loanAccountId is sent only
            // when that cache is absent.
            if (preferences2.getData("loanServicing") == null) {
                loanPresenter.loadLoanServicing(new LoanServicingRequest(loanAccountId));
            } else {
                handleTopUpResponse((TopupLoanResponse) preferences2.getData("loanServicing"));
            }
        } else {
            checkTwoFactorAuth();
        }
    }

    private void closeFragment() {
        // Clears back stack entries by the simple names of the permissions fragment and this
        // fragment, in that order.
        clearBackStackByName(LoanPermissionsFragment.class.getSimpleName(), getFragmentManagerSafe());
        clearBackStackByName(LoanFlowFragment.class.getSimpleName(), getFragmentManagerSafe());
    }

    private void completeNtbccFlow() {
        if (preferences2.getBoolean("isEverify", false)) {
            // The reporter starts only when isEverify is set; the fragment then closes and the
            // listener is notified.
            EverifyMatEventReporter.getInstance().start(0);
        }
        closeFragment();
        closeListener.onFlowClosed();
    }

    private void openNtbLanding() {
        Bundle args = new Bundle();
        args.putBoolean("IS_MENU", true);
        // The title is "NTBVERIFYBIO" once LOANAPPCOMPLETE is set, otherwise "NTB".
        if (preferences2.getBoolean("LOANAPPCOMPLETE", false)) {
            args.putString("title", "NTBVERIFYBIO");
        } else {
            args.putString("title", "NTB");
        }
        closeFragment();
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                ETBLoanLandingFragment.newInstance(args),
                getFragmentManagerSafe(), true, false);
    }

    private void openLoanPermissions() {
        Fragment permissions = LoanPermissionsFragment.create3();
        // Request code 0 routes the permissions result back to onActivityResult, which handles
        // only code 0.
        permissions.setTargetFragment(this, 0);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, permissions,
                getFragmentManagerSafe(), true, false);
    }

    private void openTopUpWelcome() {
        Bundle args = new Bundle();
        args.putString("LOAN_ACCT_ID", loanAccountId);
        // A deep-link entry adds the close and deep-link flags and blanks the stored back-button
        // action; onDestroy removes FROM_DEEP_LINK so a later entry does not inherit it.
        if (preferences2.getBoolean("FROM_DEEP_LINK", false)) {
            args.putBoolean("IS_CLOSE", true);
            args.putBoolean("IS_DEEPLINK", true);
            preferences2.putTransientData("BACK_BTN_ACTION", "");
        }
        closeFragment();
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                TopUpLoanWelcomeFragment.newInstance(args),
                getFragmentManagerSafe(), true, false);
    }

    private void openPostDedupScreen(LoanApplicationData loanData) {
        // All three ETB product flags are reset to false on every post-dedup transition.
        preferences2.putData("IS_ETB_SAVING_AND_CC", false);
        preferences2.putData("IS_ETB_SAVINGS", false);
        preferences2.putData("IS_ETB_CC", false);
        closeFragment();

        Bundle args = new Bundle();
        args.putBoolean("IS_CLOSE", true);

        // Pre-approved requires rqSysRef to equal "PL" ignoring case and tvRequired to be true.
        // For example, "pl" with tvRequired true opens the progress screen, while a null rqSysRef
        // always opens ETB landing.
        boolean isPreApproved = getLoginResponse().getRqSysRef() != null
                && getLoginResponse().getRqSysRef().equalsIgnoreCase("PL")
                && loanData.getDedupResponse().getTvRequired();

        if (isPreApproved) {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                    LoanProgressFragment.newInstance(args),
                    getFragmentManagerSafe(), true, false);
        } else {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                    ETBLoanLandingFragment.newInstance(args),
                    getFragmentManagerSafe(), true, false);
        }
    }

    public static LoanFlowFragment newInstance(Bundle args) {
        LoanFlowFragment fragment = new LoanFlowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559234;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
                                @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // init must run first, because resolveEntryFlow and its routing read the hasLoanAccount,
        // loanAccountId and partyProductsResponse values that init fills.
        init();
        resolveEntryFlow();
    }

    private void init() {
        // Arguments must be set, as newInstance does; a fragment created without them fails here.
        snippetEntryPoint = getArguments().getBoolean("isSnippetEntryPoint", false);
        userType = getArguments().getString("userType", "ETB");

        // Under IS_NTBCC_FLOW nothing is loaded and isEverifyEnabled is not called. Under
        // IS_NTB_FLOW the loan lookup is skipped, so isEverifyEnabled receives false.
        if (!preferences2.getBoolean("IS_NTBCC_FLOW", false)) {
            if (!preferences2.getBoolean("IS_NTB_FLOW", false)) {
                partyProductsResponse = (RetrievePartyProductsLiteResponse)
                        preferences2.getData("retrievePartyProductsLite");

                RetrievePartyProductsLiteResponse.Loandetail activeLoan =
                        loanPresenter.findActiveLoan(partyProductsResponse);

                if (activeLoan != null && activeLoan.getLoanAcctId() != null) {
                    hasLoanAccount = true;
                    loanAccountId = activeLoan.getLoanAcctId();
                }
            }

            etbLoanPresenter.isEverifyEnabled(hasLoanAccount);
        }
    }

    public void setCloseListener(FlowCloseListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only code 0 with RESULT_OK is handled: accepted permissions continue routing as granted,
        // and anything else retries location.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getBooleanExtra("permissionsAccepted", false)) {
                onLocationSkipped();
            } else {
                retryLocation();
            }
        }
    }

    @Override
    public void onLocationLoaded(String latlngArray, String address) {
    }

    @Override
    public void onLocationSkipped() {
        // Routes with permissionsGranted true, so the permissions screen cannot reopen from here.
        trackAdobeAnalytic("Agree");
        routeLoanFlow(true);
    }

    @Override
    public void onConfirm(int requestCode, int resultCode) {
        // Logs out when a code-100 dialog returns result 1, or when either NTB flag is set. For
        // example, a code-9 dialog in the ETB flow goes back to step 0. Because && binds tighter
        // than ||, the NTB flags apply to every request code.
        if (requestCode == 100 && resultCode == 1
                || preferences2.getBoolean("IS_NTB_FLOW", false)
                || preferences2.getBoolean("IS_NTBCC_FLOW", false)) {
            logout();
        } else {
            goToStep(0);
        }
    }

    @Override
    public void onClose2(int requestCode, int resultCode) {
        this.onConfirm(requestCode, resultCode);
    }

    @Override
    public void onBack(int requestCode, int resultCode) {
        // The event fires only when the pending label matches, and clearing the label keeps a
        // second back press from tracking it again.
        if (pendingEventLabel.equalsIgnoreCase(getString(2131892802))) {
            pendingEventLabel = "";
            trackEvents(getString(2131892802),
                    "button click", getString(2131887007));
        }
        this.onConfirm(requestCode, resultCode);
    }

    @Override
    public void showLoading() {
        // Uses the same dialog texts and code 9 as the null or BIOCOMPLETED case in
        // showDedupResult.
        showDialog(getString(2131889960),
                getString(2131892777),
                getString(2131890925), 9);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Status "9921" resets the activity state instead of going to base handling; a null status
        // falls through to the base class.
        if (response.getStatusCode() != null && response.getStatusCode().equals("9921")) {
            resetActivityState();
        } else {
            super.handleResponse(response);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setPresenters(etbLoanPresenter, verificationPresenter, loanPresenter);
    }

    @Override
    public void onDestroy() {
        preferences2.removeData("FROM_DEEP_LINK");
        super.onDestroy();
    }

    @Override
    public void onTwoFactorSuccess(BaseResponse response) {
        // The response is ignored, since checkTwoFactorAuth passes null. The dedup check gets
        // userType and the snippet flag as "true" or "false".
        etbLoanPresenter.onCfsiDedupCheck(userType, String.valueOf(snippetEntryPoint));
    }

    @Override
    public void showDedupResult(CFSIDedupResponse dedupResponse) {
        // A missing response or a BIOCOMPLETED status stops with dialog code 9. Otherwise the
        // reporter starts when isEverify is set, and routing continues.
        if (dedupResponse == null || "BIOCOMPLETED".equalsIgnoreCase(dedupResponse.getAppStatus())) {
            showDialog(getString(2131889960),
                    getString(2131892777),
                    getString(2131890925), 9);
        } else {
            if (preferences2.getBoolean("isEverify", false)) {
                EverifyMatEventReporter.getInstance().start(0);
            }
            routeAfterDedup();
        }
    }

    @Override
    public void showDedupError(CFSIDedupResponse response) {
    }

    public void routeAfterDedup() {
        // LOAN_DATA must already be cached in preferences2; its dedup response and pre-approved
        // data drive every branch below.
        LoanApplicationData loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
        RetrievePartyProductsLiteResponse partyProducts =
                (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
        CFSIDedupResponse dedupResponse = loanData.getDedupResponse();

        // An empty pre-approved list or a blank first entry ends with the same dialog shown to
        // ineligible customers without a loan.
        if (CollectionUtils.isEmpty(dedupResponse.getPreApprovedData())
                || StringUtils4.isEmptyOrNull(dedupResponse.getPreApprovedData().get(0))) {
            showDialog(getString(2131892774),
                    getString(2131892773),
                    getString(2131890925), 9);
            return;
        }

        String preApprovedResult = loanData.getPreApprovedResponseData().getPreApprovedResult();

        // Results are compared ignoring case. APPROVED, REJECT and ONDEMAND have their own
        // branches; any other value, including null, falls to the last branch.
        if ("APPROVED".equalsIgnoreCase(preApprovedResult)) {
            if (AnalyticsTracker.isDateInPast(loanData.getPreApprovedResponseData().getExpiryEndDate())) {
                if ((preferences2.getString("AccountType", "").equalsIgnoreCase("CCSA")
                        && preferences2.getString("AccountType", "").equalsIgnoreCase("SA"))
                        || preferences2.getString("AccountType", "").equalsIgnoreCase("CCCL")) {
                    showDialog(getString(2131892774),
                            getString(2131892773),
                            getString(2131890925), 9);
                } else {
                    openPostDedupScreen(loanData);
                }
            } else {
                // When isDateInPast returns false, the ETBCCCL landing opens, titled with the
                // stored AccountType, which is empty when unset.
                closeFragment();
                Bundle args = new Bundle();
                args.putBoolean("IS_CLOSE", true);
                args.putString("title", preferences2.getString("AccountType", ""));
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                        ETBCCCLLoanLandingFragment.newInstance(args),
                        getFragmentManagerSafe(), true, false);
            }

        } else if ("REJECT".equalsIgnoreCase(preApprovedResult)) {
            Bundle errorArgs = new Bundle();
            errorArgs.putString("title", "PREREJECT");
            // REJECT shows the error dialog with a PREREJECT title bundle instead of navigating.
            showErrorDialogWithBundle2(getString(2131892774),
                    getString(2131892773),
                    getString(2131890925), 9, errorArgs);

        } else if ("ONDEMAND".equalsIgnoreCase(preApprovedResult)) {
            preferences2.putData("AccountType", null);

            // A PROSPECT entity with customer type "R" gets dialog code 100; confirming it with
            // result 1 logs out in onConfirm.
            if ("PROSPECT".equals(getLoginResponse().getCustEntityType())
                    && "R".equals(getLoginResponse().getCustType())) {
                showFragmentDialog(getString(2131888547),
                        getString(2131888545),
                        getString(2131888987),
                        null, 100, getFragmentManagerSafe(), true);
            } else {
                // Only customers without credit card and cash line cards continue to the loan screens
                if (partyProducts.getCreditCardDetls().isEmpty()
                        && partyProducts.getCashLineCardDetls().isEmpty()) {
                    openPostDedupScreen(loanData);
                } else {
                    showDialog(getString(2131892774),
                            getString(2131892773),
                            getString(2131890925), 9);
                }
            }

        } else {
            if ("PROSPECT".equals(getLoginResponse().getCustEntityType())
                    && "R".equals(getLoginResponse().getCustType())) {
                showFragmentDialog(getString(2131888547),
                        getString(2131888545),
                        getString(2131888987),
                        null, 100, getFragmentManagerSafe(), true);
            } else {
                // Any other result continues only for an SA account type; every other type gets
                // the dialog.
                if ("SA".equalsIgnoreCase(preferences2.getString("AccountType", ""))) {
                    openPostDedupScreen(loanData);
                } else {
                    showDialog(getString(2131892774),
                            getString(2131892773),
                            getString(2131890925), 9);
                }
            }
        }
    }

    @Override
    public void handleTopUpResponse(TopupLoanResponse response) {
        // Code S992 and a missing top-up offer each end in a dialog. Only a found offer sets
        // IS_TOP_UP_FLOW and opens the welcome screen.
        if ("S992".equals(response.getCode())) {
            showDialog(getString(2131892623),
                    getString(2131892622),
                    getString(2131890925), 9);
        } else {
            if (loanPresenter.findTopupOffer(response) == null) {
                showDialog(getString(2131888547),
                        getString(2131888545),
                        getString(2131890925), 9);
            } else {
                preferences2.putData("IS_TOP_UP_FLOW", true);
                openTopUpWelcome();
            }
        }
    }

    @Override
    public void onLoanHistoryLoaded(RetrieveLoanHistoryResponse response) {
    }

    @Override
    public <E extends BaseResponse> void onSuccess2(E data) {
        // Presenter successes go through handleResponse, so the 9921 check applies to them too.
        this.handleResponse(data);
    }

    /**
     * Receives the close event of the NTB credit card flow.
     */
    public interface FlowCloseListener {
        /**
         * Called by completeNtbccFlow after the back stack entries are cleared.
         */
        void onFlowClosed();
    }
}
