/*
 * Implements the past performance binding with a two-bit dirty mask: 0x1 when the performance
 * model is set, and 0x2 for a full refresh. On rebind it asks the model for a list of row models
 * using the root view's context. It hands that list to the performance RecyclerView and fills the
 * rating date label with the model's reformatted rating date. With a single data input, any dirty
 * bit refreshes both views.
 */
package com.oblalio.dbsunittrustlanding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblalio.dbsunittrustlanding.BR;
import com.oblalio.dbsunittrustlanding.R;

public class UtlandingFragmentFundPastPerformanceBindingImpl extends UtlandingFragmentFundPastPerformanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here; only three views are found by id, in slots 3 to 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.oblalio.dbsunittrustlanding.R.id.help_back, 3);
        sViewsWithIds.put(com.oblalio.dbsunittrustlanding.R.id.layout_footer, 4);
        sViewsWithIds.put(com.oblalio.dbsunittrustlanding.R.id.tv_percent_label, 5);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Six slots are mapped from the root: 0 is the top-level view, 1 the list, 2 the rating date,
     * and 3 to 5 the views found by id.
     */
    public UtlandingFragmentFundPastPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UtlandingFragmentFundPastPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[5]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate the bound views.
        this.rlvPastPerformance.setTag(null);
        this.svFilter.setTag(null);
        this.tvRatingDate.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops bit 0x1, since a full refresh covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this mask matters, because there are no included bindings to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.fundPerformance is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.fundPerformance == variableId) {
            setFundPerformance((com.oblalio.dbsunittrustlanding.ui.fundinformation.FundPerformanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFundPerformance(@Nullable com.oblalio.dbsunittrustlanding.ui.fundinformation.FundPerformanceModel FundPerformance) {
        // Stores the model, sets bit 0x1 under the lock executeBindings reads it with, notifies
        // listeners and schedules a rebind.
        this.mFundPerformance = FundPerformance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fundPerformance);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so model changes reach the views
     * only through the setter.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask together, so a setter racing with this pass sets bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblalio.dbsunittrustlanding.ui.fundinformation.FundPerformanceModel fundPerformance = mFundPerformance;
        java.lang.String fundPerformanceGetRatingDate = null;
        java.lang.String fundPerformanceRatingDateExecuteDateTimeUtilGetFormatedDateToDisplayDescFundPerformanceGetRatingDate = null;
        java.util.List<com.oblalio.dbsunittrustlanding.ui.fundinformation.pastperformance.FundPerformanceUIModel> fundPerformanceGeneratePerformanceListPartialInvocationGetRootGetContext = null;
        java.lang.String tvRatingDateAndroidStringUtlanding_past_performance_rating_dateFundPerformanceRatingDateExecuteDateTimeUtilGetFormatedDateToDisplayDescFundPerformanceGetRatingDate = null;

        // The mask 0x3 covers both bits, so any dirty state recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves both the date and the list null. The date still goes through
                // formatting into the string resource, so the label is set on every pass, and the
                // list adapter receives null. generatePerformanceList takes the root view's
                // context, so the row models are built against the inflated layout.
                if (fundPerformance != null) {
                    // read fundPerformance.getRatingDate()
                    fundPerformanceGetRatingDate = fundPerformance.getRatingDate();
                    // read fundPerformance.generatePerformanceList(getRoot().getContext())
                    fundPerformanceGeneratePerformanceListPartialInvocationGetRootGetContext = fundPerformance.generatePerformanceList(getRoot().getContext());
                }
                // read DateTimeUtil.getFormatedDateToDisplayDesc(fundPerformance.getRatingDate(), "yyyy-MM-dd", "dd MMM yyyy")
                fundPerformanceRatingDateExecuteDateTimeUtilGetFormatedDateToDisplayDescFundPerformanceGetRatingDate = com.oblalio.dbsunittrustlanding.utils.DateTimeUtil.getFormatedDateToDisplayDesc(fundPerformanceGetRatingDate, "yyyy-MM-dd", "dd MMM yyyy");
                // read String.format(tvRatingDate.getResources().getString(R.string.utlanding_past_performance_rating_date), formatted rating date)
                tvRatingDateAndroidStringUtlanding_past_performance_rating_dateFundPerformanceRatingDateExecuteDateTimeUtilGetFormatedDateToDisplayDescFundPerformanceGetRatingDate = java.lang.String.format(tvRatingDate.getResources().getString(R.string.utlanding_past_performance_rating_date), fundPerformanceRatingDateExecuteDateTimeUtilGetFormatedDateToDisplayDescFundPerformanceGetRatingDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The list and the label are applied together, only after both values are computed.
            com.oblalio.dbsunittrustlanding.ui.uihelper.BindingUtils.addPerformanceData(this.rlvPastPerformance, fundPerformanceGeneratePerformanceListPartialInvocationGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingDate, tvRatingDateAndroidStringUtlanding_past_performance_rating_dateFundPerformanceRatingDateExecuteDateTimeUtilGetFormatedDateToDisplayDescFundPerformanceGetRatingDate);
        }
    }
}
