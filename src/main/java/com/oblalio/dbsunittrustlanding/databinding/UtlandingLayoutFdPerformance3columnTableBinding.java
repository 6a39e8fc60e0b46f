/*
 * Declares the binding for the three-column fund performance table. It holds title, returns and
 * benchmark text views plus a border view, and two bindable inputs: a FundPerformanceUIModel and a
 * boolean named valueColorEnable. Subclasses implement the two setters, while the getters here
 * only read back the stored fields. The static bind and inflate overloads target layout
 * utlanding_layout_fd_performance_3column_table. The short ones pass DataBindingUtil's default
 * component to the deprecated component-taking overloads.
 */
package com.oblalio.dbsunittrustlanding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.pastperformance.FundPerformanceUIModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class UtlandingLayoutFdPerformance3columnTableBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView tvBenchmarks;

  @NonNull
  public final DBSTextView tvReturns;

  @NonNull
  public final DBSTextView tvTitle;

  @NonNull
  public final View viewBorder;

  /**
   * Null until setPerformance is called, and it can be set back to null.
   */
  @Bindable
  protected FundPerformanceUIModel mPerformance;

  /**
   * Stays false until setValueColorEnable is called.
   */
  @Bindable
  protected boolean mValueColorEnable;

  /**
   * Receives views already located by a subclass and stores each one in its final field.
   */
  protected UtlandingLayoutFdPerformance3columnTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView tvBenchmarks, DBSTextView tvReturns, DBSTextView tvTitle,
      View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBenchmarks = tvBenchmarks;
    this.tvReturns = tvReturns;
    this.tvTitle = tvTitle;
    this.viewBorder = viewBorder;
  }

  public abstract void setPerformance(@Nullable FundPerformanceUIModel performance);

  /**
   * Returns the stored model; nothing is read back from the views.
   */
  @Nullable
  public FundPerformanceUIModel getPerformance() {
    return mPerformance;
  }

  public abstract void setValueColorEnable(boolean valueColorEnable);

  /**
   * Returns the stored flag, which is false if the setter has never run.
   */
  public boolean getValueColorEnable() {
    return mValueColorEnable;
  }

  public static UtlandingLayoutFdPerformance3columnTableBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, passing DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UtlandingLayoutFdPerformance3columnTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtlandingLayoutFdPerformance3columnTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding looked up for an existing view of this layout.
    return (UtlandingLayoutFdPerformance3columnTableBinding)bind(component, view, R.layout.utlanding_layout_fd_performance_3column_table);
  }

  @Deprecated
  @NonNull
  public static UtlandingLayoutFdPerformance3columnTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the table is added to root.
    return ViewDataBinding.<UtlandingLayoutFdPerformance3columnTableBinding>inflateInternal(inflater, R.layout.utlanding_layout_fd_performance_3column_table, root, attachToRoot, component);
  }

  @NonNull
  public static UtlandingLayoutFdPerformance3columnTableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UtlandingLayoutFdPerformance3columnTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left unattached, so the caller adds the returned root.
    return ViewDataBinding.<UtlandingLayoutFdPerformance3columnTableBinding>inflateInternal(inflater, R.layout.utlanding_layout_fd_performance_3column_table, null, false, component);
  }
}
