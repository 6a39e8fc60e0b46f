/*
 * Concrete binding for the payment status screen. The constructor maps the inflated tree into an
 * array of views and hands them to the parent. It then wraps the share button and expand/collapse
 * image in listeners tagged 2 and 1, and marks a full bind. Setters and header changes set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * applies only the work they select, then runs the included header's pending bindings. Clicks
 * return through _internalCallbackOnClick, which routes by source id to the fragment that is
 * current at click time.
 */
package com.lorsatix.qris.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorsatix.qris.BR;

public class QrisPaymentStatusFragmentBindingImpl extends QrisPaymentStatusFragmentBinding implements com.lorsatix.qris.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover every view index used below, 0 to 10; the view at index 1 includes
        // the header layout, whose root lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"qris_payment_status_header_ui"},
            new int[] {5},
            new int[] {com.lorsatix.qris.R.layout.qris_payment_status_header_ui});
        // Maps view ids to binding-array slots for views found by id; slots 0 to 3 are absent here
        // and are the views whose tags the constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsatix.qris.R.id.qris_actionbar_layout, 4);
        sViewsWithIds.put(com.lorsatix.qris.R.id.qris_scroll_view, 6);
        sViewsWithIds.put(com.lorsatix.qris.R.id.qris_card_view_success, 7);
        sViewsWithIds.put(com.lorsatix.qris.R.id.qrisStatusItemList, 8);
        sViewsWithIds.put(com.lorsatix.qris.R.id.qris_btn_layout, 9);
        sViewsWithIds.put(com.lorsatix.qris.R.id.qris_btn_done, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with all bits set so the binding counts as pending from the outset; bit 0x1 is a
     * header change, 0x2 the fragment variable, 0x8 the full initial bind.
     */
    private long mDirtyFlags = -1L;

    public QrisPaymentStatusFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 11-element array by tag or by id, which the
        // private constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QrisPaymentStatusFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field slot, which onFieldChange treats as the included header binding
        // (local id 0).
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.lorsatix.qris.databinding.QrisPaymentStatusHeaderUiBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's binding tags once views are mapped; the share button and the
        // expand/collapse image are cleared too, since they were tagged rather than listed by id
        // above.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.qrisBtnShare.setTag(null);
        this.qrisIvExpandCollapse.setTag(null);
        // Links the header binding to this one, so the header's rebinds are driven through this
        // binding and run in executeBindingsOn below.
        setContainedBinding(this.qrisLayoutSuccessHeader);
        // Stores this binding on the root view, so a later lookup or bind on the same view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback3 = new com.lorsatix.qris.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.lorsatix.qris.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 outright instead of OR-ing it in; 0x8 is the only bit
                // executeBindings tests, and the header is invalidated separately on the next
                // line.
                mDirtyFlags = 0x8L;
        }
        qrisLayoutSuccessHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own dirty bit is set or the header still has work; for example, after
            // setDesc on the header alone this returns true while mDirtyFlags is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (qrisLayoutSuccessHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a generic caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.qrisStatusFragment == variableId) {
            setQrisStatusFragment((com.lorsatix.qris.ui.status.QrisStatusFragment) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.qris.ui.status.QrisStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQrisStatusFragment(@Nullable com.lorsatix.qris.ui.status.QrisStatusFragment QrisStatusFragment) {
        this.mQrisStatusFragment = QrisStatusFragment;
        synchronized(this) {
            // executeBindings tests only 0x8, so setting the fragment changes which object
            // receives clicks, not what any view shows.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.qrisStatusFragment);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.lorsatix.qris.ui.status.QrisStatusViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included header observes under the same lifecycle.
        qrisLayoutSuccessHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeQrisLayoutSuccessHeader((com.lorsatix.qris.databinding.QrisPaymentStatusHeaderUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrisLayoutSuccessHeader(com.lorsatix.qris.databinding.QrisPaymentStatusHeaderUiBinding QrisLayoutSuccessHeader, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1; returning true makes the caller
        // schedule a rebind, while any specific property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running during this bind sets fresh
            // bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll; each view is passed with its constructor-built callback
        // to b.B.
        if ((dirtyFlags & 0x8L) != 0) {
            com.appdynamics.eumagent.runtime.b.B(this.qrisBtnShare, mCallback3);
            com.appdynamics.eumagent.runtime.b.B(this.qrisIvExpandCollapse, mCallback2);
        }
        // Runs the header's pending bindings on every pass, whatever dirtyFlags held.
        executeBindingsOn(qrisLayoutSuccessHeader);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // qrisStatusFragment != null
        boolean qrisStatusFragmentJavaLangObjectNull = false;
        // qrisStatusFragment
        com.lorsatix.qris.ui.status.QrisStatusFragment qrisStatusFragment = mQrisStatusFragment;



        // With no fragment set, both clicks are ignored. Example: sourceId 2 with a fragment calls
        // onShareClick; an id other than 1 or 2 does nothing.
        qrisStatusFragmentJavaLangObjectNull = (qrisStatusFragment) != (null);
        if (qrisStatusFragmentJavaLangObjectNull) {
            switch(sourceId) {
                case 2: {
                    qrisStatusFragment.onShareClick();
                    break;
                }
                case 1: {
                    qrisStatusFragment.onCollapseExpandClick();
                    break;
                }
            }
        }
    }
}
