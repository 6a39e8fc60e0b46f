/*
 * Implements the tenor option row. Setters record which input changed in mDirtyFlags
 * (clickListener 0x1, isPromoEligible 0x2, tenorModel 0x4, full refresh 0x8), and executeBindings
 * fills five text views from the TenorItem. Clicks on the radio button and the info button come
 * back through _internalCallbackOnClick with source IDs 1 and 2. That method reads the current
 * listener, model and promo flag at click time and forwards them to TenorClickListener, so the
 * listener and the flag never change any view.
 */
package com.lorsatix.cc_loc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;

public class LocItemAdapterTenorDetailBindingImpl extends LocItemAdapterTenorDetailBinding implements com.lorsatix.cc_loc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no views located by ID, each of the eight mapped views is found through its binding
        // tag.
        sViewsWithIds = null;
    }

    /**
     * Created once in the constructor with a fixed source ID, 2 here and 1 for mCallback16, and
     * reused for the binding's lifetime; the ID selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback16;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set until invalidateAll in the constructor replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public LocItemAdapterTenorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LocItemAdapterTenorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[6]
                , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
        );
        this.dummyInterestRate.setTag(null);
        this.ibInfo.setTag(null);
        this.interestRate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioBtn.setTag(null);
        this.tvCurrency.setTag(null);
        this.tvMonthlyInstallment.setTag(null);
        this.tvMonths.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.lorsatix.cc_loc.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.lorsatix.cc_loc.generated.callback.OnClickListener(this, 1);
        // The callbacks exist before the first pass runs; that pass, carrying the 0x8 bit from
        // invalidateAll, is where they are handed over with their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone meets both masks used in executeBindings, 0xc and 0x8, so it refreshes
            // text and click wiring.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps BR IDs to the three setters and returns false for any other ID; a null or non-Boolean
     * value for isPromoEligible fails in the unboxing cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.lorsatix.cc_loc.ui.loanslider.TenorClickListener) variable);
        } else if (BR.isPromoEligible == variableId) {
            setIsPromoEligible((boolean) variable);
        } else if (BR.tenorModel == variableId) {
            setTenorModel((com.lorsatix.cc_loc.ui.loanslider.TenorItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This setter and setIsPromoEligible still request a rebind, but their bits 0x1 and 0x2 fall
     * outside masks 0xc and 0x8, so that pass changes no view. Clicks pick up the new values
     * straight from the fields.
     */
    @Override
    public void setClickListener(@Nullable com.lorsatix.cc_loc.ui.loanslider.TenorClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setIsPromoEligible(boolean IsPromoEligible) {
        this.mIsPromoEligible = IsPromoEligible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isPromoEligible);
        super.requestRebind();
    }

    /**
     * Only this setter's bit 0x4 meets mask 0xc, so a model change is what refreshes the row's
     * text.
     */
    @Override
    public void setTenorModel(@Nullable com.lorsatix.cc_loc.ui.loanslider.TenorItem TenorModel) {
        this.mTenorModel = TenorModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tenorModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter running during this pass
        // sets a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsatix.cc_loc.ui.loanslider.TenorItem tenorModel = mTenorModel;
        java.lang.String MMTenorModelFormattedPromoInterestRateLocDummyInterestRateAndroidStringLocInterestRate = null;
        java.lang.String MMTenorModelCurrency = null;
        java.lang.String MMTenorModelTenor = null;
        java.lang.String MMTenorModelFormattedInterestRateLocInterestRateAndroidStringLocInterestRate = null;
        java.lang.String MMTenorModelFormattedEmiWithoutCurrency = null;
        java.lang.String MMLocTvMonthsResourcesString = null;


        // Example: after setTenorModel alone, dirtyFlags is 0x4; 0x4 & 0xc is nonzero so the texts
        // are rebuilt, and 0x4 & 0x8 is zero so the click wiring is skipped. A null model leaves
        // every value null, so the rate and month strings are formatted with null arguments.
        if ((dirtyFlags & 0xcL) != 0) {

                if (tenorModel != null) {
                    // read MMTenorModel.getFormattedPromoInterestRate()
                    MMTenorModelFormattedPromoInterestRateLocDummyInterestRateAndroidStringLocInterestRate = tenorModel.getFormattedPromoInterestRate();
                    // read MMTenorModel.getCurrency()
                    MMTenorModelCurrency = tenorModel.getCurrency();
                    // read MMTenorModel.getFormattedInterestRate()
                    MMTenorModelFormattedInterestRateLocInterestRateAndroidStringLocInterestRate = tenorModel.getFormattedInterestRate();
                    // read MMTenorModel.getFormattedEmiWithoutCurrency()
                    MMTenorModelFormattedEmiWithoutCurrency = tenorModel.getFormattedEmiWithoutCurrency();
                    // read MMTenorModel.getTenor()
                    MMTenorModelTenor = tenorModel.getTenor();
                }
                // read java.lang.String.format(dummyInterestRate.getResources().getString(R.string.loc_interest_rate), MMTenorModelFormattedPromoInterestRate)
                MMTenorModelFormattedPromoInterestRateLocDummyInterestRateAndroidStringLocInterestRate = java.lang.String.format(dummyInterestRate.getResources().getString(R.string.loc_interest_rate), MMTenorModelFormattedPromoInterestRateLocDummyInterestRateAndroidStringLocInterestRate);
                // read java.lang.String.format(interestRate.getResources().getString(R.string.loc_interest_rate), MMTenorModelFormattedInterestRate)
                MMTenorModelFormattedInterestRateLocInterestRateAndroidStringLocInterestRate = java.lang.String.format(interestRate.getResources().getString(R.string.loc_interest_rate), MMTenorModelFormattedInterestRateLocInterestRateAndroidStringLocInterestRate);
                // read java.lang.String.format(tvMonths.getResources().getString(R.string.loc_month), MMTenorModelTenor)
                MMLocTvMonthsResourcesString = java.lang.String.format(tvMonths.getResources().getString(R.string.loc_month), MMTenorModelTenor);
            }

            // Both rate views use the same loc_interest_rate format: dummyInterestRate shows the
            // promo rate and interestRate the regular rate.
            if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(dummyInterestRate, MMTenorModelFormattedPromoInterestRateLocDummyInterestRateAndroidStringLocInterestRate);
                TextViewBindingAdapter.setText(interestRate, MMTenorModelFormattedInterestRateLocInterestRateAndroidStringLocInterestRate);
                TextViewBindingAdapter.setText(tvCurrency, MMTenorModelCurrency);
                TextViewBindingAdapter.setText(tvMonthlyInstallment, MMTenorModelFormattedEmiWithoutCurrency);
                TextViewBindingAdapter.setText(tvMonths, MMLocTvMonthsResourcesString);
            }
            // Bit 0x8 comes only from invalidateAll, so the two fixed callbacks are passed with
            // ibInfo and radioBtn on a full refresh and not on ordinary model updates.
            if ((dirtyFlags & 0x8L) != 0) {
                // click listeners are attached through the AppDynamics instrumentation
                com.appdynamics.eumagent.runtime.b.B(ibInfo, mCallback17);
                com.appdynamics.eumagent.runtime.b.B(radioBtn, mCallback16);
            }
        }

    /**
     * sourceId 1 (mCallback16, radio button) calls onTenorSelected with the model. sourceId 2
     * (mCallback17, info button) calls onAmortizationSelected with the model and the promo flag.
     * Values are read at click time, so a listener or flag set after the last pass still applies.
     * With no listener the click is ignored, and any other sourceId does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.lorsatix.cc_loc.ui.loanslider.TenorClickListener tenorClickListener = mClickListener;
                com.lorsatix.cc_loc.ui.loanslider.TenorItem tenorModel = mTenorModel;

                if (tenorClickListener != null) {
                    tenorClickListener.onTenorSelected(tenorModel);
                }
                break;
            }
            case 2: {
                com.lorsatix.cc_loc.ui.loanslider.TenorClickListener tenorClickListener = mClickListener;
                boolean isPromoEligible = mIsPromoEligible;
                com.lorsatix.cc_loc.ui.loanslider.TenorItem tenorModel = mTenorModel;

                if (tenorClickListener != null) {
                    tenorClickListener.onAmortizationSelected(tenorModel, isPromoEligible);
                }
                break;
            }
        }
    }
}
