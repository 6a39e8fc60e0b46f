/*
 * Concrete binding for the manage-fund layout. The constructor has mapBindings walk the inflated
 * tree once into a 29-slot array, then casts each slot into its matching field. The layout
 * declares no variables, so the only thing this binding tracks is the included tenor binding,
 * registered as local field 0. A change to that child sets bit 0 of mDirtyFlags, invalidateAll
 * sets bit 1, and executeBindings clears the mask and runs the child's pending bindings. Every
 * access to mDirtyFlags inside a method holds this object's lock.
 */
package com.lorsatix.utmf.purchase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.utmf.purchase.BR;
import com.lorsatix.utmf.purchase.R;

public class UtPurchaseFragmentManageFundBindingImpl extends UtPurchaseFragmentManageFundBinding {

    /**
     * Slot 1 is the view that holds the include. setIncludes records that its included
     * ut_purchase_layout_manage_rsp_tenor binding goes into slot 3, which the constructor reads as
     * layoutTenor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"ut_purchase_layout_manage_rsp_tenor"},
            new int[] {3},
            new int[] {com.lorsatix.utmf.purchase.R.layout.ut_purchase_layout_manage_rsp_tenor});
        // Views found by R.id take slots 4 to 28. Slots 0 to 2 are the root and two LinearLayouts
        // found by their tags, and slot 3 is the include. The constructor's casts depend on these
        // numbers, e.g. R.id.btn_delete maps to slot 28, which becomes btnDelete.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_fund_name, 4);
        sViewsWithIds.put(R.id.txt_fund_house, 5);
        sViewsWithIds.put(R.id.layout_fund_tags, 6);
        sViewsWithIds.put(R.id.layout_fund_info, 7);
        sViewsWithIds.put(R.id.layout_debit_account, 8);
        sViewsWithIds.put(R.id.image_debit_account_icon, 9);
        sViewsWithIds.put(R.id.tv_debit_account_name, 10);
        sViewsWithIds.put(R.id.tv_debit_account_id, 11);
        sViewsWithIds.put(R.id.layout_debit_account_right, 12);
        sViewsWithIds.put(R.id.iv_debit_arrow, 13);
        sViewsWithIds.put(R.id.txt_account_currency, 14);
        sViewsWithIds.put(R.id.tv_debit_account_balance, 15);
        sViewsWithIds.put(R.id.view_divider, 16);
        sViewsWithIds.put(R.id.layout_error_select_debit_account, 17);
        sViewsWithIds.put(R.id.layout_auto_amount, 18);
        sViewsWithIds.put(R.id.ftv_one, 19);
        sViewsWithIds.put(R.id.ftv_five, 20);
        sViewsWithIds.put(R.id.ftv_ten, 21);
        sViewsWithIds.put(R.id.edt_input_amount, 22);
        sViewsWithIds.put(R.id.iv_input_amount_cancel, 23);
        sViewsWithIds.put(R.id.txt_current_investment, 24);
        sViewsWithIds.put(R.id.txt_minimum_investment, 25);
        sViewsWithIds.put(R.id.txt_term_condition, 26);
        sViewsWithIds.put(R.id.btn_manage, 27);
        sViewsWithIds.put(R.id.btn_delete, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public UtPurchaseFragmentManageFundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 must equal the slot count given to sIncludes, which is also the highest index in
        // sViewsWithIds (28) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private UtPurchaseFragmentManageFundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lorsatix.utmf.purchase.view.DBSButton) bindings[28]
            , (com.lorsatix.utmf.purchase.view.DBSButton) bindings[27]
            , (com.lorsatix.utmf.purchase.view.DBSTextInputLayout) bindings[22]
            , (com.lorsatix.utmf.purchase.view.FilterTagView) bindings[20]
            , (com.lorsatix.utmf.purchase.view.FilterTagView) bindings[19]
            , (com.lorsatix.utmf.purchase.view.FilterTagView) bindings[21]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.lorsatix.utmf.purchase.view.DBSInformationView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lorsatix.utmf.purchase.databinding.UtPurchaseLayoutManageRspTenorBinding) bindings[3]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[15]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[11]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[10]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[14]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[24]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[25]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[26]
            , (android.view.View) bindings[16]
            );
        // Marks layoutTenor as contained, so its rebind requests are forwarded to this binding and
        // its updates run from this binding's executeBindings.
        setContainedBinding(this.layoutTenor);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find these three views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Runs after mDirtyFlags' initializer, because Java runs field initializers once super()
        // returns. The all-ones starting value is replaced here by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so afterwards only bit 1 (0x2) is set. The
                // child is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutTenor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included tenor binding counts as pending here too, even when
        // this binding's own flags are 0.
        if (layoutTenor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and any variableId, known or not,
        // yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding uses the same lifecycle owner as this one.
        layoutTenor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTenor((com.lorsatix.utmf.purchase.databinding.UtPurchaseLayoutManageRspTenorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTenor(com.lorsatix.utmf.purchase.databinding.UtPurchaseLayoutManageRspTenorBinding LayoutTenor, int fieldId) {
        // Only BR._all (0) sets bit 0 and triggers a rebind. Any specific property id coming from
        // the child returns false and is ignored.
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
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during
            // executeBindingsOn sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTenor);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTenor
        flag 1 (0x2L): null
    flag mapping end*/
}
