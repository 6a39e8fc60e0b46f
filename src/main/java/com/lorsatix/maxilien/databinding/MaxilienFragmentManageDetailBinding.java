/*
 * Declares the typed holder for the maxilien_fragment_manage_detail layout. It exposes the
 * maturity-date text view and the included toolbar's binding, plus two bindable variables: the
 * lien data model and the manage-detail fragment. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.maxilien_fragment_manage_detail, and the subclass implements the
 * setters and decides which views react to each variable.
 */
package com.lorsatix.maxilien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.ui.manage.MaxiLienManageDetailFragment;
import com.lorsatix.maxilien.ui.terminate.MaxiLienDataModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class MaxilienFragmentManageDetailBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView maturityDate;

  /**
   * This is a nested binding object, not a view, so the toolbar's own variables and rebinds are
   * driven through it.
   */
  @NonNull
  public final MaxilienManageToolbarBinding toolbar;

  /**
   * Read during executeBindings to fill the lien id and tenure texts; when null, the id text gets
   * null and the tenure formatter gets two nulls.
   */
  @Bindable
  protected MaxiLienDataModel mLienData;

  /**
   * Receives onTerminate when the action button is clicked; when null, the click does nothing.
   */
  @Bindable
  protected MaxiLienManageDetailFragment mManageFragment;

  /**
   * The subclass passes 1 for _localFieldCount, which reserves one observed slot for the toolbar.
   */
  protected MaxilienFragmentManageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView maturityDate, MaxilienManageToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maturityDate = maturityDate;
    this.toolbar = toolbar;
  }

  public abstract void setLienData(@Nullable MaxiLienDataModel lienData);

  @Nullable
  public MaxiLienDataModel getLienData() {
    return mLienData;
  }

  public abstract void setManageFragment(@Nullable MaxiLienManageDetailFragment manageFragment);

  @Nullable
  public MaxiLienManageDetailFragment getManageFragment() {
    return mManageFragment;
  }

  @NonNull
  public static MaxilienFragmentManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaxilienFragmentManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaxilienFragmentManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<MaxilienFragmentManageDetailBinding>inflateInternal(inflater, R.layout.maxilien_fragment_manage_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MaxilienFragmentManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaxilienFragmentManageDetailBinding>inflateInternal(inflater, R.layout.maxilien_fragment_manage_detail, root, attachToRoot, component);
  }

  public static MaxilienFragmentManageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaxilienFragmentManageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from maxilien_fragment_manage_detail.
    return (MaxilienFragmentManageDetailBinding)bind(component, view, R.layout.maxilien_fragment_manage_detail);
  }
}
