/*
 * Binds a TransactionsViewModel to a layout whose LinearLayout root holds a RecyclerView, an
 * EmptyListView and a button, and shows either the list or the empty view depending on the view
 * model's hasHistory ObservableBoolean. Setting the view model, or a change to hasHistory, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those flags
 * under the object lock and applies both visibilities. It also re-registers hasHistory on each
 * pass, so later changes keep reaching onFieldChange.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactionhistory.BR;
import com.lorsatix.casa_transactionhistory.R;

public class CasaThTransactionsFragmentBindingImpl extends CasaThTransactionsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array;
     * btn_add_pocket is the only entry, at slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_pocket, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CasaThTransactionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views: slot 0 is the root LinearLayout, 1 the
        // RecyclerView, 2 the EmptyListView and 3 the button. The private constructor casts them
        // in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CasaThTransactionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; hasHistory is local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.lorsatix.casa_transactionhistory.base.EmptyListView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.noTransactionsView.setTag(null);
        this.transactionRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 alone stands for a full refresh; the 0x7 mask in
                // executeBindings includes it.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.casa_transactionhistory.viewmodel.TransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.lorsatix.casa_transactionhistory.viewmodel.TransactionsViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Bit 0x2 marks a new view model; executeBindings treats it like the other bits in 0x7
            // and reads hasHistory again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHasHistory(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHasHistory(androidx.databinding.ObservableBoolean ViewmodelHasHistory, int fieldId) {
        // Only BR._all changes mark bit 0x1; returning true tells the base class that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelShowDataView1 = 0;
        int viewmodelShowDataViewViewStub = 0;
        boolean viewmodelHasHistory = false;
        com.lorsatix.casa_transactionhistory.viewmodel.TransactionsViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelHasHistory1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.hasHistory
                    viewmodelHasHistory1 = viewmodel.getHasHistory();
                }
                // Registers the current hasHistory at local field 0 and replaces any earlier
                // observable, so a later set() reaches onFieldChange; passing null drops the old
                // registration.
                updateRegistration(0, viewmodelHasHistory1);


                if (viewmodelHasHistory1 != null) {
                    // read viewmodel.hasHistory.get()
                    viewmodelHasHistory = viewmodelHasHistory1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelHasHistory) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewmodel.hasHistory.get() ? true : false
                viewmodelShowDataView1 = ((viewmodelHasHistory) ? (true) : (false)) ? View.VISIBLE : View.GONE;
                // read viewmodel.hasHistory.get() ? false : true
                viewmodelShowDataViewViewStub = ((viewmodelHasHistory) ? (false) : (true)) ? View.VISIBLE : View.GONE;
        }
        // Example: hasHistory true makes the RecyclerView VISIBLE and the empty view GONE; false
        // reverses both.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no viewmodel or no hasHistory, the value
            // stays false, so the list is gone and the empty view shows.
            this.noTransactionsView.setVisibility(viewmodelShowDataViewViewStub);
            this.transactionRecyclerView.setVisibility(viewmodelShowDataView1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
