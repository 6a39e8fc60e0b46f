/*
 * Concrete binding for qris_payment_card_fragment: it builds a sixteen-slot array of views, passes
 * the slots to the parent constructor, and keeps a dirty-flag field that only records whether a
 * rebind is pending. The layout has no variables and no expressions, so executeBindings has
 * nothing to write to the views and just clears the flag.
 */
package com.lorsatix.qris.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.qris.R;

public class QrisPaymentCardFragmentBindingImpl extends QrisPaymentCardFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root layout, so the fifteen named ids take slots 1 to 15.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baseline1, 1);
        sViewsWithIds.put(R.id.layout_from, 2);
        sViewsWithIds.put(R.id.image_from, 3);
        sViewsWithIds.put(R.id.tv_digi_accountName, 4);
        sViewsWithIds.put(R.id.tv_digi_accountNumber, 5);
        sViewsWithIds.put(R.id.tv_rp, 6);
        sViewsWithIds.put(R.id.tv_digi_accountBalance, 7);
        sViewsWithIds.put(R.id.layout_to, 8);
        sViewsWithIds.put(R.id.image_to, 9);
        sViewsWithIds.put(R.id.tv_qris_merchantName, 10);
        sViewsWithIds.put(R.id.tv_qris_merchantCity, 11);
        sViewsWithIds.put(R.id.dbid_layout_tranarrow, 12);
        sViewsWithIds.put(R.id.dummy, 13);
        sViewsWithIds.put(R.id.dbid_image_anim, 14);
        sViewsWithIds.put(R.id.line, 15);
    }

    /**
     * -1L marks everything dirty before the constructor runs invalidateAll, which sets the single
     * bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public QrisPaymentCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen entries in sViewsWithIds; if a view id is added to
        // the map, this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private QrisPaymentCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not in index order: slot 14 feeds
        // dbidImageAnim, slot 12 feeds dbidLayoutTranarrow, and slot 0, the root, feeds
        // layoutTransferDetails.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[11]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[10]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            );
        // Clears the root's plain tag once the array is built; setRootTag then ties this binding
        // to the root view.
        this.layoutTransferDetails.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
