/*
 * Implements the pocket list item binding with a bitmask of pending changes: each setter records a
 * bit and requests a rebind, and executeBindings later takes and clears the mask. Only the
 * full-rebind bit leads to any view work, which passes cardPocket and a click callback to b.B. The
 * item and listener are never pushed into a view. _internalCallbackOnClick reads both fields at
 * click time and hands the item to the listener, so a new item or listener applies on the next
 * click without a rebind.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.casa_transactionhistory.BR;
import com.lorsatix.casa_transactionhistory.R;

public class CasaThPocketListItemBindingImpl extends CasaThPocketListItemBinding implements com.lorsatix.casa_transactionhistory.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots in the array that
        // mapBindings fills; slots 0 and 1, the root LinearLayout and cardPocket, are found by
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pocket_header, 2);
        sViewsWithIds.put(R.id.tv_pocket_name, 3);
        sViewsWithIds.put(R.id.ic_lock_lien, 4);
        sViewsWithIds.put(R.id.tv_pocket_amount, 5);
        sViewsWithIds.put(R.id.casa_th_rp, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor with id 1; _internalCallbackOnClick does not look at the id
     * because this layout has only this one callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CasaThPocketListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the two tagged views plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CasaThPocketListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            );
        // Clears the tags used during lookup; setRootTag then links the root view back to this
        // binding.
        this.cardPocket.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorsatix.casa_transactionhistory.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings pass, the one that hands cardPocket and mCallback2
        // to b.B.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind; 0x1 and 0x2 come from the item and listener
                // setters.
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
        this.mTransactionHistoryItem = TransactionHistoryItem;
        synchronized(this) {
            // executeBindings ignores bit 0x1, so no view changes here; the new item is read when
            // the card is next clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactionHistoryItem);
        super.requestRebind();
    }
    @Override
    public void setListClickListener(@Nullable com.lorsatix.casa_transactionhistory.ui.fragment.HistoryListItemListener ListClickListener) {
        this.mListClickListener = ListClickListener;
        synchronized(this) {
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
        // The mask is copied and cleared under the lock, so changes made while binding stay
        // pending for the next pass. Example: after construction the mask is 0x4 and the test
        // passes; after only setTransactionHistoryItem it is 0x1, 0x1 & 0x4 is 0, and nothing
        // runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            b.B(this.cardPocket, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // transactionHistoryItem
        com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem transactionHistoryItem = mTransactionHistoryItem;
        // listClickListener != null
        boolean listClickListenerJavaLangObjectNull = false;
        // listClickListener
        com.lorsatix.casa_transactionhistory.ui.fragment.HistoryListItemListener listClickListener = mListClickListener;



        // Both fields were copied to locals first, so a setter on another thread cannot swap them
        // between the null check and the call; a null listener makes the click a no-op, while a
        // null item is passed on as is.
        listClickListenerJavaLangObjectNull = (listClickListener) != (null);
        if (listClickListenerJavaLangObjectNull) {




            listClickListener.onPocketItemClicked(transactionHistoryItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
