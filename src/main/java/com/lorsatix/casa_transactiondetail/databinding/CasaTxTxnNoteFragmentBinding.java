/*
 * Declares the typed view holders for the transaction-note screen layout and the static ways to
 * obtain them. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart hands
 * R.layout.casa_tx_txn_note_fragment to ViewDataBinding and casts the binding it returns.
 * Subclasses fill the public final fields exactly once, through the protected constructor.
 */
package com.lorsatix.casa_transactiondetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.casa_transactiondetail.base.DBSUploadView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.forms.DBSTextInputLayout;

public abstract class CasaTxTxnNoteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView additionalInfoTv;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final DBSTextView editInfo;

  @NonNull
  public final DBSTextView photoTv;

  /**
   * This is the binding of the included toolbar layout, not a view;
   * CasaTxTxnNoteFragmentBindingImpl forwards invalidation, pending checks and the lifecycle owner
   * to it.
   */
  @NonNull
  public final CasaTxToolbarBinding toolBarLayout;

  @NonNull
  public final DBSTextInputLayout transactionNoteTv;

  @NonNull
  public final DBSUploadView uploadView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Every
   * view field is assigned here and, being final, never changes afterwards.
   */
  protected CasaTxTxnNoteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DBSTextView additionalInfoTv, Button buttonSave, DBSTextView editInfo, DBSTextView photoTv,
      CasaTxToolbarBinding toolBarLayout, DBSTextInputLayout transactionNoteTv,
      DBSUploadView uploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoTv = additionalInfoTv;
    this.buttonSave = buttonSave;
    this.editInfo = editInfo;
    this.photoTv = photoTv;
    this.toolBarLayout = toolBarLayout;
    this.transactionNoteTv = transactionNoteTv;
    this.uploadView = uploadView;
  }

  @NonNull
  public static CasaTxTxnNoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaTxTxnNoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // container.
    return (CasaTxTxnNoteFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.casa_tx_txn_note_fragment, null, false, component);
  }

  @NonNull
  public static CasaTxTxnNoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaTxTxnNoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated views are added to root.
    return (CasaTxTxnNoteFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.casa_tx_txn_note_fragment, root, attachToRoot, component);
  }

  public static CasaTxTxnNoteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaTxTxnNoteFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views that already exist and casts the result to this type.
    return (CasaTxTxnNoteFragmentBinding)ViewDataBinding.bind(component, view, R.layout.casa_tx_txn_note_fragment);
  }
}
