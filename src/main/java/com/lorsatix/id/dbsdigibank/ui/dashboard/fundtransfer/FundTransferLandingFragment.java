/*
 * Runs the fund transfer entry screen. The user picks a source account, then one destination: an
 * own account (toAccount), a saved payee (selectedPayee) or a new-payee request
 * (fundTransferRequest with selectedBank). The user then enters an amount, a transfer method and a
 * frequency, and the screen hands everything to the confirm screen. Picker screens report back
 * through onActivityResult, keyed by request codes 100 to 108. Presenter results arrive in onData,
 * handleResponse and onChargesInquiryLoaded. Those callbacks update the shared fields that the
 * fee, quota and validation methods read. Transaction limits must be loaded before amount edits
 * are checked. The evaluate response must be loaded before a payment system can be applied without
 * opening the method picker.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.lorsatix.AuthConstants;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.RecurringFrequencyPresenter;
import com.lorsatix.LimitDetailsResponse;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSDatePicker;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingChargesInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingIntroScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPrincingIntroAPIResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.Logger2;
import com.lorsatix.StringUtils2;
import com.lorsatix.EvaluateFundTransferRequest;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.ErrorCodeRules;
import com.lorsatix.BeneficiaryNameRequest;
import com.lorsatix.PayeeResponse;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.TransferRequest2;
import com.lorsatix.ChargesInquiryRequest;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.SmartPricingView;
import com.lorsatix.Frequency;
import com.lorsatix.ConsentItem;
import com.lorsatix.PreferenceUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.snackbar.Snackbar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class FundTransferLandingFragment extends AppBaseFragment<FundTransferView> implements ErrorCodeRules,
        SmartPricingView, TextView.OnEditorActionListener, View.OnKeyListener, View.OnTouchListener {

    /**
     * Runs the charges inquiry whose result drives the fee and free-quota display. It also builds
     * the payment order that proceedToConfirm passes on for the RTOL path.
     */
    @Inject
    SmartPricingPresenter smartPricingPresenter;
    @BindView(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut)
    DBSButton btnLanjut;
    @BindView(com.lorsatix.qris_extn.R.id.tv_feeAmount)
    DBSTextView feeAmount;
    @BindView(com.lorsatix.qris_extn.R.id.fee_container)
    RelativeLayout feeLayout;
    @BindView(com.lorsatix.qris_extn.R.id.layoutFee)
    RelativeLayout feeSectionHolder;
    @BindView(com.lorsatix.qris_extn.R.id.recurring)
    FrameLayout framelayout;
    @BindView(com.lorsatix.qris_extn.R.id.layout_from)
    RelativeLayout layoutFrom;
    @BindView(com.lorsatix.qris_extn.R.id.layout_to)
    RelativeLayout layoutTo;
    @BindView(com.lorsatix.qris_extn.R.id.card_recurring_view)
    CardView mCardView;
    @BindView(com.lorsatix.qris_extn.R.id.edit_amount)
    DBSEditText mEditAmount;
    @BindView(com.lorsatix.qris_extn.R.id.edit_duration)
    DBSTextInputLayout mEditDuration;
    @BindView(com.lorsatix.qris_extn.R.id.edit_frequency)
    DBSTextInputLayout mEditFrequency;
    @BindView(com.lorsatix.qris_extn.R.id.edit_message)
    DBSTextInputLayout mEditMessage;
    @BindView(com.lorsatix.qris_extn.R.id.edit_txn_method)
    DBSTextInputLayout mEditTxnMethod;
    @BindView(com.lorsatix.qris_extn.R.id.edit_txn_purpose)
    DBSTextInputLayout mEditTxnPurpose;
    @BindView(com.lorsatix.qris_extn.R.id.edit_until)
    DBSTextInputLayout mEditUntill;
    @BindView(com.lorsatix.qris_extn.R.id.dbid_image_anim)
    ImageView mImageAnim;
    @BindView(com.lorsatix.qris_extn.R.id.image_from)
    ImageView mImageFromAccount;
    @BindView(com.lorsatix.qris_extn.R.id.image_to)
    DBSButton mImageTo;
    @BindView(com.lorsatix.qris_extn.R.id.layout_monthly)
    LinearLayout mLayoutMonthly;
    @BindView(com.lorsatix.qris_extn.R.id.dbid_scroll)
    ScrollView mScrollView;
    @BindView(com.lorsatix.qris_extn.R.id.tv_balance)
    DBSTextView mTextBalance;
    @BindView(com.lorsatix.digiRM.R.id.tv_desc)
    DBSTextView mTextDesc;
    @BindView(com.lorsatix.qris_extn.R.id.tv_from)
    DBSTextView mTextFrom;
    @BindView(com.lorsatix.qris_extn.R.id.tv_select_to)
    DBSTextView mTextSelectTo;
    @BindView(com.lorsatix.qris_extn.R.id.tv_to)
    DBSTextView mTextTo;
    /**
     * Label written into the frequency field whenever frequencyType is reset to 0, the one-time
     * option. proceedToConfirm also uses the same resource as the forced frequency label for
     * BI-FAST.
     */
    @BindString(2131889318)
    String recurrenceType;
    @BindView(com.lorsatix.qris_extn.R.id.recurr_lbl)
    DBSTextView recurringTransferLbl;
    @BindView(com.lorsatix.qris_extn.R.id.tv_payment_charge_amount)
    DBSTextView quotaFeeAmountTxt;
    @BindView(com.lorsatix.qris_extn.R.id.tv_quota_transfer_free_count)
    DBSTextView quotaFreeCount;
    @BindView(com.lorsatix.qris_extn.R.id.iv_label_describe_quota)
    ImageView quotaFreeLabelInfo;
    @BindView(com.lorsatix.qris_extn.R.id.layout_quota_free)
    RelativeLayout quotaTransactionFreeLayout;
    /**
     * Used only by validateUntil, which asks it for an error text for the end-count input of the
     * chosen frequency.
     */
    @Inject
    RecurringFrequencyPresenter fundTransferPresenter;
    /**
     * Destination type label, set by applyPayee, applyRequestFromBundle and applyToAccount. It is
     * sent with analytics events, saved to preferences before confirming, and passed to the method
     * picker, where an empty value becomes "me2me".
     */
    private String bankType = "";
    /**
     * Minimum and maximum BI-FAST amounts, read from the FundTransferModeResponse in onData. The
     * maximum is parsed as an int when the method picker is built and is shown as the limit text
     * when BI-FAST is chosen.
     */
    private String biFastMaxLimit;
    private String biFastMinLimit;
    /**
     * BIC codes of banks that accept BI-FAST. applyPayee and applyRequestFromBundle scan it to set
     * isBiFastSupported, and its arrival re-runs handleSelectedPayee so that flag is recomputed.
     */
    private BiFastBankListResponse biFastBankList;
    /**
     * Sent as the existing-payee flag in every request. It is true for saved payees and own
     * accounts, and false for the new-payee flow in applyRequestFromBundle.
     */
    private boolean isExistingPayee;
    private String creditIntraAcNo = "";
    private boolean isUnlimitedFreeQuota = false;
    /**
     * True after showError(null), meaning the last amount check passed. It becomes false once an
     * error message is shown. doLanjutButtonAction and doMethodClickAction do nothing further
     * while it is false.
     */
    private boolean isDescriptionCleared;
    private boolean isBiFastEnabled = false;
    private boolean isBiFastSupported = true;
    private boolean isBiFastAvailable = false;
    /**
     * Set by validateTransferModes when it asks for an evaluation itself. onData then applies the
     * payment system directly instead of opening the method picker, and clears the flag
     * afterwards.
     */
    private boolean isEvaluatePending = false;
    private boolean isFromTransferMfe = false;
    /**
     * True while the no-fee state from applyNoFeeState is in effect. It changes what the quota
     * badge shows and whether clicking the badge re-runs the inquiry.
     */
    private boolean isFreeQuotaClaimed;
    private boolean isIntraBankTransfer;
    /**
     * Suppresses the zero-amount error in onAmountTextChanged for the text change that follows a
     * programmatic reset of the field. onAmountTextChanged clears it after each run.
     */
    private boolean isAmountReset = true;
    /**
     * Set when fragment result 107 arrives. After that, onAmountTextChanged re-registers the
     * editor action listener instead of dropping the chosen method on amount changes.
     */
    private boolean useEditorActionSubmit = false;
    @BindView(com.lorsatix.qris_extn.R.id.edit_weekly_duration)
    DBSDatePicker mWeeklyDate;
    private EvaluateFundTransferResponse evaluateResponse;
    private EvaluateFundTransferResponse.PaySysDetl selectedPaySys;
    private FundTransferModeResponse transferModeResponse;
    private FundTransferRequest fundTransferRequest;
    private OtherAccountsResponse.AcctDetl fromAccount;
    private OtherAccountsResponse.AcctDetl toAccount;
    private PayeesListResponse.PayeeList selectedPayee;
    private RetrieveBankDetailsResponse.BanksList selectedBank;
    private TransactionsLimitsResponse transactionLimits;
    private Snackbar snackbar;
    private String previousAmount;
    /**
     * Holds the mode in force before the latest change. Comparing it with transferMode detects a
     * real change, which resets freeQuotaClaimCount and starts a new charges inquiry.
     */
    private String previousTransferMode;
    /**
     * "fee_yes" or "fee_no", decided in updateFeeSection and passed to the confirm screen on the
     * RTOL path.
     */
    private String quotaStatus;
    private String trbValueStatus;
    /**
     * Compared against one string resource to mean inter-bank. Only that category shows fees,
     * checks the balance and re-evaluates transfer modes when the amount is confirmed.
     */
    String transferCategory = "";
    private String totalDailyBiFast;
    private String transferMode;
    private String maxiSavingTransferType = "";
    private String accountNumber = "";
    /**
     * consumedQuota and freeQuota hold the last values parsed from the charges inquiry. A failed
     * parse keeps the earlier value.
     */
    private int consumedQuota = 0;
    private int freeQuota = 0;
    private int frequencyType;
    private int freeQuotaClaimCount = 0;
    /**
     * Remaining free transfers, computed as freeQuota minus consumedQuota and clamped at 0. A
     * value of -1 means no quota is known; it is reset to -1 before each inquiry and in the no-fee
     * state.
     */
    private int remainingFreeQuota = -1;
    private ConsentItem purposeOfTransfer;
    /**
     * Fee from the last non-BI-FAST charge in applyChargesInquiry. It is "0" when no charges came
     * back, and is passed as "transfees" on the RTOL path in proceedToConfirm.
     */
    private String transFeesAmount = "0";

    private final TextWatcher amountTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // onAmountTextChanged writes the reformatted amount back into this same field.
            // Detaching the watcher first stops that write from firing afterTextChanged again and
            // recursing. The watcher is attached again once the rewrite is done.
            mEditAmount.removeTextChangedListener(this);
            onAmountTextChanged(editable.toString());
            mEditAmount.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Handles the frequency bottom sheet. The index follows getFrequencyType: 0 is one-time, 1
     * weekly, 2 monthly and anything else quarterly.
     */
    private final DBSBottomSheetDialog.OptionListener bottomSheetListener = new DBSBottomSheetDialog.OptionListener() {
        @Override
        public void cancelButtonClicked() {
        }

        @Override
        public void optionClicked(String label, int selectedIndex) {
            // True when the destination is in the inter-bank category. Only then is the recurring
            // label shown for a recurring choice.
            boolean isOther = getString(2131889647)
                    .equalsIgnoreCase(transferCategory);
            frequencyType = selectedIndex;
            mEditFrequency.setText(label);
            switch (selectedIndex) {
                // Choosing one-time hides the recurrence inputs. For RTOL with smart pricing it
                // re-applies the charges cached under "chargesInquiry", so the quota view comes
                // back. The instanceof check passes null when nothing is cached;
                // requestChargesInquiry and onDetach both clear that cache.
                case 0:
                    mLayoutMonthly.setVisibility(View.GONE);
                    recurringTransferLbl.setVisibility(View.GONE);
                    if (AnalyticsTracker.isSmartPricingEnabledAndConfigured()
                            && "RTOL".equalsIgnoreCase(transferMode)) {
                        SmartPricingChargesInquiryResponse cachedCharges =
                                preferences2.getData("chargesInquiry") instanceof SmartPricingChargesInquiryResponse
                                        ? (SmartPricingChargesInquiryResponse) preferences2.getData("chargesInquiry")
                                        : null;
                        applyChargesInquiry(cachedCharges);
                    }
                    break;
                // For a recurring choice on RTOL with smart pricing, the free quota is not used.
                // The quota row is hidden and the fee shown is the RTOL transFees from
                // evaluateResponse, or "0" when that is empty. The loop reads evaluateResponse, so
                // it expects an evaluation to have been loaded already.
                case 1:
                case 2:
                case 3:
                    if (AnalyticsTracker.isSmartPricingEnabledAndConfigured()
                            && "RTOL".equalsIgnoreCase(transferMode)) {
                        quotaTransactionFreeLayout.setVisibility(View.GONE);
                        for (EvaluateFundTransferResponse.PaySysDetl paySysDetl : evaluateResponse.getPaySysDetl()) {
                            if ("RTOL".equalsIgnoreCase(paySysDetl.getPaySysId())) {
                                selectedPaySys = paySysDetl;
                                break;
                            }
                        }
                        feeAmount.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
                        feeAmount.setText(DigibankUtils.formatRupiah(
                                selectedPaySys != null && StringUtils2.isNotEmpty(selectedPaySys.getTransFees())
                                        ? selectedPaySys.getTransFees() : "0"));
                        // The button is enabled here because the quota-claim gate in
                        // updateFeeSection does not apply to recurring fees.
                        btnLanjut.setEnabled(true);
                    }
                    if (isOther) {
                        recurringTransferLbl.setVisibility(View.VISIBLE);
                    } else {
                        recurringTransferLbl.setVisibility(View.GONE);
                    }
                    // The monthly layout holds the duration, count and end-date inputs. Showing it
                    // is what lets updateRecurringRequest and the request builders see those
                    // inputs through isShown.
                    mLayoutMonthly.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Updates the new-payee request held in fundTransferRequest in place, rather than building a
     * new one. It copies the current amount, message, frequency, end condition, payment system and
     * fee into it. It requires fundTransferRequest to be non-null, and doLanjutButtonAction calls
     * it only on that path.
     */
    private FundTransferRequest updateRecurringRequest() {
        // getAmountText keeps only what ValidationUtils2.nonDigitRegex() does not match.
        // Long.parseLong then turns that into the debit and credit amount.
        long amount = Long.parseLong(getAmountText());
        fundTransferRequest.setDebtAmt(amount);
        fundTransferRequest.setCreditAmount(amount);
        fundTransferRequest.setExistingPayee(isExistingPayee);
        fundTransferRequest.setAddlDesc(mEditMessage.getText().toString());
        // Any frequency other than index 0 marks the request as recurring.
        fundTransferRequest.setRspFreqFlag(frequencyType != 0);
        // The frequency type is sent only while the field is enabled. The field is disabled for
        // BI-FAST, for own accounts and when getLimitForPaySys locks RTOL to one-time.
        if (mEditFrequency.isEnabled()) {
            fundTransferRequest.setRspFreqType(frequencyType);
        }

        if (fromAccount != null) {
            fundTransferRequest.setAccountKey(fromAccount.getAccountkey());
        }
        // isShown also checks parent views. While mLayoutMonthly is hidden for one-time transfers,
        // neither the count nor the end date is sent. When it is visible, the duration sheet
        // decides whether the count field or the date picker is showing.
        if (mEditUntill.isShown()) {
            fundTransferRequest.setRspDateFlag(false);
            fundTransferRequest.setRspFreqCnt(mEditUntill.getText().toString());
        } else if (mWeeklyDate.isShown()) {
            fundTransferRequest.setRspDateFlag(true);
            fundTransferRequest.setRspReccurrEndDate(mWeeklyDate.getText().toString());
        }
        if (selectedPaySys != null) {
            // The screen names this system "BI-FAST" with a hyphen, but the request takes
            // "BI_FAST" with an underscore. Every other payment-system id is passed through
            // unchanged.
            if ("BI-FAST".equalsIgnoreCase(selectedPaySys.getPaySysId())) {
                fundTransferRequest.setPaySysId("BI_FAST");
            } else {
                fundTransferRequest.setPaySysId(selectedPaySys.getPaySysId());
            }
        }
        // Fees are attached only for the inter-bank category. An empty or missing fee on the
        // chosen system is sent as "0".
        if ((transferCategory.equalsIgnoreCase(getString(2131889647)))) {
            if (selectedPaySys != null && StringUtils2.isNotEmpty(selectedPaySys.getTransFees())) {
                fundTransferRequest.setTransFees(selectedPaySys.getTransFees());
            } else {
                fundTransferRequest.setTransFees("0");
            }
        }

        return fundTransferRequest;
    }

    /**
     * Picks a builder from the destination fields in a fixed order: own account first, then a
     * saved payee with an inter-bank account id, then any other saved payee. It returns null when
     * neither is set. The new-payee request is not built here; proceedToConfirm checks
     * fundTransferRequest before using this result.
     */
    private FundTransferRequest buildRequest() {
        if (toAccount != null) {
            return buildIntraAccountRequest();
        } else if (selectedPayee != null) {
            if (selectedPayee.getInterBankAcctId() != null) {
                return buildInterBankRequest();
            } else {
                return buildIntraBankRequest();
            }
        }

        return null;
    }

    /**
     * Own-account request. No frequency or end condition is set, because applyToAccount disables
     * the frequency field for this destination. fromAccount must already be selected.
     */
    private FundTransferRequest buildIntraAccountRequest() {
        long amount = Long.parseLong(getAmountText());
        FundTransferRequest request = new FundTransferRequest();
        request.setDebtAmt(amount);
        request.setCreditAmount(amount);
        request.setExistingPayee(isExistingPayee);
        request.setAddlDesc(mEditMessage.getText().toString());
        request.setRspFreqFlag(frequencyType != 0);
        request.setAccountKey(fromAccount.getAccountkey());
        request.setIntraBankTransfer(true);
        request.setCreditIntraAccntId(toAccount.getAcctId());
        request.setIntraProdType(toAccount.getProdType());
        return request;
    }

    /**
     * Saved payee with no inter-bank account id. It is marked as intra-bank and third-party, and
     * the payee id identifies the receiver.
     */
    private FundTransferRequest buildIntraBankRequest() {
        long amount = Long.parseLong(getAmountText());
        FundTransferRequest request = new FundTransferRequest();
        request.setDebtAmt(amount);
        request.setCreditAmount(amount);
        request.setExistingPayee(isExistingPayee);
        request.setAddlDesc(mEditMessage.getText().toString());
        request.setRspFreqFlag(frequencyType != 0);
        request.setAccountKey(fromAccount.getAccountkey());
        if (mEditFrequency.isEnabled()) {
            request.setRspFreqType(frequencyType);
        }
        if (mEditUntill.isShown()) {
            request.setRspDateFlag(false);
            request.setRspFreqCnt(mEditUntill.getText().toString());
        } else if (mWeeklyDate.isShown()) {
            request.setRspDateFlag(true);
            request.setRspReccurrEndDate(mWeeklyDate.getText().toString());
        }
        request.setIntraBankTransfer(true);
        request.setThirdPartyAcct(true);
        request.setPayeeId(selectedPayee.getPayeeId());
        return request;
    }

    /**
     * Saved payee with an inter-bank account id. The payee's bank details are copied into the
     * request. The fee comes from the selected payment system and falls back to "0" when that
     * system has no fee text.
     */
    private FundTransferRequest buildInterBankRequest() {
        long amount = Long.parseLong(getAmountText());
        FundTransferRequest request = new FundTransferRequest();
        request.setDebtAmt(amount);
        request.setCreditAmount(amount);
        request.setExistingPayee(isExistingPayee);
        request.setAddlDesc(mEditMessage.getText().toString());
        request.setRspFreqFlag(frequencyType != 0);
        request.setAccountKey(fromAccount.getAccountkey());
        if (mEditFrequency.isEnabled()) {
            request.setRspFreqType(frequencyType);
        }
        if (mEditUntill.isShown()) {
            request.setRspDateFlag(false);
            request.setRspFreqCnt(mEditUntill.getText().toString());
        } else if (mWeeklyDate.isShown()) {
            request.setRspDateFlag(true);
            request.setRspReccurrEndDate(mWeeklyDate.getText().toString());
        }
        request.setInterBankTransfer(true);
        if (selectedPaySys != null) {
            request.setPaySysId(selectedPaySys.getPaySysId());
        }
        request.setPayeeCat(selectedPayee.getPayeeCat());
        request.setAcctId(selectedPayee.getInterBankAcctId());
        request.setBankId(selectedPayee.getBankId());
        request.setIfscCode(selectedPayee.getIfscCode());
        request.setBankName(selectedPayee.getBankName());
        request.setPayeeNickname(selectedPayee.getPayeeNickName());
        request.setCitizen(selectedPayee.isCitizen());
        request.setResident(selectedPayee.isResident());
        request.setThirdPartyAcct(true);
        request.setPayeeId(selectedPayee.getPayeeId());
        if (selectedPaySys != null && StringUtils2.isNotEmpty(selectedPaySys.getTransFees())) {
            request.setTransFees(selectedPaySys.getTransFees());
        } else {
            request.setTransFees("0");
        }
        return request;
    }

    /**
     * Walks the bank's payment systems in list order and returns the per-transaction limit of the
     * first enabled RTOL, SKN or RTGS entry. For example, [SKN disabled, RTOL enabled] gives the
     * RTOL limit. Choosing RTOL also locks the frequency to one-time. When no enabled entry
     * matches, it returns the raw getPerTranSKNAmnt value rather than a formatted one.
     */
    private String getLimitForPaySys(TransactionsLimitsResponse.TransactionLimit limit, RetrieveBankDetailsResponse.BanksList banksList) {
        for (RetrieveBankDetailsResponse.PaySystemDetails paySys : banksList.getPaySysDetails()) {
            if (paySys.isEnabled()) {
                switch (paySys.getPaySysId()) {
                    case "RTOL": {
                        mEditFrequency.setEnabled(false);
                        mEditFrequency.setText(recurrenceType);
                        frequencyType = 0;
                        return limit.getFormattedPerTranRTOLAmnt();
                    }
                    case "SKN":
                        return limit.getFormattedPerTranSKNAmnt();
                    case "RTGS":
                        return limit.getFormattedPerTranRTGSAmnt();
                    default:
                        break;
                }
            }
        }

        return limit.getPerTranSKNAmnt();
    }

    /**
     * Maps the bottom-sheet index to a Frequency. Indexes 0, 1 and 2 give ONCE, WEEKLY and
     * MONTHLY; every other value, including 3, gives QUATERLY.
     */
    private Frequency getFrequencyType() {
        if (frequencyType == 0) {
            return Frequency.ONCE;
        } else if (frequencyType == 1) {
            return Frequency.WEEKLY;
        } else if (frequencyType == 2) {
            return Frequency.MONTHLY;
        } else
            return Frequency.QUATERLY;
    }

    /**
     * Returns "0" only when the field has no Editable. Otherwise it returns the trimmed text with
     * nonDigitRegex matches removed. The many Long.parseLong callers rely on that result
     * containing digits.
     */
    private String getAmountText() {
        return mEditAmount.getText() != null
                ? mEditAmount.getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), "")
                : "0";
    }
    /**
     * Shapes the destination list the same way openToAccountSelection does: it merges in
     * fromAccount through appendAccount, then applies subListAccounts with 1. The autoSelect
     * methods choose from this list.
     */
    private ArrayList<OtherAccountsResponse.AcctDetl> getFilteredAccounts(OtherAccountsResponse parent) {
        ArrayList<OtherAccountsResponse.AcctDetl> accounts = (ArrayList<OtherAccountsResponse.AcctDetl>)
                presenter.appendAccount(parent.getAcctDetl(), fromAccount);
        return presenter.subListAccounts(accounts, 1);
    }

    /**
     * Turns a BI-FAST verification error code into a dialog. Codes 52, 53 and 001 also replace the
     * default title. Unknown codes keep the default title and pass a null description. Dialog code
     * 6 makes onConfirm and onBack call handleBackPressed, so dismissing the dialog leaves the
     * screen.
     */
    private void showErrorForCode(String code) {
        String title = getString(2131887263);
        String description;
        switch (code) {
            case "52":
            case "53":
            case "001":
                title = getString(2131887264);
                description = getString(2131887262);
                break;
            case "59":
                description = getString(2131887265);
                break;
            case "62":
                description = getString(2131887266);
                break;
            case "78":
                description = getString(2131887259);
                break;
            case "U124":
                description = getString(2131887261);
                break;
            default:
                description = null;
                break;
        }

        showDialog(title, description, getString(2131887562), 6);
    }

    /**
     * Called when the amount is confirmed by the IME done action, the back key or a tap outside
     * the field. Only inter-bank transfers re-check the allowed modes, because the permitted
     * methods depend on the amount.
     */
    private void onAmountConfirmed() {
        if (getString(2131889647).equalsIgnoreCase(transferCategory)) {
            validateTransferModes(transferModeResponse, mEditAmount.getText().toString());
        }
    }

    private void onDatePicked(DatePicker view, int year, int month, int dayOfMonth) {
        setDateText(mWeeklyDate, year, month, dayOfMonth);
    }

    /**
     * The month from DatePicker and Calendar is zero-based, and Calendar.set takes it unchanged.
     * So month 0 with day 5 formats as year-01-05. Locale.US keeps the digits in ASCII for the
     * yyyy-MM-dd text that the requests carry as the end date.
     */
    private void setDateText(DBSDatePicker picker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        calendar.set(year, month, dayOfMonth);
        picker.setText(format.format(calendar.getTime()));
    }

    /**
     * The popup stays open while the name fails validation. Once the name passes, it is trimmed,
     * stored on the new-payee request, and the flow continues to the confirm screen.
     */
    private void onPayeeNameConfirmed(DBSTextInputLayout mEditName, DbsPopupDialog popup, View v) {
        if (validatePayeeName(mEditName)) {
            popup.dismiss();
            fundTransferRequest.setPayeeName(mEditName.getText().toString().trim());
            proceedToConfirm();
        }
    }

    /**
     * The snackbar reference is kept in a field so later code can reach the last one shown.
     */
    public void showSnackbar(String msg) {
        snackbar = showSnackbar(msg, getResources().getColor(2131101152));
        snackbar.show();
    }

    /**
     * Runs only once an evaluation is loaded. It adds the selected system's fee to the amount and
     * compares the sum with the source balance. For example, an amount of 1000000 plus a fee of
     * 6500 against a balance of 1005000 shows the error. showError then clears
     * isDescriptionCleared, which stops doLanjutButtonAction from going further. No message is
     * shown while transactionLimits is null.
     */
    private void checkBalance() {
        Long transFees = selectedPaySys != null ? AnalyticsTracker.parseLongAmount(selectedPaySys.getTransFees()) : 0L;
        if (evaluateResponse != null) {
            long amount = Long.parseLong(getAmountText()) + transFees;
            long fromAccBalance = Long.parseLong(fromAccount.getAvailBal());
            if (amount > 0 && amount > fromAccBalance) {
                if (transactionLimits != null) {
                    showError(String.format("%s %s",
                            getString(2131889042),
                            transactionLimits.getFormattedAvailBalAmt()));
                }
            }
        }
    }

    /**
     * Used when the charges inquiry fails, when it returns no fee attribute, or when the quota
     * badge is clicked after a claim. It marks the quota as claimed and clears the quota numbers.
     * The badge view is shown only while freeQuotaClaimCount is still 0.
     */
    private void applyNoFeeState() {
        quotaFreeCount.setEnabled(true);
        isFreeQuotaClaimed = true;
        trackAdobeAnalytic(getString(2131892397));
        remainingFreeQuota = -1;
        isUnlimitedFreeQuota = false;
        feeAmount.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
        updateFeeSection(freeQuotaClaimCount < 1);
    }

    /**
     * For BI-FAST there is no evaluate entry to look up, so a PaySysDetl is built from cached
     * values. The fee comes from "BI_FAST_TRANSFER_FEE", which setUpFragmentUI seeds with "0" and
     * applyChargesInquiry updates. The limits come from the mode and limit-detail responses. Every
     * other mode is looked up in evaluateResponse by name.
     */
    private void applyPaySysDetail(String modeName) {
        if ("BI-FAST".equalsIgnoreCase(transferMode)) {
            EvaluateFundTransferResponse.PaySysDetl biFast = new EvaluateFundTransferResponse.PaySysDetl();
            biFast.setBi_fastTime("24 Jam");
            biFast.setPaySysId("BI-FAST");
            biFast.setTransFees((String) preferences2.getData("BI_FAST_TRANSFER_FEE"));
            biFast.setBi_fastMinLimit(biFastMinLimit);
            biFast.setBi_fastMaxLimit(biFastMaxLimit);
            biFast.setBi_fastDailyLimit(totalDailyBiFast);
            biFast.setBi_fastProcessTime("Instan");
            biFast.setEnabled(String.valueOf(isBiFastEnabled && isBiFastSupported));
            selectedPaySys = biFast;
        } else {
            selectedPaySys = presenter.getPaySysDetail(evaluateResponse, modeName);
        }
        updateFeeFromPaySys(selectedPaySys);
    }

    /**
     * When the fee row is hidden, the outer holder copies the quota layout's visibility. The
     * holder therefore stays visible if the quota section is still showing.
     */
    private void setFeeVisibility(boolean shown) {
        if (shown) {
            feeLayout.setVisibility(View.VISIBLE);
            feeSectionHolder.setVisibility(View.VISIBLE);
            return;
        }
        feeLayout.setVisibility(View.GONE);
        feeSectionHolder.setVisibility(quotaTransactionFreeLayout.getVisibility());
    }

    /**
     * Only inter-bank transfers show a fee from the payment system. An empty fee leaves the
     * previous text in place.
     */
    private void updateFeeFromPaySys(EvaluateFundTransferResponse.PaySysDetl paySysDetl) {
        if (getString(2131889647).equalsIgnoreCase(transferCategory)) {
            if (paySysDetl != null && StringUtils2.isNotEmpty(paySysDetl.getTransFees())) {
                feeAmount.setText(DigibankUtils.formatRupiah(paySysDetl.getTransFees()));
            }
        }
    }

    /**
     * Switches the fee area between two views. With isSmartPricing true, it shows a badge with the
     * remaining free quota or the claimed state. Otherwise it shows a fee text taken from the
     * cached charges inquiry. It also sets quotaStatus and trbValueStatus, which proceedToConfirm
     * forwards.
     */
    private void updateFeeSection(boolean isSmartPricing) {
        feeSectionHolder.setVisibility(View.VISIBLE);
        // The quota row is hidden for BI-FAST unless BI-FAST smart pricing is available and smart
        // pricing is configured. It is shown for every other mode.
        if ("BI-FAST".equalsIgnoreCase(transferMode)
                && (!isBiFastAvailable || !AnalyticsTracker.isSmartPricingEnabledAndConfigured())) {
            quotaTransactionFreeLayout.setVisibility(View.GONE);
        } else {
            quotaTransactionFreeLayout.setVisibility(View.VISIBLE);
        }
        quotaFreeCount.setVisibility(isSmartPricing ? View.VISIBLE : View.GONE);
        quotaFeeAmountTxt.setVisibility(isSmartPricing ? View.GONE : View.VISIBLE);

        if (isSmartPricing) {
            quotaFreeLabelInfo.setVisibility(View.VISIBLE);
            GradientDrawable shape = (GradientDrawable) quotaFreeCount.getBackground();
            if (isFreeQuotaClaimed) {
                shape.setColor(getResources().getColor(2131099965));
                feeAmount.setTextColor(getResources().getColor(2131099965));
                feeAmount.setText(getString(2131892368));
                quotaFreeCount.setText(getString(2131892377));
                quotaFreeCount.setTextSize(12);
            } else {
                // A remaining count of 0 or less, including -1 for unknown, reports "fee_yes".
                // Only exactly 0 switches the badge to the secondary color.
                quotaStatus = remainingFreeQuota <= 0 ? "fee_yes" : "fee_no";
                int res = remainingFreeQuota == 0 ? com.lorsatix.fd_create.R.color.colorSecondaryText : 2131099965;
                shape.setColor(getResources().getColor(res));
                quotaFreeCount.setText(String.valueOf(remainingFreeQuota));
                quotaFreeCount.setTextSize(14);
            }
        } else {
            Object cached = preferences2.getData("chargesInquiry");
            SmartPricingChargesInquiryResponse chargesResponse =
                    cached instanceof SmartPricingChargesInquiryResponse ? (SmartPricingChargesInquiryResponse) cached : null;
            quotaStatus = "fee_yes";

            // With no cached charges, the fee becomes "0" and the quota text a dash.
            if (chargesResponse == null || CollectionUtils.isEmpty(chargesResponse.getCharges())) {
                transFeesAmount = "0";
                feeAmount.setText(DigibankUtils.formatRupiah("0"));
                quotaFeeAmountTxt.setText("-");
            } else {
                SmartPricingChargesInquiryResponse.FeeAttribute feeAttribute =
                        AnalyticsTracker.findFeeAttribute(chargesResponse, transferMode);

                // The checks run in order and the first match wins. A trbValue of -1 or -2 takes
                // precedence over an unlimited free quota ("99999"). Only the unlimited case flips
                // quotaStatus to "fee_no".
                if ("-1".equalsIgnoreCase(feeAttribute.getTrbValue())) {
                    quotaFeeAmountTxt.setText("-");
                    trbValueStatus = "-1";
                } else if ("-2".equalsIgnoreCase(feeAttribute.getTrbValue())) {
                    quotaFeeAmountTxt.setText(getString(2131892371));
                    trbValueStatus = "-2";
                } else if ("99999".equalsIgnoreCase(feeAttribute.getFreeQuota())) {
                    quotaStatus = "fee_no";
                    isUnlimitedFreeQuota = true;
                    quotaFeeAmountTxt.setText(getString(2131892378));
                }
            }
        }

        // The button is disabled only while the quota is claimed and has not yet been
        // re-requested. For example, claimed with a count of 0 is disabled, and a count of 1
        // re-enables it.
        btnLanjut.setEnabled(!isFreeQuotaClaimed || freeQuotaClaimCount >= 1);
    }

    /**
     * Resets the quota state and hides the quota row before asking for fees. The request is sent
     * only with smart pricing configured, for RTOL or for BI-FAST when the bank supports it and
     * BI-FAST smart pricing is available. On success the result reaches onChargesInquiryLoaded. A
     * failed call reaches handleResponse with service id "chargesInquiry", which applies the
     * no-fee state.
     */
    private void requestChargesInquiry() {
        feeAmount.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
        remainingFreeQuota = -1;
        isUnlimitedFreeQuota = false;
        isFreeQuotaClaimed = false;
        quotaTransactionFreeLayout.setVisibility(View.GONE);

        feeSectionHolder.setVisibility(feeLayout.getVisibility());

        OtherAccountsResponse.AcctDetl primaryAccount =
                AnalyticsTracker.getPrimaryAccount((OtherAccountsResponse) preferences2.getData("viewOtherAccounts"));
        if (AnalyticsTracker.isSmartPricingEnabledAndConfigured()
                && ("RTOL".equalsIgnoreCase(transferMode)
                || ((isBiFastSupported && isBiFastAvailable) && "BI-FAST".equalsIgnoreCase(transferMode)))) {

            TransferRequest2 transferRequest = new TransferRequest2();
            // BI-FAST is sent as "BI_FAST". For RTOL, the ATM pricing flag chooses between
            // "RTOL_ATM" and "RTOL".
            if ("BI-FAST".equalsIgnoreCase(transferMode)) {
                transferRequest.setTransferMode("BI_FAST");
            } else if (AnalyticsTracker.isSmartPricingEnabledAndConfigured()
                    && AnalyticsTracker.isAtmPricingEnabled()) {
                transferRequest.setTransferMode("RTOL_ATM");
            } else if (AnalyticsTracker.isSmartPricingEnabledAndConfigured()) {
                transferRequest.setTransferMode("RTOL");
            } else if (AnalyticsTracker.isAtmPricingEnabled()) {
                transferRequest.setTransferMode("ATM");
            }

            transferRequest.setTransferType("FundTransfer");
            // Fees are looked up against the primary account from the cached account list. An
            // empty id is sent when there is none.
            transferRequest.setAccountId(primaryAccount != null ? primaryAccount.getAcctId() : "");
            transferRequest.setAmount(getAmountText());

            TransferRequest2.PayeeInfo payeeInfo = new TransferRequest2.PayeeInfo();
            payeeInfo.setPayeeId("N");
            transferRequest.setPayee(payeeInfo);

            ChargesInquiryRequest chargesRequest = new ChargesInquiryRequest();
            chargesRequest.setChargesInquiryRequestBody(gson2.toJson(transferRequest));

            // The cache is cleared before fetching, so the one-time choice in the frequency sheet
            // cannot reuse charges from an earlier mode while the new inquiry is pending.
            preferences2.putData("chargesInquiry", null);
            smartPricingPresenter.fetchChargesInquiry(chargesRequest);
        } else {
            btnLanjut.setEnabled(true);
        }
    }

    /**
     * Applies a charges inquiry result for the current mode, looking BI-FAST up under "BI_FAST". A
     * BI-FAST charge is cached for applyPaySysDetail and the method picker. Any other charge is
     * stored in transFeesAmount. A fee attribute then either hides the quota counter or computes
     * the remaining free quota. With no attribute, the no-fee state is applied.
     */
    private void applyChargesInquiry(SmartPricingChargesInquiryResponse chargesResponse) {
        SmartPricingChargesInquiryResponse.FeeAttribute feeAttribute;
        SmartPricingChargesInquiryResponse.Amount charge;

        if ("BI-FAST".equalsIgnoreCase(transferMode)) {
            feeAttribute = AnalyticsTracker.findFeeAttribute(chargesResponse, "BI_FAST");
            charge = AnalyticsTracker.getChargeAmount(chargesResponse, "BI_FAST");
        } else {
            feeAttribute = AnalyticsTracker.findFeeAttribute(chargesResponse, transferMode);
            charge = AnalyticsTracker.getChargeAmount(chargesResponse, transferMode);
        }

        if (charge != null && StringUtils2.isNotEmpty(charge.getValue()) && feeAttribute != null) {
            if (isBiFastSupported && "BI_FAST".equalsIgnoreCase(feeAttribute.getTransferType())) {
                preferences2.putData("BI_FAST_TRANSFER_FEE", charge.getValue());
                feeAmount.setText(DigibankUtils.formatRupiah(charge.getValue()));
            } else {
                transFeesAmount = charge.getValue();
                feeAmount.setText(DigibankUtils.formatRupiah(charge.getValue()));
            }
        }

        if (feeAttribute != null) {
            remainingFreeQuota = -1;
            isUnlimitedFreeQuota = false;

            // No quota counter for ineligible, disabled or unlimited quota
            if ("-2".equalsIgnoreCase(feeAttribute.getTrbValue())
                    || "99999".equals(feeAttribute.getFreeQuota())
                    || "-1".equalsIgnoreCase(feeAttribute.getTrbValue())) {

                updateFeeSection(false);
                return;
            }

            // A value that is not a number is logged, and the previous consumedQuota or freeQuota
            // is kept, because the fields are not cleared first.
            try {
                consumedQuota = Integer.parseInt(feeAttribute.getConsumedQuota());
            } catch (NumberFormatException e) {
                Logger2.errorChunked("SmartPricing", "getConsumedQuota() conversion failed");
            }

            try {
                freeQuota = Integer.parseInt(feeAttribute.getFreeQuota());
            } catch (NumberFormatException e) {
                Logger2.errorChunked("SmartPricing", "getFreeQuota() conversion failed");
            }

            // For example, free 5 and consumed 7 gives -2, which is clamped to 0. Free 5 and
            // consumed 4 gives 1, which can trigger the intro screen below.
            remainingFreeQuota = freeQuota - consumedQuota;
            if (remainingFreeQuota < 0) {
                remainingFreeQuota = 0;
            }

            quotaFreeCount.setText(String.valueOf(remainingFreeQuota));

            // When exactly one free transfer is left, the intro screen is shown once. The flag is
            // written to both preference stores, so it does not appear again while the stored flag
            // stays true.
            if (remainingFreeQuota == 1
                    && !PreferenceUtils.getBoolean(getContext2(), "SMART_PRICE_QUOTA_RUNNING_OUT_SCREEN")) {
                preferences2.putData("SMART_PRICE_QUOTA_RUNNING_OUT_SCREEN", Boolean.TRUE);
                PreferenceUtils.putBoolean(getContext2(), "SMART_PRICE_QUOTA_RUNNING_OUT_SCREEN", true);
                trackAdobeAnalytic(getString(2131892400));
                SmartPricingIntroScreenFragment
                        .newInstance()
                        .show(getFragmentManager(), SmartPricingIntroScreenFragment.class.getSimpleName());
            }
            updateFeeSection(true);

        } else {
            applyNoFeeState();
        }
    }

    @Override
    public int layoutId() {
        return 2131558973;
    }

    /**
     * Receives every picker result, and is also called directly by the autoSelect methods with
     * code 101. Only RESULT_OK results with extras are handled. Whatever the outcome,
     * isAmountReset is set at the end, so the programmatic "0" written by the destination setup
     * does not raise the zero-amount error.
     */
    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (resCode == Activity.RESULT_OK && data.getExtras() != null) {
            OtherAccountsResponse.AcctDetl selectedToAccount = null;
            switch (reqCode) {
                // Code 100 is the source-account picker opened by doAccountsList.
                case 100:
                    applyFromAccount(data);
                    break;
                // Code 102 is the own-account picker SelectToPrimaryFragment, opened when the
                // source is not a primary account.
                case 102: {
                    AnalyticsEvent adobe = AnalyticsManager.INSTANCE.createEvent(getScreenName());
                    adobe.setAppScreeninfoName(getString(2131886898));
                    adobe.setAppScreeninfoHierarchy(getString(2131886896));
                    adobe.setAppScreeninfoSubcategory("me2me");
                    trackWithVbOnly(getScreenName(), adobe);
                    applyToAccount((OtherAccountsResponse.AcctDetl) data.getExtras().get("payee"));
                    break;
                }

                // Code 101 is SelectToAccountFragment, which can return either a saved payee or an
                // own account. The target is cleared first so nothing from the old destination
                // remains.
                case 101:
                    resetTransferTarget();
                    Object item = data.getExtras().get("payee");
                    if (item instanceof PayeesListResponse.PayeeList) {
                        applyPayee((PayeesListResponse.PayeeList) item);
                        AnalyticsEvent adobePayeeSelect = AnalyticsManager.INSTANCE.createEvent(getScreenName());
                        adobePayeeSelect.setAppScreeninfoName(String.format(getString(2131886895), bankType));
                        adobePayeeSelect.setAppScreeninfoHierarchy(String.format(getString(2131886897), bankType));
                        adobePayeeSelect.setAppScreeninfoSubcategory(bankType);
                        trackWithVbOnly(getScreenName(), adobePayeeSelect);
                    } else if (item instanceof OtherAccountsResponse.AcctDetl) {
                        AnalyticsEvent adobe = AnalyticsManager.INSTANCE.createEvent(getScreenName());
                        adobe.setAppScreeninfoName(getString(2131886898));
                        adobe.setAppScreeninfoHierarchy(getString(2131886896));
                        adobe.setAppScreeninfoSubcategory("me2me");
                        trackWithVbOnly(getScreenName(), adobe);
                        selectedToAccount = (OtherAccountsResponse.AcctDetl) item;
                        applyToAccount(selectedToAccount);
                    }
                    break;

                // Code 103 is the method picker. The old mode is kept so a real change can reset
                // freeQuotaClaimCount and start a new charges inquiry. BI-FAST disables the
                // frequency field, forces one-time and shows the purpose field when that feature
                // is on.
                case 103:
                    selectedPaySys = (EvaluateFundTransferResponse.PaySysDetl) data.getExtras().get("paySysDetl");
                    previousTransferMode = transferMode;
                    transferMode = selectedPaySys.getPaySysId();
                    mEditTxnPurpose.setText("");
                    mEditTxnPurpose.setVisibility(View.GONE);
                    if (selectedPaySys != null) {
                        mEditTxnMethod.setErrorEnabled(false);
                        // The new-payee flow has no saved payee, so its limit comes from the
                        // bank's payment systems. A saved payee's limit follows the chosen mode.
                        if (selectedPayee == null) {
                            String limit = getLimitForPaySys(transactionLimits.getTransactionLimit().get(0), selectedBank);
                            mTextDesc.setText(String.format("%s %s", getString(2131889911), limit));
                        } else {
                            mTextDesc.setText(buildLimitDescription());
                        }
                        if (selectedPaySys.getPaySysId().equalsIgnoreCase("RTOL")) {
                            mEditTxnMethod.setText(getString(2131892067));
                        } else if ("BI-FAST".equalsIgnoreCase(selectedPaySys.getPaySysId())) {
                            mEditTxnMethod.setText(getString(2131887258));
                        } else {
                            mEditTxnMethod.setText(selectedPaySys.getPaySysId());
                        }
                    }

                    mEditFrequency.setEnabled(!transferMode.equalsIgnoreCase("BI-FAST"));
                    if (transferMode.equalsIgnoreCase("BI-FAST")) {
                        if (AnalyticsTracker.isBiFastPurposeEnabled()) {
                            mEditTxnPurpose.setVisibility(View.VISIBLE);
                        }
                        mLayoutMonthly.setVisibility(View.GONE);
                        recurringTransferLbl.setVisibility(View.GONE);
                        mEditFrequency.setText(recurrenceType);
                    }

                    updateFeeFromPaySys(selectedPaySys);

                    if (transferMode != null && !transferMode.equalsIgnoreCase(previousTransferMode)) {
                        freeQuotaClaimCount = 0;
                        requestChargesInquiry();
                    }
                    break;

                // Code 104 returns a new-payee request. The extras may also carry a saved payee,
                // which is applied instead of the request. proceedToConfirm also opens the confirm
                // screen with target 104.
                case 104: {
                    fundTransferRequest = (FundTransferRequest) data.getExtras().get("new_request");
                    selectedBank = (RetrieveBankDetailsResponse.BanksList) data.getExtras().get("selected_bank");
                    Object payeeItem = data.getExtras().get("payee");
                    creditIntraAcNo = fundTransferRequest.getCreditIntraAccntId();
                    if (payeeItem instanceof PayeesListResponse.PayeeList) {
                        applyPayee((PayeesListResponse.PayeeList) payeeItem);
                    } else {
                        applyRequestFromBundle();
                    }

                    if (StringUtils2.isNotEmpty(bankType)) {
                        AnalyticsEvent adobe = AnalyticsManager.INSTANCE.createEvent(getScreenName());
                        adobe.setAppScreeninfoName(String.format(getString(2131886895), bankType));
                        adobe.setAppScreeninfoHierarchy(String.format(getString(2131886897), bankType));
                        adobe.setAppScreeninfoSubcategory(bankType);
                        trackWithVbOnly(getScreenName(), adobe);
                    }
                    break;
                }

                // Code 108 carries the chosen purpose of transfer. Its value is mirrored into the
                // purpose field, or cleared when the purpose is absent.
                case 108:
                    purposeOfTransfer = data.getExtras().getParcelable("FUND_TRANSFER_PURPOSE_VALUE");

                    mEditTxnPurpose.setText(purposeOfTransfer != null ? purposeOfTransfer.getValue() : "");
                    break;
            }
        }

        isAmountReset = true;
    }

    /**
     * When opened from the dashboard's transfer tab, back clears the fragment stack and selects
     * tab index 2 instead of doing a normal back. A launch flagged MAXI_SUCCESS_TRANSFER_ENTRY
     * runs the deep-link exit and then still goes on to the default handling.
     */
    @Override
    public void handleBackPressed() {
        if (getArguments() != null && getArguments().getBoolean("TRANSFER_TAB")
                && getActivity() instanceof DashBoardActivity) {
            clearFragments(getFragmentManager());
            ((DashBoardActivity) getActivity()).selectTabIndex(2);
            return;
        }
        if (getArguments() != null && getArguments().getBoolean("MAXI_SUCCESS_TRANSFER_ENTRY")) {
            handleDeepLinkExit();
        }
        super.handleBackPressed();
    }

    /**
     * Routes presenter errors. A charges inquiry failure falls back to the no-fee state. Status
     * "S003" or an "invalid account" text shows a dialog with code 2, which onConfirm ignores, so
     * the screen stays open. A limits failure without a blocked code shows a code 6 dialog, which
     * closes the screen. BI-FAST verification failures go to showErrorForCode.
     */
    @Override
    public void handleResponse(BaseResponse response) {
        if ("chargesInquiry".equalsIgnoreCase(response.getServiceId())) {
            applyNoFeeState();
        } else if ("S003".equals(response.getStatusCode())
                || (response.getErrorMessage() != null
                && response.getErrorMessage().toLowerCase().contains("invalid account"))
                || (response.getErrDesc() != null
                && response.getErrDesc().toLowerCase().contains("invalid account"))) {
            showDialog(
                    getString(2131889053),
                    getString(2131889048),
                    getString(2131888988),
                    2);
        } else {
            if (response instanceof TransactionsLimitsResponse) {
                if (!StringUtils2.isEmptyOrNull(response.getStatusCode()) && AuthConstants.blockedCodes.contains(response.getStatusCode())) {
                    super.handleResponse(response);
                } else {
                    showDialog(
                            getString(com.lorsatix.fd_create.R.string.generic_error_title),
                            getString(2131889471),
                            getString(2131888988),
                            6);
                }
            } else if (response instanceof BiFastAccountVerificationResponse) {
                showErrorForCode(((BiFastAccountVerificationResponse) response).getCode());
            } else {
                super.handleResponse(response);
            }
        }
    }

    /**
     * Packs everything the confirm screen needs. A new-payee request takes precedence over a
     * request built from own-account or saved-payee state. The confirm fragment is opened with
     * target 104, so its result returns to that case in onActivityResult.
     */
    private void proceedToConfirm() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("selected_from_acnt", fromAccount);
        FundTransferRequest request = buildRequest();
        if (fundTransferRequest != null) {
            bundle.putParcelable("ft_new_request", fundTransferRequest);
            bundle.putParcelable("selected_bank", selectedBank);
            bundle.putString("creditIntraAcNo", creditIntraAcNo);

        } else if (request != null) {
            bundle.putParcelable("selected_to_acnt", toAccount);
            bundle.putParcelable("selected_to_payee", selectedPayee);
            bundle.putParcelable("ft_request", request);
            // For the built request, the credited account is the own account's id or, failing
            // that, the saved payee's account id.
            bundle.putString("creditIntraAcNo",
                    toAccount != null ? toAccount.getAcctId() : selectedPayee.getAcctId());
        }
        bundle.putString("amount", getAmountText());

        String frequency = mEditFrequency.getText().toString().trim();

        // Inter-bank only. When AnalyticsTracker.isRtolLanguage accepts the mode and frequency, it
        // sends transFeesAmount, a payment order from the smart pricing presenter and the quota
        // values. Otherwise it sends the selected system's fee.
        if (transferCategory.equalsIgnoreCase(getString(2131889647))) {
            if (AnalyticsTracker.isRtolLanguage(getActivity(), transferMode, frequency)) {
                bundle.putString("transfees", transFeesAmount);
                bundle.putParcelable("payment_order",
                        smartPricingPresenter.buildAdhocPaymentOrder(
                                mEditMessage.getText().toString().trim(),
                                getAmountText(),
                                fromAccount,
                                selectedPayee,
                                freeQuota,
                                consumedQuota));

                bundle.putString("trbValue", trbValueStatus);
                bundle.putString("quotaStatus", quotaStatus);
                bundle.putInt("freeQuota", freeQuota);
                bundle.putInt("consumedQuota", consumedQuota);
            } else {
                if (selectedPaySys != null && selectedPaySys.getTransFees() != null) {
                    bundle.putString("transfees", selectedPaySys.getTransFees());
                }
            }
        }
        // The frequency label sent on is overridden: BI-FAST always uses the one-time resource,
        // and any recurring choice uses another resource. Otherwise the field's text is kept.
        if ("BI-FAST".equalsIgnoreCase(transferMode)) {
            frequency = getString(2131889318);
        } else if (frequencyType != 0) {
            frequency = getString(2131887257);
        }

        bundle.putString("frequency", frequency);
        bundle.putParcelable("TXT_METHOD", selectedPaySys);
        preferences2.putData("bankType", bankType);
        preferences2.putData("isFromFundTransferLandingPage", "true");
        // The end condition is sent only when the recurrence inputs are visible. For example, a
        // duration label, the count and "kali" are joined with spaces, or the duration label is
        // followed by the end date.
        if (mLayoutMonthly.isShown()) {
            if (mEditUntill.isShown()) {
                String value = String.format("%s %s %s",
                        mEditDuration.getText().toString(),
                        mEditUntill.getText().toString().trim(),
                        "kali");
                bundle.putString("FREQUENCY_TYPE", value);
            } else if (mWeeklyDate.isShown()) {
                String value = String.format("%s %s",
                        mEditDuration.getText().toString(),
                        mWeeklyDate.getText().toString().trim());
                bundle.putString("FREQUENCY_TYPE", value);
            }
        }
        bundle.putString("TOTAL_DAILY_BIFAST", totalDailyBiFast);
        bundle.putParcelable("PURPOSE_OF_TRANSFER_BIFAST", purposeOfTransfer);
        bundle.putString("message", mEditMessage.getText().toString().trim());
        // Remaining quota is -1 when none is known. The confirm screen receives it together with
        // the unlimited flag.
        bundle.putInt("SMARTPRICING_REMAINING_FREE_QUOTA", remainingFreeQuota);
        bundle.putBoolean("SMARTPRICING_IS_UNLIMITED_FREE_QUOTA", isUnlimitedFreeQuota);
        Fragment fragment = FundTransferConfirmFragment.newInstance(bundle);
        fragment.setTargetFragment(this, 104);
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
    }

    /**
     * Sets up the screen for a new, unsaved payee described by fundTransferRequest and
     * selectedBank. Its first steps clear the other destinations and reset the amount. The display
     * name falls back from nickname to name to the first branch's name.
     */
    private void applyRequestFromBundle() {
        RetrieveBankDetailsResponse.BanksList bankList = selectedBank;
        String payee = "";
        isExistingPayee = false;
        mEditAmount.setEnabled(true);
        toAccount = null;
        selectedPayee = null;
        resetAmountAndFee();
        isIntraBankTransfer = fundTransferRequest.isIntraBankTransfer();
        // The intra-bank flag on the request decides the fee visibility, the category and the bank
        // type label.
        if (isIntraBankTransfer) {
            setFeeVisibility(false);
            transferCategory = getString(2131889657);
            bankType = getString(2131886390);
        } else {
            setFeeVisibility(true);
            transferCategory = getString(2131889647);
            bankType = getString(2131886389);
        }
        TransactionsLimitsResponse.TransactionLimit limit = null;
        if (transactionLimits != null && !transactionLimits.getTransactionLimit().isEmpty()) {
            limit = transactionLimits.getTransactionLimit().get(0);
        }

        if (StringUtils2.isNotEmpty(fundTransferRequest.getPayeeNickname())) {
            payee = fundTransferRequest.getPayeeNickname();
        } else if (StringUtils2.isNotEmpty(fundTransferRequest.getPayeeName())) {
            payee = fundTransferRequest.getPayeeName();
        } else {
            payee = selectedBank.getBranchDetails().get(0).getBranchName();
        }

        // BI-FAST support is decided by substring: any BIC entry that contains the first branch's
        // pay bank id counts as a match. For example, an entry "ABCDXXXX" matches the id "ABCD".
        // An empty id never matches.
        isBiFastSupported = false;

        if (biFastBankList != null && biFastBankList.getBicCode() != null) {
            for (int i = 0; i < biFastBankList.getBicCode().size(); i++) {
                if (!selectedBank.getBranchDetails().get(0).getPayBankId().isEmpty()
                        && biFastBankList.getBicCode().get(i).contains(selectedBank.getBranchDetails().get(0).getPayBankId())) {
                    isBiFastSupported = true;
                    break;
                }
            }
        }
        AnalyticsTracker.setProfileButton(getContext(), null, mImageTo, payee);

        // Intra-bank locks the method and clears selectedPaySys. Inter-bank unlocks the method and
        // takes its limit from getLimitForPaySys, which can lock the frequency to one-time. The
        // frequency field is re-enabled at the end of this method in every case, while
        // frequencyType keeps whatever value was set.
        if (isIntraBankTransfer) {
            mEditTxnMethod.setEnabled(false);
            mEditTxnMethod.setText(getString(2131889659));
            if (limit != null) {
                mTextDesc.setText(String.format("%s %s", getString(2131889911), limit.getFormattedPerTranIntraAmnt()));
            }
            selectedPaySys = null;
        } else if (limit != null) {
            String maxLimit = getLimitForPaySys(limit, bankList);
            mEditTxnMethod.setEnabled(true);
            mEditTxnMethod.setText("");
            mEditTxnPurpose.setText("");
            // Writing "0" runs the amount watcher. The isAmountReset flag set by resetAmountAndFee
            // keeps that run from showing the zero-amount error.
            mEditAmount.setText("0");
            mTextDesc.setText(String.format("%s %s", getString(2131889911), maxLimit));
            presenter.refreshAccounts();
        }

        mTextTo.setVisibility(View.VISIBLE);
        mTextTo.setText(String.format("%s %s", getString(2131892681), payee));
        mTextSelectTo.setText(AnalyticsTracker.maskAccountNumber(
                isIntraBankTransfer
                        ? fundTransferRequest.getCreditIntraAccntId()
                        : fundTransferRequest.getCreditAcctId()));
        mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
        mEditFrequency.setEnabled(true);
        isAmountReset = true;
    }

    /**
     * Opens the destination picker from the cached accounts and does nothing when that cache is
     * missing. A primary source gets SelectToAccountFragment with own accounts and payees, result
     * code 101. Any other source gets SelectToPrimaryFragment with own accounts only, result code
     * 102. Accounts that isDbhrsSaAccount matches get the filterAccountList list instead.
     */
    private void openToAccountSelection(PayeesListResponse payeesList) {
        OtherAccountsResponse fullAccounts = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
        if (fullAccounts == null) {
            return;
        }

        ArrayList<OtherAccountsResponse.AcctDetl> allAccounts = (ArrayList<OtherAccountsResponse.AcctDetl>)
                presenter.appendAccount(fullAccounts.getAcctDetl(), fromAccount);
        ArrayList<OtherAccountsResponse.AcctDetl> filteredAccounts = presenter.subListAccounts(allAccounts, 1);
        ArrayList<OtherAccountsResponse.AcctDetl> maxiEligible = presenter.filterAccountList(allAccounts);

        // The primary source is tested before the list is checked for emptiness, so a primary
        // source opens its picker even when the own-account list is empty.
        if (fromAccount != null && fromAccount.isPrimaryAcct()) {
            SelectToAccountFragment fragment = SelectToAccountFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("ACCOUNTS", filteredAccounts);
            if (toAccount != null) {
                bundle.putParcelable("selected_to_acnt", toAccount);
            }
            if (payeesList != null) {
                bundle.putParcelableArrayList("PAYEES", payeesList.getPayeeList());
            }
            bundle.putString("extraTitle", getString(2131886381));
            fragment.setArguments(bundle);
            fragment.setTargetFragment(this, 101);
            fragment.show(getFragmentManagerSafe(), fragment.getClass().getSimpleName());
        } else if (!allAccounts.isEmpty()) {
            SelectToPrimaryFragment fragment = SelectToPrimaryFragment.newInstance();
            Bundle bundle = new Bundle();
            if (!AnalyticsTracker.isDbhrsSaAccount(fromAccount)) {
                bundle.putParcelableArrayList("ACCOUNTS", filteredAccounts);
            } else {
                bundle.putParcelableArrayList("ACCOUNTS", maxiEligible);
            }
            if (toAccount != null) {
                bundle.putParcelable("selected_to_acnt", toAccount);
            }
            fragment.setArguments(bundle);
            fragment.setTargetFragment(this, 102);
            fragment.show(getFragmentManagerSafe(), fragment.getClass().getSimpleName());
        }
    }

    private void enableLayoutTo() {
        layoutTo.setAlpha(1.0f);
        layoutTo.setClickable(true);
    }

    /**
     * Dims the destination row and stops taps on it. The row keeps an auto-selected destination
     * while the maxi pocket feature is off.
     */
    private void disableLayoutTo() {
        layoutTo.setAlpha(0.5f);
        layoutTo.setClickable(false);
    }

    /**
     * The background resource is cast to AnimationDrawable, so it has to be an animation-list
     * drawable for start() to run.
     */
    private void setAnimation() {
        mImageAnim.setBackgroundResource(2131231502);
        ((AnimationDrawable) mImageAnim.getBackground()).start();
    }

    /**
     * Applies a saved payee and drops any own-account or new-payee destination. Which account id
     * is present sets the category: an intra-bank id means intra, an inter-bank id means inter,
     * and neither gives a third category. BI-FAST support is set when some BIC entry contains the
     * payee's ifsc code.
     */
    private void applyPayee(PayeesListResponse.PayeeList payee) {
        isExistingPayee = true;
        mEditAmount.setEnabled(true);
        AnalyticsTracker.setProfileButton(getContext(), payee.getPayeeImage(), mImageTo, payee.getPayeeNickName());
        toAccount = null;
        fundTransferRequest = null;
        selectedPayee = payee;
        resetAmountAndFee();

        if (selectedPayee.getIntraBankAcctId() != null) {
            setFeeVisibility(false);
            transferCategory = getString(2131889657);
            bankType = getString(2131886390);
        } else if (selectedPayee.getInterBankAcctId() != null) {
            setFeeVisibility(true);
            transferCategory = getString(2131889647);
            bankType = getString(2131886389);
        } else {
            transferCategory = getString(2131888549);
            bankType = getString(2131888549);
        }

        isBiFastSupported = false;

        if (biFastBankList != null && biFastBankList.getBicCode() != null) {
            for (int i = 0; i < biFastBankList.getBicCode().size(); i++) {
                if (selectedPayee.getIfscCode() != null && !selectedPayee.getIfscCode().isEmpty() && biFastBankList.getBicCode().get(i).contains(selectedPayee.getIfscCode())) {
                    isBiFastSupported = true;
                    break;
                }
            }
        }

        mEditTxnMethod.setEnabled(false);
        TransactionsLimitsResponse.TransactionLimit limit = null;
        if (transactionLimits != null && !transactionLimits.getTransactionLimit().isEmpty()) {
            limit = transactionLimits.getTransactionLimit().get(0);
        }

        // Inter-bank payees must pick a method again, so the method and purpose fields are
        // cleared. A payee without an ifsc code is locked to one-time. The frequency field is
        // re-enabled at the end of this method in every case.
        if (selectedPayee.getInterBankAcctId() != null) {
            mEditTxnMethod.setEnabled(true);
            mEditTxnMethod.setText("");
            mEditTxnPurpose.setText("");
            if (limit != null) {
                String maxLimit = buildLimitDescription();
                mTextDesc.setText(maxLimit);
            }
            if (selectedPayee.getIfscCode() == null) {
                mEditFrequency.setEnabled(false);
                mEditFrequency.setText(recurrenceType);
                frequencyType = 0;
            }
            presenter.refreshAccounts();
        } else {
            mEditTxnMethod.setText(getString(2131889659));
            if (limit != null) {
                mTextDesc.setText(String.format("%s %s", getString(2131889911), limit.getFormattedPerTranIntraAmnt()));
            }
            selectedPaySys = null;
        }

        mTextTo.setVisibility(View.VISIBLE);
        mTextTo.setText(String.format("%s %s", getString(2131892681), selectedPayee.getPayeeNickName()));
        mTextSelectTo.setText(AnalyticsTracker.maskAccountNumber(selectedPayee.getAcctId()));
        mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
        mEditFrequency.setEnabled(true);
    }

    /**
     * Builds the limit text for the current mode: RTOL, BI-FAST and SKN have their own limit. Any
     * other mode, including null, falls through to the RTGS limit. All branches except BI-FAST
     * read the first transaction limit, so transactionLimits must be loaded.
     */
    private String buildLimitDescription() {
        if ("RTOL".equalsIgnoreCase(transferMode)) {
            return String.format("%s %s",
                    getString(2131889911),
                    transactionLimits.getTransactionLimit().get(0).getFormattedPerTranRTOLAmnt());
        }
        if ("BI-FAST".equalsIgnoreCase(transferMode)) {
            return String.format("%s %s",
                    getString(2131889911),
                    AnalyticsTracker.formatRupiahNoPrefix(biFastMaxLimit));
        }
        if ("SKN".equalsIgnoreCase(transferMode)) {
            return String.format("%s %s",
                    getString(2131889911),
                    transactionLimits.getTransactionLimit().get(0).getFormattedPerTranSKNAmnt());
        }
        return String.format("%s %s",
                getString(2131889911),
                transactionLimits.getTransactionLimit().get(0).getFormattedPerTranRTGSAmnt());
    }

    /**
     * Clears the destination and returns the form to its empty state. The amount field is disabled
     * and the frequency reset to one-time until a new destination is chosen. The new-payee request
     * is dropped as well.
     */
    private void resetTransferTarget() {
        fundTransferRequest = null;
        if (toAccount != null || selectedPayee != null) {
            mTextTo.setText(getString(2131892681));
            mTextSelectTo.setText(2131892682);
            toAccount = null;
            selectedPayee = null;
        }
        mEditFrequency.setEnabled(false);
        mEditTxnMethod.setEnabled(false);
        mEditTxnMethod.setText("");
        mEditTxnPurpose.setText("");
        mEditTxnPurpose.setVisibility(View.GONE);
        mTextTo.setVisibility(View.GONE);
        mImageTo.setBackgroundResource(dbs.android.ut_purchase_extn.R.drawable.ic_select_account);
        mImageTo.setTextColor(getResources().getColor(android.R.color.transparent));
        mEditAmount.setEnabled(false);
        mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
        mLayoutMonthly.setVisibility(View.GONE);
        mEditFrequency.setText(recurrenceType);
        frequencyType = 0;
        resetAmountAndFee();
    }

    /**
     * Applies a newly picked source account. The "selectedPayee" argument is removed so that
     * handleSelectedPayee, which runs again when the limits requested at the end of this method
     * arrive, does not re-apply the payee passed in at launch. A selectable account auto-picks the
     * primary account as destination, and the destination row stays locked while the maxi pocket
     * feature is off.
     */
    private void applyFromAccount(Intent data) {
        if (getArguments() != null) {
            getArguments().remove("selectedPayee");
        }
        fromAccount = (OtherAccountsResponse.AcctDetl) data.getExtras().get("acctDetl");
        mTextBalance.setVisibility(View.VISIBLE);
        mTextFrom.setTextColor(getResources().getColor(com.lorsatix.digiRM.R.color.colorPrimaryText));
        mTextBalance.setText(String.format("%s (%s)",
                AnalyticsTracker.maskAccountNumber(AnalyticsTracker.stripMcaSuffix(fromAccount.getAcctId(), fromAccount.getAcctType())),
                fromAccount.getDisplayBalAmnt()));
        mTextFrom.setText(String.format("%s %s", getString(2131892675), AnalyticsTracker.getAcctDisplayName(fromAccount)));
        mImageFromAccount.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_dbs_default);
        resetTransferTarget();

        if (presenter.isAccountSelectable(fromAccount)) {
            autoSelectPrimary();
            if (!AnalyticsTracker.isMaxiPocketEnabled()) {
                disableLayoutTo();
            }
        } else {
            enableLayoutTo();
        }

        // Limits and limit details are reloaded for the new account. Their replies reach onData
        // and feed the amount checks and the BI-FAST daily total.
        presenter.requestTransactionLimits(fromAccount.getAccountkey());
        presenter.loadTransferLimitDetails(fromAccount.getAcctId(), fromAccount.getAcctType());
    }

    /**
     * Applies an own account as destination. The category is set to empty, so none of the
     * inter-bank fee, balance or mode logic runs, and the method and frequency stay locked. A
     * fixed description resource replaces the limit text.
     */
    private void applyToAccount(OtherAccountsResponse.AcctDetl payee) {
        isExistingPayee = true;
        mTextTo.setVisibility(View.VISIBLE);
        mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
        resetAmountAndFee();
        fundTransferRequest = null;
        mEditAmount.setEnabled(true);
        mImageTo.setBackgroundResource(dbs.android.ut_purchase_extn.R.drawable.ic_dbs_default);
        mImageTo.setTextColor(getResources().getColor(android.R.color.transparent));
        toAccount = payee;
        selectedPayee = null;
        mTextSelectTo.setText(String.format("%s (%s)",
                AnalyticsTracker.maskAccountNumber(AnalyticsTracker.stripMcaSuffix(payee.getAcctId(), toAccount.getAcctType())),
                toAccount.getDisplayBalAmnt()));
        mTextTo.setText(String.format("%s %s", getString(2131892681), AnalyticsTracker.getAcctDisplayName(toAccount)));
        mEditFrequency.setEnabled(false);
        mEditTxnMethod.setEnabled(false);
        mLayoutMonthly.setVisibility(View.GONE);
        mTextDesc.setText(2131892849);
        mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
        mEditTxnMethod.setText(getString(2131889659));
        mEditTxnPurpose.setVisibility(View.GONE);
        transferCategory = "";
        bankType = getString(2131886411);
    }

    /**
     * Sets the fee to zero, hides the quota row and writes "0" into the amount. With a standard
     * EditText the watcher runs inside setText, before isAmountReset is set here. The flag
     * therefore covers the next text change, such as the one in applyRequestFromBundle.
     */
    private void resetAmountAndFee() {
        feeAmount.setText(DigibankUtils.formatRupiah("0"));
        quotaTransactionFreeLayout.setVisibility(View.GONE);
        mEditAmount.setText("0");
        isAmountReset = true;
        mTextDesc.setText("");
        mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
    }

    /**
     * Chooses the initial source account from the cached list. Without a cache it shows a code 6
     * dialog, which closes the screen. With the maxi pocket feature and an accountNumber argument
     * it looks the account up by number, otherwise it uses pickDefaultAccount. A launch of type
     * TRANSFER_FROM_MAXI_SAVINGS with a match uses that account and auto-selects the primary
     * destination. Anything else takes the first eligible account.
     */
    private void loadFromAccounts() {
        OtherAccountsResponse fullAccounts = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
        if (fullAccounts == null) {
            showDialog(getString(2131889639), getString(2131889638), getString(2131890925), 6);
            return;
        }

        ArrayList<OtherAccountsResponse.AcctDetl> eligibleAccounts = (ArrayList<OtherAccountsResponse.AcctDetl>)
                presenter.filterEligibleAccounts(fullAccounts.getAcctDetl());
        ArrayList<OtherAccountsResponse.AcctDetl> sortedAccounts = presenter.subListAccounts(eligibleAccounts, 0);
        OtherAccountsResponse.AcctDetl selectedAccount;
        if (AnalyticsTracker.isMaxiPocketEnabled() && StringUtils2.isNotEmpty(accountNumber)) {
            selectedAccount = presenter.findAccountByNumber(sortedAccounts, accountNumber);
        } else {
            selectedAccount = presenter.pickDefaultAccount(sortedAccounts);
        }

        if (StringUtils2.isNotEmpty(maxiSavingTransferType)
                && maxiSavingTransferType.equals("TRANSFER_FROM_MAXI_SAVINGS")
                && selectedAccount != null) {
            fromAccount = selectedAccount;
            autoSelectPrimary();
            if (!AnalyticsTracker.isMaxiPocketEnabled()) {
                disableLayoutTo();
            }
        } else {
            enableLayoutTo();
            pickPrimaryAccount(sortedAccounts);
        }

        if (fromAccount != null) {
            mTextBalance.setVisibility(View.VISIBLE);
            mTextFrom.setTextColor(getResources().getColor(com.lorsatix.digiRM.R.color.colorPrimaryText));
            mTextBalance.setText(String.format("%s (%s)",
                    AnalyticsTracker.maskAccountNumber(AnalyticsTracker.stripMcaSuffix(fromAccount.getAcctId(), fromAccount.getAcctType())),
                    fromAccount.getDisplayBalAmnt()));
            mTextFrom.setText(String.format("%s %s", getString(2131892675), AnalyticsTracker.getAcctDisplayName(fromAccount)));
            mImageFromAccount.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_dbs_default);
        }
    }

    /**
     * Runs the default destination through onActivityResult with code 101, so it takes the same
     * path as a user pick.
     */
    private void autoSelectMaxiSavings() {
        OtherAccountsResponse cached = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
        if (cached == null) {
            return;
        }

        ArrayList<OtherAccountsResponse.AcctDetl> allAccounts = getFilteredAccounts(cached);

        OtherAccountsResponse.AcctDetl selectedAccount = presenter.pickDefaultAccount(allAccounts);
        if (selectedAccount != null) {
            onActivityResult(
                    101,
                    Activity.RESULT_OK,
                    new Intent()
                            .putExtra("payee", selectedAccount));
        }
    }

    /**
     * Scans the destination list in order and passes the first primary account through
     * onActivityResult with code 101. Every non-primary account met before it calls
     * resetTransferTarget. For example, [A non-primary, B primary] resets once and then selects B.
     * An empty list changes nothing.
     */
    private void autoSelectPrimary() {
        OtherAccountsResponse cached = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
        if (cached == null) {
            return;
        }

        ArrayList<OtherAccountsResponse.AcctDetl> allAccounts = getFilteredAccounts(cached);

        for (OtherAccountsResponse.AcctDetl candidate : allAccounts) {
            if (candidate.isPrimaryAcct()) {
                onActivityResult(
                        101,
                        Activity.RESULT_OK,
                        new Intent().putExtra("payee", candidate));
                return;
            } else
                resetTransferTarget();
        }
    }

    /**
     * Looks up the account number given at launch and applies it through the code 101 path.
     * Nothing happens when it is not found.
     */
    private void autoSelectPocketSavings(String accountId) {
        OtherAccountsResponse cached = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
        if (cached == null) {
            return;
        }

        ArrayList<OtherAccountsResponse.AcctDetl> allAccounts = getFilteredAccounts(cached);

        OtherAccountsResponse.AcctDetl selectedAccount = presenter.findAccountByNumber(allAccounts, accountId);
        if (selectedAccount != null) {
            onActivityResult(
                    101,
                    Activity.RESULT_OK,
                    new Intent()
                            .putExtra("payee", selectedAccount));
        }
    }

    /**
     * Takes the first account whose FT and transfer-out eligibility strings both equal "true".
     * fromAccount is left unchanged when no account qualifies.
     */
    private void pickPrimaryAccount(ArrayList<OtherAccountsResponse.AcctDetl> accounts) {
        for (OtherAccountsResponse.AcctDetl detl : accounts) {
            if (detl.getIsEligibleForFT().equals("true")
                    && detl.getIsEligibleForTransferOut().equals("true")) {
                if (detl.isPrimaryAcct()) {
                    fromAccount = detl;
                } else {
                    fromAccount = detl;
                }
                return;
            }
        }
    }

    /**
     * Shows a popup pre-filled with the name from the inquiry, so the user can edit it before
     * confirming. Focusing the field clears its error.
     */
    private void showPayeeNameDialog(String payeeName) {
        View dialogView = getLayoutInflater().inflate(2131558718, null);
        DbsPopupDialog dialog = DbsPopupDialog.newInstance(dialogView);
        DBSTextInputLayout nameField = dialogView.findViewById(2131363016);
        dialogView.findViewById(2131363388)
                .setOnClickListener(view -> onPayeeNameConfirmed(nameField, dialog, view));

        nameField.setText(payeeName);
        nameField.setOnFocusChangeListener((view, hasFocus) -> clearErrorOnFocus(nameField, view, hasFocus));
        dialog.show(getFragmentManager(), DbsPopupDialog.class.getSimpleName());
    }

    /**
     * Asks for the beneficiary name of an SKN or RTGS saved payee. The reply arrives in onData as
     * a PayeeResponse.
     */
    private void submitSknRtgsPayment() {
        long amount = Long.parseLong(getAmountText());
        BeneficiaryNameRequest request = new BeneficiaryNameRequest();
        request.setEnteredAmount(String.valueOf(amount));
        request.setPayeeId(StringUtils2.chooseString(
                selectedPayee != null && selectedPayee.getPayeeId() != null,
                selectedPayee.getPayeeId(), ""));
        presenter.showValidationResult(request);
    }

    /**
     * Verifies the receiver of a new payee over BI-FAST. The bank code is the first branch's pay
     * bank id. The sender's customer id comes from the cached login response stored under
     * "digiSTLogin". A success comes back to onData, and a failure to handleResponse.
     */
    private void verifyBiFastAccount(FundTransferRequest fundTransferRequest) {
        BiFastAccountVerificationRequest request = new BiFastAccountVerificationRequest();
        BiFastAccountVerificationRequest.SenderDetails senderDetails = new BiFastAccountVerificationRequest.SenderDetails();
        senderDetails.setAccountNumber(fromAccount.getAcctId());
        senderDetails.setSenderCorporateCustID(((LoginResponse) preferences2.getData("digiSTLogin")).getCustInternalId());
        request.setSenderDetails(senderDetails);
        BiFastAccountVerificationRequest.ReceiverDetails receiverDetails = new BiFastAccountVerificationRequest.ReceiverDetails();
        receiverDetails.setAccountNumber(fundTransferRequest.getCreditAcctId());
        receiverDetails.setBankCode(selectedBank.getBranchDetails().get(0).getPayBankId());
        receiverDetails.setBankName(selectedBank.getBankName());
        receiverDetails.setAccountName(fundTransferRequest.getCreditAcctName());
        request.setReceiverDetails(receiverDetails);
        presenter.verifyBiFastAccount(request);
    }

    /**
     * Same verification for a saved payee, which uses the payee's ifsc code as the bank code.
     */
    private void verifyBiFastPayee(PayeesListResponse.PayeeList payeeList) {
        BiFastAccountVerificationRequest request = new BiFastAccountVerificationRequest();
        BiFastAccountVerificationRequest.SenderDetails senderDetails = new BiFastAccountVerificationRequest.SenderDetails();
        senderDetails.setAccountNumber(fromAccount.getAcctId());
        senderDetails.setSenderCorporateCustID(((LoginResponse) preferences2.getData("digiSTLogin")).getCustInternalId());
        request.setSenderDetails(senderDetails);
        BiFastAccountVerificationRequest.ReceiverDetails receiverDetails = new BiFastAccountVerificationRequest.ReceiverDetails();
        receiverDetails.setAccountNumber(payeeList.getAcctId());
        receiverDetails.setBankCode(payeeList.getIfscCode());
        receiverDetails.setBankName(payeeList.getBankName());
        receiverDetails.setAccountName(payeeList.getPayeeName());
        request.setReceiverDetails(receiverDetails);
        presenter.verifyBiFastAccount(request);
    }

    private void showInfoDialog() {
        if (getActivity() instanceof AppBaseActivity) {
            ((AppBaseActivity) getActivity()).handleSmartPricingCharges();
        }
    }

    // Amount plus transfer fee compared with the available balance of the source account
    private boolean isAmountExceedingBalance() {
        // With no source account the balance counts as 0, so any positive amount exceeds it. For
        // example, 50000 plus a fee of 2500 against a balance of 52000 returns true.
        long amount = Long.parseLong(getAmountText())
                + (selectedPaySys != null && StringUtils2.isNotEmpty(selectedPaySys.getTransFees())
                ? Long.parseLong(selectedPaySys.getTransFees()) : 0);
        long fundtransferBalance = fromAccount != null ? Long.parseLong(fromAccount.getAvailBal()) : 0;
        return amount > 0 && amount > fundtransferBalance;
    }

    /**
     * Layouts are compared by view id rather than by reference.
     */
    private boolean isSameLayout(DBSTextInputLayout incoming, DBSTextInputLayout current) {
        return incoming != null && current != null && incoming.getId() == current.getId();
    }

    /**
     * With a specific layout, only that one field is validated, if it is one of the three. With
     * null, all three are validated. Every validator still runs after an earlier failure so all
     * errors show, and once the result is false it stays false. For example, a failing frequency
     * and a passing count give false. The count and method are checked only while they are shown
     * or enabled.
     */
    private boolean validateFields(DBSTextInputLayout incoming) {
        if (isSameLayout(incoming, mEditFrequency)) {
            return validateLayout(mEditFrequency);
        }
        boolean valid = true;
        if (incoming == null) {
            valid = validateLayout(mEditFrequency);
        }
        if (mEditUntill.isShown()) {
            if (isSameLayout(incoming, mEditUntill)) {
                return validateUntil(mEditUntill);
            }
            if (incoming == null) {
                boolean untilValid = validateUntil(mEditUntill);
                if (valid) {
                    valid = untilValid;
                }
            }
        }
        if (mEditTxnMethod.isEnabled()) {
            if (isSameLayout(incoming, mEditTxnMethod)) {
                return validateTransferMethod(mEditTxnMethod);
            }
            if (incoming == null) {
                boolean methodValid = validateTransferMethod(mEditTxnMethod);
                if (!valid) {
                    valid = false;
                } else {
                    valid = methodValid;
                }
            }
        }
        return valid;
    }

    /**
     * formatAccountLabel is treated as returning an error text for the trimmed input. A non-null
     * text is shown on the field and fails the check.
     */
    private boolean validateLayout(DBSTextInputLayout layout) {
        layout.setErrorEnabled(false);
        String error = presenter.formatAccountLabel(layout.getText().toString().trim());
        if (error != null) {
            layout.setError(error);
            return false;
        }
        return true;
    }

    /**
     * The presenter returns an error text for the count under the current frequency. A non-empty
     * text fails the check and is set on mEditUntill.
     */
    private boolean validateUntil(DBSTextInputLayout layout) {
        String input = layout.getText().toString();
        String percentage = fundTransferPresenter.resolveLabel(getFrequencyType(), input);
        if (StringUtils2.isNotEmpty(percentage)) {
            layout.setErrorEnabled(true);
            mEditUntill.setError(percentage);
            return false;
        }
        layout.setErrorEnabled(false);
        return true;
    }

    /**
     * The checks run in order: the name must be non-empty, must start with a letter, and must pass
     * ValidationUtils2.isValidName. The first failure sets its own error message.
     */
    private boolean validatePayeeName(DBSTextInputLayout mEditName) {
        String input = mEditName.getText().toString();
        if (StringUtils2.isEmptyOrNull(input)) {
            mEditName.setError(getString(2131889683));
            return false;
        } else if (!Character.isAlphabetic(input.charAt(0))) {
            mEditName.setError(getString(2131892405));
            return false;
        } else if (!ValidationUtils2.isValidName(input)) {
            mEditName.setError(getString(2131892420));
            return false;
        }
        mEditName.setErrorEnabled(false);
        return true;
    }

    /**
     * An empty method shows a snackbar. A recurring RTOL transfer is refused when the
     * "IS_PAYEE_SAVE_TURN_ON" preference exists and is false. A missing preference lets it pass.
     */
    private boolean validateTransferMethod(DBSTextInputLayout layout) {
        if (StringUtils2.isEmptyOrNull(layout.getText().toString())) {
            showSnackbar("Pilih metode transfer");
            return false;
        } else if (getFrequencyType() != Frequency.ONCE) {
            if (preferences2.getData("IS_PAYEE_SAVE_TURN_ON") != null && !((Boolean) preferences2.getData("IS_PAYEE_SAVE_TURN_ON"))) {
                if (selectedPaySys != null && selectedPaySys.getPaySysId().equalsIgnoreCase(("RTOL"))) {
                    showSnackbar(getString(2131892076));
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * A null message means the amount passed. The limit text for the current destination is
     * restored and isDescriptionCleared is set, which lets the button and the method picker go on.
     * A message is shown in the footnote color and clears the flag, which blocks them.
     */
    @Override
    public void showError(String message) {
        if (message == null) {
            isDescriptionCleared = true;
            if (selectedPayee != null) {
                // A saved payee's limit follows the mode for inter-bank and the intra limit
                // otherwise. A new payee uses the intra limit or the bank's payment systems. An
                // own account gets the fixed description resource.
                if (transactionLimits != null && !transactionLimits.getTransactionLimit().isEmpty()) {
                    String maxLimit = selectedPayee.getInterBankAcctId() != null
                            ? buildLimitDescription()
                            : String.format("%s %s", getString(2131889911), transactionLimits.getTransactionLimit().get(0).getFormattedPerTranIntraAmnt());
                    mTextDesc.setText(maxLimit);
                }
            } else if (fundTransferRequest != null) {
                if (transactionLimits != null && !transactionLimits.getTransactionLimit().isEmpty()) {
                    String maxLimit = String.format("%s %s", getString(2131889911), isIntraBankTransfer
                            ? transactionLimits.getTransactionLimit().get(0).getFormattedPerTranIntraAmnt()
                            : getLimitForPaySys(transactionLimits.getTransactionLimit().get(0), selectedBank));
                    mTextDesc.setText(maxLimit);
                }
            } else if (toAccount != null) {
                mTextDesc.setText(2131892849);
            }
            mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
        } else {
            isDescriptionCleared = false;
            mTextDesc.setText(message);
            mTextDesc.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorFootnotes));
        }
    }

    /**
     * The error is cleared on any focus change, whether focus is gained or lost.
     */
    private static void clearErrorOnFocus(DBSTextInputLayout mEditName, View view, boolean hasFocus) {
        mEditName.setErrorEnabled(false);
    }

    public static FundTransferLandingFragment newInstance(Bundle args) {
        FundTransferLandingFragment fragment = new FundTransferLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onChargesInquiryLoaded(SmartPricingChargesInquiryResponse response) {
        applyChargesInquiry(response);
    }

    @Override
    public void onIntroLoaded(SmartPrincingIntroAPIResponse response) {
    }

    /**
     * Receives the presenter's successful results, dispatched by type. Limits and the BI-FAST bank
     * list both re-run handleSelectedPayee, because applying a payee needs the limits and the BIC
     * list.
     */
    @Override
    public void onData(Object data) {
        if (data instanceof TransactionsLimitsResponse) {
            transactionLimits = (TransactionsLimitsResponse) data;
            handleSelectedPayee();
        } else if (data instanceof EvaluateFundTransferResponse) {
            EvaluateFundTransferResponse eval = (EvaluateFundTransferResponse) data;
            // An evaluation with no payment systems is ignored, and the pending flag is still
            // cleared below. Otherwise, when not pending, the method picker opens with result code
            // 103 and an extra BI-FAST entry.
            if (!eval.getPaySysDetl().isEmpty()) {
                evaluateResponse = eval;
                if (!isEvaluatePending) {
                    EvaluateFTFragment evaluateFragment = EvaluateFTFragment.newInstance();
                    Bundle bundle = new Bundle();
                    if (StringUtils2.isEmptyOrNull(bankType)) {
                        bundle.putString("bankType", "me2me");
                    } else {
                        bundle.putString("bankType", bankType);
                    }
                    preferences2.putData("isEvaluatedFromFundTransferLandingPage", "true");
                    int amount = Integer.parseInt(AnalyticsTracker.formatAmountWithoutDot(mEditAmount.getText().toString()));
                    // The BI-FAST entry is enabled only when the feature is on, the bank is
                    // supported and the amount does not exceed the maximum. For example, a maximum
                    // of 250000000 and an amount of 300000000 gives "false".
                    boolean isEnabled = Integer.parseInt(biFastMaxLimit) >= amount ? true : false;

                    BiFastEvaluateFundTransferResponse biFastEvaluateFundTransferResponse = new BiFastEvaluateFundTransferResponse();
                    biFastEvaluateFundTransferResponse.setBi_fastTime("24 Jam");
                    biFastEvaluateFundTransferResponse.setPaySysId("BI-FAST");
                    biFastEvaluateFundTransferResponse.setTransFees((String) preferences2.getData("BI_FAST_TRANSFER_FEE"));
                    biFastEvaluateFundTransferResponse.setBi_fastMinLimit(biFastMinLimit);
                    biFastEvaluateFundTransferResponse.setBi_fastMaxLimit(biFastMaxLimit);
                    biFastEvaluateFundTransferResponse.setBi_fastDailyLimit(totalDailyBiFast);
                    biFastEvaluateFundTransferResponse.setBi_fastProcessTime("Instan");
                    biFastEvaluateFundTransferResponse.setEnabled(String.valueOf(isBiFastEnabled && isBiFastSupported && isEnabled));
                    bundle.putParcelable("BI_FAST_UI_LIST_DATA", biFastEvaluateFundTransferResponse);
                    bundle.putBoolean("BI_FAST_ENABLED", isBiFastEnabled);
                    bundle.putString("frequency", mEditFrequency.getText().toString().trim());

                    evaluateFragment.setArguments(bundle);
                    evaluateFragment.setTargetFragment(this, 103);
                    evaluateFragment.show(getFragmentManagerSafe(), evaluateFragment.getClass().getSimpleName());
                } else {
                    applyPaySysDetail(transferMode);
                }
            }

            isEvaluatePending = false;
        } else if (data instanceof PayeeResponse) {
            if (fundTransferRequest != null) {
                PayeeResponse payee = (PayeeResponse) data;
                fundTransferRequest.setPayeeName(payee.getPayeeName());
                showPayeeNameDialog(payee.getPayeeName().trim());
            } else {
                proceedToConfirm();
            }
        } else if (data instanceof BiFastAccountVerificationResponse) {
            if (fundTransferRequest != null) {
                BiFastAccountVerificationResponse response = (BiFastAccountVerificationResponse) data;
                fundTransferRequest.setPayeeName(response.getReceiverDetails().getAccountName());
                showPayeeNameDialog(response.getReceiverDetails().getAccountName().trim());
            } else {
                proceedToConfirm();
            }
        } else if (data instanceof PayeesListResponse) {
            openToAccountSelection((PayeesListResponse) data);
        } else if (data instanceof FundTransferModeResponse) {
            transferModeResponse = (FundTransferModeResponse) data;
            presenter.showTransferMode(transferModeResponse);
            biFastMinLimit = presenter.getTransferModeLabel(transferModeResponse, false);
            biFastMaxLimit = presenter.getTransferModeLabel(transferModeResponse, true);
        } else if (data instanceof LimitDetailsResponse) {
            LimitDetailsResponse response = (LimitDetailsResponse) data;
            totalDailyBiFast = presenter.getErrorMessage(response);
        } else if (data instanceof BiFastBankListResponse) {
            biFastBankList = (BiFastBankListResponse) data;
            handleSelectedPayee();
        }
    }

    /**
     * Re-applies the payee passed at launch, and the new-payee request, each time it runs. Both
     * reset the amount and fee. It reads getArguments without a null check, so the fragment must
     * have arguments, which newInstance always sets.
     */
    private void handleSelectedPayee() {
        selectedPayee = getArguments().getParcelable("selectedPayee");
        if (selectedPayee != null) {
            applyPayee(selectedPayee);
        }
        if (fundTransferRequest != null && selectedBank != null) {
            applyRequestFromBundle();
        }
    }

    /**
     * Picks the transfer method for the entered amount from the allowed modes, in list order. The
     * first mode that passes sets transferMode and the limit text, and then either asks for an
     * evaluation or applies the loaded one. When the mode differs from the previous one, the claim
     * count is reset and a new charges inquiry starts.
     */
    private void validateTransferModes(FundTransferModeResponse model, String amount) {
        long txnAmount = Long.parseLong(amount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
        if (model != null) {
            for (FundTransferModeResponse.FundTransferModeModel allowedMode : model.getTransferModes()) {
                List<FundTransferModeResponse.FundTransferModeModel.FundTransferModeDetailsModel> details =
                        allowedMode.gettransferModeDetails();
                // Modes out of the amount range, or not RTOL / enabled BI_FAST, clear the selection
                if (Long.parseLong(details.get(0).getMinAmount().getModeAmount()) > txnAmount
                        || Long.parseLong(details.get(0).getMaxAmount().getModeAmount()) < txnAmount
                        || !"RTOL".equalsIgnoreCase(allowedMode.getFtModeName())
                        && (!isBiFastEnabled || !"BI_FAST".equalsIgnoreCase(allowedMode.getFtModeName()))) {
                    // A mode is rejected when the amount is below its minimum or above its
                    // maximum. It is also rejected when it is neither RTOL nor, with BI-FAST
                    // enabled, "BI_FAST". For example, 5000 against a minimum of 10000 is
                    // rejected. Each rejection clears the method, so when no mode passes,
                    // transferMode stays null and no inquiry runs.
                    previousTransferMode = transferMode;
                    transferMode = null;
                    mEditTxnMethod.setText("");
                    mEditTxnPurpose.setText("");
                    mEditTxnPurpose.setVisibility(View.GONE);
                    continue;
                }

                // A BI_FAST mode is skipped for a bank without BI-FAST support. Unlike a rejected
                // mode, it leaves the current selection alone.
                if ("BI_FAST".equalsIgnoreCase(allowedMode.getFtModeName())
                        && !isBiFastSupported) {
                    continue;
                }

                mEditTxnMethod.setErrorEnabled(false);
                mEditTxnMethod.setEnabled(true);
                previousTransferMode = transferMode;
                transferMode = allowedMode.getFtModeName();

                // When the bank supports BI-FAST, BI-FAST is chosen whatever the accepted mode's
                // name. Recurrence is hidden, and the BI-FAST maximum is shown unless the amount
                // exceeds the balance.
                if (isBiFastSupported) {
                    mEditTxnMethod.setText(getString(2131887258));
                    transferMode = "BI-FAST";
                    mLayoutMonthly.setVisibility(View.GONE);
                    recurringTransferLbl.setVisibility(View.GONE);
                    mEditFrequency.setText(recurrenceType);
                    if (AnalyticsTracker.isBiFastPurposeEnabled()) {
                        mEditTxnPurpose.setVisibility(View.VISIBLE);
                    }
                    if (!isAmountExceedingBalance()) {
                        mTextDesc.setText(String.format("%s %s",
                                getString(2131889911), AnalyticsTracker.formatRupiahNoPrefix(biFastMaxLimit)));
                    }
                } else if (!allowedMode.getFtModeName().equalsIgnoreCase(getString(2131886221))
                        && isBiFastSupported) {
                    mEditTxnMethod.setText(allowedMode.getFtModeName());
                    mEditTxnPurpose.setVisibility(View.GONE);

                    if (allowedMode.getFtModeName().equalsIgnoreCase(getString(2131886220))) {
                        if (transactionLimits != null && !CollectionUtils.isEmpty(transactionLimits.getTransactionLimit())) {
                            if (StringUtils2.isNotEmpty(transactionLimits.getTransactionLimit().get(0).getFormattedPerTranRTGSAmnt()) && !isAmountExceedingBalance()) {
                                mTextDesc.setText(String.format("%s %s", getString(2131889911), transactionLimits.getTransactionLimit().get(0).getFormattedPerTranRTGSAmnt()));

                            }
                        }
                    } else if (allowedMode.getFtModeName().equalsIgnoreCase(getString(2131892337))) {
                        if (transactionLimits != null && !CollectionUtils.isEmpty(transactionLimits.getTransactionLimit())) {
                            if (StringUtils2.isNotEmpty(transactionLimits.getTransactionLimit().get(0).getFormattedPerTranSKNAmnt()) && !isAmountExceedingBalance()) {
                                mTextDesc.setText(String.format("%s %s", getString(2131889911), transactionLimits.getTransactionLimit().get(0).getFormattedPerTranSKNAmnt()));

                            }
                        }
                    }
                } else {
                    // The RTOL limit text is shown only when the amount plus fee fits the balance,
                    // so a balance error set earlier stays visible.
                    mEditTxnMethod.setText(getString(2131892067));
                    mEditTxnPurpose.setVisibility(View.GONE);
                    if (transactionLimits != null && !CollectionUtils.isEmpty(transactionLimits.getTransactionLimit())) {
                        if (StringUtils2.isNotEmpty(transactionLimits.getTransactionLimit().get(0).getFormattedPerTranRTOLAmnt()) && !isAmountExceedingBalance()) {
                            mTextDesc.setText(String.format("%s %s", getString(2131889911), transactionLimits.getTransactionLimit().get(0).getFormattedPerTranRTOLAmnt()));
                        }
                    }
                }

                // With no evaluation loaded, one is requested and the pending flag set. onData
                // then applies the payment system without opening the picker. With an evaluation
                // loaded, it is applied directly.
                if (evaluateResponse == null) {
                    isEvaluatePending = true;
                    doMethodClickAction();
                } else {
                    applyPaySysDetail(allowedMode.getFtModeName());
                }

                mEditFrequency.setEnabled(!transferMode.equalsIgnoreCase("BI-FAST"));
                break;
            }
            // Comparing with previousTransferMode limits new inquiries to real mode changes.
            if (transferMode != null && !transferMode.equalsIgnoreCase(previousTransferMode)) {
                freeQuotaClaimCount = 0;
                requestChargesInquiry();
            }
        }
    }

    /**
     * Opens the source picker with result code 100 from the eligible cached accounts. Nothing
     * opens when there is no cache or no eligible account.
     */
    @OnClick
    public void doAccountsList() {
        OtherAccountsResponse fullAccounts = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
        if (fullAccounts == null) {
            return;
        }

        ArrayList<OtherAccountsResponse.AcctDetl> eligibleAccounts = (ArrayList<OtherAccountsResponse.AcctDetl>)
                presenter.filterEligibleAccounts(fullAccounts.getAcctDetl());
        ArrayList<OtherAccountsResponse.AcctDetl> sortedAccounts = presenter.subListAccounts(eligibleAccounts, 0);

        if (!eligibleAccounts.isEmpty()) {
            SelectFromAccountFragment fragment = SelectFromAccountFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("ACCOUNTS", sortedAccounts);
            if (fromAccount != null) {
                bundle.putParcelable("selected_from_acnt", fromAccount);
            }
            fragment.setArguments(bundle);
            fragment.setTargetFragment(this, 100);
            fragment.show(getFragmentManagerSafe(), fragment.getClass().getSimpleName());
        }
    }

    /**
     * The amount field becomes focusable and the limit text visible only once a destination
     * exists.
     */
    @OnClick
    public void doAmoutLayoutAction() {
        if (selectedPayee != null || toAccount != null || fundTransferRequest != null) {
            mTextDesc.setVisibility(View.VISIBLE);
            mEditAmount.setFocusable(true);
        }
    }

    /**
     * Returns true, consuming the action, for anything other than done or enter. Done or enter
     * returns false so the default handling still runs, after showing the limit text again if the
     * last check passed.
     */
    @OnEditorAction
    public boolean doDoneAction(int action) {
        if (action != EditorInfo.IME_ACTION_DONE
                && action != KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        if (isDescriptionCleared) {
            mTextDesc.setVisibility(View.VISIBLE);
        }
        return false;
    }

    /**
     * Index 0 shows the count field and index 1 the end-date picker. The request builders read the
     * end condition from whichever of the two is shown.
     */
    @OnClick
    public void doDurationClickAction() {
        DBSBottomSheetDialog bottomSheetDialog = new DBSBottomSheetDialog(getActivity(),
                getResources().getStringArray(2130903069));
        bottomSheetDialog.setTitle(getResources().getString(2131889311));
        bottomSheetDialog.setCancelButtonText(getResources().getString(2131888988));
        bottomSheetDialog.setListener(new DBSBottomSheetDialog.OptionListener() {
            @Override
            public void cancelButtonClicked() {
            }

            @Override
            public void optionClicked(String label, int selectedIndex) {
                mEditDuration.setText(label);
                switch (selectedIndex) {
                    case 0:
                        mEditUntill.setVisibility(View.VISIBLE);
                        mWeeklyDate.setVisibility(View.GONE);
                        break;
                    case 1:
                        mEditUntill.setVisibility(View.GONE);
                        mWeeklyDate.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * Logs an analytics event for the bank type, then opens the frequency sheet handled by
     * bottomSheetListener.
     */
    @OnClick
    public void doFrequencySelectionAction() {
        AnalyticsEvent adobe = AnalyticsManager.INSTANCE.createEvent(getString(2131886382));
        adobe.setAppScreeninfoName(String.format(getString(2131886893), bankType));
        adobe.setAppScreeninfoHierarchy(String.format(getString(2131886894), bankType));
        adobe.setAppScreeninfoSubcategory(bankType);
        trackWithVbOnly(getString(2131886382), adobe);
        DBSBottomSheetDialog dialog = new DBSBottomSheetDialog(getActivity(),
                getResources().getStringArray(2130903068));
        dialog.setTitle(getResources().getString(2131889311));
        dialog.setCancelButtonText(getResources().getString(2131888988));
        dialog.setListener(bottomSheetListener);
        dialog.show();
    }

    /**
     * Checks run in order: a destination is required, then a non-zero amount, then a BI-FAST
     * purpose when that feature is on, then the field validation. The balance is checked before
     * the isDescriptionCleared test, so a balance error stops the flow. Which path follows depends
     * on the destination and the method, and results return through onData.
     */
    @OnClick
    public void doLanjutButtonAction() {
        trackButtonClick(getClass().getSimpleName() + "_btn_lanjut");
        hideKeyboard(mEditMessage.getWindowToken());
        if (toAccount == null && selectedPayee == null && fundTransferRequest == null) {
            showSnackbar("Pilih penerima transfer");
        } else if (getAmountText().equalsIgnoreCase("0")) {
            showError(String.format("%s %s", getString(2131893699), 0));
        } else {
            if (selectedPaySys != null && selectedPaySys.getPaySysId() != null && "BI-FAST".equalsIgnoreCase(selectedPaySys.getPaySysId())
                    && mEditTxnPurpose.getText().toString().isEmpty() && AnalyticsTracker.isBiFastPurposeEnabled()) {
                showSnackbar(getString(2131887273));
            } else {
                boolean transferMethodValidator = validateFields(null);
                if (transferMethodValidator && transferCategory.equalsIgnoreCase(getString(2131889647))) {
                    checkBalance();
                }

                if (isDescriptionCleared) {
                    // An own account goes straight to confirm. A saved inter-bank RTOL payee asks
                    // for the beneficiary name. With account inquiry on, BI-FAST verifies the
                    // payee and SKN or RTGS asks for the name. Every other case goes to confirm.
                    if (toAccount != null) {
                        proceedToConfirm();
                    } else if (selectedPayee != null && transferMethodValidator) {
                        if ((selectedPayee.getInterBankAcctId() != null)
                                && (selectedPaySys != null && selectedPaySys.getPaySysId() != null && "RTOL".equalsIgnoreCase(selectedPaySys.getPaySysId()))) {
                            long amount = Long.parseLong(getAmountText());

                            BeneficiaryNameRequest request = new BeneficiaryNameRequest();
                            request.setEnteredAmount(amount + "");
                            request.setPayeeId(selectedPayee.getPayeeId());
                            presenter.showValidationResult(request);
                        } else if (AnalyticsTracker.isAccountInquiryEnabled()
                                && (selectedPaySys != null && selectedPaySys.getPaySysId() != null && "BI-FAST".equalsIgnoreCase(selectedPaySys.getPaySysId()))) {
                            verifyBiFastPayee(selectedPayee);
                        } else if (AnalyticsTracker.isAccountInquiryEnabled()
                                && (selectedPaySys != null && selectedPaySys.getPaySysId() != null)
                                && ("SKN".equalsIgnoreCase(selectedPaySys.getPaySysId())
                                || "RTGS".equalsIgnoreCase(selectedPaySys.getPaySysId()))) {
                            submitSknRtgsPayment();
                        } else {
                            proceedToConfirm();
                        }
                    } else if (fundTransferRequest != null && transferMethodValidator) {
                        fundTransferRequest = updateRecurringRequest();
                        if (fundTransferRequest.isIntraBankTransfer()) {
                            proceedToConfirm();
                        } else {
                            if (AnalyticsTracker.isAccountInquiryEnabled()
                                    && (selectedPaySys != null && selectedPaySys.getPaySysId() != null)
                                    && "BI-FAST".equalsIgnoreCase(selectedPaySys.getPaySysId())) {
                                verifyBiFastAccount(fundTransferRequest);
                            } else {
                                long amount = Long.parseLong(getAmountText());

                                BeneficiaryNameRequest request = new BeneficiaryNameRequest();
                                request.setEnteredAmount(String.valueOf(amount));
                                request.setPayeeBankId(selectedBank.getBankId());
                                request.setPayeeAccId(fundTransferRequest.getCreditAcctId());
                                presenter.showValidationResult(request);
                            }
                        }
                    }
                }

            }
        }
    }


    /**
     * Requests an evaluation of the available payment systems for a saved payee or an inter-bank
     * new payee, once the amount has passed. The bank code comes from the payee or the selected
     * bank. The default-charge flag is set when the app-init config holds "true". The result
     * reaches onData.
     */
    @OnClick
    public void doMethodClickAction() {
        trackButtonClick(getClass().getSimpleName() + "_btn_transfer_method");
        if (isDescriptionCleared && (selectedPayee != null
                || (fundTransferRequest != null && fundTransferRequest.isInterBankTransfer()))) {
            AppInitResponse config = getAppInitResponse();
            EvaluateFundTransferRequest evaluateRequest = new EvaluateFundTransferRequest();
            evaluateRequest.setEnteredAmont(getAmountText());
            evaluateRequest.setBankCode(selectedPayee != null ? selectedPayee.getBankId() : selectedBank.getBankId());
            if (StringUtils2.isNotEmpty(config.getDefaultChrg())
                    && config.getDefaultChrg().equalsIgnoreCase("true")) {
                evaluateRequest.setDefaultChrg(true);
            }

            presenter.showRateDetails(evaluateRequest);
        } else if (getAmountText().equalsIgnoreCase("0")) {
            showError(String.format("%s %s", getString(2131893699), 0));
        }
    }

    /**
     * With nothing cached under "retrievePayeeList", which setUpFragmentUI clears, it calls
     * showProgressDialog. Otherwise it opens the destination picker with the cached list.
     */
    @OnClick
    public void doPayeesList() {
        trackButtonClick(getClass().getSimpleName() + "_btn_pilih_tambah_penerima");
        PayeesListResponse payeesList = (PayeesListResponse) preferences2.getData("retrievePayeeList");
        if (payeesList == null) {
            presenter.showProgressDialog();
        } else {
            openToAccountSelection(payeesList);
        }
    }

    /**
     * Opens the purpose selector with the current purpose preselected, or an empty value when none
     * is set.
     */
    @OnClick
    public void doPurposeClickAction() {
        Bundle args = new Bundle();
        args.putString("FUND_TRANSFER_PURPOSE_VALUE", purposeOfTransfer != null ? purposeOfTransfer.getValue() : "");
        Fragment fragment = SelectPurposeOfTransferFragment.newInstance(args);
        fragment.setTargetFragment(this, 100);
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, true);
    }

    /**
     * Normalises the typed amount and writes it back formatted. With both limits and a source
     * account loaded, a positive amount is passed to the presenter, which replies through
     * showError. A zero amount shows the error unless the field was just reset. When limits or the
     * source account are missing, it returns early, so the text is not rewritten and
     * previousAmount is not updated.
     */
    public void onAmountTextChanged(String amount) {
        String[] parts = amount.split(" ");
        String amountRegex = amount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
        // Text with exactly one space is rebuilt from its two digit groups. For example, "12 345"
        // gives "12" plus "345", which is "12345".
        if (parts.length == 2) {
            String firstPart = parts[0].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            String secondPart = parts[1].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            try {
                if (Long.parseLong(firstPart) > 0) {
                    amountRegex = firstPart;
                }

                if (Long.parseLong(secondPart) > 0) {
                    amountRegex = amountRegex + secondPart;
                }
            } catch (NumberFormatException ignored) {
            }
        }

        String previousAmountFormatted = amountRegex;

        if (previousAmountFormatted.length() == 0
                || "0".equals(previousAmountFormatted)
                || Long.parseLong(previousAmountFormatted) <= 0) {
            previousAmountFormatted = AnalyticsTracker.formatRupiahNoPrefix("0");
        } else if ((previousAmountFormatted.length() > 1 && previousAmountFormatted.charAt(0) == '0')
                || "0".equals(previousAmount)) {
            previousAmountFormatted = previousAmountFormatted.replaceFirst("^0+", "");
            previousAmountFormatted = AnalyticsTracker.formatRupiahNoPrefix(previousAmountFormatted);
        } else if (transactionLimits != null) {
            previousAmountFormatted = AnalyticsTracker.formatRupiahNoPrefix(previousAmountFormatted);
        }

        String normalizedAmount = previousAmountFormatted.replaceAll(ValidationUtils2.nonDigitRegex(), "");
        if (Long.parseLong(normalizedAmount) > 0) {
            if (transactionLimits == null) {
                return;
            }
            if (fromAccount == null) {
                return;
            }
            if (fundTransferRequest != null) {
                // A new-payee request is checked against the selected bank and the intra flag. A
                // saved payee, or none at all, uses the summary check.
                presenter.showBankTransfer(transactionLimits, fromAccount.getAvailBal(), previousAmountFormatted, selectedBank, isIntraBankTransfer, transferModeResponse);
            } else if (selectedPayee != null) {
                presenter.showTransferSummary(transactionLimits, fromAccount.getAvailBal(), previousAmountFormatted, selectedPayee, transferModeResponse);
            } else {
                presenter.showTransferSummary(transactionLimits, fromAccount.getAvailBal(), previousAmountFormatted, null, transferModeResponse);
            }
        } else if (!isAmountReset) {
            showError(String.format("%s %s", getString(2131893699), previousAmountFormatted));
        }
        // The watcher detached itself before calling this method, so this rewrite does not
        // recurse. The cursor is then moved to the end of the formatted text.
        mEditAmount.setText(previousAmountFormatted);
        if (mEditAmount.getText() != null) {
            mEditAmount.setSelection(mEditAmount.getText().toString().length());
        }
        isAmountReset = false;
        if (useEditorActionSubmit) {
            mEditAmount.setOnEditorActionListener(this::onEditorAction);
        } else {
            // When the amount changes for a saved inter-bank payee, the chosen payment system is
            // dropped and the method cleared, so the user must pick the method again.
            if ((previousAmount != null && !previousAmount.equalsIgnoreCase(previousAmountFormatted))
                    && selectedPaySys != null) {
                if (selectedPayee != null) {
                    if (selectedPayee.getInterBankAcctId() != null) {
                        selectedPaySys = null;
                        mEditTxnMethod.setText("");
                    }
                }
            }
        }
        previousAmount = mEditAmount.getText().toString();
    }

    /**
     * When the quota is claimed, the first click counts the claim, disables the badge and re-runs
     * the inquiry. Further clicks re-apply the no-fee state. When it is not claimed, the click
     * opens the activity's charges info.
     */
    @OnClick
    public void onClickFreeQuotaCount() {
        if (isFreeQuotaClaimed) {
            if (freeQuotaClaimCount < 1) {
                trackEvents(getString(2131892397), "", getString(2131892402));
                freeQuotaClaimCount++;
                quotaFreeCount.setEnabled(false);
                requestChargesInquiry();
            } else {
                applyNoFeeState();
            }
        } else {
            if (getActivity() instanceof AppBaseActivity) {
                ((AppBaseActivity) getActivity()).handleSmartPricingCharges();
            }
        }
    }

    @OnClick
    public void onClickFreeQuotaInfo() {
        showInfoDialog();
    }

    @OnClick
    public void onClickQuotaFeeTxt() {
        showInfoDialog();
    }

    /**
     * Dialog code 6 is used for errors that end the screen, so confirming or backing out of one
     * leaves. Other codes keep the screen open.
     */
    @Override
    public void onConfirm(int requestCode, int code) {
        if (code == 6) {
            handleBackPressed();
        }
    }

    @Override
    public void onBack(int requestCode, int code) {
        if (code == 6) {
            handleBackPressed();
        }
    }

    /**
     * Pan mode keeps the focused amount field visible above the keyboard without resizing the
     * layout. setPresenters registers both injected presenters with the base fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setPresenters(smartPricingPresenter, fundTransferPresenter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resize mode is restored when the screen is destroyed, so the next screen does not
        // inherit pan mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the cached charges so a later visit cannot reuse fees from this session.
        preferences2.putData("chargesInquiry", null);
    }

    /**
     * On the done action it hides the keyboard when the amount field has focus and confirms the
     * amount. It returns false so the IME's default handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (mEditAmount != null && mEditAmount.isFocused()) {
                hideKeyboard(mEditMessage.getWindowToken());
            }
            onAmountConfirmed();
        }
        return false;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        switch (requestCode) {
            case 107:
                // Result 107 switches onAmountTextChanged to re-register the editor action
                // listener on each change.
                useEditorActionSubmit = true;
                break;
        }
    }

    /**
     * Releasing back while the amount field has focus confirms the amount. It returns false, so
     * back is still handled normally.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (mEditAmount != null && mEditAmount.isFocused()) {
                onAmountConfirmed();
            }
        }
        return false;
    }

    /**
     * Registered on the recurring container. A press outside the focused amount field clears
     * focus, confirms the amount and hides the keyboard. Raw screen coordinates are used because
     * getGlobalVisibleRect reports screen positions.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && mEditAmount.isFocused()) {
            Rect outRect = new Rect();
            mEditAmount.getGlobalVisibleRect(outRect);
            if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                mEditAmount.clearFocus();
                onAmountConfirmed();
                InputMethodManager imm = (InputMethodManager)
                        v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return false;
    }

    /**
     * Sets up the screen: it reads the launch arguments, seeds the BI-FAST fee, starts the limit
     * and BI-FAST loads, and picks the source account. It then sets the form to one-time with the
     * method locked, and wires the amount listeners. It applies any payee or new-payee request
     * from the arguments, runs the maxi auto-selection, and finally asks the activity for its
     * two-factor and smart pricing check.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        maxiSavingTransferType = getArguments() != null ? getArguments().getString("MAXI_SAVING_TRANSFER_TYPE") : "";
        accountNumber = getArguments() != null ? getArguments().getString("accountNumber", "") : "";

        // Seeded with "0" so the BI-FAST fee is defined before any charges inquiry returns.
        preferences2.putData("BI_FAST_TRANSFER_FEE", "0");
        isBiFastEnabled = AnalyticsTracker.isBiFastFeatureEnabled();
        isBiFastAvailable = AnalyticsTracker.isBiFastSmartPricingEnabled();
        // Limits are loaded with an empty key until a source account exists. applyFromAccount
        // reloads them with that account's key.
        if (transactionLimits == null) {
            presenter.requestTransactionLimits("");
        }
        if (isBiFastEnabled) {
            String biFastLimit = ((AppBaseActivity) getActivity()).getBiFastRequestParam();
            presenter.loadTransferLimitDetails("", "");
            presenter.loadBiFastBankList(biFastLimit);
        }
        if (getArguments() != null && getArguments().getBoolean("TRANSFER_TAB")) {
            AnalyticsTracker.setLastAdobePageName(getContext2(), getScreenName());
        }

        setTitle(getString(2131892665));
        setAnimation();
        loadFromAccounts();

        feeSectionHolder.setVisibility(View.GONE);
        quotaTransactionFreeLayout.setVisibility(View.GONE);

        mEditTxnMethod.setVisibility(View.VISIBLE);
        mEditTxnPurpose.setVisibility(View.GONE);
        mEditFrequency.setVisibility(View.VISIBLE);
        mEditFrequency.setEnabled(false);
        mEditTxnMethod.setEnabled(false);
        // Clearing the payee list cache makes the first doPayeesList call showProgressDialog
        // instead of using a list left from an earlier visit.
        preferences2.putData("retrievePayeeList", null);
        mEditFrequency.setText(recurrenceType);
        frequencyType = 0;
        Calendar calendar = Calendar.getInstance();
        // The end date defaults to today, and the picker allows today up to
        // ErrorCodeRules.THREE_YEARS_MILLIS ahead.
        setDateText(mWeeklyDate, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        mWeeklyDate.setOnDateSetListener((view, year, monthOfYear, dayOfMonth) -> onDatePicked(view, year, monthOfYear, dayOfMonth));

        mWeeklyDate.setMinDate(System.currentTimeMillis());
        mWeeklyDate.setMaxDate(System.currentTimeMillis() + ErrorCodeRules.THREE_YEARS_MILLIS);
        hideKeyboard(mEditMessage.getWindowToken());
        mEditAmount.addTextChangedListener(amountTextWatcher);
        framelayout.setOnTouchListener(FundTransferLandingFragment.this);
        mEditAmount.setOnKeyListener(FundTransferLandingFragment.this);
        mEditAmount.setOnEditorActionListener(FundTransferLandingFragment.this);
        // The card is hidden while the keyboard takes more than 400 pixels. For example, a root
        // height of 2000 with 1200 visible gives 800, which hides it. Once the card view is gone,
        // the listener removes itself.
        final ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);

                // Hides the card while the soft keyboard takes up the screen
                int heightDiff = rootView.getRootView()
                        .getHeight() - (r.bottom - r.top);
                if (mCardView != null) {
                    mCardView.setVisibility(heightDiff > 400 ? View.GONE : View.VISIBLE);
                } else if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
            }
        });

        // Arguments can carry a new-payee request and bank. When the limits are already loaded
        // they are applied now; otherwise onData applies them when the limits arrive.
        fundTransferRequest = getArguments().getParcelable("new_request");
        selectedBank = getArguments().getParcelable("selected_bank");
        if (fundTransferRequest != null) {
            creditIntraAcNo = fundTransferRequest.getCreditIntraAccntId();
        }
        if (transactionLimits != null) {
            handleSelectedPayee();
        }
        // Maxi launches pre-select the destination: the default maxi savings account, or the
        // pocket account matching the given number.
        if (StringUtils2.isNotEmpty(maxiSavingTransferType)) {
            if ("TRANSFER_TO_MAXI_SAVINGS".equals(maxiSavingTransferType)) {
                autoSelectMaxiSavings();
            } else if ("TRANSFER_TO_MAXI_POCKET_SAVINGS".equals(maxiSavingTransferType) && StringUtils2.isNotEmpty(accountNumber)) {
                autoSelectPocketSavings(accountNumber);
            }
        }

        isFromTransferMfe = getArguments() != null ? getArguments().getBoolean("from_transfer_mfe") : false;
        // When opened from the transfer MFE, the source row shows the empty prompt style instead
        // of the account chosen by loadFromAccounts.
        if (isFromTransferMfe) {
            mTextFrom.setText(String.format("%s ", getString(2131892675)));
            mTextFrom.setTextColor(getResources().getColor(2131099959));
            mImageFromAccount.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_select_account);
            mTextBalance.setVisibility(View.GONE);
        }

        if (getActivity() != null) {
            ((AppBaseActivity) getActivity()).checkTwoFactorOrSmartPricing();
        }
    }
}
