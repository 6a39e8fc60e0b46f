/*
 * Declares the typed view holder for the casa_th_landing_fragment screen. It exposes the balance,
 * interest, transfer, tab and container views as final fields, along with the bindings of the two
 * included layouts, the toolbar and the account list menu. It also holds two bindable variables:
 * the landing fragment, stored as accountListFragment, and the screen's view model. The inflate
 * and bind factories create instances through ViewDataBinding, and a concrete subclass implements
 * the setters. It also decides how these variables affect the views; in the concrete subclass, the
 * fragment drives the scheduled-transfers click.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.ui.fragment.TransactionHistoryLandingFragment;
import com.lorsatix.casa_transactionhistory.viewmodel.TransactionHistoryLandingViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class CasaThLandingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout availableBalanceContainer;

  @NonNull
  public final View casaThDivider;

  /**
   * Typed as a plain View, so callers get only generic View operations on the dormant snippet.
   */
  @NonNull
  public final View casaThDormantSnippet;

  @NonNull
  public final TextView casaThInterestRate;

  @NonNull
  public final TextView casaThInterestRateTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView currency;

  /**
   * Binding of the included account list layout rather than a view. Views inside that include are
   * reached through this binding's own fields.
   */
  @NonNull
  public final CasaThAccountlistFragmentBinding dropdownMenu;

  @NonNull
  public final AppCompatTextView imageView3;

  @NonNull
  public final ImageView ivTransfer;

  /**
   * Container that hosts a child fragment. The binding exposes only the container and never the
   * fragment inside it.
   */
  @NonNull
  public final FragmentContainerView mcaWalletView;

  /**
   * Has no view id. The binding finds this view through its binding tag instead.
   */
  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final View scheduleTransfersDivider;

  /**
   * Found through its binding tag rather than an id. The subclass attaches the scheduled-transfers
   * click listener to it.
   */
  @NonNull
  public final ConstraintLayout scheduledTransfersContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding of the included toolbar layout. Its lifecycle owner and pending state are forwarded
   * from this binding in the subclass.
   */
  @NonNull
  public final CasaThToolbarBinding toolBar;

  /**
   * Shares its name with the quicklink layout's menu view but is a fragment container here, so the
   * two bindings' fields are not interchangeable.
   */
  @NonNull
  public final FragmentContainerView topQuickLinksView;

  /**
   * Fragment container for the transaction list, separate from the tab layout that sits beside it.
   */
  @NonNull
  public final FragmentContainerView transactionsContainer;

  @NonNull
  public final AppCompatTextView tvAvaiTitle;

  @NonNull
  public final AppCompatTextView tvAvailableBalance;

  @NonNull
  public final AppCompatTextView tvPayments;

  @NonNull
  public final AppCompatTextView tvPendingCount;

  /**
   * Fragment bound as accountListFragment. The subclass click callback reads this field at tap
   * time and calls onScheduleTransferClick on it. While it is null, tapping the
   * scheduled-transfers container does nothing.
   */
  @Bindable
  protected TransactionHistoryLandingFragment mAccountListFragment;

  /**
   * View model variable. The subclass setter only stores it, so no view reads it through this
   * binding.
   */
  @Bindable
  protected TransactionHistoryLandingViewModel mViewmodel;

  protected CasaThLandingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout availableBalanceContainer, View casaThDivider,
      View casaThDormantSnippet, TextView casaThInterestRate, TextView casaThInterestRateTitle,
      ConstraintLayout container, AppCompatTextView currency, CasaThAccountlistFragmentBinding dropdownMenu,
      AppCompatTextView imageView3, ImageView ivTransfer, FragmentContainerView mcaWalletView,
      LinearLayout parentContainer, View scheduleTransfersDivider,
      ConstraintLayout scheduledTransfersContainer, NestedScrollView scrollView, TabLayout tabLayout,
      CasaThToolbarBinding toolBar, FragmentContainerView topQuickLinksView,
      FragmentContainerView transactionsContainer, AppCompatTextView tvAvaiTitle,
      AppCompatTextView tvAvailableBalance, AppCompatTextView tvPayments,
      AppCompatTextView tvPendingCount) {
    // The subclass passes 2 here, one observable local field for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableBalanceContainer = availableBalanceContainer;
    this.casaThDivider = casaThDivider;
    this.casaThDormantSnippet = casaThDormantSnippet;
    this.casaThInterestRate = casaThInterestRate;
    this.casaThInterestRateTitle = casaThInterestRateTitle;
    this.container = container;
    this.currency = currency;
    this.dropdownMenu = dropdownMenu;
    this.imageView3 = imageView3;
    this.ivTransfer = ivTransfer;
    this.mcaWalletView = mcaWalletView;
    this.parentContainer = parentContainer;
    this.scheduleTransfersDivider = scheduleTransfersDivider;
    this.scheduledTransfersContainer = scheduledTransfersContainer;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.topQuickLinksView = topQuickLinksView;
    this.transactionsContainer = transactionsContainer;
    this.tvAvaiTitle = tvAvaiTitle;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvPayments = tvPayments;
    this.tvPendingCount = tvPendingCount;
  }

  /**
   * Implementation decides whether setting the fragment schedules a rebind. The concrete subclass
   * does, and it also notifies property observers.
   */
  public abstract void setAccountListFragment(@Nullable TransactionHistoryLandingFragment accountListFragment);

  @Nullable
  public TransactionHistoryLandingFragment getAccountListFragment() {
    return mAccountListFragment;
  }

  /**
   * Implemented as a plain store in the concrete subclass, with no dirty flag and no rebind.
   */
  public abstract void setViewmodel(@Nullable TransactionHistoryLandingViewModel viewmodel);

  @Nullable
  public TransactionHistoryLandingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CasaThLandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaThLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it.
    return ViewDataBinding.<CasaThLandingFragmentBinding>inflateInternal(inflater, R.layout.casa_th_landing_fragment, null, false, component);
  }

  @NonNull
  public static CasaThLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false lets the root supply layout parameters
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaThLandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaThLandingFragmentBinding>inflateInternal(inflater, R.layout.casa_th_landing_fragment, root, attachToRoot, component);
  }

  public static CasaThLandingFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one. The default component is used when the
    // caller has none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaThLandingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class check that the view belongs to the landing layout before
    // casting.
    return (CasaThLandingFragmentBinding)bind(component, view, R.layout.casa_th_landing_fragment);
  }
}
