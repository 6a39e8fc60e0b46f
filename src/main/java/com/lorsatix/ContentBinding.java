/*
 * Data binding for a layout with a header, icon, title and item list. The public constructor maps
 * the root's views into a five-slot array, and the private one hands the slots to the base
 * binding. setVariable accepts a PreloginMoreViewModel. executeBindings binds no values into
 * views; it only resets the dirty flags to zero.
 */
package com.lorsatix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class ContentBinding extends ContentLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // Slots 1 to 4 are the views found by id; slot 0 is filled by mapBindings from the root
        // and becomes contentLayout.
        sViewsWithIds.put(ContentViewIds.headerLayout, 1);
        sViewsWithIds.put(ContentViewIds.iconView, 2);
        sViewsWithIds.put(ContentViewIds.titleView, 3);
        sViewsWithIds.put(ContentViewIds.itemsView, 4);
    }

    public ContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the array size: the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[4], (DBSTextView) bindings[3]);
        // invalidateAll below overwrites this at once with 2 and requests a rebind.
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable PreloginMoreViewModel viewModel) {
        // Stores the model without marking anything dirty or requesting a rebind.
        this.viewModel = viewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only dirty bit used here; hasPendingBindings reports true until
            // executeBindings resets it to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the id Constants5.BACKSLASH is accepted; any other id returns false, so the caller
        // knows it was not handled.
        if (Constants5.BACKSLASH != variableId) {
            return false;
        }
        setViewModel((PreloginMoreViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
