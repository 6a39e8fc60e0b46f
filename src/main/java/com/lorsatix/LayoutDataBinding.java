/*
 * Binds the views of a layout to the typed fields of OffersBinding and tracks whether a binding
 * pass is pending. The constructor lets mapBindings fill a 13-slot array using the id table, casts
 * each slot into a superclass field, and then marks the binding dirty. viewModel is the only
 * variable; it is stored, but no binding step reads it. executeBindings only resets the dirty
 * flags.
 */
package com.lorsatix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.prelogin.BR;
import com.lorsatix.prelogin.ui.offers.BottomSheetViewPager;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSWebView;
import com.google.android.material.tabs.TabLayout;

public class LayoutDataBinding extends OffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot, 1 to 12. Slot 0 has no entry, and the count of 13 given to
     * mapBindings must cover the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameContainer, 1);
        sViewsWithIds.put(R.id.logoImage, 2);
        sViewsWithIds.put(R.id.bodyLayout, 3);
        sViewsWithIds.put(R.id.offersPager, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.footerLayout, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.subtitleText, 9);
        sViewsWithIds.put(R.id.descriptionText, 10);
        sViewsWithIds.put(R.id.priceText, 11);
        sViewsWithIds.put(R.id.termsWebView, 12);
    }

    public LayoutDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts each slot to the view type OffersBinding expects, so a
        // view whose type changes in the layout fails there with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (DBSTextView) bindings[8]
            , (DBSTextView) bindings[9]
            , (DBSTextView) bindings[10]
            , (DBSTextView) bindings[11]
            , (CardView) bindings[7]
            , (DBSWebView) bindings[12]
            , (TabLayout) bindings[5]
            , (BottomSheetViewPager) bindings[4]
        );
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right after construction.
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
        // Only BR.viewModel is accepted, and its value must be an OffersViewModel or the cast
        // throws. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty flag or requesting a rebind.
     */
    @Override
    public void setViewModel(@Nullable OffersViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    /**
     * Returns false for every field, so no observed change causes a rebind.
     */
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

    /**
     * Starts with every bit set, so a pass counts as pending until executeBindings clears it. The
     * constructor's invalidateAll replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
