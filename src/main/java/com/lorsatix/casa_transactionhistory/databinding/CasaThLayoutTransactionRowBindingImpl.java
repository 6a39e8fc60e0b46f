/*
 * Concrete row binding that connects the row's content container to a click handler. The
 * constructor maps the inflated tree into an 11-slot array, hands the slots to the parent, creates
 * a single click callback and marks everything dirty. Each setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the same lock, and when the
 * item bit or the invalidate-all bit is pending, it sets the container's click listener and its
 * clickability from the item. A click reads the current item and listener at that moment and
 * forwards the item to the listener.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactionhistory.BR;
import com.lorsatix.casa_transactionhistory.R;

public class CasaThLayoutTransactionRowBindingImpl extends CasaThLayoutTransactionRowBinding implements com.lorsatix.casa_transactionhistory.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This row includes no other layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry, so
        // mapBindings finds the root and the content container by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 2);
        sViewsWithIds.put(R.id.relativeLayout, 3);
        sViewsWithIds.put(R.id.top_divider, 4);
        sViewsWithIds.put(R.id.transaction_title, 5);
        sViewsWithIds.put(R.id.casa_thImageview, 6);
        sViewsWithIds.put(R.id.transaction_description, 7);
        sViewsWithIds.put(R.id.transaction_currency, 8);
        sViewsWithIds.put(R.id.transaction_amount, 9);
        sViewsWithIds.put(R.id.bottom_divider, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CasaThLayoutTransactionRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the content container at 1, and the nine id-mapped views at 2
        // through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CasaThLayoutTransactionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, consistent with onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 is the root, which is kept so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these two views are cleared once mapping is done; setRootTag then
        // tags the root with this binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        this.transContentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorsatix.casa_transactionhistory.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first pass applies the click state even if no setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone still passes the 0x5 test in executeBindings,
                // so everything is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves the binding untouched and returns false.
        boolean variableSet = true;
        if (BR.transactionHistoryItem == variableId) {
            setTransactionHistoryItem((com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem) variable);
        }
        else if (BR.listClickListener == variableId) {
            setListClickListener((com.lorsatix.casa_transactionhistory.ui.fragment.HistoryListItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactionHistoryItem(@Nullable com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem TransactionHistoryItem) {
        // The field is written before the bit is set, so the pass triggered here reads the new
        // item; bit 0x1 drives the clickability update.
        this.mTransactionHistoryItem = TransactionHistoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactionHistoryItem);
        super.requestRebind();
    }
    @Override
    public void setListClickListener(@Nullable com.lorsatix.casa_transactionhistory.ui.fragment.HistoryListItemListener ListClickListener) {
        this.mListClickListener = ListClickListener;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask, so a listener change alone rebinds no view; the
            // next click still uses the new listener because the callback reads the field then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listClickListener);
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
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem transactionHistoryItem = mTransactionHistoryItem;
        // Stays false for a null item, which leaves the container unclickable.
        boolean transactionHistoryItemClickable = false;

        // the item changed or everything was invalidated
        if ((dirtyFlags & 0x5L) != 0) {

            if (transactionHistoryItem != null) {
                // read transactionHistoryItem.clickable
                transactionHistoryItemClickable = transactionHistoryItem.isClickable();
            }
        }
        // Example: after setTransactionHistoryItem the flags are 0x1, 0x1 & 0x5 is nonzero, and
        // the listener is set with the item's clickable value. After only setListClickListener the
        // flags are 0x2, 0x2 & 0x5 is 0, and nothing is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // ViewBindingAdapter.setOnClick installs mCallback1 on the container and sets the
            // container's clickable state to the given flag.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.transContentLayout,
                this.mCallback1, transactionHistoryItemClickable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem transactionHistoryItem = mTransactionHistoryItem;
        // sourceId is not checked because mCallback1, with id 1, is the only callback.
        boolean listClickListenerJavaLangObjectNull = false;
        com.lorsatix.casa_transactionhistory.ui.fragment.HistoryListItemListener listClickListener = mListClickListener;

        // A null listener makes the click do nothing; the item is passed as read, so the listener
        // gets null if no item was set.
        listClickListenerJavaLangObjectNull = (listClickListener) != (null);
        if (listClickListenerJavaLangObjectNull) {
            listClickListener.onListItemClicked(transactionHistoryItem);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionHistoryItem
        flag 1 (0x2L): listClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
