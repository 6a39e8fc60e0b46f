/*
 * Binds ConfirmBondOrderFragment's view fields to views in the inflated layout and connects
 * btnAgree to onConfirmClick. The constructor calls the base binding, then looks up each view by
 * id in source and stores it, typed, in the fragment's matching field; some ids come from other
 * modules' R classes or are given as raw numbers. unbind reverses this. A binding can be cleared
 * only once, because target is nulled on the first call.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class ConfirmBondOrderFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private ConfirmBondOrderFragment target;

  /**
   * Kept so unbind can detach the click listener from the same button view.
   */
  private View agreeClickView;

  @UiThread
  public ConfirmBondOrderFragment_ViewBinding(ConfirmBondOrderFragment target, View source) {
    // The base binding runs first, before this class assigns its own fields.
    super(target, source);

    this.target = target;

    target.bond_success_title = ViewFinder.findRequiredViewAsType(source, R.id.bond_success_title, "field 'bond_success_title'", DBSTextView.class);
    target.header_layout = ViewFinder.findRequiredViewAsType(source, R.id.header_layout, "field 'header_layout'", LinearLayout.class);
    target.header_info = ViewFinder.findRequiredViewAsType(source, R.id.header_info, "field 'header_info'", DBSTextView.class);
    target.tv_desc = ViewFinder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", DBSTextView.class);
    target.total_amount = ViewFinder.findRequiredViewAsType(source, 2131366528, "field 'total_amount'", DBSTextView.class);
    target.tv_purchase = ViewFinder.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", DBSTextView.class);
    target.tv_payment = ViewFinder.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", DBSTextView.class);
    target.tv_billing_code = ViewFinder.findRequiredViewAsType(source, R.id.tv_billing_code, "field 'tv_billing_code'", DBSTextView.class);
    target.tv_investment_id = ViewFinder.findRequiredViewAsType(source, R.id.tv_investment_id, "field 'tv_investment_id'", DBSTextView.class);
    target.tv_order_date = ViewFinder.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tv_order_date'", DBSTextView.class);
    target.layout_bottom = ViewFinder.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
    // This id comes from the qris_extn module's R class rather than the imported digiRM one, and
    // must still resolve inside this fragment's layout.
    target.layout_from = ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris_extn.R.id.dbid_layout_from, "field 'layout_from'", LinearLayout.class);
    target.layout_investment = ViewFinder.findRequiredViewAsType(source, R.id.layout_investment, "field 'layout_investment'", LinearLayout.class);
    target.tv_customer_name = ViewFinder.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", DBSTextView.class);
    target.tv_customer_bank_name = ViewFinder.findRequiredViewAsType(source, R.id.tv_customer_bank_name, "field 'tv_customer_bank_name'", DBSTextView.class);
    target.tv_customer_acct_no = ViewFinder.findRequiredViewAsType(source, R.id.tv_customer_acct_no, "field 'tv_customer_acct_no'", DBSTextView.class);
    target.tv_purchase_res_id = ViewFinder.findRequiredViewAsType(source, R.id.tv_purchase_res_id, "field 'tv_purchase_res_id'", DBSTextView.class);
    target.tv_purchase_res_bond_name = ViewFinder.findRequiredViewAsType(source, R.id.tv_purchase_res_bond_name, "field 'tv_purchase_res_bond_name'", DBSTextView.class);
    target.tv_purchase_bond_value = ViewFinder.findRequiredViewAsType(source, R.id.tv_purchase_bond_value, "field 'tv_purchase_bond_value'", DBSTextView.class);
    target.tv_res_billing_code = ViewFinder.findRequiredViewAsType(source, R.id.tv_res_billing_code, "field 'tv_res_billing_code'", DBSTextView.class);
    target.tv_res_investment_id = ViewFinder.findRequiredViewAsType(source, R.id.tv_res_investment_id, "field 'tv_res_investment_id'", DBSTextView.class);
    target.tv_transaction_date = ViewFinder.findRequiredViewAsType(source, R.id.tv_transaction_date, "field 'tv_transaction_date'", DBSTextView.class);
    View view;
    // Looked up once as a plain View so the same instance can be both the typed buttonAgree field
    // and the click target.
    view = ViewFinder.findRequiredView(source, R.id.btnAgree, "field 'buttonAgree' and method 'onConfirmClick'");
    target.buttonAgree = ViewFinder.castView(view, R.id.btnAgree, "field 'buttonAgree'", DBSButton.class);
    agreeClickView = view;
    // Taps reach onConfirmClick only through onDebouncedClick; DebouncedClickListener decides
    // which taps pass through.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onConfirmClick();
      }
    });
    target.headerView = ViewFinder.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", DBSPageHeaderView.class);
    target.layout_date_time = ViewFinder.findRequiredViewAsType(source, R.id.layout_date_time, "field 'layout_date_time'", LinearLayout.class);
    // tv_baseprice and tv_baseprice_res are bound from the qris_extn and maxilien R classes, not
    // digiRM.
    target.tv_baseprice = ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris_extn.R.id.nominal, "field 'tv_baseprice'", DBSTextView.class);
    target.tv_adminfee = ViewFinder.findRequiredViewAsType(source, R.id.tv_adminfee, "field 'tv_adminfee'", DBSTextView.class);
    target.tv_baseprice_res = ViewFinder.findRequiredViewAsType(source, com.lorsatix.maxilien.R.id.total_amount, "field 'tv_baseprice_res'", DBSTextView.class);
    target.tv_adminfee_res = ViewFinder.findRequiredViewAsType(source, R.id.tv_adminfee_res, "field 'tv_adminfee_res'", DBSTextView.class);
  }

  /**
   * Nulls target before clearing anything, so a second call hits the IllegalStateException instead
   * of touching released views. It then clears every bound field, detaches the click listener so
   * the button no longer calls back into the fragment, and lets the base class clear its own
   * bindings last.
   */
  @Override
  public void unbind() {
    ConfirmBondOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bond_success_title = null;
    target.header_layout = null;
    target.header_info = null;
    target.tv_desc = null;
    target.total_amount = null;
    target.tv_purchase = null;
    target.tv_payment = null;
    target.tv_billing_code = null;
    target.tv_investment_id = null;
    target.tv_order_date = null;
    target.layout_bottom = null;
    target.layout_from = null;
    target.layout_investment = null;
    target.tv_customer_name = null;
    target.tv_customer_bank_name = null;
    target.tv_customer_acct_no = null;
    target.tv_purchase_res_id = null;
    target.tv_purchase_res_bond_name = null;
    target.tv_purchase_bond_value = null;
    target.tv_res_billing_code = null;
    target.tv_res_investment_id = null;
    target.tv_transaction_date = null;
    target.buttonAgree = null;
    target.headerView = null;
    target.layout_date_time = null;
    target.tv_baseprice = null;
    target.tv_adminfee = null;
    target.tv_baseprice_res = null;
    target.tv_adminfee_res = null;

    // Removing the listener lets the view stop referencing the fragment; agreeClickView is cleared
    // afterwards.
    agreeClickView.setOnClickListener(null);
    agreeClickView = null;

    super.unbind();
  }
}
