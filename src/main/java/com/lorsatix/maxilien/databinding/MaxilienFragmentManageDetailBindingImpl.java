/*
 * Concrete binding for the manage-detail layout: it shows the lien id and a formatted tenure from
 * the bound MaxiLienDataModel, routes the action button to the fragment's onTerminate, and keeps
 * the included toolbar binding in step. Each setter ORs its bit into mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears the flags, then updates only the views tied to the
 * bits that were set. The toolbar is observed as local field 0, and invalidation, pending checks,
 * the lifecycle owner and every rebind pass are all forwarded to it.
 */
package com.lorsatix.maxilien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.maxilien.BR;
import com.lorsatix.maxilien.R;

public class MaxilienFragmentManageDetailBindingImpl extends MaxilienFragmentManageDetailBinding implements com.lorsatix.maxilien.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: the root in slot 0 includes maxilien_manage_toolbar, and
        // the toolbar's binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"maxilien_manage_toolbar"},
            new int[] {4},
            new int[] {com.lorsatix.maxilien.R.layout.maxilien_manage_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // maturity_date has an id but no expression, so it takes slot 5. Slots 1 to 3 are the
        // tagged texts and button.
        sViewsWithIds.put(R.id.maturity_date, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView mboundView1;
    @NonNull
    private final com.lorsatix.id.dbsdigibank.ui.components.DBSTextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows the value to
     * 0x8. Any nonzero value counts as pending.
     */
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): manageFragment
        flag 2 (0x4L): lienData
        flag 3 (0x8L): null
    flag mapping end*/

    public MaxilienFragmentManageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MaxilienFragmentManageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 backs case 0 in onFieldChange, the observed toolbar.
        super(bindingComponent, root, 1
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.maxilien.databinding.MaxilienManageToolbarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the toolbar as a child binding so that its changes reach this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        mCallback5 = new com.lorsatix.maxilien.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the toolbar, so its own bindings rerun on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here even when this binding's flags are
        // zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.manageFragment == variableId) {
            setManageFragment((com.lorsatix.maxilien.ui.manage.MaxiLienManageDetailFragment) variable);
        }
        else if (BR.lienData == variableId) {
            setLienData((com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel) variable);
        }
        else {
            // Ids other than manageFragment and lienData return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLienData(@Nullable com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel LienData) {
        this.mLienData = LienData;
        synchronized(this) {
            // Only 0x4 is set, so executeBindings recomputes the two texts through mask 0xc and
            // leaves the button alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lienData);
        super.requestRebind();
    }
    @Override
    public void setManageFragment(@Nullable com.lorsatix.maxilien.ui.manage.MaxiLienManageDetailFragment ManageFragment) {
        this.mManageFragment = ManageFragment;
        synchronized(this) {
            // 0x2 appears in no mask in executeBindings, so this setter only changes which object
            // the next click reaches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.manageFragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested toolbar binding uses the same lifecycle owner as this one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorsatix.maxilien.databinding.MaxilienManageToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorsatix.maxilien.databinding.MaxilienManageToolbarBinding Toolbar, int fieldId) {
        // Only a change reported for all of the toolbar's properties sets 0x1 and returns true;
        // specific property ids are ignored.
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
            // Snapshot then clear, so setters that run during the pass set fresh bits and schedule
            // another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLienDataLienId = null;
        java.lang.String lienDataLienTenureTypeLienDataGetLienTenureType = null;
        com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel LienData = mLienData;
        java.lang.String lienDataLienTenure = null;
        java.lang.String MFEStringUtilsFormatTenureLienDataLienTenureLienDataLienTenureType = null;

        // Mask 0xc covers lien data (0x4) and full invalidation (0x8). For example, after
        // setLienData alone dirtyFlags is 0x4, 0x4 & 0xc is nonzero, and the texts refresh.
        if ((dirtyFlags & 0xcL) != 0) {
                    // read LienData != null
                    boolean LienDataJavaLangObjectNull = false;

                    LienDataJavaLangObjectNull = (LienData) != (null);
                    // With null LienData the three strings stay null, but formatTenure below is
                    // still called, with two nulls.
                    if (LienDataJavaLangObjectNull) {
                        lienDataLienTenure = LienData.getLienTenure();
                        lienDataLienTenureTypeLienDataGetLienTenureType = LienData.getLienTenureType();
                        androidxDatabindingViewDataBindingSafeUnboxLienDataLienId = LienData.getLienId();
                    }

                    // The tenure text is built from the tenure and the tenure type by
                    // MFEStringUtils.formatTenure.
                    MFEStringUtilsFormatTenureLienDataLienTenureLienDataLienTenureType = com.lorsatix.maxilien.utils.MFEStringUtils.formatTenure(lienDataLienTenure, lienDataLienTenureTypeLienDataGetLienTenureType);
            }
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView1 shows the lien id and mboundView2 shows the formatted tenure.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxLienDataLienId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, MFEStringUtilsFormatTenureLienDataLienTenureLienDataLienTenureType);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation hands the button and mCallback5 to b.B, so this runs after
            // construction or after invalidateAll.
            b.B(this.mboundView3, this.mCallback5);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass whatever the
        // flags are.
        executeBindingsOn(toolbar);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorsatix.maxilien.ui.manage.MaxiLienManageDetailFragment ManageFragment = mManageFragment;
        // ManageFragment != null
        boolean ManageFragmentJavaLangObjectNull = false;

        // sourceId is ignored; with a null fragment the click does nothing.
        ManageFragmentJavaLangObjectNull = (ManageFragment) != (null);
        if (ManageFragmentJavaLangObjectNull) {
            ManageFragment.onTerminate();
        }
    }
}
