/*
 * Declares the typed view handle for the past performance layout. It holds the performance list,
 * the rating date text, the filter container and two views found by id, plus one bindable
 * FundPerformanceModel slot. The static inflate and bind methods create or attach a binding for
 * R.layout.utlanding_fragment_fund_past_performance.
 * UtlandingFragmentFundPastPerformanceBindingImpl supplies the setter that fills the list and the
 * date from the model.
 */
package com.oblalio.dbsunittrustlanding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundPerformanceModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class UtlandingFragmentFundPastPerformanceBinding extends ViewDataBinding {
  /**
   * View references are final and are set once in the constructor, from the views the concrete
   * binding found.
   */
  @NonNull
  public final View helpBack;

  @NonNull
  public final View layoutFooter;

  @NonNull
  public final RecyclerView rlvPastPerformance;

  @NonNull
  public final ConstraintLayout svFilter;

  @NonNull
  public final DBSTextView tvPercentLabel;

  @NonNull
  public final DBSTextView tvRatingDate;

  /**
   * Holds the last model passed to setFundPerformance; the subclass builds the list rows and the
   * rating date text from it on each rebind.
   */
  @Bindable
  protected FundPerformanceModel mFundPerformance;

  protected UtlandingFragmentFundPastPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View helpBack, View layoutFooter, RecyclerView rlvPastPerformance,
      ConstraintLayout svFilter, DBSTextView tvPercentLabel, DBSTextView tvRatingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpBack = helpBack;
    this.layoutFooter = layoutFooter;
    this.rlvPastPerformance = rlvPastPerformance;
    this.svFilter = svFilter;
    this.tvPercentLabel = tvPercentLabel;
    this.tvRatingDate = tvRatingDate;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; the views update only
   * when that rebind runs.
   */
  public abstract void setFundPerformance(@Nullable FundPerformanceModel fundPerformance);

  @Nullable
  public FundPerformanceModel getFundPerformance() {
    return mFundPerformance;
  }

  @NonNull
  public static UtlandingFragmentFundPastPerformanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtlandingFragmentFundPastPerformanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the view.
    return ViewDataBinding.<UtlandingFragmentFundPastPerformanceBinding>inflateInternal(inflater, R.layout.utlanding_fragment_fund_past_performance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UtlandingFragmentFundPastPerformanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtlandingFragmentFundPastPerformanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<UtlandingFragmentFundPastPerformanceBinding>inflateInternal(inflater, R.layout.utlanding_fragment_fund_past_performance, null, false, bindingComponent);
  }

  public static UtlandingFragmentFundPastPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtlandingFragmentFundPastPerformanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout, looked up by its layout id.
    return (UtlandingFragmentFundPastPerformanceBinding)bind(bindingComponent, view, R.layout.utlanding_fragment_fund_past_performance);
  }
}
