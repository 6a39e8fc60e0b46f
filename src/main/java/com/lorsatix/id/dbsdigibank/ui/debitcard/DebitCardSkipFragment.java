/*
 * Shows a screen that offers to request a debit card or skip it, with a web view loaded from the
 * app-init response, and routes the user on from stored preferences and the login response. The
 * skip button, the confirm dialog and the back-press bottom sheet all set skip_for_now. Each then
 * either opens registration success for the buka saving account flow, asks the presenter to start
 * SMS OTP validation, or opens the dashboard. Listener callbacks drive the rest: the OTP response
 * opens the OTP screen with this fragment as target, and onData and onResponseReceived pick the
 * summary or loan success screen. isUnsecuredLoan is set in setUpFragmentUI and switches which
 * analytics calls and screen names are used, so tracking that runs earlier sees false.
 */
package com.lorsatix.id.dbsdigibank.ui.debitcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.DigibankUtils;
import com.lorsatix.StringUtils4;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.FormatUtils;
import com.lorsatix.ValidateSkipDcOtpRequest;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardNameSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationActivity;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.RetrieveLoanDetailsByeKTPResponse;
import com.lorsatix.ProfileUpdateView;
import com.lorsatix.DialogCallback;
import com.lorsatix.ResponseCallback;
import com.lorsatix.BaseNetworkFragment;
import com.lorsatix.DebitCardFragmentFactory;
import com.lorsatix.DebitCardResponseListener;

import java.util.Objects;

public class DebitCardSkipFragment extends BaseNetworkFragment<ProfileUpdateView> implements DebitCardResponseListener,ResponseCallback {

    /**
     * Filled by DebitCardSkipFragment_ViewBinding and set back to null on unbind, so these views
     * are usable only between bind and unbind.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageView btnBack;
    @BindView(com.lorsatix.digiprime_extn.R.id.btnKasisto)
    ImageButton btnKasisto;

    @BindView(com.lorsatix.digiprime_extn.R.id.dc_webview)
    DBSCustomWebview dcWebView;

    /**
     * Set from DigibankUtils.isUlFroFlow in setUpFragmentUI. It selects the unsecured-loan
     * analytics calls and the FRO UL screen name instead of FRO CASA.
     */
    private boolean isUnsecuredLoan;

    /**
     * Sends the screen-view event, then sets the screen name to the tracking id before the Adobe
     * and page-display calls. The trackPageDisplay override then replaces that screen name with
     * its class-based one.
     */
    private void trackScreenView() {
        trackEventWithFlag(isUnsecuredLoan, getScreenName(), String.format(StringUtils4.repeat(2, "%s"), getScreenName(), getString(R.string.digiprime_confirmation_screen)));
        setScreenName(getTrackingId());
        trackAdobeAnalytic(getTrackingId());
        trackPageDisplay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking is skipped while the IN_BACKGROUND preference is true; the preference counts as
        // false when unset.
        if (!preferences2.getBoolean("IN_BACKGROUND", false)) {
            trackScreenView();
        }
    }

    /**
     * The bundle becomes the arguments, which are later passed on as they are to
     * DebitCardNameSelectionFragment and DebitCardSummaryFragment.
     */
    public static DebitCardSkipFragment newInstance(Bundle data) {
        DebitCardSkipFragment fragment = new DebitCardSkipFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_debit_card_skip;
    }

