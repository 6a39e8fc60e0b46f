/*
 * Runs a transfer form between two accounts that may hold different currencies: the user picks
 * both sides, types an amount on either one, and the other side is converted with the current
 * board rate. Picker results arrive in onActivityResult, which saves the replaced account before
 * refreshCurrencyState either fixes a rate of 1 for matching currencies or asks the presenter for
 * rates, and onData applies a rate through updateRateDisplay. One TextWatcher serves both amount
 * fields and detaches itself while rewriting them, and each change goes to
 * presenter.validateTransfer, while onMessage decides whether the continue button proceeds.
 * Continuing ends in a terms sheet whose listener builds FundTransferDetails for the confirmation
 * screen.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AccountTransferView;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AuthConstants;
import com.lorsatix.BoardRatesRequest;
import com.lorsatix.CardListActions;
import com.lorsatix.DialogCallback;
import com.lorsatix.DialogOption;
import com.lorsatix.DigibankUtils;
import com.lorsatix.FixedDepositHolidayRequest;
import com.lorsatix.FundTransferDetails;
import com.lorsatix.InputValidator;
import com.lorsatix.Logger5;
import com.lorsatix.FetchBoardRatesRequest;
import com.lorsatix.MessageListener;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDHolidayInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts.MCASelectAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.confirmation.MCAFundsTransferConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.currency.McaSelectCurrencyFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class MCAFundTransferLandingFragment extends AppBaseFragment<AccountTransferView>
        implements MessageListener, MCATandCBottomSheetDialog.TandCListener, CardListActions {

    /**
     * Last board-rates-and-limits response handled by onData. getLimitText reads its limit data
     * and validateTransfer receives it, and both validation calls are skipped while it is still
     * null.
     */
    private MCABoardRatesAndLimitsResponse rateResponse;

    /**
     * Rate pair and numeric rate are set together by updateRateDisplay. Conversion treats
     * exchangeRate as units of rateQuoteCurrency per one rateBaseCurrency, and an empty
     * rateBaseCurrency makes both converters show the service-unavailable dialog instead of
     * converting.
     */
    private String rateBaseCurrency;
    private String rateQuoteCurrency;
    private double exchangeRate;
    /**
     * Raw buy and sell rate strings of the chosen rate detail, or "1" when both currencies match.
     * They are passed unchanged into FundTransferDetails.
     */
    private String bankBuyRate;
    private String bankSellRate;

    private OtherAccountsResponse.AcctDetl fromAccount;
    private OtherAccountsResponse.AcctDetl toAccount;
    /**
     * Account replaced by the latest picker result, and the side it belonged to (0 source, 1
     * destination). applyPendingAccount puts it back when no board rate exists for the new pair,
     * and refreshCurrencyState receives the side as its request type.
     */
    private OtherAccountsResponse.AcctDetl pendingAccount;
    private int pendingAccountType;
    /**
     * Currency codes of the two sides. With no account picked they hold display strings from
     * resources rather than codes taken from an account.
     */
    private String sendingCurrency;
    private String receivingCurrency;
    /**
     * Estimated-arrival text for the confirmation screen. It is set to the no-estimated-arrival
     * string for same-currency transfers, and from the holiday inquiry response otherwise.
     */
    private String settlementDay;

    @BindView(R.id.mLayoutSendingCurrency)
    RelativeLayout mLayoutSendingCurrency;
    @BindView(R.id.mLayoutReceivingCurrency)
    RelativeLayout mLayoutReceivingCurrency;
    @BindView(R.id.mTextSelectFromAccount)
    DBSTextView mTextSelectFromAccount;
    @BindView(R.id.mTextSelectToAccount)
    DBSTextView mTextSelectToAccount;
    @BindView(R.id.mImageFromAccount)
    ImageView mImageFromAccount;
    @BindView(R.id.mImageToAccount)
    ImageView mImageToAccount;
    @BindView(R.id.mLayoutFromAccountDetails)
    RelativeLayout mLayoutFromAccountDetails;
    @BindView(R.id.mLayoutToAccountDetails)
    RelativeLayout mLayoutToAccountDetails;
    @BindView(R.id.mTextFromAccountName)
    DBSTextView mTextFromAccountName;
    @BindView(R.id.mTextFromAccountNumber)
    DBSTextView mTextFromAccountNumber;
    @BindView(R.id.mTextFromAccountCurrency)
    DBSTextView mTextFromAccountCurrency;
    @BindView(R.id.mTextFromAccountBalance)
    DBSTextView mTextFromAccountBalance;
    @BindView(R.id.mTextToAccountName)
    DBSTextView mTextToAccountName;
    @BindView(R.id.mTextToAccountNumber)
    DBSTextView mTextToAccountNumber;
    @BindView(R.id.mTextToAccountCurrency)
    DBSTextView mTextToAccountCurrency;
    @BindView(R.id.mTextToAccountBalance)
    DBSTextView mTextToAccountBalance;
    @BindView(R.id.mImageFromAccountArrow)
    ImageView mImageFromAccountArrow;
    @BindView(R.id.mImageToAccountArrow)
    ImageView mImageToAccountArrow;
    @BindView(R.id.mLayoutFromAccount)
    RelativeLayout mLayoutFromAccount;
    @BindView(R.id.mLayoutToAccount)
    RelativeLayout mLayoutToAccount;
    @BindView(R.id.mTxtSendingCurrency)
    DBSTextView mTxtSendingCurrency;
    @BindView(R.id.mTextEditSendingAmount)
    DBSEditText mTextEditSendingAmount;
    @BindView(R.id.mTextSendingAmountError)
    DBSTextView mTextSendingAmountError;
    @BindView(R.id.mTxtReceivingCurrency)
    DBSTextView mTxtReceivingCurrency;
    @BindView(R.id.mTextEditReceivingAmount)
    DBSEditText mTextEditReceivingAmount;
    @BindView(R.id.mTextReceivingAmountError)
    DBSTextView mTextReceivingAmountError;
    @BindView(R.id.mTextTransferLimit)
    DBSTextView mTextTransferLimit;
    @BindView(R.id.mTxtForexFromCurrency)
    DBSTextView mTxtForexFromCurrency;
    @BindView(R.id.mTxtForexToCurrency)
    DBSTextView mTxtForexToCurrency;
    @BindView(R.id.mTxtCurrencyRate)
    DBSTextView mTxtCurrencyRate;
    @BindView(R.id.mTextPurposeOfTransfer)
    DBSTextInputLayout mTextPurposeOfTransfer;
    @BindView(R.id.mTextTransferNote)
    DBSTextInputLayout mTextTransferNote;
    @BindView(R.id.mBtnLanjut)
    DBSButton mBtnLanjut;
    @BindView(R.id.mImageSendingCurrencyIndicator)
    ImageView mImageSendingCurrencyIndicator;
    @BindView(R.id.mImageReceivingCurrencyIndicator)
    ImageView mImageReceivingCurrencyIndicator;

    /**
     * Normalized amounts with '.' as the decimal separator and no grouping, e.g. "1250.50", or
     * whole numbers for IDR and JPY. These values, not the field texts, are what validation and
     * FundTransferDetails use.
     */
    private String sendingAmount = "";
    private String receivingAmount = "";

    private DBSBottomSheetDialog purposeDialog;
    /**
     * First rate detail of the latest rate response; getFxRate picks its buy or sell rate.
     */
    private MCABoardRatesAndLimitsResponse.RateDetl selectedRate;

    /**
     * isInitialLoad stays true until the first MCABoardRatesAndLimitsResponse is handled, so
     * refreshCurrencyState makes no rate request before then. limitFallback becomes true only
     * after onMessage(null), and it must be true for the continue button to do anything.
     */
    private boolean isInitialLoad = true;
    private boolean limitFallback = false;

    @Inject
    RechargePresenter2 rechargePresenter;

    /**
     * Creates and returns an instance of MCAFundTransferLandingFragment with the given bundle.
     */
    public static MCAFundTransferLandingFragment newInstance(Bundle bundle) {
        MCAFundTransferLandingFragment fragment = new MCAFundTransferLandingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_mca_fund_transfer_landing;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the injected presenter with the base fragment; setUpFragmentUI later starts
        // its flow with invokeRechargeFlow.
        setPresenters(rechargePresenter);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {

        // The caller may preselect accounts through the arguments. Either may be missing, and the
        // update methods then show the select prompt for that side.
        if (getArguments() != null) {
            fromAccount = getArguments().getParcelable("accountDetailFrom");
            toAccount = getArguments().getParcelable("accountDetailTo");
        }

        rechargePresenter.invokeRechargeFlow();

        setupListeners();

        // fetch the initial board rates and limits
        presenter.showAccountSelection(buildBoardRatesRequest());
    }

    private void setupListeners() {
        setTitle(getString(R.string.fund_transfer_header_label));
        // Both account panels are filled before the amount watchers are attached at the end of
        // this method, so the "0" written into an empty side here does not pass through
        // amountWatcher.
        updateFromAccountUi();
        updateToAccountUi();
        setupPurposeDialog();
        mTextTransferNote.setExternalTextWatcher(noteWatcher);
        // Focus and Done handlers are lambdas over the private methods below. The same
        // amountWatcher instance goes on both fields, so either field can later detach it by
        // reference.
        mTextEditSendingAmount.setOnFocusChangeListener((v, hasFocus) -> onSendingFocusChanged(v, hasFocus));
        mTextEditReceivingAmount.setOnFocusChangeListener((v, hasFocus) -> onReceivingFocusChanged(v, hasFocus));
        mTextEditSendingAmount.setOnEditorActionListener((v, actionId, event) -> onSendingEditorAction(v, actionId, event));
        mTextEditReceivingAmount.setOnEditorActionListener((v, actionId, event) -> onReceivingEditorAction(v, actionId, event));
        mTextEditSendingAmount.addTextChangedListener(amountWatcher);
        mTextEditReceivingAmount.addTextChangedListener(amountWatcher);
    }

    /**
     * Shows the source account, or the select prompt when none is chosen, and sets sendingCurrency
     * to match.
     */
    private void updateFromAccountUi() {

        if (fromAccount != null) {
            mTextSelectFromAccount.setVisibility(View.GONE);
            mLayoutFromAccountDetails.setVisibility(View.VISIBLE);
            mTextFromAccountName.setVisibility(View.VISIBLE);
            mImageFromAccount.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_dbs_default);


            mTextFromAccountName.setText(DigibankUtils.getAcctDisplayName(fromAccount));
            // IDR is labelled with the rp_caps string and every other currency shows its code; the
            // balance is formatted the same way in both branches.
            if (fromAccount.getAcctCur().equalsIgnoreCase("IDR")) {
                mTextFromAccountCurrency.setText(getString(R.string.rp_caps));
                mTextFromAccountBalance.setText(DigibankUtils.formatAmountNoRp(fromAccount.getAvailBal()));
            } else {
                mTextFromAccountCurrency.setText(fromAccount.getAcctCur());
                mTextFromAccountBalance.setText(DigibankUtils.formatAmountNoRp(fromAccount.getAvailBal()));
            }
            mTextFromAccountNumber.setText(DigibankUtils.stripMcaSuffix(fromAccount.getAcctId(), fromAccount.getAcctType()));

            sendingCurrency = fromAccount.getAcctCur();
            mTxtSendingCurrency.setText(sendingCurrency);
            // The sending-currency picker is enabled only for a DBMCA source when
            // presenter.buildAccountLabels(toAccount, 0) returns more than one label. This is the
            // same list that doSelectSendingCurrencyAction later shows, and a null list or a
            // single entry leaves the picker disabled.
            ArrayList<String> currencyList = presenter.buildAccountLabels(toAccount, 0);
            if (fromAccount.getAcctType().equalsIgnoreCase("DBMCA") && (currencyList != null && currencyList.size() > 1)) {

                mLayoutSendingCurrency.setEnabled(true);
                mImageSendingCurrencyIndicator.setVisibility(View.VISIBLE);
            } else {
                mLayoutSendingCurrency.setEnabled(false);
                mImageSendingCurrencyIndicator.setVisibility(View.GONE);
            }
        } else {
            mTextSelectFromAccount.setVisibility(View.VISIBLE);
            mLayoutFromAccountDetails.setVisibility(View.GONE);
            mTextFromAccountName.setVisibility(View.GONE);
            mImageFromAccount.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_select_account);

            // With no source account, the sending currency falls back to the rp_caps_title string
            // and the amount resets to "0". Once the watchers are attached, this setText passes
            // through amountWatcher, which runs no validation while fromAccount is null.
            sendingCurrency = getString(R.string.rp_caps_title);
            mLayoutSendingCurrency.setEnabled(false);
            mTxtSendingCurrency.setText(sendingCurrency);
            mImageSendingCurrencyIndicator.setVisibility(View.GONE);
            mTextEditSendingAmount.setText("0");
        }
    }

    /**
     * Mirror of updateFromAccountUi for the destination side. receivingCurrency comes from the
     * account or from the third_party_default_currency string, and the picker list is built from
     * the source account with type 1.
     */
    private void updateToAccountUi() {

        if (toAccount != null) {
            mTextSelectToAccount.setVisibility(View.GONE);
            mLayoutToAccountDetails.setVisibility(View.VISIBLE);
            mTextToAccountName.setVisibility(View.VISIBLE);
            mImageToAccount.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_dbs_default);

            mTextToAccountName.setText(DigibankUtils.getAcctDisplayName(toAccount));
            mTextToAccountNumber.setText(DigibankUtils.stripMcaSuffix(toAccount.getAcctId(), toAccount.getAcctType()));
            if (toAccount.getAcctCur().equalsIgnoreCase("IDR")) {
                mTextToAccountCurrency.setText(getString(R.string.rp_caps));
                mTextToAccountBalance.setText(DigibankUtils.formatAmountNoRp(toAccount.getAvailBal()));
            } else {
                mTextToAccountCurrency.setText(toAccount.getAcctCur());
                mTextToAccountBalance.setText(DigibankUtils.formatAmountNoRp(toAccount.getAvailBal()));
            }

            receivingCurrency = toAccount.getAcctCur();
            mTxtReceivingCurrency.setText(receivingCurrency);
            ArrayList<String> currencyList = presenter.buildAccountLabels(fromAccount, 1);

            if (toAccount.getAcctType().equalsIgnoreCase("DBMCA") && (currencyList != null && currencyList.size() > 1)) {
                mLayoutReceivingCurrency.setEnabled(true);
                mImageReceivingCurrencyIndicator.setVisibility(View.VISIBLE);
            } else {
                mLayoutReceivingCurrency.setEnabled(false);
                mImageReceivingCurrencyIndicator.setVisibility(View.GONE);
            }
        } else {
            mTextSelectToAccount.setVisibility(View.VISIBLE);
            mLayoutToAccountDetails.setVisibility(View.GONE);
            mTextToAccountName.setVisibility(View.GONE);
            mImageToAccount.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_select_account);

            receivingCurrency = getString(R.string.third_party_default_currency);
            mLayoutReceivingCurrency.setEnabled(false);
            mTxtReceivingCurrency.setText(receivingCurrency);
            mImageReceivingCurrencyIndicator.setVisibility(View.GONE);
            mTextEditReceivingAmount.setText("0");
        }
    }

    /**
     * Decides what the currency pair needs after an account or currency change, and does nothing
     * while either currency is empty. requestType is the side that changed (0 source, 1
     * destination).
     */
    private void refreshCurrencyState(int requestType) {

        if (StringUtils4.isNotEmpty(sendingCurrency) && StringUtils4.isNotEmpty(receivingCurrency)) {

            // Matching currencies need no rate request: the rate becomes 1 with the no-limit text,
            // and the purpose field is hidden only for IDR to IDR.
            if (sendingCurrency.equalsIgnoreCase(receivingCurrency)) {
                if (sendingCurrency.equalsIgnoreCase("IDR")) {
                    mTextPurposeOfTransfer.setVisibility(View.GONE);
                } else {
                    mTextPurposeOfTransfer.setVisibility(View.VISIBLE);
                }

                bankBuyRate = "1";
                bankSellRate = "1";
                updateRateDisplay(sendingCurrency, receivingCurrency,
                        "1", getString(R.string.no_limit_applicable));
            } else {
                mTextPurposeOfTransfer.setVisibility(View.VISIBLE);
                // Different currencies ask the presenter for a rate, but not before the first
                // rates response. Example: changing the source (type 0) to IDR with a USD
                // destination calls showAccountSelection, which includes limits. Changing the
                // destination side, or any pair that does not send IDR, calls displayFeeDetails
                // with the rate-only request.
                if (!isInitialLoad) {
                    if (sendingCurrency.equalsIgnoreCase("IDR") && !receivingCurrency.equalsIgnoreCase("IDR")
                            && requestType == 0) {
                        presenter.showAccountSelection(buildBoardRatesRequest());
                    } else {
                        presenter.displayFeeDetails(buildRateRequest());
                    }
                }
            }
        }
    }

    /**
     * Stores the rate shown to the user and resets both amounts, because amounts computed with the
     * previous rate no longer apply. rate must be a decimal string that Double.parseDouble
     * accepts.
     */
    private void updateRateDisplay(String base, String quote, String rate, String limit) {
        rateBaseCurrency = base;
        rateQuoteCurrency = quote;
        exchangeRate = Double.parseDouble(rate);
        mTextTransferLimit.setText(limit);
        mTxtForexFromCurrency.setText(base);
        mTxtForexToCurrency.setText(getString(R.string.to_left_currency, quote));
        mTxtCurrencyRate.setText(InputValidator.formatAmount(rate).replace("Rp", ""));

        // Focus is cleared first because amountWatcher and the focus handlers choose their action
        // from which field has focus.
        mTextEditSendingAmount.clearFocus();
        mTextEditReceivingAmount.clearFocus();

        // The watcher is detached while the placeholders are written, so the reset text is not
        // converted back through applyAmountInput.
        mTextEditSendingAmount.removeTextChangedListener(amountWatcher);
        mTextEditReceivingAmount.removeTextChangedListener(amountWatcher);

        // IDR and JPY have no minor unit in this form and get the zero_currency placeholder; other
        // currencies get the decimal placeholder.
        if (sendingCurrency.equalsIgnoreCase("IDR") || sendingCurrency.equalsIgnoreCase("JPY")) {
            mTextEditSendingAmount.setText(getString(R.string.zero_currency));
        } else {
            mTextEditSendingAmount.setText(getString(R.string.sending_amount_placeholder));
        }

        if (receivingCurrency.equalsIgnoreCase("IDR") || receivingCurrency.equalsIgnoreCase("JPY")) {
            mTextEditReceivingAmount.setText(getString(R.string.zero_currency));
        } else {
            mTextEditReceivingAmount.setText(getString(R.string.sending_amount_placeholder));
        }
        sendingAmount = "0";
        receivingAmount = "0";
        mTextEditSendingAmount.setEnabled(true);
        mTextEditReceivingAmount.setEnabled(true);

        // The zero amount is validated right away, so onMessage updates the limit text and the
        // continue gate for the new pair.
        if (fromAccount != null && rateResponse != null
                && sendingCurrency != null && receivingCurrency != null) {
            presenter.validateTransfer(sendingAmount,
                    fromAccount.getAvailBal(), rateResponse, sendingCurrency, receivingCurrency);
        }

        mTextEditSendingAmount.addTextChangedListener(amountWatcher);
        mTextEditReceivingAmount.addTextChangedListener(amountWatcher);
    }

    /**
     * Purpose choices come from the fund_transfer_purpose array. Only positions 0 and 1 write a
     * value into the purpose field; any other position leaves it as it was.
     */
    private void setupPurposeDialog() {
        purposeDialog = new DBSBottomSheetDialog(getActivity(), getResources().getStringArray(R.array.fund_transfer_purpose));
        purposeDialog.setTitle(getResources().getString(R.string.purpose_of_transfer));
        purposeDialog.setListener(new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
            @Override
            public void optionClicked(String selectedItem, int position) {
                switch (position) {
                    case 0:
                        mTextPurposeOfTransfer.setText(getString(R.string.label_with_and_parentheses));
                        break;
                    case 1:
                        mTextPurposeOfTransfer.setText(getString(R.string.expenses));
                        break;
                }
            }

            @Override
            public void cancelButtonClicked() {

            }
        });
    }

    /**
     * Shared by both amount fields. Only the focused field is treated as the input, and the other
     * field is rewritten from the conversion.
     */
    private final TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Detaching from both fields first is required: applyAmountInput calls setText on both
            // fields, which would otherwise re-enter afterTextChanged and recurse.
            mTextEditSendingAmount.removeTextChangedListener(this);
            mTextEditReceivingAmount.removeTextChangedListener(this);

            // When the other field reaches 15 characters, the field being typed in is disabled,
            // which caps how long the converted result can grow. Below that length both fields
            // stay enabled.
            if (mTextEditSendingAmount.isFocused()) {
                applyAmountInput(s.toString().trim(), 0, true);
                if (mTextEditReceivingAmount.length() >= 15) {
                    mTextEditSendingAmount.setEnabled(false);
                    mTextEditReceivingAmount.setEnabled(true);
                } else {
                    mTextEditSendingAmount.setEnabled(true);
                    mTextEditReceivingAmount.setEnabled(true);
                }
                // Only the sending side clears its error text on input; the receiving error view
                // is not touched here.
                mTextSendingAmountError.setVisibility(View.GONE);
                mTextSendingAmountError.setTextColor(getResources().getColor(R.color.white));
            } else if (mTextEditReceivingAmount.isFocused()) {
                applyAmountInput(s.toString().trim(), 1, true);
                if (mTextEditSendingAmount.length() >= 15) {
                    mTextEditReceivingAmount.setEnabled(false);
                    mTextEditSendingAmount.setEnabled(true);
                } else {
                    mTextEditReceivingAmount.setEnabled(true);
                    mTextEditSendingAmount.setEnabled(true);
                }
            }

            // Every edit is validated against the source balance and the current rates response,
            // and onMessage receives the outcome.
            if (fromAccount != null && rateResponse != null
                    && sendingCurrency != null && receivingCurrency != null) {
                presenter.validateTransfer(sendingAmount, fromAccount.getAvailBal(),
                        rateResponse, sendingCurrency, receivingCurrency);
            }

            // The watcher is reattached to both fields in every path, so it is never left detached
            // after an edit.
            mTextEditReceivingAmount.addTextChangedListener(this);
            mTextEditSendingAmount.addTextChangedListener(this);
        }
    };

    /**
     * Restricts the transfer note to letters, digits, space and the characters / - ? : ( ) . , ' +
     * #.
     */
    private final TextWatcher noteWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String fullText = s.toString();
            int currentLength = fullText.length();
            // When the whole text no longer matches, only the last character is deleted; e.g.
            // typing "ab$" leaves "ab". An empty text is left alone.
            if (currentLength > 0 && !Pattern.matches("[a-zA-Z0-9 /\\-?:().,'+#]+$", fullText)) {
                s.delete(currentLength - 1, currentLength);
            }
        }
    };

    /**
     * Runs when the sending-amount field gains or loses focus.
     * Formats the displayed currency value on blur, or clears an empty value on focus.
     */
    private void onSendingFocusChanged(View v, boolean hasFocus) {
        // The value counts as empty or zero after removing whatever
        // ValidationUtils2.nonDigitRegex() matches from the field text.
        if (mTextEditSendingAmount.getText().toString().replaceAll(ValidationUtils2.nonDigitRegex(), "").isEmpty()
                || Double.parseDouble(mTextEditSendingAmount.getText().toString().replaceAll(ValidationUtils2.nonDigitRegex(), "")) == 0) {
            if (hasFocus) {
                // Gaining focus on a zero value replaces it with a single space, with the watcher
                // detached, so typing starts fresh. applyAmountInput later trims that space to an
                // empty string and treats it as "0".
                mTextEditSendingAmount.removeTextChangedListener(amountWatcher);
                mTextEditSendingAmount.setText(" ");
                mTextEditSendingAmount.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mTextEditSendingAmount, 0);
                mTextEditSendingAmount.addTextChangedListener(amountWatcher);
            } else {
                // Losing focus on an empty or zero value restores the per-currency placeholder.
                if (sendingCurrency.equalsIgnoreCase("IDR") || sendingCurrency.equalsIgnoreCase("JPY")) {
                    mTextEditSendingAmount.setText(getString(R.string.zero_currency));
                } else {
                    mTextEditSendingAmount.setText(getString(R.string.sending_amount_placeholder));
                }
            }
        } else if (!hasFocus && !sendingCurrency.equalsIgnoreCase("IDR") && !sendingCurrency.equalsIgnoreCase("JPY")) {
            mTextEditSendingAmount.removeTextChangedListener(amountWatcher);
            mTextEditSendingAmount.setText(DigibankUtils.formatAmountNoRp(formatAmountString(mTextEditSendingAmount.getText().toString(), true)));
            mTextEditSendingAmount.addTextChangedListener(amountWatcher);
        }
    }

    /**
     * Runs when the receiving-amount field gains or loses focus.
     * Formats the displayed currency value, or clears an empty value on focus.
     */
    private void onReceivingFocusChanged(View v, boolean hasFocus) {
        if (mTextEditReceivingAmount.getText().toString().replaceAll(ValidationUtils2.nonDigitRegex(), "").isEmpty()
                || Double.parseDouble(mTextEditReceivingAmount.getText().toString().replaceAll(ValidationUtils2.nonDigitRegex(), "")) == 0) {
            if (hasFocus) {
                mTextEditReceivingAmount.removeTextChangedListener(amountWatcher);
                mTextEditReceivingAmount.setText(" ");
                mTextEditReceivingAmount.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mTextEditReceivingAmount, 0);
                mTextEditReceivingAmount.addTextChangedListener(amountWatcher);
            } else {
                if (receivingCurrency.equalsIgnoreCase("IDR") || receivingCurrency.equalsIgnoreCase("JPY")) {
                    mTextEditReceivingAmount.setText(getString(R.string.zero_currency));
                } else {
                    mTextEditReceivingAmount.setText(getString(R.string.sending_amount_placeholder));
                }
            }
        } else if (!hasFocus && !receivingCurrency.equalsIgnoreCase("IDR") && !receivingCurrency.equalsIgnoreCase("JPY")) {
            mTextEditReceivingAmount.removeTextChangedListener(amountWatcher);
            mTextEditReceivingAmount.setText(DigibankUtils.formatAmountNoRp(formatAmountString(mTextEditReceivingAmount.getText().toString(), true)));
            mTextEditReceivingAmount.addTextChangedListener(amountWatcher);
        }
    }

    /**
     * Runs when an IME editor action is triggered on the sending-amount field.
     * Hides the keyboard when the "Done" action is selected.
     */
    private boolean onSendingEditorAction(TextView v, int actionId, KeyEvent event) {
        // Dropping focus runs the blur formatting in onSendingFocusChanged before the keyboard is
        // hidden, and returning true consumes the Done action.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            mTextEditSendingAmount.clearFocus();
            hideKeyboard(mTextEditSendingAmount.getWindowToken());
            return true;
        }
        return false;
    }

    /**
     * Runs when an IME editor action is triggered on the receiving-amount field.
     * Hides the keyboard when the "Done" action is selected.
     */
    private boolean onReceivingEditorAction(TextView v, int actionId, KeyEvent event) {
        // Works like the sending handler; any action other than Done returns false, so default IME
        // handling still applies.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            mTextEditReceivingAmount.clearFocus();
            hideKeyboard(mTextEditReceivingAmount.getWindowToken());
            return true;
        }
        return false;
    }

    /**
     * Applies the entered amount to the sending or receiving field and
     * triggers the corresponding conversion.
     *
     * @param amount         the raw text typed by the user
     * @param boardRateType  0 when the sending field changed, otherwise the receiving field
     * @param indexTextChange whether the converted amount is also written to the receiving field
     */
    private void applyAmountInput(String amount, int boardRateType, boolean indexTextChange) {
        // A lone "0", "." or "," becomes "0". Otherwise a leading zero goes through
        // stripLeadingZeros only when there is no comma, so a decimal such as "0,5" keeps its
        // zero.
        if (amount.equals("0")
                || (amount.length() == 1 && amount.charAt(0) == '.')
                || (amount.length() == 1 && amount.charAt(0) == ',')) {
            amount = "0";
        } else {
            if (amount.length() > 1 && amount.charAt(0) == '0' && amount.contains(",") == false) {
                amount = ValidationUtils2.stripLeadingZeros(amount);
            }
        }

        // Input uses '.' for grouping and ',' for decimals: empty input becomes "0", and
        // "1.250,75" becomes "1250.75" before conversion.
        final String finalAmount = (amount.length() != 0) ? amount : "0";
        final String newAmount = finalAmount.replace(".", "").replace(",", ".");
        // boardRateType 0 converts from the sending side. Any other value converts from the
        // receiving side, where indexTextChange is not used.
        if (boardRateType == 0) {
            updateSendingFromInput(newAmount.trim(), indexTextChange);
        } else {
            updateReceivingFromInput(newAmount.trim());
        }
    }

    /**
     * Converts a typed receiving amount back into sendingAmount and rewrites both fields.
     */
    private void updateReceivingFromInput(String receivingAmountParam) {
        String receivingAmountSO;
        if (receivingCurrency.equalsIgnoreCase("IDR") || receivingCurrency.equalsIgnoreCase("JPY")) {
            mTextEditReceivingAmount.setText(DigibankUtils.formatRupiahNoPrefix(receivingAmountParam));
            receivingAmountSO = receivingAmountParam;
        } else {
            mTextEditReceivingAmount.setText(DigibankUtils.formatAmountWithComma2(receivingAmountParam));
            receivingAmountSO = formatAmountString(receivingAmountParam, false);
        }

        receivingAmount = receivingAmountSO;
        // Without a rate the dialog is shown and sendingAmount keeps its previous value, while
        // receivingAmount already holds the new one.
        if (StringUtils4.isEmptyOrNull(rateBaseCurrency)) {
            showRateUnavailable();
            return;
        }

        double bd = 0.0;
        // Inverse of calculateReceivingValue. Example: with base USD equal to sending USD and a
        // rate of 15000, receiving 30000 gives 30000 / 15000 = 2.0. Otherwise the amount is
        // multiplied by the rate and rounded to 2 places HALF_UP; if parseNumberToString throws,
        // the amount counts as zero and the result is 0.
        if (rateBaseCurrency.equalsIgnoreCase(sendingCurrency)) {
            bd = Double.parseDouble(receivingAmountSO) / exchangeRate;
        } else {
            BigDecimal rate = BigDecimal.ZERO;
            try {
                rate = new BigDecimal(DigibankUtils.parseNumberToString(receivingAmountSO));
            } catch (ParseException e) {
                Logger5.printTrace(e);
            }
            bd = rate.multiply(BigDecimal.valueOf(exchangeRate)).setScale(2, RoundingMode.HALF_UP).doubleValue();
        }
        // IDR and JPY amounts are rounded to whole units, e.g. 1234.6 becomes "1235". Other
        // currencies get two decimals through formatDecimal and formatAmountString.
        if (sendingCurrency.trim().equalsIgnoreCase("IDR") || sendingCurrency.equalsIgnoreCase("JPY")) {
            sendingAmount = String.format("%s", Math.round(bd));
        } else {
            sendingAmount = formatAmountString(InputValidator.formatDecimal(bd), false);
        }
        mTextEditSendingAmount.setText(DigibankUtils.formatAmountNoRp(sendingAmount));
        // setText moved the cursor, so it is put back at the end of the receiving field the user
        // is typing in.
        mTextEditReceivingAmount.setSelection(mTextEditReceivingAmount.getText().toString().length());
    }

    /**
     * Writes the formatted sending text, stores sendingAmount, and computes receivingAmount with
     * the same per-currency rounding. scrollIndexText false updates only the stored value and
     * leaves the receiving field text alone.
     */
    private void updateSendingFromInput(String sendingAmountParam, boolean scrollIndexText) {
        String sendingAmountSO;
        if (sendingCurrency.equalsIgnoreCase("IDR") || sendingCurrency.equalsIgnoreCase("JPY")) {
            mTextEditSendingAmount.setText(DigibankUtils.formatRupiahNoPrefix(sendingAmountParam));
            sendingAmountSO = sendingAmountParam;
        } else {
            mTextEditSendingAmount.setText(DigibankUtils.formatAmountWithComma2(sendingAmountParam));
            sendingAmountSO = formatAmountString(sendingAmountParam, false);
        }
        // The cursor goes back to the end after setText, so typing continues after the last digit.
        mTextEditSendingAmount.setSelection(mTextEditSendingAmount.getText().toString().length());
        sendingAmount = sendingAmountSO;

        double bd = calculateReceivingValue(sendingAmountSO);
        if (receivingCurrency.trim().equalsIgnoreCase("IDR") || receivingCurrency.equalsIgnoreCase("JPY")) {
            receivingAmount = String.format("%s", Math.round(bd));
        } else {
            receivingAmount = formatAmountString(InputValidator.formatDecimal(bd), false);
        }

        if (scrollIndexText) {
            mTextEditReceivingAmount.setText(DigibankUtils.formatAmountNoRp(receivingAmount));
        }
    }

    /**
     * Brings an amount to exactly two decimals with '.' as the separator, and noChange true first
     * converts display text ("1.234,5" to "1234.5"). With no dot, ".00" is appended: "1500"
     * becomes "1500.00", and so does "12." because split drops the trailing empty part. Otherwise
     * padDecimals handles the fraction.
     */
    private String formatAmountString(String amount, boolean noChange) {

        if (noChange) {
            amount = amount.replace(".", "").replace(",", ".");
        }

        final String formatArray[] = amount.split("\\.");
        if (formatArray.length == 1) {
            amount = String.format("%s.00", formatArray[0]);
        } else {
            amount = padDecimals(amount);
        }
        return amount;
    }

    /**
     * Pads or truncates the fraction to two digits without rounding: "12.5" becomes "12.50" and
     * "12.345" becomes "12.34". An empty integer part is replaced by the zero_currency string, and
     * a string with more than one dot is returned unchanged.
     */
    private String padDecimals(String amount) {

        final String[] formatArray = amount.split("\\.");

        if (formatArray.length == 2) {
            String h = "";
            if (StringUtils4.isEmptyOrNull(formatArray[0])) {
                h = String.format("%s", getString(R.string.zero_currency));
            } else {
                h = formatArray[0];
            }
            if (formatArray[1] != null && formatArray[1].length() == 1) {
                amount = String.format("%s.%s0", h, formatArray[1].charAt(0));
            } else if (formatArray[1] != null && formatArray[1].length() >= 2) {
                amount = String.format("%s.%s%s", h, formatArray[1].charAt(0), formatArray[1].charAt(1));
            }
        }

        return amount;
    }

    /**
     * Builds a request for rates together with limits. Sign type "01", a missing sign type and no
     * source account all give SINGLE; "02" gives JOINT and also carries the source currency and
     * account number.
     */
    private BoardRatesRequest buildBoardRatesRequest() {

        BoardRatesRequest request = new BoardRatesRequest();

        if (fromAccount != null) {
            if (StringUtils4.isNotEmpty(fromAccount.getAcctSignType()) && fromAccount.getAcctSignType().equalsIgnoreCase("01")) {
                request.setAccountType("SINGLE");

            } else if (StringUtils4.isNotEmpty(fromAccount.getAcctSignType()) && fromAccount.getAcctSignType().equalsIgnoreCase("02")) {
                request.setAccountType("JOINT");
                request.setAccountCurrency(fromAccount.getAcctCur());
                request.setAccountNumber(fromAccount.getAcctId());

            } else {
                request.setAccountType("SINGLE");
            }
        } else {
            request.setAccountType("SINGLE");
        }

        request.setFromCurrency(sendingCurrency);
        request.setToCurrency(receivingCurrency);

        // The rate indicator depends on the customer segment of the stored login: "0001" and
        // "0101" get D2, and any other segment gets D3. With no LoginResponse in the session, no
        // indicator is set.
        Object loginData = session.get("digiSTLogin");
        if (loginData != null && loginData instanceof LoginResponse) {
            LoginResponse response = (LoginResponse) loginData;
            if (StringUtils4.isNotEmpty(response.getCustSegment()) && ("0001".equals(response.getCustSegment()) || "0101".equals(response.getCustSegment()))) {
                request.setRateIndicator("D2");
            } else {
                request.setRateIndicator("D3");
            }
        }
        return request;
    }

    /**
     * Rate-only request with the same currencies and rate-indicator rule as
     * buildBoardRatesRequest, but without account details.
     */
    private FetchBoardRatesRequest buildRateRequest() {

        FetchBoardRatesRequest request = new FetchBoardRatesRequest();
        request.setFromCurrency(sendingCurrency);
        request.setToCurrency(receivingCurrency);

        Object loginData = session.get("digiSTLogin");
        if (loginData != null && loginData instanceof LoginResponse) {
            LoginResponse response = (LoginResponse) loginData;
            if (StringUtils4.isNotEmpty(response.getCustSegment()) && ("0001".equals(response.getCustSegment()) || "0101".equals(response.getCustSegment()))) {
                request.setRateIndicator("D2");
            } else {
                request.setRateIndicator("D3");
            }
        }
        return request;
    }

    /**
     * Shared failure dialog for a missing rate and for non-blocked error responses; dialog id 6 is
     * passed through to showDialog.
     */
    private void showRateUnavailable() {
        showDialog(getString(R.string.service_unavailable), getString(R.string.something_went_wrong), getString(R.string.ok_caps), 6);
    }

    /**
     * Converts sendingAmount-style text into the receiving amount, and returns 0 after showing the
     * dialog when no rate is stored.
     */
    private double calculateReceivingValue(String amount) {

        double bd;
        if (StringUtils4.isEmptyOrNull(rateBaseCurrency)) {
            showRateUnavailable();
            return 0;
        }

        // When the base currency equals the sending currency, the amount is multiplied by the rate
        // and rounded to 2 places HALF_UP; e.g. "2.00" at 15000.5 gives 30001.00. Otherwise the
        // amount is divided by the rate. A parse failure leaves the amount at zero.
        if (rateBaseCurrency.equalsIgnoreCase(sendingCurrency)) {
            BigDecimal rate = BigDecimal.ZERO;
            try {
                rate = new BigDecimal(DigibankUtils.parseNumberToString(amount));
            } catch (ParseException e) {
                Logger5.printTrace(e);
            }
            bd = rate.multiply(BigDecimal.valueOf(exchangeRate)).setScale(2, RoundingMode.HALF_UP).doubleValue();
        } else {
            bd = Double.parseDouble(amount) / exchangeRate;
        }

        // JPY is rounded to whole units here; other currencies pass through formatDecimal and back
        // to a double. The caller still rounds IDR to a whole number.
        if (receivingCurrency.equalsIgnoreCase("JPY")) {
            bd = Math.round(bd);
        } else {
            bd = Double.parseDouble(InputValidator.formatDecimal(bd));
        }
        return bd;
    }

    /**
     * Builds the terms list, and the first entry gets the MCA limit text formatted into it. That
     * entry is shown only when sending is the rp_caps_title currency and receiving is not. In
     * every other case the loop drops the first entry and the sheet starts at position 0 instead
     * of 1.
     */
    private void showTandCDialog() {
        List<DialogOption> mldl = new ArrayList<>();
        String[] tncList = getResources().getStringArray(R.array.mca_t_n_c_list);
        tncList[0] = String.format(tncList[0], DigibankUtils.getMcaLimitText());

        boolean doNotIndex = true;
        int firstPosition = 0;
        if (sendingCurrency.equalsIgnoreCase(getString(R.string.rp_caps_title)) && !receivingCurrency.equalsIgnoreCase(getString(R.string.rp_caps_title))) {
            firstPosition = 1;
            doNotIndex = false;
        }

        // When doNotIndex is set, exactly one item is skipped, the first; every item after it is
        // added.
        for (String tncItem : tncList) {
            if (!doNotIndex) {
                DialogOption dialogOption = new DialogOption();
                dialogOption.setText(tncItem);
                mldl.add(dialogOption);
            } else {
                doNotIndex = false;
            }
        }

        MCATandCBottomSheetDialog tandcDialog = new MCATandCBottomSheetDialog(getActivity(), mldl);
        tandcDialog.setTitleText(getString(R.string.t_n_c_mca));
        tandcDialog.setSubTitleText(getString(R.string.declaration));
        tandcDialog.setCancelButtonText(getString(R.string.cancel_caps));
        tandcDialog.setSelectedPosition(firstPosition);
        tandcDialog.setListener(this);
        tandcDialog.show();
        trackTandCAnalytics();
    }

    /**
     * The event is sent only when AnalyticsManager already has one registered under the transfer
     * event name.
     */
    private void trackTandCAnalytics() {
        AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.getEvent(getString(R.string.analytics_event_transfer_name));
        if (analyticsEvent != null) {
            analyticsEvent.setAppScreeninfoName(String.format(getString(R.string.analytics_screen_name_tnc), getString(R.string.acquisition_method_g3), getString(R.string.acc_type_current)));
            analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(R.string.analytics_hierarchy_tnc), getString(R.string.acquisition_method_g3), getString(R.string.acc_type_current)));
            analyticsEvent.setAppUserAccounttype(getString(R.string.acc_type_current));
            trackWithVbOnly(getString(R.string.analytics_event_transfer_name), analyticsEvent);
        }
    }

    /**
     * Clearing focus first lets the amount fields run their blur formatting before the sheet
     * opens.
     */
    @OnClick(R.id.mTextPurposeOfTransfer)
    public void doPurposeOfTransferAction() {
        mTextEditSendingAmount.clearFocus();
        mTextEditReceivingAmount.clearFocus();
        purposeDialog.show();
    }

    /**
     * Checks run in order and stop at the first failure. If limitFallback is false, meaning the
     * last validation reported a message, the method returns silently. A zero sendingAmount calls
     * onMessage with the insufficient-balance text, which also clears limitFallback, so later taps
     * do nothing until onMessage(null) arrives again.
     */
    @OnClick(R.id.mBtnLanjut)
    public void doLanjutButtonAction() {
        mTextEditSendingAmount.clearFocus();
        mTextEditReceivingAmount.clearFocus();

        trackEvents(getScreenName(), "button click", String.format(getString(R.string.analytics_event_action), getString(R.string.lanjut)));
        if (!limitFallback) {
            return;
        }
        if (fromAccount == null) {
            showSnackbar(getContext().getResources().getString(R.string.select_source_account), getResources().getColor(com.lorsatix.fd_create_extn.R.color.dbs_red_color)).show();
            return;
        }
        if (toAccount == null) {
            showSnackbar(getContext().getResources().getString(R.string.select_transfer_destination), getResources().getColor(com.lorsatix.fd_create_extn.R.color.dbs_red_color)).show();
            return;
        }
        if (Double.parseDouble(sendingAmount.trim()) == 0) {
            onMessage(getString(R.string.insufficient_balance_source_account));
            return;
        }

        // A purpose is required unless both sides are IDR. Same currency, IDR to IDR included,
        // goes straight to the terms sheet with no estimated arrival. Different currencies first
        // request the settlement day, and onData shows the sheet when the holiday inquiry response
        // arrives.
        if ((receivingCurrency.equalsIgnoreCase("IDR") && sendingCurrency.equalsIgnoreCase("IDR")) || (mTextPurposeOfTransfer.getText().toString().length() != 0)) {
            if (sendingCurrency.equalsIgnoreCase(receivingCurrency)) {
                settlementDay = getString(R.string.no_estimated_arrival);
                showTandCDialog();
            } else {
                requestTransferLimits();
            }
        } else {
            mTextPurposeOfTransfer.showMessage(getString(R.string.purpose_of_transfer_required), getResources().getColor(com.lorsatix.fd_create_extn.R.color.dbs_red_color));
        }
    }

    /**
     * Opens the source picker with the accounts cached in the session under viewOtherAccounts,
     * filtered by presenter.buildAccountDetails with type 0. The current destination is passed as
     * the other account, and request code 102 is handled in onActivityResult.
     */
    @OnClick(R.id.mLayoutFromAccount)
    public void doSelectFromAccount() {

        final OtherAccountsResponse accounts = (OtherAccountsResponse) session.get("viewOtherAccounts");
        final Bundle args = new Bundle();
        args.putString("title", getString(R.string.from_account_detail_title));
        args.putParcelable("selectedOtherAccount", toAccount);
        args.putParcelable("selectedCurrentAccount", fromAccount);
        args.putParcelableArrayList("validAccountDetail", presenter.buildAccountDetails(accounts, 0));
        args.putInt("accountType", 0);
        final Fragment mcaSelectAccountFragment = MCASelectAccountFragment.newInstance(args);
        mcaSelectAccountFragment.setArguments(args);
        mcaSelectAccountFragment.setTargetFragment(this, 102);
        replaceFragmentInternal(R.id.content_frame, mcaSelectAccountFragment, getFragmentManager(), true, false);
    }

    /**
     * Destination counterpart of doSelectFromAccount: the roles of the two accounts in the
     * arguments are swapped, type 1 is used, and the result returns with request code 103.
     */
    @OnClick(R.id.mLayoutToAccount)
    public void doSelectToAccount() {

        final OtherAccountsResponse accounts = (OtherAccountsResponse) session.get("viewOtherAccounts");
        final Bundle args = new Bundle();
        args.putString("title", getString(R.string.to_account_detail_title));
        args.putParcelable("selectedOtherAccount", fromAccount);
        args.putParcelable("selectedCurrentAccount", toAccount);
        args.putInt("accountType", 1);
        args.putParcelableArrayList("validAccountDetail", presenter.buildAccountDetails(accounts, 1));
        final Fragment mcaSelectAccountFragment = MCASelectAccountFragment.newInstance(args);
        mcaSelectAccountFragment.setArguments(args);
        mcaSelectAccountFragment.setTargetFragment(this, 103);
        replaceFragmentInternal(R.id.content_frame, mcaSelectAccountFragment, getFragmentManager(), true, false);
    }

    /**
     * Offers the currencies from buildAccountLabels(toAccount, 0), the same list that decided
     * whether this picker is enabled. The chosen label returns as selectedItem under request code
     * 101.
     */
    @OnClick(R.id.mTxtSendingCurrency)
    public void doSelectSendingCurrencyAction() {

        mTextEditSendingAmount.clearFocus();
        mTextEditReceivingAmount.clearFocus();

        ArrayList<String> currencyList = presenter.buildAccountLabels(toAccount, 0);
        final McaSelectCurrencyFragment dialogFragment = McaSelectCurrencyFragment.newInstance();
        final Bundle args = new Bundle();
        args.putStringArrayList("validAccountDetail", currencyList);
        dialogFragment.setArguments(args);
        dialogFragment.setTargetFragment(this, 101);
        dialogFragment.show(getFragmentManagerSafe(), dialogFragment.getClass().getSimpleName());
    }

    /**
     * Receiving counterpart: it lists buildAccountLabels(fromAccount, 1) and returns under request
     * code 104.
     */
    @OnClick(R.id.mTxtReceivingCurrency)
    public void doSelectReceivingCurrencyAction() {

        mTextEditSendingAmount.clearFocus();
        mTextEditReceivingAmount.clearFocus();

        ArrayList<String> currencyList = presenter.buildAccountLabels(fromAccount, 1);
        final McaSelectCurrencyFragment dialogFragment = McaSelectCurrencyFragment.newInstance();
        final Bundle args = new Bundle();
        args.putStringArrayList("validAccountDetail", currencyList);
        dialogFragment.setArguments(args);
        dialogFragment.setTargetFragment(this, 104);
        dialogFragment.show(getFragmentManagerSafe(), dialogFragment.getClass().getSimpleName());
    }

    /**
     * Only responses whose status code is in AuthConstants.blockedCodes go to the base handling.
     * Any other response, including null, shows the rate-unavailable dialog.
     */
    @Override
    public void handleResponse(BaseResponse response) {
        if (response != null && !StringUtils4.isEmptyOrNull(response.getStatusCode()) && AuthConstants.blockedCodes.contains(response.getStatusCode())) {
            super.handleResponse(response);
        } else {
            showRateUnavailable();
        }
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        analyticsEvent.setAppScreeninfoName(String.format(getString(R.string.analytics_screen_name_page_title), getString(R.string.acquisition_method_g3)));
        analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(R.string.analytics_hierarchy), getString(R.string.acquisition_method_g3)));
        return analyticsEvent;
    }

    /**
     * Handles the four picker results. Each case first saves the account being replaced, and its
     * side, in pendingAccount and pendingAccountType, so a later missing rate can restore it.
     * Results other than RESULT_OK, or results without extras, change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data.getExtras() == null) {
                return;
            }
            switch (requestCode) {
                case 101:
                    pendingAccount = fromAccount;
                    pendingAccountType = 0;

                    final String sCurrency = data.getStringExtra("selectedItem");
                    sendingCurrency = sCurrency;

                    // A currency pick replaces the whole source account with the one
                    // presenter.findAccountDetail returns for that currency. updateFromAccountUi
                    // then sets sendingCurrency again from that account, or to the fallback string
                    // if none was found.
                    fromAccount = presenter.findAccountDetail(sCurrency, 0);
                    updateFromAccountUi();
                    if (sendingCurrency != null) {
                        mTxtSendingCurrency.setText(sendingCurrency);
                    }
                    break;

                case 104:
                    pendingAccount = toAccount;
                    pendingAccountType = 1;

                    final String rCurrency = data.getStringExtra("selectedItem");

                    receivingCurrency = rCurrency;
                    toAccount = presenter.findAccountDetail(rCurrency, 1);
                    updateToAccountUi();
                    if (receivingCurrency != null) {
                        mTxtReceivingCurrency.setText(receivingCurrency);
                    }
                    break;

                case 102:
                    pendingAccount = fromAccount;
                    pendingAccountType = 0;

                    // A null selection leaves fromAccount null without refreshing the panel, so
                    // the old details stay on screen.
                    final OtherAccountsResponse.AcctDetl fromAcctDetail = data.getParcelableExtra("selectedAccount");
                    fromAccount = fromAcctDetail;
                    if (fromAcctDetail != null) {
                        updateFromAccountUi();
                    }
                    break;

                case 103:
                    pendingAccount = toAccount;
                    pendingAccountType = 1;

                    final OtherAccountsResponse.AcctDetl toAcctDetail = data.getParcelableExtra("selectedAccount");
                    toAccount = toAcctDetail;
                    if (toAcctDetail != null) {
                        updateToAccountUi();
                    }
                    break;

                default:
                    break;
            }

            // Runs for every RESULT_OK result with extras. For an unknown request code,
            // pendingAccountType keeps the value from the previous result, which starts at 0.
            refreshCurrencyState(pendingAccountType);
        }
    }

    /**
     * All three dialog callbacks ignore the dialog id and choice and clear the back stack.
     */
    @Override
    public void onConfirm(int dialogId, int whichPosition) {
        clearBackStack();
    }

    @Override
    public void onClose2(int dialogId, int whichChoice) {
        clearBackStack();
    }

    @Override
    public void onBack(int dialogId, int whichChoice) {
        clearBackStack();
    }

    @Override
    public void onTwoFactorSuccess(BaseResponse baseResponse) {

    }

    /**
     * With at most one entry on the back stack the base handling runs; otherwise the fragments are
     * cleared. The back-click event is tracked only when getNavigationType() is 0.
     */
    @Override
    public void handleBackPressed() {
        if (getBackStackCount(getFragmentManager()) <= 1) {
            super.handleBackPressed();
        } else {
            clearFragments(getFragmentManager());
        }
        if (getNavigationType() == 0) {
            trackEvents(getScreenName(), "button click", String.format(getString(R.string.analytics_event_action), getString(R.string.back_small)));
        }
    }

    /**
     * Handles three response types, and from a rate list only the first detail is used: its buy
     * rate when its base currency is the sending currency, otherwise its sell rate. Example:
     * sending USD with base USD uses the buy rate, while sending IDR with base USD uses the sell
     * rate.
     */
    @Override
    public void onData(Object obj) {
        if (obj instanceof MCABoardRatesAndLimitsResponse) {
            rateResponse = (MCABoardRatesAndLimitsResponse) obj;
            if (rateResponse.getRateDetl() != null && rateResponse.getRateDetl().size() > 0) {
                selectedRate = rateResponse.getRateDetl().get(0);
                bankBuyRate = selectedRate.getBuyRate();
                bankSellRate = selectedRate.getSellRate();
                if (selectedRate.getBaseCurrency().equalsIgnoreCase(sendingCurrency)) {
                    updateRateDisplay(selectedRate.getBaseCurrency(), selectedRate.getQuoteCurrency(),
                            selectedRate.getBuyRate(), getLimitText());
                } else {
                    updateRateDisplay(selectedRate.getBaseCurrency(), selectedRate.getQuoteCurrency(),
                            selectedRate.getSellRate(), getLimitText());
                }
            } else {
                // An empty list falls back to refreshCurrencyState(0) before isInitialLoad is
                // cleared. On the first response this settles only a same-currency pair and makes
                // no request.
                refreshCurrencyState(0);
            }
            // Cleared after every limits response, so later account changes may request rates.
            isInitialLoad = false;
        } else if (obj instanceof MCAFetchBoardRatesResponse) {
            // The rate-only response does not replace rateResponse, so limits and validation keep
            // using the last limits response.
            MCAFetchBoardRatesResponse mcaFetchBoardRatesResponse = (MCAFetchBoardRatesResponse) obj;
            if (mcaFetchBoardRatesResponse.getRateDetl() != null && mcaFetchBoardRatesResponse.getRateDetl().size() > 0) {
                selectedRate = mcaFetchBoardRatesResponse.getRateDetl().get(0);
                bankBuyRate = selectedRate.getBuyRate();
                bankSellRate = selectedRate.getSellRate();
                if (selectedRate.getBaseCurrency().equalsIgnoreCase(sendingCurrency)) {
                    updateRateDisplay(selectedRate.getBaseCurrency(), selectedRate.getQuoteCurrency(),
                            selectedRate.getBuyRate(), getLimitText());
                } else {
                    updateRateDisplay(selectedRate.getBaseCurrency(), selectedRate.getQuoteCurrency(),
                            selectedRate.getSellRate(), getLimitText());
                }
            } else {
                // With no rate for the new pair, either button of this dialog undoes the last
                // account change through applyPendingAccount.
                showDialogWithCallbackId(-1, getString(R.string.board_rate_unavailable), getString(R.string.try_again),
                        getString(R.string.ok_caps), null, new DialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                applyPendingAccount();
                            }

                            @Override
                            public void onNegativeClick() {
                                applyPendingAccount();
                            }
                        });
            }
        } else if (obj instanceof FDHolidayInquiryResponse) {
            FDHolidayInquiryResponse response = (FDHolidayInquiryResponse) obj;
            // Settlement day from the holiday inquiry started by requestTransferLimits; the terms
            // sheet opens only after it is stored.
            settlementDay = response.getSettlementDay();
            showTandCDialog();
        }
    }

    /**
     * Restores the account that was selected before the last change
     * when no board rate is available for the new currency pair.
     */
    private void applyPendingAccount() {
        // Restores only the panel and currency of that side. refreshCurrencyState is not called
        // again, so the rate fields keep the values they had.
        if (pendingAccountType == 0) {
            fromAccount = pendingAccount;
            updateFromAccountUi();
        } else if (pendingAccountType == 1) {
            toAccount = pendingAccount;
            updateToAccountUi();
        }
    }

    /**
     * Limit text applies only when IDR is sent to another currency. The formatBoardRate output is
     * formatted as an amount with the rp_symbol string removed, and ",00" is appended when it has
     * no dot. Returns "" when the limits response has no data, and the no-limit text for every
     * other pair.
     */
    private String getLimitText() {
        if (sendingCurrency.equalsIgnoreCase("IDR") && !sendingCurrency.equalsIgnoreCase(receivingCurrency)) {
            if (rateResponse.getData() != null) {
                String limit = presenter.formatBoardRate(rateResponse);
                if (limit.contains(".")) {
                    return String.format("%s %s", getString(R.string.transfer_limit), InputValidator.formatAmount(limit).replace(getString(R.string.rp_symbol), ""));
                } else {
                    return String.format("%s %s", getString(R.string.transfer_limit), InputValidator.formatAmount(limit).replace(getString(R.string.rp_symbol), "")) + ",00";
                }
            }
        } else {
            return getString(R.string.no_limit_applicable);
        }
        return "";
    }

    /**
     * Receives the validation outcome. A non-null message is shown in the footnote color and
     * blocks the continue button; null restores the limit text and unblocks the button.
     */
    @Override
    public void onMessage(String message) {
        if (message != null) {
            limitFallback = false;
            mTextTransferLimit.setText(message);
            mTextTransferLimit.setTextColor(getResources().getColor(R.color.colorFootnotes));
        } else {
            limitFallback = true;
            mTextTransferLimit.setText(getLimitText());
            mTextTransferLimit.setTextColor(getResources().getColor(R.color.colorSecondaryText));
        }
    }

    /**
     * Terms sheet listener that proceeds to confirmation. The sending field text goes through
     * applyAmountInput once more with the watcher detached and indexTextChange false, so
     * sendingAmount and receivingAmount match the shown sending text while the receiving field
     * keeps its text.
     */
    @Override
    public void cancelButtonClicked() {

        mTextEditSendingAmount.removeTextChangedListener(amountWatcher);
        mTextEditReceivingAmount.removeTextChangedListener(amountWatcher);

        applyAmountInput(mTextEditSendingAmount.getText().toString().trim(), 0, false);

        mTextEditReceivingAmount.addTextChangedListener(amountWatcher);
        mTextEditSendingAmount.addTextChangedListener(amountWatcher);

        // Everything the confirmation screen needs is copied into FundTransferDetails. The rate is
        // expressed as one unit of rateBaseCurrency (the placeholder_one string) against
        // exchangeRate units of rateQuoteCurrency.
        final FundTransferDetails details = new FundTransferDetails();
        details.setToAccountCurrency(receivingCurrency);
        details.setRecipientGetsAmount(receivingAmount);
        details.setExchangeSourceCurrency(rateBaseCurrency);
        details.setExchangeSourceCurrencyValue(getString(R.string.placeholder_one));
        details.setTargetCurrency(rateQuoteCurrency);
        details.setTargetCurrencyValue(String.valueOf(exchangeRate));
        details.setDebitingAmountCurrency(sendingCurrency);
        details.setDebitingAmountValue(sendingAmount);
        details.setFromAccountName(DigibankUtils.getAcctDisplayName(fromAccount));
        details.setFromAccountType(fromAccount.getAcctType());
        details.setFromAccountNo(fromAccount.getAcctId());
        details.setToAccountName(DigibankUtils.getAcctDisplayName(toAccount));
        details.setToAccountType(toAccount.getAcctType());
        details.setToAccountNo(toAccount.getAcctId());

        details.setToAccountProductType(toAccount.getProdType());
        details.setFromAccountKey(fromAccount.getAccountkey());
        details.setTransferMethod(getString(R.string.acquisition_method_g3));
        details.setPurposeOfTransferValue(mTextPurposeOfTransfer.getText().toString());
        details.setEstimatedArrivalValue(settlementDay);
        details.setSelectedAccountType(getString(R.string.acc_type_current));

        details.setFxRate(getFxRate());
        details.setTransferNote(mTextTransferNote.getText().toString());
        details.setBankBuy(bankBuyRate);
        details.setBankSell(bankSellRate);

        details.setAcctSignTypeDRAcct(fromAccount.getAcctSignType());

        // The transfer type comes from the DBMCA flags: both sides DBMCA, only the destination, or
        // only the source. When neither side is DBMCA, or either type is null, no type is set.
        if (fromAccount.getAcctType() != null && toAccount.getAcctType() != null) {
            if (fromAccount.getAcctType().equalsIgnoreCase("DBMCA") && toAccount.getAcctType().equalsIgnoreCase("DBMCA")) {
                details.setMcaTransferType(getString(R.string.mca_to_mca));
            } else if ((!fromAccount.getAcctType().equalsIgnoreCase("DBMCA"))
                    && toAccount.getAcctType().equalsIgnoreCase("DBMCA")) {
                details.setMcaTransferType(getString(R.string.lcy_to_mca));
            } else if (fromAccount.getAcctType().equalsIgnoreCase("DBMCA")
                    && (!toAccount.getAcctType().equalsIgnoreCase("DBMCA"))) {
                details.setMcaTransferType(getString(R.string.mca_to_lcy));
            }
        }

        // The details travel as a parcelable under mca_fund_transfer_data to the confirmation
        // fragment, which replaces this one in content_frame.
        final Bundle args = new Bundle();
        args.putParcelable("mca_fund_transfer_data", details);
        replaceFragmentInternal(R.id.content_frame, MCAFundsTransferConfirmationFragment.newInstance(args), getFragmentManager(), true, false);
        trackEvents(getString(R.string.analytics_event_transfer_name), "button click", String.format(getString(R.string.analytics_event_action), getString(R.string.lanjut)));
    }

    /**
     * Returns the exchange rate value to be included in the transfer request:
     * "1" for the same currency, or "0" when no rate has been fetched yet.
     */
    private String getFxRate() {
        if (sendingCurrency.equalsIgnoreCase(receivingCurrency)) {
            return "1";
        } else if (selectedRate != null) {
            // For different currencies, the same buy/sell rule as in onData is applied to
            // selectedRate.
            if (selectedRate.getBaseCurrency().equalsIgnoreCase(sendingCurrency)) {
                return selectedRate.getBuyRate();
            } else {
                return selectedRate.getSellRate();
            }
        }
        return "0";
    }

    /**
     * Opens the full terms with the flow type, title, terms location, account type and transfer
     * method; the tapped option and position are not used.
     */
    @Override
    public void optionClicked(String option, int position) {
        final Bundle args = new Bundle();
        args.putString("FLOW_TYPE", "mca_transfer_flow");
        args.putString("AA_EXTRA_TITLE", String.format("_%s", "mca_transfer_flow"));
        args.putString("mca_terms_and_conditions", "https://docs.example/mca-terms");
        args.putString("accountType", getString(R.string.acc_type_current));
        args.putString("transferMethod", getString(R.string.acquisition_method_g3));
        TermsAndConditionFragment.newInstance(args).show(getFragmentManagerSafe(), "FragmentHelper");
    }

    /**
     * Requests the settlement day for the MCA transfer; the answer opens the terms dialog.
     */
    private void requestTransferLimits() {
        // Only the MCA flag is set on the request; no account, currency or amount is sent.
        FixedDepositHolidayRequest request = new FixedDepositHolidayRequest();
        request.setIsMCAFlow("true");
        presenter.showTransferLimits(request);
    }
}
