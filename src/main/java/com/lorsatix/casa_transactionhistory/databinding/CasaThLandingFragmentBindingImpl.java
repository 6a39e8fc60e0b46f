/*
 * Provides the concrete binding for the landing screen. The constructor builds a 24-slot view
 * array, including the two included layouts, fills the parent's fields, and registers the includes
 * as child bindings. It then creates the click callback and calls invalidateAll. executeBindings
 * attaches that callback to the scheduled-transfers container only on a full invalidation, then
 * runs the included bindings. A tap goes through _internalCallbackOnClick to the fragment stored
 * by setAccountListFragment. Dirty flags are shared between the setters, the change handlers and
 * executeBindings, and every access to them is made under the binding's own lock.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.lorsatix.casa_transactionhistory.BR;
import com.lorsatix.casa_transactionhistory.R;

public class CasaThLandingFragmentBindingImpl extends CasaThLandingFragmentBinding implements com.lorsatix.casa_transactionhistory.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 24 matches the bindings array. setIncludes says that under root slot 0 the
        // toolbar and account list layouts occupy slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"casa_th_toolbar", "casa_th_accountlist_fragment"},
            new int[] {4, 5},
            new int[] {R.layout.casa_th_toolbar,
                R.layout.casa_th_accountlist_fragment});
        // Maps view ids to their slots. Slots 1 and 2 are absent because parentContainer and
        // scheduledTransfersContainer are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.casa_th_dormant_snippet, 3);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.topQuickLinksView, 8);
        sViewsWithIds.put(R.id.mca_wallet_view, 9);
        sViewsWithIds.put(R.id.available_balance_container, 10);
        sViewsWithIds.put(R.id.tv_avai_title, 11);
        sViewsWithIds.put(R.id.tv_available_balance, 12);
        sViewsWithIds.put(R.id.currency, 13);
        sViewsWithIds.put(R.id.casa_th_interest_rate_title, 14);
        sViewsWithIds.put(R.id.casa_th_interest_rate, 15);
        sViewsWithIds.put(R.id.casa_th_divider, 16);
        sViewsWithIds.put(R.id.iv_transfer, 17);
        sViewsWithIds.put(R.id.tv_payments, 18);
        sViewsWithIds.put(R.id.tv_pending_count, 19);
        sViewsWithIds.put(R.id.imageView3, 20);
        sViewsWithIds.put(R.id.schedule_transfers_divider, 21);
        sViewsWithIds.put(R.id.transactionsContainer, 22);
        sViewsWithIds.put(R.id.tab_layout, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public CasaThLandingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CasaThLandingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: index 0 is the toolbar and index 1 is the account list, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.lorsatix.casa_transactionhistory.databinding.CasaThAccountlistFragmentBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (com.lorsatix.casa_transactionhistory.databinding.CasaThToolbarBinding) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Links the included account list binding to this one so its changes are reported back as
        // a local field change.
        setContainedBinding(this.dropdownMenu);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, so the tags are
        // left free once mapping is done.
        this.mboundView0.setTag(null);
        this.parentContainer.setTag(null);
        this.scheduledTransfersContainer.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        mCallback8 = new com.lorsatix.casa_transactionhistory.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is the only bit executeBindings tests, so the
                // click listener is attached only after construction or a call to this method. The
                // includes are invalidated too so their own passes run.
                mDirtyFlags = 0x10L;
        }
        toolBar.invalidateAll();
        dropdownMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if either this binding or one of the two included bindings is dirty.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (dropdownMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Recognises the two variables of this layout. Any other id returns false without changing
        // state.
        if (BR.accountListFragment == variableId) {
            setAccountListFragment((com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.casa_transactionhistory.viewmodel.TransactionHistoryLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountListFragment(@Nullable com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment AccountListFragment) {
        this.mAccountListFragment = AccountListFragment;
        synchronized(this) {
            // Sets bit 0x4 and requests a rebind. executeBindings tests only 0x10, so the listener
            // is not reattached. The callback reads the new fragment on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accountListFragment);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.lorsatix.casa_transactionhistory.viewmodel.TransactionHistoryLandingViewModel Viewmodel) {
        // Stores the reference only. No flag is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so any lifecycle-aware data they observe follows the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        dropdownMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.lorsatix.casa_transactionhistory.databinding.CasaThToolbarBinding) object, fieldId);
            case 1 :
                return onChangeDropdownMenu((com.lorsatix.casa_transactionhistory.databinding.CasaThAccountlistFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.lorsatix.casa_transactionhistory.databinding.CasaThToolbarBinding ToolBar, int fieldId) {
        // Only a change of the whole included binding, BR._all, marks bit 0x1. A single-property
        // change returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDropdownMenu(com.lorsatix.casa_transactionhistory.databinding.CasaThAccountlistFragmentBinding DropdownMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 records the account list change, but executeBindings does not test
                    // it. The include's own pass is run through executeBindingsOn regardless.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass marks fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The view and callback are handed to
            // InstrumentationCallbacks.setOnClickListenerCalled rather than to the view directly.
            InstrumentationCallbacks.setOnClickListenerCalled(this.scheduledTransfersContainer, mCallback8);
        }
        // Included bindings run after the parent, whichever flags were set.
        executeBindingsOn(toolBar);
        executeBindingsOn(dropdownMenu);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // accountListFragment != null
        boolean accountListFragmentJavaLangObjectNull = false;
        // accountListFragment
        com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment accountListFragment = mAccountListFragment;



        // The field is read once into a local so that a concurrent setter cannot make it null
        // between the check and the call. sourceId is not checked because only the callback with
        // id 1 exists.
        accountListFragmentJavaLangObjectNull = (accountListFragment) != (null);
        if (accountListFragmentJavaLangObjectNull) {




            accountListFragment.onScheduleTransferClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): dropdownMenu
        flag 2 (0x4L): accountListFragment
        flag 4 (0x10L): null
    flag mapping end*/
}
