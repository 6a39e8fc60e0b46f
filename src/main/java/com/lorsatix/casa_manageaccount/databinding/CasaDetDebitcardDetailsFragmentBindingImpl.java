/*
 * Binds the debit card details screen: five controls are wired to callbacks that forward user
 * actions to the DebitCardDetailsFragment held in mCardDetailsFragment, and the included toolbar
 * binding is driven along with this one. mDirtyFlags holds three bits: 0x1 when the toolbar
 * reports a whole-object change, 0x2 when a new fragment is set, and 0x4 for a full refresh.
 * executeBindings attaches listeners only on the full-refresh bit, because the callbacks read the
 * fragment field when an event fires instead of capturing it, so setting a new fragment needs no
 * rewiring. Every pass also runs the toolbar's bindings, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass through to the toolbar.
 */
package com.lorsatix.casa_manageaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.casa_manageaccount.BR;
import com.lorsatix.casa_manageaccount.ui.debitcarddetails.DebitCardDetailsFragment;

public class CasaDetDebitcardDetailsFragmentBindingImpl extends CasaDetDebitcardDetailsFragmentBinding implements com.lorsatix.casa_manageaccount.generated.callback.OnClickListener.Listener, com.lorsatix.casa_manageaccount.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 is the root LinearLayout, 1 to 5 are the tagged controls that get listeners,
        // 6 holds the included toolbar binding and 7 to 22 are the views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The root at slot 0 includes the casa_det_manage_account_toolbar layout, whose binding
        // goes into slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"casa_det_manage_account_toolbar"},
            new int[] {6},
            new int[] { com.lorsatix.casa_manageaccount.R.layout.casa_det_manage_account_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsatix.casa_manageaccount.R.id.verify_constraint_details_layout, 7);
        sViewsWithIds.put(com.lorsatix.casa_manageaccount.R.id.verify_details_layout, 8);
        sViewsWithIds.put(com.lorsatix.casa_manageaccount.R.id.card_num, 9);
        sViewsWithIds.put(com.lorsatix.casa_manageaccount.R.id.valid_date, 10);
        sViewsWithIds.put(com.lorsatix.casa_manageaccount.R.id.pin_label, 11);
        sViewsWithIds.put(com.lorsatix.casa_manageaccount.R.id.international_use_section, 12);
        sViewsWithIds.put(com.lorsatix.casa_manageaccount.R.id.separator, 13);
        sViewsWithIds.put(com.lorsatix.casa_manageaccount.R.id.international_use_label, 14);
        sViewsWithIds.put(com.lorsatix.casa_manageaccount.R.id.international_use_info, 15);
        sViewsWithIds.put(com.lorsatix.casa_manageaccount.R.id.temp_block_section, 16);
        sViewsWithIds.put(com.lorsatix.casa_manageaccount.R.id.min_bal_label, 17);
        sViewsWithIds.put(com.lorsatix.casa_manageaccount.R.id.temp_block_info, 18);
        sViewsWithIds.put(com.lorsatix.casa_manageaccount.R.id.iv_transfer, 19);
        sViewsWithIds.put(com.lorsatix.casa_manageaccount.R.id.tv_payments, 20);
        sViewsWithIds.put(com.lorsatix.casa_manageaccount.R.id.card_replacement_header, 21);
        sViewsWithIds.put(com.lorsatix.casa_manageaccount.R.id.replacement_history, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback carries a source id that the _internalCallback methods switch on: 1 resetPin,
     * 2 changePin, 3 internationalUseSwitch, 4 tempBlockSwitch, 5 scheduledTransfersContainer.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Starts all-ones so pending bindings are reported before the constructor's invalidateAll sets
     * it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CasaDetDebitcardDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CasaDetDebitcardDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which onFieldChange treats as the toolbar binding.
        super(bindingComponent, root, 1
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[9]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[21]
            , (com.lorsatix.ui.components.DBSBadge) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[15]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[17]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.lorsatix.ui.components.DBSBadge) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[13]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.lorsatix.casa_manageaccount.databinding.CasaDetManageAccountToolbarBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        this.changePin.setTag(null);
        this.internationalUseSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resetPin.setTag(null);
        this.scheduledTransfersContainer.setTag(null);
        this.tempBlockSwitch.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        mCallback11 = new com.lorsatix.casa_manageaccount.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.lorsatix.casa_manageaccount.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.lorsatix.casa_manageaccount.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback9 = new com.lorsatix.casa_manageaccount.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback7 = new com.lorsatix.casa_manageaccount.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks are built, because the 0x4 bit it sets is what makes
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone; the other bits need no separate handling
                // since 0x4 drives the listener wiring and the toolbar is invalidated directly.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cardDetailsFragment id is accepted; other ids return false and change nothing.
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.cardDetailsFragment == variableId) {
            setCardDetailsFragment((com.lorsatix.casa_manageaccount.ui.debitcarddetails.DebitCardDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardDetailsFragment(@Nullable DebitCardDetailsFragment CardDetailsFragment) {
        this.mCardDetailsFragment = CardDetailsFragment;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings: the callbacks read mCardDetailsFragment
            // when an event fires, so the new fragment takes effect at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardDetailsFragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as this binding.
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar; any other local field id reports no change.
                return onChangeToolBar((com.lorsatix.casa_manageaccount.databinding.CasaDetManageAccountToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.lorsatix.casa_manageaccount.databinding.CasaDetManageAccountToolbarBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property id is reported as unhandled.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh. Example: setCardDetailsFragment alone
        // leaves the flags at 0x2, and 0x2 & 0x4 = 0, so nothing is attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            // Click callbacks 8, 7 and 11 are handed with changePin, resetPin and
            // scheduledTransfersContainer to b.B, while the two check callbacks are set on the
            // switches.
            com.appdynamics.eumagent.runtime.b.B(this.changePin, mCallback8);
            // A null InverseBindingListener means the checked state is not written back to any
            // bound value; mCallback9 is the only listener that hears the change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.internationalUseSwitch, mCallback9, (androidx.databinding.InverseBindingListener)null);
            com.appdynamics.eumagent.runtime.b.B(this.resetPin, mCallback7);
            com.appdynamics.eumagent.runtime.b.B(this.scheduledTransfersContainer, mCallback11);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tempBlockSwitch, mCallback10, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cardDetailsFragment
        com.lorsatix.casa_manageaccount.ui.debitcarddetails.DebitCardDetailsFragment cardDetailsFragment = mCardDetailsFragment;
        // cardDetailsFragment != null
        boolean cardDetailsFragmentJavaLangObjectNull = false;



        // The fragment is read into a local before the null check, so a concurrent change of the
        // field cannot turn the call into a null dereference, and with no fragment the click is
        // dropped. Source id 1 calls onClickResetPin, 2 onClickChangePin and 5
        // onClickPermanentBlock; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // cardDetailsFragment
                cardDetailsFragment = mCardDetailsFragment;
                // cardDetailsFragment != null
                cardDetailsFragmentJavaLangObjectNull = (cardDetailsFragment) != (null);
                if (cardDetailsFragmentJavaLangObjectNull) {



                    cardDetailsFragment.onClickResetPin();
                }
                break;
            }
            case 2: {
                // cardDetailsFragment
                cardDetailsFragment = mCardDetailsFragment;
                // cardDetailsFragment != null
                cardDetailsFragmentJavaLangObjectNull = (cardDetailsFragment) != (null);
                if (cardDetailsFragmentJavaLangObjectNull) {



                    cardDetailsFragment.onClickChangePin();
                }
                break;
            }
            case 5: {
                // cardDetailsFragment
                cardDetailsFragment = mCardDetailsFragment;
                // cardDetailsFragment != null
                cardDetailsFragmentJavaLangObjectNull = (cardDetailsFragment) != (null);
                if (cardDetailsFragmentJavaLangObjectNull) {



                    // Clicks on scheduledTransfersContainer, source id 5, end here.
                    cardDetailsFragment.onClickPermanentBlock();
                }
                break;
            }
        }
    }
    /**
     * Receives switch changes; callbackArg_1 is the new checked state and is passed on unchanged.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // cardDetailsFragment
        com.lorsatix.casa_manageaccount.ui.debitcarddetails.DebitCardDetailsFragment cardDetailsFragment = mCardDetailsFragment;
        // cardDetailsFragment != null
        boolean cardDetailsFragmentJavaLangObjectNull = false;



        // Source id 3 comes from internationalUseSwitch and 4 from tempBlockSwitch; with a null
        // fragment the change is dropped, and the switch keeps its new position with no handler
        // told.
        switch(sourceId) {
            case 3: {
                // cardDetailsFragment
                cardDetailsFragment = mCardDetailsFragment;
                // cardDetailsFragment != null
                cardDetailsFragmentJavaLangObjectNull = (cardDetailsFragment) != (null);
                if (cardDetailsFragmentJavaLangObjectNull) {



                    cardDetailsFragment.onCheckedChangedInternationalUse(callbackArg_1);
                }
                break;
            }
            case 4: {
                // cardDetailsFragment
                cardDetailsFragment = mCardDetailsFragment;
                // cardDetailsFragment != null
                cardDetailsFragmentJavaLangObjectNull = (cardDetailsFragment) != (null);
                if (cardDetailsFragmentJavaLangObjectNull) {



                    cardDetailsFragment.onCheckedChangedTempBlock(callbackArg_1);
                }
                break;
            }
        }
    }
}
