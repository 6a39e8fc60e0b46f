/*
 * Implements the bottom view binding so that tapping the confirm button forwards to the current
 * review click listener. One click callback object is created in the constructor and attached to
 * the button during a full-refresh binding pass. On each click the callback reads whatever
 * listener is stored at that moment, so replacing the listener needs no rewiring. Dirty bits track
 * the listener and a full refresh, and the class has no observed fields or nested bindings.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;

public class LocInstallmentReviewBottomViewBindingImpl extends LocInstallmentReviewBottomViewBinding implements com.lorsatix.cc_loc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The checkbox and its label have no binding expressions
        // and are found by id in slots 2 and 3, while the container and button take slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loc_term_condition, 2);
        sViewsWithIds.put(R.id.loc_tv_term_condition, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LocInstallmentReviewBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocInstallmentReviewBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            );
        this.bottomView.setTag(null);
        this.locBtnConfirmDisbursement.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick. The callback must exist
        // before invalidateAll schedules the first pass, which attaches it to the button.
        mCallback1 = new com.lorsatix.cc_loc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, the only one executeBindings tests.
                mDirtyFlags = 0x2L;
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
        if (BR.clickListener == variableId) {
            setClickListener((com.lorsatix.cc_loc.ui.disburse.review.ReviewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.lorsatix.cc_loc.ui.disburse.review.ReviewClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener. executeBindings does not need it because the click
            // callback looks up mClickListener when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared, so nothing is observed and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The button is wired only on a full refresh, such as the one the constructor's
        // invalidateAll triggers. A later listener change sets only 0x1, so the callback already
        // attached stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // click listener is registered through the AppDynamics instrumentation hook
            b.B(this.locBtnConfirmDisbursement, mCallback1);
        }
    }
    /**
     * Ignores sourceId and the clicked view, since this layout has one callback. If no listener is
     * set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lorsatix.cc_loc.ui.disburse.review.ReviewClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onNextClicked();
        }
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
