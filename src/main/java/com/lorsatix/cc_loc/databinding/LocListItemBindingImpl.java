package com.lorsatix.cc_loc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;

/**
 * Slot 0 is the root; the views with ids follow in slots 1 to 3. Dirty bits: 0x1L bankDetails, 0x2L clickListener, 0x4L everything.
 */
public class LocListItemBindingImpl extends LocListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loc_image_tick, 1);
        sViewsWithIds.put(R.id.loc_text_bank_name, 2);
        sViewsWithIds.put(R.id.seperator, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LocListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LocListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bankDetails == variableId) {
            setBankDetails((com.lorsatix.cc_loc.ui.banklist.BanksDetailsResponse.BanksList) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.lorsatix.cc_loc.ui.banklist.BankItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBankDetails(@Nullable com.lorsatix.cc_loc.ui.banklist.BanksDetailsResponse.BanksList bankDetails) {
        this.mBankDetails = bankDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bankDetails);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.lorsatix.cc_loc.ui.banklist.BankItemClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        com.lorsatix.cc_loc.ui.banklist.BanksDetailsResponse.BanksList bankDetails = mBankDetails;
        com.lorsatix.cc_loc.ui.banklist.BankItemClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x5L) != 0) {
            this.locTextBankName.setText(bankDetails != null ? bankDetails.getBankName() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no clickListener set the row takes no taps.
            this.mboundView0.setOnClickListener(clickListener != null ? v -> clickListener.onItemClicked(bankDetails) : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
