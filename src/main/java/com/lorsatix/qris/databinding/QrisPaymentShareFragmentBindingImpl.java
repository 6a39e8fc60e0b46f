/*
 * Concrete binding for the share layout. A static table maps view ids to slots in a bindings
 * array, and the constructor resolves the views through it and hands them to the parent's fields.
 * State is a long of dirty bits guarded by synchronized(this): invalidateAll sets 0x2 and
 * setShareFragment ORs in 0x1. executeBindings clears the bits and passes the done button and
 * mCallback1 to b.B only when 0x2 was set. Clicks return through _internalCallbackOnClick, which
 * reads the current share screen at that moment, so setting it later needs no re-registration.
 */
package com.lorsatix.qris.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.qris.BR;
import com.lorsatix.qris.R;

public class QrisPaymentShareFragmentBindingImpl extends QrisPaymentShareFragmentBinding implements com.lorsatix.qris.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 to 31 are listed. Slot 0 (the root) and slot 1 (the done button) are
        // located by their view tags instead, and the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qris_payments_share_view, 2);
        sViewsWithIds.put(R.id.qris_payments_share_slider, 3);
        sViewsWithIds.put(R.id.qris_payments_share_tx_header, 4);
        sViewsWithIds.put(R.id.qris_payment_share_title, 5);
        sViewsWithIds.put(R.id.qris_payments_tx_dbs_logo, 6);
        sViewsWithIds.put(R.id.dbid_layout_content, 7);
        sViewsWithIds.put(R.id.dbid_layout_amount, 8);
        sViewsWithIds.put(R.id.tv_label_total_pembayaran, 9);
        sViewsWithIds.put(R.id.tv_label_rupiah, 10);
        sViewsWithIds.put(R.id.total_pembayaran, 11);
        sViewsWithIds.put(R.id.dbid_layout_from, 12);
        sViewsWithIds.put(R.id.tv_label_nominal, 13);
        sViewsWithIds.put(R.id.tv_label_rupiah_1, 14);
        sViewsWithIds.put(R.id.nominal, 15);
        sViewsWithIds.put(R.id.tv_label_tip, 16);
        sViewsWithIds.put(R.id.tv_label_rupiah_2, 17);
        sViewsWithIds.put(R.id.tip, 18);
        sViewsWithIds.put(R.id.dbid_layout_transaction_type, 19);
        sViewsWithIds.put(R.id.tv_label_transaction_type, 20);
        sViewsWithIds.put(R.id.transaction_type, 21);
        sViewsWithIds.put(R.id.dbid_layout_ref_id, 22);
        sViewsWithIds.put(R.id.tv_label_reference_id, 23);
        sViewsWithIds.put(R.id.reference_id, 24);
        sViewsWithIds.put(R.id.dbid_layout_status, 25);
        sViewsWithIds.put(R.id.tv_label_transaction_status, 26);
        sViewsWithIds.put(R.id.transaction_status, 27);
        sViewsWithIds.put(R.id.dbid_layout_date, 28);
        sViewsWithIds.put(R.id.tv_label_transaction_datetime, 29);
        sViewsWithIds.put(R.id.transaction_date, 30);
        sViewsWithIds.put(R.id.dbid_layout_btn2, 31);
    }
    /**
     * Created once in the constructor with source id 1. It forwards each click to
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QrisPaymentShareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 32 slots: index 0 for the root plus the highest mapped index, 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must line up with the parent constructor's parameter order. For example, slot 8 is
     * R.id.dbid_layout_amount in the table and goes first, to dbidLayoutAmount.
     */
    private QrisPaymentShareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[15]
            , (android.widget.Button) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[24]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[18]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[11]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[30]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[27]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[21]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[13]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[23]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[10]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[14]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[17]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[16]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[9]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[29]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[26]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[20]
            );
        // Clears the tags that were used to find slots 0 and 1. setRootTag then records this
        // binding on the root view.
        this.qrisPaymentShareBtnDone2.setTag(null);
        this.qrisPaymentsShare.setTag(null);
        setRootTag(root);
        // Must be created before invalidateAll, because the bind pass triggered by it hands
        // mCallback1 to the registration call.
        mCallback1 = new com.lorsatix.qris.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the value instead of OR-ing, so an earlier 0x1 from setShareFragment
                // is dropped. This is harmless because executeBindings only acts on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, even though that bit alone makes
            // executeBindings do nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // shareFragment is the only variable this layout accepts. Any other id returns false so
        // the caller knows it was not applied here.
        if (BR.shareFragment == variableId) {
            setShareFragment((com.lorsatix.qris.ui.status.QrisShareFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which executeBindings does not check, so the listener is not registered
     * again. The new value is used simply because each click reads mShareFragment.
     */
    public void setShareFragment(@Nullable com.lorsatix.qris.ui.status.QrisShareFragment ShareFragment) {
        this.mShareFragment = ShareFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding was built with zero observed local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, then works outside it. A
        // bit set by another thread during the pass stays set for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setShareFragment, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so nothing
        // runs. After invalidateAll it is 0x2, so the listener is registered.
        if ((dirtyFlags & 0x2L) != 0) {
            // instrumented registration of the click listener
            b.B(this.qrisPaymentShareBtnDone2, mCallback1);
        }
    }

    /**
     * sourceId is ignored because mCallback1, with id 1, is the only callback this binding
     * creates.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // shareFragment != null
        boolean shareFragmentJavaLangObjectNull = false;
        // shareFragment
        com.lorsatix.qris.ui.status.QrisShareFragment shareFragment = mShareFragment;

        shareFragmentJavaLangObjectNull = (shareFragment) != (null);
        // A click that arrives before setShareFragment, or after it was set to null, is dropped
        // silently.
        if (shareFragmentJavaLangObjectNull) {
            shareFragment.onShareClick();
        }
    }
}
