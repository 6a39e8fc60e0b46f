/*
 * Concrete toolbar binding whose layout has a linear-layout root and five views found by id, with
 * no variables and no observed fields. The constructor maps the views into a six-slot array,
 * passes five of them to the superclass and requests an initial binding. Each later binding run
 * only clears the dirty flags, because nothing is bound to data.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class CasaTxToolbarBindingImpl extends CasaTxToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 hold the views with ids and slot 0 holds the root, so mapBindings is given
        // six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_ccsbi_toolbar, 1);
        sViewsWithIds.put(R.id.btn_ccsbimfe_header_back, 2);
        sViewsWithIds.put(R.id.txt_header_title, 3);
        sViewsWithIds.put(R.id.btn_header_kasisto, 4);
        sViewsWithIds.put(R.id.shadowView, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CasaTxToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CasaTxToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is back button, header button, container, shadow, title, so the
        // slots are read as 2, 4, 1, 5, 3.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[2]
            , (ImageButton) bindings[4]
            , (RelativeLayout) bindings[1]
            , (View) bindings[5]
            , (DBSTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used here, 0x1, since there are no variables or fields that
                // can become dirty on their own.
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
        // Accepts any variable id without storing anything and returns true.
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
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
