/*
 * Binds the QRIS payment review layout. A static table gives 35 view ids fixed slots in a 37-entry
 * array, and the constructor fills that array from the inflated root and passes each typed view to
 * the base class. The constructor then creates one click callback and invalidates, and the first
 * executeBindings pass attaches that callback to the confirm button. Setters store the fragment
 * and the view model, but only the fragment setter marks a dirty bit and requests a rebind. A
 * click reads the current fragment and calls onConfirmBtnClick when one is set.
 */
package com.lorsatix.qris.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.qris.BR;
import com.lorsatix.qris.R;

public class QrisReviewFragmentBindingImpl extends QrisReviewFragmentBinding implements com.lorsatix.qris.generated.callback.OnClickListener.Listener {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the bindings array and run from 2 to 36, one per id. Slots
        // 0 and 1 are not listed here; the constructor reads them as the root layout and the
        // confirm button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qris_payments_header, 2);
        sViewsWithIds.put(R.id.qris_scrollbar, 3);
        sViewsWithIds.put(R.id.qrisCardReview, 4);
        sViewsWithIds.put(R.id.dbid_layout_content, 5);
        sViewsWithIds.put(R.id.dbid_layout_amount, 6);
        sViewsWithIds.put(R.id.tv_label_total_pembayaran, 7);
        sViewsWithIds.put(R.id.tv_label_rupiah, 8);
        sViewsWithIds.put(R.id.total_pembayaran, 9);
        sViewsWithIds.put(R.id.dbid_layout_from, 10);
        sViewsWithIds.put(R.id.tv_label_nominal, 11);
        sViewsWithIds.put(R.id.tv_label_rupiah_1, 12);
        sViewsWithIds.put(R.id.nominal, 13);
        sViewsWithIds.put(R.id.tv_label_tip, 14);
        sViewsWithIds.put(R.id.tv_label_rupiah_2, 15);
        sViewsWithIds.put(R.id.tip, 16);
        sViewsWithIds.put(R.id.dbid_layout_from1, 17);
        sViewsWithIds.put(R.id.tv_label_acquirer_name, 18);
        sViewsWithIds.put(R.id.acquirer_name, 19);
        sViewsWithIds.put(R.id.dbid_layout_from2, 20);
        sViewsWithIds.put(R.id.tv_label_merchant_name, 21);
        sViewsWithIds.put(R.id.merchant_name, 22);
        sViewsWithIds.put(R.id.dbid_layout_from3, 23);
        sViewsWithIds.put(R.id.tv_label_merchant_location, 24);
        sViewsWithIds.put(R.id.merchant_location, 25);
        sViewsWithIds.put(R.id.dbid_layout_from4, 26);
        sViewsWithIds.put(R.id.tv_label_merchant_pan, 27);
        sViewsWithIds.put(R.id.merchant_pan, 28);
        sViewsWithIds.put(R.id.dbid_layout_from5, 29);
        sViewsWithIds.put(R.id.tv_label_terminal_id, 30);
        sViewsWithIds.put(R.id.terminal_id, 31);
        sViewsWithIds.put(R.id.dbid_layout_from6, 32);
        sViewsWithIds.put(R.id.tv_label_source_of_fund, 33);
        sViewsWithIds.put(R.id.source_of_fund_acc_name, 34);
        sViewsWithIds.put(R.id.source_of_fund_acc_no, 35);
        sViewsWithIds.put(R.id.qris_payments_bottom_bar, 36);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the root's view tree into an array of 37 entries, one past the highest
     * slot (36) in sViewsWithIds.
     */
    public QrisReviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the type the base constructor takes in that position, so
     * indices here must agree with sViewsWithIds. For example, R.id.acquirer_name was given slot
     * 19 and is the first view passed. The 0 is the count of observed local fields, which is why
     * onFieldChange has nothing to handle.
     */
    private QrisReviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[25]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[22]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[28]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[34]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[35]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[31]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[16]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[9]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[18]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[24]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[21]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[27]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[11]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[8]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[12]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[15]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[33]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[30]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[14]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
            );
        // Clears the tags by which the root layout and the button were located while mapping.
        this.constraintLayout.setTag(null);
        this.dbidButtonConfirm.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.lorsatix.qris.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback4 exists, because the 0x4 pass it schedules is what wires
        // mCallback4 to the button. The id 1 given to the callback comes back as sourceId in
        // _internalCallbackOnClick.
        invalidateAll();
    }

    /**
     * True while any dirty bit is set; it reads under the same lock the setters and
     * executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing it in, so earlier bits are dropped. 0x4 is
     * the only bit executeBindings acts on, and it makes the next pass reattach the click
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns false for ids other than the two variables. A value of the wrong class for a
     * matching id fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.qrReviewFragment == variableId) {
            setQrReviewFragment((com.lorsatix.qris.ui.review.QrisReviewFragment) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.qris.ui.review.QrisReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and notifies observers of BR.qrReviewFragment. executeBindings never tests
     * 0x1, so the requested rebind changes no view; the new fragment takes effect because the
     * callback reads mQrReviewFragment at click time.
     */
    @Override
    public void setQrReviewFragment(@Nullable com.lorsatix.qris.ui.review.QrisReviewFragment QrReviewFragment) {
        this.mQrReviewFragment = QrReviewFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qrReviewFragment);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
     * never reads the view model.
     */
    @Override
    public void setViewmodel(@Nullable com.lorsatix.qris.ui.review.QrisReviewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a setter running after this point
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reached only after a full invalidate, so b.B receives the button and mCallback4 once per
        // invalidateAll, not on each fragment change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.appdynamics.eumagent.runtime.b.B(this.dbidButtonConfirm,
                this.mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // qrReviewFragment
        com.lorsatix.qris.ui.review.QrisReviewFragment qrReviewFragment = mQrReviewFragment;
        // qrReviewFragment != null
        boolean qrReviewFragmentJavaLangObjectNull = false;

        // The field is copied to a local so the null check and the call use the same reference
        // even if setQrReviewFragment runs meanwhile. With no fragment set, a click does nothing.
        // sourceId is not checked because mCallback4 is the only callback.
        qrReviewFragmentJavaLangObjectNull = (qrReviewFragment) != (null);
        if (qrReviewFragmentJavaLangObjectNull) {

            qrReviewFragment.onConfirmBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
