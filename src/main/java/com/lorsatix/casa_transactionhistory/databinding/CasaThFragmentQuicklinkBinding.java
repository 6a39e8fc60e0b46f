/*
 * Declares the typed view holder for the casa_th_fragment_quicklink layout. The static inflate and
 * bind factories create an instance through ViewDataBinding, which fills the three final view
 * fields from the layout. A concrete subclass supplies the setter for the bound fragment variable.
 * Callers either inflate the layout fresh or wrap a view that is already inflated. Both paths pass
 * this layout's resource id, so the view tree must come from that layout.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment;
import com.lorsatix.ui.components.DBSMenusView;

public abstract class CasaThFragmentQuicklinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout quicklinkContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final DBSMenusView topQuickLinksView;

  /**
   * Backing field for the layout variable quicklinkFragment. It is written only through the
   * abstract setter and stays null until then, and the getter returns it unchanged.
   */
  @Bindable
  protected TransactionHistoryLandingFragment mQuicklinkFragment;

  protected CasaThFragmentQuicklinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout quicklinkContainer, View separator, DBSMenusView topQuickLinksView) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks,
    // and the quicklink subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.quicklinkContainer = quicklinkContainer;
    this.separator = separator;
    this.topQuickLinksView = topQuickLinksView;
  }

  public abstract void setQuicklinkFragment(@Nullable TransactionHistoryLandingFragment quicklinkFragment);

  @Nullable
  public TransactionHistoryLandingFragment getQuicklinkFragment() {
    return mQuicklinkFragment;
  }

  @NonNull
  public static CasaThFragmentQuicklinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers need not supply one. The resulting root is
    // not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaThFragmentQuicklinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CasaThFragmentQuicklinkBinding>inflateInternal(inflater, R.layout.casa_th_fragment_quicklink, null, false, component);
  }

  @NonNull
  public static CasaThFragmentQuicklinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false lets the root supply layout parameters
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaThFragmentQuicklinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaThFragmentQuicklinkBinding>inflateInternal(inflater, R.layout.casa_th_fragment_quicklink, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The layout id is passed so the base class can
   * match the view to this layout.
   */
  public static CasaThFragmentQuicklinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaThFragmentQuicklinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (CasaThFragmentQuicklinkBinding)bind(component, view, R.layout.casa_th_fragment_quicklink);
  }
}
