/*
 * Concrete binding for the active screen. It formats the info text with the current click listener
 * whenever that listener changes or everything is invalidated. A long of dirty bits records what
 * changed: setters and invalidateAll set bits and request a rebind. executeBindings then snapshots
 * and clears those bits, applies the formatting if needed and runs the included empty-list
 * binding. Invalidation, pending checks and lifecycle-owner changes are forwarded to that included
 * binding.
 */
package com.lorsatix.cc_loc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.landing.InfoLinkClickListener;
import com.lorsatix.cc_loc.utils.LocBindingAdapters;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class LocFragmentActiveBindingImpl extends LocFragmentActiveBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 the info text, 2 the included empty list, and 3 to
        // 5 the views listed in sViewsWithIds. The include entry tells mapBindings that slot 0
        // contains the empty-list layout, which is bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"loc_item_empty_list"}, new int[] {2}, new int[] {R.layout.loc_item_empty_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loc_active_info_layout, 3);
        sViewsWithIds.put(R.id.loc_active_info_icon, 4);
        sViewsWithIds.put(R.id.rv_landing_active, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LocFragmentActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LocFragmentActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (CardView) bindings[3]
            , (DBSTextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (LocItemEmptyListBinding) bindings[2]
            );
        // Slot 1 is not listed in sViewsWithIds, so it is found by its tag, which is cleared after
        // the lookup.
        this.locActiveInfoText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks everything stale. Assigning rather than OR-ing replaces the
                // all-ones start value of the field.
                mDirtyFlags = 0x4L;
        }
        viewActiveEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewActiveEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as unhandled by returning false.
        if (BR.infoLinkClickListener == variableId) {
            setInfoLinkClickListener((InfoLinkClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoLinkClickListener(@Nullable InfoLinkClickListener InfoLinkClickListener) {
        this.mInfoLinkClickListener = InfoLinkClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.infoLinkClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewActiveEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewActiveEmpty((LocItemEmptyListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the included binding sets bit 0x1; any other field
     * id is ignored and returns false.
     */
    private boolean onChangeViewActiveEmpty(LocItemEmptyListBinding ViewActiveEmpty, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoLinkClickListener infoLinkClickListener = mInfoLinkClickListener;
        // Mask 0x6 covers the listener bit and the full-invalidation bit. After only
        // setInfoLinkClickListener the flags are 0x2, and 0x2 & 0x6 = 0x2, so the text is
        // reformatted. A change reported by the included binding gives 0x1 & 0x6 = 0, which skips
        // the formatting.
        if ((dirtyFlags & 0x6L) != 0) {
            LocBindingAdapters.formatInfoLinkTextView(locActiveInfoText, infoLinkClickListener);
        }
        executeBindingsOn(viewActiveEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
