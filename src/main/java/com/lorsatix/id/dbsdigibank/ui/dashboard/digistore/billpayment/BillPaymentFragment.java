/*
 * Runs a bill payment entry screen. It picks a source account and a payee, which may be a stored
 * biller, the user's own credit card or cash line, another person's card or cash line, or a newly
 * added card or cash line. It then checks the typed amount against the balance and the transaction
 * limits, and opens BillPaymentDetailsFragment with a bundle of everything chosen. Setup starts in
 * setUpFragmentUI, which restores an account and asks the presenter for its limits; onData
 * receives a successful limits answer and only then applies the flow named by the "flowType"
 * argument and attaches the amount watcher. Picker screens report back through onActivityResult
 * and onFragmentResult, several of them posted with a 100 ms delay. The payee fields, paySysId,
 * the parsed limit numbers and flags such as isIntraBank and isSelfCardPayment are shared mutable
 * state, written by the setup paths and read by onAmountTextChanged, onContinueClicked and
 * openPaymentDetails.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment;

import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AdobeTracker;
import com.lorsatix.BaseDigistoreFragment;
import com.lorsatix.BaseFragmentView;
import com.lorsatix.BitmapUtils;
import com.lorsatix.CardListActions;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.DepositAccountsRequest;
import com.lorsatix.DialogActionData;
import com.lorsatix.DialogCallback;
import com.lorsatix.EvaluateFundTransferRequest;
import com.lorsatix.FtPreconfirmAuditRequest;
import com.lorsatix.Logger5;
import com.lorsatix.PayeeResponse;
import com.lorsatix.RechargePresenter;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.ResponseCallback;
import com.lorsatix.StringUtils4;
import com.lorsatix.TopupTransactionListener;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.BeneficiaryNameRequest;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RetrieveCreditCardDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EvaluatePaymentDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.EvaluateFTFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.EvaluateFundTransferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsLimitsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillersTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.BillerCardInfo;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.CreditCardBankListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ReKYCFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;

import javax.inject.Inject;

/**
 * Acts as the TextWatcher of its own amount field, so typing is cleaned, validated and rewritten
 * as a formatted amount in place. It also receives presenter answers through the
 * TopupTransactionListener, CardListActions and ResponseCallback callbacks. The three injected
 * presenters are handed to the base class in onCreate.
 */
public class BillPaymentFragment extends BaseDigistoreFragment<BaseFragmentView> implements TextWatcher, TopupTransactionListener, CardListActions, ResponseCallback {

    /**
     * Sends the payment-details evaluation for billers of type OPEN; applyBiller calls it and
     * onTopupTransaction handles the TopupTransactionResponse.
     */
    @Inject
    RechargePresenter paymentDetailsPresenter;

    /**
     * Used only from the dormant-account popup, to call invokeRechargeFlow when no "2fa_success"
     * entry is stored in preferences2.
     */
    @Inject
    RechargePresenter2 accountPresenter;

    /**
     * Despite its type name, this is the object submitAccountActivation passes the
     * DepositAccountsRequest to.
     */
    @Inject
    AdobeTracker paymentPresenter;

    /**
     * Stored biller chosen from the biller list or built from arguments in onData;
     * updateBillerTitle tests it first when choosing the analytics category.
     */
    private PayeesListResponse.BillerList selectedBiller;
    /**
     * Another person's saved credit card. When its bank id is not "046", a transfer method must be
     * chosen before continuing.
     */
    private PayeesListResponse.CcList otherCreditCard;
    /**
     * Another person's saved cash line. setupSelectedBiller falls into its label branch when no
     * card field is set, so that branch reads it without a null check.
     */
    private PayeesListResponse.CLList otherCashLine;
    /**
     * Card or cash line just added by the user, read from the "newCcBiller" or "newClBiller"
     * argument. clearSelection nulls both.
     */
    private BillerCardInfo newCcBiller, newClBiller;
    /**
     * Source account; its account key is used to request limits, and its name, type and id fill
     * the audit request and the details bundle.
     */
    private OtherAccountsResponse.AcctDetl selectedAccount;

    /**
     * Copied from each EvaluateFundTransferResponse. When true, continuing with a new non-"046"
     * card uses a fixed full name instead of asking the presenter for the beneficiary name.
     */
    private boolean defaultPayeeName;

    /**
     * Parsed with Long.parseLong in loadTransactionLimits and compared with the cleaned amount in
     * onAmountTextChanged; they stay zero until a limits response has been loaded.
     */
    private long perTransactionLimit, availBalance, availDailyLimit;
    /**
     * Preformatted limit strings from the same response, shown in the limit line next to the
     * "available" label.
     */
    private String availBalanceText, amountLimitText;

    /**
     * isTransferModeSelected turns true only after the user taps the transfer method field;
     * isAmountValid is rewritten on every amount change and gates onContinueClicked; canEditAmount
     * is false until a payee has been set up.
     */
    private boolean isTransferModeSelected, isAmountValid, canEditAmount, isIntraBank;
    /**
     * isSelfCardPayment hides amount limits, isNewClFlow makes loadTransactionLimits use the
     * intrabank limit, and isDeepLink turns the back button into a logout.
     */
    private boolean isSelfCardPayment, isNewClFlow, isDeepLink;

    /**
     * First entry of the limits list, cached; loadTransactionLimits only reloads it from
     * preferences2 while it is still null.
     */
    private TransactionsLimitsResponse.TransactionLimit transactionLimit;
    private TransactionsLimitsResponse transactionLimitsResponse;
    /**
     * Set only for the user's own card or cash line; getStatementBalance and the minimum-payment
     * button read it, so both need a self payee first.
     */
    private RetrieveCreditCardDetailsResponse creditCardDetails;
    private RetrievePartyProductsLiteResponse.CreditCardDetl selfCreditCard;
    private RetrievePartyProductsLiteResponse.CashLineCardDetl selfCashLine;

    /**
     * Category used in the screen analytics and passed as "BILLER_TYPE" to the transfer method
     * picker; it keeps its last value when no payee field is set.
     */
    String billerCategory = "";

    /**
     * Nulled before each OPEN evaluation, so a previous biller's answer is not passed on; filled
     * only by a successful onTopupTransaction.
     */
    private TopupTransactionResponse topupTransaction;
    /**
     * globalAccountId is set by showDormantAccountDialog and read by submitAccountActivation.
     * paySysId is null until a payment system is picked automatically or by the user, and
     * onContinueClicked blocks non-"046" cards while it is null.
     */
    private String globalAccountId = "", paySysId;
    private boolean isPaySysEnabled;
    /**
     * While true, the hideProgress override keeps the progress indicator up; it is set before an
     * OPEN evaluation and cleared by the top-up answer, by handleResponse for a top-up response,
     * and by onError.
     */
    private boolean isAwaitingResponse;

    /**
     * Copied from the payment system returned by the transfer method picker and passed unchanged
     * to the details screen.
     */
    private String sknProcessTime1, sknProcessTime2;

    /**
     * The views below are bound by ButterKnife from the listed layout ids and must not be used
     * before binding.
     */
    @BindView(com.lorsatix.digiRM.R.id.image_recipient_overlay)
    ImageView mImageToOverlay;
    @BindView(com.lorsatix.qris_extn.R.id.dbid_image_anim)
    ImageView mImageAnim;

    @BindView(com.lorsatix.digiRM.R.id.et_amount)
    DBSEditText mEditAmount;

    @BindView(com.lorsatix.digiRM.R.id.et_message)
    DBSTextInputLayout mEditMessage;
    @BindView(com.lorsatix.digiRM.R.id.field_transfer_mode)
    DBSTextInputLayout mFundTransferMethod;

    @BindView(com.lorsatix.digiRM.R.id.tv_select_to)
    DBSTextView mTextSelectTo;
    @BindView(com.lorsatix.digiRM.R.id.tv_to)
    DBSTextView mTextTo;
    @BindView(com.lorsatix.digiRM.R.id.tv_from)
    DBSTextView mTextFrom;
    @BindView(com.lorsatix.digiRM.R.id.tv_amount_limits)
    DBSTextView mTextAmountLimits;
    @BindView(com.lorsatix.digiRM.R.id.tv_desc)
    DBSTextView mTextDesc;
    @BindView(com.lorsatix.digiRM.R.id.tv_balance)
    DBSTextView mTextBalance;
    @BindView(com.lorsatix.digiRM.R.id.fullpayment_amt)
    DBSTextView mFullPaymentAmt;
    @BindView(com.lorsatix.digiRM.R.id.minimumpayment_amt)
    DBSTextView mMinimumPaymentAmt;

