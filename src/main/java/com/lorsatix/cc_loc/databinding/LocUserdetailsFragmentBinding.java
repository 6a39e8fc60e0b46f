/*
 * Declares the binding for the user-details fragment layout. It keeps a final reference to each
 * view with an id, two bindable variables, and static factories that inflate or bind
 * R.layout.loc_userdetails_fragment. A subclass supplies the setters and the binding logic. This
 * class stores the views handed to its constructor and links the included toolbar binding as a
 * child. Instances come from inflate or bind, since the constructor is protected.
 */
package com.lorsatix.cc_loc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.ui.common.DBSTextInputLayout;
import com.lorsatix.cc_loc.ui.payeelist.LocUserDetailsFragment;
import com.lorsatix.cc_loc.viewmodel.LocUserDetailsViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class LocUserdetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button bottomCta;

  @NonNull
  public final DBSTextView bottomInfo;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final DBSTextInputLayout locBankAcctNum;

  @NonNull
  public final DBSTextInputLayout locCategory;

  @NonNull
  public final RelativeLayout locLayoutPenduduk;

  @NonNull
  public final RelativeLayout locLayoutWni;

  @NonNull
  public final DBSTextInputLayout locNickName;

  @NonNull
  public final RelativeLayout locPayeeDetailsHolder;

  @NonNull
  public final DBSTextInputLayout locSelectBank;

  @NonNull
  public final SwitchCompat locSwitchPenduduk;

  @NonNull
  public final SwitchCompat locSwitchWni;

  @NonNull
  public final DBSTextView locSwitchWniTitle;

  @NonNull
  public final DBSTextView payeedetailsHeader;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This field holds the binding of the included toolbar layout, not a View, so the toolbar's
   * views and variables are reached through it.
   */
  @NonNull
  public final LocToolbarBinding toolBar;

  @NonNull
  public final View topDivider;

  /**
   * These variables change only through the abstract setters, which the subclass implements. The
   * getters return null until a setter has run.
   */
  @Bindable
  protected LocUserDetailsFragment mLocFragment;

  @Bindable
  protected LocUserDetailsViewModel mLocViewModel;

  protected LocUserdetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bottomCta, DBSTextView bottomInfo, View divider5, View divider6, View divider7,
      DBSTextInputLayout locBankAcctNum, DBSTextInputLayout locCategory,
      RelativeLayout locLayoutPenduduk, RelativeLayout locLayoutWni,
      DBSTextInputLayout locNickName, RelativeLayout locPayeeDetailsHolder,
      DBSTextInputLayout locSelectBank, SwitchCompat locSwitchPenduduk,
      SwitchCompat locSwitchWni, DBSTextView locSwitchWniTitle, DBSTextView payeedetailsHeader,
      ScrollView scrollView, LocToolbarBinding toolBar, View topDivider) {
    // _localFieldCount sizes the base class's table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCta = bottomCta;
    this.bottomInfo = bottomInfo;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.locBankAcctNum = locBankAcctNum;
    this.locCategory = locCategory;
    this.locLayoutPenduduk = locLayoutPenduduk;
    this.locLayoutWni = locLayoutWni;
    this.locNickName = locNickName;
    this.locPayeeDetailsHolder = locPayeeDetailsHolder;
    this.locSelectBank = locSelectBank;
    this.locSwitchPenduduk = locSwitchPenduduk;
    this.locSwitchWni = locSwitchWni;
    this.locSwitchWniTitle = locSwitchWniTitle;
    this.payeedetailsHeader = payeedetailsHeader;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    // Links the toolbar binding to this one as its container, so the toolbar's rebinds are
    // scheduled through the parent. It reads this.toolBar and so must follow that assignment.
    setContainedBinding(this.toolBar);
    this.topDivider = topDivider;
  }

  @Nullable
  public LocUserDetailsFragment getLocFragment() {
    return mLocFragment;
  }

  @Nullable
  public LocUserDetailsViewModel getLocViewModel() {
    return mLocViewModel;
  }

  public abstract void setLocFragment(@Nullable LocUserDetailsFragment locFragment);

  public abstract void setLocViewModel(@Nullable LocUserDetailsViewModel locViewModel);

  @NonNull
  public static LocUserdetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application's default DataBindingComponent, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocUserdetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate: root supplies layout params and, when
    // attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocUserdetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding, which
    // is the concrete subclass typed as this class.
    return ViewDataBinding.<LocUserdetailsFragmentBinding>inflateInternal(inflater, R.layout.loc_userdetails_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LocUserdetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters on the layout's root element are not applied
    // here.
    return ViewDataBinding.<LocUserdetailsFragmentBinding>inflateInternal(inflater, R.layout.loc_userdetails_fragment, null, false, component);
  }

  public static LocUserdetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocUserdetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view of this layout to its binding. The cast assumes the view came
    // from R.layout.loc_userdetails_fragment.
    return (LocUserdetailsFragmentBinding)bind(component, view, R.layout.loc_userdetails_fragment);
  }
}
