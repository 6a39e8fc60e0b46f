/*
 * Binds the terminate-deposit success layout to typed view fields with Android data binding. The
 * static table maps view ids to slots in a bindings array. The public constructor has mapBindings
 * fill a 32-slot array from the root view, and the private constructor passes those slots to the
 * parent binding's fields in a fixed order. No variables or observable fields are bound, so
 * setVariable and onFieldChange do nothing. executeBindings only clears the dirty flag, which
 * makes hasPendingBindings report true from construction until the first rebind runs.
 */
package com.lorsatix.fd_manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.fd_manage.R;

public class FdFragmentTerminateDepositSuccessBindingImpl extends FdFragmentTerminateDepositSuccessBinding {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps an R.id to an index in the bindings array. Indices start at 2 because
        // slots 0 and 1 are taken by mboundView0 and mboundView1, which the constructor reads
        // directly. The casts in the private constructor pick views by these indices, so changing
        // an entry means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fd_manage_layout_header, 2);
        sViewsWithIds.put(R.id.success_title, 3);
        sViewsWithIds.put(R.id.success_title_note, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.top_bg_view, 6);
        sViewsWithIds.put(R.id.text_total_amount, 7);
        sViewsWithIds.put(R.id.label_disbursed_amount, 8);
        sViewsWithIds.put(R.id.label_currency_value, 9);
        sViewsWithIds.put(R.id.view14, 10);
        sViewsWithIds.put(R.id.view15, 11);
        sViewsWithIds.put(R.id.view16, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
        sViewsWithIds.put(R.id.guideline3, 15);
        sViewsWithIds.put(R.id.maturity_label, 16);
        sViewsWithIds.put(R.id.maturity_amount, 17);
        sViewsWithIds.put(R.id.before_tax, 18);
        sViewsWithIds.put(R.id.label_unaccrued_interest, 19);
        sViewsWithIds.put(R.id.text_unaccrued_interest_amount, 20);
        sViewsWithIds.put(R.id.label_penalty, 21);
        sViewsWithIds.put(R.id.label_termination_date, 22);
        sViewsWithIds.put(R.id.text_penalty_amount, 23);
        sViewsWithIds.put(R.id.text_termination_date, 24);
        sViewsWithIds.put(R.id.label_disbursed_to, 25);
        sViewsWithIds.put(R.id.digisavings_account, 26);
        sViewsWithIds.put(R.id.account_number, 27);
        sViewsWithIds.put(R.id.space, 28);
        sViewsWithIds.put(R.id.group, 29);
        sViewsWithIds.put(R.id.iv_expand_collapse, 30);
        sViewsWithIds.put(R.id.btn_done_CTA, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FdFragmentTerminateDepositSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: the highest index in sViewsWithIds is 31 (btn_done_CTA), plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FdFragmentTerminateDepositSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange returning
        // false. The casts must follow the parent constructor's parameter order exactly; for
        // example, the second argument is bindings[18], the before_tax view.
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[27]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[18]
            , (com.lorsatix.fd_manage.view.DBSButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[26]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[9]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[8]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[25]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[21]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[22]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[19]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[17]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[16]
            , (android.widget.Space) bindings[28]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[23]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[24]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[20]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the two views bound only here. setRootTag then attaches this binding
        // to the root so it can be found from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. mDirtyFlags starts as all ones before
                // the constructor calls this method.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing, because the layout declares no
        // variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; all view content comes from the layout itself.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