    /**
     * Block holding the full-payment and minimum-payment amounts; setupSelectedBiller shows it
     * only for the user's own card or cash line, and resetAmountInput hides it again.
     */
    @BindView(com.lorsatix.digiRM.R.id.cc_cl_payment_type_layout)
    LinearLayout mCcClPaymentLayout;

    @BindView(com.lorsatix.digiRM.R.id.fullpaymenttvlayout)
    RelativeLayout mFullPaymentAmtRelativeLayout;
    @BindView(com.lorsatix.digiRM.R.id.minimumpaymenttvlayout)
    RelativeLayout mMinimumPaymentAmtRelativeLayout;

    /**
     * Selecting a stored biller always starts from a clean state, because clearSelection and
     * resetAmountInput run first. For type OPEN the amount field stays disabled and is filled from
     * the evaluation answer; for any other type typing is enabled.
     */
    private void applyBiller(PayeesListResponse.BillerList billerList) {
        clearSelection();
        resetAmountInput();
        selectedBiller = billerList;
        canEditAmount = true;


        mTextTo.setVisibility(View.VISIBLE);
        mTextTo.setText(String.format(getString(R.string.binary), getString(R.string.to), selectedBiller.getPayeeNickName()));
        mTextSelectTo.setText(selectedBiller.getBillerName());
        // getBillerType must be non-null here, because equals is called on it.
        if (selectedBiller.getBillerType().equals("OPEN")) {
            EvaluatePaymentDetailsRequest evaluatePaymentDetailsRequest = new EvaluatePaymentDetailsRequest();
            evaluatePaymentDetailsRequest.setOpType(selectedBiller.getBillerType());
            evaluatePaymentDetailsRequest.setBillerId(selectedBiller.getBillerId());
            evaluatePaymentDetailsRequest.setBillerName(selectedBiller.getBillerName());
            // Currency and product type are fixed values; only the biller and payee data vary per
            // request.
            evaluatePaymentDetailsRequest.setCurrency("IDR");
            evaluatePaymentDetailsRequest.setProdType("SA");
            evaluatePaymentDetailsRequest.setPayeeID(selectedBiller.getPayeeAcctId());
            // Auth detail entries map by position to the four mobile field slots. With two
            // entries, slots 1 and 2 are filled and slots 3 and 4 stay unset; entries from the
            // fifth onward match no case and are not sent.
            for (int i = 0; i < selectedBiller.getAuthDetls().size(); i++) {
                String fieldId = selectedBiller.getAuthDetls().get(i).getFieldId();
                String fieldName = selectedBiller.getAuthDetls().get(i).getFieldName();
                String fieldValue = selectedBiller.getAuthDetls().get(i).getValue();
                switch (i) {
                    case 0:
                        evaluatePaymentDetailsRequest.setMobileFieldId1(fieldId);
                        evaluatePaymentDetailsRequest.setMobileFieldId1Name(fieldName);
                        evaluatePaymentDetailsRequest.setMobileFieldId1value(fieldValue);
                        break;
                    case 1:
                        evaluatePaymentDetailsRequest.setMobileFieldId2(fieldId);
                        evaluatePaymentDetailsRequest.setMobileFieldId2Name(fieldName);
                        evaluatePaymentDetailsRequest.setMobileFieldId2value(fieldValue);
                        break;
                    case 2:
                        evaluatePaymentDetailsRequest.setMobileFieldId3(fieldId);
                        evaluatePaymentDetailsRequest.setMobileFieldId3Name(fieldName);
                        evaluatePaymentDetailsRequest.setMobileFieldId3value(fieldValue);
                        break;
                    case 3:
                        evaluatePaymentDetailsRequest.setMobileFieldId4(fieldId);
                        evaluatePaymentDetailsRequest.setMobileFieldId4Name(fieldName);
                        evaluatePaymentDetailsRequest.setMobileFieldId4value(fieldValue);
                        break;
                }
            }
            topupTransaction = null;
            // The flag is raised before the request so that a hideProgress call made in between
            // does not hide the indicator.
            isAwaitingResponse = true;
            paymentDetailsPresenter.evaluatePaymentDetails(evaluatePaymentDetailsRequest);
        } else {
            // Non-OPEN billers take a typed amount, so the field is enabled right away.
            mEditAmount.setEnabled(true);
        }
    }

    private void applyOtherAccount(Intent data) {
        // Result of request code 100. The account arrives in the "acctDetl" extra, and getExtras
        // has already been checked as non-null by onActivityResult.
        selectedAccount = (OtherAccountsResponse.AcctDetl) data.getExtras().get("acctDetl");
        mTextBalance.setText(String.format("%s (%s)", AnalyticsTracker.maskAccountNumber(selectedAccount.getAcctId()), selectedAccount.getDisplayBalAmnt()));
        mTextFrom.setText(String.format(getString(R.string.binary), getString(R.string.from), selectedAccount.getAcctName()));
        // The payee and amount are cleared because the limits are tied to the account. The new
        // limits answer reaches onData, which applies the flow from the fragment arguments again.
        clearSelection();
        resetAmountInput();
        presenter.requestTransactionLimits(selectedAccount.getAccountkey());
    }

    private void applyBillerWithIcon(PayeesListResponse.BillerList resultSelectedBiller, Bundle resultArgs) {
        applyBiller(resultSelectedBiller);
        // An icon of 0 means none was passed; setBillerIcon ignores it and keeps the current
        // image.
        int selectedIcon = resultArgs.getInt("selectedBillerIcon", 0);
        setBillerIcon(selectedIcon);
        updateBillerTitle();
    }

    private void restoreAccount() {
        // If the stored "viewOtherAccounts" answer holds a primary savings account, only the
        // dormant popup is shown and no source account is selected. onToCLicked is blocked by the
        // same check.
        if (hasViewedOtherAccounts()) {
            OtherAccountsResponse response = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
            OtherAccountsResponse.AcctDetl acctDetl = AnalyticsTracker.findPrimarySavingsAccount(response.getAcctDetl());
            showDormantAccountDialog(acctDetl.getAcctId());
            return;
        }

        // Otherwise the presenter's eligible account becomes the source and its limits are
        // requested; when there is none, the list of other accounts is requested instead.
        selectedAccount = presenter.findEligibleTransferAccount();

        if (null != selectedAccount) {
            mTextBalance.setText(String.format("%s (%s)", AnalyticsTracker.maskAccountNumber(selectedAccount.getAcctId()), selectedAccount.getDisplayBalAmnt()));
            mTextFrom.setText(String.format(getString(R.string.binary), getString(R.string.from), selectedAccount.getAcctName()));
            presenter.requestTransactionLimits(selectedAccount.getAccountkey());
        } else {
            presenter.requestOtherAccounts();
        }
    }

    private void resetAmountInput() {
        // Locks the amount field and returns every payee-related view to its placeholder. Callers
        // set canEditAmount and re-enable the field after choosing a payee.
        canEditAmount = false;
        mEditAmount.clearFocus();
        mEditAmount.setText("");
        mEditAmount.setEnabled(false);
        // If the watcher is attached and limits are loaded, each setText here runs
        // onAmountTextChanged, which shows the limit line again. For that reason the limit line is
        // cleared and hidden after both calls.
        mEditAmount.setText(DigibankUtils.formatRupiah("0"));

        mTextAmountLimits.setText("");
        mTextAmountLimits.setVisibility(View.GONE);

        mImageToOverlay.setImageResource(R.drawable.ic_select_account);
        mImageToOverlay.setBackground(null);
        mImageToOverlay.setPadding(0, 0, 0, 0);

        mTextDesc.setTextColor(getResources().getColor(R.color.colorSecondaryText));
        mTextDesc.setText(R.string.please_select_account);
        mCcClPaymentLayout.setVisibility(View.GONE);
        mFundTransferMethod.setVisibility(View.GONE);

    }

    private void resetTransferMethod() {
        // Clears every transfer-mode flag and paySysId, so the next payee starts with no payment
        // system chosen and loadTransactionLimits falls back to the bill-pay limit.
        mFundTransferMethod.setText("");
        isSelfCardPayment = false;
        isIntraBank = false;
        isNewClFlow = false;
        isTransferModeSelected = false;
        paySysId = null;
        isPaySysEnabled = false;
    }

