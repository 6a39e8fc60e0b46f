/*
 * Implements the fund allocation binding by tracking changed inputs in a bit mask. On each rebind
 * it turns the allocation model and the holdings list into view visibility, chart and list data,
 * and an as-of date label. The setters store data and set a bit; executeBindings snapshots and
 * clears the mask under a lock, computes values only for the changed parts, applies them, and then
 * flushes the two included unavailable-view bindings. Those two included bindings share this
 * binding's invalidation, pending-state checks and lifecycle owner.
 */
package com.oblalio.dbsunittrustlanding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblalio.dbsunittrustlanding.BR;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundAllocationModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundHoldingModel;
import com.oblalio.dbsunittrustlanding.ui.uihelper.BindingUtils;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.oblalio.dbsunittrustlanding.utils.DateTimeUtil;

import java.util.List;

public class UtlandingFragmentFundAllocationBindingImpl extends UtlandingFragmentFundAllocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, indices 0 to 14, cover every mapped view and include; the same count is
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The container at slot 3, which becomes rlPieChart, holds an included unavailable layout
        // whose binding lands in slot 12.
        sIncludes.setIncludes(3, 
            new String[] {"utlanding_layout_data_unavailable_view"},
            new int[] {12},
            new int[] {com.oblalio.dbsunittrustlanding.R.layout.utlanding_layout_data_unavailable_view});
        // Likewise, the container at slot 8 (rlFundHolding) holds a second copy of that layout,
        // bound into slot 13.
        sIncludes.setIncludes(8, 
            new String[] {"utlanding_layout_data_unavailable_view"},
            new int[] {13},
            new int[] {com.oblalio.dbsunittrustlanding.R.layout.utlanding_layout_data_unavailable_view});
        // These views are found by resource id rather than by binding tag, and each is given its
        // slot: help back 10, footer 11, percent label 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.oblalio.dbsunittrustlanding.R.id.help_back, 10);
        sViewsWithIds.put(com.oblalio.dbsunittrustlanding.R.id.layout_footer, 11);
        sViewsWithIds.put(com.oblalio.dbsunittrustlanding.R.id.tv_percent_label, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Unavailable view inside the pie chart area; it becomes visible when the allocation model has
     * no asset allocations.
     */
    @Nullable
    private final com.oblalio.dbsunittrustlanding.databinding.UtlandingLayoutDataUnavailableViewBinding mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Unavailable view inside the holdings area; it becomes visible when the holdings list is
     * reported empty.
     */
    @Nullable
    private final com.oblalio.dbsunittrustlanding.databinding.UtlandingLayoutDataUnavailableViewBinding mboundView8;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UtlandingFragmentFundAllocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UtlandingFragmentFundAllocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // svFilter takes slot 0, the top-level view of the layout, and slots 10, 11 and 14 come
        // from the id table above.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[2]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[14]
            , (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.chart1.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.oblalio.dbsunittrustlanding.databinding.UtlandingLayoutDataUnavailableViewBinding) bindings[12];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.oblalio.dbsunittrustlanding.databinding.UtlandingLayoutDataUnavailableViewBinding) bindings[13];
        setContainedBinding(this.mboundView8);
        this.rlFundHolding.setTag(null);
        this.rlPieChart.setTag(null);
        this.rlvFundHolding.setTag(null);
        this.rvAllocation.setTag(null);
        this.svFilter.setTag(null);
        this.tvFundAllocation.setTag(null);
        this.tvRatingDate.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting mask with the full-refresh bit and schedules the first
        // bind.
        invalidateAll();
    }

    /**
     * Mask bits: 0x1 means holdings changed, 0x2 means allocation changed, and 0x4 means refresh
     * everything. Assigning 0x4 drops any single-field bits, since a full pass covers them. Higher
     * bits are set only on the local copy inside executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too; otherwise their own contents would keep stale
        // values after a full refresh.
        mboundView3.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this mask is non-zero or while either included binding still has work to
     * do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.fundHolding == variableId) {
            setFundHolding((java.util.List<com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundHoldingModel>) variable);
        }
        else if (BR.fundAllocation == variableId) {
            setFundAllocation((com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundAllocationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2 under the same lock executeBindings uses, notifies property
     * listeners and schedules a rebind; the views change only when that rebind runs.
     */
    @Override
    public void setFundAllocation(@Nullable com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundAllocationModel FundAllocation) {
        this.mFundAllocation = FundAllocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fundAllocation);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x1, so a holdings update skips all allocation work on the
     * next pass.
     */
    @Override
    public void setFundHolding(@Nullable java.util.List<com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundHoldingModel> FundHolding) {
        this.mFundHolding = FundHolding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fundHolding);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner down, so the included bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable local fields are registered (the count passed up is zero), so changes inside
     * the models reach the views only through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so bits a setter sets during binding trigger
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<FundHoldingModel> fundHolding = mFundHolding;
        FundAllocationModel fundAllocation = mFundAllocation;
        // The defaults matter: 0 equals View.VISIBLE, and showPieChart starts true, which is what
        // the chart keeps when allocations are null.
        int pieChartVisibility = 0;
        int rlvFundHoldingVisibility = 0;
        int fundHoldingUnavailableVisibility = 0;
        boolean showPieChart = true;
        List<FundAllocationModel.AssetAllocation> fundAllocationAssetAllocations = null;
        String fundAllocationAsOnDate = null;
        boolean assetAllocationsNull = false;
        int allocationContentVisibility = 0;
        int allocationUnavailableVisibility = 0;
        String ratingDateText = null;
        boolean fundAllocationIsValidAllocation = false;

        // 0x5 means holdings changed or a full refresh was asked for. After setFundHolding alone
        // the mask is 0x1, so 0x1 & 0x5 is non-zero here, while 0x1 & 0x6 is zero and the
        // allocation block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read CommonUtils.collectionIsEmpty(fundHolding)
            boolean fundHoldingEmpty = CommonUtils.collectionIsEmpty(fundHolding);
            if ((dirtyFlags & 0x5L) != 0) {
                if (fundHoldingEmpty) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // An empty list hides the list and shows the unavailable view; a non-empty list does
            // the reverse.
            rlvFundHoldingVisibility = fundHoldingEmpty ? View.GONE : View.VISIBLE;
            fundHoldingUnavailableVisibility = fundHoldingEmpty ? View.VISIBLE : View.GONE;
        }
        // 0x6 means the allocation model changed or a full refresh was asked for.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model leaves the allocations and the date null, so it is shown the same way
            // as a model without allocations.
            if (fundAllocation != null) {
                // read fundAllocation.getAssetAllocations()
                fundAllocationAssetAllocations = fundAllocation.getAssetAllocations();
                // read fundAllocation.getAsOnDate()
                fundAllocationAsOnDate = fundAllocation.getAsOnDate();
            }
            assetAllocationsNull = fundAllocationAssetAllocations == null;
            // Reformats the as-of date from year-month-day to day, short month name and year for
            // display.
            String formattedAsOnDate = DateTimeUtil.getFormatedDateToDisplayDesc(fundAllocationAsOnDate, "yyyy-MM-dd", "dd MMM yyyy");
            if ((dirtyFlags & 0x6L) != 0) {
                if (assetAllocationsNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            allocationContentVisibility = assetAllocationsNull ? View.GONE : View.VISIBLE;
            allocationUnavailableVisibility = assetAllocationsNull ? View.VISIBLE : View.GONE;
            // The formatted date fills the placeholder of the as-of-date string resource.
            ratingDateText = String.format(tvRatingDate.getResources().getString(R.string.utlanding_as_of_date), formattedAsOnDate);
        }
        // Bit 0x200 is set only when allocations are non-null, so isValidAllocation is asked only
        // when there is data to judge.
        if ((dirtyFlags & 0x200L) != 0) {
            if (fundAllocation != null) {
                // read fundAllocation.isValidAllocation()
                fundAllocationIsValidAllocation = fundAllocation.isValidAllocation();
            }
        }
        // Three cases follow. If allocations are null, showPieChart stays true, so rlPieChart
        // stays visible and shows its unavailable view while mboundView4 is gone. If allocations
        // are present and valid, everything is visible. If allocations are present but invalid,
        // rlPieChart and tvFundAllocation are hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            // the pie chart stays visible unless allocations exist and are not valid
            if (!assetAllocationsNull) {
                showPieChart = fundAllocationIsValidAllocation;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showPieChart ? 0x40L : 0x20L;
            }
            pieChartVisibility = showPieChart ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The same allocation list, which may be null, feeds both the pie chart and
            // rvAllocation.
            BindingUtils.addFundAllocationData(this.chart1, fundAllocationAssetAllocations);
            this.mboundView3.setVisibility(allocationUnavailableVisibility);
            this.mboundView4.setVisibility(allocationContentVisibility);
            this.rlPieChart.setVisibility(pieChartVisibility);
            BindingUtils.addFundAllocationData(this.rvAllocation, fundAllocationAssetAllocations);
            this.tvFundAllocation.setVisibility(pieChartVisibility);
            TextViewBindingAdapter.setText(this.tvRatingDate, ratingDateText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView8.setVisibility(fundHoldingUnavailableVisibility);
            this.rlvFundHolding.setVisibility(rlvFundHoldingVisibility);
            // The holdings data is handed to the list even when it is empty; only the visibility
            // differs.
            BindingUtils.addFundHoldingData(this.rlvFundHolding, fundHolding);
        }
        // Flushes the included bindings in the same pass, so their pending changes apply together
        // with this layout.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView8);
    }
}
