/*
 * Exposes the nine views of the casa_th_toolbar layout and three bindable variables: the header
 * data used for the subtitle, the landing fragment that handles the header clicks, and a dropdown
 * listener. A concrete subclass supplies the setters and decides which variables reach the views.
 * This class only holds the fields and offers the static inflate and bind entry points. Those
 * route through ViewDataBinding, so the layout id selects the binding class that is returned.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.base.ToolbarClickListener;
import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel;
import com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CasaThToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCasaThHeaderBack;

  @NonNull
  public final ImageButton btnHeaderKasisto;

  @NonNull
  public final RelativeLayout casaThRlToolbar;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final RelativeLayout rlheader;

  @NonNull
  public final RelativeLayout rlheaderHolder;

  @NonNull
  public final FrameLayout test;

  @NonNull
  public final DBSTextView txtHeaderTitle;

  @NonNull
  public final DBSTextView txtSubHeader;

  /**
   * Null until setHeaderData is called; getHeaderData returns it unchanged.
   */
  @Bindable
  protected AccountDetailsModel mHeaderData;

  /**
   * Typed as the concrete landing fragment, so this layout can only be bound to that fragment
   * class.
   */
  @Bindable
  protected TransactionHistoryLandingFragment mToolbarFragment;

  @Bindable
  protected ToolbarClickListener mDropdownClickLister;

  /**
   * _localFieldCount reserves the observable slots; the shown subclass passes 1, for the
   * fragment's showDropDown field.
   */
  protected CasaThToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCasaThHeaderBack, ImageButton btnHeaderKasisto,
      RelativeLayout casaThRlToolbar, ImageView ivTriangle, RelativeLayout rlheader,
      RelativeLayout rlheaderHolder, FrameLayout test, DBSTextView txtHeaderTitle,
      DBSTextView txtSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCasaThHeaderBack = btnCasaThHeaderBack;
    this.btnHeaderKasisto = btnHeaderKasisto;
    this.casaThRlToolbar = casaThRlToolbar;
    this.ivTriangle = ivTriangle;
    this.rlheader = rlheader;
    this.rlheaderHolder = rlheaderHolder;
    this.test = test;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtSubHeader = txtSubHeader;
  }

  public abstract void setHeaderData(@Nullable AccountDetailsModel headerData);

  @Nullable
  public AccountDetailsModel getHeaderData() {
    return mHeaderData;
  }

  public abstract void setToolbarFragment(
      @Nullable TransactionHistoryLandingFragment toolbarFragment);

  @Nullable
  public TransactionHistoryLandingFragment getToolbarFragment() {
    return mToolbarFragment;
  }

  public abstract void setDropdownClickLister(
      @Nullable ToolbarClickListener dropdownClickLister);

  @Nullable
  public ToolbarClickListener getDropdownClickLister() {
    return mDropdownClickLister;
  }

  @NonNull
  public static CasaThToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root to build the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaThToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaThToolbarBinding>inflateInternal(inflater, R.layout.casa_th_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CasaThToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's XML layout params are not resolved against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaThToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CasaThToolbarBinding>inflateInternal(inflater, R.layout.casa_th_toolbar, null, false, component);
  }

  public static CasaThToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaThToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from casa_th_toolbar; the cast depends on the runtime mapping
    // that layout id to a CasaThToolbarBinding.
    return (CasaThToolbarBinding)bind(component, view, R.layout.casa_th_toolbar);
  }
}
