/*
 * Concrete binding for the rsp tenor layout: it walks the inflated tree once and collects the 22
 * id-bearing views plus the root into an array by fixed index, then passes them to the abstract
 * parent. The layout binds no variables and observes no fields, so the rebind cycle only manages
 * the dirty flag. The constructor calls invalidateAll, which sets the flag and schedules a rebind,
 * and executeBindings later clears it without touching any view. Reads and writes of mDirtyFlags
 * happen under the instance lock.
 */
package com.lorsatix.utmf.purchase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.utmf.purchase.R;

public class UtPurchaseLayoutManageRspTenorBindingImpl extends UtPurchaseLayoutManageRspTenorBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the bindings array; mapBindings reads it so each found view
     * lands at that slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array rather than found through
     * an id.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root, and they must agree with the
        // indexes cast in the private constructor. For example, R.id.sw_end_date goes to slot 12,
        // which is cast to SwitchCompat and becomes swEndDate.
        sViewsWithIds.put(R.id.ut_purchase_tenor_label, 1);
        sViewsWithIds.put(R.id.lb_first_debit_date, 2);
        sViewsWithIds.put(R.id.tv_first_debit_date, 3);
        sViewsWithIds.put(R.id.ut_purchase_start_date_layout, 4);
        sViewsWithIds.put(R.id.ut_purchase_start_date_label, 5);
        sViewsWithIds.put(R.id.tv_day_of_debit, 6);
        sViewsWithIds.put(R.id.ut_purchase_start_date_arrow, 7);
        sViewsWithIds.put(R.id.ut_purchase_start_date_divider, 8);
        sViewsWithIds.put(R.id.ut_purchase_set_end_date_layout, 9);
        sViewsWithIds.put(R.id.ut_purchase_set_end_date_label, 10);
        sViewsWithIds.put(R.id.ut_purchase_set_end_date_info, 11);
        sViewsWithIds.put(R.id.sw_end_date, 12);
        sViewsWithIds.put(R.id.ut_purchase_set_end_date_divider, 13);
        sViewsWithIds.put(R.id.ut_purchase_end_date_layout, 14);
        sViewsWithIds.put(R.id.ut_purchase_end_date_label, 15);
        sViewsWithIds.put(R.id.ut_purchase_end_date_arrow, 16);
        sViewsWithIds.put(R.id.ut_purchase_end_date, 17);
        sViewsWithIds.put(R.id.ll_end_date_error, 18);
        sViewsWithIds.put(R.id.ut_purchase_end_date_divider, 19);
        sViewsWithIds.put(R.id.lb_tenure_period, 20);
        sViewsWithIds.put(R.id.tv_tenure, 21);
        sViewsWithIds.put(R.id.ut_purchase_rsp_nav_description, 22);
    }

    public UtPurchaseLayoutManageRspTenorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root at slot 0 plus slots 1 to 22 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private UtPurchaseLayoutManageRspTenorBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[21]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[19]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[22]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because the binding has no variables whose changes need
                // their own bits.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted without being stored and true is
        // returned on every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag: with no variables, there is nothing to write to the
            // views.
            mDirtyFlags = 0;
        }
    }
}
