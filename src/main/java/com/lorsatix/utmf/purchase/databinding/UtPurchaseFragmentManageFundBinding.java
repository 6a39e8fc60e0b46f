/*
 * Declares the typed view references for the manage-fund layout and the static ways to get a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.ut_purchase_fragment_manage_fund. Both bind overloads go through ViewDataBinding.bind
 * with the same layout id, which reaches the module's DataBinderMapperImpl and builds
 * UtPurchaseFragmentManageFundBindingImpl. The constructor only stores the views it is handed;
 * finding them in the view tree is the subclass's job.
 */
package com.lorsatix.utmf.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.view.DBSButton;
import com.lorsatix.utmf.purchase.view.DBSInformationView;
import com.lorsatix.utmf.purchase.view.DBSTextInputLayout;
import com.lorsatix.utmf.purchase.view.FilterTagView;

/**
 * Abstract so that callers can hold this type while the view lookup and change tracking live in
 * the Impl subclass.
 */
public abstract class UtPurchaseFragmentManageFundBinding extends ViewDataBinding {
  @NonNull
  public final DBSButton btnDelete;

  @NonNull
  public final DBSButton btnManage;

  @NonNull
  public final DBSTextInputLayout edtInputAmount;

  /**
   * The three FilterTagView fields are not in slot order. The Impl fills ftvFive, ftvOne and
   * ftvTen from slots 20, 19 and 21.
   */
  @NonNull
  public final FilterTagView ftvFive;

  @NonNull
  public final FilterTagView ftvOne;

  @NonNull
  public final FilterTagView ftvTen;

  @NonNull
  public final ImageButton imageDebitAccountIcon;

  @NonNull
  public final ImageView ivDebitArrow;

  @NonNull
  public final ImageView ivInputAmountCancel;

  @NonNull
  public final LinearLayout layoutAutoAmount;

  @NonNull
  public final RelativeLayout layoutDebitAccount;

  @NonNull
  public final LinearLayout layoutDebitAccountRight;

  @NonNull
  public final LinearLayout layoutErrorSelectDebitAccount;

  @NonNull
  public final DBSInformationView layoutFundInfo;

  @NonNull
  public final LinearLayout layoutFundTags;

  /**
   * Unlike the other fields, this is a nested binding for the included tenor layout, not a View.
   * Its root view is reached through getRoot().
   */
  @NonNull
  public final UtPurchaseLayoutManageRspTenorBinding layoutTenor;

  @NonNull
  public final DBSTextView tvDebitAccountBalance;

  @NonNull
  public final DBSTextView tvDebitAccountId;

  @NonNull
  public final DBSTextView tvDebitAccountName;

  @NonNull
  public final DBSTextView txtAccountCurrency;

  @NonNull
  public final DBSTextView txtCurrentInvestment;

  @NonNull
  public final DBSTextView txtFundHouse;

  @NonNull
  public final DBSTextView txtFundName;

  @NonNull
  public final DBSTextView txtMinimumInvestment;

  @NonNull
  public final DBSTextView txtTermCondition;

  @NonNull
  public final View viewDivider;

  protected UtPurchaseFragmentManageFundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DBSButton btnDelete, DBSButton btnManage,
      DBSTextInputLayout edtInputAmount, FilterTagView ftvFive, FilterTagView ftvOne,
      FilterTagView ftvTen, ImageButton imageDebitAccountIcon, ImageView ivDebitArrow,
      ImageView ivInputAmountCancel, LinearLayout layoutAutoAmount,
      RelativeLayout layoutDebitAccount, LinearLayout layoutDebitAccountRight,
      LinearLayout layoutErrorSelectDebitAccount, DBSInformationView layoutFundInfo,
      LinearLayout layoutFundTags, UtPurchaseLayoutManageRspTenorBinding layoutTenor,
      DBSTextView tvDebitAccountBalance, DBSTextView tvDebitAccountId,
      DBSTextView tvDebitAccountName, DBSTextView txtAccountCurrency,
      DBSTextView txtCurrentInvestment, DBSTextView txtFundHouse, DBSTextView txtFundName,
      DBSTextView txtMinimumInvestment, DBSTextView txtTermCondition, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnManage = btnManage;
    this.edtInputAmount = edtInputAmount;
    this.ftvFive = ftvFive;
    this.ftvOne = ftvOne;
    this.ftvTen = ftvTen;
    this.imageDebitAccountIcon = imageDebitAccountIcon;
    this.ivDebitArrow = ivDebitArrow;
    this.ivInputAmountCancel = ivInputAmountCancel;
    this.layoutAutoAmount = layoutAutoAmount;
    this.layoutDebitAccount = layoutDebitAccount;
    this.layoutDebitAccountRight = layoutDebitAccountRight;
    this.layoutErrorSelectDebitAccount = layoutErrorSelectDebitAccount;
    this.layoutFundInfo = layoutFundInfo;
    this.layoutFundTags = layoutFundTags;
    this.layoutTenor = layoutTenor;
    this.tvDebitAccountBalance = tvDebitAccountBalance;
    this.tvDebitAccountId = tvDebitAccountId;
    this.tvDebitAccountName = tvDebitAccountName;
    this.txtAccountCurrency = txtAccountCurrency;
    this.txtCurrentInvestment = txtCurrentInvestment;
    this.txtFundHouse = txtFundHouse;
    this.txtFundName = txtFundName;
    this.txtMinimumInvestment = txtMinimumInvestment;
    this.txtTermCondition = txtTermCondition;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static UtPurchaseFragmentManageFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UtPurchaseFragmentManageFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UtPurchaseFragmentManageFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller adds it to a container.
    return ViewDataBinding.<UtPurchaseFragmentManageFundBinding>inflateInternal(inflater, R.layout.ut_purchase_fragment_manage_fund, null, false, component);
  }

  @NonNull
  @Deprecated
  public static UtPurchaseFragmentManageFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflation. root can supply layout params, and when
    // attachToRoot is true it also receives the inflated view.
    return ViewDataBinding.<UtPurchaseFragmentManageFundBinding>inflateInternal(inflater, R.layout.ut_purchase_fragment_manage_fund, root, attachToRoot, component);
  }

  public static UtPurchaseFragmentManageFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UtPurchaseFragmentManageFundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must carry the tag "layout/ut_purchase_fragment_manage_fund_0".
    // DataBinderMapperImpl throws IllegalArgumentException for any other tag and RuntimeException
    // when there is no tag.
    return (UtPurchaseFragmentManageFundBinding)bind(component, view, R.layout.ut_purchase_fragment_manage_fund);
  }
}
