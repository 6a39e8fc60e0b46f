/*
 * Binds one row of a credit-line history list. A card ID, locale, history flag, currency and
 * transaction arrive through setters, and executeBindings later copies derived text, a progress
 * bar state and a status label into the row's views. Each setter stores its value and sets one bit
 * in mDirtyFlags: cardId 0x1, locale 0x2, isHistoryTransaction 0x4, currency 0x8 and transaction
 * 0x10, while invalidateAll sets 0x20 for a full refresh. executeBindings takes and clears those
 * bits under the object's lock, then runs only the blocks whose mask meets a set bit, so a change
 * touches only the views that depend on it.
 */
package com.lorsatix.cc_loc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.landing.TransactionsModel;
import com.lorsatix.cc_loc.utils.CcLocMfeUtils;
import com.lorsatix.cc_loc.utils.LocBindingAdapters;

import java.util.Locale;

public class LocItemActiveHistoryBindingImpl extends LocItemActiveHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 10 to 13 are the four label views, found by view ID. executeBindings never writes
        // to them, so the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loc_tv_monthly_payment_label, 10);
        sViewsWithIds.put(R.id.loc_card_num_label, 11);
        sViewsWithIds.put(R.id.loc_tv_loan_amt_label, 12);
        sViewsWithIds.put(R.id.loc_tv_application_date_label, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with the
     * single 0x20 bit.
     */
    private long mDirtyFlags = -1L;
    public LocItemActiveHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array with the root and its child views; slots 10–13 come
        // from sViewsWithIds and the rest from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LocItemActiveHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[11]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
                , (android.widget.ProgressBar) bindings[4]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[13]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[12]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[10]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[8]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[9]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
        );
        // Once each tagged view is captured in a field, its binding marker tag is no longer
        // needed, so it is cleared.
        this.locCardNumVal.setTag(null);
        this.locProgressbar.setTag(null);
        this.locTvApplicationDateVal.setTag(null);
        this.locTvCurrencyVal.setTag(null);
        this.locTvLoanAmtVal.setTag(null);
        this.locTvMonthlyAmountVal.setTag(null);
        this.locTvStatusLabel.setTag(null);
        this.locTvStatusVal.setTag(null);
        this.locTvTenorLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view; invalidateAll then schedules the first
        // complete pass, after every view field is in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x20 alone already meets every mask tested in
        // executeBindings (0x21, 0x24, 0x28, 0x30, 0x32, 0x34, 0x38), so the individual bits would
        // add nothing.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any setter or invalidateAll has run since executeBindings last cleared the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable ID to its typed setter and returns false for IDs this layout does not
     * declare. A value of the wrong type throws ClassCastException in the cast, and a null for
     * isHistoryTransaction throws NullPointerException when unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cardId == variableId) {
            setCardId((java.lang.String) variable);
        }
        else if (BR.locale == variableId) {
            setLocale((java.util.Locale) variable);
        }
        else if (BR.isHistoryTransaction == variableId) {
            setIsHistoryTransaction((boolean) variable);
        }
        else if (BR.currency == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((com.lorsatix.cc_loc.ui.landing.TransactionsModel.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes its field before setting its dirty bit, so the pass that sees the bit
     * also sees the new value. requestRebind schedules executeBindings rather than running it now,
     * so several setters share one pass: setCardId followed by setCurrency leaves 0x1|0x8 = 0x9
     * for a single pass.
     */
    @Override
    public void setCardId(@Nullable java.lang.String CardId) {
        this.mCardId = CardId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardId);
        super.requestRebind();
    }

    @Override
    public void setLocale(@Nullable java.util.Locale Locale) {
        this.mLocale = Locale;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locale);
        super.requestRebind();
    }

    @Override
    public void setIsHistoryTransaction(boolean IsHistoryTransaction) {
        this.mIsHistoryTransaction = IsHistoryTransaction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isHistoryTransaction);
        super.requestRebind();
    }

    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currency);
        super.requestRebind();
    }

    @Override
    public void setTransaction(@Nullable com.lorsatix.cc_loc.ui.landing.TransactionsModel.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the constructor passes a local field count of 0,
     * so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so a setter that runs during this pass
        // sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardId = mCardId;
        Locale locale = mLocale;
        java.lang.String transactionInstalmentStatus = null;
        int transactionPaidTenorsI = 0;
        boolean isHistoryTransaction = mIsHistoryTransaction;
        java.lang.String currency = mCurrency;
        TransactionsModel.Transaction transaction = mTransaction;
        TransactionsModel.MonthlyRepaymentAmount transactionMonthlyRepaymentAmount = null;
        TransactionsModel.LoanAmount transactionLoanAmount = null;
        java.lang.String transactionMonthlyRepaymentAmountValue = null;
        java.lang.String transactionLoanAmountValue = null;
        java.lang.String formattedMonthlyRepaymentAmount = null;
        java.lang.String formattedLoanAmount = null;
        int transactionTotalTenorsI = 0;
        int statusLabelVisibility = 0;
        Drawable progressDrawable = null;
        java.lang.String transactionTotalTenors = null;
        java.lang.String transactionPaidTenors = null;
        java.lang.String tenorText = null;
        java.lang.String transactionApplicationDate = null;
        java.lang.String formattedApplicationDate = null;

        if ((dirtyFlags & 0x24L) != 0) {
            if(isHistoryTransaction) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
        // Mask 0x24 means isHistoryTransaction changed or a full refresh; a history row gets the
        // solid green bar drawable and an active row the gradient one.
        if ((dirtyFlags & 0x24L) != 0) {
                // status label is only shown for history transactions
                statusLabelVisibility = ((isHistoryTransaction) ? (View.VISIBLE) : (View.GONE));
                progressDrawable = ((isHistoryTransaction) ? (ViewDataBinding.getDrawableFromResource(locProgressbar, R.drawable.loc_progress_bar_solid_green)) : (ViewDataBinding.getDrawableFromResource(locProgressbar, R.drawable.loc_progress_bar_gradient)));
        }
        // Mask 0x38 covers both currency and transaction changes, because both amounts are
        // formatted with the current currency. A missing transaction or amount object leaves its
        // value null before it reaches formatCurrency.
        if ((dirtyFlags & 0x38L) != 0) {
                if (transaction != null) {
                    // read transaction.getMonthlyRepaymentAmount()
                    transactionMonthlyRepaymentAmount = transaction.getMonthlyRepaymentAmount();
                    // read transaction.getLoanAmount()
                    transactionLoanAmount = transaction.getLoanAmount();
                }

                if (transactionMonthlyRepaymentAmount != null) {
                    // read transaction.getMonthlyRepaymentAmount().getValue()
                    transactionMonthlyRepaymentAmountValue = transactionMonthlyRepaymentAmount.getValue();
                }
                if (transactionLoanAmount != null) {
                    // read transaction.getLoanAmount().getValue()
                    transactionLoanAmountValue = transactionLoanAmount.getValue();
                }

                formattedMonthlyRepaymentAmount = CcLocMfeUtils.formatCurrency(transactionMonthlyRepaymentAmountValue, currency, false);
                formattedLoanAmount = CcLocMfeUtils.formatCurrency(transactionLoanAmountValue, currency, true);
        }
        // Mask 0x32 is there because the date depends on the transaction and the locale. If only
        // setLocale ran, dirtyFlags is 0x2; 0x2 & 0x32 is nonzero so the date is reformatted,
        // while 0x2 & 0x38 and 0x2 & 0x30 are zero, so amounts and tenors stay as they are.
        if ((dirtyFlags & 0x32L) != 0) {

                if (transaction != null) {
                    // read transaction.getApplicationDate()
                    transactionApplicationDate = transaction.getApplicationDate();
                }
                formattedApplicationDate = CcLocMfeUtils.parseDate(transactionApplicationDate, DATE_FORMAT_SOURCE, DATE_FORMAT_TARGET, locale);
        }
        // Mask 0x30: tenor values depend on the transaction alone.
        if ((dirtyFlags & 0x30L) != 0) {

                if (transaction != null) {
                    // read transaction.getTotalTenors()
                    transactionTotalTenors = transaction.getTotalTenors();
                    // read transaction.getPaidTenors()
                    transactionPaidTenors = transaction.getPaidTenors();
                }

                // Tenor strings that are null or non-numeric count as 0, and a null transaction
                // leaves both strings null.
                transactionTotalTenorsI = parseTenor(transactionTotalTenors);
                transactionPaidTenorsI = parseTenor(transactionPaidTenors);
                // The label receives the raw tenor strings, not the parsed integers, so it shows
                // whatever the transaction holds even where parsing fell back to 0.
                tenorText = java.lang.String.format(locTvTenorLabel.getResources().getString(R.string.loc_tenor), transactionPaidTenors, transactionTotalTenors);
        }
        // Mask 0x34: the status view needs both the instalment status and isHistoryTransaction, so
        // a change to either reruns it.
        if ((dirtyFlags & 0x34L) != 0) {

                if (transaction != null) {
                    // read transaction.getInstalmentStatus()
                    transactionInstalmentStatus = transaction.getInstalmentStatus();
                }
        }
        // Mask 0x21: the card number text follows cardId alone.
        if ((dirtyFlags & 0x21L) != 0) {
                TextViewBindingAdapter.setText(locCardNumVal, cardId);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // setMax runs before setProgress because ProgressBar clamps progress to the
                // current max. With an old max of 6 and new values of 12 total and 9 paid, setting
                // progress first would store 6.
                locProgressbar.setMax(transactionTotalTenorsI);
                locProgressbar.setProgress(transactionPaidTenorsI);
                TextViewBindingAdapter.setText(locTvTenorLabel, tenorText);
        }
        // The drawable and visibility computed earlier are applied only when the history flag
        // changed or on a full refresh.
        if ((dirtyFlags & 0x24L) != 0) {
                locProgressbar.setProgressDrawable(progressDrawable);
                locTvStatusLabel.setVisibility(statusLabelVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                TextViewBindingAdapter.setText(locTvApplicationDateVal, formattedApplicationDate);
        }
        // Mask 0x28: the currency view is set from the currency string alone, independent of the
        // transaction.
        if ((dirtyFlags & 0x28L) != 0) {
            LocBindingAdapters.setCurrency(locTvCurrencyVal, currency);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                TextViewBindingAdapter.setText(locTvLoanAmtVal, formattedLoanAmount);
                TextViewBindingAdapter.setText(locTvMonthlyAmountVal, formattedMonthlyRepaymentAmount);
        }
        if ((dirtyFlags & 0x34L) != 0) {
             LocBindingAdapters.setTransactionStatus(locTvStatusVal, transactionInstalmentStatus, isHistoryTransaction);
        }
    }

    /**
     * Pattern pair passed to CcLocMfeUtils.parseDate along with the transaction's application date
     * and the bound locale.
     */
    private static final String DATE_FORMAT_SOURCE = "yyyy-MM-dd";
    private static final String DATE_FORMAT_TARGET = "dd MMM yyyy";

    /**
     * Integer.parseInt does not trim, so " 12" or "12 " yields 0 here, while "12" and "+12" both
     * give 12.
     */
    private static int parseTenor(@Nullable String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
