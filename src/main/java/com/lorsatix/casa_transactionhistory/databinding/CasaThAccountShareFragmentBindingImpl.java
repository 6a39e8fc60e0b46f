/*
 * Binds the account-share layout to a share fragment. The constructor maps sixteen views into the
 * base class fields, creates one click callback with source id 1 and marks the binding dirty. When
 * a pending full refresh (bit 0x2) is bound, executeBindings passes the done button and that
 * callback to b.B. Clicks come back through _internalCallbackOnClick, which calls onShareClick on
 * whatever fragment mShareFragment holds at that moment. Because the fragment is read at click
 * time, a fragment set later through setShareFragment or setVariable takes effect without the
 * listener being reattached.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.casa_transactionhistory.BR;
import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.generated.callback.OnClickListener;
import com.lorsatix.casa_transactionhistory.ui.share.ShareAccountDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class CasaThAccountShareFragmentBindingImpl extends CasaThAccountShareFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids fill slots 2 to 15 of the bindings array. Slot 0 (the root parentView)
        // and slot 1 (btnDone) are not listed here; the constructor casts them and clears their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.account_details, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.name_label, 6);
        sViewsWithIds.put(R.id.name_value, 7);
        sViewsWithIds.put(R.id.accnum_label, 8);
        sViewsWithIds.put(R.id.accnum_value, 9);
        sViewsWithIds.put(R.id.bank_name_label, 10);
        sViewsWithIds.put(R.id.bank_name_value, 11);
        sViewsWithIds.put(R.id.bank_code_label, 12);
        sViewsWithIds.put(R.id.bank_code_value, 13);
        sViewsWithIds.put(R.id.swift_code_label, 14);
        sViewsWithIds.put(R.id.swift_code_value, 15);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;

    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // shareFragment != null
        boolean shareFragmentJavaLangObjectNull = false;
        // shareFragment
        ShareAccountDetailsFragment shareFragment = mShareFragment;

        // If no fragment has been set yet, the click is dropped and nothing else happens.
        shareFragmentJavaLangObjectNull = (shareFragment) != (null);
        if (shareFragmentJavaLangObjectNull) {
            shareFragment.onShareClick();
        }
    }

    public CasaThAccountShareFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root, the done button and the fourteen id-mapped views in
        // slots 2 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CasaThAccountShareFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to report.
        // Each bindings index matches its sViewsWithIds slot; for example, slot 8 is accnum_label
        // and slot 1 is btnDone.
        super(bindingComponent, root, 0
            , (DBSTextView) bindings[8]
            , (DBSTextView) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (DBSTextView) bindings[12]
            , (DBSTextView) bindings[13]
            , (DBSTextView) bindings[10]
            , (DBSTextView) bindings[11]
            , (Button) bindings[1]
            , (DBSTextView) bindings[5]
            , (ImageView) bindings[2]
            , (DBSTextView) bindings[6]
            , (DBSTextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ScrollView) bindings[3]
            , (DBSTextView) bindings[14]
            , (DBSTextView) bindings[15]
            );
        // Clears the tags that mapBindings read on the button and root. setRootTag then marks the
        // root with this binding.
        this.btnDone.setTag(null);
        this.parentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // This queues the first pass with bit 0x2 set, and that pass attaches the click callback
        // to btnDone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. It is the only bit executeBindings tests, so
                // invalidating always reattaches the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the shareFragment id is accepted. Any other id returns false and changes nothing.
        if (BR.shareFragment == variableId) {
            setShareFragment((ShareAccountDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareFragment(@Nullable ShareAccountDetailsFragment ShareFragment) {
        this.mShareFragment = ShareFragment;
        synchronized(this) {
            // Bit 0x1 records the fragment change. executeBindings ignores it, because the
            // callback already reads the field when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareFragment);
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
            // The flags are copied and cleared under the lock. Bits set while the views are being
            // bound then survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after only setShareFragment, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so the
            // call is skipped and the listener already in place stays.
            b.B(this.btnDone, mCallback4);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
