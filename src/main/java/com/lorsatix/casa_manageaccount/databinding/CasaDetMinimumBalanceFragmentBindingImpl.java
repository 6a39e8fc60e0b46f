/*
 * Concrete binding for the minimum-balance layout. It maps ten views, with no included layouts,
 * into the base-class fields and pairs one click callback with btnDone during the first full pass.
 * When that callback fires, the current minBalFragment, if one is set, receives onClickOk. Setting
 * the fragment only marks bit 0x1 and requests a rebind, because the callback reads the field at
 * click time.
 */
package com.lorsatix.casa_manageaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.casa_manageaccount.BR;
import com.lorsatix.casa_manageaccount.R;

public class CasaDetMinimumBalanceFragmentBindingImpl extends CasaDetMinimumBalanceFragmentBinding implements com.lorsatix.casa_manageaccount.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Ids map to binding indexes 2 to 9, which leaves 0 (parentView, the
        // root) and 1 (btnDone) to have their tags cleared by the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.details_container, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.sub_header, 5);
        sViewsWithIds.put(R.id.min_bal_label, 6);
        sViewsWithIds.put(R.id.currency, 7);
        sViewsWithIds.put(R.id.amount, 8);
        sViewsWithIds.put(R.id.separator, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public CasaDetMinimumBalanceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of binding slots, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CasaDetMinimumBalanceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.Button) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            );
        // Only the two views missing from sViewsWithIds have tags to clear.
        this.btnDone.setTag(null);
        this.parentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.lorsatix.casa_manageaccount.generated.callback.OnClickListener(this, 1);
        // The source id 1 given to mCallback6 is never checked, since it is the only callback.
        // invalidateAll then sets 0x2, replacing the all-ones initial flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (BR.minBalFragment == variableId) {
            setMinBalFragment((com.lorsatix.casa_manageaccount.ui.accountdetails.MinimumBalanceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMinBalFragment(@Nullable com.lorsatix.casa_manageaccount.ui.accountdetails.MinimumBalanceFragment MinBalFragment) {
        this.mMinBalFragment = MinBalFragment;
        synchronized(this) {
            // executeBindings never tests bit 0x1. The click handler reads mMinBalFragment when it
            // is invoked, so replacing the fragment needs no view work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.minBalFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no observed fields, every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes made during the pass schedule a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 is set, that is after invalidateAll, so the callback is passed
            // with btnDone once per full invalidation and not on each setMinBalFragment.
            com.appdynamics.eumagent.runtime.b.B(this.btnDone, mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // minBalFragment
        com.lorsatix.casa_manageaccount.ui.accountdetails.MinimumBalanceFragment minBalFragment = mMinBalFragment;


        // minBalFragment != null
        boolean minBalFragmentJavaLangObjectNull = (minBalFragment) != (null);
        // The fragment was read into a local first, so the check and the call use the same
        // reference; with no fragment set, the click is ignored.
        if (minBalFragmentJavaLangObjectNull) {



            minBalFragment.onClickOk();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): minBalFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
