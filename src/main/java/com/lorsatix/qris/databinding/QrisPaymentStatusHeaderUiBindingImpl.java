/*
 * Concrete header binding. The constructor maps four views, clears the binding tags on the root
 * and both texts, and marks a full bind. setHeader and setDesc store the string, set their own
 * dirty bit and request a rebind. executeBindings then copies each text that changed into its text
 * view. When the header is included in the payment status screen, its pending work runs from that
 * screen's binding.
 */
package com.lorsatix.qris.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.qris.BR;

public class QrisPaymentStatusHeaderUiBindingImpl extends QrisPaymentStatusHeaderUiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by id; slots 0 to 2 (root, title, description) are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds.put(com.lorsatix.qris.R.id.qris_status_image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 is header, 0x2 desc, 0x4 a full invalidate; starting with all bits set keeps the
     * binding pending until the first bind.
     */
    private long mDirtyFlags = -1L;

    public QrisPaymentStatusHeaderUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3: root, title, description and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QrisPaymentStatusHeaderUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields because both variables are plain strings; slot 2 becomes the
        // description view and slot 1 the title.
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrisStatusHeaderDesc.setTag(null);
        this.qrisStatusHeaderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested in executeBindings, so a full invalidate
                // rewrites both title and description.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than header and desc.
        if (BR.header == variableId) {
            setHeader((java.lang.String) variable);
        }
        else if (BR.desc == variableId) {
            setDesc((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            // Bit 0x2 selects only the description text on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Bit 0x1 selects only the title text on the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no fields are observed, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields after clearing the flags; a setter racing with this bind sets a new
        // bit and causes another pass.
        java.lang.String header = mHeader;
        java.lang.String desc = mDesc;
        // Mask 0x6 means desc or a full invalidate. Example: after setDesc only, flags are 0x2;
        // 0x2 & 0x6 is nonzero and 0x2 & 0x5 is zero, so only the description is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrisStatusHeaderDesc, desc);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrisStatusHeaderTitle, header);
        }
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): desc
        flag 2 (0x4L): null
    flag mapping end*/
}
