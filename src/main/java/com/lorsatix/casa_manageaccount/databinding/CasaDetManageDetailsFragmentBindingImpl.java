/*
 * Binds the manage-account details screen. It maps the layout's 26 views, including an included
 * toolbar binding, into typed fields, and copies text and the scheduled-transfers visibility from
 * an AccountDetailsDataModel. It routes four click callbacks and one checked-change callback to an
 * AccountDetailsFragment. Each setter stores its variable, sets a bit in mDirtyFlags and requests
 * a rebind; executeBindings later takes and clears those bits under the object lock and updates
 * only the views whose inputs changed. Bit 0x8 marks a full invalidation, and it is the only case
 * in which the switch listener and the click callbacks are passed to their views, so invalidateAll
 * must run once, as the constructor does.
 */
package com.lorsatix.casa_manageaccount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.casa_manageaccount.BR;
import com.lorsatix.casa_manageaccount.R;

public class CasaDetManageDetailsFragmentBindingImpl extends CasaDetManageDetailsFragmentBinding implements com.lorsatix.casa_manageaccount.generated.callback.OnClickListener.Listener, com.lorsatix.casa_manageaccount.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout holds 26 bound slots; slot 0, the root, includes the toolbar layout, whose
        // binding lands at index 14 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"casa_det_manage_account_toolbar"}, new int[]{14}, new int[]{R.layout.casa_det_manage_account_toolbar});
        // Views found by id fill indexes 15 to 25. Indexes 0 to 13 have no entry here, and the
        // constructor clears their tags once they are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verify_constraint_details_layout, 15);
        sViewsWithIds.put(R.id.verify_details_layout, 16);
        sViewsWithIds.put(R.id.debit_card_label, 17);
        sViewsWithIds.put(R.id.bal_alert_label, 18);
        sViewsWithIds.put(R.id.separator, 19);
        sViewsWithIds.put(R.id.min_bal_label, 20);
        sViewsWithIds.put(R.id.right_arrow, 21);
        sViewsWithIds.put(R.id.min_bal_info, 22);
        sViewsWithIds.put(R.id.iv_transfer, 23);
        sViewsWithIds.put(R.id.tv_payments, 24);
        sViewsWithIds.put(R.id.imageView3, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback is built with this binding as its listener and a source id (1, 2, 4 and 5 for
     * clicks, 3 for the switch); the _internalCallback methods below pick the fragment method by
     * that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    /**
     * mapBindings walks root and fills a 26-slot array using sIncludes and sViewsWithIds; the
     * private constructor then unpacks that array.
     */
    public CasaDetManageDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private CasaDetManageDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observed field index 0 for the toolbar binding, which is the
        // only index onFieldChange handles. Array indexes follow the maps above, for example
        // bindings[14] is the toolbar and bindings[16] the details card.
        super(bindingComponent, root, 1
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[9]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[18]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
                , (com.lorsatix.ui.components.DBSBadge) bindings[8]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[17]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[23]
                , (com.lorsatix.ui.components.DBSBadge) bindings[6]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[11]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[22]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[20]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
                , (android.widget.ImageView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.view.View) bindings[19]
                , (com.lorsatix.casa_manageaccount.databinding.CasaDetManageAccountToolbarBinding) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[16]
        );
        // Clears the tags of the views at indexes 0 to 13, the ones not listed in sViewsWithIds.
        this.acctName.setTag(null);
        this.acctNum.setTag(null);
        this.alertSwitch.setTag(null);
        this.bankCode.setTag(null);
        this.bankName.setTag(null);
        this.debitCardBtn.setTag(null);
        this.debitCardNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcaAddFunds.setTag(null);
        this.minBal.setTag(null);
        this.minBalSection.setTag(null);
        this.name.setTag(null);
        this.scheduledTransfersContainer.setTag(null);
        // The included toolbar is registered as a contained binding instead of having a tag
        // cleared.
        setContainedBinding(this.toolBar);
        this.tvPendingCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorsatix.casa_manageaccount.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.lorsatix.casa_manageaccount.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.lorsatix.casa_manageaccount.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.lorsatix.casa_manageaccount.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.lorsatix.casa_manageaccount.generated.callback.OnCheckedChangeListener(this, 3);
        // Runs after every field is assigned: it sets bit 0x8, replacing the all-ones initial
        // value of mDirtyFlags, and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone stands for every input: each view-update
            // block in executeBindings tests a mask that includes 0x8.
            mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so its views refresh when executeBindingsOn runs it
        // at the end of the next pass.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding has unflushed bits or the included toolbar has its
        // own pending bindings.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than detailsFragment and accountDetails. A known id with
        // an object of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.detailsFragment == variableId) {
            setDetailsFragment((com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsFragment) variable);
        } else if (BR.accountDetails == variableId) {
            setAccountDetails((com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailsFragment(@Nullable com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsFragment DetailsFragment) {
        // Bit 0x2 is set, but no block in executeBindings tests it. The callbacks read
        // mDetailsFragment at the moment of each event, so swapping the fragment needs no view
        // update.
        this.mDetailsFragment = DetailsFragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailsFragment);
        super.requestRebind();
    }

    @Override
    public void setAccountDetails(@Nullable com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsDataModel AccountDetails) {
        // Bit 0x4 triggers the text and visibility block. A null model is accepted and blanks
        // those views on the next pass.
        this.mAccountDetails = AccountDetails;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accountDetails);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included toolbar binding so both observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the toolbar, the only observed field declared; any other index reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeToolBar((com.lorsatix.casa_manageaccount.databinding.CasaDetManageAccountToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBar(com.lorsatix.casa_manageaccount.databinding.CasaDetManageAccountToolbarBinding ToolBar, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true, while
        // single-property changes return false. No block below tests 0x1 on its own; the toolbar
        // is flushed through executeBindingsOn on every pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountDetailsBankCode = null;
        java.lang.String accountDetailsMonitorBalance = null;
        int accountDetailsScheduleTransferCount = 0;
        java.lang.String accountDetailsUserName = null;
        java.lang.String accountDetailsScheduleTransferCountAsString = null;
        java.lang.String accountDetailsAccountName = null;
        java.lang.String accountDetailsDebitCardNum = null;
        // Read once into a local so every getter below reads the same model, even if
        // setAccountDetails runs meanwhile.
        com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsDataModel accountDetails = mAccountDetails;
        java.lang.String accountDetailsDebitCardBtnTxt = null;
        java.lang.String accountDetailsAccountNum = null;
        java.lang.String accountDetailsBankName = null;
        // Holds View.VISIBLE or View.GONE for the scheduled-transfers container. The default 0 is
        // kept only when the block below is skipped, and in that case it is never applied.
        int scheduledTransfersContainerVfScheduledTransfersboolean0XVISIBLEVISIBLE = 0;

        // 0xc covers a new model (0x4) or a full invalidation (0x8). With a null model every
        // string stays null and the count stays 0, so the texts are cleared and the container is
        // hidden.
        if ((dirtyFlags & 0xcL) != 0) {


                if (accountDetails != null) {
                    // read accountDetails.bankCode
                    accountDetailsBankCode = accountDetails.getBankCode();
                    // read accountDetails.scheduleTransferCount
                    accountDetailsScheduleTransferCount = accountDetails.getScheduleTransferCount();
                    // read accountDetails.accountNum
                    accountDetailsAccountNum = accountDetails.getAccountNum();
                    // read accountDetails.accountName
                    accountDetailsAccountName = accountDetails.getAccountName();
                    // read accountDetails.userName
                    accountDetailsUserName = accountDetails.getUserName();
                    // read accountDetails.bankName
                    accountDetailsBankName = accountDetails.getBankName();
                    // read accountDetails.debitCardBtnTxt
                    accountDetailsDebitCardBtnTxt = accountDetails.getDebitCardBtnTxt();
                    // read accountDetails.debitCardNum
                    accountDetailsDebitCardNum = accountDetails.getDebitCardNum();
                    // read accountDetails.monitorBalance
                    accountDetailsMonitorBalance = accountDetails.getMonitorBalance();
                    // read accountDetails.scheduleTransferCountAsString
                    accountDetailsScheduleTransferCountAsString = accountDetails.getScheduleTransferCountAsString();
                }


                // read accountDetails.scheduleTransferCount > 0
                boolean accountDetailsScheduleTransferCountGt0 = (accountDetailsScheduleTransferCount) > (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(accountDetailsScheduleTransferCountGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read accountDetails.scheduleTransferCount > 0 ? View.VISIBLE : View.GONE
                scheduledTransfersContainerVfScheduledTransfersboolean0XVISIBLEVISIBLE = ((accountDetailsScheduleTransferCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // All texts are set together. TextViewBindingAdapter.setText leaves a view alone when
            // its text is unchanged, so rebinding an equal model does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acctName, accountDetailsAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acctNum, accountDetailsAccountNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCode, accountDetailsBankCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankName, accountDetailsBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.debitCardBtn, accountDetailsDebitCardBtnTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.debitCardNum, accountDetailsDebitCardNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minBal, accountDetailsMonitorBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, accountDetailsUserName);
            // Example: a scheduleTransferCount of 3 gives VISIBLE, with tvPendingCount showing
            // getScheduleTransferCountAsString(); a count of 0 or below gives GONE.
            this.scheduledTransfersContainer.setVisibility(scheduledTransfersContainerVfScheduledTransfersboolean0XVISIBLEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPendingCount, accountDetailsScheduleTransferCountAsString);
        }
        // Runs only on full invalidation. The switch gets mCallback3 with no inverse listener, so
        // its state is never written back into the model, and the four click callbacks are passed
        // along with their views.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alertSwitch, mCallback3, (androidx.databinding.InverseBindingListener)null);
            com.appdynamics.eumagent.runtime.b.B(this.debitCardBtn, mCallback2);
            com.appdynamics.eumagent.runtime.b.B(this.mcaAddFunds, mCallback1);
            com.appdynamics.eumagent.runtime.b.B(this.minBalSection, mCallback4);
            com.appdynamics.eumagent.runtime.b.B(this.scheduledTransfersContainer, mCallback5);
        }
        // Flushes the included toolbar binding at the end of every pass, whatever dirtyFlags
        // holds.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // detailsFragment
        com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsFragment detailsFragment = mDetailsFragment;



        // Source ids match the callback constructors: 2 is paired with debitCardBtn, 5 with
        // scheduledTransfersContainer, 1 with mcaAddFunds and 4 with minBalSection.
        // mDetailsFragment was copied to a local first, so each null check and its call use the
        // same reference. With no fragment set, or with an unknown id, nothing happens.
        switch(sourceId) {
            case 2: {
                // detailsFragment != null
                boolean detailsFragmentJavaLangObjectNull = (detailsFragment) != (null);
                if (detailsFragmentJavaLangObjectNull) {
                    detailsFragment.onClickCardDetails();
                }
                break;
            }
            case 5: {
                // detailsFragment != null
                boolean detailsFragmentJavaLangObjectNull = (detailsFragment) != (null);
                if (detailsFragmentJavaLangObjectNull) {
                    detailsFragment.onScheduleTransferClick();
                }
                break;
            }
            case 1: {
                // detailsFragment != null
                boolean detailsFragmentJavaLangObjectNull = (detailsFragment) != (null);
                if (detailsFragmentJavaLangObjectNull) {
                    detailsFragment.onClickShare();
                }
                break;
            }
            case 4: {
                // detailsFragment != null
                boolean detailsFragmentJavaLangObjectNull = (detailsFragment) != (null);
                if (detailsFragmentJavaLangObjectNull) {
                    detailsFragment.onClickMinBalanceNotify();
                }
                break;
            }
        }
    }
    /**
     * Only mCallback3 on alertSwitch reaches this method, so sourceId is not checked. The new
     * checked state, callbackArg_1, is passed to the fragment, and nothing happens when no
     * fragment is set.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // detailsFragment
        com.lorsatix.casa_manageaccount.ui.accountdetails.AccountDetailsFragment detailsFragment = mDetailsFragment;


        // detailsFragment != null
        boolean detailsFragmentJavaLangObjectNull = (detailsFragment) != (null);
        if (detailsFragmentJavaLangObjectNull) {



            detailsFragment.onCheckedChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
