/*
 * Declares the typed view handle for the fund allocation layout. It holds public references to the
 * pie chart, the allocation and holding lists, the rating date text and their containers, plus two
 * bindable data slots: one FundAllocationModel and one list of FundHoldingModel. The static
 * inflate and bind methods create or attach a binding for
 * R.layout.utlanding_fragment_fund_allocation. The abstract setters are filled in by
 * UtlandingFragmentFundAllocationBindingImpl, which pushes the stored data into these views.
 */
package com.oblalio.dbsunittrustlanding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundAllocationModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundHoldingModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.github.mikephil.charting.charts.PieChart;

import java.util.List;

public abstract class UtlandingFragmentFundAllocationBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor, from the views the concrete
   * binding found in the inflated layout.
   */
  @NonNull
  public final PieChart chart1;

  @NonNull
  public final View helpBack;

  @NonNull
  public final View layoutFooter;

  @NonNull
  public final RelativeLayout rlFundHolding;

  @NonNull
  public final RelativeLayout rlPieChart;

  @NonNull
  public final RecyclerView rlvFundHolding;

  @NonNull
  public final RecyclerView rvAllocation;

  @NonNull
  public final ConstraintLayout svFilter;

  @NonNull
  public final DBSTextView tvFundAllocation;

  @NonNull
  public final DBSTextView tvPercentLabel;

  @NonNull
  public final DBSTextView tvRatingDate;

  /**
   * Holds the last value passed to setFundAllocation; getFundAllocation reads it back, and the
   * subclass reads it again on each rebind.
   */
  @Bindable
  protected FundAllocationModel mFundAllocation;

  /**
   * Holds the last list passed to setFundHolding; the subclass shows either the holdings list or
   * the unavailable view, depending on whether CommonUtils.collectionIsEmpty reports it empty.
   */
  @Bindable
  protected List<FundHoldingModel> mFundHolding;

  protected UtlandingFragmentFundAllocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PieChart chart1, View helpBack, View layoutFooter,
      RelativeLayout rlFundHolding, RelativeLayout rlPieChart, RecyclerView rlvFundHolding,
      RecyclerView rvAllocation, ConstraintLayout svFilter, DBSTextView tvFundAllocation,
      DBSTextView tvPercentLabel, DBSTextView tvRatingDate) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.helpBack = helpBack;
    this.layoutFooter = layoutFooter;
    this.rlFundHolding = rlFundHolding;
    this.rlPieChart = rlPieChart;
    this.rlvFundHolding = rlvFundHolding;
    this.rvAllocation = rvAllocation;
    this.svFilter = svFilter;
    this.tvFundAllocation = tvFundAllocation;
    this.tvPercentLabel = tvPercentLabel;
    this.tvRatingDate = tvRatingDate;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than update the
   * views at once.
   */
  public abstract void setFundAllocation(@Nullable FundAllocationModel fundAllocation);

  @Nullable
  public FundAllocationModel getFundAllocation() {
    return mFundAllocation;
  }

  public abstract void setFundHolding(@Nullable List<FundHoldingModel> fundHolding);

  @Nullable
  public List<FundHoldingModel> getFundHolding() {
    return mFundHolding;
  }

  @NonNull
  public static UtlandingFragmentFundAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtlandingFragmentFundAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and returns its binding; with attachToRoot false the parent only
    // supplies layout parameters, and the caller must add the view itself.
    return ViewDataBinding.<UtlandingFragmentFundAllocationBinding>inflateInternal(inflater, R.layout.utlanding_fragment_fund_allocation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UtlandingFragmentFundAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtlandingFragmentFundAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the inflated view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<UtlandingFragmentFundAllocationBinding>inflateInternal(inflater, R.layout.utlanding_fragment_fund_allocation, null, false, bindingComponent);
  }

  /**
   * Use for a view already inflated from utlanding_fragment_fund_allocation; it returns the
   * binding matched to that layout id.
   */
  public static UtlandingFragmentFundAllocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtlandingFragmentFundAllocationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UtlandingFragmentFundAllocationBinding)bind(bindingComponent, view, R.layout.utlanding_fragment_fund_allocation);
  }
}
