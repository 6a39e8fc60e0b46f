/*
 * Implements the toolbar binding and tracks pending work in a bitmask: 0x1 is the fragment's
 * showDropDown field, 0x2 headerData, 0x8 toolbarFragment and 0x10 a full rebind. Each setter sets
 * its bit and requests a rebind. showDropDown is observed through slot 0, so its changes arrive
 * via onFieldChange. executeBindings then updates only what its dirty inputs touch: the subtitle
 * from the account id, the triangle rotation from the dropdown flag, and, on a full rebind, the
 * three callback and view pairs passed to b.B. Clicks reach _internalCallbackOnClick, which
 * dispatches to the fragment by callback id.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.casa_transactionhistory.BR;
import com.lorsatix.casa_transactionhistory.R;

public class CasaThToolbarBindingImpl extends CasaThToolbarBinding implements com.lorsatix.casa_transactionhistory.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are looked up by id, into slots 6 to 8; slots 0
        // to 5 are tagged views.
        sViewsWithIds.put(R.id.rlheader_holder, 6);
        sViewsWithIds.put(R.id.test, 7);
        sViewsWithIds.put(R.id.txt_header_title, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public CasaThToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: six tagged views plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CasaThToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which updateRegistration later fills with
        // toolbarFragment.showDropDown; slot 0 of the array is the root RelativeLayout, stored as
        // casaThRlToolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[8]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            );
        this.btnCasaThHeaderBack.setTag(null);
        this.btnHeaderKasisto.setTag(null);
        this.casaThRlToolbar.setTag(null);
        this.ivTriangle.setTag(null);
        this.rlheader.setTag(null);
        this.txtSubHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.lorsatix.casa_transactionhistory.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.lorsatix.casa_transactionhistory.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.lorsatix.casa_transactionhistory.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every test in executeBindings includes it: 0x12,
                // 0x19 and 0x10.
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
        if (BR.headerData == variableId) {
            setHeaderData((com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel) variable);
        }
        else if (BR.dropdownClickLister == variableId) {
            setDropdownClickLister((com.lorsatix.casa_transactionhistory.base.ToolbarClickListener) variable);
        }
        else if (BR.toolbarFragment == variableId) {
            setToolbarFragment((com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderData(@Nullable com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel HeaderData) {
        this.mHeaderData = HeaderData;
        synchronized(this) {
            // 0x2 is part of the 0x12 test, so the next pass refreshes txtSubHeader from the new
            // data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerData);
        super.requestRebind();
    }
    @Override
    public void setToolbarFragment(@Nullable com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment ToolbarFragment) {
        this.mToolbarFragment = ToolbarFragment;
        synchronized(this) {
            // 0x8 is part of 0x19, so the next pass reads showDropDown from the new fragment and
            // moves the observer registration to that field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.toolbarFragment);
        super.requestRebind();
    }
    @Override
    public void setDropdownClickLister(@Nullable com.lorsatix.casa_transactionhistory.base.ToolbarClickListener DropdownClickLister) {
        // Only stores the field: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.mDropdownClickLister = DropdownClickLister;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable, registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeToolbarFragmentShowDropDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarFragmentShowDropDown(androidx.databinding.ObservableField<java.lang.Boolean> ToolbarFragmentShowDropDown, int fieldId) {
        // Only a whole-field change, BR._all, marks 0x1; ObservableField.set reports changes that
        // way when the value differs, so each change of showDropDown re-rotates the triangle.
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
        // Locals start as null, false or 0, so a missing fragment, field or value leads to an
        // empty subtitle and no rotation.
        java.lang.String acctId = null;
        com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment toolbarFragment = mToolbarFragment;
        int toolbarFragmentShowDropDownGetValueInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> toolbarFragmentShowDropDown = null;
        boolean toolbarFragmentShowDropDownGetValue = false;
        com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel headerData = mHeaderData;
        java.lang.Boolean toolbarFragmentShowDropDownGetValue1 = null;

        if ((dirtyFlags & 0x12L) != 0) {



                if (headerData != null) {
                    // read headerData.acctId
                    acctId = headerData.getAcctId();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {


                if (toolbarFragment != null) {
                    // read toolbarFragment.showDropDown
                    toolbarFragmentShowDropDown = toolbarFragment.showDropDown;
                }
                // Called even when the field is null, so the previous registration is dropped when
                // the fragment or its field goes away.
                updateRegistration(0, toolbarFragmentShowDropDown);


                // safeUnbox below turns a null Boolean into false, so an unset field counts as
                // closed.
                if (toolbarFragmentShowDropDown != null) {
                    // read toolbarFragment.showDropDown.get()
                    toolbarFragmentShowDropDownGetValue1 = toolbarFragmentShowDropDown.get();
                }


                // read toolbarFragment.showDropDown.get()
                toolbarFragmentShowDropDownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(toolbarFragmentShowDropDownGetValue1);
            if((dirtyFlags & 0x19L) != 0) {
                if(toolbarFragmentShowDropDownGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read toolbarFragment.showDropDown.get() ? 180 : 0
                toolbarFragmentShowDropDownGetValueInt0 = ((toolbarFragmentShowDropDownGetValue) ? (180) : (0));
        }
        // Callbacks are fixed objects built in the constructor, so they only need handing to b.B
        // on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            b.B(this.btnCasaThHeaderBack, mCallback5);
            b.B(this.btnHeaderKasisto, mCallback7);
            b.B(this.rlheader, mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // View.setRotation exists from API level 11, hence the guard. Example: showDropDown
            // true gives 180, turning the triangle upside down; false or null gives 0.
            if (getBuildSdkInt() >= 11) {
                this.ivTriangle.setRotation(((float) toolbarFragmentShowDropDownGetValueInt0));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null acctId, for example from null headerData, clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubHeader, acctId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // headerData
        com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel headerData = mHeaderData;
        // toolbarFragment
        com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment toolbarFragment = mToolbarFragment;
        // toolbarFragment != null
        boolean toolbarFragmentJavaLangObjectNull = false;



        // Each case checks toolbarFragment for null, so clicks before the fragment is set do
        // nothing; case 3 passes headerData as captured, which may be null.
        switch(sourceId) {
            case 1: {
                toolbarFragmentJavaLangObjectNull = (toolbarFragment) != (null);
                if (toolbarFragmentJavaLangObjectNull) {


                    toolbarFragment.doBackBtnAction();
                }
                break;
            }
            case 3: {
                toolbarFragmentJavaLangObjectNull = (toolbarFragment) != (null);
                if (toolbarFragmentJavaLangObjectNull) {



                    toolbarFragment.doShareBtnAction(headerData);
                }
                break;
            }
            case 2: {
                toolbarFragmentJavaLangObjectNull = (toolbarFragment) != (null);
                if (toolbarFragmentJavaLangObjectNull) {


                    toolbarFragment.onDropDownClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
