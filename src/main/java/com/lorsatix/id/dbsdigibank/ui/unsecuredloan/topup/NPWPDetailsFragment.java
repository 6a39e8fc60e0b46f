/*
 * Collects the customer's NPWP number for a top-up loan, checks it and sends a "GET_PLANS" request
 * with it attached as a document. A second input mode, with its own validation and web view, is
 * used when DigibankUtils.isUlEtbNikWithNpwpEnabled() is on. setUpFragmentUI reads the stored
 * plans response and the loan account id, which validation and submission both need later.
 * Continue and skip both run isFormValid and then submitNpwpPlansRequest, which starts a 45-second
 * countdown. Replies are acted on only while that countdown runs, and onFinish3 shows a
 * session-expired dialog when it ends. pendingTag marks a request in flight so that background and
 * foreground analytics are sent only then.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.TimerListener;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.DigibankRepositoryImpl;
import com.lorsatix.DigibankUtils;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.TopupLoanOfferView;
import com.lorsatix.TopupLoanOfferPlansView2;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.LoanOffersRequest;
import com.lorsatix.AnalyticsEvent;

import java.util.ArrayList;
import java.util.Objects;

public class NPWPDetailsFragment extends AppBaseFragment<TopupLoanOfferView> implements TopupLoanOfferPlansView2, TimerListener, AppLifecycleListener {


    /**
     * Read from preferences key "getLoanOffersAndPlans" in setUpFragmentUI. Its npwpRequirement of
     * 1 makes the field optional and shows the skip link, and its refNo goes into the request, so
     * it must be set before any click.
     */
    private TopupLoanOfferPlansResponse loanOfferPlans;

    /**
     * Analytics tag of the plans request in flight. It is set after sending and cleared to "" by
     * both reply handlers, and the lifecycle callbacks report only while it is non-empty.
     */
    private String pendingTag;

    @BindView(R.id.logo_header)
    DBSPageHeaderView header;

    @BindView(R.id.informative_header)
    DBSTextView informativeHeader;

    @BindView(R.id.customviewradiogroup)
    DBSTextInputLayout inputLayout;

    @BindView(R.id.customviewradiogroup2)
    DBSTextInputLayout inputLayout2;

    @BindView(R.id.npwp_skip)
    DBSTextView npwpSkip;

    @BindView(R.id.textInputLayoutNpwp)
    DBSTextInputLayout textInputLayoutNpwp;

    @BindView(R.id.webViewNpwp)
    DBSCustomWebview webViewNpwp;

    /**
     * Value sent as the NPWP document and passed to the slider. Only isFormValid overwrites it: it
     * becomes "" for an optional empty field, or else the field text with dots removed.
     */
    private String npwpNumber;

    /**
     * Taken from argument "LOAN_ACCT_ID"; sent with the request and forwarded to the next screen.
     */
    private String loanAcctId;

    // Prevents the text watcher from reformatting the text it has just set itself
    private boolean formatEnabled = true;

    public NPWPDetailsFragment() {
        npwpNumber = "";
    }


    private void submitNpwpPlansRequest() {
        // The countdown must start before the request, because showTopupLoanOfferPlans and
        // handleResponse drop any reply that arrives while it is not running. This fragment is
        // passed as the listener, so onFinish3 fires when the 45 seconds run out.
        showPopupAndCountdown(45, this, getString(R.string.str_skip_npwp_dialog_title), getString(R.string.str_skip_npwp_dialog_msg));

        TopUpRequest request = new TopUpRequest();
        request.setRequestType("TOPUP");
        request.setEvent("GET_PLANS");
        request.setRefNo(loanOfferPlans.getRefNo());
        ArrayList<TopUpRequest.DocumentInfo> documents = new ArrayList<>();
        // The list always holds exactly one document. When the number was skipped it still carries
        // an empty number.
        documents.add(new TopUpRequest.DocumentInfo(npwpNumber, "NPWP"));
        request.setDocuments(documents);


        // The request is serialised to JSON with gson and wrapped together with the account id and
        // the same event name. The welcome screen sends its plans request with "1.1" here instead
        // of "1.0".
        LoanOffersRequest requestDTO = new LoanOffersRequest(gson.toJson(request, TopUpRequest.class), loanAcctId, "GET_PLANS");

        presenter.sendLoanOffersRequest(requestDTO, "1.0");

        pendingTag = getString(R.string.action_loanoffer_plan_npwp);
        AnalyticsEvent event = AnalyticsManager.INSTANCE.createEvent(pendingTag);
        event.setAndAndEvents(getString(R.string.af_aaheader, getString(R.string.path), preferences2.getString("aaserialId", "")));
        trackWithVbOnly(getString(R.string.action_loanoffer_plan_npwp), event);
    }

    /**
     * Returns whether submission may go ahead and, on success, stores npwpNumber as a side effect.
     * If npwpRequirement is 1 and the field is empty, it passes with npwpNumber "", which is how
     * skipping works. Otherwise the field is checked by the rules of the active mode.
     */
    private boolean isFormValid() {

        if (loanOfferPlans.getNpwpRequirement() == 1 && StringUtils4.isEmptyOrNull(textInputLayoutNpwp.getText().toString())) {
            npwpNumber = "";
            return true;
        } else {
            // A stale error is cleared before rechecking, so an error stays shown only while the
            // current text fails.
            textInputLayoutNpwp.setErrorEnabled(false);
        }
        String message;

        if (DigibankUtils.isUlEtbNikWithNpwpEnabled()) {
            // In the alternate mode, an empty field or text rejected by isValidAccountNumber gets
            // the NIK error message.
            if (StringUtils4.isEmptyOrNull(textInputLayoutNpwp.getText().toString()) || (StringUtils4.isNotEmpty(textInputLayoutNpwp.getText().toString()) && !ValidationUtils2.isValidAccountNumber(textInputLayoutNpwp.getText().toString()))) {
                message = getString(R.string.npwp_nik_error_message);
            } else {
                message = null;
            }

        } else {
            if (StringUtils4.isEmptyOrNull(textInputLayoutNpwp.getText().toString()) || !(ValidationUtils2.isValidNpwp(textInputLayoutNpwp.getText().toString()))) {
                message = getString(R.string.npwp_error_message);
            }

            else {
                message = null;
            }
        }

        if (message != null) {
            textInputLayoutNpwp.setError(message);
            return false;
        } else {
            // Dots are stripped before storing. For example, field text "01.234.567" that passes
            // validation is stored as "01234567".
            npwpNumber = textInputLayoutNpwp.getText().toString().replaceAll("\\.", "");
            return true;
        }
    }

    private void submitIfValid() {
        if (isFormValid()) {
            submitNpwpPlansRequest();
        }
    }

    @OnClick(R.id.btn_next)
    public void continueButtonClicked() {
        trackEvents(getScreenName(), "button click", getString(R.string.af_continue));
        submitIfValid();
    }

    @OnClick(R.id.npwp_skip)
    public void npwpSkipButtonClicked() {
        trackEvents(getScreenName(), "button click", getString(R.string.af_skip));
        textInputLayoutNpwp.setText("");
        submitIfValid();
    }

    @Override
    public void showTopupLoanOfferPlans(TopupLoanOfferPlansResponse response) {

        // pendingTag is cleared before the countdown check, so even a late reply stops the
        // lifecycle analytics.
        pendingTag = "";
        // A reply after the countdown ended, when the expiry dialog is already up, is ignored.
        if (!isCountdownRunning()) {
            return;
        }
        resetTimers();
        // The status is compared ignoring case; any status other than DECLINE moves on to the
        // slider.
        if ("DECLINE".equalsIgnoreCase(response.getStatus())) {
            showErrorDialogWithBundle2(getString(R.string.msg_error_TOP_up_NotEligible), getString(R.string.message_error_TOP_up_NotEligible), getString(R.string.i_understand), 6, getBundle("NotEligibleTopUpLoan"));
        } else {

            navigateToLoanSlider();
        }

    }

    private void navigateToLoanSlider() {
        // Back-stack entries named after this fragment are cleared before the slider is pushed.
        clearBackStackByName(NPWPDetailsFragment.class.getSimpleName(), getFragmentManager());
        Bundle bundle = getArguments();
        // The arguments bundle is required and changed in place. The slider therefore gets the
        // original arguments plus npwp_number and LOAN_ACCT_ID.
        Objects.requireNonNull(bundle);
        bundle.putString("npwp_number", npwpNumber);
        bundle.putString("LOAN_ACCT_ID", loanAcctId);
        TopupLoanSliderFragment topupLoanSliderFragment = TopupLoanSliderFragment.newInstance(bundle);
        FragmentManager fragmentManager = getFragmentManager();
        Objects.requireNonNull(fragmentManager);
        replaceFragmentInternal(R.id.content_frame, topupLoanSliderFragment, fragmentManager, true, false);
    }

    public static NPWPDetailsFragment newInstance(Bundle bundle) {
        NPWPDetailsFragment fragment = new NPWPDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onBack(int requestCode, int resultCode) {
        handleSessionRestart();
    }


    /**
     * Used only in the alternate mode. It shows the web view with zoom turned off and loads the
     * repository's tooltip address.
     */
    private void loadWebView() {
        webViewNpwp.setVisibility(View.VISIBLE);
        webViewNpwp.getSettings().setSupportZoom(false);
        webViewNpwp.getSettings().setBuiltInZoomControls(false);
        webViewNpwp.setURL(DigibankRepositoryImpl.getToolTipUrl());
    }

    /**
     * Prefers the "others" argument and falls back to "title", which the welcome screen sets to
     * HIGHLOAN or LOWLOAN. Returns null when there are no arguments.
     */
    @Override
    public String getPageType() {
        if (getArguments() != null) {
            String pageType = getArguments().getString("others");
            if (pageType == null) {
                pageType = getArguments().getString("title");
            }
            return pageType;
        }
        return null;

    }

    @Override
    public int layoutId() {
        return R.layout.activity_loan_npwp_details;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {

        // This must come before setupViews, which reads npwpRequirement from it.
        loanOfferPlans = (TopupLoanOfferPlansResponse) preferences2.getData("getLoanOffersAndPlans");
        setupViews();
        loanAcctId = getArguments().getString("LOAN_ACCT_ID");
    }

    @Override
    public void onResume() {
        super.onResume();
        showEventDialog(this);
    }


    @Override
    public void onLaunchKasisto() {
        trackEvents(getScreenName(), "button click", getString(R.string.af_chat_with_us));
        super.onLaunchKasisto();
    }

    /**
     * Uses the same countdown gate as showTopupLoanOfferPlans. The base handler runs only when
     * handleErrorCode returns false for the status code.
     */
    @Override
    public void handleResponse(BaseResponse baseResponse) {
        pendingTag = "";
        if (isCountdownRunning()) {
            resetTimers();
            if (!handleErrorCode(baseResponse.getStatusCode())) {
                super.handleResponse(baseResponse);
            }
        }

    }

    private void setupViews() {
        header.setImage(R.drawable.ic_digiprime_2fa_icon);
        header.setText(getString(R.string.str_your_npwp));

        // With requirement 1 the underlined skip link is shown together with the "low"
        // explanation, and any other value shows the "high" explanation. In the alternate mode the
        // web view replaces the explanation text in both cases.
        if (loanOfferPlans.getNpwpRequirement() == 1) {
            npwpSkip.setVisibility(View.VISIBLE);
            npwpSkip.setText(getString(R.string.str_skip_npwp));
            npwpSkip.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

            if (DigibankUtils.isUlEtbNikWithNpwpEnabled()) {
                loadWebView();
            } else {
                informativeHeader.setVisibility(View.VISIBLE);
                informativeHeader.setText(getString(R.string.msg_npwp_explanation_low));
            }
        } else {
            if (DigibankUtils.isUlEtbNikWithNpwpEnabled()) {
                loadWebView();
            } else {
                informativeHeader.setVisibility(View.VISIBLE);
                informativeHeader.setText(getString(R.string.msg_npwp_explanation_high));
            }
        }

        inputLayout.setVisibility(View.GONE);

        inputLayout2.setVisibility(View.GONE);

        addNpwpFormatter(textInputLayoutNpwp.getEditText());

    }

    /**
     * afterTextChanged calls setText, which re-enters this watcher synchronously. formatEnabled is
     * false during that nested call, so it does nothing there and is set back to true afterwards.
     */
    private void addNpwpFormatter(final EditText editText) {
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFormatEnabled()) {
                    setFormatEnabled(false);
                    String formattedIpNumber;
                    if (DigibankUtils.isUlEtbNikWithNpwpEnabled()) {

                        // In the alternate mode a 16-character length filter is installed on every
                        // change. The text is written back unchanged only when it is 15 or 16
                        // characters long, and the cursor is moved to the end.
                        textInputLayoutNpwp.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.valueOf(16))});
                        formattedIpNumber = s.toString();
                        if (!s.toString().isEmpty() && s.toString().length() >= 15 && s.toString().length() <= 16) {
                            editText.setText(formattedIpNumber);
                        }
                        editText.setSelection(s.length());
                    } else {

                        // Otherwise non-digits are removed, the digits are passed to formatIpMask,
                        // and the result is cut to the DBSEditText maximum length. For example,
                        // with a maximum of 20 a 22-character result keeps its first 20. The cast
                        // requires the field to be a DBSEditText.
                        formattedIpNumber = DigibankUtils.formatIpMask(s.toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
                        if (formattedIpNumber.length() > ((DBSEditText) editText).getMaxLength()) {
                            formattedIpNumber = formattedIpNumber.substring(0, ((DBSEditText) editText).getMaxLength());
                        }
                        editText.setText(formattedIpNumber);
                        editText.setSelection(formattedIpNumber.length());
                    }
                }
                setFormatEnabled(true);
            }
        });

    }

    @Override
    public void appInBackground() {
        // Reported only while visible and while a plans request is pending, under that request's
        // tag.
        if (isVisible() && !StringUtils4.isEmptyOrNull(pendingTag)) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppActionBackground("1");
            trackWithVb(pendingTag, event, this.getString(R.string.action_app_in_background));
        }
    }

    @Override
    public void appInForeground() {
        if (isVisible() && !StringUtils4.isEmptyOrNull(pendingTag)) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppActionRestore("1");
            trackWithVb(pendingTag, event, this.getString(R.string.action_app_in_foreground));
        }
    }


    @Override
    public void doBackButtonAction() {
        trackEvents(getScreenName(), "button click", getString(R.string.af_back));
        super.doBackButtonAction();
    }

    private boolean isFormatEnabled() {
        return formatEnabled;
    }

    private void setFormatEnabled(boolean b) {
        formatEnabled = b;
    }

    /**
     * On expiry, progress is hidden, the countdown is cancelled and the session-expired dialog is
     * shown.
     */
    @Override
    public void onFinish3() {
        setProgressVisible(false);
        cancelCountdown();
        showDialog(getString(R.string.msg_error_TOP_up_session_expired_loan), getString(R.string.message_error_TOP_up_session_expired_loan), getString(R.string.i_understand), 6);
    }

    /**
     * Individual ticks are ignored; only the finish matters.
     */
    @Override
    public void onTick2(long l) {

    }

}
