/*
 * Lets the user enter a new daily limit for a merchant and checks it before moving on to
 * MerchantLimitConfirmationFragment. setUpFragmentUI reads the merchant and partner data from the
 * arguments, then setupViews prefills the amount field and the account card. The fragment is its
 * own TextWatcher, so each edit passes through formatAmountInput, which rewrites the field as its
 * digits passed through DigibankUtils.formatRupiah. nextClick requires a non-empty field and picks
 * a maximum from the partner limit details or the merchant data. It then either shows an error
 * snackbar or replaces this screen with the confirmation screen, passing the merchant, the new
 * limit and the current partner limit in a bundle.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTrackable2;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.AppUrls;
import com.lorsatix.FingerprintEventView;
import com.lorsatix.ProvisionView;
import com.lorsatix.StringUtils2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.ut_landing_extn.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.snackbar.Snackbar;

/**
 * Expects arguments with merchantpayeelist and partnerDailyLimit; setupViews, nextClick and the
 * analytics calls dereference merchantResponse.
 */
public class MerchantUpdateLimitFragment extends AppBaseFragment<ProvisionView> implements FingerprintEventView, TextWatcher, AnalyticsTrackable2, AppLifecycleListener {

    @BindView(R.id.accountName)
    DBSTextView accountName;

    @BindView(R.id.accountNumber)
    DBSTextView accountNumber;

    @BindView(R.id.accountOwner)
    DBSTextView accountOwner;

    @BindView(R.id.toolbarTitle)
    DBSTextView toolBarTitle;

    @BindView(R.id.mTNCText)
    DBSTextView mHyperLinkTxt;


    @BindView(R.id.amountValue)
    DBSTextInputLayout amountValue;

    AppInitResponse appInitResponse;

    @BindView(R.id.nextBTN)
    DBSButton nextBTN;

    /**
     * Holds the last snackbar shown by showErrorSnackbar.
     */
    private Snackbar snackbar;

    private MerchantResponse merchantResponse;

    private PartnerMerchantLimitResponse merchantPayee;

    /**
     * Current partner limit string. It is prefilled into the amount field for merchants other than
     * the literal one, and it is forwarded unchanged to the confirmation screen, which compares
     * the new limit against it.
     */
    private String partnerDailyLimit;


    @Override
    public int layoutId() {
        return 2131558837;
    }

