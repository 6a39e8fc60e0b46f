/*
 * Lets the user change the amount of a future transfer and checks it against the cached balance
 * and a per-transaction limit. setUpFragmentUI loads the limits from preferences2 and the detail
 * from the arguments. It picks one limit by bank id and SWIFT address, shows the balance and the
 * limit, fills the field with the current amount and only then attaches the watcher. Each edit
 * goes through onAmountTextChanged, which normalizes the digits, rewrites the field and flags
 * amounts above the balance or the limit. The continue button sends a FutureTransferRequest to
 * presenter.showMessage. Status "0" from onData closes the flow and refreshes the history, and the
 * overridden handleResponse shows one fixed dialog for the rest.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CardAccountView;
import com.lorsatix.FutureTransferRequest;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.Model;
import com.lorsatix.PaymentView;
import com.lorsatix.StringUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsLimitsResponse;
import com.lorsatix.qris_extn.R;

import javax.inject.Inject;

public class EditFutureTransferAmountFragment extends AppBaseFragment<PaymentView> implements CardAccountView {

    @Inject
    Model component;
    @BindView(2131363426) DBSTextInputLayout mEditAmount;
    @BindView(2131365939) DBSTextView mTextBal;
    @BindView(2131364665) DBSTextView mTextLimit;
    /**
     * Holds the chosen per-transaction limit as a string, not the typed amount.
     * onAmountTextChanged parses it with Long.parseLong on every edit.
     */
    private String amountText;
    private TransactionsLimitsResponse transactionLimits;
    private FuturePaymentsResponse.TransactionDetail transactionDetail;

    // Reformats the amount while detached so that setting the text does not re-trigger the watcher.
    private final TextWatcher amountWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            EditFutureTransferAmountFragment.this.mEditAmount.getEditText().removeTextChangedListener(this);
            EditFutureTransferAmountFragment.this.onAmountTextChanged(editable.toString());
            EditFutureTransferAmountFragment.this.mEditAmount.getEditText().addTextChangedListener(this);
        }
    };

    /**
     * The debit amount sent is the field text with every ValidationUtils2.nonDigitRegex() match
     * removed.
     */
    private String getAmountText() {
        return mEditAmount.getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
    }

    /**
     * Returns Long.MAX_VALUE only for a string made wholly of digits that overflows a long; any
     * other unparsable input, such as "" or "1a", has its exception rethrown. Example:
     * "99999999999999999999" (20 digits) is over 9223372036854775807, so it yields Long.MAX_VALUE
     * and counts as above any balance.
     */
    private static long parseAmount(String digits) {
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            if (digits.matches("\\d+")) {
                return Long.MAX_VALUE;
            }
            throw e;
        }
    }

    public static EditFutureTransferAmountFragment newInstance(Bundle bundle) {
        EditFutureTransferAmountFragment editFutureTransferAmountFragment = new EditFutureTransferAmountFragment();
        editFutureTransferAmountFragment.setArguments(bundle);
        return editFutureTransferAmountFragment;
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Overridden so the response's content is ignored: every reply routed here, including the
        // non-"S220"/"S246" replies from onSuccess2, shows the same dialog.
        showDialog(getString(2131889443), getString(2131889051), getString(2131890925), 2);
    }

    @Override
    public void onData(Object data) {
        if (data instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) data;
            // The early return stops handleResponse from also showing its dialog after a "0"
            // status.
            if (baseResponse.getStatusCode().equalsIgnoreCase("0")) {
                removeFragment(3, getFragmentManager());
                this.component.getHistoryPresenter().refresh();
                return;
            }
            handleResponse(baseResponse);
        }
    }

    @OnClick({R.id.dbid_btn_lanjut})
    public void doLanjutButtonAction() {
        // Requires setUpFragmentUI to have run, because transactionDetail is read without a check.
        FutureTransferRequest futureTransferRequest = new FutureTransferRequest();
        futureTransferRequest.setTranRef(transactionDetail.getTranRef());
        // The amount comes from the edited field; the other values are copied from the detail.
        futureTransferRequest.setDrAmt(getAmountText());
        futureTransferRequest.setDrCur(transactionDetail.getCrCur());
        futureTransferRequest.setFreqType(transactionDetail.getFreqType());
        futureTransferRequest.setRecurring(transactionDetail.getIsFor());
        futureTransferRequest.setPayeeName(transactionDetail.getPayeeNickname());
        futureTransferRequest.setPayeeId(transactionDetail.getPayeeRecId());
        // getIsFor decides both the recurring flag and which end condition is sent: true sends
        // only the recurrence count, false sends only the end date.
        if (transactionDetail.getIsFor()) {
            futureTransferRequest.setRecurrCount(transactionDetail.getRecurrCount());
        } else {
            futureTransferRequest.setRecurrEndDate(transactionDetail.getTranEndDate());
        }
        presenter.showMessage(futureTransferRequest);
    }

    @Override
    public int layoutId() {
        return 2131558942;
    }

    public void onAmountTextChanged(String text) {
        // Clears the previous error first, so an amount that is now within bounds shows no error.
        mEditAmount.setErrorEnabled(false);
        // Splits on single spaces. Only text that splits into exactly two parts gets the per-part
        // handling below.
        String[] parts = text.split(" ");
        String digits = text.trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
        if (parts.length == 2) {
            String firstPartDigits = parts[0].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            String secondPartDigits = parts[1].replaceAll(ValidationUtils2.nonDigitRegex(), "");
            // A positive first part replaces the whole-text digits, then a positive second part is
            // appended. If the first part fails to parse, the jump to the catch skips the
            // second-part check, and the whole-text digits are kept.
            try {
                if (Long.parseLong(firstPartDigits) > 0) {
                    digits = firstPartDigits;
                }
                if (Long.parseLong(secondPartDigits) > 0) {
                    digits = digits + secondPartDigits;
                }
            } catch (NumberFormatException unused) {
            }
        }
        // Empty or non-positive input becomes "0", and leading zeros are dropped, so "007" becomes
        // "7". A digit string too large for a long is treated as Long.MAX_VALUE.
        if (digits.length() == 0 || digits.equals("0") || parseAmount(digits) <= 0) {
            digits = "0";
        } else if (digits.length() > 1 && digits.charAt(0) == '0') {
            digits = digits.replaceFirst("^0+", "");
        }
        // This setText runs while afterTextChanged has the watcher detached, so the rewrite does
        // not call this method again.
        this.mEditAmount.getEditText().setText(DigibankUtils.formatRupiah(digits));
        // Moves the cursor to the end, because replacing the text would otherwise move it away
        // from where the user is typing.
        this.mEditAmount.getEditText().setSelection(this.mEditAmount.getEditText().getText().toString().length());
        // Balance and limit are re-parsed on each edit and must be plain integers, or
        // Long.parseLong throws.
        long balance = Long.parseLong(this.transactionLimits.getAvailBalAmt());
        long amount = parseAmount(digits);
        long limit = Long.parseLong(this.amountText);
        // The balance is checked first, so only one message shows. With balance 500 and limit
        // 1000, an amount of 700 gets the balance error. With balance 2000 and limit 1000, an
        // amount of 1500 gets the limit error, and 300 gets none.
        if (amount > balance) {
            this.mEditAmount.setError(getString(2131889043) + " " + DigibankUtils.formatRupiah(this.transactionLimits.getAvailBalAmt()));
        } else if (amount > limit) {
            this.mEditAmount.setError(getString(2131889043) + " " + DigibankUtils.formatRupiah(this.amountText));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public <E extends BaseResponse> void onSuccess2(E e) {
        // Both "S220" and "S246" open the payee-named dialog.
        if (e.getStatusCode().equalsIgnoreCase("S220") || e.getStatusCode().equalsIgnoreCase("S246")) {
            showDialog(getString(2131886113), StringUtils2.replacePlaceholders(getString(2131886112), new String[]{this.transactionDetail.getPayeeNickname()}), getString(2131890925), 2);
        } else {
            handleResponse(e);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        setTitle(getString(2131888877));
        // The limits must already be stored under "retrieveTransactionLimits". A missing entry
        // makes the limit lookup below fail. Only element 0 of getTransactionLimit() is used.
        this.transactionLimits = (TransactionsLimitsResponse) preferences2.getData("retrieveTransactionLimits");
        this.transactionDetail = (FuturePaymentsResponse.TransactionDetail) getArguments().getParcelable("transactionDetail");
        String ownBankId = "046";
        // The bank-id test ignores case and treats a null id as not matching. A match with "046"
        // uses the intra amount. Otherwise a non-null SWIFT address selects getPerTranSKNAmnt and
        // a null one selects getPerTranRTOLAmnt.
        if (this.transactionDetail.getBankId() == null || !this.transactionDetail.getBankId().equalsIgnoreCase(ownBankId)) {
            this.amountText = this.transactionDetail.getSwiftAddr() != null ? this.transactionLimits.getTransactionLimit().get(0).getPerTranSKNAmnt() : this.transactionLimits.getTransactionLimit().get(0).getPerTranRTOLAmnt();
        } else {
            this.amountText = this.transactionLimits.getTransactionLimit().get(0).getPerTranIntraAmnt();
        }
        this.mTextBal.setText(DigibankUtils.formatRupiah(this.transactionLimits.getAvailBalAmt()));
        this.mTextLimit.setText(DigibankUtils.formatRupiah(this.amountText));
        // The field is filled before the watcher is attached, so this first value is not sent
        // through onAmountTextChanged and gets no limit check.
        this.mEditAmount.setText(DigibankUtils.formatRupiah(this.transactionDetail.getCrAmt()));
        this.mEditAmount.getEditText().addTextChangedListener(amountWatcher);
    }
}
