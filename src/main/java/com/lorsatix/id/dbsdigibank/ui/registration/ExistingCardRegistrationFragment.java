/*
 * Lets a user start registration with an existing card by entering its number, which is classified
 * by its first six digits against pipe-separated BIN lists from the app init configuration.
 * setUpFragmentUI prepares the input field, the footer link and appInitResponse, which
 * onContinueClicked and the footer link both read. onContinueClicked validates the number and
 * records the flow type and card number in preferences2. It then routes debit/ATM cards to PIN
 * verification and credit or cashline cards to CVV entry. onVerifyPinResponse stores the details
 * from a successful PIN check and moves to the date-of-birth step.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.ViewCallbacks;
import com.lorsatix.BaseMvpFragment2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaInAppBrowserFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.ErrorDialogHandler;
import com.lorsatix.CardNumberSpacingWatcher;
import com.lorsatix.CardNumberInputFilter;

public class ExistingCardRegistrationFragment extends BaseMvpFragment2<ViewCallbacks> {

    @BindView(R.id.logo_header)
    DBSPageHeaderView txtHeader;

    @BindView(R.id.dbid_tv_give_card_header)
    DBSTextView txtOtpDesc;

    @BindView(R.id.dbid_tv_forgot_card_pin)
    RoundedTextView txtForgotCardpin;

    @BindView(R.id.dbid_et_card_number)
    DBSTextInputLayout mEtCardNumber;

    @BindView(R.id.footer_text)
    DBSTextView mFooterTextHyperLink;

    private ErrorDialogHandler presenter;
    /**
     * Set in setUpFragmentUI and read by every continue click and footer link tap, for the BIN
     * lists and the link URL.
     */
    AppInitResponse appInitResponse;

    public static Fragment newInstance() {
        return new ExistingCardRegistrationFragment();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_existing_card;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        trackAdobeAnalytic(getScreenName());
        // INVISIBLE hides the forgot-PIN link while keeping its space in the layout.
        txtForgotCardpin.setVisibility(View.INVISIBLE);
        mFooterTextHyperLink.setVisibility(View.VISIBLE);
        presenter = new ErrorDialogHandler();
        appInitResponse = getAppInitResponse();
        // Resets selectedAccount to null so no earlier account selection is left in preferences.
        preferences2.put("selectedAccount", null);
        setupFooterLink(mFooterTextHyperLink.getText().toString());

        // The length filter runs first and caps input at MAX_CARD_NUMBER_LENGTH characters;
        // onContinueClicked removes any spaces before matching BINs.
        mEtCardNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MAX_CARD_NUMBER_LENGTH), new CardNumberInputFilter()});
        mEtCardNumber.getEditText().addTextChangedListener(new CardNumberSpacingWatcher());


    }

    /**
     * Makes the footer text clickable and underlined from the first "laman" up to, but not
     * including, the first '.'. For "Buka laman ini." the span covers "laman ini". The text must
     * contain both, with "laman" first, or setSpan rejects the range.
     */
    private void setupFooterLink(final String text) {
        SpannableString ss = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @SuppressLint("SetJavaScriptEnabled")
            @Override
            public void onClick(View textView) {
                ((TextView) textView).setHighlightColor(Color.TRANSPARENT);

                // Opens appInitResponse's pre-login PIN activation URL in an in-app browser
                // dialog, with type 1.
                FatcaInAppBrowserFragment.newInstanceWithUrlAndType(appInitResponse.getConfigPreloginPinActivateURL(), 1).show(getFragmentManager(), "FragmentHelper");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super keeps the default link colour off, so the span is only
                // underlined.
                ds.setUnderlineText(true);
            }
        };
        ss.setSpan(clickableSpan, text.indexOf("laman"), text.indexOf('.'), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mFooterTextHyperLink.setText(ss);
        // LinkMovementMethod is what delivers taps to the ClickableSpan.
        mFooterTextHyperLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void handleResponse(BaseResponse data) {
        presenter.handleError(this, data);


    }

    @Override
    public void onVerifyPinResponse(VerifyPinResponse verifyPinResponse) {
        // Only status 0 moves on: it saves date of birth, phone number and email, then opens the
        // date-of-birth step; any other code does nothing here.
        if (verifyPinResponse.getStatusCode().equals("0")) {
            preferences2.put("dateOfBirth", verifyPinResponse.getDateOfBirth());
            preferences2.put("phoneNo", verifyPinResponse.getMobileNumber());
            preferences2.put("registrationEmail", verifyPinResponse.getEMail());
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RegistrationDOBFragment.newInstance(null), getFragmentManager(), true, false);

        }


    }

    @OnClick(com.lorsatix.casa_transactionhistory_extn.R.id.dbid_btn_ec_continue)
    public void onContinueClicked() {
        boolean isError = false;
        if (validateCardNumber(mEtCardNumber)) {
            // Each list is pipe-separated; entries are trimmed at comparison time, so spaces
            // around the pipes are tolerated.
            String[] DEBIT_ATM_BINS = appInitResponse.getDebitAtmBinList().trim().split("\\|");
            String[] CC_CL_BINS = appInitResponse.getCcClBinList().trim().split("\\|");
            String CASH_LINE_BIN = appInitResponse.getCashLineBin().trim();
            // Spaces are removed so the first six characters are digits of the number itself:
            // "4111 1122 3344" becomes "411111223344", and its BIN is "411111".
            String cardNumber = mEtCardNumber.getText().toString().trim().replace(" ", "");

            // The card type is decided by matching the first six digits against the configured BIN lists
            boolean isDebitCard = false;
            for (final String DEBIT_ATM_BIN : DEBIT_ATM_BINS) {
                // The first matching debit/ATM entry wins and sets FLOW_TYPE to regDC.
                if (cardNumber.substring(0, 6).equalsIgnoreCase(DEBIT_ATM_BIN.trim())) {
                    isDebitCard = true;
                    preferences2.put("FLOW_TYPE", "regDC");

                    break;
                }
            }

            boolean isCashLineBin = false;
            // Cashline is checked only when no debit BIN matched, and against a single configured
            // BIN.
            if (!isDebitCard && cardNumber.substring(0, 6).equalsIgnoreCase(CASH_LINE_BIN.trim())) {
                isCashLineBin = true;
                preferences2.put("FLOW_TYPE", "regCashline");
            }


            boolean isCreditCardBin = false;
            // The credit list is skipped only for a cashline match, so it is also scanned after a
            // debit match. A BIN in both lists ends with FLOW_TYPE regCC, while routing still
            // follows isDebitCard.
            if (!isCashLineBin) {
                for (final String CC_CL_BIN : CC_CL_BINS) {
                    if (cardNumber.substring(0, 6).equalsIgnoreCase(CC_CL_BIN.trim())) {
                        isCreditCardBin = true;
                        preferences2.put("FLOW_TYPE", "regCC");
                        break;
                    }
                }
            }

            mEtCardNumber.setErrorEnabled(false);
            // The stripped number is stored even when no list matched and an error follows.
            preferences2.put("cardNumber", cardNumber);
            if (isDebitCard) {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, VerifyPINFragment.newInstance(null), getFragmentManager(), true, false);
            } else {
                // Cashline and credit cards share the CVV step; only cashline adds KEY_FLOW_TYPE
                // CL, so credit cards pass an empty bundle.
                if (isCreditCardBin || isCashLineBin) {
                    final Fragment fragment = RegistrationCVVFragment.newInstance(null);
                    final Bundle bundle = new Bundle();
                    if (isCashLineBin) {
                        bundle.putString("KEY_FLOW_TYPE", "CL");
                    }
                    fragment.setArguments(bundle);
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
                } else {
                    isError = true;
                }
            }

            if (isError) {
                showCardNumberError(R.string.invalid_card_number);
            }
        }
    }

    @OnClick(com.lorsatix.casa_transactionhistory_extn.R.id.dbid_tv_forgot_card_pin)
    public void onForgotCardPin() {
        showDialog(getString(R.string.card_not_with_you), getString(R.string.forgot_card_pin_content), getString(R.string.button_yes), 2);
    }

    private void showCardNumberError(@StringRes final int errorStringId) {
        mEtCardNumber.setError(getString(errorStringId));
    }

    /**
     * True only when both layouts are non-null and share a view id.
     */
    private boolean isSameLayout(final DBSTextInputLayout biggerLayout, final DBSTextInputLayout smallerLayout) {
        boolean result = false;

        if (biggerLayout != null && smallerLayout != null) {
            if (biggerLayout.getId() == smallerLayout.getId()) {
                result = true;
            }
        }

        return result;
    }

    /**
     * With this fragment's own field, it defers to ValidationUtils2 and picks the empty or invalid
     * message. With null, it checks only for emptiness and a length below MAX_CARD_NUMBER_LENGTH,
     * and any other layout passes unchecked. onContinueClicked always passes its own field, so the
     * first branch is the one used.
     */
    private boolean validateCardNumber(@Nullable final DBSTextInputLayout mEtCardNumber) {
        boolean result = true;

        if (isSameLayout(mEtCardNumber, this.mEtCardNumber)) {
            if (!ValidationUtils2.isValidCardNumber(this.mEtCardNumber.getText().toString().trim())) {
                if (StringUtils4.isEmptyOrNull(this.mEtCardNumber.getText().toString().trim())) {
                    showCardNumberError(R.string.card_number_error_empty);
                } else {
                    showCardNumberError(R.string.card_number_error_invalid);
                }

                result = false;
            }
        } else if (mEtCardNumber == null) {
            if (StringUtils4.isEmptyOrNull(this.mEtCardNumber.getText().toString().trim())) {
                showCardNumberError(R.string.card_number_error_empty);
                result = false;
            } else if ((this.mEtCardNumber.getText().toString().trim()).length() < ValidationUtils2.MAX_CARD_NUMBER_LENGTH) {
                showCardNumberError(R.string.card_number_error_invalid);
                result = false;
            }
        }
        return result;
    }

}
