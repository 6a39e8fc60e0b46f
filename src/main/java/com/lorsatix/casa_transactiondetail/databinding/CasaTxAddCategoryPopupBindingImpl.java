package com.lorsatix.casa_transactiondetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.casa_transactiondetail.BR;
import com.lorsatix.casa_transactiondetail.R;

/**
 * Binding for the add-category sheet. It has one variable, addCategoryFragment, and one view
 * action: the call-to-action button's click, which goes through callback id 1 to onClickOk.
 */
public class CasaTxAddCategoryPopupBindingImpl extends CasaTxAddCategoryPopupBinding implements com.lorsatix.casa_transactiondetail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the other views are found by their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.casa_tx_category_name, 1);
        sViewsWithIds.put(R.id.casa_tx_cta, 2);
        sViewsWithIds.put(R.id.details_container, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.image, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CasaTxAddCategoryPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CasaTxAddCategoryPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorsatix.ui.components.forms.DBSTextInputLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.parentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorsatix.casa_transactiondetail.generated.callback.OnClickListener(this, 1);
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
        if (BR.addCategoryFragment == variableId) {
            setAddCategoryFragment((com.lorsatix.casa_transactiondetail.ui.fragment.AddCategoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddCategoryFragment(@Nullable com.lorsatix.casa_transactiondetail.ui.fragment.AddCategoryFragment AddCategoryFragment) {
        // The click handler reads this field at click time.
        this.mAddCategoryFragment = AddCategoryFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addCategoryFragment);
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
            // click listener is registered through the AppDynamics instrumentation
            b.B(this.casaTxCta, mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId 
, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorsatix.casa_transactiondetail.ui.fragment.AddCategoryFragment addCategoryFragment = mAddCategoryFragment;
        // With no fragment set, the click is ignored.
        if (addCategoryFragment != null) {

            addCategoryFragment.onClickOk();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addCategoryFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
