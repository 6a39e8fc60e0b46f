/*
 * Lets a user prove identity in the forgot-password or forgot-username flow by typing an existing
 * card number. On Continue, the number is validated and its first six digits are matched against
 * BIN lists from the app-init response. The match decides the next screen: debit cards go to PIN
 * verification, while Cashline and credit cards go to the CVV screen after two rejection checks.
 * The chosen flow type and the card number are written to the shared preferences2 store, and the
 * flowType and number arguments read in setUpFragmentUI are passed on. setUpFragmentUI must run
 * before Continue, because it loads appInitResponse.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseMvpFragment;
import com.lorsatix.CardNumberInputFilter;
import com.lorsatix.CardNumberSpacingWatcher;
import com.lorsatix.ForgotPasswordPresenter;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.StringUtils2;
import com.lorsatix.ViewCallbacks;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPINFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class ForgotPasswordExistingCardFragment extends BaseMvpFragment<ViewCallbacks> {
    @BindView(com.lorsatix.casa_transactionhistory_extn.R.id.et_card_number)
    DBSTextInputLayout mEtCardNumber;
    @BindView(com.lorsatix.cc_loc.R.id.logo_header)
    DBSPageHeaderView txtHeader;
    @BindView(com.lorsatix.casa_transactionhistory_extn.R.id.text)
    DBSTextView txtOtpDesc;
    @BindView(com.lorsatix.casa_transactionhistory_extn.R.id.forgot_view)
    RoundedTextView txtForgotCardpin;
    @BindView(com.lorsatix.casa_transactionhistory_extn.R.id.footer_text)
    DBSTextView mFooterTextHyperLink;

    private String flowType = "";
    private String number = "";
    private ForgotPasswordEmailIdResponse response = null;
    AppInitResponse appInitResponse;

    @Inject
    ForgotPasswordPresenter presenter;

    /**
     * True only when both layouts are non-null and share a view id, which is how
     * validateCardNumber tells that it was given the card field.
     */
    private boolean isSameLayout(DBSTextInputLayout mEdit1, DBSTextInputLayout newEdit) {
        return null != mEdit1 && null != newEdit && mEdit1.getId() == newEdit.getId();
    }

    /**
     * Passing the card field runs the full ValidationUtils2 check, passing null runs only the
     * empty and minimum-length checks, and any other layout passes unchecked. Each failure shows
     * the card-number dialog before returning false. onContinueClicked always passes
     * mEtCardNumber, so it takes the first branch.
     */
    private boolean validateCardNumber(DBSTextInputLayout newEdit) {
        if (isSameLayout(newEdit, mEtCardNumber)) {
            if (!ValidationUtils2.isValidCardNumber(mEtCardNumber.getText().toString().trim())) {
                showCardNumberError();
                return false;
            }

        } else if (null == newEdit) {
            if (StringUtils2.isEmpty(mEtCardNumber.getText().toString().trim())) {
                showCardNumberError();
                return false;
            } else if (mEtCardNumber.getText().toString().trim().length() < ValidationUtils2.MAX_CARD_NUMBER_LENGTH) {
                showCardNumberError();
                return false;
            }
        }

        return true;
    }

    /**
     * Reads the stored "userStatusComposite" response and finds the first card whose id equals the
     * typed number. It returns true only if that card's product subtype is "2"; an empty list or
     * no match returns false. The number passed in has had its spaces removed, so a stored id must
     * also lack spaces to match.
     */
    private boolean isCardOfSubType(String cardNumber) {
        ForgotPasswordEmailIdResponse responseEmailId =
                (ForgotPasswordEmailIdResponse) preferences2.get("userStatusComposite");
        ArrayList<CardAccount> cards = responseEmailId.getCards();
        if (!CollectionUtils.isEmpty(cards)) {
            boolean bexists = false;
            CardAccount matched = null;
            for (CardAccount obj : cards) {
                if (obj.getCardId().equals(cardNumber)) {
                    matched = obj;
                    bexists = true;
                    break;
                }
            }
            if (bexists) {
                return matched.getProdSubType().equals("2");
            }
        }

        return false;

    }

    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new ForgotPasswordExistingCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One error dialog serves every card-number failure, including a number whose prefix matches
     * no BIN list.
     */
    private void showCardNumberError() {
        showDialog(getString(2131891641),
                getString(2131891640),
                getString(2131890925), 2);
    }

    @Override
    public int layoutId() {
        return 2131558954;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the injected presenter with the base MVP fragment.
        setPresenters(presenter);

    }

    @OnClick(com.lorsatix.casa_transactionhistory_extn.R.id.continue_button)
    public void onContinueClicked() {

        if (validateCardNumber(mEtCardNumber)) {
            // BIN lists arrive as pipe-separated strings. split takes a regex, so the pipe is
            // escaped, and "a|b" yields ["a","b"]; the Cashline BIN is a single value.
            String[] bindebitcard = appInitResponse.getDebitAtmBinList().trim().split("\\|");
            String[] binCc = appInitResponse.getCcClBinList().trim().split("\\|");
            String binCashline = appInitResponse.getCashLineBin().trim();
            boolean isDebitCard = false;
            boolean isCardValid = false;
            boolean isCashLine = false;
            // Spaces are stripped, so "4111 1111 1111 1111" becomes "4111111111111111" and the
            // six-digit prefix compared below is "411111".
            String cardNumber = mEtCardNumber.getText().toString().trim().replace(" ", "");

            // The card type is decided by matching the first six digits against the configured BIN lists
            for (String bin : bindebitcard) {
                if (cardNumber.substring(0, 6).equalsIgnoreCase(bin.trim())) {
                    isCardValid = true;
                    isDebitCard = true;
                    // Each BIN check stores its flow type under "FLOW_TYPE" in preferences2 as
                    // soon as it matches. Each bin is trimmed, so spaces around the pipes do not
                    // block a match.
                    preferences2.put("FLOW_TYPE", "regDC");
                    break;
                }
            }

            // The Cashline BIN is tried only when no debit BIN matched.
            if (!isCardValid) {
                if (cardNumber.substring(0, 6).equalsIgnoreCase(binCashline.trim())) {
                    isCardValid = true;
                    isCashLine = true;
                    if (isCashLine) {
                        preferences2.put("FLOW_TYPE", "regCashline");
                    }
                }
            }

            // Credit-card BINs are skipped only after a Cashline match. A credit-card match sets
            // the flow type but no type flag, so the card takes the non-debit path.
            if (!isCashLine) {
                for (String bin : binCc) {
                    if (cardNumber.substring(0, 6).equalsIgnoreCase(bin.trim())) {
                        isCardValid = true;
                        preferences2.put("FLOW_TYPE", "regCC");
                        break;
                    }
                }
            }
            // The field error is cleared and the stripped number is stored before the validity
            // decision, so the number is saved even when no BIN matched.
            mEtCardNumber.setErrorEnabled(false);
            preferences2.put("cardNumber", cardNumber);
            if (isCardValid) {
                Bundle bundle;
                if (isDebitCard) {

                    bundle = new Bundle();
                    // The PIN screen receives the service id to call, plus the flow type and
                    // number from this fragment's arguments.
                    bundle.putString("serviceID", "evaluateCardVerifyPreLoginPIN");
                    bundle.putString("flowType", flowType);
                    bundle.putString("number", number);

                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                            VerifyPINFragment.newInstance(bundle),
                            getFragmentManager(), true, false);
                } else {
                    // This check runs only when a response was passed in the arguments; a card it
                    // rejects stops the flow with its own dialog.
                    if (null != response &&
                            AnalyticsTracker.isInvalidCard(cardNumber, response)) {
                        showDialog(getString(2131889286),
                                getString(2131889287),
                                getString(2131890925), 2);
                        return;
                    }
                    // A card that the stored status marks with subtype "2" is refused with a
                    // separate dialog.
                    if (isCardOfSubType(cardNumber)) {
                        showDialog(getString(2131887870),
                                getString(2131887869),
                                getString(2131890925), 2);
                        return;

                    }

                    bundle = new Bundle();
                    bundle.putString("number", number);
                    bundle.putString("flowType", flowType);
                    // Only Cashline cards add KEY_FLOW_TYPE "CL"; credit cards go to the same CVV
                    // screen without it.
                    if (isCashLine) {
                        bundle.putString("KEY_FLOW_TYPE", "CL");
                    }
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                            ForgotPasswordCVVFragment.newInstance(bundle),
                            getFragmentManager(), true, false);
                }

            } else {
                showCardNumberError();
            }
        }
    }

    @OnClick(com.lorsatix.casa_transactionhistory_extn.R.id.forgot_view)
    public void onForgotCardPin() {

        // Only shows an informational dialog; no navigation happens.
        this.showDialog(this.getString(2131893647),
                this.getString(2131891620),
                this.getString(2131890925), 2);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {

        // Arguments are optional. Without them, flowType and number keep their empty defaults and
        // response stays null, which skips the invalid-card check on Continue.
        if (null != getArguments()) {
            flowType = getArguments().getString("flowType");
            number = getArguments().getString("number");
            response = getArguments().getParcelable("response");
        }


        txtHeader.setText(getResources().getString(2131889527));

        mFooterTextHyperLink.setVisibility(View.INVISIBLE);
        // The description text depends on whether the flow is the forgot-username flow.
        if (flowType.equals("forgotUserName")) {
            txtOtpDesc.setText(getResources().getString(2131887451));
        } else {
            txtOtpDesc.setText(getResources().getString(2131887450));
        }

        txtForgotCardpin.setVisibility(View.VISIBLE);

        // onContinueClicked reads the BIN lists from this value, so it must be loaded before the
        // user can press Continue.
        appInitResponse = getAppInitResponse();
        // Clears any stored account selection in the shared store.
        preferences2.put("selectedAccount", null);

        // Input is capped at MAX_CARD_NUMBER_LENGTH characters and passed through
        // CardNumberInputFilter. onContinueClicked strips spaces from the text again before
        // matching.
        mEtCardNumber.getEditText().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(ValidationUtils2.MAX_CARD_NUMBER_LENGTH),
                new CardNumberInputFilter()});

        mEtCardNumber.getEditText().addTextChangedListener(
                new CardNumberSpacingWatcher());

    }
}
