/*
 * Concrete binding for the QR payment screen. The static table declares three includes and eight
 * id-mapped views, which mapBindings resolves into a 14-slot array that the private constructor
 * spreads into the parent's fields. The three nested bindings are watched as local fields, so a
 * change they report sets that include's own dirty bit here. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all three includes, so the tree is
 * refreshed and observed as one unit.
 */
package com.lorsatix.qris.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorsatix.qris.BR;
import com.lorsatix.qris.R;

public class QrisPaymentFragmentBindingImpl extends QrisPaymentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the slot count. setIncludes(1, ...) places the card include, bound into slot 4,
        // under the view in slot 1, and setIncludes(2, ...) places the static and dynamic
        // includes, slots 5 and 6, under the view in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"qris_payment_card_fragment"},
            new int[] {4},
            new int[] {R.layout.qris_payment_card_fragment});
        sIncludes.setIncludes(2, 
            new String[] {"qris_payment_staticqr_fragment", "qris_payment_dynamicqr_fragment"},
            new int[] {5, 6},
            new int[] {R.layout.qris_payment_staticqr_fragment,
                R.layout.qris_payment_dynamicqr_fragment});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids take slots 3 and 7 to 13; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.actionbar_layout, 3);
        sViewsWithIds.put(R.id.qris_btn_lanjut, 7);
        sViewsWithIds.put(R.id.dbid_scroll, 8);
        sViewsWithIds.put(R.id.tipblock, 9);
        sViewsWithIds.put(R.id.qris_tip_id, 10);
        sViewsWithIds.put(R.id.qris_tip_amount, 11);
        sViewsWithIds.put(R.id.baseline, 12);
        sViewsWithIds.put(R.id.tv_error_message, 13);
    }
    private long mDirtyFlags = -1L;

    public QrisPaymentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private QrisPaymentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one local field per include, numbered in onFieldChange as 0 dynamic, 1 card and
        // 2 static. Slot 6 (dynamic) is passed before slot 5 (static) because the parent lists its
        // parameters in field order; swapping them would make the casts throw ClassCastException.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[8]
            , (com.lorsatix.qris.databinding.QrisPaymentCardFragmentBinding) bindings[4]
            , (com.lorsatix.qris.databinding.QrisPaymentDynamicqrFragmentBinding) bindings[6]
            , (com.lorsatix.qris.databinding.QrisPaymentStaticqrFragmentBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.lorsatix.ui.components.DBSEditTextView) bindings[11]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[13]
            );
        this.constraintLayout.setTag(null);
        // Links each include to this binding as its container, so a rebind that an include
        // requests is scheduled through this binding.
        setContainedBinding(this.fromAccount);
        setContainedBinding(this.layoutQrisDynamicqr);
        setContainedBinding(this.layoutQrisStaticqr);
        this.layoutTopHolder.setTag(null);
        this.paymentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies above the include bits 0x1, 0x2 and 0x4. The includes are invalidated
                // separately because their own flags are held in their own bindings.
                mDirtyFlags = 0x20L;
        }
        fromAccount.invalidateAll();
        layoutQrisStaticqr.invalidateAll();
        layoutQrisDynamicqr.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding first and then each include in turn, so a pending include on its own
        // still reports true.
        if (fromAccount.hasPendingBindings()) {
            return true;
        }
        if (layoutQrisStaticqr.hasPendingBindings()) {
            return true;
        }
        if (layoutQrisDynamicqr.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.qrPaymentFragment == variableId) {
            setQrPaymentFragment((com.lorsatix.qris.ui.payments.QrisPaymentFragment) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.lorsatix.qris.ui.payments.QrisPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrPaymentFragment(@Nullable com.lorsatix.qris.ui.payments.QrisPaymentFragment QrPaymentFragment) {
        this.mQrPaymentFragment = QrPaymentFragment;
    }
    @Override
    public void setViewmodel(@Nullable com.lorsatix.qris.ui.payments.QrisPaymentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any lifecycle-aware observation inside them follows
        // this screen's owner.
        super.setLifecycleOwner(lifecycleOwner);
        fromAccount.setLifecycleOwner(lifecycleOwner);
        layoutQrisStaticqr.setLifecycleOwner(lifecycleOwner);
        layoutQrisDynamicqr.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 2 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutQrisDynamicqr((com.lorsatix.qris.databinding.QrisPaymentDynamicqrFragmentBinding) object, fieldId);
            case 1 :
                return onChangeFromAccount((com.lorsatix.qris.databinding.QrisPaymentCardFragmentBinding) object, fieldId);
            case 2 :
                return onChangeLayoutQrisStaticqr((com.lorsatix.qris.databinding.QrisPaymentStaticqrFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutQrisDynamicqr(com.lorsatix.qris.databinding.QrisPaymentDynamicqrFragmentBinding LayoutQrisDynamicqr, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1 and returns true; any other id changes
        // nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFromAccount(com.lorsatix.qris.databinding.QrisPaymentCardFragmentBinding FromAccount, int fieldId) {
        // Same rule, with bit 0x2 for the card include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutQrisStaticqr(com.lorsatix.qris.databinding.QrisPaymentStaticqrFragmentBinding LayoutQrisStaticqr, int fieldId) {
        // Same rule, with bit 0x4 for the static QR include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this method passes the pass to each include in the same
        // order invalidateAll uses: card, static, dynamic.
        executeBindingsOn(fromAccount);
        executeBindingsOn(layoutQrisStaticqr);
        executeBindingsOn(layoutQrisDynamicqr);
    }
}
