/*
 * Concrete binding for qris_loading_fragment: it resolves the six views into an array, hands them
 * to the abstract parent, and tracks pending rebinds with a dirty-flag field. Its two variable
 * setters only store the value, and executeBindings only clears the flags, so setting a variable
 * never pushes data into the views.
 */
package com.lorsatix.qris.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.qris.BR;
import com.lorsatix.qris.R;
import com.lorsatix.qris.ui.status.QrisCheckStatusFragment;
import com.lorsatix.qris.ui.status.QrisCheckStatusViewModel;

public class QrisLoadingFragmentBindingImpl extends QrisLoadingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root
        // container, which is why the indices start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qris_actionbar_layouts, 1);
        sViewsWithIds.put(R.id.guideline_vertical_center, 2);
        sViewsWithIds.put(R.id.authentication, 3);
        sViewsWithIds.put(R.id.authentication_message, 4);
        sViewsWithIds.put(R.id.animation_view, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * the constructor's invalidateAll then narrows it to a single bit.
     */
    private long mDirtyFlags = -1L;

    public QrisLoadingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QrisLoadingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.container.setTag("layout/qris_loading_fragment_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works here, because hasPendingBindings only tests for nonzero
                // and executeBindings resets the field to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a known id with an object of the wrong type fails the cast
        // with ClassCastException.
        if (BR.qrisCheckStatusViewModel == variableId) {
            setQrisCheckStatusViewModel((QrisCheckStatusViewModel) variable);
        }
        else if (BR.qrisCheckStatusFragment == variableId) {
            setQrisCheckStatusFragment((QrisCheckStatusFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrisCheckStatusViewModel(@Nullable QrisCheckStatusViewModel QrisCheckStatusViewModel) {
        this.mQrisCheckStatusViewModel = QrisCheckStatusViewModel;
    }
    @Override
    public void setQrisCheckStatusFragment(@Nullable QrisCheckStatusFragment QrisCheckStatusFragment) {
        this.mQrisCheckStatusFragment = QrisCheckStatusFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
