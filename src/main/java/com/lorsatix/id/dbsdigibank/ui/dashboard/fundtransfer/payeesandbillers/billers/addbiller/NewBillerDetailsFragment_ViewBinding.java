package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSToggleView;

/**
 * Binds the biller form's views, the nickname's focus check, the submit, the credit card field and
 * the category row.
 */
public class NewBillerDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private NewBillerDetailsFragment target;

  private View payeeNickNameView;

  private View submitView;

  private View creditCardView;

  private View categoryView;

  @UiThread
  public NewBillerDetailsFragment_ViewBinding(final NewBillerDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_payee_nickname, "field 'payeeNickName' and method 'validatePayeeNickName'");
    target.payeeNickName = Utils.castView(view, R.id.et_payee_nickname, "field 'payeeNickName'", DBSTextInputLayout.class);
    payeeNickNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.validatePayeeNickName();
      }
    });
    target.newBillerDetailsView = Utils.findRequiredViewAsType(source, R.id.bill_details_view, "field 'newBillerDetailsView'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.bill_payment_txt_title, "field 'header'", DBSTextView.class);
    target.billerName = Utils.findRequiredViewAsType(source, R.id.tv_biller_name, "field 'billerName'", DBSTextView.class);
    target.providerLabel = Utils.findRequiredViewAsType(source, R.id.tv_provider_name, "field 'providerLabel'", DBSTextView.class);
    target.mToggleHeader = Utils.findRequiredViewAsType(source, R.id.bt_toggle_header, "field 'mToggleHeader'", DBSTextView.class);
    target.mToggleCitizen = Utils.findRequiredViewAsType(source, R.id.dbsToggleView_citizen, "field 'mToggleCitizen'", DBSToggleView.class);
    target.mToggleresidence = Utils.findRequiredViewAsType(source, R.id.dbsToggleView_residence, "field 'mToggleresidence'", DBSToggleView.class);
    target.mTilCategory = Utils.findRequiredViewAsType(source, R.id.til_transaction, "field 'mTilCategory'", DBSTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_procced_payment, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btn_procced_payment, "field 'btnSubmit'", DBSButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    target.mBillerNameTitle = Utils.findRequiredViewAsType(source, R.id.ll_biller_name_title, "field 'mBillerNameTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_credit_card, "field 'creditCardView' and method 'selectCreditCard'");
    target.creditCardView = Utils.castView(view, R.id.et_credit_card, "field 'creditCardView'", DBSTextInputLayout.class);
    creditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCreditCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_category, "method 'onCategoryClicked'");
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewBillerDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payeeNickName = null;
    target.newBillerDetailsView = null;
    target.header = null;
    target.billerName = null;
    target.providerLabel = null;
    target.mToggleHeader = null;
    target.mToggleCitizen = null;
    target.mToggleresidence = null;
    target.mTilCategory = null;
    target.btnSubmit = null;
    target.mBillerNameTitle = null;
    target.creditCardView = null;

    payeeNickNameView.setOnFocusChangeListener(null);
    payeeNickNameView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    creditCardView.setOnClickListener(null);
    creditCardView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;

    super.unbind();
  }
}
