/*
 * Fills the installment-review header from a LoanConfirmationModel and routes taps on the info
 * button to a ReviewClickListener. Each setter records a dirty bit in mDirtyFlags (0x1 model, 0x2
 * listener, 0x4 full refresh) and requests a rebind. executeBindings later snapshots and clears
 * those bits under the object lock, then updates only the views whose bits were set. The model
 * path walks to the first instalment plan, its first plan and that plan's first tenor, and treats
 * any null step as absent. Both amounts are formatted with the loan currency. The click path reads
 * the current listener at tap time, so a listener change needs no view update.
 */
package com.lorsatix.cc_loc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_loc.BR;
import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.generated.callback.OnClickListener;
import com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel;
import com.lorsatix.cc_loc.ui.disburse.review.ReviewClickListener;
import com.lorsatix.cc_loc.utils.CcLocMfeUtils;
import com.lorsatix.cc_loc.utils.LocBindingAdapters;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Implements OnClickListener.Listener so one callback object can send the info-button tap back
 * here with source id 1.
 */
public class LocItemReviewInstallmentHeaderBindingImpl extends LocItemReviewInstallmentHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slot in the bindings array
     * that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor and attached to the info button during a full binding pass.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4, which
     * still makes the first pass fill the texts and attach the click callback.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 12 hold the id-only views. Slots 0 to 7 hold the root and the views with
        // bindings, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.loc_layout_amount, 8);
        sViewsWithIds.put(R.id.loc_total_payable_amount, 9);
        sViewsWithIds.put(R.id.loc_installment_monthly, 10);
        sViewsWithIds.put(R.id.loc_installment_interest_rate, 11);
        sViewsWithIds.put(R.id.loc_installment_duration, 12);
    }

    public LocItemReviewInstallmentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root plus twelve views. mapBindings walks the view tree once
        // and fills them before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LocItemReviewInstallmentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass parameter order; for example, slot 12 becomes
        // locInstallmentDuration and slot 1 becomes locTvTotalCurrency. A local field count of 0
        // means no observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
                , (DBSTextView) bindings[12]
                , (ImageButton) bindings[3]
                , (DBSTextView) bindings[6]
                , (DBSTextView) bindings[11]
                , (DBSTextView) bindings[10]
                , (DBSTextView) bindings[5]
                , (DBSTextView) bindings[4]
                , (DBSTextView) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (DBSTextView) bindings[9]
                , (DBSTextView) bindings[2]
                , (DBSTextView) bindings[1]
        );
        // Clears the tags that mapBindings used to locate the bound views, leaving those tags
        // unset.
        this.locInstallmentInfo.setTag(null);
        this.locInstallmentInterest.setTag(null);
        this.locInstallmentMonthlyAmount.setTag(null);
        this.locInstallmentMonthlyCurrency.setTag(null);
        this.locInstallmentTenor.setTag(null);
        this.locTvTotalAmount.setTag(null);
        this.locTvTotalCurrency.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Sets the dirty bits to 0x4 and requests a rebind, so the first pass fills every text and
        // attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x4 alone already triggers both the text
            // block (mask 0x5) and the click block (mask 0x4).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is still set, including 0x2 from a listener change that
     * updates no view.
     */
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
     * Dispatches by BR id and returns false for any other id. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((LoanConfirmationModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((ReviewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable LoanConfirmationModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 falls inside mask 0x5, so the next pass recomputes every text view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's model property before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable ReviewClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 is outside both masks in executeBindings, so this change redraws nothing.
            // The new listener takes effect because the click handler reads mClickListener at tap
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * No observable model fields are registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter that runs during this
        // pass then sets its bit for the next pass, and the bit is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass uses the same model even if
        // setModel runs meanwhile.
        LoanConfirmationModel model = mModel;
        String modelLoanAmountCurrency = null;
        String modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0Tenor = null;
        String modelInstalmentPlanDetailsInstalmentPlans0Plans1MonthlyInstalmentAmount = null;
        String modelLoanAmountValue = null;
        String modelInstalmentPlanDetailsInstalmentPlansGet0Plans1 = null;
        String modelInstalmentPlanDetailsInstalmentPlans0Plans1Tenor0TenorAndroidStringLocMonthTenorJavaLangObjectModelInstalmentPlanDetailsInstalmentPlans0Plans1Tenor0Tenor = null;
        LoanConfirmationModel.LoanAmount modelLoanAmount = null;
        LoanConfirmationModel.InstalmentPlanDetails modelInstalmentPlanDetails = null;
        java.util.List<com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel.InstalmentPlan> modelInstalmentPlanDetailsInstalmentPlans = null;
        com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel.InstalmentPlan modelInstalmentPlanDetailsInstalmentPlans0 = null;
        com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel.Plan modelInstalmentPlanDetailsInstalmentPlans0Plans1 = null;
        java.util.List<com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel.Plan> modelInstalmentPlanDetailsInstalmentPlans0Plans = null;
        java.util.List<com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel.InstalmentTenor> modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor = null;
        com.lorsatix.cc_loc.ui.disburse.LoanConfirmationModel.InstalmentTenor modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0 = null;
        String modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0FormattedInterestRate = null;
        String modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0FormattedInterestRateAndroidStringLocInterestRateTenorJavaLangObjectModelInstalmentPlanDetailsInstalmentPlans0Plans1Tenor0FormattedInterestRate = null;
        String modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0Tenor1 = null;

        // The text block runs for a model change (0x1) or a full refresh (0x4). Each lookup below
        // proceeds only when the previous step was non-null, so a missing link leaves the
        // remaining values null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (model != null) {
                // read model.loanAmount
                modelLoanAmount = model.getLoanAmount();
                // read model.instalmentPlanDetails
                modelInstalmentPlanDetails = model.getInstalmentPlanDetails();
            }
            if (modelInstalmentPlanDetails != null) {
                // read model.instalmentPlanDetails.instalmentPlans
                modelInstalmentPlanDetailsInstalmentPlans = modelInstalmentPlanDetails.getInstalmentPlans();
            }
            if (modelLoanAmount != null) {
                // read model.loanAmount.value
                modelLoanAmountValue = modelLoanAmount.getValue();
                // read model.loanAmount.currency
                modelLoanAmountCurrency = modelLoanAmount.getCurrency();
            }
            // Precondition: a non-null instalment plan list here must hold at least one entry,
            // because only its first entry is read.
            if (modelInstalmentPlanDetailsInstalmentPlans != null) {
                // read model.instalmentPlanDetails.instalmentPlans.get(0)
                modelInstalmentPlanDetailsInstalmentPlans0 = modelInstalmentPlanDetailsInstalmentPlans.get(0);
            }

            if (modelInstalmentPlanDetailsInstalmentPlans0 != null) {
                // read model.instalmentPlanDetails.instalmentPlans.get(0).plans
                modelInstalmentPlanDetailsInstalmentPlans0Plans = modelInstalmentPlanDetailsInstalmentPlans0.getPlans();
            }
            // Likewise, only the first plan of that first instalment plan is read, so a non-null
            // plans list must also hold at least one entry.
            if (modelInstalmentPlanDetailsInstalmentPlans0Plans != null) {
                // read model.instalmentPlanDetails.instalmentPlans.get(0).plans.get(0)
                modelInstalmentPlanDetailsInstalmentPlans0Plans1 = modelInstalmentPlanDetailsInstalmentPlans0Plans.get(0);
            }

            // format model.loanAmount.value with model.loanAmount.currency
            modelInstalmentPlanDetailsInstalmentPlansGet0Plans1 = CcLocMfeUtils.formatCurrency(modelLoanAmountValue, modelLoanAmountCurrency, false);
            // Whatever their names, the variable set just above holds the formatted total loan
            // amount, and formatCurrency runs even when the value and currency are null. Here the
            // chosen plan supplies its tenor list and, in the variable ending Tenor0Tenor, its
            // monthly instalment amount.
            if (modelInstalmentPlanDetailsInstalmentPlans0Plans1 != null) {
                // read model.instalmentPlanDetails.instalmentPlans.get(0).plans.get(0).instalmentTenor
                modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor = modelInstalmentPlanDetailsInstalmentPlans0Plans1.getInstalmentTenor();
                // read model.instalmentPlanDetails.instalmentPlans.get(0).plans.get(0).monthlyInstalmentAmount
                modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0Tenor = modelInstalmentPlanDetailsInstalmentPlans0Plans1.getMonthlyInstalmentAmount();
            }

            if (modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor != null) {
                // read model.instalmentPlanDetails.instalmentPlans.get(0).plans.get(0).instalmentTenor.get(0)
                modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0 = modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor.get(0);
            }

            // The monthly instalment is formatted with the loan's currency, not with any currency
            // from the plan, so both amounts show one currency.
            modelInstalmentPlanDetailsInstalmentPlans0Plans1MonthlyInstalmentAmount = CcLocMfeUtils.formatCurrency(modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0Tenor, modelLoanAmountCurrency, false);
            // The first tenor supplies the tenor count and the preformatted interest rate. Both
            // stay null if the tenor list is null.
            if (modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0 != null) {
                // read model.instalmentPlanDetails.instalmentPlans.get(0).plans.get(0).instalmentTenor.get(0).tenor
                modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0Tenor1 = modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0.getTenor();
                // read model.instalmentPlanDetails.instalmentPlans.get(0).plans.get(0).instalmentTenor.get(0).formattedInterestRate
                modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0FormattedInterestRate = modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0.getFormattedInterestRate();
            }

            // read @string/loc_month, model.instalmentPlanDetails.instalmentPlans.get(0).plans.get(0).instalmentTenor.get(0).tenor
            modelInstalmentPlanDetailsInstalmentPlans0Plans1Tenor0TenorAndroidStringLocMonthTenorJavaLangObjectModelInstalmentPlanDetailsInstalmentPlans0Plans1Tenor0Tenor = String.format(this.locInstallmentTenor.getResources().getString(R.string.loc_month), modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0Tenor1);
            // read @string/loc_interest_rate, model.instalmentPlanDetails.instalmentPlans.get(0).plans.get(0).instalmentTenor.get(0).formattedInterestRate
            modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0FormattedInterestRateAndroidStringLocInterestRateTenorJavaLangObjectModelInstalmentPlanDetailsInstalmentPlans0Plans1Tenor0FormattedInterestRate = String.format(this.locInstallmentInterest.getResources().getString(R.string.loc_interest_rate), modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0FormattedInterestRate);
        }
        // The tenor and rate labels built just above come from String.format over the loc_month
        // and loc_interest_rate templates, taken from the target views' resources. This block uses
        // the same mask, so the texts are pushed only when they were just recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.locInstallmentInterest, modelInstalmentPlanDetailsInstalmentPlansGet0Plans1Tenor0FormattedInterestRateAndroidStringLocInterestRateTenorJavaLangObjectModelInstalmentPlanDetailsInstalmentPlans0Plans1Tenor0FormattedInterestRate);
            TextViewBindingAdapter.setText(this.locInstallmentMonthlyAmount, modelInstalmentPlanDetailsInstalmentPlans0Plans1MonthlyInstalmentAmount);
            // Both currency views show the loan's currency, the same currency used to format both
            // amounts.
            LocBindingAdapters.setCurrency(this.locInstallmentMonthlyCurrency, modelLoanAmountCurrency);
            // The tenor label is set directly with setText, unlike the other texts, so this block
            // rewrites it on every run even when it has not changed.
            this.locInstallmentTenor.setText(modelInstalmentPlanDetailsInstalmentPlans0Plans1Tenor0TenorAndroidStringLocMonthTenorJavaLangObjectModelInstalmentPlanDetailsInstalmentPlans0Plans1Tenor0Tenor);
            TextViewBindingAdapter.setText(this.locTvTotalAmount, modelInstalmentPlanDetailsInstalmentPlansGet0Plans1);
            LocBindingAdapters.setCurrency(this.locTvTotalCurrency, modelLoanAmountCurrency);
        }
        // Only invalidateAll sets 0x4, so the click callback is attached on full refreshes and not
        // on model or listener changes.
        if ((dirtyFlags & 0x4L) != 0) {

            b.B(this.locInstallmentInfo, mCallback4);
        }
    }

    /**
     * Runs when the info button is tapped. sourceId is not checked because only one callback, id
     * 1, exists. With no listener set, the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ReviewClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onInfoClicked();
        }
    }

}
