/*
 * Binds the user-details screen's views to a LocUserDetailsFragment. It fills the category and
 * selected-bank texts from the fragment's observable fields, gives the account-number and nickname
 * inputs one shared focus listener, and routes three clicks to fragment methods. Setters and
 * observed-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits and refreshes only the views whose masks match. The included toolbar
 * binding is invalidated, checked and executed together with this one.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_loc.BR;

public class LocUserdetailsFragmentBindingImpl extends LocUserdetailsFragmentBinding implements com.lorsatix.cc_loc.generated.callback.OnClickListener.Listener {

    /**
     * Records that the root layout (slot 0) includes loc_toolbar, whose binding is placed in slot
     * 6 of the 20-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no bound values, and each is mapped to one of slots 7 through 19 so
     * mapBindings can find it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"loc_toolbar"},
            new int[] {6},
            new int[] {com.lorsatix.cc_loc.R.layout.loc_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsatix.cc_loc.R.id.scroll_view, 7);
        sViewsWithIds.put(com.lorsatix.cc_loc.R.id.payeedetails_header, 8);
        sViewsWithIds.put(com.lorsatix.cc_loc.R.id.top_divider, 9);
        sViewsWithIds.put(com.lorsatix.cc_loc.R.id.loc_payee_details_holder, 10);
        sViewsWithIds.put(com.lorsatix.cc_loc.R.id.divider_7, 11);
        sViewsWithIds.put(com.lorsatix.cc_loc.R.id.loc_layout_wni, 12);
        sViewsWithIds.put(com.lorsatix.cc_loc.R.id.loc_switch_wni_title, 13);
        sViewsWithIds.put(com.lorsatix.cc_loc.R.id.loc_switch_wni, 14);
        sViewsWithIds.put(com.lorsatix.cc_loc.R.id.divider_5, 15);
        sViewsWithIds.put(com.lorsatix.cc_loc.R.id.loc_layout_penduduk, 16);
        sViewsWithIds.put(com.lorsatix.cc_loc.R.id.loc_switch_penduduk, 17);
        sViewsWithIds.put(com.lorsatix.cc_loc.R.id.divider_6, 18);
        sViewsWithIds.put(com.lorsatix.cc_loc.R.id.bottom_info, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private LocUserdetailsFragmentBindingImpl.OnFocusChangeListenerImpl mLocFragmentOnFocusChangedAndroidViewViewOnFocusChangeListener;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // state flags
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): locFragment.selectedBank
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): locFragment.locCategory
        flag 4 (0x10L): locFragment
        flag 5 (0x20L): null
    flag mapping end*/

    public LocUserdetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root at 0, five bound views at 1 to 5, the included toolbar at
        // 6 and thirteen id-only views at 7 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LocUserdetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields this binding tracks, matching local field ids 0
        // to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            , (com.lorsatix.cc_loc.ui.common.DBSTextInputLayout) bindings[2]
            , (com.lorsatix.cc_loc.ui.common.DBSTextInputLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.lorsatix.cc_loc.ui.common.DBSTextInputLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.lorsatix.cc_loc.ui.common.DBSTextInputLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[13]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (com.lorsatix.cc_loc.databinding.LocToolbarBinding) bindings[6]
            , (android.view.View) bindings[9]
            );
        // The bound views' tags were needed only to find them in mapBindings, so they are cleared
        // once each view is held in a field.
        this.bottomCta.setTag(null);
        this.locBankAcctNum.setTag(null);
        this.locCategory.setTag(null);
        this.locNickName.setTag(null);
        this.locSelectBank.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.lorsatix.cc_loc.generated.callback.OnClickListener(this, 3);
        // These ids are the sourceId values _internalCallbackOnClick switches on: 1 calls
        // getBankDetails, 2 calls showCategoryList and 3 calls onClickContinue.
        mCallback21 = new com.lorsatix.cc_loc.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.lorsatix.cc_loc.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so the texts and listeners are applied even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags. 0x20 alone is enough because every mask in
        // executeBindings includes it, and it is the only bit that re-attaches the click
        // callbacks.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately before the
        // rebind is requested.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included toolbar has
            // pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than locViewModel or locFragment.
        boolean variableSet = true;
        if (BR.locViewModel == variableId) {
            setLocViewModel((com.lorsatix.cc_loc.viewmodel.LocUserDetailsViewModel) variable);
        }
        else if (BR.locFragment == variableId) {
            setLocFragment((com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocViewModel(@Nullable com.lorsatix.cc_loc.viewmodel.LocUserDetailsViewModel LocViewModel) {
        // Only stores the view model. No dirty bit is set and no rebind follows, and
        // executeBindings reads nothing from it.
        this.mLocViewModel = LocViewModel;
    }
    @Override
    public void setLocFragment(@Nullable com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment LocFragment) {
        // Bit 0x10 is part of the 0x30, 0x31 and 0x34 masks, so the next pass re-reads the focus
        // listener, the selected bank and the category.
        this.mLocFragment = LocFragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.locFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 is the selected-bank field, 2 is
        // the category field and 1 is the toolbar. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLocFragmentSelectedBank((androidx.databinding.ObservableField<com.lorsatix.cc_loc.ui.banklist.BanksDetailsResponse.BanksList>) object, fieldId);
            case 1 :
                return onChangeToolBar((com.lorsatix.cc_loc.databinding.LocToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLocFragmentLocCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocFragmentSelectedBank(androidx.databinding.ObservableField<com.lorsatix.cc_loc.ui.banklist.BanksDetailsResponse.BanksList> LocFragmentSelectedBank, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField.set reports, marks
        // bit 0x1. Any other field id returns false and dirties nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.lorsatix.cc_loc.databinding.LocToolbarBinding ToolBar, int fieldId) {
        // Bit 0x2 appears in no mask in executeBindings; the toolbar is refreshed through
        // executeBindingsOn on every pass anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocFragmentLocCategory(androidx.databinding.ObservableField<java.lang.String> LocFragmentLocCategory, int fieldId) {
        // Follows the same rule as the selected bank and marks bit 0x4, so the category text is
        // set again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included toolbar binding shares this screen's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change reported while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringLocFragmentLocCategoryGet = null;
        com.lorsatix.cc_loc.ui.banklist.BanksDetailsResponse.BanksList locFragmentSelectedBankGet = null;
        androidx.databinding.ObservableField<com.lorsatix.cc_loc.ui.banklist.BanksDetailsResponse.BanksList> locFragmentSelectedBank = null;
        com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment locFragment = mLocFragment;
        androidx.databinding.ObservableField<java.lang.String> locFragmentLocCategory = null;
        LocUserdetailsFragmentBindingImpl.OnFocusChangeListenerImpl locFragmentOnFocusChangedAndroidViewViewOnFocusChangeListener = null;
        java.lang.String javaLangStringLocFragmentSelectedBankGetBankName = null;

        // 0x30 matches when the fragment was set (0x10) or when everything was invalidated (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

            // With no fragment the listener variable stays null, and both inputs then receive null
            // at the 0x30 step below.
            if (locFragment != null) {
                // read com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment.locFragment::onFocusChanged
                locFragmentOnFocusChangedAndroidViewViewOnFocusChangeListener = (mLocFragmentOnFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mLocFragmentOnFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mLocFragmentOnFocusChangedAndroidViewViewOnFocusChangeListener;
                // One listener instance is created on first need and reused afterwards; setValue
                // points it at the current fragment and returns it.
                locFragmentOnFocusChangedAndroidViewViewOnFocusChangeListener = locFragmentOnFocusChangedAndroidViewViewOnFocusChangeListener.setValue(locFragment);
            }
        }
        // 0x31 adds bit 0x1, which the selected-bank field sets when it changes. Example: after
        // setLocFragment alone the flags are 0x10. 0x10 & 0x31 is non-zero, so the bank name is
        // re-read, but 0x10 & 0x20 is zero, so the click callbacks are left alone.
        if ((dirtyFlags & 0x31L) != 0) {



                if (locFragment != null) {
                    // read com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment.selectedBank
                    locFragmentSelectedBank = locFragment.getSelectedBank();
                }
                // Registering as local field 0 sends later changes of this field to
                // onChangeLocFragmentSelectedBank. The call runs even with null, so a replaced
                // fragment's old field is no longer observed.
                updateRegistration(0, locFragmentSelectedBank);


                // Each link is null-checked: fragment, field, value and bank name. A missing link
                // leaves the text null instead of throwing.
                if (locFragmentSelectedBank != null) {
                    // read com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment.selectedBank.get()
                    locFragmentSelectedBankGet = locFragmentSelectedBank.get();
                }


                if (locFragmentSelectedBankGet != null) {
                    // read com.lorsatix.cc_loc.ui.banklist.BanksDetailsResponse.BanksList.bankName
                    javaLangStringLocFragmentSelectedBankGetBankName = locFragmentSelectedBankGet.getBankName();
                }
        }
        // 0x34 adds bit 0x4 from the category field, which is read the same way and registered as
        // local field 2.
        if ((dirtyFlags & 0x34L) != 0) {



                if (locFragment != null) {
                    // read com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment.locCategory
                    locFragmentLocCategory = locFragment.getLocCategory();
                }
                updateRegistration(2, locFragmentLocCategory);


                if (locFragmentLocCategory != null) {
                    // read com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment.locCategory.get()
                    javaLangStringLocFragmentLocCategoryGet = locFragmentLocCategory.get();
                }
        }
        // Only invalidateAll sets bit 0x20, so the click callbacks are passed once per full
        // invalidation. They look up mLocFragment at click time, so they stay correct after the
        // fragment changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // click listeners are attached through the AppDynamics instrumentation
            b.B(this.bottomCta, mCallback23);
            b.B(this.locCategory, mCallback22);
            b.B(this.locSelectBank, mCallback21);
        }
        // Runs again whenever the fragment changes, so both inputs get the listener pointed at the
        // new fragment, or null if there is none.
        if ((dirtyFlags & 0x30L) != 0) {

            // focus listeners are attached through the AppDynamics instrumentation
            b.C(this.locBankAcctNum, locFragmentOnFocusChangedAndroidViewViewOnFocusChangeListener);
            b.C(this.locNickName, locFragmentOnFocusChangedAndroidViewViewOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // read com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment.locCategory.get()
            this.locCategory.setText(javaLangStringLocFragmentLocCategoryGet);
        }
        // Uses the bank name worked out above; if any link in the chain was null, the text is set
        // to null.
        if ((dirtyFlags & 0x31L) != 0) {

            this.locSelectBank.setText(javaLangStringLocFragmentSelectedBankGetBankName);
        }
        // The included toolbar runs its own pending bindings as part of this pass.
        executeBindingsOn(toolBar);
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener{
        private com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment value;
        public OnFocusChangeListenerImpl setValue(com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller gets no listener rather than one
            // that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            // Delegates to whichever fragment setValue stored last.
            this.value.onFocusChanged(arg0, arg1); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed when the callback was built in the constructor. An id other
        // than 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // locFragment.getBankDetails()
                com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment locFragment1 = mLocFragment;
                // locFragment != null
                boolean locViewModelLocFragmentJavaLangObjectNull = false;
                com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment locViewModelLocFragment = locFragment1;

                // The fragment is read when the click happens, and a click while no fragment is
                // set is ignored.
                locViewModelLocFragmentJavaLangObjectNull = (locFragment1) != (null);
                if (locViewModelLocFragmentJavaLangObjectNull) {

                    locViewModelLocFragment.getBankDetails();
                }
                break;
            }
            case 2: {
                // locFragment.showCategoryList()
                com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment locFragment2 = mLocFragment;
                // locFragment != null
                boolean locViewModelLocFragmentJavaLangObjectNull = false;
                com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment locViewModelLocFragment = locFragment2;

                locViewModelLocFragmentJavaLangObjectNull = (locFragment2) != (null);
                if (locViewModelLocFragmentJavaLangObjectNull) {

                    locViewModelLocFragment.showCategoryList();
                }
                break;
            }
            case 3: {
                // locFragment.onClickContinue()
                com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment locFragment3 = mLocFragment;
                // locFragment != null
                boolean locViewModelLocFragmentJavaLangObjectNull = false;
                com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment locViewModelLocFragment = locFragment3;

                locViewModelLocFragmentJavaLangObjectNull = (locFragment3) != (null);
                if (locViewModelLocFragmentJavaLangObjectNull) {

                    locViewModelLocFragment.onClickContinue();
                }
                break;
            }
        }
    }
}
