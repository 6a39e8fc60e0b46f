/*
 * Binds the check-status layout: the constructor resolves six views from the inflated root, passes
 * four of them to the parent constructor and keeps the two containers itself. A
 * QrisCheckStatusFragment and a QrisCheckStatusViewModel can be set either by id through
 * setVariable or directly through their setters. No expression reads them, so executeBindings only
 * clears the dirty flags that invalidateAll raised. As a result, hasPendingBindings reports true
 * from construction until that first pass runs.
 */
package com.lorsatix.qris.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.qris.BR;
import com.lorsatix.qris.R;

public class QrisPaymentCheckStatusFragmentBindingImpl extends QrisPaymentCheckStatusFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the array that mapBindings returns. Slots 0 and 1 hold the
        // root and the inner container kept below, so these four ids take slots 2 to 5.
        sViewsWithIds.put(R.id.qris_actionbar_layout, 2);
        sViewsWithIds.put(R.id.qris_check_status_image, 3);
        sViewsWithIds.put(R.id.authentication, 4);
        sViewsWithIds.put(R.id.authentication_message, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public QrisPaymentCheckStatusFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 here is the length of the bindings array, one slot for each index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QrisPaymentCheckStatusFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // returns false for every input.
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then sets bit 0x4 and
        // schedules the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        boolean variableSet = true;
        if (BR.qrisCheckStatusFragment == variableId) {
            setQrisCheckStatusFragment((com.lorsatix.qris.ui.status.QrisCheckStatusFragment) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.qris.ui.status.QrisCheckStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrisCheckStatusFragment(@Nullable com.lorsatix.qris.ui.status.QrisCheckStatusFragment QrisCheckStatusFragment) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, so nothing is
        // redrawn when it changes.
        this.mQrisCheckStatusFragment = QrisCheckStatusFragment;
    }
    @Override
    public void setViewmodel(@Nullable com.lorsatix.qris.ui.status.QrisCheckStatusViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
