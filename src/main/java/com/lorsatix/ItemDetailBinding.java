/*
 * Binds an ActionDetails item to a row layout. The constructor maps the root's views into the base
 * class fields and requests a first full bind; setItem or setVariable marks the item dirty and
 * asks for a rebind. executeBindings takes and clears the dirty flags under the lock, then shows
 * or hides the icon and the column1 text depending on whether the item's texts are empty.
 * mDirtyFlags is shared between setters and the binding pass, so every read and write of it
 * happens inside synchronized(this).
 */
package com.lorsatix;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDetailBinding extends BaseItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id labelText is stored at index 3 of the array that mapBindings fills.
        sViewsWithIds.put(ViewIds.labelText, 3);
    }

    public ItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 sizes the bindings array that the private constructor reads at indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(ImageView) bindings[2]
                ,(TextView) bindings[3]
                ,(TextView) bindings[1]
                ,(ConstraintLayout) bindings[0]);
        // Clearing the tags removes the layout's binding markers so they are not later mistaken
        // for real view tags.
        this.detailIcon.setTag(null);
        this.column1Text.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Requests a full bind so the views get their visibility even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind; executeBindings tests it together with the item flag 0x1
            // through the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable ActionDetails item) {
        this.item = item;
        synchronized(this) {
            // OR-ing in 0x1 keeps any pending full-rebind flag instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PinBindingFlags.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false so the caller knows this
        // binding did not take it.
        if (PinBindingFlags.item == variableId) {
            setItem((ActionDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setItem that arrives during
            // this pass sets a fresh flag and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int goneGoneValueInt = 0;
        int columnGoneGoneValueInt = 0;
        String detailAnd = null;
        ActionDetails item = this.item;
        java.lang.String columnAnd = null;
        boolean detailGone = false;
        boolean columnGone = false;


        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    columnAnd = item.getColumn1();
                    detailAnd = item.getDetail();
                }


                // isEmpty treats null and "" alike: a detail of "" hides the icon, while "Pay"
                // shows it.
                detailGone = TextUtils.isEmpty(detailAnd);
                columnGone = TextUtils.isEmpty(columnAnd);
            if((dirtyFlags & 0x3L) != 0) {
                if(detailGone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(columnGone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Hide each view when its text is empty
                goneGoneValueInt = detailGone ? View.GONE : View.VISIBLE;
                // A null item leaves both texts empty, so
                // both views are hidden.
                columnGoneGoneValueInt = columnGone ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon's visibility follows the item's detail text, and column1Text's follows its
            // column1 text.
            this.detailIcon.setVisibility(goneGoneValueInt);
            this.column1Text.setVisibility(columnGoneGoneValueInt);
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
