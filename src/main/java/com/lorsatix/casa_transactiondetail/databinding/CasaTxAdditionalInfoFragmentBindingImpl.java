package com.lorsatix.casa_transactiondetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.casa_transactiondetail.R;

public class CasaTxAdditionalInfoFragmentBindingImpl extends CasaTxAdditionalInfoFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and the nine views slots 1-9; no view is bound to data.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.DBSTextView2, 1);
        sViewsWithIds.put(R.id.edit_info, 2);
        sViewsWithIds.put(R.id.add_note_container, 3);
        sViewsWithIds.put(R.id.transaction_container, 4);
        sViewsWithIds.put(R.id.category_label, 5);
        sViewsWithIds.put(R.id.transaction_note_text, 6);
        sViewsWithIds.put(R.id.transaction_image_holder, 7);
        sViewsWithIds.put(R.id.transaction_image, 8);
        sViewsWithIds.put(R.id.report_issue_container, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CasaTxAdditionalInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CasaTxAdditionalInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are bound, so the flags are cleared unread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
