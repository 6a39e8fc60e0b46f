/*
 * Fills the maxilien_fragment_details views from a MaxiLienDataModel and routes the confirm
 * button's click to the details fragment. Each setter stores its variable, sets its dirty bit and
 * requests a rebind. executeBindings then takes a snapshot of the bits and redoes only the work
 * they cover. Texts are derived through MFEStringUtils and MaxiLienMfeUtils. The click path reads
 * the fragment field at click time rather than at bind time, so setting a new fragment needs no
 * rebinding of the button.
 */
package com.lorsatix.maxilien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.maxilien.BR;

public class MaxilienFragmentDetailsBindingImpl extends MaxilienFragmentDetailsBinding implements com.lorsatix.maxilien.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 to 5 are the tagged views, 6 holds the included toolbar and
        // 7 to 9 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"maxilien_toolbar"}, new int[] {6}, new int[] {com.lorsatix.maxilien.R.layout.maxilien_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.verify_constraint_details_layout, 7);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.verify_details_layout, 8);
        sViewsWithIds.put(com.lorsatix.maxilien.R.id.maturity_date, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // director flags. the purpose is to mark when a particular field is "dirty"
    private long mDirtyFlags = -1L;

    public MaxilienFragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MaxilienFragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for confirmationHeader, which matches case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.lorsatix.maxilien.databinding.MaxilienToolbarBinding) bindings[6]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[9]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        // Clears the binding tags these views carried in the layout, now that they are held as
        // fields.
        this.btnConfirmMaxilien.setTag(null);
        setContainedBinding(this.confirmationHeader);
        this.currency.setTag(null);
        this.lienAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refNum.setTag(null);
        this.tenure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.lorsatix.maxilien.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) marks a full pass and falls inside both masks tested by
                // executeBindings, so texts and click handling are both redone; the header is
                // invalidated too.
                mDirtyFlags = 8L;
        }
        confirmationHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding has any dirty bit or the header still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (confirmationHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two variables returns false, so the caller knows the variable was
        // not applied.
        if (BR.detailsFragment == variableId) {
            setDetailsFragment((com.lorsatix.maxilien.ui.terminate.MaxiLienDetailsFragment) variable);
        }
        else if (BR.lienData == variableId) {
            setLienData((com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailsFragment(@Nullable com.lorsatix.maxilien.ui.terminate.MaxiLienDetailsFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            // Flag 1 (0x2) lies outside both masks in executeBindings, so the pass this setter
            // triggers updates no view; the click callback reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailsFragment);
        super.requestRebind();
    }
    public void setLienData(@Nullable com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel LienData) {
        this.mLienData = LienData;
        synchronized(this) {
            // Flag 2 (0x4) is inside mask 0xc, so the next pass recomputes all four texts from the
            // new data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lienData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmationHeader((com.lorsatix.maxilien.databinding.MaxilienToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmationHeader(com.lorsatix.maxilien.databinding.MaxilienToolbarBinding ConfirmationHeader, int fieldId) {
        // Only a whole-binding change of the header marks flag 0; flag 0 is in neither mask, so
        // the pass that follows only re-executes the header.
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
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lienDataLienCurrencyType = null;
        java.lang.String lienDataLienId = null;
        java.lang.String lienDataLienTenure = null;
        java.lang.String lienDataLienTenureType = null;
        com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel lienData = mLienData;
        java.lang.String lienDataLienAmount = null;
        java.lang.String formattedTenure = null;
        java.lang.String lienDataCurrency = null;
        java.lang.String negativeAmount = null;

        // 0xc covers flag 2 (data) and flag 3 (full pass). After a call to setLienData alone the
        // flags are 0x4: 0x4 & 0xc = 0x4, so the texts are rebuilt, while 0x4 & 0x8 = 0, so click
        // handling is not redone.
        if ((dirtyFlags & 0xcL) != 0) {
            // With null data all five fields stay null, but the formatting calls below still run
            // with those null arguments.
            if (lienData != null) {
                // read lienData.lienId
                lienDataLienId = lienData.getLienId();
                // read lienData.lienTenure
                lienDataLienTenure = lienData.getLienTenure();
                // read lienData.lienAmount
                lienDataLienAmount = lienData.getLienAmount();
                // read lienData.lienTenureType
                lienDataLienTenureType = lienData.getLienTenureType();
                // read lienData.lienCurrencyType
                lienDataLienCurrencyType = lienData.getLienCurrencyType();
            }


            // read MFEStringUtils.formatTenure(lienDataLienTenure, lienDataLienTenureType)
            formattedTenure = com.lorsatix.maxilien.utils.MFEStringUtils.formatTenure(lienDataLienTenure, lienDataLienTenureType);
            // read MFEStringUtils.getCurrency(lienDataLienCurrencyType)
            lienDataCurrency = com.lorsatix.maxilien.utils.MFEStringUtils.getCurrency(lienDataLienCurrencyType);
            // read MFEStringUtils.getNegativeAmount(MaxiLienMfeUtils.formatCurrency(lienDataLienAmount, lienDataLienCurrencyType, false))
            negativeAmount = com.lorsatix.maxilien.utils.MFEStringUtils.getNegativeAmount(com.lorsatix.maxilien.utils.MaxiLienMfeUtils.formatCurrency(lienDataLienAmount, lienDataLienCurrencyType, false));
        }
        // Only a full pass (flag 3) passes the button and mCallback4 to b.B, so this step is not
        // repeated when the data changes.
        if ((dirtyFlags & 0x8L) != 0) {
        // Event Listener
            b.B(this.btnConfirmMaxilien, mCallback4);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currency, lienDataCurrency);
            // The amount is formatted with its currency type and the false argument, then passed
            // through getNegativeAmount before it is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lienAmount, negativeAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refNum, lienDataLienId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenure, formattedTenure);
        }
        // Runs after this binding's own views, so the header's pending bindings are executed in
        // the same pass.
        executeBindingsOn(confirmationHeader);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // detailsFragment
        com.lorsatix.maxilien.ui.terminate.MaxiLienDetailsFragment detailsFragment = mDetailsFragment;
        // detailsFragment != null
        boolean detailsFragmentJavaLangObjectNull = false;



        // The fragment is read into a local variable once, so a concurrent setDetailsFragment
        // cannot change it between the null check and the call. sourceId is not checked because
        // mCallback4, created with id 1, is the only callback.
        detailsFragmentJavaLangObjectNull = (detailsFragment) != (null);
        if (detailsFragmentJavaLangObjectNull) {



            detailsFragment.onTerminate();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): confirmationHeader
        flag 1 (0x2L): detailsFragment
        flag 2 (0x4L): lienData
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the header uses the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        confirmationHeader.setLifecycleOwner(lifecycleOwner);
    }
}
