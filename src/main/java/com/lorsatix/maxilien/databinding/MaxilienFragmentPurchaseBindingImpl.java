/*
 * Binds the purchase layout to a purchase fragment, and its only job is routing clicks on the done
 * button to onClickContinue. The constructor locates the four views, clears the tags on the button
 * and root, and builds a click callback. invalidateAll then sets bit 0x2, so the first
 * executeBindings passes the button and that callback to b.B. Setting the fragment only records
 * bit 0x1 and sends a notification, because the click handler reads the field when the click
 * happens.
 */
package com.lorsatix.maxilien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.maxilien.BR;
import com.lorsatix.maxilien.R;

public class MaxilienFragmentPurchaseBindingImpl extends MaxilienFragmentPurchaseBinding implements com.lorsatix.maxilien.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The scroll view and web view are found by id in slots 2
        // and 3, and the root and button take slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView_webview, 2);
        sViewsWithIds.put(R.id.landing_webview, 3);
    }
    /**
     * Callback id 1 routes clicks back to _internalCallbackOnClick on this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MaxilienFragmentPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MaxilienFragmentPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.webkit.WebView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            );
        this.btnDone.setTag(null);
        this.parentview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorsatix.maxilien.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value of mDirtyFlags with 0x2 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.purchaseFragment == variableId) {
            setPurchaseFragment((com.lorsatix.maxilien.ui.openmaxi.MaxiLienPurchaseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseFragment(@Nullable com.lorsatix.maxilien.ui.openmaxi.MaxiLienPurchaseFragment PurchaseFragment) {
        this.mPurchaseFragment = PurchaseFragment;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so the rebind this requests writes
            // nothing. The new fragment is simply used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.purchaseFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no property change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so an invalidateAll from another
            // thread is picked up on the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only after invalidateAll. A plain setPurchaseFragment, with flags 0x1,
            // skips it, so the callback is attached once per invalidation.
            b.B(this.btnDone, this.mCallback1);
        }
    }
    @SuppressWarnings("raw")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // purchaseFragment != null
        boolean purchaseFragmentJavaLangObjectNull = false;
        // purchaseFragment
        com.lorsatix.maxilien.ui.openmaxi.MaxiLienPurchaseFragment purchaseFragment = mPurchaseFragment;


        // A click before any fragment is set does nothing. sourceId is ignored because only
        // callback id 1 exists.
        purchaseFragmentJavaLangObjectNull = (purchaseFragment) != (null);
        if (purchaseFragmentJavaLangObjectNull) {




            purchaseFragment.onClickContinue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchaseFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
