/*
 * Implements the terms popup binding with two dirty bits: one for the fragment variable and one
 * for a full refresh. Its only binding work is to attach mCallback13 to the agree button when a
 * full refresh is pending. A click then goes through _internalCallbackOnClick to the fragment's
 * onClickAgree, provided a fragment has been set. With no included layouts and no observed fields,
 * onFieldChange has nothing to handle.
 */
package com.lorsatix.maxilien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.maxilien.BR;

public class MaxilienTncPopupBindingImpl extends MaxilienTncPopupBinding implements com.lorsatix.maxilien.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no include table is needed.
        sIncludes = null;
        // Slots 2 to 4 are found by id; slots 0 and 1 (root and agree button) are the views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.ic_slider, 2);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.maxilien_webview, 3);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.btn_container, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * The 5 matches the highest slot index used (4) plus one.
     */
    public MaxilienTncPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MaxilienTncPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means onFieldChange is never called with an observed object.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (com.lorsatix.ui.components.DBSWebView) bindings[3]
            );
        // Only the tag-located views, the agree button and the root, have their tags cleared after
        // mapping.
        this.btnAgree.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.lorsatix.maxilien.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so invalidateAll is what causes
                // the click listener to be attached.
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
        if (BR.tncFragment == variableId) {
            setTncFragment((com.lorsatix.maxilien.ui.openmaxi.MaxiLienTermsAndConditionsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTncFragment(@Nullable com.lorsatix.maxilien.ui.openmaxi.MaxiLienTermsAndConditionsFragment TncFragment) {
        this.mTncFragment = TncFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tncFragment);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            b.B(this.btnAgree, mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tncFragment
        com.lorsatix.maxilien.ui.openmaxi.MaxiLienTermsAndConditionsFragment tncFragment = mTncFragment;
        // tncFragment != null
        boolean tncFragmentJavaLangObjectNull = false;



        tncFragmentJavaLangObjectNull = (tncFragment) != (null);
        if (tncFragmentJavaLangObjectNull) {




            // Reached only when a fragment is set; otherwise the click is ignored, and sourceId
            // and the clicked view are unused.
            tncFragment.onClickAgree();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tncFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
