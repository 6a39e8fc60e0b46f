/*
 * Binds one recurring-plan entry. A position string and an RSPModel become the texts for the
 * header, day of debit, first and end debit dates, tenure and recurring amount, shown on six text
 * views. Each setter stores its value, raises a dirty bit and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, recomputes only the texts whose inputs
 * changed and writes them to the views. Bit 0x1 covers position, 0x2 the model and 0x4 a full
 * refresh, while 0x8 and 0x10 are local choices about the transaction amount.
 */
package com.oblalio.dbsunittrustlanding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblalio.dbsunittrustlanding.BR;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.RSPModel;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.oblalio.dbsunittrustlanding.utils.DateTimeUtil;

public class UtlandingItemFundRspBindingImpl extends UtlandingItemFundRspBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two labels have ids but no expressions, so they take slots 7 and 8 of the nine-slot
        // array that mapBindings fills. Slots 0 to 6 hold the root and the bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lb_first_debit_date, 7);
        sViewsWithIds.put(R.id.lb_end_debit_date, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UtlandingItemFundRspBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All nine views are located in one pass before the private constructor stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UtlandingItemFundRspBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[8]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been found. The root is then
        // tagged with this binding, so the view can be mapped back to it.
        this.mboundView0.setTag(null);
        this.tvDateOfDebit.setTag(null);
        this.tvEndDebitDate.setTag(null);
        this.tvFirstDebitDate.setTag(null);
        this.tvReccuringAmountValue.setTag(null);
        this.tvRspHeader.setTag(null);
        this.tvTenure.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings fills every view even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks, since 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so
                // the header and all the model texts are recomputed.
                mDirtyFlags = 0x4L;
        }
        // Schedules a pass rather than binding at once, so several setter calls can share one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the 0x4 from construction, means the views lag behind
            // the stored values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. A value of the wrong type fails its cast with ClassCastException.
        if (BR.position == variableId) {
            setPosition((String) variable);
        }
        else if (BR.rspModel == variableId) {
            setRspModel((RSPModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable String Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 only reaches the header branch (mask 0x5), so a new position leaves the
            // model texts untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setRspModel(@Nullable RSPModel RspModel) {
        this.mRspModel = RspModel;
        synchronized(this) {
            // Bit 0x2 only hits mask 0x6, so all five model texts are redone and the header is
            // not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rspModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed together under the lock. A setter that runs during this
            // pass then raises fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String position = mPosition;
        RSPModel rspModel = mRspModel;
        boolean rspModelTransactionAmountNotNull = false;
        String rspHeaderText = null;
        String dayOfDebitText = null;
        String firstDebitDateText = null;
        String endDebitDateText = null;
        String tenureText = null;
        String formattedAmount = null;
        String recurringAmountText = null;
        RSPModel.RSPTransactionAmount rspModelTransactionAmount = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // The header is rebuilt only for bit 0x1 or 0x4, with position inserted into the
            // header resource through String.format.
            rspHeaderText = String.format(tvRspHeader.getResources().getString(R.string.utlanding_recurring_saving_plan_header), position);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model, tenure stays 0 and the other fields stay null, so the tenure
            // reads 0 years and 0 months. A tenure of 30 gives 30 / 12 = 2 and 30 % 12 = 6.
            int rspModelTenure = 0;
            String rspModelDayOfMonth = null;
            String rspModelFirstDebitDate = null;
            String rspModelEndDate = null;

            if (rspModel != null) {
                rspModelTenure = rspModel.getTenure();
                rspModelDayOfMonth = rspModel.getDayOfMonth();
                rspModelFirstDebitDate = rspModel.getFirstDebitDate();
                rspModelEndDate = rspModel.getEndDate();
                rspModelTransactionAmount = rspModel.getTransactionAmount();
            }

            dayOfDebitText = String.format(tvDateOfDebit.getResources().getString(R.string.utlanding_day_of_debit_details), rspModelDayOfMonth);
            // Dates arrive as year-month-day and are rewritten as day, short month name and year.
            // The end date gets the same conversion.
            firstDebitDateText = DateTimeUtil.getFormatedDateToDisplayDesc(rspModelFirstDebitDate, "yyyy-MM-dd", "dd MMM yyyy");
            endDebitDateText = DateTimeUtil.getFormatedDateToDisplayDesc(rspModelEndDate, "yyyy-MM-dd", "dd MMM yyyy");
            rspModelTransactionAmountNotNull = rspModelTransactionAmount != null;
            // These two bits exist only in the local copy. Setting 0x10 makes the amount branch
            // below run, and 0x8 leaves it skipped, so the amount text ends up empty.
            if (rspModelTransactionAmountNotNull) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // tenure is in months: shown as whole years and remaining months
            tenureText = String.format(tvTenure.getResources().getString(R.string.utlanding_year_and_months), rspModelTenure / 12, rspModelTenure % 12);
        }
        // Runs when bit 0x10 was set above, meaning the amount object exists. Its balance and
        // currency can still be null when they reach the formatter.
        if ((dirtyFlags & 0x10L) != 0) {
            String rspModelTransactionAmountCurrency = null;
            String rspModelTransactionAmountBalance = null;

            if (rspModelTransactionAmount != null) {
                rspModelTransactionAmountCurrency = rspModelTransactionAmount.getCurrency();
                rspModelTransactionAmountBalance = rspModelTransactionAmount.getBalance();
            }
            formattedAmount = CommonUtils.formatNAVPriceWithZeroAndTwoPrecisions(rspModelTransactionAmountBalance, rspModelTransactionAmountCurrency);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no amount object, the value view is given an empty string.
            recurringAmountText = rspModelTransactionAmountNotNull ? formattedAmount : "";

            TextViewBindingAdapter.setText(this.tvDateOfDebit, dayOfDebitText);
            TextViewBindingAdapter.setText(this.tvEndDebitDate, endDebitDateText);
            TextViewBindingAdapter.setText(this.tvFirstDebitDate, firstDebitDateText);
            TextViewBindingAdapter.setText(this.tvReccuringAmountValue, recurringAmountText);
            TextViewBindingAdapter.setText(this.tvTenure, tenureText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The header is written separately, so a position-only change touches just this one
            // view.
            TextViewBindingAdapter.setText(this.tvRspHeader, rspHeaderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): rspModel
        flag 2 (0x4L): null
        flag 3 (0x8L): rspModel.transactionAmount is null
        flag 4 (0x10L): rspModel.transactionAmount is not null
    flag mapping end*/
}
