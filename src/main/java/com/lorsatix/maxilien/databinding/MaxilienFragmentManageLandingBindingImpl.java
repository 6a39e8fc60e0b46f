/*
 * Connects the manage landing layout to a fragment and a lien data object, and keeps an included
 * toolbar binding in step with it. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * writes only the views whose bits call for it. It formats the lien amount and currency into
 * maxilienTextview5, hands the image button its click callback, and then always rebinds the
 * toolbar. A click on the image button reaches _internalCallbackOnClick, which calls
 * navigateToManageDetail on whichever fragment is set at that moment.
 */
package com.lorsatix.maxilien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.maxilien.BR;
import com.lorsatix.maxilien.R;

public class MaxilienFragmentManageLandingBindingImpl extends MaxilienFragmentManageLandingBinding implements com.lorsatix.maxilien.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots match the count passed to mapBindings. Slot 0, the root, holds the
        // maxilien_manage_toolbar include, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"maxilien_manage_toolbar"},
            new int[] {3},
            new int[] {R.layout.maxilien_manage_toolbar});
        // These views are found by id rather than by tag, and the three plain text views take
        // slots 4 to 6. That leaves slots 1 and 2 for the tagged image button and the amount text
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maxilienTextview2, 4);
        sViewsWithIds.put(R.id.maxilienTextview3, 5);
        sViewsWithIds.put(R.id.maxilienTextview4, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once with callback id 1 and pointing back at this object, so every click on the
     * image button ends in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public MaxilienFragmentManageLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MaxilienFragmentManageLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The toolbar is local field 0, which
        // onFieldChange sends to onChangeToolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.lorsatix.maxilien.databinding.MaxilienManageToolbarBinding) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.maxilienImagebutton.setTag(null);
        this.maxilienTextview5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback9 = new com.lorsatix.maxilien.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x8. The first executeBindings
        // therefore attaches the click callback and, because the 0xc mask includes 0x8, also sets
        // the amount text even before any lien data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set here, yet the 0xc mask in executeBindings matches it too. A
                // full invalidation therefore redraws both the button callback and the amount
                // text.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, because executeBindings rebinds
        // it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. A value of the wrong type for a known id fails at the cast.
        if (BR.detailFragment == variableId) {
            setDetailFragment((com.lorsatix.maxilien.ui.manage.MaxiLienManageLandingFragment) variable);
        }
        else if (BR.lienData == variableId) {
            setLienData((com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailFragment(@Nullable com.lorsatix.maxilien.ui.manage.MaxiLienManageLandingFragment DetailFragment) {
        // Bit 0x2 is never tested in executeBindings. The click handler reads mDetailFragment at
        // click time, so a new fragment takes effect without any redraw.
        this.mDetailFragment = DetailFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailFragment);
        super.requestRebind();
    }
    @Override
    public void setLienData(@Nullable com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel LienData) {
        // Bit 0x4 falls under the 0xc mask. For example, mDirtyFlags of 0x4 after this call makes
        // the next executeBindings reformat the amount but leave the click callback alone.
        this.mLienData = LienData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lienData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar binding is given the same owner, so it shares this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorsatix.maxilien.databinding.MaxilienManageToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorsatix.maxilien.databinding.MaxilienManageToolbarBinding Toolbar, int fieldId) {
        // Only a change to all of the toolbar's properties (BR._all) sets bit 0x1. Any other field
        // id returns false and records nothing.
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
            // Copying and zeroing the flags in one locked step matters. A setter that runs during
            // the rebind sets a fresh bit that triggers a later pass, instead of having its bit
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatix.maxilien.ui.openmaxi.MaxiLienResponse lienData = mLienData;
        java.lang.String lienDataLienAmountFormateLienCurrencyTypeDisableCodes = null;

        if ((dirtyFlags & 0xcL) != 0) {
                java.lang.String lienDataLienCurrencyType = null;

                // With no lien data both strings stay null, and formatCurrency is still called
                // with those nulls. What appears in that case depends on that helper.
                if (lienData != null) {
                    // read lienData.lienAmount
                    lienDataLienAmountFormateLienCurrencyTypeDisableCodes = lienData.getLienAmount();
                    // read lienData.lienCurrencyType
                    lienDataLienCurrencyType = lienData.getLienCurrencyType();
                }

                // read com.lorsatix.maxilien.utils.MaxiLienMfeUtils.formatCurrency(lienData.lienAmount,lienData.lienCurrencyType,false)
                lienDataLienAmountFormateLienCurrencyTypeDisableCodes = com.lorsatix.maxilien.utils.MaxiLienMfeUtils.formatCurrency(lienDataLienAmountFormateLienCurrencyTypeDisableCodes, lienDataLienCurrencyType, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            b.B(this.maxilienImagebutton, mCallback9);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxilienTextview5, lienDataLienAmountFormateLienCurrencyTypeDisableCodes);
        }
        // Runs on every pass, whatever this binding's own flags say.
        executeBindingsOn(toolbar);
    }
    @SuppressWarnings("raw")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // detailFragment != null
        boolean detailFragmentJavaLangObjectNull = false;
        // detailFragment
        com.lorsatix.maxilien.ui.manage.MaxiLienManageLandingFragment detailFragment = mDetailFragment;


        // A click before any fragment is set does nothing. sourceId is not checked because 1 is
        // the only callback id used here.
        detailFragmentJavaLangObjectNull = (detailFragment) != (null);
        if (detailFragmentJavaLangObjectNull) {




            detailFragment.navigateToManageDetail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): detailFragment
        flag 2 (0x4L): lienData
        flag 3 (0x8L): null
    flag mapping end*/
}
