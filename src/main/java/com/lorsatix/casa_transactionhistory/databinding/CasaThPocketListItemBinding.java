/*
 * Exposes the views of the casa_th_pocket_list_item layout as final fields and declares two
 * bindable variables, a TransactionHistoryItem and a HistoryListItemListener, whose setters a
 * concrete subclass supplies. Callers get an instance from the static inflate or bind methods.
 * These go through ViewDataBinding, so the layout id decides which binding class is returned.
 * After that, callers set the item and listener, and the getters return whatever the protected
 * fields last held.
 */
package com.lorsatix.casa_transactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem;
import com.lorsatix.casa_transactionhistory.ui.fragment.HistoryListItemListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public abstract class CasaThPocketListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPocket;

  @NonNull
  public final DBSTextView casaThRp;

  @NonNull
  public final ImageView icLockLien;

  @NonNull
  public final AppCompatTextView pocketHeader;

  @NonNull
  public final DBSTextView tvPocketAmount;

  @NonNull
  public final DBSTextView tvPocketName;

  /**
   * Stays null until setListClickListener stores a value, so getListClickListener can return null
   * on a freshly inflated binding.
   */
  @Bindable
  protected HistoryListItemListener mListClickListener;

  @Bindable
  protected TransactionHistoryItem mTransactionHistoryItem;

  /**
   * The subclass passes in the views after it has found them in the inflated hierarchy;
   * _localFieldCount is how many observable slots it reserves, and the shown subclass passes zero.
   */
  protected CasaThPocketListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPocket, DBSTextView casaThRp, ImageView icLockLien,
      AppCompatTextView pocketHeader, DBSTextView tvPocketAmount, DBSTextView tvPocketName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPocket = cardPocket;
    this.casaThRp = casaThRp;
    this.icLockLien = icLockLien;
    this.pocketHeader = pocketHeader;
    this.tvPocketAmount = tvPocketAmount;
    this.tvPocketName = tvPocketName;
  }

  public abstract void setListClickListener(@Nullable HistoryListItemListener listClickListener);

  @Nullable
  public HistoryListItemListener getListClickListener() {
    return mListClickListener;
  }

  public abstract void setTransactionHistoryItem(
      @Nullable TransactionHistoryItem transactionHistoryItem);

  @Nullable
  public TransactionHistoryItem getTransactionHistoryItem() {
    return mTransactionHistoryItem;
  }

  @NonNull
  public static CasaThPocketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the application installs one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaThPocketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CasaThPocketListItemBinding>inflateInternal(inflater, R.layout.casa_th_pocket_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CasaThPocketListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root view gets no layout params from a
    // parent; use the three-argument overload when those matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaThPocketListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CasaThPocketListItemBinding>inflateInternal(inflater, R.layout.casa_th_pocket_list_item, null, false, component);
  }

  public static CasaThPocketListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaThPocketListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from casa_th_pocket_list_item instead of creating new
    // views.
    return (CasaThPocketListItemBinding)bind(component, view, R.layout.casa_th_pocket_list_item);
  }
}
