/*
 * Declares the typed view holder for the empty-transactions view: a constraint container, an error
 * icon, an error text and a quotation text. The layout declares no variables, so this class has no
 * getters or setters. Instances come from inflate on R.layout.casa_th_empty_list_view or from bind
 * on an existing view, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactionhistory.R;

public abstract class CasaThEmptyListViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyTransactions;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView quotationText;

  /**
   * _localFieldCount is passed straight to the base class. The subclass passes 0, since this
   * layout has nothing to observe.
   */
  protected CasaThEmptyListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyTransactions, AppCompatImageView errorIcon,
      AppCompatTextView errorText, AppCompatTextView quotationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTransactions = emptyTransactions;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.quotationText = quotationText;
  }

  @NonNull
  public static CasaThEmptyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CasaThEmptyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CasaThEmptyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaThEmptyListViewBinding>inflateInternal(inflater, R.layout.casa_th_empty_list_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CasaThEmptyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<CasaThEmptyListViewBinding>inflateInternal(inflater, R.layout.casa_th_empty_list_view, null, false, component);
  }

  public static CasaThEmptyListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaThEmptyListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (CasaThEmptyListViewBinding)bind(component, view, R.layout.casa_th_empty_list_view);
  }
}
