/*
 * Binds the landing header so that a tap on the apply-installment text view calls onLoanClicked on
 * the current LandingClickListener. The layout has no data-bound texts. The only work in
 * executeBindings is attaching the click callback when a full refresh (bit 0x2) is pending.
 * setClickListener only stores the listener and records bit 0x1, and the tap handler reads the
 * listener when the tap happens.
 */
package com.lorsatix.cc_loc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.generated.callback.OnClickListener;
import com.lorsatix.cc_loc.ui.landing.LandingClickListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class LocLandingHeaderBindingImpl extends LocLandingHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback3;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two image views are id-only. Slot 0 is the root and slot 1 is the text view
        // that carries the click binding.
        sViewsWithIds.put(R.id.iv_header_static_ccsbi_landing, 2);
        sViewsWithIds.put(R.id.loc_iv_anim, 3);
    }

    public LocLandingHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root, the text view and the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LocLandingHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in superclass parameter order: slots 2 and 3 are the image views, and
        // slot 1 is the text view.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (DBSTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLandingApplyInstallemnt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit and the only bit executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((LandingClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable LandingClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so a listener change triggers a pass that
            // updates no view. hasPendingBindings still returns true until that pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches the tap callback only on a full refresh, which the constructor requests through
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            b.B(this.tvLandingApplyInstallemnt, mCallback3);
        }
    }

    /**
     * sourceId is ignored because only one callback exists. A tap while no listener is set is
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        LandingClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onLoanClicked();
        }
    }

}
