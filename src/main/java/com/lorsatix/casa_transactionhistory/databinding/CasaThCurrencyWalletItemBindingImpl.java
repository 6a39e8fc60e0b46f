/*
 * Fills one currency wallet row from a McaWalletModel. setWalletCurrencyItem stores the model,
 * sets dirty bit 0x1, notifies observers and requests a rebind. executeBindings then reads the
 * available balance, account currency, currency name and flag from the model and writes three
 * texts. The amount text is Utils.formatCurrency(availBal, acctCur, false), so amount formatting
 * is decided in Utils. sViewsWithIds is null because the four mapped views are the tagged ones
 * whose tags the constructor clears.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsatix.casa_transactionhistory.BR;
import com.lorsatix.casa_transactionhistory.model.McaWalletModel;
import com.lorsatix.casa_transactionhistory.utils.Utils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class CasaThCurrencyWalletItemBindingImpl extends CasaThCurrencyWalletItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CasaThCurrencyWalletItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root layout (0), country text (1), currency name (2) and amount (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CasaThCurrencyWalletItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DBSTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (DBSTextView) bindings[3]
            , (DBSTextView) bindings[2]
            );
        // Clears the tags that mapBindings read on all four views. setRootTag then marks the root
        // with this binding.
        this.countryImage.setTag(null);
        this.currencySymbol.setTag(null);
        this.walletAmount.setTag(null);
        this.walletCurrencyName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is enough for a full pass: executeBindings tests the mask 0x3, so either
                // this bit or the model bit rereads all fields.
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
        // Only the walletCurrencyItem id is accepted. Other ids return false and leave the model
        // unchanged.
        if (BR.walletCurrencyItem == variableId) {
            setWalletCurrencyItem((McaWalletModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletCurrencyItem(@Nullable McaWalletModel WalletCurrencyItem) {
        this.mWalletCurrencyItem = WalletCurrencyItem;
        synchronized(this) {
            // Bit 0x1 marks a model change. Together with 0x2 it forms the 0x3 mask that
            // executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.walletCurrencyItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String availBal = null;
        String acctCur = null;
        String currencyName = null;
        String currencyFlag = null;
        String walletAmountCountView = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once after the flags are taken, so the whole pass uses one model even
        // if the setter runs during it.
        McaWalletModel walletCurrencyItem = mWalletCurrencyItem;
        // Both bits lead to the same work. Example: a new model gives dirtyFlags 0x1, and 0x1 &
        // 0x3 = 0x1, so every field is reread and formatted.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, availBal and acctCur stay null and are still passed to
                // Utils.formatCurrency.
                if (walletCurrencyItem != null) {
                    // read walletCurrencyItem.availBal
                    availBal = walletCurrencyItem.getAvailBal();
                    // read walletCurrencyItem.acctCur
                    acctCur = walletCurrencyItem.getAcctCur();
                    // read walletCurrencyItem.currencyName
                    currencyName = walletCurrencyItem.getCurrencyName();
                    // read walletCurrencyItem.currencyFlag
                    currencyFlag = walletCurrencyItem.getCurrencyFlag();
                }

                // read Utils.formatCurrency(availBal, acctCur, false)
                walletAmountCountView = Utils.formatCurrency(availBal, acctCur, false);
        }
        // Same mask as above, so the texts are written exactly when they were recomputed. With a
        // null model, the flag and name views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.countryImage, currencyFlag);
            TextViewBindingAdapter.setText(this.walletAmount, walletAmountCountView);
            TextViewBindingAdapter.setText(this.walletCurrencyName, currencyName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletCurrencyItem
        flag 1 (0x2L): null
    flag mapping end*/
}
