/*
 * Runs the screen for moving money out of a cash-line card: the user picks a destination, types an
 * amount, may pick an instalment plan, and then goes on to DisbursementConfirmationFragment. A
 * destination is held in shared fields: selectedAccount for an own account, selectedPayee for a
 * saved payee, or newPayeeRequest with selectedBank for a new payee, and each apply method nulls
 * whichever of selectedPayee and selectedAccount it does not use. Picks come back through
 * onActivityResult under request codes 101 (destination selector), 104 (new payee) and 106 (plan
 * picker), while onData receives transaction limits, payee lists and a PayeeResponse. The apply
 * steps read transactionLimits, so a pick that arrives before the limits is applied again from
 * onData. The amount field is reformatted on every edit, and its value decides whether the plan
 * field is enabled and, through showError, whether the continue button does anything.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement;

import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AddPayeeRequest;
import com.lorsatix.BeneficiaryNameRequest;
import com.lorsatix.CashlinePlansView;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.ErrorCodeRules;
import com.lorsatix.FtPreconfirmAuditRequest;
import com.lorsatix.FundDisbursementRequest;
import com.lorsatix.Logger2;
import com.lorsatix.PayeeResponse;
import com.lorsatix.CashlinePlansRequest;
import com.lorsatix.RecommendedPlansRequest;
import com.lorsatix.RetrieveInstalmentPlansRequest;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlan;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlansPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectToAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsLimitsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DisbursementLandingFragment extends AppBaseFragment<FundTransferView> implements ErrorCodeRules, CashlinePlansView {
    /**
     * Set only by showError: true on a null message and false on an error. doLanjutButtonAction
     * and doDoneAction both check it, so the continue button does nothing until a null showError
     * has run.
     */
    private boolean isAmountValid;

    @BindString(2131892336)
    String recurrenceType;

    /**
     * Registered with setPresenters in onCreate, next to the base presenter. It serves plan
     * fetching only: fetchPlans or fetchInstalmentPlans in doPlanClickAction.
     */
    @Inject
    CashlinePlansPresenter presenter17;
    @BindView(2131362826)
    DBSEditText mEditAmount;
    @BindView(2131362841)
    DBSTextInputLayout mEditMessage;
    @BindView(2131362845)
    DBSTextInputLayout mEditPlans;
    @BindView(2131362855)
    DBSTextInputLayout mEditTxnMethod;
    @BindView(2131363879)
    ImageView mImageAnim;
    @BindView(2131363794)
    DBSButton mImageTo;
    @BindView(2131362615)
    RelativeLayout mLayoutFrom;
    @BindView(2131363305)
    RelativeLayout mLayoutToolTip;
    @BindView(2131363795)
    ScrollView mScrollView;
    @BindView(2131363849)
    DBSTextView mTextBalance;
    @BindView(2131363255)
    DBSTextView mTextDesc;
    @BindView(2131363866)
    DBSTextView mTextFrom;
    @BindView(2131363797)
    DBSTextView mTextSelectTo;
    @BindView(2131363261)
    DBSTextView mTextTo;

    /**
     * Read from the preferences2 cache in setUpFragmentUI, or later set in onData. The first entry
     * of its transaction-limit list is read by applyPayee, applyNewPayee and
     * getAvailableLimitText, so those need it non-null.
     */
    private TransactionsLimitsResponse transactionLimits;

    /**
     * The saved payee chosen in the selector or passed in the "selectedClPayee" argument. The
     * apply methods keep it mutually exclusive with selectedAccount.
     */
    private PayeesListResponse.CLList selectedPayee;

    /**
     * The own account chosen in the selector. When it is set, buildFundTransferRequest treats the
     * transfer as intra-bank ahead of any payee.
     */
    private OtherAccountsResponse.AcctDetl selectedAccount;

    /**
     * The plan returned by the plan picker under request 106. It is cleared by any amount error in
     * showError and by resetPayeeSelection, so it never outlives the amount it was chosen for.
     */
    private CashlinePlan selectedPlan;

    /**
     * The source card, taken from arguments or from the first flagged cash-line card in the cache.
     * Almost every request builder and getAvailableLimitText dereference it without a null check.
     */
    private RetrievePartyProductsLiteResponse.CashLineCardDetl cardDetail;

    /**
     * Details of a payee that is not yet saved, from arguments or request 104. It is used only
     * while selectedPayee and selectedAccount are null.
     */
    private AddPayeeRequest newPayeeRequest;

    /**
     * The bank of the new payee. buildFundTransferRequest reads its first branch entry, and its
     * presence with no saved payee or account is what selects the beneficiary-name path in
     * doLanjutButtonAction.
     */
    private RetrieveBankDetailsResponse.BanksList selectedBank;
    /**
     * The listener in setUpFragmentUI hides this card while the keyboard is open. Once this field
     * is null, that listener unregisters itself.
     */
    @BindView(2131362523)
    CardView mCardView;

    /**
     * Saving the preference flag means setUpFragmentUI will not call showTooltipAfterLayout again
     * on later visits.
     */
    @OnClick
    public void closeToolTipAction() {
        this.mLayoutToolTip.setVisibility(View.GONE);
        PreferenceUtils.putBoolean(getActivity(), "tooltip_checked", true);
    }

    /**
     * Reformats the amount after each edit by passing the whole text to onAmountTextChanged.
     */
    private final TextWatcher amountWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            // onAmountTextChanged calls setText on this same field. With the watcher still
            // attached, that call would fire afterTextChanged again and recurse without end, so
            // the watcher is detached for the rewrite and attached again afterwards.
            mEditAmount.removeTextChangedListener(this);
            onAmountTextChanged(s.toString());
            mEditAmount.addTextChangedListener(this);
        }

        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        }
    };

    public void showPlanMessage(String planMessage) {
        this.mEditPlans.setText(planMessage);
    }

    /**
     * Reduces the raw field text to a digit string, normalises zero and leading zeros, formats it,
     * and writes it back with the cursor at the end. resetSummary's setText("0") also lands here
     * through the watcher.
     */
    public void onAmountTextChanged(String rawText) {
        String[] parts = rawText.split(" ");
        String tempText = rawText.trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
        // Text with exactly one space is rebuilt from its two cleaned halves. The first half
        // replaces tempText only if it parses above zero, and the second half is appended only if
        // it parses above zero. If a half is empty, parseLong throws, and the catch keeps whatever
        // tempText held at that point.
        if (parts.length == 2) {
            String parsedText2 = parts[0].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            String temp = parts[1].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            try {
                if (Long.parseLong(parsedText2) > 0) {
                    tempText = parsedText2;
                }
                if (Long.parseLong(temp) > 0) {
                    tempText += temp;
                }
            } catch (NumberFormatException ignored) {
            }
        }

        // An empty or zero result becomes formatRupiah("0"). A digit string too long for a long
        // makes Long.parseLong throw here, and this method does not catch it.
        if (tempText.length() == 0 || tempText.equals("0") || Long.parseLong(tempText) <= 0) {
            tempText = DigibankUtils.formatRupiah("0");
        } else if (tempText.length() <= 1 || tempText.charAt(0) != '0') {
            if (!tempText.equals("0")) {
                TransactionsLimitsResponse transactionsLimitsResponse = this.transactionLimits;
                if (transactionsLimitsResponse != null) {
                    tempText = DigibankUtils.formatRupiah(tempText);
                }
            }
        } else {
            // Strip only the leading zeros
            tempText = DigibankUtils.formatRupiah(tempText.replaceFirst("^0+", ""));
        }

        // The presenter receives the formatted text together with the limits, payee and card. The
        // order here is important: this call and checkMinimumPlanAmount run before setText, so
        // both see the new value.
        this.presenter.showCashLineCard(this.transactionLimits, tempText, this.selectedPayee, this.cardDetail);
        checkMinimumPlanAmount(tempText);
        this.mEditAmount.setText(tempText);
        // Moves the cursor to the end, because setText would otherwise leave it at the start.
        this.mEditAmount.setSelection(this.mEditAmount.getText().toString().length());
    }

    /**
     * Enables the plan field only for amounts of at least 1,000,000 after stripping with the
     * non-digit regex. For example, "999999" disables it and "1000000" enables it. Text that fails
     * to parse leaves enteredAmount at 0, which disables the field.
     */
    private void checkMinimumPlanAmount(String amount) {
        long enteredAmount = 0;
        try {
            enteredAmount = Long.parseLong(amount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
        } catch (Exception e) {
            Logger2.i(e);
        }

        if (enteredAmount < 1000000) {
            showPlanMessage(getString(2131888796));
            this.mEditPlans.setEnabled(false);
        } else {
            showPlanMessage(getString(2131888797));
            this.mEditPlans.setEnabled(true);
        }
    }

    /**
     * Returns the amount, the description and the plan field to their initial state. Every apply
     * method and resetPayeeSelection call it.
     */
    private void resetSummary() {
        // This setText goes through amountWatcher, so the field ends up holding formatRupiah("0"),
        // and checkMinimumPlanAmount disables the plan field again.
        this.mEditAmount.setText("0");
        this.mTextDesc.setText(2131887145);
        this.mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
        this.mEditPlans.setEnabled(false);
    }

    /**
     * Shows a saved payee as the destination. selectedPayee is set before resetSummary so that the
     * watcher-driven showCashLineCard call already receives the new payee.
     */
    private void applyPayee(PayeesListResponse.CLList payee) {
        this.mEditAmount.setEnabled(true);
        AnalyticsTracker.setProfileButton(getContext(), payee.getPayeeImage(), this.mImageTo, payee.getPayeeNickName());
        this.selectedAccount = null;
        this.selectedPayee = payee;
        resetSummary();
        if (this.selectedPayee.getClbankId().equalsIgnoreCase("046")) {
            getString(2131889657);
        } else {
            getString(2131889647);
        }

        // Bank id "046" gets string 2131889659 as the transaction method, and any other bank id
        // gets 2131892337. Either way the method field stays disabled.
        this.mEditTxnMethod.setEnabled(false);
        // get(0) requires transactionLimits to be loaded with at least one entry. onActivityResult
        // and setUpFragmentUI only reach this method when that is the case, or through onData
        // after the limits arrive.
        TransactionsLimitsResponse.TransactionLimit transactionLimit = this.transactionLimits.getTransactionLimit().get(0);
        if (this.selectedPayee.getClbankId().equalsIgnoreCase("046")) {
            this.mEditTxnMethod.setText(getString(2131889659));
        } else {
            this.mEditTxnMethod.setText(getString(2131892337));
            transactionLimit.getFormattedPerTranSKNAmnt();
        }
        // The description shows the transfer ceiling computed by getAvailableLimitText for this
        // payee.
        this.mTextDesc.setText(String.format(getString(2131892484), new Object[]{getString(2131889911), getAvailableLimitText()}));
        this.mTextTo.setVisibility(View.VISIBLE);
        this.mTextTo.setText(String.format(getString(2131892484), new Object[]{getString(2131892667), payee.getPayeeNickName()}));
        this.mTextSelectTo.setText(payee.getClbankName());
        this.mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
        checkMinimumPlanAmount(this.mEditAmount.getText().toString());
    }

    /**
     * Shows one of the user's own accounts as the destination, with the default icon and no payee
     * image. Unlike applyPayee, it is reached from request 101 without a limits check, and
     * getAvailableLimitText still needs transactionLimits.
     */
    private void applyOwnAccount(OtherAccountsResponse.AcctDetl otherAccount) {
        this.mTextTo.setVisibility(View.VISIBLE);
        this.mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
        resetSummary();
        this.mEditAmount.setEnabled(true);
        this.mImageTo.setBackgroundResource(dbs.android.ut_purchase_extn.R.drawable.ic_dbs_default);
        this.mImageTo.setTextColor(getResources().getColor(android.R.color.transparent));
        this.selectedAccount = otherAccount;
        this.selectedPayee = null;
        this.mTextSelectTo.setText(otherAccount.getAcctId());
        this.mTextTo.setText(String.format(getString(2131892484), new Object[]{getString(2131892667), this.selectedAccount.getAcctName()}));
        this.mEditTxnMethod.setEnabled(false);
        // With selectedPayee now null, getAvailableLimitText uses the card-based limit alone.
        this.mTextDesc.setText(String.format(getString(2131892484), new Object[]{getString(2131889911), getAvailableLimitText()}));
        this.mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
        this.mEditTxnMethod.setText(getString(2131889659));
        checkMinimumPlanAmount(this.mEditAmount.getText().toString());
    }

    /**
     * Shows the payee from newPayeeRequest as the destination. Callers make sure transactionLimits
     * and newPayeeRequest are set first.
     */
    private void applyNewPayee() {
        this.mEditAmount.setEnabled(true);
        this.selectedAccount = null;
        this.selectedPayee = null;
        resetSummary();
        // This value is unused below, but the get(0) call still throws if the limits list is
        // empty.
        TransactionsLimitsResponse.TransactionLimit transactionLimit = this.transactionLimits.getTransactionLimit().get(0);
        String payeeNickName = this.newPayeeRequest.getPayeeNickName();
        AnalyticsTracker.setProfileButton(getContext(), null, this.mImageTo, payeeNickName);
        this.mEditTxnMethod.setText(getString(2131892337));
        // A second reset of the amount after resetSummary. It also passes through amountWatcher,
        // which leaves the field at formatted zero with the plan field disabled.
        this.mEditAmount.setText("0");
        this.mTextDesc.setText(String.format(getString(2131892484), new Object[]{getString(2131889911), getAvailableLimitText()}));
        this.mTextTo.setVisibility(View.VISIBLE);
        this.mTextTo.setText(String.format(getString(2131892484), new Object[]{getString(2131892681), payeeNickName}));
        this.mTextSelectTo.setText(this.newPayeeRequest.getToAccount());
        this.mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
    }

    /**
     * Opens SelectToAccountFragment with own accounts from the "viewOtherAccounts" cache and the
     * saved payees from the response. Either list is left out when its source is null.
     */
    private void openAccountSelector(PayeesListResponse response) {
        OtherAccountsResponse otherAccountsResponse = (OtherAccountsResponse) preferences2.get("viewOtherAccounts");
        SelectToAccountFragment accountFragment = SelectToAccountFragment.newInstance();
        Bundle bundle = new Bundle();
        if (otherAccountsResponse != null) {
            // presenter.appendAccount receives the cached account details and null, and its result
            // is passed on as the "ACCOUNTS" list.
            bundle.putParcelableArrayList("ACCOUNTS", (ArrayList) (presenter).appendAccount(otherAccountsResponse.getAcctDetl(), null));
        }
        if (response != null) {
            bundle.putParcelableArrayList("CLPAYEES", response.getClList());
        }
        bundle.putString("extraTitle", getString(2131886336));
        accountFragment.setArguments(bundle);
        // Target request code 101 routes the pick back to onActivityResult. There,
        // resetPayeeSelection runs and then applyPayee or applyOwnAccount, depending on the type
        // of the returned object.
        accountFragment.setTargetFragment(this, 101);
        accountFragment.show(getFragmentManagerSafe(), accountFragment.getClass().getSimpleName());
    }

    /**
     * Used when the pricing engine flag is on. The card ids, the remaining limit and the entered
     * digits are serialised with gson2 into the JSON body of a CashlinePlansRequest.
     */
    private CashlinePlansRequest buildInstalmentPlanRequest() {
        RecommendedPlansRequest recommendedPlansRequest = new RecommendedPlansRequest();
        RecommendedPlansRequest.CardDetails cardDetails = new RecommendedPlansRequest.CardDetails();
        cardDetails.setCardId(this.cardDetail.getCrCardID());
        cardDetails.setAccountId(this.cardDetail.getCardAcctId());
        cardDetails.setCardRemainingLimit(this.cardDetail.getCardRemainLimitAmnt());
        cardDetails.setTotalRequestedTransactionAmount(this.getEnteredAmount());
        recommendedPlansRequest.setCardDetails(cardDetails);
        CashlinePlansRequest request = new CashlinePlansRequest();
        // The request carries the card details as a JSON string, not as nested objects.
        request.setRetrieveInstalmentPlanRequestBody(gson2.toJson(recommendedPlansRequest));
        return request;
    }

    /**
     * Collects the amount, message, plan, card and destination into the payload for the
     * confirmation screen. The destination checks run in priority order: own account, then saved
     * payee, then new payee.
     */
    private FundDisbursementRequest buildFundTransferRequest() {
        String amt = getEnteredAmount();
        FundDisbursementRequest fundDisbursementRequest = new FundDisbursementRequest();
        // debitAmount Long
        long tempAmt = Long.parseLong(amt);
        // Debit and credit amounts are the same digit value. Long.parseLong throws if the field
        // holds no digits.
        fundDisbursementRequest.setDebtAmt(tempAmt);
        fundDisbursementRequest.setCreditAmount(tempAmt);
        fundDisbursementRequest.setAddlDesc(this.mEditMessage.getText().toString().trim());
        // The instalment flag and the plan fields are filled only when a plan was picked.
        // Otherwise the flag is false and the plan fields are left unset.
        boolean hasPlan = false;
        if (this.selectedPlan != null) {
            hasPlan = true;
        }
        fundDisbursementRequest.setInstalPlan(hasPlan);
        if (this.selectedPlan != null) {
            fundDisbursementRequest.setPlanId(this.selectedPlan.getPlanId());
            fundDisbursementRequest.setPeriodCount(this.selectedPlan.getPeriodCount());
            fundDisbursementRequest.setPeriodType(this.selectedPlan.getPeriodType());
            fundDisbursementRequest.setIntRate(this.selectedPlan.getPromoInterestRate());
            fundDisbursementRequest.setAnnualIntRate(this.selectedPlan.getAnnualInterestRate());
            fundDisbursementRequest.setInstalAmt(this.selectedPlan.getInstallmentAmt());
        }

        LoginResponse loginResponse = this.getLoginResponse();
        fundDisbursementRequest.setCustFullName(loginResponse.getFullName().trim());
        fundDisbursementRequest.setLinkedAcctId(this.cardDetail.getCardAcctId());
        fundDisbursementRequest.setCardExpiryDate(this.cardDetail.getCardExpiryDate());
        // For an own account, the payee nickname is the customer's own full name taken from the
        // login response.
        if (this.selectedAccount != null) {
            fundDisbursementRequest.setIntraBankTransfer(true);
            fundDisbursementRequest.setCreditAccountkey(this.selectedAccount.getAccountkey());
            fundDisbursementRequest.setPayeeNickname(loginResponse.getFullName().trim());
        } else if (this.selectedPayee != null) {
            fundDisbursementRequest.setThirdPartyAcct(true);
            fundDisbursementRequest.setInterBankTransfer(true);
            fundDisbursementRequest.setPaySysId(getString(2131892337));
            fundDisbursementRequest.setPayeeId(this.selectedPayee.getClpayeeRecId());
        } else if (this.newPayeeRequest != null) {
            fundDisbursementRequest.setThirdPartyAcct(true);
            fundDisbursementRequest.setInterBankTransfer(true);
            // The new-payee branch needs selectedBank with at least one branch entry. The swift
            // address and branch id both come from branch 0.
            fundDisbursementRequest.setSwiftAddr(selectedBank.getBranchDetails().get(0).getPayBankId());

            fundDisbursementRequest.setPayeeNickname(this.newPayeeRequest.getPayeeNickName());
            fundDisbursementRequest.setCreditAcctId(this.newPayeeRequest.getToAccount());

            fundDisbursementRequest.setCreditBankId(selectedBank.getBankId());
            fundDisbursementRequest.setCreditBankName(selectedBank.getBankName());
            fundDisbursementRequest.setCreditBranchId(this.selectedBank.getBranchDetails().get(0).getBranchId());


            fundDisbursementRequest.setCitizen(this.newPayeeRequest.isCitizen());
            fundDisbursementRequest.setResident(this.newPayeeRequest.isResident());
            fundDisbursementRequest.setPayeeCat(this.newPayeeRequest.getCategory());
            fundDisbursementRequest.setPaySysId(getString(2131892337));
        }
        fundDisbursementRequest.setRemainingDailiyLimit(this.cardDetail.getCardRemainLimitAmnt());
        return fundDisbursementRequest;
    }

    /**
     * Returns the most that can be sent, formatted without the text of string 2131888341. It reads
     * transactionLimits through get(0) even when the value is unused, so the limits must be
     * loaded.
     */
    private String getAvailableLimitText() {
        TransactionsLimitsResponse.TransactionLimit transactionLimit = this.transactionLimits.getTransactionLimit().get(0);
        // 90% of the remaining card limit
        long limit = Long.parseLong(this.cardDetail.getCardRemainLimitAmnt()) * 9 / 10;
        long amount = limit;
        PayeesListResponse.CLList cLList = this.selectedPayee;


        // No saved payee, or a saved payee with bank id "046", uses only the card-based ninety
        // percent. Any other saved payee is also capped by the per-transaction SKN disbursement
        // amount.
        boolean isNewPayee = cLList == null || this.selectedPayee.getClbankId().equalsIgnoreCase("046");
        if (!isNewPayee) {
            amount = Long.parseLong(transactionLimit.getPerTranDisbursSKNAmnt());
        }
        // The smaller value wins. For example, a remaining limit of 10,000,000 gives 9,000,000, so
        // an SKN cap of 5,000,000 yields 5,000,000 and a cap of 20,000,000 yields 9,000,000.
        // Because the multiply comes before the divide, 10,000,005 gives 9,000,004.
        if (isNewPayee || limit < amount) {
            amount = limit;
        }
        // The concatenation with "" turns the long into the string that formatRupiah expects.
        return DigibankUtils.formatRupiah("" + amount).replace(getString(2131888341), "");
    }

    /**
     * Strips the formatted amount to its digits with the non-digit regex. Every request builder
     * reads the amount through this.
     */
    private String getEnteredAmount() {
        return this.mEditAmount.getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
    }

    /**
     * Used when the pricing engine flag is off or the app-init response is null. The same card id
     * fills both the main and the supply card, and both amount fields get the entered digits.
     */
    private RetrieveInstalmentPlansRequest buildCashLineRequest() {
        RetrieveInstalmentPlansRequest retrieveInstalmentPlansRequest = new RetrieveInstalmentPlansRequest();
        retrieveInstalmentPlansRequest.setProdType("CASHLINE");
        retrieveInstalmentPlansRequest.setMainCard(this.cardDetail.getCrCardID());
        retrieveInstalmentPlansRequest.setSupplyCard(this.cardDetail.getCrCardID());
        retrieveInstalmentPlansRequest.setTranAmt(getEnteredAmount());
        retrieveInstalmentPlansRequest.setBillTranAmt(getEnteredAmount());
        retrieveInstalmentPlansRequest.setCardType(this.cardDetail.getCardType());
        retrieveInstalmentPlansRequest.setTranDate(AnalyticsTracker.getTodayDate());
        return retrieveInstalmentPlansRequest;
    }

    /**
     * The new payee can be shown only once both the request and its bank are known.
     */
    private void applyNewPayeeIfReady() {
        if (this.newPayeeRequest != null && this.selectedBank != null) {
            applyNewPayee();
        }
    }

    /**
     * The background resource is cast to AnimationDrawable, so it must be an animation list or the
     * cast throws.
     */
    private void setAnimation() {
        this.mImageAnim.setBackgroundResource(2131231502);
        ((AnimationDrawable) this.mImageAnim.getBackground()).start();
    }

    /**
     * Runs from the confirm dialog's button. Unlike the direct path in doLanjutButtonAction, the
     * bundle has no "selected_to_payee" or "selected_to_acnt" entries, and the payee name from the
     * beneficiary check is written onto the request.
     */
    private void goToConfirmation(Dialog dialog, String payeeName, View view) {
        dialog.dismiss();
        FundDisbursementRequest fundDisbursementRequest = buildFundTransferRequest();
        fundDisbursementRequest.setPayeeName(payeeName);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ft_request", fundDisbursementRequest);
        bundle.putParcelable("CARD_DETAIL_PARTY_LITE", this.cardDetail);
        bundle.putParcelable("selected_bank", this.selectedBank);
        // The cancellation fee travels only with a chosen plan, which mirrors
        // doLanjutButtonAction.
        if (this.selectedPlan != null) {
            bundle.putParcelable("CANCELLATION_FEE", this.selectedPlan.getCancellationFee());
        }
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, DisbursementConfirmationFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    /**
     * Arguments may carry "CARD_DETAIL_PARTY_LITE", "selectedClPayee", "new_request" and
     * "selected_bank", which setUpFragmentUI reads.
     */
    public static DisbursementLandingFragment newInstance(Bundle bundle) {
        DisbursementLandingFragment newInstance = new DisbursementLandingFragment();
        newInstance.setArguments(bundle);
        return newInstance;
    }

    /**
     * Opens the plan picker with the formatted amount and the offered plans.
     */
    @Override
    public void showCashlinePlans(ArrayList<CashlinePlan> arrayList) {
        Bundle bundle = new Bundle();
        bundle.putString("TRANS_AMOUNT", this.mEditAmount.getText().toString());
        bundle.putParcelableArrayList("CASHLINE_PLANS_LIST", arrayList);
        CCLPlansLandingFragment fragment = CCLPlansLandingFragment.newInstance(bundle);
        // Target request code 106 returns the pick to onActivityResult as "SELECTED_PLAN".
        fragment.setTargetFragment(this, 106);
        fragment.show(getFragmentManagerSafe(), fragment.getClass().getSimpleName());
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {

        // Responses to the pre-confirm audit call sent from doLanjutButtonAction skip the base
        // handler, so they produce no UI on this screen.
        if (!baseResponse.getServiceId().equalsIgnoreCase("FTPreconfirmAuditLog")) {
            super.handleResponse(baseResponse);
        }
    }

    @Override
    public void onData(Object obj) {
        // When limits arrive later than the destination, this replays the apply step that
        // setUpFragmentUI or onActivityResult had to skip. A saved payee takes precedence over a
        // pending new payee.
        if (obj instanceof TransactionsLimitsResponse) {
            this.transactionLimits = (TransactionsLimitsResponse) obj;
            PayeesListResponse.CLList payee = this.selectedPayee;
            if (payee != null) {
                applyPayee(payee);
            } else if (newPayeeRequest != null && this.selectedBank != null) {
                applyNewPayee();
            }
        } else if (obj instanceof PayeeResponse) {
            // A PayeeResponse is the answer to the beneficiary-name request, and the trimmed payee
            // name is shown for confirmation.
            trackAdobeAnalytic(getString(2131886337));
            showConfirmDialog(((PayeeResponse) obj).getPayeeName().trim());
        } else if (obj instanceof PayeesListResponse) {
            openAccountSelector((PayeesListResponse) obj);
        }
    }

    /**
     * A null message means the amount passed, so the continue button is unlocked and the limit
     * description is restored. Any message blocks it and shows in footnote colour.
     */
    @Override
    public void showError(String errorMessage) {
        if (errorMessage == null) {
            this.isAmountValid = true;
            String description = String.format(getString(2131892484), new Object[]{getString(2131889911), getAvailableLimitText()});
            this.mTextDesc.setText(description);
            this.mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
        } else {
            // Dropping the plan on error means an instalment plan cannot go forward with an amount
            // that failed.
            this.selectedPlan = null;
            this.isAmountValid = false;
            this.mTextDesc.setText(errorMessage);
            this.mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorFootnotes));
        }
    }

    /**
     * The amount field becomes focusable only after a payee or card is known.
     */
    @OnClick({2131362522})
    public void doAmoutLayoutAction() {
        if (this.selectedPayee != null || this.cardDetail != null) {
            this.mTextDesc.setVisibility(View.VISIBLE);
            this.mEditAmount.setFocusable(true);
        }
    }

    @OnEditorAction({2131362826})
    public boolean doDoneAction(int actionId) {
        // Returning true consumes every other
        // action. Returning false lets the default handling run, and the description is shown only
        // for a valid amount.
        if (actionId != EditorInfo.IME_ACTION_DONE && actionId != KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        if (!this.isAmountValid) {
            return false;
        }
        this.mTextDesc.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * The selector opens at once from a cached payee list. Otherwise only
     * presenter.showProgressDialog is called here, and onData opens the selector when a
     * PayeesListResponse arrives.
     */
    @OnClick({2131362510})
    public void doPayeesList() {
        trackButtonClick(getClass().getSimpleName() + "_layout_to");
        // setUpFragmentUI stores null under this key, so right after setup this lookup finds
        // nothing.
        PayeesListResponse payeesListResponse = (PayeesListResponse) preferences2.get("retrievePayeeList");
        if (payeesListResponse == null) {
            this.presenter.showProgressDialog();
        } else {
            openAccountSelector(payeesListResponse);
        }
    }

    /**
     * The plan field is enabled only for amounts of at least 1,000,000 (see
     * checkMinimumPlanAmount), so smaller amounts never fetch plans.
     */
    @OnClick({2131362533})
    public void doPlanClickAction() {
        if (mEditPlans.isEnabled()) {
            // The app-init flag chooses between the JSON pricing-engine request and the cash-line
            // instalment request. A missing app-init response takes the cash-line path.
            if (this.getAppInitResponse() != null && this.getAppInitResponse().isCLPricingEngineEnabled()) {
                presenter17.fetchPlans(buildInstalmentPlanRequest(), mEditAmount.getText().toString());
            } else {
                presenter17.fetchInstalmentPlans(buildCashLineRequest(), mEditAmount.getText().toString());
            }
        }
    }

    /**
     * Shows the name returned by the beneficiary check. The dialog is cancelable, so dismissing it
     * without the button leaves the user on this screen.
     */
    private void showConfirmDialog(String payeeName) {
        Dialog dialog = new Dialog(getActivity());
        // It has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(2131558718);
        ((DBSTextInputLayout) dialog.findViewById(2131363016)).setText(payeeName);
        // The lambda captures the dialog so that goToConfirmation can dismiss it before
        // navigating.
        dialog.findViewById(2131363388).setOnClickListener(view -> goToConfirmation(dialog, payeeName, view));
        dialog.show();
    }

    @OnClick({2131363880})
    public void doLanjutButtonAction() {
        // Nothing happens until showError has accepted the amount.
        if (!this.isAmountValid) {
            return;
        }
        trackButtonClick(getClass().getSimpleName() + "_dbid_btn_lanjut");
        // A set selectedBank with no saved payee or own account marks the new-payee flow. The
        // beneficiary name is validated first,
        // the PayeeResponse arrives in onSuccess, and the user confirms in showConfirmDialog
        // before goToConfirmation runs. Every other destination goes straight to the confirmation
        // screen.
        if (this.selectedBank != null && this.selectedPayee == null && this.selectedAccount == null) {
            BeneficiaryNameRequest request = new BeneficiaryNameRequest();
            request.setEnteredAmount(getEnteredAmount());
            request.setPayeeBankId(this.selectedBank.getBankId());
            request.setPayeeAccId(this.newPayeeRequest.getToAccount());
            request.setDisbursementFlow(true);
            this.presenter.showValidationResult(request);
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("selected_to_payee", this.selectedPayee);
            bundle.putParcelable("ft_request", buildFundTransferRequest());
            bundle.putParcelable("CARD_DETAIL_PARTY_LITE", this.cardDetail);
            bundle.putParcelable("selected_to_acnt", this.selectedAccount);
            bundle.putParcelable("selected_bank", this.selectedBank);

            if (this.selectedPlan != null) {
                bundle.putParcelable("CANCELLATION_FEE", this.selectedPlan.getCancellationFee());
            }
            addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, DisbursementConfirmationFragment.newInstance(bundle), getFragmentManager(), true, false);
        }
        // The audit request goes out only for saved payees, after navigation has started, and
        // handleResponse suppresses its reply.
        if (this.selectedPayee != null) {
            FtPreconfirmAuditRequest ftPreconfirmAuditRequest = new FtPreconfirmAuditRequest();
            ftPreconfirmAuditRequest.setDebitAccName(this.cardDetail.getEmbossName());
            ftPreconfirmAuditRequest.setDebitAcctType(this.cardDetail.getCardDisplayName());
            ftPreconfirmAuditRequest.setDebitAcctNum(AnalyticsTracker.formatCardNumberSpace(this.cardDetail.getCrCardID()));
            ftPreconfirmAuditRequest.setCrdetAccName(this.selectedPayee.getPayeeName());
            ftPreconfirmAuditRequest.setCreditAcctType(this.selectedPayee.getClbankName());
            ftPreconfirmAuditRequest.setCreditAccNum(this.selectedPayee.getClacctId());
            ftPreconfirmAuditRequest.setFrequency(this.getString(2131889318));
            ftPreconfirmAuditRequest.setCreditAmount(this.mEditAmount.getText().toString());
            ftPreconfirmAuditRequest.setTransfermethod(this.getString(2131892338));
            this.presenter.showFeeDetails(ftPreconfirmAuditRequest);
        }
    }

    @Override
    public int layoutId() {
        return 2131558889;
    }

    /**
     * Dispatches on request code: 101 for the destination selector, 104 for a new payee and its
     * bank, 106 for the plan picker. Results that are not OK, or that have no extras, are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data.getExtras() != null) {
            if (requestCode != 101) {
                if (requestCode != 104) {
                    if (requestCode == 106) {
                        // A returned null plan falls back to message 2131888797, the same text
                        // shown for amounts at or above the plan minimum.
                        this.selectedPlan = (CashlinePlan) data.getExtras().get("SELECTED_PLAN");
                        if (this.selectedPlan == null) {
                            showPlanMessage(getString(2131888797));
                        } else {
                            showPlanMessage(String.format(getString(2131891195), new Object[]{this.selectedPlan.getPeriodCount(), this.selectedPlan.getPromoInterestRate()}));
                        }
                    }
                } else {
                    // Both new-payee fields are stored even before the limits load. onData applies
                    // them when TransactionsLimitsResponse arrives.
                    this.newPayeeRequest = (AddPayeeRequest) data.getExtras().get("new_request");
                    this.selectedBank = (RetrieveBankDetailsResponse.BanksList) data.getExtras().get("selected_bank");
                    if (this.transactionLimits != null) {
                        applyNewPayee();
                    }
                }
            } else {
                // The old destination, plan and amount are cleared before the new pick is applied.
                // newPayeeRequest and selectedBank are left unchanged.
                resetPayeeSelection();
                Object object = data.getExtras().get("payee");
                if (object instanceof PayeesListResponse.CLList) {
                    applyPayee((PayeesListResponse.CLList) object);
                } else if (object instanceof OtherAccountsResponse.AcctDetl) {
                    applyOwnAccount((OtherAccountsResponse.AcctDetl) object);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Registering presenter17 lets its plan callbacks reach this view alongside the base
        // presenter.
        setPresenters(this.presenter17);
        // The keyboard pans this screen instead of resizing it.
        // onDestroy restores the window for the screens that follow.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Puts back the resize soft-input mode that onCreate replaced with pan.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // On API 30 and later, the window is also set to fit system windows again before the mode
        // is restored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getActivity().getWindow().setDecorFitsSystemWindows(true);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Loads limits and the card, fills the source labels, wires the amount watcher and keyboard
     * listener, and applies any destination passed in arguments.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View rootView) {
        // A cache miss asks the presenter for disbursement limits. Until the response arrives,
        // transactionLimits stays null and the apply steps wait for onData.
        this.transactionLimits = (TransactionsLimitsResponse) preferences2.get("retrieveTransactionLimits");

         if (this.transactionLimits == null) {
            this.presenter.requestDisbursementLimits("", true);
        }
        this.cardDetail = getArguments().getParcelable("CARD_DETAIL_PARTY_LITE");

        if (cardDetail == null) {
            // Without a card argument, the first cash-line card kept by
            // presenter.filterCashLineCardsByFlag is used. An empty list leaves cardDetail null,
            // and the dereference a few lines below then throws.
            RetrievePartyProductsLiteResponse partyProductsLiteResponse = (RetrievePartyProductsLiteResponse) preferences2.get("retrievePartyProductsLite");
            List<RetrievePartyProductsLiteResponse.CashLineCardDetl> cardList = this.presenter.filterCashLineCardsByFlag(partyProductsLiteResponse.getCashLineCardDetls());

            if (!AnalyticsTracker.isCashLineListEmpty(cardList)) {
                cardDetail = cardList.get(0);
            }

        }

        setTitle(getString(2131892665));
        setAnimation();
        preferences2.put("retrievePayeeList", null);
        this.mTextBalance.setText(AnalyticsTracker.maskAccountNumber(this.cardDetail.getCrCardNumber()));
        this.mTextFrom.setText(String.format(getString(2131892484), new Object[]{getString(2131892666), this.cardDetail.getCardDisplayName()}));
        this.mEditTxnMethod.setEnabled(false);
        hideKeyboard(this.mEditMessage.getWindowToken());
        // The watcher is attached after the initial labels are set, so it reformats only the later
        // changes.
        this.mEditAmount.addTextChangedListener(this.amountWatcher);
        ViewTreeObserver observer = this.rootView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                // Hide the card while the soft keyboard takes up the screen
                int heightDiff = rootView.getRootView().getHeight() - (rect.bottom - rect.top);
                if (mCardView != null) {
                    // A gap of more than 500 px between the root height and the visible frame is
                    // treated as an open keyboard. For example, 2000 - 1200 = 800 hides the card,
                    // and 2000 - 1900 = 100 shows it.
                    int visibility = heightDiff > 500 ? View.GONE : View.VISIBLE;
                    mCardView.setVisibility(visibility);
                } else if (observer.isAlive()) {
                    observer.removeOnGlobalLayoutListener(this);
                }
            }
        });
        PayeesListResponse.CLList selectedClPayee = (PayeesListResponse.CLList) getArguments().getParcelable("selectedClPayee");

        this.selectedPayee = selectedClPayee;
        // A passed payee is shown now only if the limits are already cached. Otherwise onData
        // applies it.
        if (selectedClPayee != null && this.transactionLimits != null) {
            applyPayee(this.selectedPayee);
        }

        this.newPayeeRequest = (AddPayeeRequest) this.getArguments().getParcelable("new_request");
        this.selectedBank = (RetrieveBankDetailsResponse.BanksList) this.getArguments().getParcelable("selected_bank");

        // Without limits, the new payee from arguments is applied later by onData.
        if (this.transactionLimits != null) {
            applyNewPayeeIfReady();
        }
        // The tooltip shows until closeToolTipAction stores the flag.
        if (!PreferenceUtils.getBoolean(this.getActivity(), "tooltip_checked", false)) {
            showTooltipAfterLayout();
        }
    }

    /**
     * Clears any destination and the plan and locks the amount field, leaving the screen as it is
     * before a pick.
     */
    private void resetPayeeSelection() {
        if (this.selectedAccount != null || this.selectedPayee != null) {
            this.mTextTo.setText(getString(2131892681));
            this.mTextSelectTo.setText(2131892682);
            this.selectedAccount = null;
            this.selectedPayee = null;
        }
        this.selectedPlan = (CashlinePlan) null;
        this.mEditTxnMethod.setEnabled(false);
        this.mEditTxnMethod.setText("");
        this.mTextTo.setVisibility(View.GONE);
        this.mImageTo.setBackgroundResource(dbs.android.ut_purchase_extn.R.drawable.ic_select_account);
        this.mImageTo.setTextColor(getResources().getColor(android.R.color.transparent));
        // The amount stays disabled until one of the apply methods enables it again.
        this.mEditAmount.setEnabled(false);
        this.mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
        resetSummary();
    }

    /**
     * Places the tooltip once, after the first layout pass, when mLayoutFrom has a real height.
     */
    private void showTooltipAfterLayout() {
        final ViewTreeObserver observer = rootView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLayoutToolTip.setVisibility(View.VISIBLE);
                int fheight = mLayoutFrom.getHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayoutToolTip.getLayoutParams();
                int margin = AnalyticsTracker.dpToPixels(getActivity(), com.lorsatix.digiRM.R.dimen.dimen_16);
                int px6 = AnalyticsTracker.dpToPixels(getContext(), com.lorsatix.digiRM.R.dimen.dimen_6);
                // The top margin is twice the source row height, minus a third of the tooltip's
                // height, minus 6 dp. For example, with fheight 120, height 90 and px6 18, the
                // margin is 240 - 30 - 18 = 192. A WRAP_CONTENT height of -2 contributes 0 after
                // integer division.
                layoutParams.setMargins(margin, (2 * fheight) - (layoutParams.height / 3) - px6, margin, 0);
                mLayoutToolTip.setLayoutParams(layoutParams);
                // Removing the listener here makes the placement run only once.
                observer.removeOnGlobalLayoutListener(this);
            }
        });
    }
}
