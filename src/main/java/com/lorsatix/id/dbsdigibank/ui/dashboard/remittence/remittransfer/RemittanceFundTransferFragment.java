/*
 * Runs the overseas transfer form: the user picks a payee, then types either the rupiah debit
 * amount or the recipient amount, and the other field is recomputed from the sell rate of
 * selectedRate. Setup and user actions send rate-quote, middle-rate, fee, LLD-code, purpose and
 * currency-limit requests through the presenter. onData and handleResponse receive the results and
 * update the shared state: commonRequest, selectedRate, currencyCode, drAmount/crAmount, the fee
 * charges and invoiceMode. The Continue button validates the form, fills the payment-detail
 * values, and sends a currency-limit request. When that response arrives, a confirm-order request
 * is put into the argument bundle and the confirmation fragment is opened. Any conversion needs
 * selectedRate first, because getRateValue dereferences it.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseRequest2;
import com.lorsatix.BankCodeView;
import com.lorsatix.CardListActions;
import com.lorsatix.ConfirmOrderRequest;
import com.lorsatix.CountryRequest;
import com.lorsatix.DialogCallback;
import com.lorsatix.FeeDetailsRequest;
import com.lorsatix.ForexRateResponse;
import com.lorsatix.InfoItem;
import com.lorsatix.InputValidator;
import com.lorsatix.InvoiceEntry;
import com.lorsatix.LldCodeRequest;
import com.lorsatix.Logger2;
import com.lorsatix.RateCheckRequest;
import com.lorsatix.RateQuoteRequest;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.RemitConfirmOrderWithPayeeIdRequest;
import com.lorsatix.RemittanceCommonRequest;
import com.lorsatix.RemittanceStatusRequest;
import com.lorsatix.StringUtils2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.PayeesAndBillersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.OfflineRemittanceCurrencyLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RateDetlResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceRecentTransferFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaInAppBrowserFragment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter calls go through the base class's presenter field. The injected transferPresenter is
 * registered with the base in onCreate and is called directly only to start the recharge flow.
 */
public class RemittanceFundTransferFragment extends AppBaseFragment<RemittenceView> implements BankCodeView, CardListActions {

    @BindView(com.lorsatix.qris_extn.R.id.payment_detail1)
    DBSTextInputLayout mTextPaymentDetails1;
    @BindView(com.lorsatix.qris_extn.R.id.payment_detail2)
    DBSTextInputLayout mTextPaymentDetails2;
    @BindView(com.lorsatix.qris_extn.R.id.payment_detail3)
    DBSTextInputLayout mTextPaymentDetails3;
    @BindView(com.lorsatix.qris_extn.R.id.text_input_llg)
    DBSTextInputLayout mTextLLdCode;
    @BindView(com.lorsatix.digiRM.R.id.tv_desc)
    DBSTextView mTextLimit;
    @BindView(com.lorsatix.qris_extn.R.id.image_to)
    DBSButton mButtonToImage; //Profile image

    @BindView(com.lorsatix.qris_extn.R.id.text_acnt_name)
    DBSTextView mTextAccntName;
    @BindView(com.lorsatix.qris_extn.R.id.text_bal)
    DBSTextView mTextBal;
    /**
     * Debit-side amount, shown in rupiah grouping without the currency label. getEnteredAmount and
     * getDebitAmountDigits turn it back into plain numbers.
     */
    @BindView(com.lorsatix.qris_extn.R.id.text_input_from)
    DBSEditText mTextEnteredAmount;
    /**
     * Amount in the transfer currency. amountWatcher converts it to the debit field when this
     * field has focus, and the reverse when the debit field has focus.
     */
    @BindView(com.lorsatix.qris_extn.R.id.text_input_to)
    DBSEditText mTextRecipientAmount;
    @BindView(com.lorsatix.qris_extn.R.id.promo_code)
    DBSTextInputLayout mTextPromoCode;
    @BindView(com.lorsatix.qris_extn.R.id.transfer_purpose)
    DBSTextInputLayout mTextTransferPurpose;
    @BindView(com.lorsatix.qris_extn.R.id.text_acnt_no)
    DBSTextView mTextAcntNumber;
    @BindView(com.lorsatix.qris_extn.R.id.text_current_rate)
    DBSTextView mTextCurrentRate;
    /**
     * Set to the base currency of selectedRate. applyRateToFields checks it for JPY to decide
     * whether the recipient amount is rounded to a whole number.
     */
    @BindView(com.lorsatix.qris_extn.R.id.text_from_currency)
    DBSTextView mTextSelectedCurrency;
    /**
     * Read as the debit currency: its text becomes drCur and totCur in both confirm requests, the
     * fee request's drCur, and the buy currency of the status request.
     */
    @BindView(com.lorsatix.qris_extn.R.id.text_recipient_currency)
    DBSTextView mTextRecipientCurrency;
    @BindView(com.lorsatix.qris_extn.R.id.text_payee_ac_no)
    DBSTextView mTextAccountNumber;
    /**
     * Transfer (credit) currency. Its text feeds crCur and the sell currency, and it drives the
     * JPY rounding and the CAD/THB purpose and invoice rules.
     */
    @BindView(com.lorsatix.qris_extn.R.id.text_to_currency)
    DBSTextView mTextToCurrency /*transfer currency*/;
    @BindView(com.lorsatix.qris_extn.R.id.text_payee_name)
    DBSTextView mTextPayeeName;
    @BindView(com.lorsatix.qris_extn.R.id.text_bank_name)
    DBSTextView mTextBankName;
    @BindView(com.lorsatix.qris_extn.R.id.text_input_llg_error)
    DBSTextView mTextErrorMsg;
    @BindView(com.lorsatix.qris_extn.R.id.img_accnt_spinner)
    ImageView imgDropDown;
    @BindView(com.lorsatix.qris_extn.R.id.layout_corridor_fee)
    LinearLayout mCorridorLayout;
    @BindView(com.lorsatix.qris_extn.R.id.common_text_field_layout)
    LinearLayout mCommonTextFieldLayout;
    @BindView(com.lorsatix.qris_extn.R.id.layout_eott_fee)
    LinearLayout mEottLayout;
    /**
     * The checked button decides feeType: the paid-by-agent button gives "BEN" and the paid-by-me
     * button gives "OUR". Changing the selection re-requests the fee estimate.
     */
    @BindView(com.lorsatix.qris_extn.R.id.fee_type)
    RadioGroup mRgFeeType;

    @BindView(com.lorsatix.qris_extn.R.id.text_current_limit)
    DBSTextView mTextCorriderSpeedLimit/*speed*/;
    @BindView(com.lorsatix.qris_extn.R.id.text_value_fee)
    DBSTextView mTextCorriderFee;
    //EOTT Text Views
    @BindView(com.lorsatix.qris_extn.R.id.eott_service_fee)
    DBSTextView mTextEottServiceFee;
    @BindView(com.lorsatix.qris_extn.R.id.eott_agent_fee)
    DBSTextView mTextEottAgentFee;
    @BindView(com.lorsatix.qris_extn.R.id.eott_speed_sla_days)
    DBSTextView mTextEottSpeedDays;

    @BindView(com.lorsatix.qris_extn.R.id.transfer_radioBtn_fee_paid_by_me)
    RadioButton rbPaidByMe;
    @BindView(com.lorsatix.qris_extn.R.id.transfer_radioBtn_fee_paid_by_agent)
    RadioButton rbPaidByAgent;

    @Inject
    RechargePresenter2 transferPresenter;

    @BindView(com.lorsatix.qris_extn.R.id.rpmtnc2)
    DBSTextView rpmtnc2;
    @BindView(com.lorsatix.qris_extn.R.id.rpmtnc3)
    DBSTextView rpmtnc3;
    @BindView(com.lorsatix.qris_extn.R.id.rpmtnc4)
    DBSTextView rpmtnc4;
    @BindView(com.lorsatix.qris_extn.R.id.rpmtnc5)
    DBSTextView rpmtnc5;

    @BindView(com.lorsatix.qris_extn.R.id.text_calculate_tnc)
    DBSTextView tncText;

    /**
     * showError writes the amount and limit messages here. onActivityResult hides the field when
     * it holds the select-payee text.
     */
    @BindView(com.lorsatix.qris_extn.R.id.text_input_amt_error)
    DBSTextView mTextInputAmtErrMsg/*invalid amount msg*/;

    private OtherAccountsResponse.AcctDetl selectedAccount;

    /**
     * Filled by loadLldCodes with every subcategory code, once for each FetchLLDCodeResponse
     * received. Nothing clears the list, so a repeat response appends the codes again.
     * validateLldCode checks typed codes against it.
     */
    ArrayList<String> lldCodes = new ArrayList<>();
    /**
     * Set to false when showError shows a message and back to true when showError is called with
     * null.
     */
    private boolean amountValid = true;
    boolean purposeVisible = false;
    /**
     * True when the payee type equals label_corridor. It switches between the corridor and the
     * EOTT fee layouts, skips fee-estimate requests, and picks the corridor branches when the
     * confirm request is built.
     */
    boolean isCorridor = false;
    /**
     * Fee amounts from the last RetrieveFeeDetailsResponse. Each is multiplied by usdBoardRate to
     * give the rupiah fee that is shown, added to the total debit and sent.
     */
    double serviceCharge = 0.0;
    double agentCharge = 0.0;
    /**
     * Result of the last validateLldCode call while the field was enabled. validateLldInput
     * refuses to continue unless it is true.
     */
    boolean lldCodeValid = false;

    /**
     * Text of a double read from the "REMIT_USD_BOARDRATE" argument by getUsdBoardRate, "0.0" when
     * that argument is absent or unparsable. It is assigned in setUpFragmentUI (only when a rate
     * was passed) and on each ForexRateResponse.
     */
    private String usdBoardRate;
    /**
     * Written by validateLldInput, either "2000" when the field is disabled or the typed code, and
     * sent as the LLD code of the order.
     */
    private String lldCode = null;
    /**
     * Currency the form is currently quoting. onData drops any ForexRateResponse whose first base
     * currency differs from it.
     */
    private String currencyCode = null;
    private double totalFee = 0.0;
    /**
     * "BEN" or "OUR", written by calculateTotalDebit and requestFeeEstimate from the fee radio
     * group. It is sent as the fee type of non-corridor orders.
     */
    private String feeType;
    /**
     * Debit and credit amounts last computed by the amount handlers and sent with the fee request.
     * requestFeeEstimate replaces an empty value with "0.0".
     */
    private String drAmount = "";
    private String crAmount = "";

    /**
     * Semicolon-terminated invoice numbers and amounts, rebuilt by buildInvoiceRemarks, emptied by
     * resetInvoiceList, and passed to the confirmation screen.
     */
    private String invoiceNumbers;
    private String invoiceAmounts;

    /**
     * Cached result of calculateTotalDebit. getTotalDebitAmount returns this cached value without
     * recomputing.
     */
    long totalDebit = 0;
    private ProdInqResponse productInquiry;
    /**
     * Limit data from the "RMT_FT_REMAINING_DAILY_LIMIT" argument. buildLimitText dereferences it,
     * and every limit check passes it to the presenter.
     */
    private OverSeasTransferLimitCompositeResponse dailyLimit;
    ForexRateResponse rateListResponse = new ForexRateResponse();
    private RemittanceCommonRequest selectedPayee;
    private RetrieveFeeDetailsResponse feeDetails;
    private RateDetlResponse selectedRate;
    List<RetrieveFeeDetailsResponse.FeeDetail> feeDetailList = null;
    private RemittanceCommonRequest commonRequest;
    /**
     * Account id with dashes, as shown in the account field. It is passed on as "RFT_ACC_ID".
     */
    private String accountId = "";
    /**
     * Exchange rate from the first middle-rate entry of the last
     * RetrieveMiddleRatesForBaseCurrencyResponse. Limit checks and the USD-equivalent amount of
     * new-payee orders use it.
     */
    private double middleRate;
    /**
     * Value date from the last transfer-speed response, sent as the estimated arrival of the
     * order.
     */
    private String valueDate;

    /**
     * The three payment-detail strings sent with the order. proceedWithTransfer fills them,
     * through one of its helpers, before navigation reads them.
     */
    private String paymentDetails1Value;
    private String paymentDetails2Value;
    private String paymentDetails3Value;

    @BindView(com.lorsatix.qris_extn.R.id.invoice_list_recycler)
    RecyclerView invoiceRecycler;
    @BindView(com.lorsatix.qris_extn.R.id.layout_invoice)
    LinearLayout invoiceLayout;

    private InvoiceListAdapter invoiceAdapter;
    /**
     * Rows of the invoice list, given to invoiceAdapter. setupInvoiceList and resetInvoiceList
     * each leave exactly one first row in it.
     */
    private final List<InvoiceEntry> invoiceItems = new ArrayList<>();

    private boolean purposeRequired = false;
    private boolean invoiceMode = false;
    /**
     * Highest number of invoice rows onClickAddInvoice allows. It is 0 until updateInvoiceLimit
     * sets it to 3, 1 or 2.
     */
    private int maxInvoiceCount = 0;

    private TextWatcher paymentDetails1Watcher;
    private TextWatcher paymentDetails2Watcher;
    private TextWatcher paymentDetails3Watcher;

    private RemittanceLandingResponse landingResponse;
    private List<String> currencyOptions;
    private Bundle extras;

    private RemitConfirmOrderWithPayeeIdRequest fundTransferRequest;
    private ConfirmOrderRequest overseasTransferRequest;

    /**
     * Summary rows for the confirmation screen, rebuilt by buildInvoiceRemarks in invoice mode or
     * by buildPaymentDetailsSummary otherwise. It is passed as a Serializable.
     */
    private final List<InfoItem> paymentInvoiceList = new ArrayList<>();

