/*
 * Concrete binding for the terminate-deposit quotes layout. It maps each view id to a slot in an
 * object array, looks the views up once through mapBindings, and hands them to the abstract
 * parent's constructor. The layout has no variables or observable fields, so the rebind cycle only
 * sets and clears a dirty flag. The constructor calls invalidateAll, which marks the binding dirty
 * and requests a rebind; executeBindings later resets the flag without touching any view.
 */
package com.lorsatix.fd_manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.fd_manage.R;

public class FdFragmentTerminateDepositQuotesBindingImpl extends FdFragmentTerminateDepositQuotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layout gets a binding of its own; include4 is looked up as an ordinary view
        // in slot 1.
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is reserved for the root,
        // so the indices run from 1 to 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include4, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.top_bg_view, 4);
        sViewsWithIds.put(R.id.text_total_amount, 5);
        sViewsWithIds.put(R.id.label_disbursed_amount, 6);
        sViewsWithIds.put(R.id.label_currency_value, 7);
        sViewsWithIds.put(R.id.view14, 8);
        sViewsWithIds.put(R.id.view15, 9);
        sViewsWithIds.put(R.id.view16, 10);
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.guideline3, 12);
        sViewsWithIds.put(R.id.maturity_label, 13);
        sViewsWithIds.put(R.id.maturity_amount, 14);
        sViewsWithIds.put(R.id.before_tax, 15);
        sViewsWithIds.put(R.id.label_unaccrued_interest, 16);
        sViewsWithIds.put(R.id.text_unaccrued_interest_amount, 17);
        sViewsWithIds.put(R.id.label_penalty, 18);
        sViewsWithIds.put(R.id.penalty_info_icon, 19);
        sViewsWithIds.put(R.id.text_penalty_amount, 20);
        sViewsWithIds.put(R.id.label_disbursed_to, 21);
        sViewsWithIds.put(R.id.digisavings_account, 22);
        sViewsWithIds.put(R.id.account_number, 23);
        sViewsWithIds.put(R.id.space, 24);
        sViewsWithIds.put(R.id.fcy_triangle_tooltip, 25);
        sViewsWithIds.put(R.id.tooltip, 26);
        sViewsWithIds.put(R.id.label_placement, 27);
        sViewsWithIds.put(R.id.label_penalty_tooltip, 28);
        sViewsWithIds.put(R.id.text_placement_borderline_upper, 29);
        sViewsWithIds.put(R.id.text_penalty_interest, 30);
        sViewsWithIds.put(R.id.text_penalty_fees, 31);
        sViewsWithIds.put(R.id.text_placement_borderline_lower, 32);
        sViewsWithIds.put(R.id.view20, 33);
        sViewsWithIds.put(R.id.guideline4, 34);
        sViewsWithIds.put(R.id.guideline5, 35);
        sViewsWithIds.put(R.id.btn_done_CTA, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FdFragmentTerminateDepositQuotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size: the root at index 0 plus the 36 mapped views. Adding a view needs
        // a new index in the static table and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot that the static table registers for that view. For example,
     * accountNumber comes from bindings[23] because R.id.account_number maps to 23. The argument
     * order must follow the parent constructor's parameter list.
     */
    private FdFragmentTerminateDepositQuotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[23]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[15]
            , (com.lorsatix.fd_manage.view.DBSButton) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (android.view.View) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[21]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[18]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[28]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[27]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[16]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[14]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Space) bindings[24]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[20]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[31]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[30]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[32]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[29]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[33]
            );
        // The root ConstraintLayout sits in slot 0 and is kept here; its tag is cleared once the
        // lookup is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil can later retrieve it from that
        // view.
        setRootTag(root);
        // Schedules the first binding pass, so hasPendingBindings reports true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since there are no variables that would need bits of their
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings hold when they
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to any view, so the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
