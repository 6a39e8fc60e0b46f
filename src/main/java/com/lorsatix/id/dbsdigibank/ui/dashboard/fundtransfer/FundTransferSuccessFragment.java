/*
 * Shows the outcome screen after a fund transfer. setUpFragmentUI reads the transfer details from
 * the fragment arguments and from responses held in preferences2. It then picks the header, status
 * icon, method text, processing time, recipient rows, reference and date by payment system and by
 * which response is present. The fields it fills are shared with the share flow, which reads
 * amount, fromAccount, message, the recipient text views and whichever of transferResponse,
 * statusCheckResponse or smartPricingOrder is set. The done action either opens the
 * stated-preferences screen or returns to the dashboard.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.casa_transactiondetail.model.TransactionDetailData;
import com.lorsatix.RequestParamUtils;
import com.lorsatix.BitmapUtils;
import com.lorsatix.SecretKeyProvider;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.StatePreferenceResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences.StatedPreferencesFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.Logger2;
import com.lorsatix.Model;
import com.lorsatix.StringUtils2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.ErrorCodeRules;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.OnFinishListener;
import com.lorsatix.FundTransferResponse;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

public class FundTransferSuccessFragment extends AppBaseFragment<FundTransferView> implements ErrorCodeRules, OnFinishListener {

    private ScrollView scrollView;
    /**
     * Payment system chosen for the transfer, read from the "TXT_METHOD" argument; its getPaySysId
     * value ("RTOL", "BI-FAST", "SKN", "RTGS" or other) selects the branch that fills the method,
     * header and processing-time rows.
     */
    private EvaluateFundTransferResponse.PaySysDetl paymentMethod;
    private PayeesListResponse.PayeeList payee;
    private String amount;
    private String frequency;
    /**
     * Reference and date can come from one of three responses: this one from preferences2,
     * statusCheckResponse from the "BI_FAST_ORDER_DATA" argument, and smartPricingOrder.
     * setUpFragmentUI and shareTransactionDetail check them in that same order and use the first
     * non-null one.
     */
    private FundTransferResponse transferResponse;
    private FundTransferStatusCheckResponse statusCheckResponse;
    private String message;
    private String purpose;
    /**
     * Starts as "" but setupShareTexts overwrites it from preferences2, so it may become null.
     * Every comparison in this class calls equalsIgnoreCase on the constant side, so a null value
     * matches no bank type instead of throwing.
     */
    private String bankType = "";
    private String quotaStatus;
    /**
     * Raw fee string from the "transfees" argument; it is read and shown only for inter-bank
     * transfers.
     */
    private String transferFee = "";
    /**
     * Loaded from preferences2 only inside setUpFragmentUI, and only when neither of the other two
     * responses is present and isRtolLanguage accepts the payment system. Until then it stays null
     * for sharing.
     */
    private SmartPricingPaymentOrderResponse smartPricingOrder;
    private FundTransferRequest fundTransferRequest;
    private RetrieveBankDetailsResponse.BanksList selectedBank;
    /**
     * Amount plus parsed fee; for example, amount "100000" and fee "6500" give 106500.
     */
    private long totalAmount;
    private OtherAccountsResponse.AcctDetl fromAccount, toAccount;
    private String biFastStatus;

    @Override
    public int layoutId() {
        return R.layout.ft_success_submit;
    }

    @Inject
    Model paymentPresenter;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_submit_bottom)
    DBSButton mButtonDone;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_share_bottom)
    DBSButton mButtonShare;

    @BindView(com.lorsatix.cc_loc.R.id.dbid_text_header)
    DBSTextView mTextHeader;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_date)
    DBSTextView mTextDate;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_sender_cif)
    DBSTextView mTextFromName;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_sender_name)
    DBSTextView mTextFromAcntName;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_sender_account)
    DBSTextView mTextFromAcntNumber;

    @BindView(com.lorsatix.digiprime_extn.R.id.txn_tofundrec_cif)
    DBSTextView mTextToName;

    @BindView(com.lorsatix.digiprime_extn.R.id.txn_tofundrec_recname)
    DBSTextView mTextToAcntName;

    @BindView(com.lorsatix.digiprime_extn.R.id.txn_tofundrec_accnumber)
    DBSTextView mTextToAcntNumber;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_amount)
    DBSTextView mTextAmount;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_process_time)
    DBSTextView mTextProcessTime;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_transaction_type)
    DBSTextView mTextMethod;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_frequency_type)
    DBSTextView mTextFrequency;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_frequency)
    DBSTextView mTextFrequencyValue;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_message)
    DBSTextView mTextMessage;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_ref_number)
    DBSTextView mTextReference;

    @BindView(com.lorsatix.digiprime_extn.R.id.label_transaction_message)
    DBSTextView mTextInfo;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_to_account_full_name)
    DBSTextView mTextName;

    @BindView(com.lorsatix.digiprime_extn.R.id.layout_process_time)
    LinearLayout mLayoutProcessingTime;

    @BindView(com.lorsatix.digiprime_extn.R.id.layout_frequency)
    LinearLayout mLayoutFrequency;

    @BindView(com.lorsatix.digiprime_extn.R.id.layout_transaction_type)
    LinearLayout mLayoutMethod;

    @BindView(com.lorsatix.digiprime_extn.R.id.layout_message)
    LinearLayout mLayoutMessage;

    @BindView(com.lorsatix.digiprime_extn.R.id.layout_reference_number)
    LinearLayout mLayoutReference;

    @BindView(com.lorsatix.digiprime_extn.R.id.layout_name)
    LinearLayout mLayoutName;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageView mImageClose;

    @BindView(com.lorsatix.digiprime_extn.R.id.image_status)
    ImageView mImageStatus;

    @BindView(com.lorsatix.digiprime_extn.R.id.layout_purpose_type)
    LinearLayout mLayoutPurpose;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_purpose_type)
    DBSTextView mTextPurpose;

    @BindView(com.lorsatix.digiprime_extn.R.id.feeValue)
    DBSTextView feeValue;

    @BindView(com.lorsatix.digiprime_extn.R.id.quota_transaction_free_fee_amount_txt)
    DBSTextView quotaFeeAmountTxt;

    @BindView(com.lorsatix.digiprime_extn.R.id.container2)
    FrameLayout container2;

    @BindView(com.lorsatix.digiprime_extn.R.id.totalValue)
    DBSTextView totalValue;

    @BindView(com.lorsatix.digiprime_extn.R.id.quota_transaction_free_count_txt)
    DBSTextView quotaFreeCount;

    @BindView(com.lorsatix.digiprime_extn.R.id.quota_transaction_free_layout)
    RelativeLayout quotaTransactionFreeLayout;

    /**
     * -1 together with isQuotaFree false keeps onClickFreeQuotaCount from doing anything; a count
     * of 0 or more would enable it.
     */
    private int remainingFreeQuota = -1;
    private boolean isQuotaFree = false;

    /**
     * Positive click saves a screenshot of scrollView and continues only when the save returns
     * non-null. The image is attached through FileProvider only if screenshot.jpg exists in the
     * pictures directory; otherwise the chooser is still opened, but with no stream. Negative
     * click does nothing.
     */
    private final DbsPopupDialog.ClickListener shareListener = new DbsPopupDialog.ClickListener() {
        @Override
        public void onPositiveClick(DbsPopupDialog dbsPopDialog) {
            if (BitmapUtils.saveScreenshot(scrollView) != null) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                File photoFile = new File(BitmapUtils.getPicturesDir(getContext2()) + File.separator + "screenshot.jpg");
                if (photoFile.exists()) {
                    share.putExtra(Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(getActivity(), "com.lorsatix.id.pt.digitalbank.provider", photoFile));
                }
                startActivity(Intent.createChooser(share, "Share"));
            }

        }

        @Override
        public void onNegativeClick(DbsPopupDialog dbsPopDialog) {

        }
    };


    /**
     * The bundle carries every key that setUpFragmentUI reads, such as "TXT_METHOD", "amount",
     * "selected_from_acnt" and "BI_FAST_ORDER_DATA".
     */
    public static FundTransferSuccessFragment newInstance(Bundle arguments) {
        FundTransferSuccessFragment frag = new FundTransferSuccessFragment();
        frag.setArguments(arguments);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getNavigationType() {
        return 1;
    }

    /**
     * Opens the smart-pricing charges handler on the host activity, which must be an
     * AppBaseActivity for the cast to succeed.
     */
    @OnClick
    public void onClickFreeQuotaCount() {
        if (isQuotaFree || remainingFreeQuota >= 0) {
            ((AppBaseActivity) getActivity()).handleSmartPricingCharges();
        }
    }

    /**
     * Despite its name, this fills analytics screen info rather than any share text. It also
     * assigns bankType, which setupFeeDisplay and doLanjutButtonAction read later, so it must run
     * before them. Nothing is tracked when bankType is empty or null.
     */
    private void setupShareTexts() {
        bankType = (String) preferences2.getData("bankType");
        if (StringUtils2.isNotEmpty(bankType)) {
            AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.getEvent(getScreenName());
            // When isRtolLanguage accepts the payment system with the frequency, the quota status
            // is added to the screen name and hierarchy formats. Otherwise only the bank type is
            // used.
            if (paymentMethod != null &&
                    AnalyticsTracker.isRtolLanguage(getActivity(), paymentMethod.getPaySysId(), frequency)) {
                quotaStatus = getArguments().getString("quotaStatus", "");
                analyticsEvent.setAppScreeninfoName(String.format(getString(R.string.transfer_success_name_desc),
                        bankType, quotaStatus));
                analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(R.string.transfer_success_hierarchy_desc),
                        bankType, quotaStatus));
            } else {
                analyticsEvent.setAppScreeninfoName(String.format(getString(R.string.key_success_page_name),
                        bankType));
                analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(R.string.key_success_page_hierarchy),
                        bankType));
            }
            analyticsEvent.setAppScreeninfoSubcategory(bankType);
        }
    }

    /**
     * Shows the fee and total block only when bankType matches the inter-bank label,
     * case-insensitively; any other type hides it. Here amount must be a plain digit string,
     * because Long.parseLong is called on it directly.
     */
    private void setupFeeDisplay() {
        if (getString(R.string.bank_type_inter).equalsIgnoreCase(bankType)) {
            container2.setVisibility(View.VISIBLE);
            transferFee = getArguments().getString("transfees", "");
            feeValue.setText(DigibankUtils.formatRupiah(transferFee));
            long processingFees = 0;
            // A fee that is not a valid long, such as "", counts as 0, so the total equals the
            // amount. The fee row still shows the formatted raw string.
            if (ValidationUtils2.isValidLong(transferFee))
                processingFees = Long.parseLong(transferFee);
            totalAmount = Long.parseLong(amount) + processingFees;
            totalValue.setText(DigibankUtils.formatRupiah(totalAmount + ""));
        } else {
            container2.setVisibility(View.GONE);
        }
    }

    /**
     * Recipient fields are copied from the text views, so this only gives real values after
     * setUpFragmentUI has filled them. fromAccount must be non-null, because its currency and
     * masked number are read without a check.
     */
    private void shareTransactionDetail() {
        TransactionDetailData data = new TransactionDetailData();
        data.setAmt(amount);
        data.setCur(fromAccount.getAcctCur());
        data.setMaskedAccountNumer(fromAccount.getMaskedAccountNumer());
        data.setBeneAcct(mTextToAcntNumber.getText().toString());
        data.setBeneBankName(mTextToAcntName.getText().toString());
        data.setPayeeName(mTextToName.getText().toString());
        data.setAddnlRef(message);
        if (transferResponse != null) {
            data.setTransactionRefID(transferResponse.getTranRef());
            if (StringUtils2.isNotEmpty(transferResponse.getTransactionDateDisplay())) {
                // transferResponse already holds a display-style date ("MMMM dd,yyyy HH:mm:ss"),
                // while the other two responses hold ISO timestamps with microseconds. Each branch
                // therefore parses with a different input pattern.
                data.setTranDate(AnalyticsTracker.reformatDateLocale(transferResponse.getTransactionDateDisplay(), "MMMM dd,yyyy HH:mm:ss", "MM/dd/yyyy", Locale.ENGLISH));
                String time = AnalyticsTracker.reformatDateLocale(transferResponse.getTransactionDateDisplay(), "MMMM dd,yyyy HH:mm:ss", "HH:mm", Locale.ENGLISH);
                // The posting time is stored only when the HH:mm result differs from the raw input
                // string, so an unchanged value is never recorded as a time.
                if (!transferResponse.getTransactionDateDisplay().equalsIgnoreCase(time)) {
                    data.setPostingTime(AnalyticsTracker.reformatDateLocale(transferResponse.getTransactionDateDisplay(), "MMMM dd,yyyy HH:mm:ss", "HH:mm", Locale.ENGLISH));
                }
            }
        } else if (statusCheckResponse != null) {
            data.setTransactionRefID(statusCheckResponse.getTransactionReferenceNumber());
            if (StringUtils2.isNotEmpty(statusCheckResponse.getTransactionDateTime())) {
                data.setTranDate(AnalyticsTracker.reformatDateLocale(statusCheckResponse.getTransactionDateTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSS", "MM/dd/yyyy", Locale.ENGLISH));
                String time = AnalyticsTracker.reformatDateLocale(statusCheckResponse.getTransactionDateTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSS", "HH:mm", Locale.ENGLISH);
                if (!statusCheckResponse.getTransactionDateTime().equalsIgnoreCase(time)) {
                    data.setPostingTime(AnalyticsTracker.reformatDateLocale(statusCheckResponse.getTransactionDateTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSS", "HH:mm", Locale.ENGLISH));
                }
            }
        } else if (smartPricingOrder != null) {
            data.setTransactionRefID(smartPricingOrder.getTransactionReferenceNumber());
            if (StringUtils2.isNotEmpty(smartPricingOrder.getCreationDateTime())) {
                data.setTranDate(AnalyticsTracker.reformatDateLocale(smartPricingOrder.getCreationDateTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSS", "MM/dd/yyyy", Locale.ENGLISH));
                String time = AnalyticsTracker.reformatDateLocale(smartPricingOrder.getCreationDateTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSS", "HH:mm", Locale.ENGLISH);
                if (!smartPricingOrder.getCreationDateTime().equalsIgnoreCase(time)) {
                    data.setPostingTime(AnalyticsTracker.reformatDateLocale(smartPricingOrder.getCreationDateTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSS", "HH:mm", Locale.ENGLISH));
                }
            }

        }
        // The presenter's transaction-details handler receives the source account and the
        // assembled data and shows the share popup.
        paymentPresenter.getTransactionDetailsHandler().showSharePopup(fromAccount, data);
    }

    /**
     * Called only from the SKN/RTGS/other branch of setUpFragmentUI, after that branch has set the
     * method and processing time. The header and processing time set here replace what that branch
     * wrote. paymentMethod must be non-null unless the transfer is earmarked.
     */
    private void setupProcessTime() {
        AppInitResponse appInitResponse = getAppInitResponse();
        String processTime = getString(R.string.processing_time_value);
        mTextHeader.setText("Transfer berhasil!");
        // An earmarked transfer gets its own header and processing text, whatever the payment
        // system. Otherwise SKN takes its time from the app-init response, RTGS shows instant
        // processing, and any other system keeps the default value.
        if (transferResponse != null && transferResponse.isEARMARK()) {
            mTextHeader.setText(getString(R.string.earmark_success_label));
            processTime = getString(R.string.earmark_processing);
        } else {
            mTextHeader.setText(getString(R.string.ft_success_label));
            if (paymentMethod.getPaySysId().equals("SKN")) {
                processTime = appInitResponse.getSknProcessTime1();
            } else if (paymentMethod.getPaySysId().equals("RTGS")) {
                processTime = getString(R.string.instant_processing);
            }
        }
        mTextProcessTime.setText(processTime);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Stops the window from resizing or panning when a keyboard appears on this screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        mImageClose.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        // Without arguments only the close icon is set, and every other row keeps its layout
        // default.
        if (getArguments() == null)
            return;
        trackAfEvent("TransferSuccess");
        // If a cast or lookup throws, the message is logged and the method continues. Fields
        // assigned before the failure keep their values, and later ones stay null.
        try {
            paymentMethod = getArguments().getParcelable("TXT_METHOD");
            frequency = getArguments().getString("frequency", "");
            transferResponse = (FundTransferResponse) preferences2.getData("executeFundTransfer_existingPayee");
            // Each get-then-cast pair leaves the field null when the key is absent, instead of
            // casting a missing value.
            statusCheckResponse = getArguments().get("BI_FAST_ORDER_DATA") == null ? null : (FundTransferStatusCheckResponse) getArguments().get("BI_FAST_ORDER_DATA");
            fromAccount = getArguments().get("selected_from_acnt") == null ? null : (OtherAccountsResponse.AcctDetl) getArguments().get("selected_from_acnt");
            toAccount = getArguments().get("selected_to_acnt") == null ? null : (OtherAccountsResponse.AcctDetl) getArguments().get("selected_to_acnt");
            payee = getArguments().get("selected_to_payee") == null ? null : (PayeesListResponse.PayeeList) getArguments().get("selected_to_payee");
            biFastStatus = getArguments().get("BI_FAST_ORDER_STATUS") == null ? null : (String) getArguments().get("BI_FAST_ORDER_STATUS");
            purpose = getArguments().getString("PURPOSE_OF_TRANSFER_BIFAST");
            if (getArguments().getParcelable("ft_new_request") != null)
                fundTransferRequest = (FundTransferRequest) getArguments().getParcelable("ft_new_request");
            selectedBank = getArguments().get("selected_bank") == null ? null : (RetrieveBankDetailsResponse.BanksList) getArguments().get("selected_bank");
        } catch (Exception ee) {
            Logger2.debugFormat("FundTransferSuccessFragment NEW_REQUEST ", ee.getLocalizedMessage());
        }

        // Unlike the field frequency, selectedFrequency keeps null when the key is missing; the
        // isNotEmpty checks below handle both cases.
        amount = getArguments().getString("amount");
        // may be null, unlike the frequency field which defaults to ""
        String selectedFrequency = getArguments().getString("frequency");
        message = getArguments().getString("message");
        // Runs here so that bankType is known before the inter-bank method override and
        // setupFeeDisplay below.
        setupShareTexts();


        if (getArguments().getParcelable("TXT_METHOD") != null) {
            paymentMethod = getArguments().getParcelable("TXT_METHOD");
            if (paymentMethod != null) {
                mLayoutMethod.setVisibility(View.VISIBLE);
                // For RTOL, a transfer status equal to the pending string switches to the failed
                // layout. It shows the failed header and icon, widens the done button to full
                // width, hides share and processing time, and shows the info message.
                if (paymentMethod.getPaySysId().equalsIgnoreCase("RTOL")) {
                    if (transferResponse != null) {
                        if (transferResponse.getTranProcStatus().equals(getResources().getString(R.string.pending))) {
                            mTextHeader.setText(getString(R.string.rtol_success_failed_header));
                            mImageStatus.setImageResource(R.drawable.ic_failed_status);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mButtonDone.getLayoutParams();
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            mButtonDone.setLayoutParams(params);
                            mButtonShare.setVisibility(View.GONE);
                            mLayoutProcessingTime.setVisibility(View.GONE);
                            mTextInfo.setVisibility(View.VISIBLE);
                        }
                    }
                    mTextMethod.setText(String.format("%s, %s", getString(R.string.cross_checking_settlement), paymentMethod.getRtolCharge()));
                    mLayoutPurpose.setVisibility(View.GONE);
                    // The processing-time row is filled even though a pending status hides it
                    // above.
                    mTextProcessTime.setText(R.string.processing_time_value);
                } else if ("BI-FAST".equalsIgnoreCase(paymentMethod.getPaySysId())) {

                    // Any BI-FAST status other than "success" (case-insensitive), including null,
                    // shows the failed layout. Unlike the RTOL case, the processing-time row stays
                    // visible.
                    if ("success".equalsIgnoreCase(biFastStatus)) {
                        mTextHeader.setText(getString(R.string.bi_fast_success_header));
                    } else {
                        mTextHeader.setText(getString(R.string.rtol_success_failed_header));
                        mImageStatus.setImageResource(R.drawable.ic_failed_status);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mButtonDone.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        mButtonDone.setLayoutParams(params);
                        mButtonShare.setVisibility(View.GONE);
                        mLayoutProcessingTime.setVisibility(View.VISIBLE);
                        mTextInfo.setVisibility(View.VISIBLE);
                    }
                    mTextMethod.setText(String.format("%s, %s", getString(R.string.bi_fast_title), "Gratis"));
                    // The purpose row appears only when the BI-FAST purpose feature is enabled;
                    // otherwise it keeps its layout default.
                    if (AnalyticsTracker.isBiFastPurposeEnabled()) {
                        mLayoutPurpose.setVisibility(View.VISIBLE);
                        mTextPurpose.setText(purpose);
                    }
                    mTextProcessTime.setText(R.string.processing_time_value);
                } else {
                    if (paymentMethod.getPaySysId().equalsIgnoreCase("SKN")) {
                        mTextMethod.setText(String.format("%s, %s", paymentMethod.getPaySysId(), paymentMethod.getSknCharge()));
                        mTextProcessTime.setText(paymentMethod.getSknProcessTime1());
                    } else if (paymentMethod.getPaySysId().equalsIgnoreCase("RTGS")) {
                        mTextMethod.setText(String.format("%s, %s", paymentMethod.getPaySysId(), paymentMethod.getRtgCharge()));
                        mTextProcessTime.setText(paymentMethod.getRtgsProcessTime1());
                    }
                    mLayoutPurpose.setVisibility(View.GONE);
                    // setupProcessTime runs after the SKN/RTGS lines, so its header and processing
                    // time replace the ones just set.
                    setupProcessTime();
                }

                // For inter-bank transfers this replaces whatever method text the branch above
                // wrote. The settlement label is used when the system id matches ft_bank_desc, and
                // the bare system id otherwise.
                if (getString(R.string.bank_type_inter).equalsIgnoreCase(bankType)) {
                    if (getString(R.string.ft_bank_desc).equalsIgnoreCase(paymentMethod.getPaySysId()))
                        mTextMethod.setText(getString(R.string.cross_checking_settlement));
                    else
                        mTextMethod.setText(paymentMethod.getPaySysId());
                }
            }
        } else {
            // Without a payment method, the method row shows placeholder text built from two
            // string resources, and the purpose row is hidden.
            mLayoutMethod.setVisibility(View.VISIBLE);
            mLayoutPurpose.setVisibility(View.GONE);
            mTextMethod.setText(String.format("%s , %s", getString(R.string.amount_key_text), getString(R.string.btn_str_continue)));
        }
        String frequencyType = getArguments().getString("FREQUENCY_TYPE");
        // Frequency and frequency type are shown independently, each only when its own argument is
        // non-empty.
        if (StringUtils2.isNotEmpty(selectedFrequency)) {
            mLayoutFrequency.setVisibility(View.VISIBLE);
            mTextFrequency.setText(selectedFrequency);
        }

        if (StringUtils2.isNotEmpty(frequencyType)) {
            mTextFrequencyValue.setVisibility(View.VISIBLE);
            mTextFrequencyValue.setText(frequencyType);
        }


        // Only visibility is decided here; the message text itself is set near the end of this
        // method.
        if (StringUtils2.isNotEmpty(message)) {
            mLayoutMessage.setVisibility(View.VISIBLE);
        }
        LoginResponse loginResponse = getLoginResponse();
        mTextFromName.setText(getUserFullName(loginResponse));
        mTextFromAcntName.setText(AnalyticsTracker.getAcctDisplayName(fromAccount));
        // fromAccount is dereferenced directly, so the "selected_from_acnt" argument must be
        // present.
        mTextFromAcntNumber.setText(AnalyticsTracker.stripMcaSuffix(fromAccount.getAcctId(), fromAccount.getAcctType()));
        // Recipient rows are chosen in priority order: an own account (toAccount), then a saved
        // payee, then a new payee built from the request and the selected bank. If none apply, the
        // rows stay unset.
        if (toAccount != null) {
            if (loginResponse != null)
                mTextToName.setText(getUserFullName(loginResponse));
            mTextToAcntName.setText(AnalyticsTracker.getAcctDisplayName(toAccount));
            mTextToAcntNumber.setText(AnalyticsTracker.stripMcaSuffix(toAccount.getAcctId(), toAccount.getAcctType()));
        } else if (payee != null) {
            mTextToName.setText(StringUtils2.isNotEmpty(payee.getPayeeName()) ? payee.getPayeeName().trim() : "");
            mTextToAcntName.setText(payee.getBankName());
            mTextToAcntNumber.setText(payee.getAcctId());
            if (payee.getPayeeNickName() != null) {
                mLayoutName.setVisibility(View.VISIBLE);
                mTextName.setText(payee.getPayeeNickName());
            }
        } else if (selectedBank != null && fundTransferRequest != null) {
            // If the payee name is null, the nickname is shown instead, and that may itself be
            // null.
            mTextToName.setText(fundTransferRequest.getPayeeName() != null ? fundTransferRequest.getPayeeName().trim() : fundTransferRequest.getPayeeNickname());
            mTextToAcntName.setText(selectedBank.getBankName());
            // For intra-bank requests the row shows the result of encryptAes over the intra
            // account id, keyed with the access token, or "" when that id is null. Other requests
            // show the credit account id.
            String acctId = fundTransferRequest.getCreditIntraAccntId() != null ? RequestParamUtils.encryptAes(fundTransferRequest.getCreditIntraAccntId(), SecretKeyProvider.getAccessToken()) : "";
            mTextToAcntNumber.setText(fundTransferRequest.isIntraBankTransfer() ? acctId : fundTransferRequest.getCreditAcctId());
            if (fundTransferRequest.getPayeeNickname() != null) {
                mLayoutName.setVisibility(View.VISIBLE);
                mTextName.setText(fundTransferRequest.getPayeeNickname());
            }
        }

        // Uses the same precedence as shareTransactionDetail. The reference row is hidden when the
        // chosen reference is empty or null, but the date and reference text are still set.
        if (transferResponse != null) {
            if (StringUtils2.isEmptyOrNull(transferResponse.getTranRef()))
                mLayoutReference.setVisibility(View.GONE);
            mTextDate.setText(transferResponse.getTransactionDateDisplay());
            mTextReference.setText(transferResponse.getTranRef());
        } else if (statusCheckResponse != null) {
            if (StringUtils2.isEmptyOrNull(statusCheckResponse.getTransactionReferenceNumber()))
                mLayoutReference.setVisibility(View.GONE);
            // ISO timestamps with microseconds are reformatted into the display pattern that
            // transferResponse already uses.
            mTextDate.setText(AnalyticsTracker.reformatDateWithPattern(statusCheckResponse.getTransactionDateTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSS", "MMMM dd,yyyy HH:mm:ss"));
            mTextReference.setText(statusCheckResponse.getTransactionReferenceNumber());
        } else if (paymentMethod != null && AnalyticsTracker.isRtolLanguage(getActivity(),
                paymentMethod.getPaySysId(), selectedFrequency)) {
            // This is the only place smartPricingOrder is loaded. It is read under the key
            // "PaymentOrder/executePaymentOrder" and used only when present.
            smartPricingOrder = (SmartPricingPaymentOrderResponse) preferences2.getData("PaymentOrder/executePaymentOrder");
            if (smartPricingOrder != null) {
                if (StringUtils2.isEmptyOrNull(smartPricingOrder.getTransactionReferenceNumber()))
                    mLayoutReference.setVisibility(View.GONE);
                mTextDate.setText(AnalyticsTracker.reformatDateWithPattern(smartPricingOrder.getCreationDateTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSSSS", "MMMM dd,yyyy HH:mm:ss"));
                mTextReference.setText(smartPricingOrder.getTransactionReferenceNumber());
            }
        }
        mTextAmount.setText(AnalyticsTracker.formatRupiahNoPrefix(amount));
        mTextMessage.setText(message);

        // Runs last because it needs both amount and bankType, which are set above.
        setupFeeDisplay();

    }


    @OnClick
    public void onShareBtnClick() {
        shareTransactionDetail();
    }

    /**
     * Tracks the click separately for inter-bank and intra-bank types; any other bank type records
     * nothing.
     */
    @OnClick
    public void doLanjutButtonAction() {
        if ("inter bank".equalsIgnoreCase(bankType)) {
            trackButtonClick(this.getClass().getSimpleName() + "_btn_inter_bank");
        } else if ("intra bank".equalsIgnoreCase(bankType)) {
            trackButtonClick(this.getClass().getSimpleName() + "_btn_intra_bank");
        }
        // The stated-preferences screen is shown at most once. It needs a cached composite
        // response, no "STATED_PREFERENCE_SHOWN" flag set to true, and a Q0 subscription.
        // Otherwise the user goes straight to the dashboard.
        StatePreferenceResponse statePreferenceResponse = (StatePreferenceResponse) preferences2.getData("statedPreferenceComposite");
        boolean isStatePreferenceLaunched = false;
        // A missing flag counts as not yet shown.
        if (preferences2.getData("STATED_PREFERENCE_SHOWN") != null)
            isStatePreferenceLaunched = (boolean) preferences2.getData("STATED_PREFERENCE_SHOWN");
        // This fragment is passed to StatedPreferencesFragment.newInstance, which makes it the
        // OnFinishListener whose onFinish2 leads back to the dashboard.
        if (null != statePreferenceResponse && !isStatePreferenceLaunched && AnalyticsTracker.isSubscribedToQ0(statePreferenceResponse))
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, StatedPreferencesFragment.newInstance(this, "FundTransfer"), getActivity().getSupportFragmentManager(), true, false);
        else
            navigateToDashboard();
    }

    /**
     * Returns the trimmed full name, or "" when the response or the name is null or empty.
     */
    public String getUserFullName(LoginResponse loginRes) {
        if (loginRes != null && StringUtils2.isNotEmpty(loginRes.getFullName())) {
            return loginRes.getFullName().trim();
        }
        return "";
    }

    @Override
    public void showError(String message) {
        // default impl
    }

    /**
     * Takes the same route as the done button when no stated-preferences screen is shown.
     */
    @Override
    public void onFinish2() {
        navigateToDashboard();
    }

    /**
     * Inside DashBoardActivity the composite is reloaded and the activity stays open. From a
     * DeepLinkActivity the dashboard is started first. In every case other than DashBoardActivity,
     * the host activity is finished.
     */
    void navigateToDashboard() {
        if (getActivity() instanceof DashBoardActivity) {
            ((DashBoardActivity) getActivity()).reloadDashboardComposite();
        } else {
            if (getActivity() instanceof DeepLinkActivity) {
                navigateTo(DashBoardActivity.class);
            }
            getActivity().finish();
        }

    }
}
