/*
 * Collects a temporary credit limit amount and a tenure, checks them locally, and asks the server
 * to evaluate them before moving to the confirmation screen. setUpFragmentUI loads card records
 * from preferences2, works out presentLimit, and attaches this fragment as the text watcher of the
 * amount field. Each keystroke is reformatted in onTextChanged and checked in afterTextChanged.
 * The tenure comes back from CCTempLimitTenureOptionsFragment through onActivityResult.
 * onContinueClicked sends an EvaluateCreditCardLimitRequest through the presenter, and
 * onCreditCardLimitEvaluated then either opens CCTempLimitIncConfirmFragment with the amount,
 * tenure and response, or shows a dialog chosen by status code.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.CreditCardLimitPresenter;
import com.lorsatix.DigibankUtils;
import com.lorsatix.EvaluateCreditCardLimitView;
import com.lorsatix.Logger2;
import com.lorsatix.RemoteConfig;
import com.lorsatix.StringUtils2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.CombinedLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

public class CCTempLimitIncFragment extends AppBaseFragment<CreditCardLimitPresenter> implements EvaluateCreditCardLimitView, View.OnFocusChangeListener, TextWatcher {
    @BindView(2131362529)
    DBSTextView ccCardName;
    @BindView(2131362530)
    DBSTextView ccCardNumber;
    @BindView(2131362537)
    DBSTextView ccPresentLimit;
    @BindView(2131362536)
    DBSTextView currLimitLabel;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView dbidTextTitle;
    @BindView(2131364178)
    DBSTextView infoText;
    @BindView(2131364179)
    DBSTextView infoTextTli;
    @BindView(2131365225)
    DBSTextInputLayout newLimitInputLayout;
    @BindView(2131366340)
    DBSTextInputLayout tenureInputLayout;
    /**
     * Card record from preferences2 whose ids and current limit go into the evaluation request.
     */
    private CardListCompositeResponse.CardDetl cardDetl = null;
    /**
     * Second card record from preferences2; it supplies the display name and the card type.
     */
    private RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl = null;
    private EditText newLimitEditText;
    /**
     * True while onTextChanged writes the formatted amount back, so the nested callback does
     * nothing.
     */
    private boolean isTextUpdating;
    /**
     * Upper bound taken from the CCMaxLimit argument and parsed only when enable_etb_max_tli is
     * on; may be null.
     */
    private String maxLimit;
    /**
     * Current limit as a digit string, used as the lower bound in validateLimitInput; set in
     * setUpFragmentUI.
     */
    private String presentLimit;
    /**
     * Tenure chosen in the picker; -1 means none has been chosen yet.
     */
    private int tempTenure = -1;

    private boolean isFormValid() {
        // An empty amount or a missing tenure shows one snackbar and skips the range checks;
        // otherwise validateLimitInput decides.
        if (StringUtils2.isEmptyOrNull(this.newLimitInputLayout.getText().toString()) || this.tempTenure == -1) {
            showSnackbar(getString(2131888950), getResources().getColor(2131099982)).show();
            return false;
        } else if (validateLimitInput(this.newLimitInputLayout)) {
            return true;
        } else {
            return false;
        }
    }

    private boolean validateLimitInput(DBSTextInputLayout layout) {
        // Only the amount layout's id is checked; any other layout yields false without an error.
        switch (layout.getId()) {
            case 2131365225:
                try {
                    // For presentLimit 10000000 with the flag off, the cap is 10000000 + 1000000 =
                    // 11000000: 10500000 passes, 10000000 fails as not above the current limit,
                    // and 12000000 fails with the cap shown in the message. The integer division
                    // truncates, so 999 gives a cap of 999 + 99 = 1098.
                    long presentLimitValue = Long.parseLong(this.presentLimit);
                    // Without the configured maximum, the limit may be raised by at most 10%
                    long maxLimitValue = Boolean.parseBoolean(RemoteConfig.getInstance().getConfig().get("enable_etb_max_tli")) ? Long.parseLong(this.maxLimit) : presentLimitValue + ((10 * presentLimitValue) / 100);
                    // Formatting is removed before parsing. An empty or non-numeric amount, a null
                    // presentLimit, or a null maxLimit with the flag on makes parseLong throw, and
                    // the catch returns false without setting an error.
                    long newLimitValue = Long.parseLong(DigibankUtils.stripDotsAndSpecial(this.newLimitInputLayout.getText().toString()));
                    // Zero gets its own message and is checked ahead of the lower bound.
                    if (newLimitValue == 0) {
                        this.newLimitInputLayout.setError(getString(2131888307));
                        return false;
                    } else if (newLimitValue <= presentLimitValue) {
                        this.newLimitInputLayout.setError(getString(2131887880));
                        return false;
                    } else if (newLimitValue <= maxLimitValue) {
                        return true;
                    } else {
                        this.newLimitInputLayout.setError(String.format(getString(2131887878), DigibankUtils.formatRupiah(String.valueOf(maxLimitValue))));
                        return false;
                    }
                } catch (Exception e) {
                    Logger2.printTrace(e);
                    return false;
                }
            default:
                return false;
        }
    }

    /**
     * The bundle may carry CCMaxLimit, which onCreate reads.
     */
    public static CCTempLimitIncFragment newInstance(Bundle bundle) {
        CCTempLimitIncFragment fragment = new CCTempLimitIncFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreditCardLimitEvaluated(EvaluateCreditCardLimitResponse evaluateCreditCardLimitResponse) {
        // Only status 0 moves on. The bundle carries the amount as displayed, still formatted, and
        // the confirmation screen strips it itself. Status matching here is exact, while
        // onServiceError ignores case.
        if (evaluateCreditCardLimitResponse.getStatusCode().equals("0")) {
            Bundle bundle = new Bundle();
            bundle.putString("newLimit", this.newLimitInputLayout.getText().toString());
            bundle.putInt("tempTenure", this.tempTenure);
            bundle.putParcelable("evaluateCreditCardLimit", evaluateCreditCardLimitResponse);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, CCTempLimitIncConfirmFragment.newInstance(bundle), getFragmentManager(), true, false);
        } else if (evaluateCreditCardLimitResponse.getStatusCode().equals("S676")) {
            showDialog(getString(2131888121), getString(2131888120), getString(2131890925), 2);
        } else if (evaluateCreditCardLimitResponse.getStatusCode().equals("S001")) {
            showDialog(getString(2131887842), getString(2131887841), getString(2131890925), 2);
        } else {
            showDialog(getString(2131888220), getString(2131892531), getString(2131890925), 2);
        }
    }

    @Override
    public void onServiceError(BaseResponse baseResponse) {
        // Maps S676, S001 and all other codes to the same dialogs as onCreditCardLimitEvaluated,
        // but compares without regard to case.
        if (baseResponse.getStatusCode().equalsIgnoreCase("S676")) {
            showDialog(getString(2131888121), getString(2131888120), getString(2131890925), 2);
        } else if (baseResponse.getStatusCode().equalsIgnoreCase("S001")) {
            showDialog(getString(2131887842), getString(2131887841), getString(2131890925), 2);
        } else {
            showDialog(getString(2131888220), getString(2131892531), getString(2131890925), 2);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every edit, including the one made by onTextChanged's own setText, so errors
        // update while the user types.
        validateLimitInput(this.newLimitInputLayout);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public int layoutId() {
        return 2131558804;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 0 matches the one set in selectTenure. A missing extra
        // leaves tempTenure at -1, which isFormValid rejects.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            this.tempTenure = intent.getIntExtra("selectedTenure", -1);
            // The display text comes from a separate extra from the tenure number.
            this.tenureInputLayout.setText(intent.getStringExtra("selecetedTenureText"));
        }
    }

    @OnClick
    public void onContinueClicked() {
        // Nothing is sent unless isFormValid passes, and a failed check has already shown its
        // reason.
        if (isFormValid()) {
            EvaluateCreditCardLimitRequest evaluateCreditCardLimitRequest = new EvaluateCreditCardLimitRequest();
            evaluateCreditCardLimitRequest.setCardId(this.cardDetl.getCardId());
            evaluateCreditCardLimitRequest.setProdType(this.cardDetl.getProdType());
            evaluateCreditCardLimitRequest.setAcctId(this.cardDetl.getAcctId());
            evaluateCreditCardLimitRequest.setCurrLimit(this.cardDetl.getCrCreditLimitAmt());
            // As in the local check, the displayed amount is stripped before it goes into the
            // request.
            evaluateCreditCardLimitRequest.setCrLimit(DigibankUtils.stripDotsAndSpecial(this.newLimitInputLayout.getText().toString()));
            evaluateCreditCardLimitRequest.setTempTenure(this.tempTenure + "");
            // The expiry is computed by addMonthsToDate from the tenure string, for example "3"
            // for three months. The confirmation screen later shows the expiry date returned by
            // the server instead.
            evaluateCreditCardLimitRequest.setCrLimitExpDate(DigibankUtils.addMonthsToDate(this.tempTenure + ""));
            evaluateCreditCardLimitRequest.setCardType(this.creditCardDetl.getCardType());
            evaluateCreditCardLimitRequest.setRqType(getString(2131892551));
            evaluateCreditCardLimitRequest.setCur("IDR");
            // The answer arrives in onCreditCardLimitEvaluated, or in onServiceError on failure.
            this.presenter.evaluateLimit(evaluateCreditCardLimitRequest);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // ADJUST_PAN keeps the layout from resizing when the keyboard opens; onDestroy sets
        // ADJUST_RESIZE back on the host activity's window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (getArguments() != null) {
            // Without arguments maxLimit stays null. That hides infoTextTli, and validation
            // returns false whenever enable_etb_max_tli is on.
            this.maxLimit = getArguments().getString("CCMaxLimit");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Casts view to DBSTextInputLayout. Gaining focus hides the error, and losing focus runs
        // validation on that layout.
        DBSTextInputLayout layout = (DBSTextInputLayout) view;
        if (hasFocus) {
            layout.setErrorEnabled(false);
        } else {
            validateLimitInput(layout);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (!this.isTextUpdating && charSequence.length() > 0) {
            // Non-digits are removed before formatRupiah, so each pass formats from the bare
            // digits even when the field already holds formatted text.
            String formatRupiah = DigibankUtils.formatRupiah(charSequence.toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            // Guard against re-entering this callback while the formatted text is set
            this.isTextUpdating = true;
            this.newLimitEditText.setText(formatRupiah);
            // Moves the cursor to the end, since the rewritten text can differ in length from what
            // was typed.
            this.newLimitEditText.setSelection(formatRupiah.length());
            // Clears any earlier error while the user is still typing.
            if (this.newLimitInputLayout.isErrorEnabled()) {
                this.newLimitInputLayout.setErrorEnabled(false);
            }
            this.isTextUpdating = false;
        }
    }

    @OnClick
    public void selectTenure() {
        // The picker opens only when the amount is already valid; request code 0 is the one
        // onActivityResult checks.
        if (validateLimitInput(this.newLimitInputLayout)) {
            CCTempLimitTenureOptionsFragment fragment = CCTempLimitTenureOptionsFragment.newInstance();
            fragment.setTargetFragment(this, 0);
            fragment.show(getFragmentManagerSafe(), fragment.getClass().getSimpleName());
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        // Both records must already be in preferences2, because the fields below are read from
        // them directly.
        this.cardDetl = (CardListCompositeResponse.CardDetl) this.preferences2.getData("CARD_DETAIL_COMPOSITE");
        this.creditCardDetl = (RetrievePartyProductsLiteResponse.CreditCardDetl) this.preferences2.getData("creditCardInfo");
        this.dbidTextTitle.setText(getString(2131887909));
        this.ccCardName.setText(this.creditCardDetl.getCardDisplayName());
        // Spaces are removed first so that formatCardNumberSpace receives a bare number.
        this.ccCardNumber.setText(DigibankUtils.formatCardNumberSpace(this.cardDetl.getCardId().replace(" ", "")));
        this.ccPresentLimit.setText(getString(2131888341) + " " + this.cardDetl.getFormattedCardCrLimitAmnt());
        EditText editText = this.newLimitInputLayout.getInputLayout().getEditText();
        this.newLimitEditText = editText;
        // With this fragment as the watcher, onTextChanged and afterTextChanged fire for this
        // field.
        editText.addTextChangedListener(this);
        DBSTextInputLayout limitLayout = this.newLimitInputLayout;
        b.C(limitLayout, this);
        // Not focusable, so it cannot be typed into; its text is set from the picker result.
        this.tenureInputLayout.setFocusable(false);
        CombinedLimitResponse combinedLimitResponse = (CombinedLimitResponse) this.preferences2.getData("lending/cards/combined-limits");
        // A missing key parses as false, so each flag is off unless it is set to true.
        if (Boolean.parseBoolean(RemoteConfig.getInstance().getConfig().get("enable_ul_combined_credit_limit"))) {
            // The maximum-limit note appears only when both flags are on and a CCMaxLimit argument
            // is present.
            if (this.maxLimit == null || !Boolean.parseBoolean(RemoteConfig.getInstance().getConfig().get("enable_etb_max_tli"))) {
                this.infoTextTli.setVisibility(View.GONE);
            } else {
                this.infoTextTli.setVisibility(View.VISIBLE);
                this.infoTextTli.setText(getString(2131892600, DigibankUtils.formatRupiah(String.valueOf(this.maxLimit))));
            }
            // Uses the combined limit when present and falls back to the card's own limit; the
            // result is the lower bound in validateLimitInput.
            if (combinedLimitResponse == null || combinedLimitResponse.getCombinedCreditLimit() == null) {
                this.presentLimit = this.cardDetl.getCrCreditLimitAmt();
            } else {
                this.presentLimit = combinedLimitResponse.getCombinedCreditLimit();
            }
            this.currLimitLabel.setText(getString(2131888344));
            this.newLimitInputLayout.setHintForTextInputLayout(getString(2131890737));
            this.infoText.setVisibility(View.VISIBLE);
        } else {
            // With the flag off, the card's own limit is the lower bound and infoText is hidden.
            this.presentLimit = this.cardDetl.getCrCreditLimitAmt();
            this.currLimitLabel.setText(getString(2131888343));
            this.newLimitInputLayout.setHintForTextInputLayout(getString(2131890728));
            this.infoText.setVisibility(View.GONE);
        }
        // Replaces the text set earlier from getFormattedCardCrLimitAmnt with the chosen
        // presentLimit formatted as Rupiah.
        this.ccPresentLimit.setText(DigibankUtils.formatRupiah(this.presentLimit));
    }
}