    /**
     * Detaches itself while it works and re-attaches afterwards, so a text change made during the
     * handling does not re-enter it.
     */
    private final TextWatcher lldCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mTextLLdCode.removeWatcher(this);
            // Only a code that passes validation re-evaluates invoice mode. An invalid code leaves
            // the current mode and invoice rows untouched.
            if (validateLldCode(s.toString())) {
                updateInvoiceMode();
            }
            mTextLLdCode.setExternalTextWatcher(this);
        }
    };

    /**
     * One watcher shared by both amount fields. Focus decides the direction of conversion, and a
     * field without focus, such as one changed from code, triggers no conversion.
     */
    private final TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            checkAmountDecimals();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The recipient field is disabled once the debit text reaches 15 characters. For
            // example, "1.000.000.000.000" has 17 characters, so the recipient field cannot be
            // edited.
            mTextRecipientAmount.setEnabled(mTextEnteredAmount.length() < 15);
            // The watcher is removed from both fields before the conversion writes to the other
            // field, so that write does not start a conversion back.
            mTextRecipientAmount.removeTextChangedListener(this);
            mTextEnteredAmount.removeTextChangedListener(this);
            if (mTextEnteredAmount.isFocused()) {
                onAmountTextChanged(s.toString());
            } else if (mTextRecipientAmount.isFocused()) {
                onRecipientAmountChanged(s.toString());
            }
            mTextRecipientAmount.addTextChangedListener(this);
            mTextEnteredAmount.addTextChangedListener(this);
        }
    };

    /**
     * The bundle becomes the arguments. setUpFragmentUI reads "commonRequest", "selected_rate",
     * "amount", "RMT_FT_REMAINING_DAILY_LIMIT" and "REMIT_USD_BOARDRATE" from it, and later steps
     * write values for the confirmation screen into the same bundle.
     */
    public static RemittanceFundTransferFragment newInstance(Bundle bundle) {
        RemittanceFundTransferFragment fragment = new RemittanceFundTransferFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the injected presenter with the base fragment, which it needs before the UI
        // setup runs.
        setPresenters(transferPresenter);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        setTitle(getString(R.string.label_transfer));
        extras = getArguments();
        // A missing argument bundle is replaced so later extras reads have an object, but some
        // steps below read getArguments() directly.
        if (extras == null) {
            extras = new Bundle();
        } else {
            // The analytics page name is set only when the screen is opened from the transfer tab.
            if (extras.getBoolean("TRANSFER_TAB"))
                AnalyticsTracker.setLastAdobePageName(getContext2(), getScreenName());
        }
        // ADJUST_PAN lets the soft keyboard pan the window instead of resizing it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setupInvoiceList();
        setupTermsText();
        // The LLD field starts disabled. updateLldCodeEnabled enables it once a payee exists,
        // after an amount edit, after LLD codes arrive or after a payee is picked.
        mTextLLdCode.setEnabled(false);   //disable the LLD code
        fundTransferRequest = new RemitConfirmOrderWithPayeeIdRequest();
        overseasTransferRequest = new ConfirmOrderRequest();

        selectedPayee = (RemittanceCommonRequest) getArguments().getSerializable("commonRequest");
        if (selectedPayee != null) {
            mTextPayeeName.setText(selectedPayee.getFullName());
        }
        commonRequest = selectedPayee;
        if (commonRequest != null) {
            applySelectedPayee(commonRequest);
        }

        // Without the "2fa_success" flag the recharge flow runs first. onTwoFactorSuccess later
        // sends the same USD quote and LLD-code requests as the else branch.
        if (!preferences2.getBoolean("2fa_success", false)) {
            transferPresenter.invokeRechargeFlow();
        } else {
            requestRateQuote("USD");
            requestRemitStatus();
        }

        // A rate passed in seeds the currency labels and the rate text before any quote arrives.
        selectedRate = getArguments().getParcelable("selected_rate");
        if (selectedRate != null) {
            mTextToCurrency.setText(selectedRate.getBaseCurrency());
            updatePaymentDetailFields(selectedRate.getBaseCurrency());
            currencyCode = selectedRate.getBaseCurrency();
            mTextCurrentRate.setText(getCurrentRateText());
            mTextSelectedCurrency.setText(selectedRate.getBaseCurrency());
        }

        boolean purposeShown;
        // With a payee, the payee's own currency replaces the currencyCode seeded from
        // selected_rate, and a quote is requested for that currency. Purpose visibility is
        // computed from the transfer-currency text before the payee currency is applied.
        if (commonRequest != null) {
            purposeShown = isPurposeRequiredCurrency(mTextToCurrency.getText().toString());
            purposeRequired = purposeShown;
            isCorridor = commonRequest.getPayeeType().equalsIgnoreCase(getString(R.string.label_corridor));
            mCorridorLayout.setVisibility(isCorridor ? View.VISIBLE : View.GONE);
            mEottLayout.setVisibility(!isCorridor ? View.VISIBLE : View.GONE);
            imgDropDown.setVisibility(!isCorridor ? View.VISIBLE : View.GONE);

            String baseCurrency = getPayeeCurrency();
            updatePaymentDetailFields(baseCurrency);
            updateInvoiceLimit(baseCurrency);
            currencyCode = baseCurrency;
            requestRateQuote(baseCurrency);
        } else {
            purposeShown = false;
        }
        mTextTransferPurpose.setVisibility(purposeShown ? View.VISIBLE : View.GONE);
        String amount = getArguments().getString("amount");
        // A blank amount, or one left empty after nonDigitRegex matches are removed, is treated as
        // "0".
        if (amount == null || amount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), "").isEmpty()) {
            amount = "0";
        }
        dailyLimit = getArguments().getParcelable("RMT_FT_REMAINING_DAILY_LIMIT");
        // Coming from the recent-transfer screen, the passed amount is the recipient amount and
        // the debit is amount × sell rate. For example, 100 at a sell rate of 10500 gives 1050000.
        // For JPY, drAmount becomes the rounded double as text, "1050000.0".
        if (extras.getString("RMT_NAVIGATION_FROM") != null && extras.getString("RMT_NAVIGATION_FROM").equalsIgnoreCase(RemittenceRecentTransferFragment.class.getSimpleName())) {
            if(selectedRate!=null) {
                double rpAmount = Double.parseDouble(amount) * getRateValue();
                if (selectedRate.getBaseCurrency().trim().equalsIgnoreCase("JPY")) {
                    rpAmount = Math.round(rpAmount);
                    drAmount = "" + rpAmount;
                } else {
                    drAmount = AnalyticsTracker.formatDecimal(rpAmount);
                }
                mTextEnteredAmount.setText(DigibankUtils.formatRupiah(Math.round(rpAmount)+"").replace(getString(R.string.currency),""));
                mTextRecipientAmount.setText(AnalyticsTracker.formatAmountWithComma(amount));
                formatRecipientDecimals();
                crAmount = amount;
            }
        } else {
            // Otherwise the passed amount is the rupiah debit and the recipient amount is amount ÷
            // sell rate. For example, 1000000 ÷ 15000 gives 66.666…, formatted by formatDecimal,
            // or 67 for JPY.
            if(selectedRate!=null) {
                usdBoardRate = Double.toString(getUsdBoardRate());
                double debitAmount = Double.parseDouble(amount) / getRateValue();
                if (selectedRate.getBaseCurrency().trim().equalsIgnoreCase("JPY")) {
                    debitAmount = Math.round(debitAmount);
                    crAmount = "" + debitAmount;
                } else {
                    crAmount = AnalyticsTracker.formatDecimal(debitAmount);
                }
                mTextRecipientAmount.setText(AnalyticsTracker.formatAmountWithComma(AnalyticsTracker.formatDecimal(debitAmount)));
                drAmount = AnalyticsTracker.formatDecimal(Double.parseDouble(amount));
                amount = DigibankUtils.formatRupiah(amount).replace(getString(R.string.currency), "").trim();
                mTextEnteredAmount.setText(amount);
                formatRecipientDecimals();
            }
        }
        // Sends a fee request only for a non-corridor payee. Corridor payees and the no-payee case
        // send nothing here.
        refreshFeeEstimate();
        // The watchers are attached after the initial amounts are written, so the prefilled values
        // are not converted a second time.
        mTextEnteredAmount.addTextChangedListener(amountWatcher);
        mTextRecipientAmount.addTextChangedListener(amountWatcher);
        mTextLLdCode.setExternalTextWatcher(lldCodeWatcher);
        // The payment-detail watchers must exist before they are attached below.
        createPaymentDetailWatchers();
        mTextPaymentDetails1.setExternalTextWatcher(paymentDetails1Watcher);
        mTextPaymentDetails2.setExternalTextWatcher(paymentDetails2Watcher);
        mTextPaymentDetails3.setExternalTextWatcher(paymentDetails3Watcher);

        //set Action listeners
        mTextEnteredAmount.setOnEditorActionListener((v, actionId, event) -> onAmountEditorAction(v, actionId, event));
        mTextRecipientAmount.setOnEditorActionListener((v, actionId, event) -> onRecipientEditorAction(v, actionId, event));

        // These focus handlers show an empty field while a zero amount is being edited and put "0"
        // back when focus leaves.
        mTextEnteredAmount.setOnFocusChangeListener((v, hasFocus) -> onAmountFocusChanged(v, hasFocus));
        mTextRecipientAmount.setOnFocusChangeListener((v, hasFocus) -> onRecipientFocusChanged(v, hasFocus));

        // On a restricted account, both dialog buttons leave the screen through handleBackPressed.
        if (!presenter.isAccountRestricted()) {

            // selectedAccount stays null when none qualifies. The limit checks are skipped while it
            // is null.
            selectedAccount = presenter.findEligibleTransferAccount();

            if (selectedAccount != null) {
                mTextBal.setText(AnalyticsTracker.formatAmountNoRp(selectedAccount.getAvailBal()));
                mTextAcntNumber.setText(selectedAccount.getAcctId() != null ? AnalyticsTracker.formatCardNumberDash(selectedAccount.getAcctId()) : "");
                accountId = selectedAccount.getAcctId() != null ? AnalyticsTracker.formatCardNumberDash(selectedAccount.getAcctId()) : "";
            }
        } else {
            showDialogWithCallbackId(-1, getString(R.string.transaction_disabled), getString(R.string.unable_to_transfer_funds_at_the_moment), getString(R.string.label_ok), null, new DialogCallback() {
                @Override
                public void onPositiveClick() {
                    handleBackPressed();
                }

                @Override
                public void onNegativeClick() {
                    handleBackPressed();
                }
            });
        }

        // The savings product's account name is stored in the arguments as "RFT_ACC_NAME" for
        // later screens.
        productInquiry = presenter.findSavingsProduct(getLoginResponse());

        if (productInquiry != null) {
            getArguments().putString("RFT_ACC_NAME", productInquiry.getAcctName());
        }
        mRgFeeType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                refreshFeeEstimate();
            }
        });

        // Replaces the editor action listener set earlier on this field. This one also hides the
        // keyboard before the fee estimate is refreshed on Done.
        mTextEnteredAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(mTextEnteredAmount.getWindowToken());
                    refreshFeeEstimate();
                    return true;
                }
                return false;
            }
        });

        mTextRecipientAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(mTextRecipientAmount.getWindowToken());
                    refreshFeeEstimate();
                    return true;
                }
                return false;
            }
        });
        // Shows the limit text for the current currency. buildLimitText reads dailyLimit, so the
        // "RMT_FT_REMAINING_DAILY_LIMIT" argument must be present.
        showTransferLimit(currencyCode);
    }

    /**
     * Request codes 201 and 202 belong to the limit and holiday-rate dialogs shown by
     * handleResponse. For those codes either button logs an event and clears the fragment stack.
     * Any other code returns false so the caller falls back to the base handling.
     */
    private boolean handleRemitResultCode(int requestCode, String trackEvent) {
        switch (requestCode) {
            case 201:
                trackEvents(getString(R.string.label_remit_purp), "button click", trackEvent);
                clearFragments(getFragmentManager());
                return true;
            case 202:
                trackEvents(getString(R.string.label_holiday_exchange_rate), "button click", trackEvent);
                clearFragments(getFragmentManager());
                return true;
            default:
                return false;
        }
    }

    /**
     * Without a payee the LLD field is also emptied, so a code typed for an earlier payee is not
     * kept.
     */
    private void updateLldCodeEnabled() {
        if (commonRequest != null) {
            mTextLLdCode.setEnabled(true);
        } else {
            mTextLLdCode.setEnabled(false);
            mTextLLdCode.setText("");
        }
    }


    /**
     * Starts with a single row labelled as invoice "1", which the adapter displays.
     */
    private void setupInvoiceList() {
        invoiceItems.add(new InvoiceEntry(getString(R.string.label_invoice_number1, "1")));
        invoiceAdapter = new InvoiceListAdapter(invoiceItems);
        invoiceRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        invoiceRecycler.setAdapter(invoiceAdapter);
    }

    /**
     * proceedWithTransfer must run first, because it fills the payment-detail values and the
     * invoice summary that the confirmation step reads. The confirmation screen opens later from
     * onData, when an OfflineRemittanceCurrencyLimitResponse arrives.
     */
    private void submitTransfer() {
        proceedWithTransfer();
        submitCurrencyExchange();
    }

    /**
     * Returns "" when the limit has no data. Otherwise the presenter's remaining limit is
     * formatted, the currency label is removed, and the currency code is prefixed. When that
     * amount contains no ".", ",00" is appended so a whole number still shows two decimals.
     */
    @NonNull
    private String buildLimitText(String currency) {
        if (dailyLimit.getData() != null) {
            String amount = presenter.formatRemainingLimit(dailyLimit, middleRate);
            String prefix = StringUtils2.isNotEmpty(currency) ? currency : "";
            String cleanedAmount = InputValidator.formatAmount(amount).replace(getString(R.string.currency), "");
            String formattedAmount = prefix + cleanedAmount;
            if (amount.contains(".")) {
                return String.format("%s %s", getString(R.string.text_view_transfer_limit), formattedAmount);
            }
            return String.format("%s %s", getString(R.string.text_view_transfer_limit), formattedAmount) + ",00";
        } else {
            return "";
        }
    }

    private void showTransferLimit(String currency) {
        mTextLimit.setText(buildLimitText(currency));
        mTextLimit.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.white));
        // Pads a single digit after the comma of the limit text, as formatLimitDecimals shows.
        formatLimitDecimals();
    }

    private void showInvoiceError(String message) {
        showSnackbar(message, getResources().getColor(R.color.colorError)).show();
    }

    private void showInvoiceLimitMessage(String message, int maxCount) {
        invoiceAdapter.setErrorMessage(message);
        invoiceAdapter.setLimit(maxCount);
    }

    /**
     * The character limit per invoice shrinks as rows are added. Without a purpose: up to 3 rows,
     * with 97, 95 or 93 characters for 1, 2 or more rows. CAD corridor: 1 row of 11 characters.
     * THB: up to 2 rows, with 46 or 44 characters, and other sizes leave the message unchanged.
     */
    private void updateInvoiceLimit(String currency) {
        if (!purposeRequired) {
            maxInvoiceCount = 3; // Up to 3 invoices when no transfer purpose is required
            switch (invoiceItems.size()) {
                case 1:
                    showInvoiceLimitMessage(getString(R.string.period_and_x_characters_maximum, Integer.toString(97)), 97);
                    break;
                case 2:
                    showInvoiceLimitMessage(getString(R.string.period_and_x_characters_maximum, Integer.toString(95)), 95);
                    break;
                default:
                    showInvoiceLimitMessage(getString(R.string.invoice_or_tax_x_characters_maximum, Integer.toString(93)), 93);
                    break;
            }
        } else if (isCadCorridor(currency)) {
            maxInvoiceCount = 1;
            showInvoiceLimitMessage(getString(R.string.only_x_characters_allowed, Integer.toString(11)), 11);
        } else if (isThbCorridor(currency)) {
            maxInvoiceCount = 2;
            switch (invoiceItems.size()) {
                case 1:
                    showInvoiceLimitMessage(getString(R.string.period_and_x_characters_maximum, Integer.toString(46)), 46);
                    break;
                case 2:
                    showInvoiceLimitMessage(getString(R.string.period_and_x_characters_maximum, Integer.toString(44)), 44);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A payee flagged as new goes through the request without a payee id. All others, including a
     * null payee, take the payee-id path.
     */
    private void openConfirmationScreen() {
        if (selectedPayee != null && selectedPayee.isNewPayee()) {
            navigateToConfirmWithoutId();
        } else {
            navigateToConfirmWithId();
        }
    }

    /**
     * Marks the purpose field with an error when it is empty and reports false. A non-empty
     * purpose passes.
     */
    private boolean validateTransferPurpose() {
        boolean valid = true;
        if (ValidationUtils2.isEmptyExact(mTextTransferPurpose.getText().toString())) {
            valid = false;
            mTextTransferPurpose.setError(formatErrorMessage(getString(R.string.error_payment_detail), getString(R.string.error_purpose)));
        }
        return valid;
    }

    private void loadRateForCurrency(String currency) {
        requestBaseCurrencyRate(currency);
    }

    /**
     * For JPY, a lone "," is cleared and nothing is converted.
     */
    private void onRecipientAmountChanged(String amount) {
        if (StringUtils2.isNotEmpty(currencyCode) && currencyCode.equals("JPY") && amount.equals(",")) {
            mTextRecipientAmount.setText(amount.replaceAll(",", ""));
            return;
        }
        formatRecipientAmount(AnalyticsTracker.stripAmountFormatting(amount));
        // Places the cursor at the end after the reformatted text is written.
        mTextRecipientAmount.setSelection(mTextRecipientAmount.getText().length());
    }

    /**
     * Cleans the typed recipient amount, writes it back formatted, and computes the debit as
     * recipient × sell rate, rounded up to whole rupiah.
     */
    private void formatRecipientAmount(String amount) {
        String cleanedAmount = "";
        boolean currencyWouldBeJPY = mTextToCurrency.getText().toString().trim().equalsIgnoreCase("JPY");
        String trimmedAmount = amount.trim();
        // A lone "." becomes "0", and no conversion follows.
        if (StringUtils2.isNotEmpty(trimmedAmount) && trimmedAmount.length() <= 1) {
            if (trimmedAmount.equals(".")) {
                mTextRecipientAmount.setText("0");
                return;
            }
        }
        String[] substrings = amount.split(" ");
        // JPY keeps only what survives nonDigitRegex. Other currencies are cut to two decimals, so
        // "12.345" becomes "12.34".
        if (currencyWouldBeJPY) {
            cleanedAmount = amount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
        } else {
            cleanedAmount = amount.trim().replaceAll(ValidationUtils2.startAnchorRegex(), "");
            String[] value = cleanedAmount.split("\\.");
            if (value.length == 2) {
                if (value[1].length() >= 2) {
                    mTextRecipientAmount.setText(value[0] + "." + value[1].charAt(0) + value[1].charAt(1));
                    cleanedAmount = value[0] + "." + value[1].charAt(0) + value[1].charAt(1);
                }

            }
        }

        // Text split by one space keeps the digits of both halves when each is positive, so "1
        // 234" becomes "1234". A half with no digits makes parseLong throw, which is swallowed,
        // and the earlier value is kept.
        if (substrings.length == 2) {
            String part1 = substrings[0].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            String part2 = substrings[1].replaceAll(ValidationUtils2.nonDigitRegex(), "");

            try {
                if (Long.parseLong(part1) > 0) {
                    cleanedAmount = part1;
                }

                if (Long.parseLong(part2) > 0) {
                    cleanedAmount += part2;
                }

            } catch (NumberFormatException e) {
            }
        }

        // An empty or non-positive value becomes formatted zero. Leading zeros are stripped, so
        // "007" becomes "7" before formatting.
        if (cleanedAmount.length() == 0 || cleanedAmount.equals("0") || Double.parseDouble(cleanedAmount) <= 0 || cleanedAmount.charAt(0) == (' ')) {
            cleanedAmount = DigibankUtils.formatRupiah("0");
        } else {
            if (cleanedAmount.length() > 1) {
                if (cleanedAmount.charAt(0) == ('0')) {
                    cleanedAmount = cleanedAmount.replaceFirst("^0+", "");
                    cleanedAmount = DigibankUtils.formatRupiah(cleanedAmount);
                }
            }
        }

        mTextRecipientAmount.setText(AnalyticsTracker.formatAmountWithComma(cleanedAmount.replace(getString(R.string.currency), "").trim()));
        mTextRecipientAmount.setSelection(mTextRecipientAmount.getText().toString().length());

        String recipientAmountStr = getRecipientAmountDigits();
        recipientAmountStr = recipientAmountStr.trim();
        recipientAmountStr = recipientAmountStr.replaceAll(ValidationUtils2.startAnchorRegex(), "");
        // Example: a recipient amount of 10.25 at a sell rate of 15000.5 gives 153755.125, which
        // CEILING rounds up to a debit of 153756.
        BigDecimal recipientAmount = new BigDecimal(recipientAmountStr);
        BigDecimal rateValue = new BigDecimal(getRateValue());
        BigDecimal result = recipientAmount.multiply(rateValue);
        String convertedAmount = result.setScale(0, RoundingMode.CEILING).toString();
        convertedAmount = AnalyticsTracker.formatRupiahNoPrefix(convertedAmount);
        mTextEnteredAmount.setText(convertedAmount);
        // The limit check runs only when an eligible account was found.
        if (selectedAccount != null) {
            presenter.checkTransferLimit(dailyLimit, mTextEnteredAmount.getText().toString(), getRecipientAmountDigits(), selectedAccount.getAvailBal(), getAmountForLimit(), middleRate);
        }
        updateLldCodeEnabled();
        // drAmount is the whole-rupiah debit, and crAmount is the recipient amount passed through
        // formatDecimal, as used by the next fee request.
        drAmount = result.setScale(0, RoundingMode.CEILING).toString();
        crAmount = AnalyticsTracker.formatDecimal(recipientAmount.doubleValue());
    }

    private void updateSingleInvoiceTitle() {
        // A single invoice is titled without a number.
        if (paymentInvoiceList.size() == 1) {
            paymentInvoiceList.get(0).setTitle(getString(R.string.invoice_or_tax_number, ""));
        }
    }

    /**
     * Rows are numbered by the list size, so a row skipped by buildInvoiceRemarks leaves no gap.
     * For example, filled rows 1 and 3 become entries 1 and 2.
     */
    private void addPaymentInvoiceEntry(String invoiceNumber, String invoiceAmount, int index) {
        InfoItem item = new InfoItem();
        item.setTitle(getString(R.string.invoice_or_tax_number, Integer.toString(paymentInvoiceList.size() + 1)));
        item.setValue(invoiceNumber);
        item.setSubValue(AnalyticsTracker.formatAmountWithComma(invoiceAmount));
        paymentInvoiceList.add(item);
    }

    /**
     * Each value is followed by ";". Invoices "A1" and "B2" give "A1;B2;".
     */
    private void appendInvoiceValues(String invoiceNumber, String invoiceAmount) {
        invoiceNumbers = invoiceNumbers + invoiceNumber + ";";
        invoiceAmounts = invoiceAmounts + invoiceAmount + ";";
    }

    /**
     * Builds "<LLD code>//number(amount)number(amount)…" from rows that have both fields. For
     * example, code "X1" with invoices INV1 for 100 and INV2 for 50 gives "X1//INV1(100)INV2(50)".
     * The accumulators are reset first, so repeat calls do not append twice.
     */
    private String buildInvoiceRemarks() {
        paymentInvoiceList.clear();
        StringBuilder builder = new StringBuilder(mTextLLdCode.getText().toString() + "//");
        invoiceAmounts = "";
        invoiceNumbers = "";
        int index = 1;
        for (InvoiceEntry item : invoiceItems) {
            if (StringUtils2.isNotEmpty(item.getInvoiceAmount()) && StringUtils2.isNotEmpty(item.getInvoiceNumber())) {
                builder.append(item.getInvoiceNumber());
                builder.append("(");
                builder.append(item.getInvoiceAmount());
                builder.append(")");
                appendInvoiceValues(item.getInvoiceNumber(), item.getInvoiceAmount());
                addPaymentInvoiceEntry(item.getInvoiceNumber(), item.getInvoiceAmount(), index);
            }
            index++;
        }
        updateSingleInvoiceTitle();
        return builder.toString();
    }

    /**
     * Each non-empty field is followed by ";". Details "a", "" and "c" give "a;c;".
     */
    private String buildPaymentRemarks() {
        String paymentDetails1Str = mTextPaymentDetails1.getText().toString();
        String paymentDetails2Str = mTextPaymentDetails2.getText().toString();
        String paymentDetails3Str = mTextPaymentDetails3.getText().toString();
        StringBuilder builder = new StringBuilder();
        builder.append(StringUtils2.isNotEmpty(paymentDetails1Str) ? paymentDetails1Str + ";" : "");
        builder.append(StringUtils2.isNotEmpty(paymentDetails2Str) ? paymentDetails2Str + ";" : "");
        builder.append(StringUtils2.isNotEmpty(paymentDetails3Str) ? paymentDetails3Str + ";" : "");
        return StringUtils2.isNotEmpty(builder.toString()) ? builder.toString() : "";
    }

    /**
     * Produces one remarks row that joins the three fields with spaces. Whitespace-only text
     * becomes an empty value.
     */
    private void buildPaymentDetailsSummary() {
        paymentInvoiceList.clear();
        String paymentDetails1Str = mTextPaymentDetails1.getText().toString();
        String paymentDetails2Str = mTextPaymentDetails2.getText().toString();
        String paymentDetails3Str = mTextPaymentDetails3.getText().toString();
        String remarks = paymentDetails1Str + " " + paymentDetails2Str + " " + paymentDetails3Str;
        boolean remarksEmpty = StringUtils2.isEmptyOrNull(remarks.trim());
        InfoItem item = new InfoItem();
        item.setTitle(getString(R.string.label_transfer_remarks));
        item.setValue(remarksEmpty ? "" : remarks);
        paymentInvoiceList.add(item);
    }

    /**
     * Consumes Done and refreshes the fee estimate. Other actions fall through to default
     * handling.
     */
    private boolean onAmountEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            refreshFeeEstimate();
            return true;
        }
        return false;
    }

    private boolean onRecipientEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            refreshFeeEstimate();
            return true;
        }
        return false;
    }

    /**
     * When the debit amount is empty or zero, gaining focus replaces it with " " (with the watcher
     * detached) and opens the keyboard. Losing focus writes "0" back.
     */
    private void onAmountFocusChanged(View textView, boolean hasFocus) {

        String amount = mTextEnteredAmount.getText().toString().replaceAll(ValidationUtils2.nonDigitRegex(), "");
        if (amount.isEmpty() || Double.parseDouble(amount) == 0) {
            if (hasFocus) {
                mTextEnteredAmount.removeTextChangedListener(amountWatcher);
                mTextEnteredAmount.setText(" ");
                mTextEnteredAmount.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mTextEnteredAmount, 0);
                mTextEnteredAmount.addTextChangedListener(amountWatcher);
            } else if (!hasFocus) {
                DBSEditText amountTextView = mTextEnteredAmount;
                amountTextView.setText("0");
            }
        }
    }

    /**
     * Same rule as onAmountFocusChanged, applied to the recipient amount.
     */
    private void onRecipientFocusChanged(View textView, boolean hasFocus) {

        String amount = getRecipientAmountDigits().replaceAll(ValidationUtils2.nonDigitRegex(), "");
        if (amount.isEmpty() || Double.parseDouble(amount) == 0) {
            if (hasFocus) {
                mTextRecipientAmount.removeTextChangedListener(amountWatcher);
                mTextRecipientAmount.setText(" ");
                mTextRecipientAmount.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mTextRecipientAmount, 0);
                mTextRecipientAmount.addTextChangedListener(amountWatcher);
            } else if (!hasFocus) {
                (mTextRecipientAmount).setText("0");
            }
        }
    }

    /**
     * Back to one empty first row, with the invoice strings emptied.
     */
    private void resetInvoiceList() {
        invoiceNumbers = "";
        invoiceAmounts = "";
        invoiceItems.clear();
        InvoiceEntry item = new InvoiceEntry(getString(R.string.label_invoice_number1, "1"));
        invoiceItems.add(item);
        invoiceAdapter.setInvoices(invoiceItems);
    }

    /**
     * True for a corridor payee in CAD or an individual payee in THB. The payee's currency or the
     * given currency may match. commonRequest must not be null.
     */
    private boolean isPurposeRequiredCurrency(String currency) {
        String requestCurrency = commonRequest.getCurrencyCode();

        boolean isCadCorridor =
                (requestCurrency.equalsIgnoreCase("CAD") || currency.equalsIgnoreCase("CAD"))
                        && commonRequest.getPayeeType().equalsIgnoreCase(getString(R.string.label_corridor));

        boolean isThbCorridor =
                (requestCurrency.equalsIgnoreCase("THB") || currency.equalsIgnoreCase("THB"))
                        && commonRequest.getPayeeType().equalsIgnoreCase(getString(R.string.label_individual));

        return isCadCorridor || isThbCorridor;
    }

    private void onTransferCurrencyChanged(String currency) {
        // Keeps both purpose flags, the invoice limit and the purpose field in step with the newly
        // picked currency.
        purposeRequired = purposeVisible = isPurposeRequiredCurrency(currency);
        updateInvoiceLimit(currency);
        mTextTransferPurpose.setVisibility(purposeVisible ? View.VISIBLE : View.GONE);
    }

    private void onMiddleRatesReceived(RetrieveMiddleRatesForBaseCurrencyResponse response) {

        // A missing list or rate leaves middleRate and the limit text unchanged.
        if (response.getMiddleRateDetl() == null || response.getMiddleRateDetl().get(0).getExchangeRate() == null) {
            return;
        }

        middleRate = response.getMiddleRateDetl().get(0).getExchangeRate();
        // The limit text is redrawn in the base currency of the middle rate.
        showTransferLimit(response.getMiddleRateDetl().get(0).getBaseCurrency());
    }

    private void requestBaseCurrencyRate(String currency) {
        BaseRequest2 request = new BaseRequest2();
        request.setBaseCurrency(currency);
        presenter.fetchMiddleRates(request);
    }

    /**
     * A corridor payee is priced in its own currency. Any other payee is priced in the currency
     * shown in the transfer field.
     */
    private void requestRateForSelectedPayee() {
        BaseRequest2 request = new BaseRequest2();
        if (isCorridor) {
            request.setBaseCurrency(commonRequest.getCurrencyCode());
        } else {
            request.setBaseCurrency(mTextToCurrency.getText().toString().trim());
        }
        presenter.fetchMiddleRates(request);
    }

    /**
     * Unlike isPurposeRequiredCurrency, only the given currency is checked, not the payee's. The
     * result is "" for anything other than a CAD corridor or a THB individual payee.
     */
    private String resolveCorridorCurrency(String currency) {
        if (commonRequest != null && currency.equalsIgnoreCase("CAD")
                && commonRequest.getPayeeType().equalsIgnoreCase(getString(R.string.label_corridor))) {
            return "CAD";
        } else if (commonRequest != null && currency.equalsIgnoreCase("THB")
                && commonRequest.getPayeeType().equalsIgnoreCase(getString(R.string.label_individual))) {
            return "THB";
        }
        return "";
    }

    String formatErrorMessage(String prefix, String message) {
        return String.format("%s %s", prefix, message);
    }

    /**
     * For CAD, the whole remark string goes into the first detail and the other two are empty.
     */
    private void setPlainTransferRemarks(String remarks) {
        paymentDetails1Value = remarks;
        paymentDetails2Value = "";
        paymentDetails3Value = "";
    }

    /**
     * Cuts the remarks into 35-character pieces. For example, 80 characters give 0–34, 35–69 and
     * 70–79. At exactly 70, the third piece is empty, and text past 70 all goes into the third
     * piece.
     */
    private void splitPaymentDetailsRemarks(String remarks) {
        paymentDetails1Value = remarks.length() > 35 ?
                remarks.substring(0, 35) : remarks;
        paymentDetails2Value = remarks.length() > 70 ?
                remarks.substring(35, 70) : remarks.length() > 35 && remarks.length() <= 70 ?
                remarks.substring(35) : "";
        paymentDetails3Value = remarks.length() >= 70 ?
                remarks.substring(70) : "";
    }

    /**
     * For THB, the first 19 characters go into the first detail and the rest into the second. For
     * example, 25 characters give 19 and 6. The third detail carries the transfer purpose.
     */
    private void splitTransferRemarks(String remarks) {
        paymentDetails1Value = remarks.length() > 19 ?
                remarks.substring(0, 19) : remarks;
        paymentDetails2Value = remarks.length() >= 19 ?
                remarks.substring(19) : "";
        paymentDetails3Value = mTextTransferPurpose.getText().toString();
    }

    private boolean isThbCorridor(String currency) {
        String requestCurrency = commonRequest.getCurrencyCode();

        return (requestCurrency.equalsIgnoreCase("THB") || currency.equalsIgnoreCase("THB"))
                && commonRequest.getPayeeType().equalsIgnoreCase(getString(R.string.label_individual));
    }

    /**
     * Recomputes the recipient amount as entered debit ÷ sell rate for the new rate and updates
     * the currency labels. For example, "1.000.000" at 15000 gives 66.666…, rounded for JPY. The
     * watcher is detached while both fields are written.
     */
    private void applyRateToFields() {
        mTextEnteredAmount.removeTextChangedListener(amountWatcher);
        mTextRecipientAmount.removeTextChangedListener(amountWatcher);

        double enteredAmount = Double.parseDouble(getEnteredAmount().isEmpty() ? "0" : getEnteredAmount());
        double recipientAmount = enteredAmount / getRateValue();

        mTextToCurrency.setText(selectedRate.getBaseCurrency());
        updatePaymentDetailFields(selectedRate.getBaseCurrency());
        currencyCode = selectedRate.getBaseCurrency();
        mTextSelectedCurrency.setText(selectedRate.getBaseCurrency());
        mTextCurrentRate.setText(getCurrentRateText());

        if (mTextSelectedCurrency.getText().toString().trim().equalsIgnoreCase("JPY")) {
            mTextRecipientAmount.setText(AnalyticsTracker.formatAmountWithComma("" + Math.round(recipientAmount)));
        } else {
            mTextRecipientAmount.setText(AnalyticsTracker.formatAmountWithComma(InputValidator.formatDecimal(recipientAmount)));
        }
        crAmount = InputValidator.formatDecimal(recipientAmount);
        refreshFeeEstimate();

        mTextEnteredAmount.addTextChangedListener(amountWatcher);
        mTextRecipientAmount.addTextChangedListener(amountWatcher);
        // These run after the watcher is re-attached, so their text change reaches amountWatcher,
        // which converts only for a focused field. updateInvoiceMode also resets the invoice rows.
        formatRecipientDecimals();
        updateInvoiceMode();
    }

    /**
     * Shows one detail field for a CAD corridor, two for a THB individual payee, and three
     * otherwise. isFormValid validates the same fields.
     */
    private void updatePaymentDetailFields(String baseCurrency) {
        String currencyType = resolveCorridorCurrency(baseCurrency);
        if (currencyType.equalsIgnoreCase("CAD")) {
            mTextPaymentDetails1.setVisibility(View.VISIBLE);
            mTextPaymentDetails2.setVisibility(View.GONE);
            mTextPaymentDetails3.setVisibility(View.GONE);
        } else if (currencyType.equalsIgnoreCase("THB")) {
            mTextPaymentDetails1.setVisibility(View.VISIBLE);
            mTextPaymentDetails2.setVisibility(View.VISIBLE);
            mTextPaymentDetails3.setVisibility(View.GONE);
        } else {
            mTextPaymentDetails1.setVisibility(View.VISIBLE);
            mTextPaymentDetails2.setVisibility(View.VISIBLE);
            mTextPaymentDetails3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Total debit is the debit digits plus the rupiah fee, truncated by longValue. For example, a
     * debit of 1500000 with charges 5 and 10 at a board rate of 15000: "BEN" adds 75000 (1575000)
     * and "OUR" adds 225000 (1725000). With nothing checked, feeType and totalDebit keep their
     * previous values.
     */
    public long calculateTotalDebit() {
        int selectedId = mRgFeeType.getCheckedRadioButtonId();
        String amountVal = "0";
        if (getDebitAmountDigits().isEmpty()) {
            amountVal = "0";
        } else {
            amountVal = getDebitAmountDigits();
        }
        switch (selectedId) {
            case R.id.transfer_radioBtn_fee_paid_by_agent:
                feeType = "BEN";
                totalFee = serviceCharge * Double.parseDouble(usdBoardRate);
                totalDebit = Long.parseLong(amountVal) + new Double(totalFee).longValue();
                break;
            case R.id.transfer_radioBtn_fee_paid_by_me:
                feeType = "OUR";
                totalFee = (serviceCharge + agentCharge) * Double.parseDouble(usdBoardRate);
                totalDebit = Long.parseLong(amountVal) + new Double(totalFee).longValue();
                break;
        }

        return totalDebit;
    }

    public long getTotalDebitAmount() {
        return totalDebit;
    }

    public void refreshFeeEstimate() {
        if (!isCorridor && commonRequest != null) {
            requestFeeEstimate();
        }
    }

    /**
     * Individual payees are checked against the total debit including fees. Others are checked
     * against the entered amount, where "1.500.000" becomes 1500000.
     */
    public double getAmountForLimit() {
        double limitAmount = 0;
        if (commonRequest != null && commonRequest.getPayeeType().equalsIgnoreCase(getString(R.string.label_individual))) {
            limitAmount = calculateTotalDebit();
        } else {
            limitAmount = Double.parseDouble(getEnteredAmount().isEmpty() ? "0" : getEnteredAmount());
        }
        return limitAmount;
    }

    /**
     * A missing or unparsable "REMIT_USD_BOARDRATE" gives 0.0.
     */
    private double getUsdBoardRate() {
        double rate = 0.0;
        String rateString = extras.getString("REMIT_USD_BOARDRATE");
        if (rateString != null) {
            try {
                rate = Double.parseDouble(rateString.trim());
            } catch (NumberFormatException e) {
                rate = 0.0;
            }
        }

        return rate;
    }

    /**
     * getPayeeCurrency reads commonRequest, not request, so callers assign commonRequest first.
     * clearPaymentFields wipes the LLD code, purpose, details, promo code and invoice rows typed
     * for the previous payee.
     */
    private void applySelectedPayee(RemittanceCommonRequest request) {
        selectedPayee = request;
        mTextPayeeName.setText(request.getFullName());
        mTextPayeeName.setVisibility(View.VISIBLE);
        mTextAccountNumber.setText(request.getAccountNumber() != null ? AnalyticsTracker.formatCardNumberDash(request.getAccountNumber()) : "");
        purposeVisible = purposeRequired = isPurposeRequiredCurrency(mTextToCurrency.getText().toString());
        mTextTransferPurpose.setVisibility(purposeVisible ? View.VISIBLE : View.GONE);
        AnalyticsTracker.setProfileButton(getContext(), null, mButtonToImage, request.getFullName());
        mCommonTextFieldLayout.setVisibility(View.VISIBLE);
        isCorridor = request.getPayeeType().equalsIgnoreCase(getString(R.string.label_corridor));
        mCorridorLayout.setVisibility(isCorridor ? View.VISIBLE : View.GONE);
        mEottLayout.setVisibility(!isCorridor ? View.VISIBLE : View.GONE);
        imgDropDown.setVisibility(isCorridor ? View.GONE : View.VISIBLE);
        String payeeCurrency = getPayeeCurrency();
        updatePaymentDetailFields(payeeCurrency);
        currencyCode = payeeCurrency;
        mTextBankName.setText(request.getBankName());
        requestRateForSelectedPayee();
        clearPaymentFields();
        requestRateQuote(payeeCurrency);
        updateInvoiceLimit(payeeCurrency);
    }

    /**
     * Requires commonRequest to be non-null.
     */
    private String getPayeeCurrency() {
        return commonRequest.getCurrencyCode();
    }

    private void updateInvoiceMode() {
        // LLD code 2012 switches the form to invoice entry
        String accountNo = mTextLLdCode.getText().toString();
        // Both branches rebuild the invoice list, so any change of mode or code discards entered
        // invoices.
        invoiceMode = accountNo.equals("2012");
        if (invoiceMode) {
            showInvoiceMode();
        } else {
            resetToStandardMode();
        }
    }

    /**
     * Sell rate formatted as an amount with "Rp" removed, or "" when the rate has no sell rate.
     */
    private String getCurrentRateText() {
        String rateText = "";
        if (selectedRate.getSellRate() != null) {
            rateText = InputValidator.formatAmount(selectedRate.getSellRate()).replace("Rp", "");
        }
        return rateText;
    }

    /**
     * Needs selectedRate, which supplies the currency for the detail fields.
     */
    private void resetToStandardMode() {
        resetInvoiceList();
        invoiceLayout.setVisibility(View.GONE);
        updatePaymentDetailFields(selectedRate.getBaseCurrency());
    }

    /**
     * In invoice mode the invoice rows replace all three payment-detail fields.
     */
    private void showInvoiceMode() {
        resetInvoiceList();
        invoiceLayout.setVisibility(View.VISIBLE);

        mTextPaymentDetails1.setVisibility(View.GONE);
        mTextPaymentDetails2.setVisibility(View.GONE);
        mTextPaymentDetails3.setVisibility(View.GONE);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_remittance_transfer;
    }

    /**
     * Each term line gets a bullet with a 15 px gap. The first line embeds today's formatted date.
     */
    public void setupTermsText() {
        CharSequence textTemp = String.format(getString(R.string.label_overseas_tnc1), AnalyticsTracker.getFormattedToday());
        SpannableString textToBpCharacters = new SpannableString(textTemp);
        textToBpCharacters.setSpan(new BulletSpan(15), 0, textTemp.length(), 0);
        rpmtnc2.setText(textToBpCharacters);

        CharSequence textTemp2 = getText(R.string.label_overseas_tnc4);
        SpannableString textToBpCharacters2 = new SpannableString(textTemp2);
        textToBpCharacters2.setSpan(new BulletSpan(15), 0, textTemp2.length(), 0);
        rpmtnc3.setText(textToBpCharacters2);

        CharSequence textTemp3 = getText(R.string.label_overseas_tnc7);
        SpannableString textToBpCharacters3 = new SpannableString(textTemp3);
        textToBpCharacters3.setSpan(new BulletSpan(15), 0, textTemp3.length(), 0);
        // Spans 11–31 must match the link text inside label_overseas_tnc7; changing that string
        // needs new indices.
        textToBpCharacters3.setSpan(new UnderlineSpan(), 11, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The tappable range opens the in-app browser with the label_overseas_tnc12 text and type
        // 1. LinkMovementMethod below is what makes the span react to taps.
        textToBpCharacters3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                FatcaInAppBrowserFragment.newInstanceWithUrlAndType(getString(R.string.label_overseas_tnc12), 1).show(getFragmentManager(), "FragmentHelper");
            }
        }, 11, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tncText.setText(getString(R.string.overseas_tnc_text));
        rpmtnc4.setText(textToBpCharacters3);
        rpmtnc4.setMovementMethod(LinkMovementMethod.getInstance());

        CharSequence bpTemp5 = getText(R.string.label_overseas_tnc14);
        SpannableString textToBpCharacters5 = new SpannableString(bpTemp5);
        textToBpCharacters5.setSpan(new BulletSpan(15), 0, bpTemp5.length(), 0);
        rpmtnc5.setText(textToBpCharacters5);

    }

    /**
     * The category screen opens only when the field is enabled and an LLD response is cached under
     * "getLLDCode". Otherwise only the click is tracked.
     */
    @OnClick
    public void retrieveLLDCode() {
        trackEvents(getString(R.string.purposes_of_transfer), "button click", String.format(getString(R.string.transfer_fund_dbid_btn_lld_code)));
        FetchLLDCodeResponse cache = (FetchLLDCodeResponse) preferences2.getObject("getLLDCode");

        if (mTextLLdCode.isEnabled() && cache != null) {
            openLldCategories();
        }
    }

    /**
     * Request code 101 returns the chosen code to onActivityResult, which writes it into the field
     * and so triggers lldCodeWatcher.
     */
    public void openLldCategories() {
        Fragment cardsListFragment = new GetLldCodeCategoriesFragment();
        cardsListFragment.setTargetFragment(this, 101);
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, cardsListFragment, getFragmentManager(), true, true);
    }

    private boolean checkPayeeAccountLength() {
        String payeeAccId = commonRequest.getAccountNumber();
        // CAD corridor account numbers must pass isValidAlphanumericDashMax with 7. The dialog's
        // positive button runs alertListener, which opens the payee selection.
        if (isCadCorridor(mTextToCurrency.getText().toString()) && !InputValidator.isValidAlphanumericDashMax(payeeAccId, 7)) {
            //show alert
            showDialogWithCallbackId(-1, getString(R.string.account_number_invalid)
                    , getString(R.string.account_number_invalid_description)
                    , getString(R.string.label_change_account)
                    , getString(R.string.label_cancel),
                    alertListener);
            // Any currency other than a CAD corridor passes without checking the account.
            return false;
        }

        return true;
    }

    @OnClick
    public void onCallTransferPurpose() {
        // Turning off focus stops the tap from opening the keyboard. The purpose list arrives as
        // RemitFTPurposesResponse in onData.
        mTextTransferPurpose.setFocusable(false);
        String selectedCurrency = mTextToCurrency.getText().toString();
        CountryRequest request = new CountryRequest();
        // THB asks for Thailand purposes, and every other currency asks for Canada.
        request.setCountry(selectedCurrency.equalsIgnoreCase("THB") ? "Thailand" : "Canada");
        presenter.requestCountryDetails(request);
    }

    public void navigateToConfirmWithoutId() {
        // This local copy, re-read from the arguments, shadows the field.
        OverSeasTransferLimitCompositeResponse dailyLimit = getArguments().getParcelable("RMT_FT_REMAINING_DAILY_LIMIT");

        Bundle bundle = getArguments();
        double debitAmount = Double.parseDouble(mTextEnteredAmount.getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
        double recipientAmount = Double.parseDouble(getRecipientAmountDigits().trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));

        // Stops silently when there is no payee or either amount is zero.
        if (commonRequest == null || debitAmount <= 0 || recipientAmount <= 0) {
            return;
        }
        overseasTransferRequest.setAccid(mTextAcntNumber.getText().toString());
        // normalizeRate turns the displayed "15.000,50" into "15000.50".
        overseasTransferRequest.setExchangeRate(normalizeRate(mTextCurrentRate.getText().toString()));
        overseasTransferRequest.setUSexchangeRate(bundle.getString("REMIT_USD_BOARDRATE"));
        overseasTransferRequest.setFullName(mTextPayeeName.getText().toString());
        overseasTransferRequest.setPromoCode(mTextPromoCode.getText().toString());
        overseasTransferRequest.setEquDrCur("USD");
        double equivalentUsdExchangeRate = dailyLimit.getMiddleRateDetlForUSD().get(0).getExchangeRate();
        double eqDebitAmtIDR = Double.parseDouble(mTextEnteredAmount.getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
        double crAmt = Double.parseDouble(getRecipientAmountDigits());
        // USD equivalent equals middleRate ÷ USD middle rate × credit amount. For example, a
        // middle rate of 10000 and a USD rate of 15000 with a credit of 100 give 66.666…,
        // formatted by formatDecimal.
        double dollarEquivalent = middleRate / equivalentUsdExchangeRate * crAmt;
        overseasTransferRequest.setEquDrAmt(AnalyticsTracker.formatDecimal(dollarEquivalent));
        overseasTransferRequest.setDrCur(mTextRecipientCurrency.getText().toString());
        overseasTransferRequest.setTotCur(mTextRecipientCurrency.getText().toString());
        overseasTransferRequest.setCrCur(mTextToCurrency.getText().toString());
        overseasTransferRequest.setCrAmt(InputValidator.formatDecimal(crAmt));
        overseasTransferRequest.setCutoffPeriod("AFTER");
        overseasTransferRequest.setPayMode("Online");
        overseasTransferRequest.setBranchID("DBSC");
        overseasTransferRequest.setBankID("DBS");
        overseasTransferRequest.setProdType(commonRequest.getPayeeType().toUpperCase());
        overseasTransferRequest.setIsoCode(commonRequest.getCountryCode());
        overseasTransferRequest.setTransDate(AnalyticsTracker.getTodayDate());
        overseasTransferRequest.setPayeeBankCtry(commonRequest.getCountryCode());
        overseasTransferRequest.setPayeeBankCtryDesc(commonRequest.getCountryName());
        overseasTransferRequest.setPayeeRTGSCode(commonRequest.getRtgsCode());
        overseasTransferRequest.setEstimatedArrival(valueDate);

        // For non-corridor payees, the total debit and fee type come from calculateTotalDebit. It
        // runs before getTotalDebitAmount and setFeeType, which read what it stored. The fees are
        // converted with usdBoardRate.
        if (!isCorridor) {
            overseasTransferRequest.setDrCur(mTextRecipientCurrency.getText().toString());
            overseasTransferRequest.setDrAmt(AnalyticsTracker.formatDecimal(Double.parseDouble(getDebitAmountDigits())));
            overseasTransferRequest.setTotAmt(Long.toString(calculateTotalDebit()));
            overseasTransferRequest.setAwiBic(commonRequest.getSwiftCode());
            bundle.putString("RFT_DEBIT_AMOUT_UI", DigibankUtils.formatRupiah(InputValidator.formatDecimal(getTotalDebitAmount())));
            bundle.putString("feeAmt", DigibankUtils.formatRupiah(InputValidator.formatDecimal(serviceCharge * Double.parseDouble(usdBoardRate))));
            bundle.putString("feeCharges", DigibankUtils.formatRupiah(InputValidator.formatDecimal(agentCharge * Double.parseDouble(usdBoardRate))));
            bundle.putString("AGENT_FEE_PAID_BY", getFeeTypeLabel());
            if (feeDetails != null) {
                overseasTransferRequest.setServiceFeeAmt(String.valueOf(serviceCharge * Double.parseDouble(usdBoardRate)));
                overseasTransferRequest.setAgentFeeAmt(String.valueOf(agentCharge * Double.parseDouble(usdBoardRate)));
            }
            overseasTransferRequest.setFeeType(feeType);
        } else if (isCorridor) {
            bundle.putString("feeAmt", getString(R.string.corridor_fee));
            bundle.putString("RFT_DEBIT_AMOUT_UI", mTextEnteredAmount.getText().toString());
            overseasTransferRequest.setTotAmt(mTextEnteredAmount.getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            overseasTransferRequest.setDrCur(mTextRecipientCurrency.getText().toString());
            overseasTransferRequest.setDrAmt(mTextEnteredAmount.getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            if (commonRequest.getCurrencyCode().equalsIgnoreCase("USD") || commonRequest.getCurrencyCode().equalsIgnoreCase("SGD") || commonRequest.getCurrencyCode().equalsIgnoreCase("HKD")) {
                overseasTransferRequest.setCorrBeneBic(commonRequest.getSwiftCode());
            }
        }

        bundle.putParcelable("RFT_CONFIRM_WITHOUT_ID_REQUEST", overseasTransferRequest);

        bundle.putString("RFT_ACC_ID", accountId);
        bundle.putString("RFT_PROMO_CODE", mTextPromoCode.getText().toString());
        bundle.putString("RFT_EQU_DEBIT_AMT", mTextEnteredAmount.getText().toString());

        String currency = commonRequest.getCurrencyCode();
        boolean isCadCorridor =
                (currency.equalsIgnoreCase("CAD") || mTextToCurrency.getText().toString().equalsIgnoreCase("CAD"))
                        && commonRequest.getPayeeType().equalsIgnoreCase(getString(R.string.label_corridor));

        boolean isThbCorridor =
                (currency.equalsIgnoreCase("THB") || mTextToCurrency.getText().toString().equalsIgnoreCase("THB"))
                        && commonRequest.getPayeeType().equalsIgnoreCase(getString(R.string.label_individual));
        // The purpose goes into the bundle when it is not empty. THB sends an empty payPurpose,
        // because for THB the purpose is carried in paymentDetails3.
        if (isCadCorridor || isThbCorridor) {
            String purposeval = mTextTransferPurpose.getText().toString();
            if (!ValidationUtils2.isEmptyExact(purposeval)) {
                bundle.putString("RFT_TRANSFER_PURPOSE", purposeval);
            }
            overseasTransferRequest.setPayPurpose(isThbCorridor(mTextToCurrency.getText().toString()) ? "" : purposeval);
        }

        overseasTransferRequest.setComplianceCode(String.valueOf(29));
        overseasTransferRequest.setLldCode(lldCode);
        overseasTransferRequest.setPayeeFullName(commonRequest.getFullName());
        overseasTransferRequest.setPayeeAcctName(commonRequest.getFullName());
        overseasTransferRequest.setPayeeType(commonRequest.getPayeeType());
        overseasTransferRequest.setPayeeRelationship(commonRequest.getRelationship());
        overseasTransferRequest.setPayeeResTypeDesc(commonRequest.getResidentTypeDesc());
        overseasTransferRequest.setPayeeCategory(commonRequest.getCategory());
        overseasTransferRequest.setPayeeAcctID(commonRequest.getAccountNumber());

        //Payment details fields
        overseasTransferRequest.setPaymentDetails1(paymentDetails1Value);
        overseasTransferRequest.setPaymentDetails2(paymentDetails2Value);
        overseasTransferRequest.setPaymentDetails3(paymentDetails3Value);
        //Bank routing code for corridor payees
        String selectedBankCode = bundle.getString("RMT_SELECTED_BANKCODE");
        // The chosen routing type decides which of the payee's codes is copied, and only corridor
        // payees get one. The recognised values are "CLEARINGCODE", "transit", "Kode SORT" and
        // "BSB", and any other value copies nothing.
        if (!StringUtils2.isEmptyOrNull(selectedBankCode)) {
            if (commonRequest.getPayeeType().equalsIgnoreCase(getString(R.string.label_corridor))) {
                switch (selectedBankCode) {
                    case "CLEARINGCODE":
                        overseasTransferRequest.setPayeeClearingCode(commonRequest.getClearingCode());
                        break;
                    case "transit":
                        overseasTransferRequest.setBranchCode(commonRequest.getBranchCode());
                        overseasTransferRequest.setBankCode(commonRequest.getBankCode());
                        overseasTransferRequest.setPayeeBeneBankTransitNum(commonRequest.getTransitNumber());
                        break;
                    case "Kode SORT":
                        overseasTransferRequest.setPayeeBeneBankSortCode(commonRequest.getSortCode());
                        break;
                    case "BSB":
                        overseasTransferRequest.setPayeeBeneBankBSB(commonRequest.getBsbCode());
                        break;
                    default:
                        break;
                }
            }
        }

        //insert swift code if its not null and not empty
        if (commonRequest.getSwiftCode() != null && !commonRequest.getSwiftCode().isEmpty()) {
            overseasTransferRequest.setPayeeBeneBankSWIFT(commonRequest.getSwiftCode());
        }

        //insert IBAN code if its not null and not empty
        if (commonRequest.getIban() != null && !commonRequest.getIban().isEmpty()) {
            overseasTransferRequest.setPayeeBeneBankIBAN(commonRequest.getIban());
        }

        //insert Clearing code if its not null and not empty
        if (commonRequest.getClearingCode() != null && !commonRequest.getClearingCode().isEmpty()) {
            // A non-empty clearing code on the payee is set here whether or not a routing type was
            // chosen.
            overseasTransferRequest.setPayeeClearingCode(commonRequest.getClearingCode());
        }
        bundle.putString("RFT_DEBIT_AMOUT", getDebitAmountDigits());

        bundle.putSerializable("commonRequest", commonRequest);

        bundle.putString("REMIT_PAYEE_BANK_NAME", mTextBankName.getText().toString());
        bundle.putSerializable("commonRequest", selectedPayee);
        bundle.putString("MAT_INVOICE_NUMBER", invoiceNumbers);
        bundle.putString("MAT_INVOICE_AMOUNT", invoiceAmounts);
        bundle.putString("MAT_TRANSFER_REMARKS", buildPaymentRemarks());
        bundle.putSerializable("PAYMENT_INVOICE_LIST", (Serializable) paymentInvoiceList);
        // The argument bundle, with every value added above, becomes the confirmation fragment's
        // arguments.
        Fragment fragment = RemittanceFundTransferConfirmationFragment.newInstance(bundle);
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, true);
    }

    /**
     * Same rules as navigateToConfirmWithoutId, but it fills the payee-id request and computes the
     * USD equivalent from the rupiah debit.
     */
    public void navigateToConfirmWithId() {
        OverSeasTransferLimitCompositeResponse dailyLimit = getArguments().getParcelable("RMT_FT_REMAINING_DAILY_LIMIT");

        Bundle bundle = getArguments();
        double debitAmount = Double.parseDouble(mTextEnteredAmount.getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
        double recipientAmount = Double.parseDouble(getRecipientAmountDigits().trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));

        if (commonRequest != null && debitAmount > 0 && recipientAmount > 0) {
            fundTransferRequest.setAccid(mTextAcntNumber.getText().toString());
            fundTransferRequest.setExchangeRate(normalizeRate(mTextCurrentRate.getText().toString()));
            fundTransferRequest.setUSexchangeRate(bundle.getString("REMIT_USD_BOARDRATE"));
            fundTransferRequest.setFullName(mTextPayeeName.getText().toString());
            fundTransferRequest.setPromoCode(mTextPromoCode.getText().toString());
            fundTransferRequest.setEquDrCur("USD");
            double equivalentUsdExchangeRate = dailyLimit.getMiddleRateDetlForUSD().get(0).getExchangeRate();
            double eqDebitAmtIDR = Double.parseDouble(mTextEnteredAmount.getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            // For example, a debit of 1500000 at a USD middle rate of 15000 gives 100.
            double equivalentUsdAmt = eqDebitAmtIDR / equivalentUsdExchangeRate;
            double crAmt = Double.parseDouble(getRecipientAmountDigits());
            fundTransferRequest.setEquDrAmt(AnalyticsTracker.formatDecimal(equivalentUsdAmt));
            fundTransferRequest.setDrCur(mTextRecipientCurrency.getText().toString());
            fundTransferRequest.setTotCur(mTextRecipientCurrency.getText().toString());
            fundTransferRequest.setCrCur(mTextToCurrency.getText().toString());
            fundTransferRequest.setCrAmt(InputValidator.formatDecimal(crAmt));
            // A new payee without an id takes the "ADD_PAYEE_ID" argument. All others send their
            // own id.
            if (selectedPayee.isNewPayee() && (selectedPayee.getPayeeId() == null || ValidationUtils2.isEmptyExact(selectedPayee.getPayeeId()))) {
                fundTransferRequest.setPayeeID(getArguments().getString("ADD_PAYEE_ID"));
            } else {
                fundTransferRequest.setPayeeID(selectedPayee.getPayeeId());
            }

            fundTransferRequest.setCutoffPeriod("AFTER");
            fundTransferRequest.setPayMode("Online");
            fundTransferRequest.setBranchID("DBSC");
            fundTransferRequest.setBankID("DBS");
            fundTransferRequest.setProdType(commonRequest.getPayeeType().toUpperCase());
            fundTransferRequest.setIsoCode(commonRequest.getCountryCode());
            fundTransferRequest.setTransDate(AnalyticsTracker.getTodayDate());
            fundTransferRequest.setEstimatedArrival(valueDate);

            if (!isCorridor) {
                fundTransferRequest.setDrCur(mTextRecipientCurrency.getText().toString());
                fundTransferRequest.setDrAmt(AnalyticsTracker.formatDecimal(Double.parseDouble(getDebitAmountDigits())));
                fundTransferRequest.setTotAmt(String.valueOf(calculateTotalDebit()));
                fundTransferRequest.setAwiBic(commonRequest.getSwiftCode());
                bundle.putString("RFT_DEBIT_AMOUT_UI", DigibankUtils.formatRupiah(InputValidator.formatDecimal(getTotalDebitAmount())));
                bundle.putString("feeAmt", DigibankUtils.formatRupiah(InputValidator.formatDecimal(serviceCharge * Double.parseDouble(usdBoardRate))));
                bundle.putString("feeCharges", DigibankUtils.formatRupiah(InputValidator.formatDecimal(agentCharge * Double.parseDouble(usdBoardRate))));
                bundle.putString("AGENT_FEE_PAID_BY", getFeeTypeLabel());
                if (feeDetails != null) {
                    fundTransferRequest.setServiceFeeAmt(String.valueOf(serviceCharge * Double.parseDouble(usdBoardRate)));
                    fundTransferRequest.setAgentFeeAmt(String.valueOf(agentCharge * Double.parseDouble(usdBoardRate)));
                }
                fundTransferRequest.setFeeType(feeType);
            } else if (isCorridor) {
                fundTransferRequest.setTotAmt(mTextEnteredAmount.getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
                bundle.putString("feeAmt", getString(R.string.corridor_fee));
                bundle.putString("RFT_DEBIT_AMOUT_UI", mTextEnteredAmount.getText().toString());
                fundTransferRequest.setDrCur(mTextRecipientCurrency.getText().toString());
                fundTransferRequest.setDrAmt(mTextEnteredAmount.getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
                String currency = commonRequest.getCurrencyCode();
                if (currency.equalsIgnoreCase("USD") || currency.equalsIgnoreCase("SGD") || currency.equalsIgnoreCase("HKD")) {
                    fundTransferRequest.setCorrBeneBic(commonRequest.getSwiftCode());
                }
            }

            //payment details
            fundTransferRequest.setPaymentDetails1(paymentDetails1Value);
            fundTransferRequest.setPaymentDetails2(paymentDetails2Value);
            fundTransferRequest.setPaymentDetails3(paymentDetails3Value);

            Logger2.debugFormat(RemittanceFundTransferFragment.class.getSimpleName(), "confirmRequest--->" + fundTransferRequest);

            bundle.putParcelable("REMIT_FUND_TRANSFER_REQUEST", fundTransferRequest);
            bundle.putString("RFT_ACC_ID", accountId);

            bundle.putString("RFT_PROMO_CODE", mTextPromoCode.getText().toString());
            bundle.putString("RFT_EQU_DEBIT_AMT", mTextEnteredAmount.getText().toString());

            String currency = commonRequest.getCurrencyCode();
            boolean isCadCorridor =
                    (currency.equalsIgnoreCase("CAD") || mTextToCurrency.getText().toString().equalsIgnoreCase("CAD"))
                            && commonRequest.getPayeeType().equalsIgnoreCase(getString(R.string.label_corridor));

            boolean isThbCorridor =
                    (currency.equalsIgnoreCase("THB") || mTextToCurrency.getText().toString().equalsIgnoreCase("THB"))
                            && commonRequest.getPayeeType().equalsIgnoreCase(getString(R.string.label_individual));
            if (isCadCorridor || isThbCorridor) {
                String purpose = mTextTransferPurpose.getText().toString();
                if (!ValidationUtils2.isEmptyExact(purpose)) {
                    bundle.putString("RFT_TRANSFER_PURPOSE", purpose);
                }
                fundTransferRequest.setPayPurpose(isThbCorridor(mTextToCurrency.getText().toString()) ? "" : purpose);
            }
            bundle.putString("RFT_DEBIT_AMOUT", getDebitAmountDigits());
            fundTransferRequest.setComplianceCode(String.valueOf(29));
            fundTransferRequest.setLldCode(lldCode);
            bundle.putSerializable("commonRequest", selectedPayee);

            bundle.putString("MAT_INVOICE_NUMBER", invoiceNumbers);
            bundle.putString("MAT_INVOICE_AMOUNT", invoiceAmounts);
            bundle.putString("MAT_TRANSFER_REMARKS", buildPaymentRemarks());
            bundle.putSerializable("PAYMENT_INVOICE_LIST", (Serializable) paymentInvoiceList);
            Fragment fragment = RemittanceFundTransferConfirmationFragment.newInstance(bundle);
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, true);
        }
    }

    private boolean isCadCorridor(String currency) {
        String requestCurrency = commonRequest.getCurrencyCode();

        return (requestCurrency.equalsIgnoreCase("CAD") || currency.equalsIgnoreCase("CAD"))
                && commonRequest.getPayeeType().equalsIgnoreCase(getString(R.string.label_corridor));
    }

    /**
     * Turns the rupiah display into a plain decimal: "1.500.000,50" becomes "1500000.50".
     */
    private String getEnteredAmount() {
        String entertedAmount = mTextEnteredAmount.getText().toString().trim();
        entertedAmount = entertedAmount.replaceAll("\\.", "");
        entertedAmount = entertedAmount.replace(",", ".");
        return entertedAmount;
    }

    /**
     * Clears the error of the given layout, then checks the field that matches its id against the
     * presenter's length check. Detail and promo fields fail only when non-empty and rejected. The
     * LLD field fails when empty or rejected. An unknown id fails.
     */
    private boolean validateField(DBSTextInputLayout textInputLayout, int limit) {

        textInputLayout.setErrorEnabled(false);
        String txt1 = mTextPaymentDetails1.getText().toString();
        String txt2 = mTextPaymentDetails2.getText().toString();
        String txt3 = mTextPaymentDetails3.getText().toString();
        String txt4 = mTextLLdCode.getText().toString();
        String txt5 = mTextPromoCode.getText().toString();

        switch (textInputLayout.getId()) {
            case R.id.payment_detail1:
                if (!presenter.validateField(txt1, limit) && !ValidationUtils2.isEmptyExact(txt1)) {
                    mTextPaymentDetails1.setError(formatErrorMessage(getString(R.string.error_payment_detail), getString(R.string.error_payment_detail1)));
                    return false;
                }
                break;
            case R.id.payment_detail2:
                if (!presenter.validateField(txt2, limit) && !ValidationUtils2.isEmptyExact(txt2)) {
                    mTextPaymentDetails2.setError(formatErrorMessage(getString(R.string.error_payment_detail), getString(R.string.error_payment_detail2)));
                    return false;
                }
                break;
            case R.id.payment_detail3:
                if (!presenter.validateField(txt3, limit) && !ValidationUtils2.isEmptyExact(txt3)) {
                    mTextPaymentDetails3.setError(formatErrorMessage(getString(R.string.error_payment_detail), getString(R.string.error_payment_detail3)));
                    return false;
                }
                break;
            case R.id.text_input_llg:
                if (!presenter.validateField(txt4, limit) || ValidationUtils2.isEmptyExact(txt4)) {
                    mTextLLdCode.setError(getString(R.string.invalid_lld_code));
                    return false;
                }
                break;
            case R.id.promo_code:
                if (!ValidationUtils2.isEmptyExact(txt5) && !presenter.validateField(txt5, limit)) {
                    mTextPromoCode.setError(formatErrorMessage(getString(R.string.error_payment_detail), getString(R.string.error_promo_code)));
                    return false;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Each watcher revalidates the whole form on every change, detaching itself meanwhile so the
     * validation's own edits do not re-enter it.
     */
    private void createPaymentDetailWatchers() {
        paymentDetails1Watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTextPaymentDetails1.removeWatcher(this);
                isFormValid();
                mTextPaymentDetails1.setExternalTextWatcher(this);
            }
        };

        paymentDetails2Watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTextPaymentDetails2.removeWatcher(this);
                isFormValid();
                mTextPaymentDetails2.setExternalTextWatcher(this);
            }
        };

        paymentDetails3Watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTextPaymentDetails3.removeWatcher(this);
                isFormValid();
                mTextPaymentDetails3.setExternalTextWatcher(this);
            }
        };
    }

    private void setDefaultPaymentDetails() {
        String lldCodeStr = mTextLLdCode.getText().toString();
        String txtDetail1 = mTextPaymentDetails1.getText().toString();
        // The LLD code is put in front of the first detail with a space, so code "X1" and text
        // "rent" give "X1 rent".
        paymentDetails1Value = lldCodeStr + " " + txtDetail1;
        paymentDetails2Value = mTextPaymentDetails2.getText().toString();
        String currencyTo = mTextToCurrency.getText().toString();
        // For a THB individual payee, the purpose takes the place of the third detail.
        paymentDetails3Value = isThbCorridor(currencyTo) ? mTextTransferPurpose.getText().toString() : mTextPaymentDetails3.getText().toString();
    }

    /**
     * Invoice mode turns the invoice remarks into detail values: whole for CAD, 19/rest for THB,
     * and 35-character chunks when no purpose is required. Standard mode copies the typed fields.
     */
    private void proceedWithTransfer() {
        if (invoiceMode) {
            String invoiceRemarks = buildInvoiceRemarks();
            if (purposeRequired) {
                if (isCadCorridor(mTextToCurrency.getText().toString())) {
                    setPlainTransferRemarks(invoiceRemarks);
                } else if (isThbCorridor(mTextToCurrency.getText().toString())) {
                    splitTransferRemarks(invoiceRemarks);
                }
            } else {
                splitPaymentDetailsRemarks(invoiceRemarks);
            }
        } else {
            buildPaymentDetailsSummary();
            setDefaultPaymentDetails();
        }
    }

    /**
     * Any row flagged with an error fails. The first row needs both a number and an amount. Later
     * rows fail only when exactly one of the two is filled, so fully empty later rows pass.
     */
    private boolean validateInvoices() {
        if (invoiceMode) {
            int index = 0;
            for (InvoiceEntry item : invoiceItems) {
                if (item.isError()) {
                    return false;
                }
                if ((!StringUtils2.isEmptyOrNull(item.getInvoiceNumber()) && !StringUtils2.isEmptyOrNull(item.getInvoiceAmount())) || index != 0) {
                    if (StringUtils2.isEmptyOrNull(item.getInvoiceNumber()) && !StringUtils2.isEmptyOrNull(item.getInvoiceAmount()) && index != 0) {
                        showInvoiceError(getString(R.string.error_invalid_invoice_details));
                        return false;
                    }
                    if (!StringUtils2.isEmptyOrNull(item.getInvoiceNumber()) && StringUtils2.isEmptyOrNull(item.getInvoiceAmount()) && index != 0) {
                        showInvoiceError(getString(R.string.error_invalid_invoice_details));
                        return false;
                    }
                    index++;
                    continue;
                }
                showInvoiceError(getString(R.string.error_invalid_invoice_details));
                return false;
            }
        }
        return true;
    }

    /**
     * While the field is enabled, a code must be among the loaded codes and at most 6 characters,
     * so "1234567" fails. A disabled field returns the previous result unchanged.
     */
    private boolean validateLldCode(String code) {
        mTextLLdCode.setErrorEnabled(false);
        if (mTextLLdCode.isEnabled()) {
            if (!lldCodes.contains(code) || mTextLLdCode.getText().toString().length() > 6) {
                lldCodeValid = false;
                mTextLLdCode.setError(getString(R.string.invalid_lld_code));
            } else {
                lldCodeValid = true;
            }
        }
        return lldCodeValid;
    }

    private String getRecipientAmountDigits() {
        return AnalyticsTracker.stripAmountFormatting(mTextRecipientAmount.getText().toString().trim());
    }

    public String getFormattedRecipientAmount() {
        return InputValidator.formatDecimal(Double.parseDouble(getRecipientAmountDigits()));
    }

    public String getDebitAmountDigits() {
        return mTextEnteredAmount.getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
    }

    private boolean isFormValid() {
        String currencyTo = mTextToCurrency.getText().toString();
        // The payee is reloaded from extras, which onActivityResult keeps current when a payee is
        // picked.
        commonRequest = selectedPayee = (RemittanceCommonRequest) extras.getSerializable("commonRequest");

        if (currencyTo.equalsIgnoreCase("CAD") && (commonRequest != null && commonRequest.getPayeeType().equalsIgnoreCase(getString(R.string.label_corridor)))) {
            // The checks stop at the first failure, so later fields show no error until the
            // earlier ones pass. CAD corridor: purpose, detail 1 up to 14, promo up to 35.
            return validateTransferPurpose() && validateField(mTextPaymentDetails1, 14) && validateField(mTextPromoCode, 35);
        } else if (currencyTo.equalsIgnoreCase("THB") && (commonRequest != null && commonRequest.getPayeeType().equalsIgnoreCase(getString(R.string.label_individual)))) {
            // THB individual: purpose, detail 1 up to 14, detail 2 up to 35, and promo up to 35.
            return validateTransferPurpose() && validateField(mTextPaymentDetails1, 14) && validateField(mTextPaymentDetails2, 35) && validateField(mTextPromoCode, 35);
        }
        // All other transfers: detail 1 up to 30, details 2 and 3 up to 35, and promo up to 35.
        return validateField(mTextPaymentDetails1, 30) && validateField(mTextPaymentDetails2, 35) && validateField(mTextPaymentDetails3, 35) && validateField(mTextPromoCode, 35);
    }

    private boolean validateLldInput() {

        // A disabled field sends the code "2000" and skips validation.
        if (!mTextLLdCode.isEnabled()) {
            lldCode = String.valueOf(2000);
            return true;
        }

        if (mTextLLdCode.getText().toString() == null || ValidationUtils2.isEmptyExact(mTextLLdCode.getText().toString()) || !lldCodeValid) {
            mTextLLdCode.setError(getString(R.string.invalid_lld_code));
            return false;
        }
        lldCode = mTextLLdCode.getText().toString();
        return true;
    }

    private boolean isFeeSelectionValid() {
        // Corridor payees have no fee choice. Others need a fee radio button checked.
        if (!isCorridor) {
            return isFeeTypeSelected();
        }
        return true;
    }

    public boolean isFeeTypeSelected() {
        int selectedId = mRgFeeType.getCheckedRadioButtonId();
        if (selectedId == View.NO_ID)
            return false;

        return true;
    }

    /**
     * Returns "" when no fee button is checked.
     */
    private String getFeeTypeLabel() {
        int selectedId = mRgFeeType.getCheckedRadioButtonId();
        String feeLabel = "";
        switch (selectedId) {
            case R.id.transfer_radioBtn_fee_paid_by_agent:
                feeLabel = getString(R.string.deposit_insurance_free_by_agent);
                break;
            case R.id.transfer_radioBtn_fee_paid_by_me:
                feeLabel = getString(R.string.deposit_insurance_free_by_me);
                break;
        }
        return feeLabel;
    }

    @Override
    public void handleBackPressed() {
        // From the transfer tab, the stack is cleared and the first dashboard tab is selected. An
        // "RPM_FLOW" value other than the two handled ones leaves the stack as it is.
        if (extras.getBoolean("TRANSFER_TAB") && getActivity() instanceof DashBoardActivity) {
            clearFragments(getFragmentManager());
            ((DashBoardActivity) getActivity()).selectTabIndex(0);
        } else {
            if (extras.getString("RPM_FLOW") != null) {
                navigateBackForRpmFlow();
            } else {
                super.handleBackPressed();
            }
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // A middle-rate response reaching here with a status code disables the LLD field and
        // stops. Limit codes "4001" and "4002" show dialogs with request codes 201 and 202. All
        // other responses go to the base handler.
        if (response != null && response.getStatusCode() != null) {
            if (response instanceof RetrieveMiddleRatesForBaseCurrencyResponse) {
                mTextLLdCode.setEnabled(false);
                return;
            } else if (response instanceof OfflineRemittanceCurrencyLimitResponse) {
                if (response.getStatusCode().equalsIgnoreCase("4001")) {
                    String currencyTo = mTextToCurrency.getText().toString();
                    trackAdobeAnalytic(getString(R.string.label_remit_purp));
                    showErrorDialogWithRequestCode(String.format(getString(R.string.exceeding_transaction_limit), currencyTo), String.format(getString(R.string.exceeding_transaction_limit_desc), currencyTo), getString(R.string.label_ok), 3, 201);
                    return;
                } else if (response.getStatusCode().equalsIgnoreCase("4002")) {
                    trackAdobeAnalytic(getString(R.string.label_holiday_exchange_rate));
                    showErrorDialogWithRequestCode(getString(R.string.holiday_exchange_rate_title), getString(R.string.holiday_exchange_rate_desc), getString(R.string.label_ok), 3, 202);
                    return;
                }

            }
        }
        super.handleResponse(response);
    }

    @Override
    public void onTwoFactorSuccess(BaseResponse response) {
        requestRateQuote("USD");
        requestRemitStatus();
    }

    /**
     * Despite the name, this requests the LLD codes, which arrive as FetchLLDCodeResponse in
     * onData.
     */
    private void requestRemitStatus() {
        LldCodeRequest lldCodeRequest = new LldCodeRequest();
        presenter.fetchLldCodes(lldCodeRequest);
    }

    /**
     * The transfer currency and recipient amount are sent as the sell side, and the debit currency
     * and rupiah amount as the buy side.
     */
    private void submitCurrencyExchange() {
        RemittanceStatusRequest request = new RemittanceStatusRequest();
        request.setSellCurrency(mTextToCurrency.getText().toString());
        request.setSellAmount(getFormattedRecipientAmount());
        request.setBuyCurrency(mTextRecipientCurrency.getText().toString());
        request.setBuyAmount(AnalyticsTracker.formatDecimal(Double.parseDouble(getDebitAmountDigits())));
        presenter.submitRemittanceStatus(request);
    }

    public void onFeeDetailsReceived(RetrieveFeeDetailsResponse feeDetails) {
        this.feeDetails = feeDetails;
        serviceCharge = feeDetails.getServiceCharge();
        agentCharge = this.feeDetails.getAgentCharge();
        updateFeeLabels();
    }

    /**
     * Each charge is converted with the board rate: a service charge of 5 at 15000 shows 75000. An
     * agent charge of zero shows a fixed minimum text instead.
     */
    public void updateFeeLabels() {
        double serviceFeeAmount = serviceCharge * Double.parseDouble(usdBoardRate);
        double agentFeeAmount = agentCharge * Double.parseDouble(usdBoardRate);
        mTextEottServiceFee.setText(String.format("%s %s", getString(R.string.currency_label), InputValidator.formatAmount(AnalyticsTracker.formatDecimal(serviceFeeAmount))));

        if (agentCharge == 0) {
            mTextEottAgentFee.setText("Minimum Rp 50.000");
        } else {
            mTextEottAgentFee.setText(String.format("%s %s", getString(R.string.currency_label), InputValidator.formatAmount(AnalyticsTracker.formatDecimal(agentFeeAmount))));
        }

        mTextEottSpeedDays.setText(getArguments().getString("RMT_SPEED_VALUE_DATE"));
        // The fee changes the total debit of individual payees, so the limit is checked again.
        if (selectedAccount != null) {
            presenter.checkTransferLimit(dailyLimit, mTextEnteredAmount.getText().toString(), getRecipientAmountDigits(), selectedAccount.getAvailBal(), getAmountForLimit(), middleRate);
        }
    }

    @Override
    public void onData(Object response) {
        if (response instanceof ForexRateResponse) {
            ForexRateResponse rateResponse = rateListResponse = (ForexRateResponse) response;
            usdBoardRate = Double.toString(getUsdBoardRate());
            // Only the first rate entry of the quote is used.
            RateDetlResponse quotedRate = rateResponse.getRateDetl().get(0);
            // A quote for a currency other than the one in use is ignored.
            if (currencyCode != null && !currencyCode.equalsIgnoreCase(quotedRate.getBaseCurrency())) {
                return;
            }
            selectedRate = quotedRate;
            // With a payee, a rate-availability check is sent and the fields wait.
            // applyRateToFields then runs only from the GetOverSeasTransferSpeedResponse branch.
            // Without a payee, the fields update at once.
            if (commonRequest != null) {
                RateCheckRequest request = new RateCheckRequest();
                request.setCountryCode("ID");
                if (isCorridor) {
                    request.setCurrencyCode(commonRequest.getCurrencyCode());
                } else {
                    request.setCurrencyCode(selectedRate.getBaseCurrency());
                }
                request.setCountryName(commonRequest.getCountryName());
                request.setDate(AnalyticsTracker.getTodayDate());
                presenter.checkRateAvailability(request, true);
            } else {
                applyRateToFields();
            }
        } else if (response instanceof FetchLLDCodeResponse) {
            // Codes are loaded before the field is enabled, so validation has a list to check
            // against.
            loadLldCodes((FetchLLDCodeResponse) response);
            updateLldCodeEnabled();
        } else if (response instanceof RetrieveMiddleRatesForBaseCurrencyResponse) {
            onMiddleRatesReceived((RetrieveMiddleRatesForBaseCurrencyResponse) response);
        } else if (response instanceof RemitFTPurposesResponse) {
            Fragment transferPurposeFragment = new TransferPurposeFragment();
            transferPurposeFragment.setTargetFragment(this, 103);
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, transferPurposeFragment, getFragmentManager(), true, true);
        } else if (response instanceof GetOverSeasTransferSpeedResponse) {
            // The value date is compared with whitespace removed against string resources to
            // choose the displayed speed and its English label. The English default "1-3 business
            // days" stays for the one-to-three case and the non-corridor same-day case. An
            // unmatched date gives empty labels.
            try {
                GetOverSeasTransferSpeedResponse speedResponse = (GetOverSeasTransferSpeedResponse) response;
                getArguments().putString("RMT_TRANS_DATE", speedResponse.getProcessingDate());
                valueDate = speedResponse.getValueDate();
                extras.putString("speed_value", speedResponse.getValueDate());
                String speedValEng;
                String speedVal;
                if (speedResponse.getValueDate() != null) {
                    speedValEng = "1-3 business days";
                    if (speedResponse.getValueDate().replaceAll("\\s", "").equalsIgnoreCase(getString(R.string.same_day_eng))
                            || speedResponse.getValueDate().replaceAll("\\s", "").equalsIgnoreCase(getString(R.string.same_day_timing))) {
                        if (isCorridor) {
                            speedVal = getString(R.string.rmt_confirm_speed_value_sameday);
                            speedValEng = "Same day";
                        } else {
                            speedVal = getString(R.string.rmt_confirm_speed_value_eott);
                        }
                    } else if (speedResponse.getValueDate().replaceAll("\\s", "").equalsIgnoreCase(getString(R.string.next_day_eng))) {
                        if (isCorridor) {
                            speedVal = getString(R.string.next_day_cutoff_passed);
                            speedValEng = "Next business day\n*passed the cut-off time";
                        } else {
                            speedVal = getString(R.string.overseas_speed_timing_eott);
                            speedValEng = "2-4 business days";
                        }
                    } else if (speedResponse.getValueDate().replaceAll("\\s", "").equalsIgnoreCase(getString(R.string.one_to_three_days_eng))) {
                        speedVal = getString(R.string.rmt_confirm_speed_value_eott);
                    } else if (speedResponse.getValueDate().replaceAll("\\s", "").equalsIgnoreCase(getString(R.string.overseas_speed_timing_eott_eng))) {
                        speedVal = getString(R.string.overseas_speed_timing_eott);
                        speedValEng = "2-4 business days";
                    } else {
                        speedVal = "";
                        speedValEng = "";
                    }
                } else {
                    speedVal = "";
                    speedValEng = "";
                }
                // Only the layout for the current payee type shows the speed, and the other is
                // emptied.
                if (isCorridor) {
                    mTextCorriderSpeedLimit.setText(speedVal);
                    mTextEottSpeedDays.setText("");
                } else {
                    mTextEottSpeedDays.setText(speedVal);
                    mTextCorriderSpeedLimit.setText("");
                }
                // Later screens and updateFeeLabels read these argument values.
                getArguments().putString("RMT_SPEED_VALUE_DATE", speedVal);
                getArguments().putString("RMT_SPEED_VALUE_DATE_IN_ENG", speedValEng);
                applyRateToFields();
            } catch (Exception e) {
                // Any exception is logged, which also skips applyRateToFields for this response.
                Logger2.debugFormat("onReceiveSuccessResponse", e.getLocalizedMessage());
            }
        } else if (response instanceof RetrieveFeeDetailsResponse) {
            onFeeDetailsReceived((RetrieveFeeDetailsResponse) response);
        } else if (response instanceof OfflineRemittanceCurrencyLimitResponse) {
            // A limit response that is not handled as an error in handleResponse continues to the
            // confirmation screen.
            openConfirmationScreen();
        }
    }

    @OnClick
    public void onClickAddInvoice() {
        // The new row is labelled with the next number, then the limit message is recomputed for
        // the new row count.
        if (invoiceItems.size() < maxInvoiceCount) {
            InvoiceEntry item = new InvoiceEntry(getString(R.string.label_invoice_number1, Integer.toString(invoiceItems.size() + 1)));
            invoiceItems.add(item);
            updateInvoiceLimit(currencyCode);
            invoiceAdapter.notifyDataSetChanged();
        } else {
            // The message at the limit depends on whether a purpose is required.
            if (purposeRequired) {
                showMessage("", getString(R.string.invoice_or_tax_add_error), getString(R.string.label_ok), 2);
            } else {
                showMessage("", getString(R.string.period_error), getString(R.string.label_ok), 2);
            }
        }
    }

    @Override
    public void showError(String amount) {
        // A message shows it in the footnote colour. Null hides the field and refills it with the
        // limit text.
        if (amount != null) {
            amountValid = false;
            mTextInputAmtErrMsg.setVisibility(View.VISIBLE);
            mTextInputAmtErrMsg.setText(amount);
            mTextInputAmtErrMsg.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorFootnotes));
        } else {
            amountValid = true;
            mTextInputAmtErrMsg.setVisibility(View.GONE);
            mTextInputAmtErrMsg.setText(buildLimitText(currencyCode));
            mTextInputAmtErrMsg.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.white));
        }
    }

    /**
     * Cleans the typed debit amount, writes it back with rupiah grouping, and converts it to the
     * recipient amount as debit ÷ sell rate.
     */
    public void onAmountTextChanged(String amount) {
        String enteredAmount = "";
        String[] substrings = amount.split(" ");

        amount = amount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
        enteredAmount = amount;

        // Text split by one space keeps the digits of both halves when each is positive. A half
        // with no digits makes parseLong throw, which is swallowed.
        if (substrings.length == 2) {
            String part1 = substrings[0].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            String part2 = substrings[1].replaceAll(ValidationUtils2.nonDigitRegex(), "");

            try {
                if (Long.parseLong(part1) > 0) {
                    enteredAmount = part1;
                }

                if (Long.parseLong(part2) > 0) {
                    enteredAmount += part2;
                }

            } catch (NumberFormatException e) {
            }
        }

        // Zero or empty becomes formatted zero. Leading zeros are stripped, so "01500" is shown as
        // "1.500".
        if (enteredAmount.length() == 0 || enteredAmount.equals("0") || Long.parseLong(enteredAmount) <= 0) {
            enteredAmount = DigibankUtils.formatRupiah("0");
        } else {
            if (enteredAmount.length() > 1) {
                if (enteredAmount.charAt(0) == ('0')) {
                    enteredAmount = enteredAmount.replaceFirst("^0+", "");
                    enteredAmount = DigibankUtils.formatRupiah(enteredAmount);
                } else {
                    enteredAmount = DigibankUtils.formatRupiah(enteredAmount);
                }
            } else {
                enteredAmount = DigibankUtils.formatRupiah(enteredAmount);
            }
        }

        mTextEnteredAmount.setText(enteredAmount.replace(getString(R.string.currency), "").trim());
        mTextEnteredAmount.setSelection(mTextEnteredAmount.getText().toString().length());
        double rate = getRateValue();
        // For example, "1.500.000" at a sell rate of 15000 gives 100, which is whole for JPY and
        // formatted with decimals otherwise.
        double value = Double.parseDouble(getEnteredAmount()) / rate;

        if (mTextToCurrency.getText().toString().trim().equalsIgnoreCase("JPY")) {
            mTextRecipientAmount.setText(AnalyticsTracker.formatAmountWithComma("" + Math.round(value)));
        } else {
            mTextRecipientAmount.setText(AnalyticsTracker.formatAmountWithComma(InputValidator.formatDecimal(value)));
        }

        if (selectedAccount != null) {
            presenter.checkTransferLimit(dailyLimit, mTextEnteredAmount.getText().toString(), getRecipientAmountDigits(), selectedAccount.getAvailBal(), getAmountForLimit(), middleRate);
        }
        updateLldCodeEnabled();
        // drAmount keeps only what survives nonDigitRegex, and crAmount is the formatted recipient
        // amount for the next fee request.
        drAmount = enteredAmount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
        crAmount = AnalyticsTracker.formatDecimal(value);

        formatRecipientDecimals();
    }

    /**
     * The sell rate of selectedRate, or 0.0 when it has none. selectedRate must be non-null.
     */
    private double getRateValue() {
        double rate = 0.0;
        if (selectedRate.getSellRate() != null) {
            rate = Double.parseDouble(selectedRate.getSellRate());
        }
        return rate;
    }

    public void checkAmountDecimals() {
        String validAmt = getRecipientAmountDigits().replaceAll(ValidationUtils2.startAnchorRegex(), "");
        String[] afterDecimal = validAmt.split("\\.");
        if (afterDecimal.length == 2) {
            int decimalCount = afterDecimal[1].length();
        }
    }

    /**
     * Pads a single decimal digit, so "12.5" is shown as "12.50".
     */
    public void formatRecipientDecimals() {

        String validAmt = getRecipientAmountDigits().replaceAll(ValidationUtils2.startAnchorRegex(), "");
        String[] afterDecimal = validAmt.split("\\.");
        if (afterDecimal.length == 2 && afterDecimal[1].length() == 1) {
            mTextRecipientAmount.setText(AnalyticsTracker.formatAmountWithComma(String.format("%s.%s0", afterDecimal[0], afterDecimal[1].charAt(0))));
        }
    }

    /**
     * Splits the limit text at the comma and pads a single digit after it. For example, "Limit USD
     * 1.234,5" becomes "Limit USD 1.234.50".
     */
    public void formatLimitDecimals() {

        String[] afterDecimal = mTextLimit.getText().toString().split("\\,");
        if (afterDecimal.length == 2 && afterDecimal[1].length() == 1 && afterDecimal[1] != null) {
            mTextLimit.setText(afterDecimal[0] + "." + afterDecimal[1].charAt(0) + "0");
        }
    }

    /**
     * Resets every typed field, the stored detail values and invoice mode, leaving one empty
     * invoice row.
     */
    public void clearPaymentFields() {
        mTextPaymentDetails1.setText("");
        mTextPaymentDetails2.setText("");
        mTextPaymentDetails3.setText("");
        mTextLLdCode.setText("");
        mTextPromoCode.setText("");
        mTextTransferPurpose.setText("");
        paymentDetails1Value = "";
        paymentDetails2Value = "";
        paymentDetails3Value = "";
        invoiceMode = false;
        resetInvoiceList();
    }

    public void requestFeeEstimate() {

        FeeDetailsRequest request = new FeeDetailsRequest();

        // An empty amount is sent as "0.0".
        drAmount = ValidationUtils2.isEmptyExact(drAmount) ? "0.0" : drAmount;
        crAmount = ValidationUtils2.isEmptyExact(crAmount) ? "0.0" : crAmount;

        request.setDrAmt(drAmount);
        request.setDrCur(mTextRecipientCurrency.getText().toString());
        request.setCrAmt(crAmount);
        request.setCrCur(mTextToCurrency.getText().toString());

        // With no button checked, the request uses "OUR".
        switch (mRgFeeType.getCheckedRadioButtonId()) {
            case R.id.transfer_radioBtn_fee_paid_by_agent:
                feeType = "BEN";
                request.setFeeType(feeType);
                break;
            case R.id.transfer_radioBtn_fee_paid_by_me:
                feeType = "OUR";
                request.setFeeType(feeType);
                break;
            default:
                feeType = "OUR";
                request.setFeeType(feeType);
                break;
        }

        request.setNotOnUSIndicator("N");
        request.setStpMode("true");
        request.setIntraBankInd("N");

        presenter.fetchFeeDetails(request);
    }

    /**
     * Quotes the given currency against IDR with rate type "BIM". The answer is handled in the
     * ForexRateResponse branch of onData.
     */
    public void requestRateQuote(String currencyCode) {
        RateQuoteRequest request = new RateQuoteRequest();
        request.setBaseCurrency(currencyCode);
        request.setQuoteCurrency("IDR");
        request.setRateType("BIM");
        presenter.fetchRateQuote(request);
    }

    @Override
    public void onBack(int requestCode, int resultCode) {
        if (!handleRemitResultCode(requestCode, getString(R.string.cancel_button_clicked))) {
            super.onBack(requestCode, resultCode);
        }
    }

    @Override
    public void onConfirm(int requestCode, int resultCode) {
        if (!handleRemitResultCode(requestCode, getString(R.string.continue_button_clicked))) {
            super.onConfirm(requestCode, resultCode);
        }
    }

    /**
     * Flattens categories, then categories, then subcategories into lldCodes.
     */
    public void loadLldCodes(FetchLLDCodeResponse lldCodeCache) {
        for (FetchLLDCodeResponse.LldCategory cat : lldCodeCache.getLldCategory()) {
            for (FetchLLDCodeResponse.Category category : cat.getCategories()) {
                for (FetchLLDCodeResponse.SubCategory subCat : category.getSubCategories()) {
                    String code = subCat.getLldcode();
                    lldCodes.add(code);
                }
            }
        }
    }

    /**
     * The payees list comes from the cached "TransferOverseasComposite" response. The pick returns
     * under request code 100.
     */
    @OnClick
    public void doSelectPayeeAction() {
        hideKeyboard(getView().getRootView().getWindowToken());
        RemittanceLandingResponse cache = (RemittanceLandingResponse) preferences2.getObject("TransferOverseasComposite");
        SelectRemitPayeeFragment selectRemitPayeeFragment = SelectRemitPayeeFragment.newInstance();
        Bundle bundle = new Bundle();
        if (cache != null) {
            bundle.putParcelableArrayList("PAYEES", (ArrayList) cache.getPayees());
        }
        selectRemitPayeeFragment.setArguments(bundle);
        selectRemitPayeeFragment.setTargetFragment(this, 100);
        selectRemitPayeeFragment.show(getFragmentManagerSafe(), selectRemitPayeeFragment.getClass().getSimpleName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result with extras is handled.
        if (resultCode == Activity.RESULT_OK && data.getExtras() != null) {

            switch (requestCode) {
                case 100:
                    if (mTextInputAmtErrMsg.getText().toString().equalsIgnoreCase(getString(R.string.select_payee))) {
                        mTextInputAmtErrMsg.setVisibility(View.GONE);
                    }
                    // The payee is also put into extras, because isFormValid reloads it from
                    // there.
                    commonRequest = (RemittanceCommonRequest) data.getExtras().getSerializable("commonRequest");
                    selectedPayee = commonRequest;
                    extras.putSerializable("commonRequest", commonRequest);
                    applySelectedPayee(commonRequest);
                    updateLldCodeEnabled();

                    // For corridor payees, the limit is checked again when the single-transfer
                    // limit message is showing, so that message can clear.
                    if (commonRequest.getPayeeType().equalsIgnoreCase(getString(R.string.label_corridor))) {
                        if (selectedAccount != null && mTextInputAmtErrMsg.getText().toString().equalsIgnoreCase(getString(R.string.error_single_to_trans_amt_limit))) {
                            presenter.checkTransferLimit(dailyLimit, mTextEnteredAmount.getText().toString(), getRecipientAmountDigits(), selectedAccount.getAvailBal(), getAmountForLimit(), middleRate);
                        }
                    }
                    break;
                case 101:
                    String lldCodeTxt = data.getExtras().getString("LLD_CODE_VALUE");
                    // Writing the code triggers lldCodeWatcher, which validates it and
                    // re-evaluates invoice mode.
                    mTextLLdCode.setText(lldCodeTxt);
                    break;
                case 103:
                    String selectedPurpose = data.getExtras().getString("selectedPurpose");
                    mTextTransferPurpose.setText(selectedPurpose);
                    break;
                case 104:
                    // Same as picking a payee under 100, without the limit recheck.
                    commonRequest = (RemittanceCommonRequest) data.getExtras().getSerializable("commonRequest");
                    extras.putSerializable("commonRequest", commonRequest);
                    selectedPayee = commonRequest;
                    applySelectedPayee(commonRequest);
                    updateLldCodeEnabled();
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * "15.000,50" becomes "15000.50".
     */
    private String normalizeRate(String rate) {
        String normalized = rate.trim();
        normalized = normalized.replaceAll("\\.", "");
        normalized = normalized.replace(",", ".");
        return normalized;
    }

    @OnClick
    public void currencyClickAction() {
        // Only non-corridor payees can change currency. The choices are base currencies quoted in
        // IDR, excluding "CNH".
        if(!isCorridor && commonRequest!=null) {
            landingResponse = (RemittanceLandingResponse) preferences2.getObject("TransferOverseasComposite");
            currencyOptions = new ArrayList<String>();
            if (landingResponse != null) {
                for (RateDetlResponse rate : landingResponse.getRateDetlNew()) {
                    if (rate.getQuoteCurrency().equalsIgnoreCase("IDR") && !rate.getBaseCurrency().equals("CNH")) {
                        currencyOptions.add(rate.getBaseCurrency());
                    }
                }
            }
            if (currencyOptions == null) return;
            String[] stringArray = currencyOptions.toArray(new String[0]);
            DBSBottomSheetDialog dbsBottomSheetDialog = new DBSBottomSheetDialog(getActivity(), stringArray);
            dbsBottomSheetDialog.setTitle(getResources().getString(R.string.label_select_recipient_currency));
            dbsBottomSheetDialog.setCancelButtonText(getResources().getString(R.string.button_cancel));
            dbsBottomSheetDialog.setListener(new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
                @Override
                public void optionClicked(String option, int position) {
                    // currencyCode is set before the quote request, so onData accepts the quote
                    // for this currency instead of dropping it.
                    currencyCode = option;
                    requestRateQuote(option);
                    onTransferCurrencyChanged(option);
                    updatePaymentDetailFields(option);
                    loadRateForCurrency(option);
                }

                @Override
                public void cancelButtonClicked() {

                }
            });
            dbsBottomSheetDialog.show();
        }
    }

    @OnClick
    public void doLanjutButtonAction() {
        trackButtonClick(getClass().getSimpleName() + "_dbid_btn_lanjut");
        if (selectedPayee == null) {
            showError(getString(R.string.select_payee));
            return;
        }

        // Without an eligible account the limit check is skipped and the flow stops here.
        boolean minAmountValidation = selectedAccount != null && presenter.checkTransferLimit(dailyLimit, mTextEnteredAmount.getText().toString(), getRecipientAmountDigits(), selectedAccount.getAvailBal(), getAmountForLimit(), middleRate);

        if (!minAmountValidation) {
            return;
        }

        // The checks stop at the first failure, so each later check runs only after the earlier
        // ones pass.
        if (!isFormValid() || !validateLldInput() || !isFeeSelectionValid() || !validateInvoices() || !checkPayeeAccountLength()) {
            return;
        }
        submitTransfer();
    }

    /**
     * Clears the stack back to the landing or payees screen named by "RPM_FLOW".
     */
    public void navigateBackForRpmFlow() {
        if (extras.getString("RPM_FLOW") != null) {
            String fromScreen = extras.getString("RPM_FLOW");
            if (fromScreen.equalsIgnoreCase("FROM_REMIT_LANDING")) {
                clearFragmentsTillName(RemittenceLandingFragment.class.getSimpleName(), getFragmentManager());
            } else if (fromScreen.equalsIgnoreCase("FROM_PAYEES_AND_BILLERS")) {
                clearFragmentsTillName(PayeesAndBillersFragment.class.getSimpleName(), getFragmentManager());
            }
        }
    }

    /**
     * Used by the invalid-account dialog: the positive button reopens payee selection, and the
     * negative button only closes the dialog.
     */
    DialogCallback alertListener = new DialogCallback() {
        @Override
        public void onPositiveClick() {
            doSelectPayeeAction();
        }

        @Override
        public void onNegativeClick() {
        }
    };
}
