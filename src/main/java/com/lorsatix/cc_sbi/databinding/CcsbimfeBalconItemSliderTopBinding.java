/*
 * Typed view holder for the slider layout R.layout.ccsbimfe_balcon_item_slider_top. It keeps a
 * final reference to each view in that layout, plus the click listener and view model variables.
 * The setters and the binding work are left to a concrete subclass. Callers get an instance
 * through the static inflate or bind methods, which pass the layout id to ViewDataBinding and cast
 * whatever binding object it builds for that layout.
 */
package com.lorsatix.cc_sbi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.ui.balconSlider.SliderClickListener;
import com.lorsatix.cc_sbi.viewmodel.BalconSliderViewModel;
import com.lorsatix.ui.components.DBSEditTextView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CcsbimfeBalconItemSliderTopBinding extends ViewDataBinding {
  /**
   * The constructor assigns each view field once from the views found in the layout, and the
   * fields are final, so they never point at a different view afterwards.
   */
  @NonNull
  public final DBSTextView ccsbimfeBalancePayableAmt;

  @NonNull
  public final AppCompatImageView ccsbimfeBalconLoanSliderInfo;

  @NonNull
  public final DBSTextView ccsbimfeBalconPayableCurrency;

  @NonNull
  public final DBSTextView ccsbimfeBalconRemainingLimitLabel;

  @NonNull
  public final ConstraintLayout clSliderHolder;

  @NonNull
  public final AppCompatTextView currency;

  @NonNull
  public final View dividerSlider;

  @NonNull
  public final DBSEditTextView etAmount;

  @NonNull
  public final AppCompatTextView ibEdit;

  @NonNull
  public final AppCompatImageView ivBalconLoanSliderInfo;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final View lineBelowAmount;

  @NonNull
  public final LinearLayoutCompat llSeekbarBreakpoints;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatTextView tvMaxAmt;

  @NonNull
  public final AppCompatTextView tvMinAmt;

  @NonNull
  public final AppCompatTextView tvSelectLoanAmount;

  /**
   * Holds the target for the info and edit taps; setClickListener in the subclass assigns it, and
   * the getter only reads it back.
   */
  @Bindable
  protected SliderClickListener mClickListener;

  /**
   * Holds the model whose LiveData values the subclass reads and writes. It may be null, and the
   * subclass then passes null, zero or false-derived values to the views.
   */
  @Bindable
  protected BalconSliderViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks. The view arguments
   * must arrive in the order the subclass reads them from its binding array, or a field would hold
   * the wrong view.
   */
  protected CcsbimfeBalconItemSliderTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSTextView ccsbimfeBalancePayableAmt,
      AppCompatImageView ccsbimfeBalconLoanSliderInfo, DBSTextView ccsbimfeBalconPayableCurrency,
      DBSTextView ccsbimfeBalconRemainingLimitLabel, ConstraintLayout clSliderHolder,
      AppCompatTextView currency, View dividerSlider, DBSEditTextView etAmount,
      AppCompatTextView ibEdit, AppCompatImageView ivBalconLoanSliderInfo,
      AppCompatImageView ivHeader, View lineBelowAmount, LinearLayoutCompat llSeekbarBreakpoints,
      AppCompatSeekBar seekbar, AppCompatTextView tvMaxAmt, AppCompatTextView tvMinAmt,
      AppCompatTextView tvSelectLoanAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccsbimfeBalancePayableAmt = ccsbimfeBalancePayableAmt;
    this.ccsbimfeBalconLoanSliderInfo = ccsbimfeBalconLoanSliderInfo;
    this.ccsbimfeBalconPayableCurrency = ccsbimfeBalconPayableCurrency;
    this.ccsbimfeBalconRemainingLimitLabel = ccsbimfeBalconRemainingLimitLabel;
    this.clSliderHolder = clSliderHolder;
    this.currency = currency;
    this.dividerSlider = dividerSlider;
    this.etAmount = etAmount;
    this.ibEdit = ibEdit;
    this.ivBalconLoanSliderInfo = ivBalconLoanSliderInfo;
    this.ivHeader = ivHeader;
    this.lineBelowAmount = lineBelowAmount;
    this.llSeekbarBreakpoints = llSeekbarBreakpoints;
    this.seekbar = seekbar;
    this.tvMaxAmt = tvMaxAmt;
    this.tvMinAmt = tvMinAmt;
    this.tvSelectLoanAmount = tvSelectLoanAmount;
  }

  /**
   * The subclass implements this so that storing the listener also sets a dirty bit and requests a
   * rebind, not just a field write.
   */
  public abstract void setClickListener(@Nullable SliderClickListener clickListener);

  @Nullable
  public SliderClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Same contract as setClickListener: the subclass stores the model, marks every value derived
   * from it as stale and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable BalconSliderViewModel viewmodel);

  @Nullable
  public BalconSliderViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component held by DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static CcsbimfeBalconItemSliderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CcsbimfeBalconItemSliderTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CcsbimfeBalconItemSliderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; ViewDataBinding picks the concrete binding class for that id and the
    // result is cast to this type.
    return ViewDataBinding.<CcsbimfeBalconItemSliderTopBinding>inflateInternal(inflater, R.layout.ccsbimfe_balcon_item_slider_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CcsbimfeBalconItemSliderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CcsbimfeBalconItemSliderTopBinding>inflateInternal(inflater, R.layout.ccsbimfe_balcon_item_slider_top, null, false, component);
  }

  /**
   * The view must be the root of an already inflated copy of this layout, because the lookup is
   * keyed by this layout's id.
   */
  public static CcsbimfeBalconItemSliderTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CcsbimfeBalconItemSliderTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from ccsbimfe_balcon_item_slider_top; for any other
    // layout the superclass bind returns a different binding type or none.
    return (CcsbimfeBalconItemSliderTopBinding)bind(component, view, R.layout.ccsbimfe_balcon_item_slider_top);
  }
}
