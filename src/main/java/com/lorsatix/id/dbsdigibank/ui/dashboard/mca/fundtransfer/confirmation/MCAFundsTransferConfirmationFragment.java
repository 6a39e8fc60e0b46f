/*
 * Shows the review and result screen for an intrabank transfer whose funding and receiving rows
 * both carry the logged-in customer's name, built from the FundTransferDetails parcel in the
 * fragment arguments. onCreate reads that parcel, and setUpFragmentUI draws the summary rows into
 * the RecyclerView. A tap on continue turns the details into a FundTransferMcaRequest and hands it
 * to the presenter. The outcome comes back through onData, which switches the screen into result
 * mode and redraws the summary with a new status, or through handleResponse, which maps a status
 * code to an error dialog whose buttons end in exitToDashboard. transferConfirmed decides what
 * back, continue and the analytics transform do.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.confirmation;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.SummaryType1Item;
import com.lorsatix.SummaryRow;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.PresenterView4;
import com.lorsatix.BaseContract;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.FundTransferDetails;
import com.lorsatix.FundTransferResponse;
import com.lorsatix.FundTransferMcaRequest;
import com.lorsatix.StringUtils2;
import com.lorsatix.InputValidator;
import com.lorsatix.DividerItemDecoration3;
import com.lorsatix.ViewTyped2;
import com.lorsatix.DialogActionData;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentAdapter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.FundtransferErrorFragment;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Acts as the BaseContract view for PresenterView4 and as listener for the
 * FundtransferErrorFragment dialogs it opens, so those dialogs' buttons call back into onConfirm,
 * onBack, onClose2, onDialogDismissClicked and onOkRequested here.
 */
