package com.lorsatix.cc_loc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;

/**
 * Binds the payee list screen: the list shows while payeeListFragment.isListEmpty is false, the
 * empty view while payeeListFragment.showEmptyView is true, and the empty view's add button calls
 * payeeListFragment.onClickNew().
 */
public class LocPayeeslistFragmentBindingImpl extends LocPayeeslistFragmentBinding implements com.lorsatix.cc_loc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The root (0) includes the toolbar at 4, the list container (1) the add-new
        // row at 5, and the empty layout (2) the empty-list view at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"loc_toolbar"},
            new int[] {4},
            new int[] {R.layout.loc_toolbar});
        sIncludes.setIncludes(1,
            new String[] {"loc_addnewpayee"},
            new int[] {5},
            new int[] {R.layout.loc_addnewpayee});
        sIncludes.setIncludes(2,
            new String[] {"loc_item_empty_list"},
            new int[] {6},
            new int[] {R.layout.loc_item_empty_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.loc_payees_list, 8);
        sViewsWithIds.put(R.id.bottom_separator, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public LocPayeeslistFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LocPayeeslistFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: toolBar (0), locAddnewpayee (1), emptydata (2), isListEmpty (3) and
        // showEmptyView (4), matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[9]
            , (com.lorsatix.cc_loc.ui.common.RoundedTextView) bindings[3]
            , (com.lorsatix.cc_loc.databinding.LocItemEmptyListBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lorsatix.cc_loc.databinding.LocAddnewpayeeBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.lorsatix.cc_loc.databinding.LocToolbarBinding) bindings[4]
            );
        this.emptyAddnewpayee.setTag(null);
        this.emptylayout.setTag(null);
        this.listContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorsatix.cc_loc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolBar.invalidateAll();
        locAddnewpayee.invalidateAll();
        emptydata.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (locAddnewpayee.hasPendingBindings()) {
            return true;
        }
        if (emptydata.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.payeeListFragment == variableId) {
            setPayeeListFragment((com.lorsatix.cc_loc.ui.payeelist.PayeeListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayeeListFragment(@Nullable com.lorsatix.cc_loc.ui.payeelist.PayeeListFragment PayeeListFragment) {
        this.mPayeeListFragment = PayeeListFragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.payeeListFragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        locAddnewpayee.setLifecycleOwner(lifecycleOwner);
        emptydata.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
            case 3 :
                return onChangeField(0x8L, fieldId);
            case 4 :
                return onChangeField(0x10L, fieldId);
        }
        return false;
    }
    private boolean onChangeField(long flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatix.cc_loc.ui.payeelist.PayeeListFragment payeeListFragment = mPayeeListFragment;
        // payeeListFragment.isListEmpty
        androidx.databinding.ObservableField<java.lang.Boolean> payeeListFragmentIsListEmpty = null;
        // payeeListFragment.showEmptyView
        androidx.databinding.ObservableField<java.lang.Boolean> payeeListFragmentShowEmptyView = null;
        // safeUnbox(payeeListFragment.isListEmpty.get()) ? View.GONE : View.VISIBLE
        int payeeListFragmentIsListEmptyGONEVISIBLE = 0;
        // safeUnbox(payeeListFragment.showEmptyView.get()) ? View.VISIBLE : View.GONE
        int payeeListFragmentShowEmptyViewVISIBLEGONE = 0;

        // 0x68 = isListEmpty | payeeListFragment | full rebind.
        if ((dirtyFlags & 0x68L) != 0) {
            if (payeeListFragment != null) {
                payeeListFragmentIsListEmpty = payeeListFragment.getIsListEmpty();
            }
            updateRegistration(3, payeeListFragmentIsListEmpty);
            boolean isListEmpty = androidx.databinding.ViewDataBinding.safeUnbox(
                    payeeListFragmentIsListEmpty != null ? payeeListFragmentIsListEmpty.get() : null);
            payeeListFragmentIsListEmptyGONEVISIBLE = isListEmpty ? View.GONE : View.VISIBLE;
        }
        // 0x70 = showEmptyView | payeeListFragment | full rebind.
        if ((dirtyFlags & 0x70L) != 0) {
            if (payeeListFragment != null) {
                payeeListFragmentShowEmptyView = payeeListFragment.getShowEmptyView();
            }
            updateRegistration(4, payeeListFragmentShowEmptyView);
            boolean showEmptyView = androidx.databinding.ViewDataBinding.safeUnbox(
                    payeeListFragmentShowEmptyView != null ? payeeListFragmentShowEmptyView.get() : null);
            payeeListFragmentShowEmptyViewVISIBLEGONE = showEmptyView ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // click listeners are attached through the AppDynamics instrumentation
            com.appdynamics.eumagent.runtime.b.B(this.emptyAddnewpayee, mCallback2);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.emptylayout.setVisibility(payeeListFragmentShowEmptyViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.listContainer.setVisibility(payeeListFragmentIsListEmptyGONEVISIBLE);
        }
        executeBindingsOn(toolBar);
        executeBindingsOn(locAddnewpayee);
        executeBindingsOn(emptydata);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lorsatix.cc_loc.ui.payeelist.PayeeListFragment payeeListFragment = mPayeeListFragment;
        if (payeeListFragment != null) {
            payeeListFragment.onClickNew();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): locAddnewpayee
        flag 2 (0x4L): emptydata
        flag 3 (0x8L): payeeListFragment.isListEmpty
        flag 4 (0x10L): payeeListFragment.showEmptyView
        flag 5 (0x20L): payeeListFragment
        flag 6 (0x40L): null
    flag mapping end*/
}
