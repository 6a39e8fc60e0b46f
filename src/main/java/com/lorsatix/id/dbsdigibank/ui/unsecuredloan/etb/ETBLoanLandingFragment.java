/*
 * Drives the first screen of a loan application, choosing between a progress screen, a permission
 * screen, an additional-details screen and an embedded web page. It makes these choices from
 * values kept in preferences2, such as "LOAN_DATA", "IS_NTB_FLOW", "ETB_IS_PROGRESS_TWO" and
 * "dedupResponse", and from two in-memory flags, dedupSuccess and permissionPending.
 * setUpFragmentUI sets permissionPending when contact permissions are not yet granted, and
 * onResume skips its routing while that flag holds. onRequestPermissionsResult clears the flag and
 * runs onResume again. Dedup results arrive through showDedupResult, and the permission screen
 * reports back through onActivityResult with request code 102 or 100, which selects the next step.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import com.lorsatix.DigibankUtils;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.EtbDedupView;
import com.lorsatix.EtbLoanContract;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.PermissionHelper;
import com.lorsatix.TaggedValue;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ETBLoanLandingFragment extends AppBaseFragment<EtbLoanContract> implements EtbDedupView {

    @BindView(com.lorsatix.fd_create_extn.R.id.webview)
    DBSCustomWebview webview;

    @BindView(com.lorsatix.fd_create_extn.R.id.ntb_layout)
    LinearLayout ntbLayout;

    @BindView(com.lorsatix.fd_create_extn.R.id.btn_continue)
    DBSButton btnContinue;

    @BindView(com.lorsatix.fd_create_extn.R.id.txtViewCompleteApp)
    DBSTextView txtViewCompleteApp;

    @BindView(com.lorsatix.fd_create_extn.R.id.txtViewCompleteAppInfo)
    DBSTextView txtViewCompleteAppInfo;

    @BindView(com.lorsatix.fd_create_extn.R.id.txtViewVerifyIdentity)
    DBSTextView txtViewVerifyIdentity;

    @BindView(com.lorsatix.fd_create_extn.R.id.txtViewVerifyIdentityInfo)
    DBSTextView txtViewVerifyIdentityInfo;

    @BindView(com.lorsatix.fd_create_extn.R.id.txtViewDisbursement)
    DBSTextView txtViewDisbursement;

    @BindView(com.lorsatix.fd_create_extn.R.id.txtStatus)
    DBSTextView txtStatus;

    @BindView(com.lorsatix.fd_create_extn.R.id.txtViewLoanDisbursementInfo)
    DBSTextView txtViewLoanDisbursementInfo;

    @BindView(com.lorsatix.fd_create_extn.R.id.imgHeader)
    ImageView imgHeader;

    @BindView(com.lorsatix.fd_create_extn.R.id.point1)
    DBSButton point1;

    @BindView(com.lorsatix.fd_create_extn.R.id.point2)
    DBSButton point2;

    @BindView(com.lorsatix.fd_create_extn.R.id.point3)
    DBSButton point3;

    @BindView(com.lorsatix.qris.R.id.container)
    LinearLayout containerParent;

    /**
     * Shared arguments for every LoanProgressFragment created here; each branch overwrites its
     * "title" and "IS_CLOSE" entries, so values set by one path stay in the bundle for later
     * navigations.
     */
    private final Bundle argsBundle = new Bundle();

    /**
     * Set only by showDedupResult and cleared in setUpFragmentUI; continueAfterDedup acts on the
     * ETB path only while it is true.
     */
    private boolean dedupSuccess;

    /**
     * True while the contact permission request from setUpFragmentUI is unanswered; it makes
     * onResume return early so routing waits for the answer.
     */
    private boolean permissionPending;

    CFSIDedupResponse dedupResponse;

    PermissionHelper permissionHelper;

    LoanApplicationData loanData;

    @Override
    public int layoutId() {
        return R.layout.fragment_loan_application_step1;
    }

    /**
     * Stores the response and saves loanData under "LOAN_DATA" before branching, so later reads of
     * that key find a record. Without the phone permission it opens LoanPermissionsFragment with
     * request code 102, and onActivityResult then calls handleDedupResult; otherwise it handles
     * the result at once.
     */
    @Override
    public void showDedupResult(CFSIDedupResponse dedupResponse) {
        dedupSuccess = true;
        this.dedupResponse = dedupResponse;
        loadLoanData();
        preferences2.putData("LOAN_DATA", loanData);
        if (!PreferenceUtils.hasPermission(getActivity(), getResources().getString(R.string.app_read_phone_permission))) {
            replaceFragmentInternal(R.id.content_frame, LoanPermissionsFragment.createWithTarget(this, 102), getFragmentManager(), false, false);
        } else {
            handleDedupResult();
        }

    }

    @Override
    public void showDedupError(CFSIDedupResponse dedupResponse) {

    }

    /**
     * Reads the response back from the "dedupResponse" preference and replaces the field with it.
     * A first list entry equal to the literal string "null" counts as no data. With pre-approved
     * data it fills argsBundle for NTB or ETB, then opens LoanProgressFragment when the saved loan
     * has a real eligible offer, or shows the web page otherwise. Without pre-approved data it
     * shows an error dialog.
     */
    private void handleDedupResult() {

        dedupResponse = (CFSIDedupResponse) preferences2.getData("dedupResponse");
        if (dedupResponse.getPreApprovedData() != null && !dedupResponse.getPreApprovedData().get(0).equals("null")) {
            argsBundle.putBoolean("IS_CLOSE", true);
            if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                argsBundle.putString("title", "NTB");
            } else {
                argsBundle.putString("title", "ETB");
                // For ETB the background is darkened and the NTB section hidden before navigating.
                containerParent.setBackgroundColor(getResources().getColor(R.color.black_bg));
                ntbLayout.setVisibility(View.GONE);
            }

            if (!((LoanApplicationData) preferences2.getData("LOAN_DATA")).getDedupResponse().getEligibleOffer().get(0).equals("null")) {
                replaceFragmentInternal(R.id.content_frame, LoanProgressFragment.newInstance(argsBundle), getFragmentManager(), true, false);
            } else {
                showWebview();
            }
        } else {
            showDialog(getString(R.string.etb_no_preapproved_data_error_heading), getString(R.string.etb_no_preapproved_data_error_internal), getString(R.string.loan_offer_close), 2);
        }
    }

    @Override
    public void handleResponse(BaseResponse errorResponse) {
        // A status code of "9921" resets the activity state instead of the default handling; null
        // responses and null codes go to the superclass.
        if (errorResponse != null && errorResponse.getStatusCode() != null && errorResponse.getStatusCode().equals("9921")) {
            resetActivityState();
        } else {
            super.handleResponse(errorResponse);
        }
    }

    @Override
    public int getNavigationType() {
        // Returns 1 only when the arguments carry IS_CLOSE true, otherwise the base navigation
        // type.
        return (getArguments() != null && getArguments().getBoolean("IS_CLOSE", false)) ? 1 : super.getNavigationType();
    }

    /**
     * Reuses the saved "LOAN_DATA" record when present, so callers add to it instead of replacing
     * it with a blank one.
     */
    private void loadLoanData() {
        if (preferences2.getData("LOAN_DATA") == null) {
            loanData = new LoanApplicationData();
        } else {
            loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
        }
    }

    /**
     * Shows the web view with zoom turned off and loads a fixed page; it is the fallback when no
     * eligible-offer route applies.
     */
    private void showWebview() {
        webview.setVisibility(View.VISIBLE);
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.setURL("https://go.bank.example/id-duletb");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes match those given to LoanPermissionsFragment.createWithTarget: 102 comes
        // from showDedupResult and resumes handleDedupResult, and 100 comes from onClickContinue
        // and resumes continueAfterDedup. resultCode is not checked, so both paths continue
        // whatever the permission screen returned.
        if (requestCode == 102) {
            handleDedupResult();
        } else if (requestCode == 100) {
            preferences2.getBoolean("isDedupDone", false);
            continueAfterDedup();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * In the NTB flow it asks the presenter for a new dedup with "NTB" and "false". In the ETB
     * flow it acts only after dedupSuccess is set: it logs "LoanRequestETB" with today's date,
     * then opens AdditionalDetailsFragment when the first eligible offer is the string "null", or
     * saves the offer otherwise. If neither condition holds, nothing happens.
     */
    private void continueAfterDedup() {
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            presenter.retrieveDedup("NTB", "false");
        } else if (dedupSuccess) {
            Map<String, String> params = new HashMap<>();
            params.put("af_date_a", DigibankUtils.getCurrentDate());
            trackWithMap("LoanRequestETB", params);
            if (dedupResponse.getEligibleOffer().get(0).equals("null")) {
                replaceFragmentInternal(R.id.content_frame, AdditionalDetailsFragment.newInstance(), getFragmentManager(), true, false);
            } else {
                saveLoanOffer();
            }
        }
    }

    /**
     * The bundle supplies "IS_CLOSE", "others" and "title", which getNavigationType,
     * onClickCloseButton and getPageType read.
     */
    public static ETBLoanLandingFragment newInstance(Bundle args) {
        ETBLoanLandingFragment fragment = new ETBLoanLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes the first eligible offer, a JSON string with escaping backslashes, removes every
     * backslash and parses the rest with Gson. For example, the text {\"a\":1} becomes {"a":1}
     * before parsing. The offer is wrapped in a CheckLoanAvailablityResponse and stored in the
     * existing "LOAN_DATA" record, so the record's other data is kept.
     */
    private void saveLoanOffer() {
        CheckLoanAvailablityResponse brmsRequest = new CheckLoanAvailablityResponse();
        if (dedupResponse.getEligibleOffer() != null) {
            String newString = dedupResponse.getEligibleOffer().get(0).replace("\\", "");
            CheckLoanAvailablityResponse.EligibleOffer eligibleOffer = new Gson().fromJson(newString, CheckLoanAvailablityResponse.EligibleOffer.class);
            brmsRequest.setEligibleOffer(eligibleOffer);
            loadLoanData();
            loanData.setLoanOfferResponse(brmsRequest);
            preferences2.putData("LOAN_DATA", loanData);
        }
    }

    @OnClick
    public void onClickCloseButton() {

        // The NTB flow shows bottom-sheet options. Without IS_CLOSE the button acts as back. With
        // IS_CLOSE on the dashboard, any tab other than 0 clears the full-screen layout flag. Tab
        // 4 then drops IS_CLOSE, which returns the navigation type to the base value, and goes
        // back; other tabs reset and reload. From a deep link the button clears the flag, opens
        // the dashboard and finishes the current activity.
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            showBottomSheetOptions();
        } else {
            if (getArguments() != null && getArguments().getBoolean("IS_CLOSE", false)) {
                if (getActivity() instanceof DashBoardActivity) {
                    if (((DashBoardActivity) getActivity()).currentTab != 0) {
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    }
                    if (((DashBoardActivity) getActivity()).currentTab == 4) {
                        getArguments().putBoolean("IS_CLOSE", false);
                        doBackButtonAction();
                    } else {
                        ((DashBoardActivity) getActivity()).resetAndReloadTabs();
                    }
                } else if (getActivity() instanceof DeepLinkActivity) {
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    navigateTo(DashBoardActivity.class);
                    getActivity().finish();
                }
            } else {
                doBackButtonAction();
            }
        }
    }

    @OnClick
    public void onClickContinue() {

        // Logs the click under the screen name with an "ETB" suffix in the ETB flow, or the plain
        // screen name in the NTB flow.
        if (!preferences2.getBoolean("IS_NTB_FLOW", false))
            trackEvents(getClass().getSimpleName() + "ETB", "button click", getString(R.string.loan_item_continue));

        else
            trackEvents(getScreenName(), "button click", getString(R.string.loan_item_continue));

        // With the phone permission the progress screen opens directly; without it the permission
        // screen opens with request code 100, whose result leads to continueAfterDedup.
        if (PreferenceUtils.hasPermission(getActivity(), getResources().getString(R.string.app_read_phone_permission))) {
            replaceFragmentInternal(R.id.content_frame, LoanProgressFragment.newInstance(argsBundle), getFragmentManager(), true, false);
        } else {
            replaceFragmentInternal(R.id.content_frame, LoanPermissionsFragment.createWithTarget(this, 100), getFragmentManager(), false, false);
        }
    }

    @Override
    public void showLoading() {
        // don't require any loader
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The phone permission is marked as asked whatever was granted. If setUpFragmentUI left a
        // request pending, the flag is cleared and onResume is called directly so the routing it
        // skipped now runs.
        PreferenceUtils.setPermissionAsked(getActivity(), getResources().getString(R.string.app_read_phone_permission), true);
        if (permissionPending) {
            permissionPending = false;
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the permission answer is pending, nothing below runs.
        if (permissionPending) {
            return;
        }
        // NTB always moves to LoanProgressFragment with IS_CLOSE true. ETB takes dedupResponse
        // from the saved "LOAN_DATA" and keeps the field when nothing is saved. With a real
        // eligible offer it clears the back stack to home and opens the progress screen, closable
        // only while "ETB_IS_PROGRESS_TWO" is false. If that key is true it opens the eligibility
        // progress screen; otherwise it starts two timed analytics actions, logs the view and
        // shows the web page.
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            argsBundle.putBoolean("IS_CLOSE", true);
            argsBundle.putString("title", "NTB");
            replaceFragmentInternal(R.id.content_frame, LoanProgressFragment.newInstance(argsBundle), getFragmentManager(), true, false);
        } else {
            argsBundle.putString("title", "ETB");
            containerParent.setBackgroundColor(getResources().getColor(R.color.black_bg));
            ntbLayout.setVisibility(View.GONE);

            LoanApplicationData loanData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
            if (loanData != null)
                dedupResponse = loanData.getDedupResponse();
            if (dedupResponse != null && !dedupResponse.getEligibleOffer().get(0).equals("null")) {
                argsBundle.putBoolean("IS_CLOSE", !preferences2.getBoolean("ETB_IS_PROGRESS_TWO", false));
                resetToHome(getFragmentManager());
                replaceFragmentInternal(R.id.content_frame, LoanProgressFragment.newInstance(argsBundle), getFragmentManager(), true, false);
            } else if (preferences2.getBoolean("ETB_IS_PROGRESS_TWO", false)) {
                argsBundle.putString("title", "ETBLOANELIGIBILITY");
                replaceFragmentInternal(R.id.content_frame, LoanProgressFragment.newInstance(argsBundle), getFragmentManager(), true, false);
            } else {
                trackTimedActionStart("etb:loan disbursement");
                trackTimedActionStart("etb:loan submitted");
                // A deep-link arrival is logged once with the login-confirm flag, then
                // "FROM_DEEP_LINK" is reset so later resumes log the regular screen event.
                if (preferences2.getBoolean("FROM_DEEP_LINK", false)) {
                    AnalyticsEvent event = AnalyticsManager.INSTANCE.createEvent(getClass().getSimpleName() + "ETB");
                    event.setAppLoginConfirm("1");
                    trackWithVbOnly(getClass().getSimpleName() + "ETB", event);
                    preferences2.putData("FROM_DEEP_LINK", false);
                } else {
                    trackAdobeAnalytic(getClass().getSimpleName()+"ETB");
                }
                showWebview();
            }
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable final Bundle arguments, @NonNull View view) {
        ntbLayout.setVisibility(View.GONE);

        boolean isEverify = preferences2.getBoolean("isEverify", false);
        // Unless "isEverify" is set, the accounts and contacts permissions are checked. When
        // checkPermissions returns true the phone permission is marked as asked; otherwise
        // permissionPending holds back onResume until onRequestPermissionsResult.
        if (!isEverify) {
            permissionHelper = new PermissionHelper(getActivity(), this);
            ArrayList<TaggedValue> mPermissionsWanted = new ArrayList<>();
            mPermissionsWanted.add(new TaggedValue(Manifest.permission.GET_ACCOUNTS, false));
            mPermissionsWanted.add(new TaggedValue(Manifest.permission.READ_CONTACTS, false));
            if (permissionHelper.checkPermissions(mPermissionsWanted)) {
                PreferenceUtils.setPermissionAsked(getActivity(), getResources().getString(R.string.app_read_phone_permission), true);
            } else {
                permissionPending = true;
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("Step1App", params);

        // Inside DeepLinkActivity the back icon becomes a close icon.
        if (getActivity() instanceof DeepLinkActivity) {
            ImageView mBtnBack = this.mBtnBack;
            Objects.requireNonNull(mBtnBack);
            mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        }
        // Cleared so continueAfterDedup waits for a new dedup result.
        dedupSuccess = false;
    }

    @Override
    public String getPageType() {
        // Prefers the "others" argument, falls back to "title", and returns null when neither is
        // present or there are no arguments.
        String pageType = null;
        if (getArguments() != null) {
            pageType = getArguments().getString("others");
            if (pageType == null) {
                pageType = getArguments().getString("title");
            }
        }
        return pageType;
    }
}