    /**
     * Builds the beneficiary name lookup for card payments, using the cleaned entered amount. The
     * answer is handled by showAccountSummary.
     */
    private void saveCardPaymentDetails(BillerCardInfo creditCard, PayeesListResponse.CcList beneficiary) {
        BeneficiaryNameRequest beneficiaryNameRequest = new BeneficiaryNameRequest();
        beneficiaryNameRequest.setEnteredAmount(getEnteredAmount());
        beneficiaryNameRequest.setDisbursementFlow(false);
        beneficiaryNameRequest.setCardPayment(true);

        // The saved card's ids are used only when the verification flag is on and a beneficiary is
        // passed; in every other case creditCard must be non-null. openPaymentDetails passes a
        // null creditCard only together with a non-null beneficiary and the flag on.
        if (AnalyticsTracker.isBiFastAccountVerificationEnabled() && beneficiary != null) {
            beneficiaryNameRequest.setCardId(beneficiary.getCccardId());
            beneficiaryNameRequest.setCardBankId(beneficiary.getCcbankId());
        } else {
            beneficiaryNameRequest.setCardId(creditCard.getCardId());
            beneficiaryNameRequest.setCardBankId(creditCard.getCcBank().getBankId());
        }
        presenter.retrieveBeneficiaryName(beneficiaryNameRequest);
    }

    public static BillPaymentFragment newInstance(Bundle bundle) {
        // The bundle becomes the fragment arguments, where setupFlowFromArguments looks for
        // "flowType" and onData looks for the "BILLER_CATEGORY" keys.
        BillPaymentFragment paymentFragment = new BillPaymentFragment();
        paymentFragment.setArguments(bundle);
        return paymentFragment;
    }

    private void showAmountLimit(String amountLimit) {
        mTextAmountLimits.setText(amountLimit);
        mTextAmountLimits.setVisibility(View.VISIBLE);
    }

    private void updateAmountLimitHint() {
        // Limits are reloaded first, so that amountLimitText matches the current intrabank, new
        // cash line and paySysId state before it is shown.
        loadTransactionLimits();
        mTextDesc.setText(R.string.enter_valid_amount);
        if (isSelfCardPayment) {
            showAmountLimit(getString(R.string.no_amount_limit));
        } else {
            showAmountLimit(String.format(getString(R.string.binary), getString(R.string.label_available), amountLimitText));
        }
    }

    public void setupNewCc(Bundle resultArgs) {
        // Sets up a newly added card from the "newCcBiller" argument, after clearing the mode, the
        // payee and the amount.
        resetTransferMethod();
        clearSelection();
        resetAmountInput();
        newCcBiller = resultArgs.getParcelable("newCcBiller");
        // Picks a payment system from the bank's list. Only enabled entries count, and the scan
        // stops at the first enabled SKN; otherwise the last enabled entry wins. Enabled [RTGS,
        // RTOL] gives RTOL, and [RTOL, SKN, RTGS] gives SKN. With none enabled, paySysId stays
        // null.
        for (CreditCardBankListResponse.PaySysDetl paySysDetl : newCcBiller.getCcBank().getPaySysDetl()) {
            if (paySysDetl.getEnabled().equalsIgnoreCase("true")) {
                paySysId = paySysDetl.getPaySysId();
                isPaySysEnabled = paySysDetl.getEnabled().equalsIgnoreCase("true");
                if (paySysId.equalsIgnoreCase("SKN")) {
                    break;
                }
            }
        }
        // For bank id "046" the biller is marked INTRA and isIntraBank is set.
        // loadTransactionLimits checks isIntraBank before paySysId, so the intrabank limit applies
        // even if the loop found a payment system.
        if (newCcBiller.getCcBank().getBankId().equals("046")) {
            newCcBiller.setPaySysId("INTRA");
            isIntraBank = true;
            mFundTransferMethod.setText(getString(R.string.fts_intrabank_label));
        } else {
            mFundTransferMethod.setText("");
        }

        updateAmountLimitHint();

        mTextTo.setVisibility(View.VISIBLE);
        mTextTo.setText(String.format(getString(R.string.binary), getString(R.string.to), newCcBiller.getCardName()));
        mTextSelectTo.setText(String.format(getString(R.string.binary), newCcBiller.getCcBank().getBankName(), newCcBiller.getCardId()));
        setBillerIcon(BitmapUtils.getIconResource(getString(R.string.credit_card_int), getContext()));

        // The method field is shown but disabled; onAmountTextChanged enables it for a non-"046"
        // card once the amount is valid and at least 10000.
        mFundTransferMethod.setVisibility(View.VISIBLE);
        mFundTransferMethod.setEnabled(false);

        selectedBiller = null;
        canEditAmount = true;
        mEditAmount.setEnabled(true);
        updateBillerTitle();

    }

    private void setupNewClBiller(Bundle resultArgs) {
        // A newly added cash line is always labelled and limited as intrabank. isNewClFlow is set
        // before updateAmountLimitHint, so the intrabank per-transaction limit is the one loaded.
        // Result code 63 also leads here, through reloadNewClBiller.
        resetTransferMethod();
        clearSelection();
        resetAmountInput();
        newClBiller = resultArgs.getParcelable("newClBiller");

        mFundTransferMethod.setText(getString(R.string.fts_intrabank_label));

        mTextTo.setVisibility(View.VISIBLE);
        mTextTo.setText(String.format(getString(R.string.binary), getString(R.string.to), newClBiller.getCardName()));
        mTextSelectTo.setText(String.format(getString(R.string.binary), getString(R.string.mysuron), newClBiller.getCardId()));
        setBillerIcon(BitmapUtils.getIconResource(getString(R.string.loan_card_int), getContext()));

        isNewClFlow = true;
        updateAmountLimitHint();

        mFundTransferMethod.setVisibility(View.VISIBLE);
        mFundTransferMethod.setEnabled(false);

        selectedBiller = null;
        canEditAmount = true;
        mEditAmount.setEnabled(true);
        updateBillerTitle();

    }

    private void setupSelectedBiller(Bundle resultArgs) {
        // The arguments come in one of two shapes: a stored biller under "selectedBillerDetails",
        // or card and cash line entries under the "selectedBiller..." keys.
        resetTransferMethod();
        mCcClPaymentLayout.setVisibility(View.GONE);
        mFundTransferMethod.setVisibility(View.GONE);

        PayeesListResponse.BillerList resultSelectedBiller = resultArgs.getParcelable("selectedBillerDetails");
        if (null != resultSelectedBiller) {
            // Applied after 100 ms, like the other picker results. Here the payee is cleared
            // inside applyBiller and not before.
            new Handler().postDelayed(() -> applyBillerWithIcon(resultSelectedBiller, resultArgs), 100L);
        } else {
            clearSelection();
            resetAmountInput();
            canEditAmount = true;
            mEditAmount.setEnabled(true);
            otherCreditCard = resultArgs.getParcelable("selectedBillerOtherCC");
            otherCashLine = resultArgs.getParcelable("selectedBillerOtherCL");

            selfCreditCard = resultArgs.getParcelable("selectedBillerSelfCC");
            selfCashLine = resultArgs.getParcelable("selectedBillerSelfCL");
            // A self card or cash line needs "selectedSelfCcClResponse" in the same bundle,
            // because the statement balance and minimum amount are read from it at once. An empty
            // or null minimum is shown as 0.
            if (selfCreditCard != null || selfCashLine != null) {
                isSelfCardPayment = true;
                creditCardDetails = (RetrieveCreditCardDetailsResponse) resultArgs.getParcelable("selectedSelfCcClResponse");
                mFullPaymentAmt.setText(AnalyticsTracker.formatRupiahNoPrefix(String.valueOf(getStatementBalance())));
                String minimumAmountString = creditCardDetails.getMinimumPaymentAmount();
                mMinimumPaymentAmt.setText(AnalyticsTracker.formatRupiahNoPrefix(StringUtils4.isEmptyOrNull(minimumAmountString) ? "0" : minimumAmountString));
                mCcClPaymentLayout.setVisibility(View.VISIBLE);

            }
            mFundTransferMethod.setVisibility(View.VISIBLE);
            mFundTransferMethod.setText("");
            mFundTransferMethod.setEnabled(false);

            mTextTo.setVisibility(View.VISIBLE);
            // Labels are chosen in the order self card, self cash line, other card, and then other
            // cash line as the fallback; only the other card with bank id "046" is marked
            // intrabank.
            if (selfCreditCard != null) {
                mTextTo.setText(String.format(getString(R.string.binary), getString(R.string.to), selfCreditCard.getCardDisplayName()));
                mTextSelectTo.setText(selfCreditCard.getCrCardID());
                mFundTransferMethod.setText(getString(R.string.fts_intrabank_label));
            } else if (selfCashLine != null) {
                mTextTo.setText(String.format(getString(R.string.binary), getString(R.string.to), selfCashLine.getCardDisplayName()));
                mTextSelectTo.setText(selfCashLine.getCrCardID());
                mFundTransferMethod.setText(getString(R.string.fts_intrabank_label));
            } else if (otherCreditCard != null) {
                if (otherCreditCard.getCcbankId().equals("046")) {
                    isIntraBank = true;
                    mFundTransferMethod.setText(getString(R.string.fts_intrabank_label));
                }
                mTextTo.setText(String.format(getString(R.string.binary), getString(R.string.to), otherCreditCard.getPayeeNickName()));
                mTextSelectTo.setText(String.format(getString(R.string.binary), otherCreditCard.getCcbankName(), otherCreditCard.getCccardId()));
            } else {
                mTextTo.setText(String.format(getString(R.string.binary), getString(R.string.to), otherCashLine.getPayeeNickName()));
                mTextSelectTo.setText(String.format(getString(R.string.binary), otherCashLine.getClbankName(), otherCashLine.getClacctId()));
            }
            updateBillerTitle();
            setBillerIcon(resultArgs.getInt("selectedBillerIcon", 0));
            // For another bank's card an evaluation is sent with the default amount, so that
            // onFundTransferEvaluated can pick a payment system and refresh the limit hint. The
            // other cases refresh the hint here.
            if (otherCreditCard != null && !otherCreditCard.getCcbankId().equals("046")) {
                submitCardPayment();
            } else {
                updateAmountLimitHint();
            }
        }
    }