public class MCAFundsTransferConfirmationFragment extends AppBaseFragment<PresenterView4> implements BaseContract,
        FundtransferErrorFragment.Listener {

    /**
     * Rows shown by the adapter; showSummary clears and refills this one list, and setAdapter
     * passes it to each new adapter.
     */
    private final ArrayList<ViewTyped2> summaryRows = new ArrayList<>();

    @BindView(R.id.rv_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;

    @BindView(R.id.btn_back)
    ImageView btnBack;

    @BindView(R.id.txt_transfer_date)
    DBSTextView textTransferDate;

    @BindView(R.id.txt_transfer_date_value)
    DBSTextView textTransferDateValue;

    @BindView(R.id.txt_ref_id)
    DBSTextView textRefId;

    @BindView(R.id.txt_ref_id_value)
    DBSTextView textRefIdValue;

    @BindView(R.id.tvAccountTermination)
    DBSTextView tvSuccess;

    @BindView(R.id.test)
    NestedScrollView nestedScrollView;

    @BindView(R.id.btContinue)
    DBSButton btContinue;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView mTitleText;

    /**
     * Read once in onCreate; stays null when the arguments lack the key, and then showSummary
     * draws nothing and buildTransferRequest returns null.
     */
    private FundTransferDetails transferData;
    /**
     * False while the screen is a confirmation, set true in onData when a FundTransferResponse
     * arrives; backClick, onConfirmClicked and transform branch on it.
     */
    private boolean transferConfirmed;
    /**
     * Cached in setUpFragmentUI so showSuccess can redraw the summary with the customer's full
     * name.
     */
    private LoginResponse loginResponse;
    /**
     * Text of the status row: the estimated-arrival value from onCreate at first, then one of two
     * result descriptions set in showSuccess.
     */
    private String statusText;
    /**
     * Selects the tracker strings in buildTrackingScreen for the result screen; it is assigned
     * only in showSuccess.
     */
    private boolean earmarked;
    /**
     * Elapsed-realtime time of the last accepted continue tap; starting at zero lets the first tap
     * through.
     */
    private long lastClickTime = 0;

    /**
     * Puts one white foreground span over every character, so an empty string gets a span that
     * covers nothing; the summary uses it to colour just the amounts inside longer lines.
     */
    private SpannableString createWhiteSpannable(String mString) {
        SpannableString whiteSpannable = new SpannableString(mString);
        whiteSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(com.lorsatix.changepin.R.color.colorWhite)), 0, mString.length(), 0);
        return whiteSpannable;
    }

    /**
     * Starts from the base screen event and overwrites name and hierarchy with strings formatted
     * with the transfer method and account type; true picks the summary pair, false the failed
     * pair. transferData must be set before this runs.
     */
    private AnalyticsEvent buildTrackingScreen(boolean transferResult) {
        AnalyticsEvent event = AnalyticsManager.INSTANCE.getScreenEvent(getScreenName());
        event.setAppScreeninfoName(String.format(getString(transferResult ? R.string.tracker_mca_transaction_summary_title :
                R.string.tracker_mca_transaction_failed_title), transferData.getTransferMethod(), transferData.getSelectedAccountType()));
        event.setAppScreeninfoHierarchy(String.format(getString(transferResult ? R.string.tracker_mca_transaction_summary_hierarchy :
                R.string.tracker_mca_transaction_failed_hierarchy), transferData.getTransferMethod(), transferData.getSelectedAccountType()));
        event.setAppScreeninfoSubsubcategory(getString(R.string.tracker_mca_transfer_hierachy));
        return event;
    }

    /**
     * Maps transferData onto the request that continue sends, or returns null when there is no
     * data. Both amount strings go through new BigDecimal, which throws NumberFormatException for
     * text that is not a plain decimal number.
     */
    private FundTransferMcaRequest buildTransferRequest() {
        if (transferData != null) {
            BigDecimal debitingAmount = new BigDecimal(transferData.getDebitingAmountValue());
            BigDecimal targetAmount = new BigDecimal(transferData.getRecipientGetsAmount());
            FundTransferMcaRequest request = new FundTransferMcaRequest();

            request.setDebtAmt(debitingAmount);
            request.setCreditAmount(targetAmount);
            request.setDebtCur(transferData.getDebitingAmountCurrency());
            request.setCreditCur(transferData.getToAccountCurrency());
            // The existing-payee and intrabank flags are fixed to true, and the payment system ID
            // is a fixed string.
            request.setExistingPayee(true);
            request.setAddlDesc(transferData.getTransferNote());
            request.setAccountKey(transferData.getFromAccountKey());
            request.setIntraBankTransfer(true);
            request.setCreditIntraAccntId(transferData.getToAccountNo());
            request.setIntraProdType(transferData.getToAccountProductType());
            request.setPaySysId("DBMCA");
            // Rate code TTB when the exchange base currency equals the debited currency ignoring
            // case, TTS otherwise; for example base USD with debit usd gives TTB, and base USD
            // with debit IDR gives TTS.
            if (transferData.getExchangeSourceCurrency().equalsIgnoreCase(transferData.getDebitingAmountCurrency())) {
                request.setFxRateCode("TTB");
            } else {
                request.setFxRateCode("TTS");
            }
            request.setThirdPartyAcct(false);
            request.setFxRate(transferData.getFxRate());
            // The Rsp date, frequency count, frequency type and frequency flag fields are all set
            // to off, null or zero.
            request.setRspDateFlag(false);
            request.setRspFreqCnt(null);
            request.setRspFreqType(0);
            request.setRspFreqFlag(false);
            request.setBaseCurrency(transferData.getExchangeSourceCurrency());
            request.setQuoteCurrency(transferData.getTargetCurrency());
            request.setAcctSignTypeDRAcct(transferData.getAcctSignTypeDRAcct());
            request.setBankBuy(transferData.getBankBuy());
            request.setBankSell(transferData.getBankSell());
            request.setPurposeOftransfer(transferData.getPurposeOfTransferValue());
            request.setMcaTransferType(transferData.getMcaTransferType());

            // Reads the stored login afresh instead of the loginResponse field; if it is missing
            // or is not a LoginResponse, no exchange rate type is set at all.
            Object storedLogin = preferences.getObject("digiSTLogin");
            if (storedLogin != null) {
                if (storedLogin instanceof LoginResponse) {
                    LoginResponse loginResponse = (LoginResponse) storedLogin;
                    // Segments 0001 and 0101 give rate type D2; any other segment, including an
                    // empty one, gives D3.
                    if (StringUtils2.isNotEmpty(loginResponse.getCustSegment())
                            && ("0001".equals(loginResponse.getCustSegment())
                            || "0101".equals(loginResponse.getCustSegment()))) {
                        request.setExchgRateType("D2");
                    } else {
                        request.setExchgRateType("D3");
                    }
                }
            }

            request.setIsMcaFundTransfer("true");
            request.setEstimatedArrival(transferData.getEstimatedArrivalValue());

            return request;
        } else {
            return null;
        }
    }

    /**
     * Runs for each error-dialog button callback. Codes 102 and 103, the request codes this class
     * gives the S164 and S236 insufficient-balance dialogs, first log a button click under their
     * tracker label, and every code, including 100 and 101, then leaves through exitToDashboard.
     * For example onBack with 103 logs the insufficient-balance label with the back text, then
     * exits.
     */
    private void handleTransferError(int code, String actionType) {
        switch (code) {
            case 102: {
                trackButtonClick(getString(R.string.tracker_event_transfer), actionType);
                break;
            }

            case 103: {
                trackButtonClick(getString(R.string.tracker_adobe_state_transaction_insufficient_balance), actionType);
                break;
            }
        }
        exitToDashboard();
    }

    /**
     * Stores the bundle as the fragment arguments; onCreate expects the transfer parcel under
     * mca_fund_transfer_data.
     */
    public static MCAFundsTransferConfirmationFragment newInstance(Bundle extras) {
        MCAFundsTransferConfirmationFragment mcaFundsTransferConfirmationFragment = new MCAFundsTransferConfirmationFragment();
        mcaFundsTransferConfirmationFragment.setArguments(extras);
        return mcaFundsTransferConfirmationFragment;
    }

    /**
     * Turns the views into result mode, fills date and reference from the response and redraws the
     * summary with the result status.
     */
    private void showSuccess(FundTransferResponse result) {
        btnBack.setImageResource(R.drawable.my_back);
        // Scrolls to the top so the icon and banner that were just made visible are in view.
        nestedScrollView.scrollTo(0, 0);
        AnalyticsTracker.showViews(ivSuccess, tvSuccess, textTransferDate, textTransferDateValue, textRefId, textRefIdValue);
        textTransferDate.setText(getString(R.string.ft_lbl_transferdate));
        // Trims the server date and then rewrites it from the full month name pattern to day,
        // short month and year; parsing is done by AnalyticsTracker.
        textTransferDateValue.setText(AnalyticsTracker.reformatDateWithPattern(result.getTransactionDateDisplay().trim(), "MMMM dd,yyyy HH:mm:ss", "dd MMM yyyy, HH:mm:ss"));
        textRefId.setText(getString(R.string.ft_lbl_trnsferid));
        textRefIdValue.setText(result.getTranRef());
        // An earmarked response shows the hourglass and the pending banner, stores false in
        // earmarked and uses the pending description as status. Any other response shows the tick,
        // stores true and uses the ft_auth_failed_desc string, which also keeps the
        // estimated-arrival label off the status row.
        if (result.isEARMARK()) {
            ivSuccess.setImageResource(R.drawable.my_tut_hourglass);
            tvSuccess.setText(R.string.ft_auth_500_bnr_title);
            earmarked = false;
            statusText = getString(R.string.ft_auth_500_bnr_desc);
            // Without a cached login the summary is not redrawn, so it keeps the status it had
            // before the transfer.
            if (loginResponse != null) {
                showSummary(loginResponse.getFullName());
            }

        } else {
            earmarked = true;
            ivSuccess.setImageResource(R.drawable.my_tut_tick);
            tvSuccess.setText(getString(R.string.new_ft_summary_success_title));
            statusText = getString(R.string.ft_auth_failed_desc);
            if (loginResponse != null) {
                showSummary(loginResponse.getFullName());
            }
        }
        // Sends the result screen event, whose strings depend on the earmarked value assigned just
        // above.
        trackWithVbOnly(getScreenName(), buildTrackingScreen(earmarked));
    }

    /**
     * Hosts that are a DeepLinkActivity clear preferences, start the dashboard and finish; any
     * other host only clears the fragment back stack.
     */
    private void exitToDashboard() {
        if (getActivity() instanceof DeepLinkActivity) {
            preferences.clear();
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
        } else {
            clearBackStack();
        }
    }

    /**
     * Rebuilds summaryRows from transferData and statusText and binds them. It runs once during
     * setup and again after a successful response, so the old rows are cleared first to avoid
     * duplicates.
     */
    private void showSummary(String custName) {
        if (transferData != null) {
            preferences.put("accountType", transferData.getSelectedAccountType());
            preferences.put("transferMethod", transferData.getTransferMethod());
            String targetVal = transferData.getTargetCurrencyValue();
            SpannableString exchangeRateSource = createWhiteSpannable(transferData.getExchangeSourceCurrencyValue());
            SpannableString exchangeRateTarget = createWhiteSpannable(InputValidator.formatAmount(targetVal));
            SpannableString debtAmount = createWhiteSpannable(AnalyticsTracker.formatAmount(transferData.getDebitingAmountValue()));
            // Builds a rate line in the shape USD 1 = IDR 15000, where the currency codes stay
            // plain and only the two amounts are white; the amounts are formatted by
            // InputValidator and AnalyticsTracker.
            SpannableStringBuilder exchangeRate = new SpannableStringBuilder();
            exchangeRate.append(transferData.getExchangeSourceCurrency()).append(" ").append(exchangeRateSource).append(" = ")
                    .append(transferData.getTargetCurrency()).append(" ").append(exchangeRateTarget);
            SpannableStringBuilder debitAmountTitle = new SpannableStringBuilder();
            debitAmountTitle.append(transferData.getDebitingAmountCurrency()).append(" ").append(debtAmount);

            // First row: the credited amount in the receiving currency, the rate line, and the
            // debited amount shown beside the paying-with label.
            SummaryRow recipientGets = new SummaryRow();
            recipientGets.setHeaderLabel(getString(R.string.new_ft_recipient_amount));
            recipientGets.setCurrValue(transferData.getToAccountCurrency());
            recipientGets.setAmount(AnalyticsTracker.formatAmount(transferData.getRecipientGetsAmount()));
            recipientGets.setLabel1(getString(R.string.new_ft_total_recipient_gets));
            recipientGets.setStringBuilder(exchangeRate);
            recipientGets.setLabel2(getString(R.string.common_payingwith));
            recipientGets.setValue2(debitAmountTitle);

            // Funding and receiving rows both show custName, then the account name and an account
            // number formatted for its account type.
            SummaryType1Item senderAcc = new SummaryType1Item();
            senderAcc.setLabel1(getString(R.string.my_funding_title));
            senderAcc.setValue1(custName);
            senderAcc.setValue2(transferData.getFromAccountName());
            senderAcc.setValue3(AnalyticsTracker.formatAccountNumber(transferData.getFromAccountNo(), transferData.getFromAccountType()));

            SummaryType1Item receiverAcc = new SummaryType1Item();
            receiverAcc.setLabel1(getString(R.string.my_receiving_title));
            receiverAcc.setValue1(custName);
            receiverAcc.setValue2(transferData.getToAccountName());
            receiverAcc.setValue3(AnalyticsTracker.formatAccountNumber(transferData.getToAccountNo(), transferData.getToAccountType()));

            // The purpose row always shows the ft_same_user text; the purpose value itself goes
            // into the optional details row.
            SummaryType1Item purposeOfTransfer = new SummaryType1Item();
            purposeOfTransfer.setLabel1(getString(R.string.purpose_transfer));
            purposeOfTransfer.setValue1(getString(R.string.ft_same_user));
            // For example a debit in IDR with a credit in USD adds the details row, while IDR to
            // IDR, compared ignoring case, leaves it null.
            SummaryType1Item transferDetails = null;
            // The purpose row is only shown when a foreign currency is involved
            if (!(transferData.getDebitingAmountCurrency().equalsIgnoreCase("IDR") &&
                    transferData.getToAccountCurrency().equalsIgnoreCase("IDR"))) {
                transferDetails = new SummaryType1Item();
                transferDetails.setLabel1(getString(R.string.mca_dashboard_acc_summry_transfer_details_title));
                transferDetails.setValue1(transferData.getPurposeOfTransferValue());
            }
            // The status row shows statusText, plus the estimated-arrival label unless statusText
            // equals the ft_auth_failed_desc string ignoring case.
            SummaryType1Item status = new SummaryType1Item();
            status.setLabel1(getString(R.string.ft_payment_summary_status_title));
            status.setValue1(statusText);
            if (!statusText.equalsIgnoreCase(getString(R.string.ft_auth_failed_desc))) {
                status.setValue2(getString(R.string.new_ft_estimated_arrival));
            }

            if (summaryRows.size() > 0) {
                summaryRows.clear();
            }
            // Display order is recipient amount, funding account, receiving account, purpose, the
            // optional details row and status, so five or six rows.
            summaryRows.add(recipientGets);
            summaryRows.add(senderAcc);
            summaryRows.add(receiverAcc);
            summaryRows.add(purposeOfTransfer);
            if (transferDetails != null) {
                summaryRows.add(transferDetails);
            }
            summaryRows.add(status);
            setAdapter();
        }
    }

    /**
     * Finds which currency an insufficient-balance error names by checking whether errDesc
     * contains the localized insufficient-balance text, a space and the debited currency, then the
     * same with the receiving currency; the debited one wins if both match. Formatting onto the
     * empty string leaves a leading space, as in ' USD', and nothing matching leaves it empty. The
     * dialog uses request code 103.
     */
    private void showCurrencyError(BaseResponse response) {
        String insufficientCurrency = "";
        if (StringUtils2.isNotEmpty(response.getErrDesc()) &&
                response.getErrDesc().contains(String.format("%s %s", getString(R.string.ft_insufficient_balance),
                        transferData.getDebitingAmountCurrency()))) {
            insufficientCurrency = String.format("%s %s", insufficientCurrency, transferData.getDebitingAmountCurrency());
        } else if (StringUtils2.isNotEmpty(response.getErrDesc()) &&
                response.getErrDesc().contains(String.format("%s %s", getString(R.string.ft_insufficient_balance),
                        transferData.getToAccountCurrency()))) {
            insufficientCurrency = String.format("%s %s", insufficientCurrency, transferData.getToAccountCurrency());
        }
        showErrorDialogWithRequestCode(String.format(getString(R.string.ft_insufficient_balance_title), insufficientCurrency),
                String.format(getString(R.string.ft_insufficient_balance_desc1), insufficientCurrency),
                getString(R.string.bst_ok_btn),
                6,
                103);
    }

    /**
     * Dialogs shown through here use event code 100, which handleTransferError treats as a plain
     * exit with no tracking.
     */
    private void showErrorDialog(String title, String body, String btn1label, String btn2label) {
        showErrorDialogWithCode(title, body, btn1label, btn2label, 100);
    }

    /**
     * Shows a FundtransferErrorFragment with this fragment as its listener, so its buttons come
     * back to the callbacks below with the given code; the second label may be null and is also
     * passed on its own.
     */
    private void showErrorDialogWithCode(String title, String body, String btn1label, String btn2label, int code) {
        DialogActionData data = new DialogActionData();
        data.setTitle(title);
        data.setDescription(body);
        data.setConfirmLabel(btn1label);
        data.setSecondaryBtnText(btn2label);
        FundtransferErrorFragment errorDialog =
                FundtransferErrorFragment.newInstance(
                        this,
                        code,
                        data,
                        this,
                        btn2label
                );
        errorDialog.show(getFragmentManagerSafe(), ErrorSupportDialogFragment.TAG);
    }

    /**
     * Failure dialog for status codes 0530 and S997, using request code 101.
     */
    private void showGenericError() {
        showErrorDialogWithRequestCode(getString(R.string.ft_failed_title),
                getString(R.string.ft_failed_description),
                getString(R.string.bst_ok_btn),
                6,
                101);
    }

    /**
     * Logs nothing unless both label and button name are non-null; the button name is wrapped in
     * the CTA format string before trackEvents.
     */
    private void trackButtonClick(String label, String buttonName) {
        if (label != null && buttonName != null) {
            String formatButtonName = String.format(getString(R.string.deck_format_tracker_cta_item_section), buttonName);
            trackEvents(label, "button click", formatButtonName);
        }
    }

    /**
     * Sets a new layout manager and a new BillPaymentAdapter on each call; nested scrolling is
     * turned off so the outer NestedScrollView scrolls the rows.
     */
    private void setAdapter() {
        RecyclerView recyclerView = mRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        // The divider is added only when there is no decoration yet, so repeated calls from
        // showSummary do not stack dividers.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration3(getActivity(), com.lorsatix.qris.R.drawable.divider,
                    com.lorsatix.digiRM.R.dimen.dimen_16, com.lorsatix.fd_create.R.dimen.dimen_0));
        }
        BillPaymentAdapter adapter = new BillPaymentAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setData(summaryRows);
    }

    @Override
    public void onConfirm(int eventCode, int errorFlow) {
        // The dialog's confirm button reports the review-transaction label.
        handleTransferError(eventCode, getString(R.string.one_err_review_transaction_btn));
    }

    @Override
    public void onBack(int eventCode, int errorFlow) {
        // Back and close on the dialog both report the back label.
        handleTransferError(eventCode, getString(R.string.common_back));
    }

    @Override
    public void onClose2(int eventCode, int errorFlow) {
        handleTransferError(eventCode, getString(R.string.common_back));
    }

    /**
     * Maps the status code to an error dialog; a null or empty code does nothing, and any code not
     * listed gets the generic failure dialog. fundTransferResponse starts as a newly constructed
     * instance and is replaced only in cases that read response fields, and only when the response
     * really is a FundTransferResponse.
     */
    @Override
    public void handleResponse(BaseResponse response) {
        String errorCode = response.getStatusCode();
        FundTransferResponse fundTransferResponse = new FundTransferResponse();
        if (StringUtils2.isNotEmpty(errorCode)) {
            switch (errorCode) {
                case "0530":
                case "S997":
                    showGenericError();
                    break;
                // Minimum-amount error: the message is formatted with the receiving account
                // currency, the response's credit currency and its minimum amount, and each
                // missing response value becomes an empty string.
                case "1113":
                    if (response instanceof FundTransferResponse) {
                        fundTransferResponse = (FundTransferResponse) response;
                    }
                    String debitCurrency = transferData.getToAccountCurrency();
                    String creditCurrency = StringUtils2.isNotEmpty(fundTransferResponse.getCreditCur()) ? fundTransferResponse.getCreditCur() : "";
                    String minTranValue = StringUtils2.isNotEmpty(fundTransferResponse.getMinToAmntVal()) ? fundTransferResponse.getMinToAmntVal() : "";
                    String formatError = String.format(getString(R.string.ft_min_amount_title), debitCurrency, creditCurrency, minTranValue);
                    showErrorDialog(getString(R.string.ft_min_amount_error),
                            formatError,
                            getString(R.string.bst_ok_btn),
                            null);
                    break;
                // S002, S003 and S008 add a second button with the call label; every other dialog
                // in this switch passes null for it.
                case "S002":
                    showErrorDialog(getString(R.string.ft_recipient_freeze_error),
                            getString(R.string.ft_recipient_freeze_desc),
                            getString(com.lorsatix.qris.R.string.ok),
                            getString(R.string.bst_call_btn));
                    break;
                case "S003":
                case "S008":
                    showErrorDialog(getString(R.string.ft_recipient_freeze_error),
                            getString(R.string.ft_dst_sender_blocked_desc),
                            getString(com.lorsatix.qris.R.string.ok),
                            getString(R.string.bst_call_btn));
                    break;
                case "S902":
                    showErrorDialog(getString(R.string.ft_receiver_account_title),
                            getString(R.string.ft_account_terminated_message),
                            getString(com.lorsatix.qris.R.string.ok),
                            null);
                    break;
                case "S150":
                    showErrorDialog(getString(R.string.ft_receiver_account_title),
                            getString(R.string.new_ft_otp_expired_error_description),
                            getString(com.lorsatix.qris.R.string.ok),
                            null);
                    break;
                case "S998":
                    showErrorDialog(
                            getString(R.string.ft_system_error),
                            getString(R.string.dbid_system_error_msg),
                            getString(com.lorsatix.qris.R.string.ok),
                            null);
                    break;
                case "S027":
                    showErrorDialog(getString(R.string.ft_account_restricted_title),
                            getString(R.string.ft_account_restricted_desc),
                            getString(com.lorsatix.qris.R.string.ok),
                            null);
                    break;
                case "S042":
                    showErrorDialog(getString(R.string.ft_system_error),
                            getString(R.string.dbid_system_error_msg),
                            getString(R.string.btn_text_try_again),
                            null);
                    break;
                case "S169":
                    showErrorDialog(getString(2131889056),
                            getString(2131889050),
                            getString(R.string.btn_text_try_again),
                            null);
                    break;
                case "S248":
                    showErrorDialog(getString(R.string.ft_receiver_account_title),
                            getString(2131889437),
                            getString(com.lorsatix.qris.R.string.ok),
                            null);
                    break;
                case "S999":
                    showErrorDialog(getString(2131888789),
                            getString(2131888788),
                            getString(com.lorsatix.qris.R.string.ok),
                            null);
                    break;
                // Insufficient balance with no currency named: the description is formatted with
                // an empty currency, and request code 102 makes handleTransferError log the
                // transfer label when a button closes the dialog.
                case "S164":
                    showErrorDialogWithRequestCode(String.format(getString(R.string.ft_insufficient_balance_title), getString(2131893574)),
                            String.format(getString(R.string.ft_insufficient_balance_desc1), ""),
                            getString(R.string.bst_ok_btn),
                            6,
                            102);
                    trackAdobeAnalytic(getString(R.string.tracker_event_transfer));
                    break;
                case "S520":
                    showErrorDialog(getString(R.string.new_ft_summary_failure_title),
                            getString(R.string.new_ft_minimum_balance_error),
                            getString(com.lorsatix.qris.R.string.ok),
                            null);
                    break;
                // Insufficient balance in a named currency, which showCurrencyError works out from
                // the error description.
                case "S236":
                    showCurrencyError(response);
                    trackAdobeAnalytic(getString(R.string.tracker_adobe_state_transaction_insufficient_balance));
                    break;
                // Transaction-count limit: the description is formatted with the response's limit
                // count, or an empty string when there is none.
                case "S621":
                    if (response instanceof FundTransferResponse) {
                        fundTransferResponse = (FundTransferResponse) response;
                    }
                    String remainingTransactionCount = StringUtils2.isNotEmpty(fundTransferResponse.getLimitCount()) ? fundTransferResponse.getLimitCount() : "";
                    String remainingCountDesc = String.format(getString(R.string.ft_max_tran_exceed_desc), remainingTransactionCount);
                    showErrorDialog(getString(R.string.ft_min_amount_error),
                            remainingCountDesc,
                            getString(R.string.bst_ok_btn),
                            null);
                    break;
                case "S254":
                    showErrorDialog(getString(R.string.ft_receiver_account_title),
                            getString(R.string.ft_dst_receiver_freeze_desc),
                            getString(com.lorsatix.qris.R.string.ok),
                            null);
                    break;
                case "S427":
                    showErrorDialog(getString(R.string.ft_receiver_account_title),
                            getString(R.string.ft_invalid_or_inactive_account_details_desc),
                            getString(com.lorsatix.qris.R.string.ok),
                            null);
                    break;
                default:
                    showErrorDialog(getString(R.string.ft_failed_title),
                            getString(2131890407),
                            getString(R.string.bst_ok_btn),
                            null);
                    break;
            }
        }
    }

    /**
     * Before confirmation, fills the incoming event with confirmation-screen name and hierarchy
     * built from transfer method and account type. Afterwards it ignores the incoming event and
     * returns a new result event from buildTrackingScreen.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        if (transferConfirmed) {
            return buildTrackingScreen(earmarked);
        } else {
            event.setAppScreeninfoName(String.format(getString(R.string.tracker_mca_transaction_confirmation_title),
                    transferData.getTransferMethod(), transferData.getSelectedAccountType()));
            event.setAppScreeninfoHierarchy(String.format(getString(R.string.tracker_mca_transaction_confirmation_hierarchy),
                    transferData.getTransferMethod(), transferData.getSelectedAccountType()));
            event.setAppScreeninfoSubsubcategory(getString(R.string.tracker_mca_transfer_hierachy));
            return event;
        }
    }

    /**
     * Before the transfer, pops the back stack by the landing fragment's simple name to return to
     * it; after the transfer, leaves through handleDeepLinkExit.
     */
    @OnClick(R.id.btn_back)
    public void backClick() {
        if (transferConfirmed) {
            handleDeepLinkExit();
        } else {
            popBackStackByName(MCAFundTransferLandingFragment.class.getSimpleName(), getFragmentManager());
        }
        // Tracked after the navigation call, with back as the button name after the transfer and
        // dismiss before it.
        trackButtonClick(getScreenName(), transferConfirmed ? getString(R.string.common_back) : getString(R.string.common_dismiss));
    }

    /**
     * Only a FundTransferResponse is handled. transferConfirmed is set before showSuccess so later
     * taps and analytics already take the result branch, and continue is relabelled done.
     */
    @Override
    public void onData(Object data) {
        if (data instanceof FundTransferResponse) {
            transferConfirmed = true;
            mTitleText.setVisibility(View.GONE);
            btContinue.setText(getString(R.string.sd_done));
            showSuccess((FundTransferResponse) data);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.payment_summary_layout;
    }

    @OnClick(R.id.btContinue)
    public void onConfirmClicked(View view) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // elapsedRealtime is monotonic, so changing the wall clock cannot open or close the
        // one-second window; this check comes on top of the DebouncedClickListener set by the
        // binding class.
        lastClickTime = SystemClock.elapsedRealtime();

        if (transferConfirmed) {
            handleDeepLinkExit();
        } else {
            // A null request, from missing transferData, sends nothing, but the click below is
            // still tracked.
            FundTransferMcaRequest request = buildTransferRequest();
            if (request != null) {
                presenter.setPresenter(request);
            }
        }

        trackButtonClick(getScreenName(), transferConfirmed ? getString(R.string.common_done) :
                getString(R.string.tracker_mca_transaction_confirmation_trnfr_btn));
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Reads the parcel once; statusText starts as its estimated-arrival value, which the first
        // summary shows as the status, and a missing key leaves both fields null.
        if (getArguments() != null && getArguments().containsKey("mca_fund_transfer_data")) {
            transferData = getArguments().getParcelable("mca_fund_transfer_data");
            statusText = transferData.getEstimatedArrivalValue();
        }
    }

    /**
     * Dismiss and OK on a dialog both leave the transfer flow, whatever the event code.
     */
    @Override
    public void onDialogDismissClicked(int eventCode) {
        exitToDashboard();
    }

    @Override
    public void onOkRequested(int eventCode) {
        exitToDashboard();
    }

    @Override
    public void onUbahRequested(int eventCode) {
    }

    /**
     * Sets the title, caches the stored login and draws the first summary; with no stored login no
     * summary is drawn here or later in showSuccess.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent incomingIntent, @Nullable Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(incomingIntent, bundle, view);
        setTitle(getString(R.string.new_ft_transaction_summary_title));
        loginResponse = (LoginResponse) preferences.getObject("digiSTLogin");
        if (loginResponse != null) {
            showSummary(loginResponse.getFullName());
        }
    }
}
