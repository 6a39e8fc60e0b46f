/*
 * Concrete binding for one pocket list item. It shows a title and a currency-formatted amount, and
 * its single click callback forwards to MaxiPocketItemClickListener with the item's account
 * detail. Each setter stores its value, sets one bit in mDirtyFlags (model 0x1, amount 0x2,
 * listener 0x4, title 0x8, with 0x10 for a full refresh), notifies observers and requests a
 * rebind. executeBindings then takes the mask and updates only the views whose inputs changed. The
 * click path reads the fields at click time, so a new listener or model takes effect without a
 * rebind.
 */
package com.lorsatix.maxilien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.maxilien.BR;
import com.lorsatix.maxilien.R;

public class MaxipocketItemBindingImpl extends MaxipocketItemBinding implements com.lorsatix.maxilien.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 holds a view with an id but no bound value; slots 0 to 3 are the root, the card,
        // the amount and the name.
        sViewsWithIds.put(R.id.casa_th_rp, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x10.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public MaxipocketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MaxipocketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            );
        // Clears each located view's layout tag once mapBindings has found it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPocketAmount.setTag(null);
        this.tvPocketName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.lorsatix.maxilien.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit alone is enough for a full first pass: 0x10 & 0x13 and 0x10 & 0x18
                // are both nonzero, so amount and title are set, and the callback is handed over.
                mDirtyFlags = 0x10L;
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
        // Returns false for any other variable id so the caller knows the value was not applied.
        if (BR.OtherAccountsModel == variableId) {
            setOtherAccountsModel((com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse.AcctDetl) variable);
        }
        else if (BR.amount == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (BR.pocketlistClickListener == variableId) {
            setPocketlistClickListener((com.lorsatix.maxilien.ui.openmaxi.MaxiPocketItemClickListener) variable);
        }
        else if (BR.pockettitle == variableId) {
            setPockettitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtherAccountsModel(@Nullable com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse.AcctDetl OtherAccountsModel) {
        this.mOtherAccountsModel = OtherAccountsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.OtherAccountsModel);
        super.requestRebind();
    }
    @Override
    public void setPocketlistClickListener(@Nullable com.lorsatix.maxilien.ui.openmaxi.MaxiPocketItemClickListener PocketlistClickListener) {
        this.mPocketlistClickListener = PocketlistClickListener;
        synchronized(this) {
            // No executeBindings mask includes 0x4 (the masks are 0x13, 0x10 and 0x18), so a new
            // listener changes no view; the click path reads it live.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pocketlistClickListener);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }
    @Override
    public void setPockettitle(@Nullable java.lang.String Pockettitle) {
        this.mPockettitle = Pockettitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pockettitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock so bits set by a concurrent setter survive to the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every step of this pass sees the same values.
        com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse.AcctDetl otherAccountsModel = mOtherAccountsModel;
        java.lang.String amount = mAmount;
        java.lang.String pockettitle = mPockettitle;
        java.lang.String tvPocketAmountAmountToStringNullableAmtUtilsFormatCurrencyAmountOtherAccountsModelGetAcctCurFalse = null;

        // 0x13 covers the model, the amount and a full refresh. For example, setAmount alone
        // leaves 0x2, and 0x2 & 0x13 is 0x2, so the amount is reformatted, while 0x2 & 0x18 is 0,
        // so the title is left alone.
        if ((dirtyFlags & 0x13L) != 0) {
                java.lang.String otherAccountsModelGetAcctCur = null;


                // A null model passes a null currency code on to formatCurrency.
                if (otherAccountsModel != null) {
                    // read otherAccountsModel.getAcctCur()
                    otherAccountsModelGetAcctCur = otherAccountsModel.getAcctCur();
                }


                tvPocketAmountAmountToStringNullableAmtUtilsFormatCurrencyAmountOtherAccountsModelGetAcctCurFalse = com.lorsatix.maxilien.utils.MaxiLienMfeUtils.formatCurrency(amount, otherAccountsModelGetAcctCur, false);
        }
        // Only a full refresh hands the card and mCallback14 to b.B.
        if ((dirtyFlags & 0x10L) != 0) {
            b.B(this.mboundView1, this.mCallback14);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPocketAmount, tvPocketAmountAmountToStringNullableAmtUtilsFormatCurrencyAmountOtherAccountsModelGetAcctCurFalse);
        }
        // 0x18 covers the title bit and a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPocketName, pockettitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pocketlistClickListener != null
        boolean pocketlistClickListenerJavaLangObjectNull = false;
        // otherAccountsModel
        com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse.AcctDetl otherAccountsModel = mOtherAccountsModel;
        // pocketlistClickListener
        com.lorsatix.maxilien.ui.openmaxi.MaxiPocketItemClickListener pocketlistClickListener = mPocketlistClickListener;



        // With no listener set, the click is ignored; the model is passed on as it is, even when
        // null.
        pocketlistClickListenerJavaLangObjectNull = (pocketlistClickListener) != (null);
        if (pocketlistClickListenerJavaLangObjectNull) {


            pocketlistClickListener.onItemClicked(otherAccountsModel);
        }
    }
}