    /**
     * Runs from the btnSkipForNow listener set in DebitCardSkipFragment_ViewBinding. It sends two
     * click events and then takes the shared skip path.
     */
    @OnClick
    public void skipForNow() {
        trackButtonClick(getString(R.string.tag_page_previous_screen), getString(
                R.string.pro_label_atb_skip), getString(R.string.debit_card_otp_btn_skip));
        // The second event name is built from a StringUtils4.repeat pattern, filled with the
        // screen name value, an underscore and skip.
        trackButtonClick(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", "skip"));
        proceedAfterSkip();
    }

    /**
     * Shared skip path for the skip button and the confirm dialog's positive button. skip_for_now
     * is stored before any branch, so every outcome leaves it true.
     */
    private void proceedAfterSkip() {
        PreferenceUtils.putBoolean(getContext(), "skip_for_now", true);
        LoginResponse loginResponse = getLoginResponse();
        // buka saving account flow
        if (preferences2.getString("FLOW_TYPE","").equalsIgnoreCase("bukaSavingAccountFlow")){
            preferences2.put("FLOW_TYPE","");
            // When the card request came after login, registration success opens inside
            // RegistrationActivity or when dc_req_post_login_dashboard is set. Otherwise the host
            // is cast to DashBoardActivity to set pending action 1, so the host must then be a
            // DashBoardActivity or the cast throws ClassCastException.
            if (preferences2.getBoolean("dc_req_post_login", false)) {
                if(getActivity() instanceof RegistrationActivity) {
                    replaceFragmentInternal(R.id.content_frame, RegistrationSuccessFragment.newInstance(null), getFragmentManager(), true, false);
                }else if (preferences2.getBoolean("dc_req_post_login_dashboard", false)) {
                    replaceFragmentInternal(R.id.content_frame, RegistrationSuccessFragment.newInstance(null), getFragmentManager(), true, false);
                }else{
                    ((DashBoardActivity) getActivity()).setPendingAction(1);
                }
            } else {
                replaceFragmentInternal(R.id.content_frame,RegistrationSuccessFragment.newInstance(null),
                        getFragmentManager(), true, false);
            }
            return;
        }

        // without a seamless soft token the skip is confirmed by SMS OTP
        if (!preferences2.getBoolean("IS_ETB_CC", false) && (loginResponse == null || loginResponse.getDeviceSoftTokenState() == null || !"SEAMLESS".equals(loginResponse.getDeviceSoftTokenState()))) {
            ValidateSkipDcOtpRequest validateSkipDcOtpRequest = new ValidateSkipDcOtpRequest();
            // The request object is handed to the presenter without any fields set here.
            presenter.showAddress(validateSkipDcOtpRequest);
        } else {
            goToDashboard();
        }
    }

    /**
     * Logs the click with the tag and English label. For unsecured loans it adds the Indonesian
     * label and the flow id; otherwise it records the event against the tracking id.
     */
    private void trackButtonClick(String tag,String englishValue, String indonesianValue) {
        trackWithBoolean(isUnsecuredLoan, tag, englishValue);
        trackCustomScreen(getScreenName());
        if (isUnsecuredLoan) {
            trackEventName(indonesianValue);
            trackWithParams(getScreenName(), getFlowId(), "button click", getTrackingTitle());
        } else {
            trackEvents(getTrackingId(), "button click", getTrackingTitle());
        }
    }


    /**
     * Only a login response whose RqSysRef is present and is not PL (ignoring case) is checked
     * against the request-disabled switch. When that switch is on, the confirm dialog appears, and
     * its positive button runs the skip path. Every other case, including a null login response or
     * a null RqSysRef, stores APPLY_DEBIT_CARD true and opens name selection with the same
     * arguments.
     */
    @OnClick
    public void requestDebitCard() {
        trackButtonClick(getString(R.string.tag_page_previous_screen), getString(R.string.pro_label_atb_request_debit_card),getString(R.string.debit_card_atb_request));
        trackButtonClick(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", "request debit card"));
        LoginResponse loginResponse = getLoginResponse();
        if (loginResponse != null && loginResponse.getRqSysRef() != null && !loginResponse.getRqSysRef().equalsIgnoreCase("PL")) {
            if (DigibankUtils.isDebitCardRequestDisabled()) {
                showDebitCardConfirmDialog();
            } else {
                PreferenceUtils.putBoolean(getContext(), "APPLY_DEBIT_CARD", true);
                replaceFragmentInternal(R.id.content_frame, DebitCardNameSelectionFragment.newInstance(getArguments()), getFragmentManager(), true, false);
            }
        } else {
            PreferenceUtils.putBoolean(getContext(), "APPLY_DEBIT_CARD", true);
            replaceFragmentInternal(R.id.content_frame, DebitCardNameSelectionFragment.newInstance(getArguments()), getFragmentManager(), true, false);
        }
    }

    /**
     * The negative button does nothing, so the user stays on this screen.
     */
    private void showDebitCardConfirmDialog() {
        showDialogWithCallbackAlt(0, getString(R.string.dc_request_confirm), String.format(getString(R.string.debit_card_confirm_req_msg)), getString(R.string.debit_card_confirm_req_btn), null, new DialogCallback() {
            @Override
            public void onPositiveClick() {
                proceedAfterSkip();
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent launchIntent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(launchIntent, savedInstanceState, view);
        // Read from preferences2 each time the view is set up, before any later tracking reads the
        // flag.
        isUnsecuredLoan = DigibankUtils.isUlFroFlow(preferences2);
        // The navbar colour, the close icon in place of back and the hidden btnKasisto are applied
        // every time the view is built.
        mainNavbar.setBackgroundColor(getResources().getColor(R.color.otp_badge_text_color));
        btnBack.setImageResource(R.drawable.ic_action_close);
        btnKasisto.setVisibility(View.GONE);
        // Fits the page to the view width with zoom turned off. getAppInitResponse is dereferenced
        // for the URL, so it must be non-null here.
        dcWebView.getSettings().setSupportZoom(false);
        dcWebView.getSettings().setLoadWithOverviewMode(true);
        dcWebView.getSettings().setUseWideViewPort(true);
        dcWebView.getSettings().setBuiltInZoomControls(false);
        dcWebView.setURL(getAppInitResponse().getOnDemandDCPwebURL());
    }

    /**
     * Does nothing, and onResponse2 forwards here, so those responses are ignored too.
     */
    @Override
    public void onBaseResponse(BaseResponse baseResponse) {

    }

    @Override
    public void onVerifyOtpResponse(BaseResponse response) {
        // Replaces this screen with whatever DebitCardFragmentFactory builds for this listener;
        // the response is not read.
        replaceFragmentInternal(R.id.content_frame, DebitCardFragmentFactory.create(this), getFragmentManager(), true, false);
    }

    @Override
    public <E extends BaseResponse> void onResponseReceived(E response) {
        // In the NTB flow only the progress indicator is hidden and the screen stays. Otherwise
        // the summary opens with the original arguments. The response is not inspected in either
        // case.
        if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
            presenter.hideProgress();
        } else {
            replaceFragmentInternal(R.id.content_frame, DebitCardSummaryFragment.newInstance(getArguments()), getFragmentManager(), true, false);
        }
    }

    /**
     * The response is not read. The phone number comes from the login response, when there is
     * one.
     */
    @Override
    public void onValidateOtpResponse(ValidateDCSMSOTPResponse response) {
        Bundle bundle = new Bundle();
        LoginResponse loginResponse = getLoginResponse();
        bundle.putString("phoneNo", loginResponse != null ? loginResponse.getPhoneNum() : null);
        bundle.putString("serviceID", "validateSMSOTPForSkipDC");
        bundle.putString("flow", "digisavings provision");
        Fragment otpFragment = new VerifyOtpFragment();
        otpFragment = VerifyOtpFragment.newInstance(bundle);
        // Makes this fragment the target of VerifyOtpFragment; request code 0 is not checked
        // anywhere in this class.
        otpFragment.setTargetFragment(this, 0);
        // Unlike the other transitions here, this one uses the activity's fragment manager and
        // passes true as the last flag.
        replaceFragmentInternal(R.id.content_frame, otpFragment, getActivity().getSupportFragmentManager(), true, true);
    }

    @Override
    public void handleBackPressed() {
        trackButtonClick(getString(R.string.tag_page_previous_screen), getString(R.string.dbs_lead_skip_or_proceed_label),getString(com.lorsatix.ut_landing_extn.R.string.utlanding_aa_btn_close));
        // Read once when the sheet is built; the option handler uses this captured value, not a
        // fresh one at click time.
        LoginResponse loginResponse = getLoginResponse();
        trackAdobeAnalytic(getString(R.string.RemindMeLaterPopup));
        DBSBottomSheetDialog dialog = new DBSBottomSheetDialog(getActivity(), getResources().getStringArray(R.array.FRO_bottom_sheet));
        dialog.setTitle(getResources().getString(R.string.FRO_pro_bottom_sheet_title));
        dialog.setCancelButtonText(getResources().getString(R.string.ok));
        dialog.setListener(new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
            @Override
            public void cancelButtonClicked() {
                trackEvents(getString(R.string.RemindMeLaterPopup), "button click", getString(R.string.CancelTab));
            }

            @Override
            public void optionClicked(String string, int position) {
                // Positions follow the FRO_bottom_sheet array. Position 0 runs the skip steps, 1
                // logs the loan-cancel tab, and any other index logs the generic cancel tab.
                if (position == 0) {
                    trackEvents(getString(R.string.RemindMeLaterPopup), "button click", getString(R.string.RemindmeNextTimeTab));
                    PreferenceUtils.putBoolean(getContext(), "skip_for_now", true);
                    if (preferences2.getString("FLOW_TYPE","").equalsIgnoreCase("bukaSavingAccountFlow")){

                        if (preferences2.getBoolean("dc_req_post_login", false)) {
                            // Here any host other than RegistrationActivity is cast to
                            // DashBoardActivity, with no dashboard preference check.
                            if (getActivity() instanceof RegistrationActivity) {
                                replaceFragmentInternal(R.id.content_frame, RegistrationSuccessFragment.newInstance(null),
                                        getFragmentManager(), true, false);
                            } else {
                                ((DashBoardActivity) getActivity()).setPendingAction(1);
                            }
                        } else {
                            replaceFragmentInternal(R.id.content_frame, RegistrationSuccessFragment.newInstance(null),
                                    getFragmentManager(), true, false);
                        }
                    } else {

                        // Same OTP-or-dashboard rule as in proceedAfterSkip, but it uses the login
                        // response captured when the sheet opened.
                        if (!preferences2.getBoolean("IS_ETB_CC", false) && (loginResponse == null || loginResponse.getDeviceSoftTokenState() == null || !"SEAMLESS".equals(loginResponse.getDeviceSoftTokenState()))) {
                            ValidateSkipDcOtpRequest validateSkipDcOtpRequest = new ValidateSkipDcOtpRequest();
                            presenter.showAddress(validateSkipDcOtpRequest);
                        } else {
                            goToDashboard();
                        }
                    }
                } else if (position == 1) {
                    trackEvents(getString(R.string.RemindMeLaterPopup), "button click", getString(R.string.CancelLoanTab));
                } else {
                    trackEvents(getString(R.string.RemindMeLaterPopup), "button click", getString(R.string.CancelTab));
                }
            }
        });
        dialog.show();
    }

    /**
     * Requests dashboard navigation first and then finishes the host. requireNonNull throws
     * NullPointerException if the fragment is detached at that point.
     */
    private void goToDashboard() {
        navigateTo(DashBoardActivity.class);
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
        // Runs after the base page display and replaces the screen name with one built from the
        // class simple name, a dot, and FRO UL or FRO CASA according to isUnsecuredLoan.
        setScreenName(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getClass().getSimpleName(), Character.valueOf('.'), isUnsecuredLoan ? ("FRO UL") : "FRO CASA"));
    }

    @Override
    public void onData(Object o) {
        // Only RetrievePartyProductsLiteResponse is handled; other objects are ignored. With at
        // least one loan, stored eKTP details that require TV and whose status is not PASS store
        // REQUEST_DC_STATUS and open the dashboard. Otherwise LoanSuccessFragment opens with
        // IS_CLOSE, the response and title NTB. With no loans the debit card summary opens.
        if (o instanceof RetrievePartyProductsLiteResponse) {
            // Taken from preferences2 under retrieveLoanDetailsByeKTP. A null value skips the TV
            // check and leads to loan success.
            RetrieveLoanDetailsByeKTPResponse retrieveLoanDetailsByeKTPResponse = (RetrieveLoanDetailsByeKTPResponse) preferences2.getObject("retrieveLoanDetailsByeKTP");
            RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse = (RetrievePartyProductsLiteResponse) o;
            if (retrievePartyProductsLiteResponse.getLoandetails().size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_CLOSE", true);
                bundle.putParcelable("retrievePartyProductsLite", retrievePartyProductsLiteResponse);
                bundle.putString("title", "NTB");
                if (retrieveLoanDetailsByeKTPResponse != null && retrieveLoanDetailsByeKTPResponse.getTvRequired()) {
                    if (!retrieveLoanDetailsByeKTPResponse.getTvStatus().equalsIgnoreCase("PASS")) {
                        preferences2.put("REQUEST_DC_STATUS", Boolean.TRUE);
                        navigateTo(DashBoardActivity.class);
                        getActivity().finish();
                    } else
                        replaceFragmentInternal(R.id.content_frame, LoanSuccessFragment.newInstance(bundle), getFragmentManager(), true, false);
                } else {
                    replaceFragmentInternal(R.id.content_frame, LoanSuccessFragment.newInstance(bundle), getFragmentManager(), true, false);
                }
            } else {
                replaceFragmentInternal(R.id.content_frame, DebitCardSummaryFragment.newInstance(getArguments()), getFragmentManager(), true, false);
            }
        }
    }

    @Override
    public String getScreenName() {
        // For unsecured loans it joins the base name, the termination string and the
        // to-be-request-debit-card string; otherwise it joins the base name and the request DC
        // title. Before setUpFragmentUI sets the flag, the non-loan form is returned.
        return isUnsecuredLoan ? String.format(StringUtils4.repeat(3, "%s"), super.getScreenName(), getString(R.string.dbs_ut_termination), getString(R.string.digiprime_to_be_request_debit_card_screen)) : String.format(StringUtils4.repeat(2, "%s"), super.getScreenName(), getString(R.string.dbs_request_dc_screen_title));
    }

    @Override
    public void onError() {
        // Every error callback shows the same generic technical-issue dialog with a close button.
        showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(com.lorsatix.id.dbsdigibank.R.string.technical_issue_message), getString(com.lorsatix.id.dbsdigibank.R.string.dialog_close),
                2);
    }

    @Override
    public void onResponse2(BaseResponse response) {
        // Forwards to onBaseResponse, which does nothing.
        onBaseResponse(response);
    }
}
