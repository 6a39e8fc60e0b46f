/*
 * Concrete binding for the landing layout: it collects the layout's views by slot index, hands the
 * done button and a click callback to b.B after a full invalidation, and forwards clicks to the
 * bound landing fragment. setLandingFragment marks bit 0x1 and requests a rebind, but
 * executeBindings acts only on bit 0x2, and only invalidateAll sets that bit. Changing the
 * fragment later therefore only changes which object a click reaches. The dirty flags are read and
 * written under a lock on this instance.
 */
package com.lorsatix.maxilien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.maxilien.BR;
import com.lorsatix.maxilien.R;

public class MaxilienFragmentLandingBindingImpl extends MaxilienFragmentLandingBinding implements com.lorsatix.maxilien.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots: banner 2, scroll view 3, web
        // view 4. Slots 0 and 1 hold the root and the button, which makes the five slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_img, 2);
        sViewsWithIds.put(R.id.scrollView_webview, 3);
        sViewsWithIds.put(R.id.landing_webview, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Bit 0x1 means the fragment changed and 0x2 means a full invalidation. The field starts at -1
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): landingFragment
        flag 1 (0x2L): null
    flag mapping end*/

    public MaxilienFragmentLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MaxilienFragmentLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.webkit.WebView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, now that the views are held
        // in fields.
        this.btnDone.setTag(null);
        this.parentview.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // there is only one callback.
        mCallback11 = new com.lorsatix.maxilien.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so that the first executeBindings passes the button callback to b.B.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1; executeBindings never reads
                // 0x1 anyway.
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
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (BR.landingFragment == variableId) {
            setLandingFragment((com.lorsatix.maxilien.ui.landing.MaxiLienLandingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLandingFragment(@Nullable com.lorsatix.maxilien.ui.landing.MaxiLienLandingFragment LandingFragment) {
        // The field is written before the flag and the rebind, so a click after this call reaches
        // the new fragment.
        this.mLandingFragment = LandingFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.landingFragment);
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
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reaches b.B. For example, after setLandingFragment alone
        // dirtyFlags is 0x1, 0x1 & 0x2 is 0, and nothing happens.
        if ((dirtyFlags & 0x2L) != 0) {
            b.B(this.btnDone, this.mCallback11);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorsatix.maxilien.ui.landing.MaxiLienLandingFragment LandingFragment = mLandingFragment;
        // LandingFragment != null
        boolean LandingFragmentJavaLangObjectNull = false;

        // With a null fragment the click is a no-op, for example when done is tapped before
        // setLandingFragment is called.
        LandingFragmentJavaLangObjectNull = (LandingFragment) != (null);
        if (LandingFragmentJavaLangObjectNull) {
            LandingFragment.onClickContinue();
        }
    }
}
