package com.lorsatix.casa_transactiondetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.casa_transactiondetail.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Base binding for casa_tx_additional_info_fragment: the note and photo of a transaction, the
 * add-note and edit entries and the report-issue entry.
 */
public abstract class CasaTxAdditionalInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DBSTextView DBSTextView2;

  @NonNull
  public final LinearLayout addNoteContainer;

  @NonNull
  public final DBSTextView categoryLabel;

  @NonNull
  public final DBSTextView editInfo;

  @NonNull
  public final LinearLayout reportIssueContainer;

  @NonNull
  public final LinearLayout transactionContainer;

  @NonNull
  public final ImageView transactionImage;

  @NonNull
  public final FrameLayout transactionImageHolder;

  @NonNull
  public final DBSTextView transactionNoteText;

  protected CasaTxAdditionalInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DBSTextView DBSTextView2, LinearLayout addNoteContainer, DBSTextView categoryLabel,
      DBSTextView editInfo, LinearLayout reportIssueContainer, LinearLayout transactionContainer,
      ImageView transactionImage, FrameLayout transactionImageHolder, DBSTextView transactionNoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DBSTextView2 = DBSTextView2;
    this.addNoteContainer = addNoteContainer;
    this.categoryLabel = categoryLabel;
    this.editInfo = editInfo;
    this.reportIssueContainer = reportIssueContainer;
    this.transactionContainer = transactionContainer;
    this.transactionImage = transactionImage;
    this.transactionImageHolder = transactionImageHolder;
    this.transactionNoteText = transactionNoteText;
  }

  @NonNull
  public static CasaTxAdditionalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaTxAdditionalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CasaTxAdditionalInfoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.casa_tx_additional_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CasaTxAdditionalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CasaTxAdditionalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CasaTxAdditionalInfoFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.casa_tx_additional_info_fragment, null, false, component);
  }

  public static CasaTxAdditionalInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CasaTxAdditionalInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CasaTxAdditionalInfoFragmentBinding)ViewDataBinding.bind(component, view, R.layout.casa_tx_additional_info_fragment);
  }
}
