/*
 * Keeps the tenor detail row in step with its variables by means of a bit mask, mDirtyFlags. Each
 * setter ORs in a bit and requests a rebind, and invalidateAll sets the initial-pass bit.
 * executeBindings snapshots the mask and clears it under a lock. It then recomputes the row's
 * texts from the TenorItem when the item bit or the initial bit is set, and it installs click
 * handlers on the initial pass only. Clicks come back through _internalCallbackOnClick, which uses
 * the source id to decide which TenorClickListener method receives the current item.
 */
package com.lorsatix.cc_sbi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.BR;
import com.lorsatix.cc_sbi.R;

public class CcsbimfeBalconItemTenorDetailBindingImpl extends CcsbimfeBalconItemTenorDetailBinding implements com.lorsatix.cc_sbi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The promo tag is listed here so it is found by its view id at slot 8. Views that carry
        // binding expressions are found by their tags instead, which is why the constructor clears
        // tags on those views but not on the promo tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_promo_tag, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public CcsbimfeBalconItemTenorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots are index 0 for the root ConstraintLayout plus one slot for each of the
        // eight view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CcsbimfeBalconItemTenorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 radio button, 2 months, 3 interest rate, 4 promo interest rate, 5 info
        // button, 6 monthly installment, 7 currency, 8 promo tag.
        super(bindingComponent, root, 0
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // These tags were used only to locate the views while mapping, so they are reset to null.
        this.dummyInterestRate.setTag(null);
        this.ibInfo.setTag(null);
        this.interestRate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioBtn.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvMonthlyInstallment.setTag(null);
        this.tvMonths.setTag(null);
        // Links the root view to this binding so that a later bind call on the same view can
        // recover it.
        setRootTag(root);
        // Ids 1 and 2 come back as sourceId in _internalCallbackOnClick. Id 1, the radio button,
        // selects the tenor. Id 2, the info button, requests amortization.
        mCallback2 = new com.lorsatix.cc_sbi.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.lorsatix.cc_sbi.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the mask rather than adding to it. Because 0x8 & 0x9 is
                // nonzero, the next pass recomputes every text and also installs the click
                // handlers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is stale. This layout has no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare. The boolean cast unboxes
        // its argument, so passing null for isPromoEligible throws NullPointerException.
        boolean variableSet = true;
        if (BR.tenorItem == variableId) {
            setTenorItem((com.lorsatix.cc_sbi.ui.balconSlider.TenorItem) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.lorsatix.cc_sbi.ui.balconSlider.TenorClickListener) variable);
        }
        else if (BR.isPromoEligible == variableId) {
            setIsPromoEligible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTenorItem(@Nullable com.lorsatix.cc_sbi.ui.balconSlider.TenorItem TenorItem) {
        // Bit 0x1 marks the item as changed. The property-change notification is sent first, and
        // then the views are rebound later rather than inside this call.
        this.mTenorItem = TenorItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tenorItem);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.lorsatix.cc_sbi.ui.balconSlider.TenorClickListener ClickListener) {
        // Bit 0x2 is set, but executeBindings tests no mask containing it. The listener needs no
        // rebind because it is read when a click happens.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setIsPromoEligible(boolean IsPromoEligible) {
        // Stores the flag, which getIsPromoEligible then returns. It sets no dirty bit and
        // requests no rebind.
        this.mIsPromoEligible = IsPromoEligible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding watches no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in a single locked step. A setter running during the rest
        // of this pass then sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tenorItemPromoInterestRate = null;
        java.lang.String tenorItemEmi = null;
        java.lang.String tenorItemCurrency = null;
        com.lorsatix.cc_sbi.ui.balconSlider.TenorItem tenorItem = mTenorItem;
        java.lang.String tenorItemInterestRate = null;
        java.lang.String tenorItemTenor = null;
        java.lang.String interestRateTenorItemGetFormattedInterestRateInterestRateAndroidStringCcsbimfeInterestRateForMonthTenorItemFormattedInterestRate = null;
        java.lang.String dummyInterestRateTenorItemGetTenorInterestRateDummyInterestRateAndroidStringCcsbimfeInterestRateForMonthTenorItemFormattedPromoInterestRate = null;
        java.lang.String tvMonthsAndroidStringCcsbimfeInstallmentTenorTenorItemGetTenor = null;

        // 0x9 combines the item bit with the initial bit. For example, after setTenorItem the mask
        // is 0x1, and 0x1 & 0x9 = 1, so the texts are recomputed. The 0x8 listener block below is
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // When the item is null, every extracted string stays null. The format calls below
                // still run with null arguments, and the currency and installment views are given
                // null text.
                if (tenorItem != null) {
                    // read tenorItem.interestRate
                    tenorItemInterestRate = tenorItem.getFormattedInterestRate();
                    // read tenorItem.promoInterestRate
                    tenorItemPromoInterestRate = tenorItem.getFormattedPromoInterestRate();
                    // read tenorItem.emi
                    tenorItemEmi = tenorItem.getFormattedEmiWithoutCurrency();
                    // read tenorItem.tenor
                    tenorItemTenor = tenorItem.getTenor();
                    // read tenorItem.currency
                    tenorItemCurrency = tenorItem.getCurrency();
                }


                // format @string/ccsbimfe_interest_rate_for_month with tenorItem.interestRate
                interestRateTenorItemGetFormattedInterestRateInterestRateAndroidStringCcsbimfeInterestRateForMonthTenorItemFormattedInterestRate = java.lang.String.format(interestRate.getResources().getString(R.string.ccsbimfe_interest_rate_for_month), tenorItemInterestRate);
                // format @string/ccsbimfe_interest_rate_for_month with tenorItem.promoInterestRate
                dummyInterestRateTenorItemGetTenorInterestRateDummyInterestRateAndroidStringCcsbimfeInterestRateForMonthTenorItemFormattedPromoInterestRate = java.lang.String.format(dummyInterestRate.getResources().getString(R.string.ccsbimfe_interest_rate_for_month), tenorItemPromoInterestRate);
                // format @string/ccsbimfe_installment_tenor with tenorItem.tenor
                tvMonthsAndroidStringCcsbimfeInstallmentTenorTenorItemGetTenor = java.lang.String.format(tvMonths.getResources().getString(R.string.ccsbimfe_installment_tenor), tenorItemTenor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dummyInterestRate, dummyInterestRateTenorItemGetTenorInterestRateDummyInterestRateAndroidStringCcsbimfeInterestRateForMonthTenorItemFormattedPromoInterestRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestRate, interestRateTenorItemGetFormattedInterestRateInterestRateAndroidStringCcsbimfeInterestRateForMonthTenorItemFormattedInterestRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, tenorItemCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthlyInstallment, tenorItemEmi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonths, tvMonthsAndroidStringCcsbimfeInstallmentTenorTenorItemGetTenor);
        }
        // Only the initial pass sets 0x8, so the handlers are attached once. They need no
        // reattaching because each click reads the listener and item at that moment.
        if ((dirtyFlags & 0x8L) != 0) {
            // click listeners are set through the AppDynamics agent
            b.B(this.ibInfo, mCallback3);
            b.B(this.radioBtn, mCallback2);
        }
    }
    /**
     * Dispatches by the ids given to the callbacks in the constructor; any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ClickListener
                com.lorsatix.cc_sbi.ui.balconSlider.TenorClickListener ClickListener = mClickListener;
                // ClickListener != null
                boolean ClickListenerJavaLangObjectNull = false;
                // TenorItem
                com.lorsatix.cc_sbi.ui.balconSlider.TenorItem TenorItem = mTenorItem;



                // A click made while no listener is set is ignored. The item passed on can be null
                // if none has been set.
                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {




                    ClickListener.onTenorSelected(TenorItem);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ClickListener
                com.lorsatix.cc_sbi.ui.balconSlider.TenorClickListener ClickListener = mClickListener;
                // ClickListener != null
                boolean ClickListenerJavaLangObjectNull = false;
                // TenorItem
                com.lorsatix.cc_sbi.ui.balconSlider.TenorItem TenorItem = mTenorItem;



                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {




                    ClickListener.onAmortizationSelected(TenorItem);
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor overwrites it with 0x8 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tenorItem
        flag 1 (0x2L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
