/*
 * Concrete wallet binding that maps the fragment's view tree into the parent's typed fields and
 * keeps the dirty-flag bookkeeping that ViewDataBinding relies on. The constructor maps 21 slots,
 * passes them to the parent, clears and sets the root tag, and invalidates everything.
 * setViewmodel only stores the reference. executeBindings writes nothing to any view: it only
 * clears the pending bits, so after a pass hasPendingBindings returns false.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactionhistory.BR;
import com.lorsatix.casa_transactionhistory.R;

public class CasaThMcaCurrencyWalletFragmentBindingImpl extends CasaThMcaCurrencyWalletFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Ids map to slots 1 through 20; slot 0, the root container, has no entry and is found by
        // its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.casa_th_dormant_snippet, 1);
        sViewsWithIds.put(R.id.walletcurrency_container, 2);
        sViewsWithIds.put(R.id.mca_currencyLayout, 3);
        sViewsWithIds.put(R.id.mca_totalCurrencylbl, 4);
        sViewsWithIds.put(R.id.mca_totalCurrencylbl2, 5);
        sViewsWithIds.put(R.id.mca_currencyvalue, 6);
        sViewsWithIds.put(R.id.mca_currencysymbol, 7);
        sViewsWithIds.put(R.id.mcaCurrencyList, 8);
        sViewsWithIds.put(R.id.viewSeperator, 9);
        sViewsWithIds.put(R.id.mca_boardRatelayout, 10);
        sViewsWithIds.put(R.id.mca_currency_rate, 11);
        sViewsWithIds.put(R.id.exchangeRate_layout, 12);
        sViewsWithIds.put(R.id.mca_left_currencysbl, 13);
        sViewsWithIds.put(R.id.mca_left_currencyValue, 14);
        sViewsWithIds.put(R.id.mca_equal_value, 15);
        sViewsWithIds.put(R.id.mca_right_currencyLbl, 16);
        sViewsWithIds.put(R.id.mca_right_currencyValue, 17);
        sViewsWithIds.put(R.id.mca_exchange_na_lbl, 18);
        sViewsWithIds.put(R.id.mca_add_funds, 19);
        sViewsWithIds.put(R.id.exchangerate_seperated, 20);
    }

    public CasaThMcaCurrencyWalletFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus the twenty id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CasaThMcaCurrencyWalletFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[20]
            , (com.lorsatix.ui.components.DBSBadge) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[11]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[15]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[18]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[14]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[13]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[16]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[17]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The root's mapping tag is cleared first, then setRootTag tags it with this binding.
        this.mcaContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind; the pass that follows only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any 0x1 bit; executeBindings clears every bit
                // the same way either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until a pass clears the all-ones initial value or the 0x2 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel id is accepted; any other id returns false and stores nothing.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.casa_transactionhistory.viewmodel.McaCurrencyWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsatix.casa_transactionhistory.viewmodel.McaCurrencyWalletViewModel Viewmodel) {
        // No dirty bit, notification or rebind follows, so getViewmodel returns the new value but
        // no view changes.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits under the lock is the whole pass; mViewmodel is not read here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