    /**
     * Forwards to the confirmation screen with the same keys nextClick uses plus
     * partnerMerchantPayeelist; NEW_DAILY_LIMIT is the field text as displayed, formatting
     * included.
     */
    @Override
    public void onData(Object response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("merchantpayeelist", merchantResponse);
        bundle.putParcelable("partnerMerchantPayeelist", merchantPayee);
        bundle.putString("partnerDailyLimit", partnerDailyLimit);
        bundle.putString("NEW_DAILY_LIMIT", amountValue.getText().toString());

        this.replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MerchantLimitConfirmationFragment.newInstance(bundle), this.getFragmentManager(), true, false);
    }

    /**
     * The base back behavior runs before the click is tracked.
     */
    @Override
    public void doBackButtonAction() {
        super.doBackButtonAction();
        trackEvents(getScreenName(), "button click", getString(2131886445),
                String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886486)));
    }


    /**
     * With no arguments it returns before setupViews, so the screen is left unfilled.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedState, @NonNull View v) {
        showEventDialog(this);
        Bundle args = getArguments();
        if (null == args) return;
        if (args.containsKey("merchantpayeelist")) {
            merchantResponse = args.getParcelable("merchantpayeelist");
            merchantPayee = args.getParcelable("partnerMerchantPayeelist");
            partnerDailyLimit = args.getString("partnerDailyLimit");
        }
        setupViews();
        trackAdobeAnalytic(getScreenName());

    }

    /**
     * Empty, so accepting or declining the terms changes nothing on this screen.
     */
    @Override
    public void onTermsAndConditionsResult(boolean result) {

    }


    /**
     * Click target for the linked word. The transparent highlight stops the text view from tinting
     * on tap, and the terms fragment opens as a dialog with this fragment as its callback.
     */
    private void openTermsAndConditions(View view) {
        TextView text = (TextView) view;
        text.setHighlightColor(Color.TRANSPARENT);

        Bundle args = new Bundle();
        args.putString("FLOW_TYPE", "MerchantUpdateLimit");
        args.putString("merchantUpdateLimitTandC", AppUrls.paymentAppsTncUrl);

        TermsAndConditionFragment fragment = TermsAndConditionFragment.newInstance(args);
        fragment.setCallback(this);
        fragment.show(getFragmentManagerSafe(), "FragmentHelper");

    }

    public static MerchantUpdateLimitFragment newInstance(Bundle argu) {
        MerchantUpdateLimitFragment fragment = new MerchantUpdateLimitFragment();
        fragment.setArguments(argu);
        return fragment;
    }

    /**
     * The literal merchant name decides the prefill source: other merchants start from
     * partnerDailyLimit, and that one starts from the merchant's current daily limit.
     */
    private void setupViews() {
        appInitResponse = getAppInitResponse();

        toolBarTitle.setText(getString(2131889912));
        setHyperLinkText(mHyperLinkTxt.getText().toString());

        amountValue.getEditText().addTextChangedListener(this);
        if (!"CARInih".equalsIgnoreCase(merchantResponse.getMerchantName())) {
            amountValue.setText(DigibankUtils.formatRupiah(partnerDailyLimit));
        } else {
            amountValue.setText(DigibankUtils.formatRupiah(merchantResponse.getCurrentDailyLimit()));
        }
        OtherAccountsResponse response = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");

        // Same first-primary-account rule as the confirmation screen: the loop stops at the first
        // match.
        for (OtherAccountsResponse.AcctDetl acct : response.getAcctDetl()) {
            if (acct.isPrimaryAcct()) {
                accountName.setText(String.format("%s", acct.getAcctName()));
                accountNumber.setText(acct.getAcctId());
                break;
            }
        }

        ProdInqResponse prodInqResponse = presenter.findSavingsProduct(getLoginResponse());
        if (null != prodInqResponse) {
            accountOwner.setText(prodInqResponse.getAcctName());
        }

    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        if (null != merchantResponse) {

            event.setAppBillerName(merchantResponse.getMerchantName());
            event.setAppUserAccounttype(getAccountType3());
            event.setAppScreeninfoName(String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886486)));
            event.setAppScreeninfoHierarchy(String.format(getString(2131886465), merchantResponse.getMerchantName().toLowerCase(), getString(2131886486)));

        }
        return event;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The watcher is detached before rewriting, because setting text from inside afterTextChanged
     * would call back into this method again; it is reattached at the end even when nothing was
     * rewritten. Example: a field reading "12a3" strips to "123", which goes through formatRupiah,
     * and the cursor moves to the end of the formatted string. When no digits remain, as in an
     * emptied field, the text is left as it is.
     */
    private void formatAmountInput(String amount) {
        amountValue.getEditText().removeTextChangedListener(this);
        amountValue.removeWatcher(this);
        if (StringUtils2.isNotEmpty(amount.replaceAll(ValidationUtils2.nonDigitRegex(), ""))) {
            amountValue.setText(DigibankUtils.formatRupiah(amount.replaceAll(ValidationUtils2.nonDigitRegex(), "")));
            int length = DigibankUtils.formatRupiah(amount.replaceAll(ValidationUtils2.nonDigitRegex(), "")).length();
            amountValue.setSelection(length);
        }
        amountValue.getEditText().addTextChangedListener(this);

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        formatAmountInput(s.toString());
    }

    /**
     * Validates only when focus leaves the field and clears any error when focus returns, so
     * errors appear after editing rather than during it.
     */
    @OnFocusChange({R.id.amountValue})
    public void doFocusChangeAction(View view, boolean hasFocus) {
        DBSTextInputLayout viewCasted = (DBSTextInputLayout) view;
        if (!hasFocus) {
            validateAmount(viewCasted);
        } else {
            viewCasted.setErrorEnabled(false);
        }
    }

    /**
     * Compares by view id, so two distinct views sharing an id also match; null on either side
     * gives false.
     */
    private boolean isSameLayout(DBSTextInputLayout textInput, DBSTextInputLayout textInputOther) {
        return textInput != null && textInputOther != null && textInput.getId() == textInputOther.getId();
    }

    private void setHyperLinkText(String txt) {
        AnalyticsTracker.setClickableLink(
                getContext(),
                txt,
                "sini",
                mHyperLinkTxt,
                0, 0,
                this::openTermsAndConditions);

    }

    /**
     * For the amount field itself, the result is checkNotEmpty. Any other non-null layout yields
     * true without a check, and a null one falls through to checking the amount field. Example:
     * validateAmount(null) makes isSameLayout false, leaving false || checkNotEmpty(amountValue).
     */
    private boolean validateAmount(DBSTextInputLayout textInput) {
        boolean result;
        result = isSameLayout(textInput, amountValue) ?
                checkNotEmpty(amountValue) :
                (textInput != null) ||
                        checkNotEmpty(amountValue);

        return result;
    }

    /**
     * Clears the previous error first, so a corrected field loses it; empty or null text sets the
     * error message and returns false.
     */
    private boolean checkNotEmpty(DBSTextInputLayout textInput) {
        boolean result;
        String errorMsg;
        textInput.setErrorEnabled(false);

        errorMsg = StringUtils2.isEmptyOrNull(textInput.getText().toString()) ? this.getString(2131893584) : null;

        if (errorMsg != null) {
            textInput.setError(errorMsg);
            result = false;
        } else {
            result = true;

        }
        return result;

    }

    public void showErrorSnackbar(String message) {
        snackbar = showSnackbar(message, getResources().getColor(2131101152));
        snackbar.show();
    }

    /**
     * Runs the range checks only once the field is non-empty, and tracks the click whether or not
     * validation passed.
     */
    @OnClick(R.id.nextBTN)
    public void nextClick() {

        if (validateAmount(amountValue)) {
            String maxLimitOfMerchant = "";
            // The partner bank maximum is used only for non-literal merchants whose first limit
            // detail has a first limit amount with a non-null bankMaxValue. Otherwise the
            // merchant's own maximum is used, and if that is null too, the maximum stays empty.
            if (!"CARInih".equalsIgnoreCase(merchantResponse.getMerchantName()) && merchantPayee != null && !CollectionUtils.isEmpty(merchantPayee.getLimitDetails()) && merchantPayee.getLimitDetails().get(0) != null && !CollectionUtils.isEmpty(merchantPayee.getLimitDetails().get(0).getLimitAmount()) && merchantPayee.getLimitDetails().get(0).getLimitAmount().get(0) != null && merchantPayee.getLimitDetails().get(0).getLimitAmount().get(0).getBankMaxValue() != null) {
                maxLimitOfMerchant = AnalyticsTracker.formatAmountWithoutDot(merchantPayee.getLimitDetails().get(0).getLimitAmount().get(0).getBankMaxValue());
            } else if (merchantResponse != null && merchantResponse.getMaxDailyLimitOfMerchant() != null) {
                maxLimitOfMerchant = AnalyticsTracker.formatAmountWithoutDot(merchantResponse.getMaxDailyLimitOfMerchant());
            }
            String amount = AnalyticsTracker.formatAmountWithoutDot(amountValue.getText().toString());
            // An empty or unparseable maximum becomes 0, so any positive amount is then rejected
            // as too high; an unparseable amount also becomes 0 and gets the zero-amount error.
            double maxLimitOfMerchantDouble = ValidationUtils2.isValidDouble(maxLimitOfMerchant) ? Double.parseDouble(maxLimitOfMerchant) : 0;
            double amountDouble = (ValidationUtils2.isValidDouble(amount)) ? Double.parseDouble(amount) : 0;
            if (amountDouble == Double.parseDouble("0")) {
                showErrorSnackbar(getResources().getString(2131890740));
            } else if (amountDouble > maxLimitOfMerchantDouble) {
                AnalyticsEvent event = AnalyticsManager.INSTANCE.createEvent(getString(2131887077));
                event.setAppScreeninfoName(String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(),
                        getString(2131886463)));
                event.setAppScreeninfoHierarchy(String.format(getString(2131886465),
                        merchantResponse.getMerchantName().toLowerCase(), getString(2131886463)));
                trackWithVbOnly(getString(2131887077), event);
                showErrorSnackbar(String.format("%s %s", getResources().getString(2131890739), merchantResponse.getMerchantName()));

            } else {

                // The confirmation screen takes the displayed text as NEW_DAILY_LIMIT and converts
                // it itself before comparing and submitting.
                Bundle bundle = new Bundle();
                bundle.putParcelable("merchantpayeelist", merchantResponse);
                bundle.putString("NEW_DAILY_LIMIT", amountValue.getText().toString());
                bundle.putString("partnerDailyLimit", partnerDailyLimit);
                this.replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MerchantLimitConfirmationFragment.newInstance(bundle), this.getFragmentManager(), true, false);

            }
        }
        trackEvents(getScreenName(), "button click", getString(2131886452),
                String.format(getString(2131886464), merchantResponse.getMerchantName().toLowerCase(), getString(2131886486)));

    }

    /**
     * Uses the same attached-and-visible guard as the confirmation screen, sending the background
     * flag "1".
     */
    @Override
    public void appInBackground() {
        if (isAdded() && isVisible()) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setAppActionBackground("1");
            trackWithVb(getScreenName(), analyticsEvent, getString(2131886271));
        }
    }

    /**
     * Restore counterpart of appInBackground, under the same guard.
     */
    @Override
    public void appInForeground() {

        if (isAdded() && isVisible()) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent();
            analyticsEvent.setAppActionRestore("1");
            trackWithVb(getScreenName(), analyticsEvent, getString(2131886380));
        }

    }
}
