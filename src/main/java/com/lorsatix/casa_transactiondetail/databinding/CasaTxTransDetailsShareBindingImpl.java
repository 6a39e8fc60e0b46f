/*
 * Binds the share-transaction-details layout. It collects 26 views from the inflated root into
 * typed fields, holds the ShareTransactionDetailsFragment variable, and wires one click callback
 * on the done button. The constructor maps the views, creates that callback with source id 1 and
 * calls invalidateAll. The first executeBindings pass then sees dirty bit 0x2 and attaches the
 * callback to the button. A click comes back through _internalCallbackOnClick, which reads
 * whatever fragment setShareFragment last stored and forwards the click to its onShareClick. The
 * dirty bits are only read or written while holding the lock on this, both by the setters and by
 * executeBindings.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.casa_transactiondetail.BR;
import com.lorsatix.casa_transactiondetail.R;

public class CasaTxTransDetailsShareBindingImpl extends CasaTxTransDetailsShareBinding implements com.lorsatix.casa_transactiondetail.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array. Slots 0 (the root container)
        // and 1 (the done button) are not listed here, and they are the two views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.casa_tx_share_view, 2);
        sViewsWithIds.put(R.id.casa_tx_image, 3);
        sViewsWithIds.put(R.id.casa_tx_lay1, 4);
        sViewsWithIds.put(R.id.casa_tx_dbs_logo, 5);
        sViewsWithIds.put(R.id.casa_tx_lay2, 6);
        sViewsWithIds.put(R.id.casa_tx_share_amount, 7);
        sViewsWithIds.put(R.id.casa_tx_lay3, 8);
        sViewsWithIds.put(R.id.casa_tx_from_transfer_label, 9);
        sViewsWithIds.put(R.id.casa_tx_from_transfer_label2, 10);
        sViewsWithIds.put(R.id.casa_tx_from_transfer_name, 11);
        sViewsWithIds.put(R.id.casa_tx_from_transfer_account, 12);
        sViewsWithIds.put(R.id.casa_tx_lay4, 13);
        sViewsWithIds.put(R.id.casa_tx_to_transfer_label, 14);
        sViewsWithIds.put(R.id.casa_tx_to_transfer_label2, 15);
        sViewsWithIds.put(R.id.casa_tx_to_transfer_name, 16);
        sViewsWithIds.put(R.id.casa_tx_to_transfer_account, 17);
        sViewsWithIds.put(R.id.casa_tx_lay5, 18);
        sViewsWithIds.put(R.id.casa_tx_lay5_lab1, 19);
        sViewsWithIds.put(R.id.casa_tx_lay5_lab2, 20);
        sViewsWithIds.put(R.id.casa_tx_lay6, 21);
        sViewsWithIds.put(R.id.casa_tx_label, 22);
        sViewsWithIds.put(R.id.casa_tx_value, 23);
        sViewsWithIds.put(R.id.casa_tx_date_label, 24);
        sViewsWithIds.put(R.id.casa_tx_date_value, 25);
    }
    /**
     * A single listener, created once and reused on every bind; it forwards clicks to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CasaTxTransDetailsShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 26 slots, indices 0 to 25, matching the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CasaTxTransDetailsShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; this layout observes none, which is why
        // onFieldChange has no cases. The casts follow the superclass parameter order rather than
        // slot order; for example, slot 24 (casa_tx_date_label) is the second view passed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[24]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[12]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[9]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[10]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[19]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[17]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[14]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[15]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[16]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags of the button and root container once they are captured, before
        // setRootTag marks the root as belonging to this binding.
        this.casaTxBtnDone.setTag(null);
        this.parentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorsatix.casa_transactiondetail.generated.callback.OnClickListener(this, 1);
        // Sets dirty bit 0x2 so that the first rebind attaches mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 is the only bit executeBindings acts
                // on and any pending 0x1 would change nothing.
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
        // Only BR.shareFragment is accepted; any other id leaves the binding untouched and returns
        // false.
        if (BR.shareFragment == variableId) {
            setShareFragment((com.lorsatix.casa_transactiondetail.ui.fragment.ShareTransactionDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareFragment(@Nullable com.lorsatix.casa_transactiondetail.ui.fragment.ShareTransactionDetailsFragment ShareFragment) {
        // The click callback reads this field when a click happens, so no view has to be updated
        // when the fragment changes.
        this.mShareFragment = ShareFragment;
        synchronized(this) {
            // Sets only bit 0x1. executeBindings ignores that bit, so changing the fragment never
            // re-attaches the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are zero local fields to observe, so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so any flag raised during the
            // pass is kept for the next one. Example: right after the constructor the flags are
            // 0x2, so the branch below runs; after only setShareFragment they are 0x1 and nothing
            // is done.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // click listener is registered through the AppDynamics instrumentation
            b.B(this.casaTxBtnDone, mCallback2);
        }
    }
    /**
     * sourceId is not checked because 1 is the only id this binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId 
, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorsatix.casa_transactiondetail.ui.fragment.ShareTransactionDetailsFragment shareFragment = mShareFragment;
        // shareFragment != null
        boolean shareFragmentJavaLangObjectNull = false;



        // When no fragment has been set, a click is ignored instead of throwing.
        shareFragmentJavaLangObjectNull = (shareFragment) != (null);
        if (shareFragmentJavaLangObjectNull) {

            shareFragment.onShareClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