    private void setBillerIcon(int icon) {
        // Zero keeps the current image. Any other icon is drawn on the cyan background with
        // dimen_10 padding on all four sides.
        if (icon != 0) {
            mImageToOverlay.setImageResource(icon);
            mImageToOverlay.setBackground(getResources().getDrawable(R.drawable.ic_complaint_cyan_background));
            int selectedIconPadding = getResources().getDimensionPixelOffset(R.dimen.dimen_10);
            mImageToOverlay.setPadding(selectedIconPadding, selectedIconPadding, selectedIconPadding, selectedIconPadding);
        }
    }

    private void loadTransactionLimits() {

        if (transactionLimit == null) {
            transactionLimitsResponse = (TransactionsLimitsResponse) preferences2.getData("retrieveTransactionLimits");
            if (transactionLimitsResponse != null) {
                transactionLimit = transactionLimitsResponse.getTransactionLimit().get(0);
            } else {
                return;
            }
            if (transactionLimit == null) {
                return;
            }
        }
        // All values go through Long.parseLong, which throws NumberFormatException for an empty or
        // non-numeric string. The balance comes from the response itself, the other values from
        // its first limit entry.
        availBalance = Long.parseLong(transactionLimitsResponse.getAvailBalAmt());
        availDailyLimit = Long.parseLong(transactionLimit.getAvailDailyLimitAmt());
        perTransactionLimit = Long.parseLong(transactionLimit.getPerTranBillPayAmnt());
        availBalanceText = transactionLimitsResponse.getFormattedAvailBalAmt();
        amountLimitText = transactionLimit.getFormattedBillPayAmnt();

        // The bill-pay limit set above is the default. Intrabank and new cash line payments switch
        // to the intrabank limit; otherwise an enabled RTGS, RTOL or SKN system uses its own
        // limit. With paySysId "SKN" enabled and no intrabank flag, perTransactionLimit becomes
        // the SKN amount.
        if (isIntraBank || isNewClFlow) {
            perTransactionLimit = Long.parseLong(transactionLimit.getPerTranIntraAmnt());
            amountLimitText = transactionLimit.getFormattedPerTranIntraAmnt();
        } else if (StringUtils4.isNotEmpty(paySysId) && isPaySysEnabled) {
            switch (paySysId) {
                case "RTGS":
                    perTransactionLimit = Long.parseLong(transactionLimit.getPerTranRTGSAmnt());
                    amountLimitText = transactionLimit.getFormattedPerTranRTGSAmnt();
                    break;
                case "RTOL":
                    perTransactionLimit = Long.parseLong(transactionLimit.getPerTranRTOLAmnt());
                    amountLimitText = transactionLimit.getFormattedPerTranRTOLAmnt();
                    break;
                case "SKN":
                    perTransactionLimit = Long.parseLong(transactionLimit.getPerTranSKNAmnt());
                    amountLimitText = transactionLimit.getFormattedPerTranSKNAmnt();
                    break;
                default:
                    perTransactionLimit = Long.parseLong(transactionLimit.getPerTranBillPayAmnt());
                    amountLimitText = transactionLimit.getFormattedBillPayAmnt();
                    break;
            }
        }
    }

