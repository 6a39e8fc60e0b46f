/*
 * Keeps the bank list screen in step with BanksListFragment. The list, its separators and the
 * empty-list layout switch visibility on isListEmpty, the search box shows searchText, and the
 * clear icon shows only when that text is non-empty. Changes arrive through the setter or through
 * field-change callbacks, which OR bits into mDirtyFlags; executeBindings snapshots and clears
 * those bits, recomputes only the groups they touch, then runs the toolbar and empty-list
 * bindings. Text typed into the search box flows back into searchText through the inverse
 * listener, and the click callback calls clearSearchBox on the fragment.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.banklist.BanksListFragment;

public class LocBankslistFragmentBindingImpl extends LocBankslistFragmentBinding implements com.lorsatix.cc_loc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, which holds the two includes at slots 6 and 7;
        // listContainer is found by id at slot 8; slots 1 to 5 are not in these tables.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"loc_toolbar", "loc_item_empty_list"},
            new int[] {6, 7},
            new int[] { R.layout.loc_toolbar,
                R.layout.loc_item_empty_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listContainer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    // writes the search box text back into bankListFragment.searchText
    private androidx.databinding.InverseBindingListener searchBoxandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bankListFragment.searchText
            //         is bankListFragment.getSearchText().setValue(({value}) String)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchBox);
            // bankListFragment.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> bankListFragmentSearchText = null;
            // bankListFragment
            com.lorsatix.cc_loc.ui.banklist.BanksListFragment bankListFragment = mBankListFragment;
            // bankListFragment.searchText != null
            boolean bankListFragmentSearchTextJavaLangObjectNull = false;
            // bankListFragment != null
            boolean bankListFragmentJavaLangObjectNull = false;



            // If the fragment or its searchText is null, the typed text is stored nowhere; the box
            // keeps showing it but the fragment never sees it.
            bankListFragmentJavaLangObjectNull = (bankListFragment) != (null);
            if (bankListFragmentJavaLangObjectNull) {


                bankListFragmentSearchText = bankListFragment.getSearchText();

                bankListFragmentSearchTextJavaLangObjectNull = (bankListFragmentSearchText) != (null);
                if (bankListFragmentSearchTextJavaLangObjectNull) {




                    // This changes searchText, which, once observed, comes back as flag 0x8 and a
                    // rebind; that rebind's setText then finds matching text and leaves the box
                    // alone.
                    bankListFragmentSearchText.setValue(callbackArg_0);
                }
            }
        }
    };

    public LocBankslistFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are filled from the root before the private constructor casts them into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LocBankslistFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, numbered as in onFieldChange: 0 emptylayout, 1 toolBar, 2
        // isListEmpty, 3 searchText.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.lorsatix.cc_loc.databinding.LocItemEmptyListBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lorsatix.cc_loc.ui.common.DBSEditText) bindings[1]
            , (com.lorsatix.cc_loc.databinding.LocToolbarBinding) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.bankList.setTag(null);
        this.bottomSeparator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchBox.setTag(null);
        this.topSeparator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.lorsatix.cc_loc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass because both group masks, 0x34 and 0x38,
                // include it; the includes are invalidated separately.
                mDirtyFlags = 0x20L;
        }
        toolBar.invalidateAll();
        emptylayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings runs them too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (emptylayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than bankListFragment.
        if (BR.bankListFragment == variableId) {
            setBankListFragment((BanksListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankListFragment(@Nullable BanksListFragment BankListFragment) {
        this.mBankListFragment = BankListFragment;
        synchronized(this) {
            // 0x10 falls in both 0x34 and 0x38, so a new fragment re-reads isListEmpty and
            // searchText and re-registers both.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bankListFragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the includes get the same owner; LiveData such as searchText is observed
        // only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        emptylayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 2 and 3 match the ids passed to updateRegistration and updateLiveDataRegistration
        // in executeBindings; any other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptylayout((com.lorsatix.cc_loc.databinding.LocItemEmptyListBinding) object, fieldId);
            case 1 :
                return onChangeToolBar((com.lorsatix.cc_loc.databinding.LocToolbarBinding) object, fieldId);
            case 2 :
                return onChangeBankListFragmentIsListEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBankListFragmentSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptylayout(com.lorsatix.cc_loc.databinding.LocItemEmptyListBinding Emptylayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; returning true asks the base class
        // for a rebind, false lets it skip one. The 0x1 and 0x2 bits are not tested in
        // executeBindings, which runs both includes on every pass anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.lorsatix.cc_loc.databinding.LocToolbarBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the fragment's isListEmpty field notifies, setting 0x4 for the visibility group.
     */
    private boolean onChangeBankListFragmentIsListEmpty(androidx.databinding.ObservableField<java.lang.Boolean> BankListFragmentIsListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires on searchText changes, setting 0x8 for the search group.
     */
    private boolean onChangeBankListFragmentSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> BankListFragmentSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Snapshot and clear under the lock; bits set by a change during this pass survive for
            // the next one.
            mDirtyFlags = 0;
        }
        // bankListFragment.isListEmpty.get()
        java.lang.Boolean bankListFragmentIsListEmptyGet = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(bankListFragment.isListEmpty.get())
        boolean androidxDatabindingViewDataBindingSafeUnboxBankListFragmentIsListEmptyGet = false;
        // bankListFragment.isListEmpty
        androidx.databinding.ObservableField<java.lang.Boolean> bankListFragmentIsListEmpty1 = null;
        // bankListFragment.searchText
        androidx.lifecycle.LiveData<java.lang.String> bankListFragmentSearchText1 = null;
        // bankListFragment
        com.lorsatix.cc_loc.ui.banklist.BanksListFragment bankListFragment = mBankListFragment;
        // bankListFragment.searchText.getValue()
        java.lang.String bankListFragmentSearchText1GetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(bankListFragment.isListEmpty.get()) ? View.VISIBLE : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxBankListFragmentIsListEmptyGetBankListFragmentIsListEmptyVISIBLEGONE = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(bankListFragment.isListEmpty.get()) ? View.GONE : View.VISIBLE
        int androidxDatabindingViewDataBindingSafeUnboxBankListFragmentIsListEmptyGetBankListFragmentIsListEmptyGONEVISIBLE = 0;
        // bankListFragment.searchText.getValue() == null
        boolean bankListFragmentSearchText1GetValueJavaLangObjectNull = false;
        // search text is null or empty
        boolean bankListFragmentSearchTextEmpty = false;
        // visibility of the clear button next to the search box
        int searchBoxVISIBLEGONE = 0;

        // 0x3c is 0x4|0x8|0x10|0x20: a change to isListEmpty, searchText, the fragment itself, or
        // a full invalidation.
        if ((dirtyFlags & 0x3cL) != 0) {
            // 0x34 is the visibility group: isListEmpty, the fragment, or a full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                if (bankListFragment != null) {
                    // read bankListFragment.isListEmpty
                    bankListFragmentIsListEmpty1 = bankListFragment.getIsListEmpty();
                }
                // Registering null drops the watch on the previous field, for example after the
                // fragment is set to null.
                updateRegistration(2, bankListFragmentIsListEmpty1);


                if (bankListFragmentIsListEmpty1 != null) {
                    // read bankListFragment.isListEmpty.get()
                    bankListFragmentIsListEmptyGet = bankListFragmentIsListEmpty1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bankListFragment.isListEmpty.get())
                androidxDatabindingViewDataBindingSafeUnboxBankListFragmentIsListEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(bankListFragmentIsListEmptyGet);
                // These branch bits live only in the local copy, never in mDirtyFlags.
                if((dirtyFlags & 0x34L) != 0) {
                    // safeUnbox turns a null field or null value into false, so by default the
                    // list is shown and the empty layout hidden.
                    if(androidxDatabindingViewDataBindingSafeUnboxBankListFragmentIsListEmptyGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bankListFragment.isListEmpty.get()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxBankListFragmentIsListEmptyGetBankListFragmentIsListEmptyVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxBankListFragmentIsListEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(bankListFragment.isListEmpty.get()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxBankListFragmentIsListEmptyGetBankListFragmentIsListEmptyGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxBankListFragmentIsListEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x38 is the search group: searchText, the fragment, or a full invalidation.
            if((dirtyFlags & 0x38L) != 0) {

                if (bankListFragment != null) {
                    // read bankListFragment.searchText
                    bankListFragmentSearchText1 = bankListFragment.getSearchText();
                }
                // Watched as LiveData under id 3, matching the case in onFieldChange.
                updateLiveDataRegistration(3, bankListFragmentSearchText1);


                if (bankListFragmentSearchText1 != null) {
                    // read bankListFragment.searchText.getValue()
                    bankListFragmentSearchText1GetValue = bankListFragmentSearchText1.getValue();
                }


                // read bankListFragment.searchText.getValue() == null
                bankListFragmentSearchText1GetValueJavaLangObjectNull = (bankListFragmentSearchText1GetValue) == (null);
                if((dirtyFlags & 0x38L) != 0) {
                    // A null value takes the 0x2000 branch and skips the length check below; any
                    // string takes 0x1000.
                    if(bankListFragmentSearchText1GetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // Example: "ab" gives length 2, so not empty; "" gives length 0, so empty.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read bankListFragment.searchText.getValue().length() == 0
            bankListFragmentSearchTextEmpty = ((bankListFragmentSearchText1GetValue != null) ? (bankListFragmentSearchText1GetValue.length()) : (0)) == 0;
        }
        // Null counts as empty too, so null and "" hide the clear icon while "ab" shows it.
        if ((dirtyFlags & 0x38L) != 0) {

            // read (bankListFragment.searchText.getValue() == null) ? true : (bankListFragment.searchText.getValue().length() == 0)
            bankListFragmentSearchTextEmpty = ((bankListFragmentSearchText1GetValueJavaLangObjectNull) ? (true) : (bankListFragmentSearchTextEmpty));
            if((dirtyFlags & 0x38L) != 0) {
                if(bankListFragmentSearchTextEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read searchTextEmpty ? View.GONE : View.VISIBLE
            searchBoxVISIBLEGONE = ((bankListFragmentSearchTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The list and both separators take the opposite of the empty layout: isListEmpty true
        // gives GONE for them and VISIBLE for the root of emptylayout.
        if ((dirtyFlags & 0x34L) != 0) {

            this.bankList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBankListFragmentIsListEmptyGetBankListFragmentIsListEmptyGONEVISIBLE);
            this.bottomSeparator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBankListFragmentIsListEmptyGetBankListFragmentIsListEmptyGONEVISIBLE);
            this.emptylayout.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxBankListFragmentIsListEmptyGetBankListFragmentIsListEmptyVISIBLEGONE);
            this.topSeparator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBankListFragmentIsListEmptyGetBankListFragmentIsListEmptyGONEVISIBLE);
        }
        // Runs only after invalidateAll, not when the fragment changes; the click callback and the
        // inverse listener both read mBankListFragment when they fire, so they need no rebinding.
        if ((dirtyFlags & 0x20L) != 0) {

            b.B(this.mboundView2, this.mCallback27);
            // The inverse listener is installed as the after-change watcher; the before and
            // on-change slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchBox, null, null, null, searchBoxandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The clear icon's visibility and the box text both come from the same searchText
            // read.
            this.mboundView2.setVisibility(searchBoxVISIBLEGONE);
            // setText skips the update when the contents already match, so text just written back
            // by the inverse listener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchBox, bankListFragmentSearchText1GetValue);
        }
        // Included bindings run after this one on every pass, whatever the flags.
        executeBindingsOn(toolBar);
        executeBindingsOn(emptylayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.lorsatix.cc_loc.ui.banklist.BanksListFragment clickListener = mBankListFragment;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            // With no fragment set, the click is ignored.
            clickListener.clearSearchBox();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptylayout
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): bankListFragment.isListEmpty
        flag 3 (0x8L): bankListFragment.searchText
        flag 4 (0x10L): bankListFragment
        flag 5 (0x20L): null
        flags 6-13 (0x40L-0x2000L): branches of the computed visibilities and search text checks
    flag mapping end*/
}