    private void setupFlowFromArguments() {
        // Runs after each successful limits answer. The "flowType" value is matched ignoring case,
        // and an unknown value or a missing key leaves the payee untouched.
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("flowType")) {
            if (arguments.getString("flowType").equalsIgnoreCase("CCLDETAILS") ||
                    arguments.getString("flowType").equalsIgnoreCase("addNewCcExisting")) {
                setupSelectedBiller(arguments);
            } else if (arguments.getString("flowType").equalsIgnoreCase("addNewCC")) {
                setupNewCc(arguments);
            } else if (arguments.getString("flowType").equalsIgnoreCase("addNewCl")) {
                setupNewClBiller(arguments);
            } else if (arguments.getString("flowType").equalsIgnoreCase("addNewBiller")) {
                setupNewBiller(arguments);
            }
        }
        // The amount watcher is attached only here. Removing it first keeps repeated limit answers
        // from adding it twice, so amount formatting starts only after the first limits answer.
        mEditAmount.removeTextChangedListener(this);
        mEditAmount.addTextChangedListener(this);
    }

    private void showDormantAccountDialog(String accountID) {
        // The account id is kept in the field, because the popup callback and
        // submitAccountActivation run later and use it there.
        globalAccountId = accountID;
        ((AppBaseActivity) getActivity()).showDormantAccountPopup(R.drawable.ic_success_illustaration, getActivity().getString(R.string.dormant_popup_title), getActivity().getString(R.string.dormant_account_popup_text_1), getActivity().getString(R.string.dormant_account_popup_text_2), getActivity().getString(R.string.dormant_account_popup_text_3), getActivity().getResources().getColor(R.color.dormant_snippet_border_color),
                new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        // On the positive action, a user with an active savings product activates
                        // the account directly when "2fa_success" is stored, and otherwise starts
                        // the recharge flow. Any other user gets GLOBAL_ACCOUNTID stored and
                        // ReKYCFragment opened with the POPUP_DORMANT_ACCOUNT flow.
                        trackEvents("Dormant_Account_PopUp", "", getString(R.string.adobe_view_event));
                        if (AnalyticsTracker.hasActiveSavingsMaxi(preferences2)) {
                            if (null != preferences2.getData("2fa_success")) {
                                submitAccountActivation();
                            } else {
                                accountPresenter.invokeRechargeFlow();
                            }
                        } else {
                            preferences2.putData("GLOBAL_ACCOUNTID", globalAccountId);
                            Bundle dormantBundle = new Bundle();
                            dormantBundle.putString("flowType", "POPUP_DORMANT_ACCOUNT");
                            replaceFragmentInternal(R.id.content_frame, ReKYCFragment.newInstanceWithBundle(dormantBundle), getActivity().getSupportFragmentManager(), true, true);

                        }
                    }

                    // The negative action runs no code of its own.
                    @Override
                    public void onNegativeClick() {
                    }
                });
    }

    private void showPayeeAddedDialog(String payeeName) {
        // Shows the payee name returned by the lookup; confirming writes that name onto
        // newCcBiller and opens the details screen. showAccountSummary does not show it on the
        // saved other-card path.
        View contentView = getLayoutInflater().inflate(R.layout.layout_add_payee_success, null);

        final DbsPopupDialog dialog = DbsPopupDialog.newInstance(contentView);

        final DBSTextInputLayout payeeNameEdit = contentView.findViewById(R.id.payee_name);
        payeeNameEdit.setText(payeeName);

        contentView.findViewById(R.id.text_confirm).setOnClickListener(view -> onFullNameConfirmed(dialog, payeeName, view));

        dialog.show(getFragmentManagerSafe(), DbsPopupDialog.class.getSimpleName());
    }

    private void onFullNameConfirmed(DbsPopupDialog dialog, String payeeName, View view) {
        dialog.dismiss();
        // newCcBiller must still be set when the user confirms, because the name is stored on it
        // before navigating.
        newCcBiller.setFullName(payeeName);
        openPaymentDetails();
    }

    private void updateBillerTitle() {
        // The first non-null payee field decides the category, in the order stored biller, self
        // card, self cash line, other card, new card, new cash line. An other card counts as
        // "credit card" only for payee type CCWB, and as "cashline" otherwise.
        if (selectedBiller != null) {
            billerCategory = AnalyticsTracker.getCategoryTranslation(selectedBiller.getBillerCategory());
        } else if (selfCreditCard != null) {
            billerCategory = "credit card";
        } else if (selfCashLine != null) {
            billerCategory = "cashline";
        } else if (otherCreditCard != null) {
            if (otherCreditCard.getPayeeType().equalsIgnoreCase("CCWB")) {
                billerCategory = "credit card";
            } else
                billerCategory = "cashline";

        } else if (newCcBiller != null) {
            billerCategory = "credit card";
        } else if (newClBiller != null) {
            billerCategory = "cashline";
        }

        // Sends the bill payment details screen event, with the category filled into its name,
        // hierarchy and subcategory.
        AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.getEvent(getString(R.string.key_add_biller));
        analyticsEvent.setAppScreeninfoName(String.format(getString(R.string.adobe_screen_name_bill_payment_details), billerCategory));
        analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(R.string.adobe_screen_hierarchy_bill_payment_details), billerCategory));
        analyticsEvent.setAppScreeninfoSubcategory(billerCategory);
        trackWithVbOnly(getString(R.string.key_add_biller), analyticsEvent);
    }


    private void showBannerMessage(String key) {
        // Sends a screen event only when the analytics manager has one registered for the key,
        // using the digistore screen name with an empty subcategory.
        AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.getEvent(key);
        if (analyticsEvent != null) {
            analyticsEvent.setAppScreeninfoName(getString(R.string.adobe_screen_name_digistore));
            analyticsEvent.setAppScreeninfoHierarchy(getString(R.string.adobe_screen_hierarchy_digistore));
            analyticsEvent.setAppScreeninfoSubcategory("");
            trackWithVbOnly(key, analyticsEvent);
        }
    }

    /**
     * --------------------------------------------------------
     * Data source
     * --------------------------------------------------------
     */
    private String getEnteredAmount() {
        //get entered amount from field and clean it
        String enteredAmount = mEditAmount.getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
        // Removes every match of ValidationUtils2.nonDigitRegex from the trimmed text; the result
        // can be empty.
        return enteredAmount;
    }

    private void clearSelection() {
        // The "To" labels go back to the placeholder only when a stored biller was set. The card
        // and cash line fields are nulled without touching any label.
        if (selectedBiller != null) {
            mTextTo.setText(getString(R.string.to));
            mTextSelectTo.setText(R.string.select_biller);
            selectedBiller = null;
        }
        newCcBiller = null;
        newClBiller = null;

        selfCreditCard = null;
        selfCashLine = null;
        otherCreditCard = null;
        otherCashLine = null;
    }

    private void reloadBiller(PayeesListResponse.BillerList newBillerDetails) {
        // Thin wrapper so that applyBiller can be posted as a delayed callback from
        // setupNewBiller.
        applyBiller(newBillerDetails);
    }

    private void reloadNewClBiller(Bundle resultArgs) {
        setupNewClBiller(resultArgs);
    }

    /**
     * --------------------------------------------------------
     * Display utility
     * --------------------------------------------------------
     */
    private void showErrorDialog(String title, String description) {
        // Builds the dialog data with the error icon, the given title and description and an okay
        // button, and shows it with this fragment as the listener under request code 100.
        DialogActionData output = new DialogActionData();
        output.setIconResId(R.drawable.img_error_agent_1);
        output.setTitle(title);
        output.setDescription(description);
        output.setConfirmLabel(getString(R.string.text_okay));

        ErrorSupportDialogFragment errorDialog = ErrorSupportDialogFragment.newInstance(this, 100, output, "BillPaymentFragment:1298");
        errorDialog.show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

    private void startAnimation() {
        mImageAnim.setBackgroundResource(R.drawable.fs_animation_bill_payment_loading);
        // The cast holds only while the background resource is an AnimationDrawable; any other
        // drawable type throws ClassCastException.
        AnimationDrawable frameAnimation = (AnimationDrawable) mImageAnim.getBackground();
        frameAnimation.start();
    }

    private void submitAccountActivation() {

        // Sends the dormant account id stored by showDormantAccountDialog, together with the
        // activity's access token. onResponse2 treats status "01" as success.
        DepositAccountsRequest request = new DepositAccountsRequest();
        request.setGlobalAccountId(globalAccountId);
        request.setAdobeId(((AppBaseActivity) getActivity()).getAccessToken());
        paymentPresenter.submit(request);
    }

    private void submitCardPayment() {

        EvaluateFundTransferRequest evaluateFundTransferRequest = new EvaluateFundTransferRequest();
        //default amount
        if (isTransferModeSelected) {
            evaluateFundTransferRequest.setEnteredAmont(getEnteredAmount());
        } else {
            evaluateFundTransferRequest.setEnteredAmont(String.valueOf(10000));
        }
        evaluateFundTransferRequest.setCardFlow(true);
        // The bank code comes from newCcBiller when set, and otherwise from otherCreditCard, so
        // one of them must be non-null.
        evaluateFundTransferRequest.setBankCode(newCcBiller != null ? newCcBiller.getCcBank().getBankId() : otherCreditCard.getCcbankId());
        presenter.evaluateFundTransfer(evaluateFundTransferRequest);
    }

    private boolean hasViewedOtherAccounts() {
        // True only when the stored answer holds at least one account and a primary savings
        // account is found among them.
        OtherAccountsResponse response = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
        return response != null && !response.getAcctDetl().isEmpty() &&
                AnalyticsTracker.findPrimarySavingsAccount(response.getAcctDetl()) != null;
    }

    public long getStatementBalance() {
        // An empty or null statement balance gives 0, and a negative one is clamped to 0:
        // "-250000" becomes 0, while "1250000" stays 1250000.
        long x = 0;
        String accountNumber = creditCardDetails.getStatementBalanceAmount();
        if (!StringUtils4.isEmptyOrNull(accountNumber)) {
            x = Long.parseLong(accountNumber);
            x = x < 0 ? 0 : x;
        }
        return x;
    }

    /**
     * -------------------------------------------------------------
     * INIT VIEW METHODS
     * ------------------------------------------------------------------
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View contentView) {
        // The order of the steps matters. The account is restored, and its limits requested,
        // before the amount field is reset to 0, and the watcher is not attached yet, so the reset
        // does not run validation.
        showBannerMessage(getString(R.string.key_add_biller));
        Logger5.errorChunked(BillPaymentFragment.class.getSimpleName(), "Fragment state = init");
        isDeepLink = intent.getBooleanExtra("IS_DEEPLINK", false);
        // For a deep-link launch the back arrow becomes a close icon; doBackButtonAction then logs
        // out instead of going back.
        if (isDeepLink) {
            mBtnBack.setImageResource(R.drawable.ic_action_close);
        }
        hideKeyboard(mEditMessage.getWindowToken());
        setTitle(getString(R.string.bill_payment_header_title));
        startAnimation();
        restoreAccount();
        resetAmountInput();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_bill_payment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the resize input mode, because onCreate switched the window to pan mode for
        // this screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * -------------------------------------------------------------
     * LISTENERS
     * ------------------------------------------------------------------
     */
    @Override
    public void handleResponse(BaseResponse response) {
        // Top-up answers stop the waiting state before hideProgress, because the override would
        // otherwise keep the indicator visible.
        if (response instanceof TopupTransactionResponse) {
            isAwaitingResponse = false;
            hideProgress();
        }

        // The details screen opens without waiting for the audit log. Only a failed audit log
        // reaches here, and it is ignored.
        if (response.getServiceId().equalsIgnoreCase("FTPreconfirmAuditLog")) {
            return;
        }
        // Only the listed status codes get a dialog or a message here; any other code goes to the
        // base handler. For S750 the message depends on whether the error description contains
        // "406".
        switch (response.getStatusCode()) {
            case "S001":
            case "S022":
            case "S998":
                showErrorDialog(getString(R.string.fund_transfer_update_limit),
                        getString(R.string.update_amount_limit_error));
                break;
            case "S199":
                showErrorDialog(getString(R.string.action_limit), getString(R.string.no_amount_limit_error));
                break;
            case "S469":
                mTextDesc.setText(R.string.register_duitnow_pending_error);
                break;
            case "S750":
                if (StringUtils4.isNotEmpty(response.getErrDesc()) && response.getErrDesc().contains("406"))
                    showErrorDialog(getString(R.string.action_limit), getString(R.string.invalid_duitnow_error));
                else
                    showErrorDialog(getString(R.string.action_limit), getString(R.string.update_amount_limit_error));
                break;
            default:
                super.handleResponse(response);
                break;
        }
    }

    @Override
    public void onData(Object data) {
        // Only status "0" is handled. A limits answer caches its first entry and applies the
        // argument flow; any other successful answer, such as the account list, runs
        // restoreAccount again.
        if (((BaseResponse) data).getStatusCode().equals("0")) {
            if (data instanceof TransactionsLimitsResponse) {
                transactionLimitsResponse = (TransactionsLimitsResponse) data;
                transactionLimit = transactionLimitsResponse.getTransactionLimit().get(0);

                Bundle args = getArguments();
                // When the arguments name a biller category directly, a minimal stored biller is
                // built from them and amount editing is enabled. It has no biller id and no auth
                // details, and it skips applyBiller, so no OPEN evaluation is sent.
                if (args != null && args.containsKey("BILLER_CATEGORY")) {
                    canEditAmount = true;
                    mEditAmount.setEnabled(true);
                    String payeeNickname = args.getString("PAYEE_NICKNAME");
                    String billerName = args.getString("BILLER_NAME");

                    mTextTo.setVisibility(View.VISIBLE);
                    mTextTo.setText(String.format(getString(R.string.binary), getString(R.string.to), payeeNickname));
                    mTextSelectTo.setText(billerName);

                    selectedBiller = new PayeesListResponse.BillerList();
                    selectedBiller.setBillerName(billerName);
                    selectedBiller.setBillerCategory(args.getString("BILLER_CATEGORY"));
                    selectedBiller.setBillerType(args.getString("BILLER_TYPE"));
                    selectedBiller.setPayeeNickName(payeeNickname);
                    selectedBiller.setPayeeAcctId(args.getString("PAYEE_SN"));
                }

                setupFlowFromArguments();
            } else {
                restoreAccount();
            }
        }
    }

    @Override
    public void onTwoFactorSuccess(BaseResponse response) {
        // A null response does nothing; any other response submits the activation for the stored
        // dormant account id.
        if (null != response) {
            submitAccountActivation();
        }
    }

    @Override
    public void onResponse2(BaseResponse response) {
        if (null != response) {
            // Status "01", compared ignoring case, shows the unblocked success dialog; any other
            // non-null response shows the generic error.
            if (StringUtils4.isNotEmpty(response.getStatusCode()) && "01".equalsIgnoreCase(response.statusCode)) {
                ((AppBaseActivity) getActivity()).showSuccessDialog(getString(R.string.dormant_popup_congrats), getString(R.string.your_access_has_been_unblocked), "", getString(R.string.cta_ok), 16, "SUCCESS_DORMANT");
            }else {
                showGenericError() ;
            }

        }
    }

    @Override
    public void onTopupTransaction(TopupTransactionResponse response) {
        // Waiting is cleared before hideProgress, since the override returns early while it is
        // set.
        isAwaitingResponse = false;
        hideProgress();
        // On status "0" the answer is kept for the details screen, and its payment amount is
        // written into the field; with the watcher attached this also formats and validates it.
        // S001 goes to handleResponse for the limit dialog, and any other status only hides the
        // progress.
        if (response.getStatusCode().equals("0")) {
            topupTransaction = response;
            Editable editable = new Editable.Factory().newEditable(response.getPaymentAmt());
            mEditAmount.setText(editable);
        } else if (response.getStatusCode().equals("S001")) {
            handleResponse(response);
        }
    }

    @Override
    public void onFundTransferEvaluated(EvaluateFundTransferResponse response) {
        // Always records the default-name flag; an empty payment system list stops here.
        defaultPayeeName = response.isDefaultPayeeName();
        if (!response.getPaySysDetl().isEmpty()) {
            // Before the user has chosen a method, this picks a payment system with the same rule
            // as setupNewCc and refreshes the limit hint without opening the picker. If none is
            // enabled, paySysId keeps its earlier value.
            if (!isTransferModeSelected) {
                for (EvaluateFundTransferResponse.PaySysDetl paySysDetl : response.getPaySysDetl()) {
                    if (paySysDetl.isEnabled()) {
                        paySysId = paySysDetl.getPaySysId();
                        isPaySysEnabled = paySysDetl.isEnabled();
                        if (paySysId.equalsIgnoreCase("SKN")) {
                            break;
                        }
                    }
                }
                updateAmountLimitHint();
                return;
            }
            // After the method tap, the picker dialog opens with target request code 103;
            // onActivityResult handles its choice.
            EvaluateFTFragment evaluateFTFragment = EvaluateFTFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("bankType", getString(R.string.other_bank));
            bundle.putString("aaCreditTransferMethod", getString(R.string.credit_transfer_method));
            bundle.putString("BILLER_TYPE", billerCategory);
            bundle.putBoolean("fromBill", true);
            // "hideRTOL" is set only for an other card of payee type CCWB or CCOB, or for a new
            // card, and is true for bank ids "009" and "014". For other payees the key is left
            // out.
            if (otherCreditCard != null && (otherCreditCard.getPayeeType().equalsIgnoreCase("CCWB")
                    || otherCreditCard.getPayeeType().equalsIgnoreCase("CCOB"))) {
                bundle.putBoolean("hideRTOL", otherCreditCard.getCcbankId().equals("009")
                        || otherCreditCard.getCcbankId().equals("014"));
            } else if (newCcBiller != null) {
                bundle.putBoolean("hideRTOL", newCcBiller.getCcBank().getBankId().equals("009")
                        || newCcBiller.getCcBank().getBankId().equals("014"));
            }
            evaluateFTFragment.setArguments(bundle);
            evaluateFTFragment.setTargetFragment(this, 103);
            evaluateFTFragment.show(getFragmentManagerSafe(), evaluateFTFragment.getClass().getSimpleName());
        }
    }

    @Override
    public void onError() {
        // Clears the waiting state first, so that hideProgress really hides the indicator before
        // the generic error appears.
        isAwaitingResponse = false;
        hideProgress();
        showGenericError();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
    }

    @Override
    public void onConfirm(int requestCode, int action) {
        // A confirm in any dialog is handled the same way as back.
        onBack(requestCode, action);
    }

    @Override
    public void onBack(int requestCode, int action) {
        // Inside DashBoardActivity the whole back stack is cleared; in any other host it pops back
        // to the entry named after DigistoreFragment.
        if (getActivity() instanceof DashBoardActivity)
            clearBackStack();
        else
            popBackStackByName(DigistoreFragment.class.getSimpleName(), getFragmentManagerSafe());
    }

    @Override
    public void handleBackPressed() {
        // Clears the "billPayment" flow marker that onToCLicked stores, before the base class
        // handles back.
        preferences2.putData("flowType", "");
        super.handleBackPressed();
    }

    public void showGenericError() {
        // Uses dialog request code 2, with the invalid amount text as its message.
        showDialog(getString(R.string.generic_error_title), getString(R.string.error_invalid_amount), getString(R.string.okay), 2);
    }

    @Override
    public void doBackButtonAction() {
        // A screen opened by deep link has no earlier screen to return to, so back logs out.
        if (isDeepLink)
            logout();
        else
            super.doBackButtonAction();
    }

    @Override
    public void hideProgress() {
        // keep the progress visible while the top-up response is pending
        if (isAwaitingResponse) {
            return;
        }
        super.hideProgress();
    }

    @OnClick
    public void onTransferModeClicked() {
        // Marks the method as user-chosen before evaluating, so that the evaluation sends the
        // entered amount and onFundTransferEvaluated opens the picker rather than picking one
        // automatically.
        trackButtonClick(getClass().getSimpleName() + "_til_fund_transfer_method");
        isTransferModeSelected = true;
        submitCardPayment();
    }

    @OnClick
    public void onContinueClicked() {
        trackButtonClick(getClass().getSimpleName() + "_bt_continue");
        hideKeyboard(mEditMessage.getWindowToken());
        // Nothing continues until a payee has been set up; the snackbar asks for a selection.
        if (!canEditAmount) {
            showSnackbar(getString(R.string.select_an_account), getResources().getColor(R.color.colorPrimary)).show();
            return;
        }

        // An empty or zero amount is rewritten as "0", and the watcher reformats it. An invalid
        // amount stops without a new message, because onAmountTextChanged has already shown the
        // reason.
        if (StringUtils4.isEmptyOrNull(getEnteredAmount()) || getEnteredAmount().equals("0")) {
            mEditAmount.setText("0");
        } else {
            if (!isAmountValid) {
                return;
            }
            // && binds tighter than ||, so this reads: another person's non-"046" card, or a new
            // non-"046" card. Both need a payment system before continuing.
            if (otherCreditCard != null && !otherCreditCard.getCcbankId().equals("046") ||
                    newCcBiller != null && !newCcBiller.getCcBank().getBankId().equals("046")) {
                if (paySysId == null) {
                    showSnackbar(getString(R.string.select_fund_transfer_method), getResources().getColor(R.color.colorError)).show();
                    return;
                }
            }

            // A new card from another bank carries the chosen system. It either takes a fixed full
            // name and opens the details, or waits for the beneficiary name lookup and its confirm
            // dialog.
            if (newCcBiller != null && !newCcBiller.getCcBank().getBankId().equals("046")) {
                newCcBiller.setPaySysId(paySysId);
                if (defaultPayeeName) {
                    newCcBiller.setFullName("Credit Card Center");
                    openPaymentDetails();
                } else {
                    saveCardPaymentDetails(newCcBiller, null);
                }
            } else {
                // For a new cash line the pre-confirm audit log is sent, and the details open at
                // once without waiting for it. Stored billers, self payments, "046" cards and
                // other cash lines go straight to the details.
                if (newClBiller != null) {
                    FtPreconfirmAuditRequest ftPreconfirmAuditRequest = new FtPreconfirmAuditRequest();
                    ftPreconfirmAuditRequest.setDebitAccName(selectedAccount.getAcctName());
                    ftPreconfirmAuditRequest.setDebitAcctType(selectedAccount.getAcctType());
                    ftPreconfirmAuditRequest.setDebitAcctNum(selectedAccount.getAcctId());
                    ftPreconfirmAuditRequest.setCrdetAccName(newClBiller.getFullName());
                    ftPreconfirmAuditRequest.setCreditAcctType(getString(R.string.mysuron));
                    ftPreconfirmAuditRequest.setCreditAccNum(AnalyticsTracker.formatCardNumberSpace(newClBiller.getCardId()));
                    ftPreconfirmAuditRequest.setFrequency(getString(R.string.frequency_now));
                    ftPreconfirmAuditRequest.setCreditAmount(DigibankUtils.formatRupiah(getEnteredAmount()));
                    ftPreconfirmAuditRequest.setTransfermethod(getString(R.string.intrabank_instant));
                    presenter.submitPreconfirmAuditLog(ftPreconfirmAuditRequest);
                }
                openPaymentDetails();
            }
        }
    }

    @OnClick
    public void onToCLicked() {
        // Selecting a payee is blocked while the dormant-account condition from restoreAccount
        // holds.
        if (hasViewedOtherAccounts()) {

            return;
        }
        trackButtonClick(getClass().getSimpleName() + "_layout_to_select");
        hideKeyboard(mEditMessage.getWindowToken());
        // The "billPayment" flow marker is stored for the biller screen, and handleBackPressed
        // clears it. The chosen biller comes back under request code 105.
        preferences2.putData("flowType", "billPayment");
        Fragment biller = BillersTabFragment.newInstance(null);
        biller.setTargetFragment(this, 105);
        replaceFragmentInternal(R.id.content_frame, biller, getFragmentManager(), true, false);

    }

    @OnClick
    public void onEnterAmountClicked() {
        // Focus is allowed only while the field is enabled, which means a payee has been set up.
        if (mEditAmount.isEnabled()) {
            mEditAmount.setFocusable(true);
        }
    }

    @OnClick
    public void onCCPredefinedAmtClicked(View view) {
        // The full payment uses the clamped statement balance, and the minimum uses the raw
        // minimum string; both pass through the watcher for formatting and validation. Either
        // button needs creditCardDetails.
        switch (view.getId()) {
            case R.id.full_payment_amt_relative_layout:
                mEditAmount.setText(String.valueOf(getStatementBalance()));
                break;
            case R.id.minimum_payment_amt_relative_layout:
                mEditAmount.setText(creditCardDetails.getMinimumPaymentAmount());
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watcher is detached while onAmountTextChanged rewrites the text, so that its own
        // setText calls do not run it again. The cursor is moved to the end before the watcher is
        // attached again.
        mEditAmount.removeTextChangedListener(this);
        onAmountTextChanged(s.toString());
        mEditAmount.setSelection(mEditAmount.getText().toString().length());
        mEditAmount.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void onAmountTextChanged(String amt) {
        // Nothing is validated until a limits response exists; until then the text is left as
        // typed.
        String rawAmount = amt.length() == 0 ? "0" : amt;
        if (transactionLimitsResponse != null) {
            //get enetered amount from field and clean it
            rawAmount = rawAmount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
            //check if we have an actual value
            String amount = rawAmount.length() == 0 || rawAmount.equals("0") || Long.parseLong(rawAmount) <= 0 ? DigibankUtils.formatRupiah("0") : rawAmount;
            //reset on going code
            mTextDesc.setTextColor(getResources().getColor(R.color.colorSecondaryText));
            // An empty, zero or non-positive amount becomes the formatted zero, which strips down
            // to 0 below. A digit string too long for a long makes Long.parseLong throw
            // NumberFormatException.
            loadTransactionLimits();

            isAmountValid = false;
            long amountLong = Long.parseLong(amount.replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            // Zero is never valid; the hint and the current limit are shown, and the field is
            // reset to the formatted zero.
            if (amountLong == 0) {
                String hint = getString(R.string.enter_valid_amount);
                if (isSelfCardPayment) {
                    showAmountLimit(getString(R.string.no_amount_limit));
                } else {
                    showAmountLimit(String.format(getString(R.string.binary), getString(R.string.label_available), amountLimitText));
                }
                mTextDesc.setText(hint);
                mEditAmount.setText(DigibankUtils.formatRupiah(String.valueOf(amountLong)));
                return;
            }

            // An amount above the balance is rejected before any limit check, and the available
            // balance is shown in red text in place of the limit.
            if (amountLong > availBalance) {
                String hint = getString(R.string.insufficient_balance);
                String balance = availBalanceText;
                mTextDesc.setText(hint);
                mTextDesc.setTextColor(getResources().getColor(R.color.colorPrimary));
                showAmountLimit(String.format(getString(R.string.binary), getString(R.string.label_available), balance));
                mEditAmount.setText(DigibankUtils.formatRupiah(String.valueOf(amountLong)));
                return;
            }

            // The message, the limit and the budget come from the first limit that is exceeded.
            // With a per-transaction limit of 5000000 and a daily limit of 20000000, an amount of
            // 7000000 uses the per-transaction message and a budget of 5000000, while 3000000
            // takes the last branch with the same budget.
            String message, limit;
            long budget;
            if (amountLong > perTransactionLimit) {
                if (selectedBiller != null && selectedBiller.getBillerType().equals("OPEN")) {
                    message = getString(R.string.external_account_transaction_limit_error);
                } else {
                    message = String.format("%s %s %s", getString(R.string.it_is_exceeded_the_transaction_limit_of), getString(R.string.label_available), amountLimitText);
                }
                limit = String.format("%s", amountLimitText);
                budget = perTransactionLimit;
            } else if (amountLong > availDailyLimit) {
                message = getString(R.string.insufficient_daily_limit);
                limit = getString(R.string.label_available) + availDailyLimit;
                budget = availDailyLimit;
            } else {
                message = String.format(getString(R.string.binary), getString(R.string.transaction_exceeds_daily_limit_by_msg), DigibankUtils.formatRupiah(String.valueOf(amountLong - perTransactionLimit)));
                limit = getString(R.string.label_available) + amountLimitText;
                budget = perTransactionLimit;
            }

            // Outside self and intrabank payments, any amount under 10000 leaves the method field
            // disabled and the amount invalid, even if it is within the limits.
            if (!isSelfCardPayment && !isIntraBank && amountLong < 10000) {
                mFundTransferMethod.setEnabled(false);
                mTextDesc.setText(R.string.enter_valid_amount);
                showAmountLimit(String.format(getString(R.string.binary), getString(R.string.label_available), amountLimitText));
                mEditAmount.setText(DigibankUtils.formatRupiah(String.valueOf(amountLong)));
                return;
            }

            // Going over the daily limit is rejected even for self payments, and the limit line is
            // hidden.
            if (amountLong > availDailyLimit) {
                mTextDesc.setText(message);
                mTextDesc.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTextAmountLimits.setVisibility(View.GONE);
            } else if (amountLong > budget && !isSelfCardPayment) {
                mTextDesc.setText(message);
                mTextDesc.setTextColor(getResources().getColor(R.color.colorPrimary));
                if (limit.length() > 0) {
                    showAmountLimit(String.format(getString(R.string.binary), getString(R.string.label_available), limit));
                }
            } else {
                isAmountValid = true;
                mTextDesc.setText(R.string.enter_valid_amount);
                if (isSelfCardPayment) {
                    showAmountLimit(getString(R.string.no_amount_limit));
                } else {
                    showAmountLimit(String.format(getString(R.string.binary), getString(R.string.label_available), amountLimitText));
                }
            }
            // The method field is enabled only for a valid amount of at least 10000 with another
            // bank's card, whether saved or new. When neither card is from another bank, its
            // enabled state is left as it was.
            if (isAmountValid && amountLong >= 10000) {
                if ((otherCreditCard == null || otherCreditCard.getCcbankId().equals("046")) &&
                        (newCcBiller == null || newCcBiller.getCcBank().getBankId().equals("046"))) {
                } else {
                    mFundTransferMethod.setEnabled(true);
                }
            } else {
                mFundTransferMethod.setEnabled(false);
            }
            // Self payments and intrabank payments always show the intrabank label and keep the
            // method field locked.
            if (isSelfCardPayment || isIntraBank) {
                mFundTransferMethod.setText(getString(R.string.fts_intrabank_label));
                mFundTransferMethod.setEnabled(false);

            }
            // The text is rewritten in formatted form on every path that reaches the end of the
            // method.
            mEditAmount.setText(DigibankUtils.formatRupiah(String.valueOf(amountLong)));
        }
    }

    /**
     * -------------------------------------------------------------
     * ACTIVITY METHODS
     * ------------------------------------------------------------------
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only an OK result that has extras is handled; a cancel or an empty result leaves the
        // screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (data.getExtras() == null) {
                return;
            }
            switch (requestCode) {
                case 100:
                    applyOtherAccount(data);
                    break;
                case 105:
                    // The biller list result is applied after 100 ms, through setupSelectedBiller.
                    new Handler().postDelayed(() -> applySelectedBiller(data), 100L);
                    break;

                case 103:
                    // The chosen payment system from the picker replaces any automatic choice.
                    // RTOL gets a localized label, and any other id is shown as it is. The limit
                    // hint is then refreshed, so the limit follows the method.
                    EvaluateFundTransferResponse.PaySysDetl paySysDetl = (EvaluateFundTransferResponse.PaySysDetl) data.getExtras().get("paySysDetl");
                    sknProcessTime2 = paySysDetl.getSknProcessTime2();
                    sknProcessTime1 = paySysDetl.getSknProcessTime1();

                    paySysId = paySysDetl.getPaySysId();
                    isPaySysEnabled = paySysDetl.isEnabled();
                    if (paySysId.equalsIgnoreCase("RTOL")) {
                        mFundTransferMethod.setText(getString(R.string.rtol));
                    } else {
                        mFundTransferMethod.setText(paySysId);
                    }
                    updateAmountLimitHint();
                    break;
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int action, Bundle args) {
        super.onFragmentResult(requestCode, action, args);
        Logger5.errorChunked(BillPaymentFragment.class.getSimpleName(), "Fragment state = result-1 = " + this);
        // Codes 58, 59 and 63 (new card, selected payee, new cash line) are applied after 100 ms.
        // Any other code is treated as a newly saved biller, so its bundle must contain
        // "newBillerDetails".
        switch (requestCode) {
            case 58:
                new Handler().postDelayed(() -> onNewCcResult(args), 100L);
                break;
            case 59:
                new Handler().postDelayed(() -> onSelectedBillerResult(args), 100L);
                break;
            case 63:
                new Handler().postDelayed(() -> reloadNewClBiller(args), 100L);
                break;
            default:
                setupNewBiller(args);
                break;
        }
        // Every result sets the marker that asks for the payee and biller lists to be reloaded.
        preferences2.putData("RELOAD_PAYEES_AND_BILLERS", Boolean.TRUE);

    }

    private void onSelectedBillerResult(Bundle args) {
        setupSelectedBiller(args);
    }

    private void applySelectedBiller(Intent data) {
        setupSelectedBiller(data.getExtras());
    }

    private void onNewCcResult(Bundle args) {
        setupNewCc(args);
    }

    public void setupNewBiller(Bundle args) {
        // Shows the saved-biller snackbar and sets the category icon and the analytics title right
        // away. The biller itself is applied after 100 ms, through applyBiller.
        PayeesListResponse.BillerList newBillerDetails = args.getParcelable("newBillerDetails");
        showSnackbar(String.format(getString(R.string.binary), newBillerDetails.getPayeeNickName(),
                getString(R.string.biller_save_success)), getResources()
                .getColor(R.color.colorSuccess)).show();
        new Handler().postDelayed(() -> reloadBiller(newBillerDetails), 100L);
        setBillerIcon(BitmapUtils.getIconResource(newBillerDetails.getBillerCategory(), getContext()));
        preferences2.putData("RELOAD_PAYEES_AND_BILLERS", Boolean.TRUE);
        updateBillerTitle();
    }

    @Override
    public void showAccountSummary(PayeeResponse response) {
        // Only status "0" is handled. The name dialog is skipped when the verification flag is on
        // and another person's card is set, because openPaymentDetails sent that lookup and has
        // already opened the details screen.
        if (response.statusCode.equals("0")) {
            if (!(AnalyticsTracker.isBiFastAccountVerificationEnabled() && otherCreditCard != null)) {
                showPayeeAddedDialog(response.getPayeeName());
            }
        }
    }

    public void openPaymentDetails() {
        // Every payee field goes into the bundle, including the null ones, so the details screen
        // can tell which one was chosen from which key is set.
        Bundle bundle = new Bundle();
        bundle.putParcelable("selectedBillerDetails", selectedBiller);
        bundle.putParcelable("selectedAcctDetails", selectedAccount);
        bundle.putString("enteredAmount", getEnteredAmount());
        bundle.putParcelable("BillerPaymentDetails", topupTransaction);
        bundle.putString("billNotes", mEditMessage.getText().toString());
        bundle.putParcelable("selectedBillerSelfCC", selfCreditCard);
        bundle.putParcelable("selectedBillerSelfCL", selfCashLine);
        bundle.putParcelable("selectedBillerOtherCC", otherCreditCard);
        // With the verification flag on and another person's card set, the beneficiary name lookup
        // is sent as well; navigation does not wait for its answer.
        if (AnalyticsTracker.isBiFastAccountVerificationEnabled()) {
            if (otherCreditCard != null) {
                saveCardPaymentDetails(null, otherCreditCard);
            }
        }
        bundle.putParcelable("selectedBillerOtherCL", otherCashLine);
        bundle.putParcelable("newCcBiller", newCcBiller);
        bundle.putParcelable("newClBiller", newClBiller);
        bundle.putString("paySysId", paySysId);
        bundle.putString("SknProcessTime1", sknProcessTime1);
        bundle.putString("SknProcessTime2", sknProcessTime2);
        Fragment fragment = BillPaymentDetailsFragment.newInstance(bundle);
        fragment.setArguments(bundle);
        replaceFragmentInternal(R.id.content_frame, fragment, getFragmentManager(), true, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode keeps the soft keyboard from resizing the layout while this screen is open;
        // onDestroy switches back to resize. The three presenters are then registered with the
        // base class.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        this.setPresenters(paymentDetailsPresenter, accountPresenter,paymentPresenter);
    }
}
