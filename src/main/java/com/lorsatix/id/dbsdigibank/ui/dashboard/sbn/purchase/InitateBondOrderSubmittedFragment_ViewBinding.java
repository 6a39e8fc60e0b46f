/*
 * Connects an InitateBondOrderSubmittedFragment to the views of its inflated layout and later
 * removes that connection. The constructor runs on the UI thread after the base binding. It looks
 * up each view in source by resource id, writes it into the matching fragment field, and sends
 * clicks on the agree button to onClickBondSubscribe. unbind reverses this: it nulls every field
 * it set, detaches the button's listener and then lets the base class unbind. The target check
 * makes unbind usable only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class InitateBondOrderSubmittedFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Kept so unbind can reach the fragment. Setting it to null in unbind marks this binding as
   * cleared.
   */
  private InitateBondOrderSubmittedFragment target;

  /**
   * Raw agree-button view, kept apart from target.buttonAgree so its click listener can still be
   * removed in unbind after the fragment fields are nulled.
   */
  private View buttonAgreeView;

  @UiThread
  public InitateBondOrderSubmittedFragment_ViewBinding(final InitateBondOrderSubmittedFragment target,
      View source) {
    // The base binding runs first. unbind mirrors this order by calling super.unbind last.
    super(target, source);

    this.target = target;

    // Each lookup takes the root view, a resource id, a quoted description naming the target
    // field, and a class that fixes the type assigned to that field.
    target.bond_success_title = ViewFinder.findViewAsType(source, R.id.bond_success_title, "field 'bond_success_title'", DBSTextView.class);
    target.header_layout = ViewFinder.findViewAsType(source, R.id.header_layout, "field 'header_layout'", LinearLayout.class);
    target.header_info = ViewFinder.findViewAsType(source, R.id.header_info, "field 'header_info'", DBSTextView.class);
    target.tv_desc = ViewFinder.findViewAsType(source, R.id.tv_desc, "field 'tv_desc'", DBSTextView.class);
    target.total_amount = ViewFinder.findViewAsType(source, 2131366528, "field 'total_amount'", DBSTextView.class);
    target.tv_purchase = ViewFinder.findViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", DBSTextView.class);
    target.tv_payment = ViewFinder.findViewAsType(source, R.id.tv_payment, "field 'tv_payment'", DBSTextView.class);
    target.tv_billing_code = ViewFinder.findViewAsType(source, R.id.tv_billing_code, "field 'tv_billing_code'", DBSTextView.class);
    target.tv_investment_id = ViewFinder.findViewAsType(source, R.id.tv_investment_id, "field 'tv_investment_id'", DBSTextView.class);
    target.tv_payment_date = ViewFinder.findViewAsType(source, R.id.tv_payment_date, "field 'tv_payment_date'", DBSTextView.class);
    target.layout_bottom = ViewFinder.findViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
    // This id, like those on the tv_baseprice, tv_baseprice_res and img_header lines, comes from
    // another package's R class. The view it names must still be inside source for the lookup to
    // find it.
    target.layout_from = ViewFinder.findViewAsType(source, com.lorsatix.qris_extn.R.id.dbid_layout_from, "field 'layout_from'", LinearLayout.class);
    target.layout_investment = ViewFinder.findViewAsType(source, R.id.layout_investment, "field 'layout_investment'", LinearLayout.class);
    target.tv_customer_name = ViewFinder.findViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", DBSTextView.class);
    target.tv_customer_bank_name = ViewFinder.findViewAsType(source, R.id.tv_customer_bank_name, "field 'tv_customer_bank_name'", DBSTextView.class);
    target.tv_customer_acct_no = ViewFinder.findViewAsType(source, R.id.tv_customer_acct_no, "field 'tv_customer_acct_no'", DBSTextView.class);
    target.tv_purchase_res_id = ViewFinder.findViewAsType(source, R.id.tv_purchase_res_id, "field 'tv_purchase_res_id'", DBSTextView.class);
    target.tv_purchase_res_bond_name = ViewFinder.findViewAsType(source, R.id.tv_purchase_res_bond_name, "field 'tv_purchase_res_bond_name'", DBSTextView.class);
    target.tv_purchase_bond_value = ViewFinder.findViewAsType(source, R.id.tv_purchase_bond_value, "field 'tv_purchase_bond_value'", DBSTextView.class);
    target.tv_res_billing_code = ViewFinder.findViewAsType(source, R.id.tv_res_billing_code, "field 'tv_res_billing_code'", DBSTextView.class);
    target.tv_res_investment_id = ViewFinder.findViewAsType(source, R.id.tv_res_investment_id, "field 'tv_res_investment_id'", DBSTextView.class);
    target.tv_payment_date_res = ViewFinder.findViewAsType(source, R.id.tv_payment_date_res, "field 'tv_payment_date_res'", DBSTextView.class);
    // The agree button is found once and then cast, because the same view serves both as the
    // buttonAgree field and as the click source. That is why the description names both the field
    // and onClickBondSubscribe.
    View view = ViewFinder.findRequiredView(source, R.id.buttonAgree, "field 'buttonAgree' and method 'onClickBondSubscribe'");
    target.buttonAgree = ViewFinder.castView(view, R.id.buttonAgree, "field 'buttonAgree'", DBSButton.class);
    buttonAgreeView = view;
    // Clicks arrive through the listener's onDebouncedClick callback and are passed straight to
    // the fragment. The listener captures the constructor's target, so it keeps calling that
    // fragment until unbind detaches it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickBondSubscribe();
      }
    });
    target.headerView = ViewFinder.findViewAsType(source, R.id.header_view, "field 'headerView'", DBSPageHeaderView.class);
    target.layout_date_time = ViewFinder.findViewAsType(source, R.id.layout_date_time, "field 'layout_date_time'", LinearLayout.class);
    target.tv_baseprice = ViewFinder.findViewAsType(source, com.lorsatix.qris_extn.R.id.nominal, "field 'tv_baseprice'", DBSTextView.class);
    target.tv_adminfee = ViewFinder.findViewAsType(source, R.id.admin, "field 'tv_adminfee'", DBSTextView.class);
    target.tv_baseprice_res = ViewFinder.findViewAsType(source, com.lorsatix.maxilien.R.id.total_amount, "field 'tv_baseprice_res'", DBSTextView.class);
    target.tv_adminfee_res = ViewFinder.findViewAsType(source, R.id.admin_res, "field 'tv_adminfee_res'", DBSTextView.class);
    target.ntpn_code = ViewFinder.findViewAsType(source, R.id.tv_ntpn_code_title, "field 'ntpn_code'", DBSTextView.class);
    target.ntpn_code_res = ViewFinder.findViewAsType(source, R.id.tv_ntpn_code, "field 'ntpn_code_res'", DBSTextView.class);


    target.img_header = ViewFinder.findViewAsType(source, com.lorsatix.digiprime_extn.R.id.imageView, "field 'img_header'", ImageView.class);
    target.orderid_layout = ViewFinder.findViewAsType(source, R.id.orderid_layout, "field 'orderid_layout'", LinearLayout.class);
    target.tv_orderid = ViewFinder.findViewAsType(source, R.id.tv_orderid, "field 'tv_orderid'", DBSTextView.class);
    target.tv_orderid_res = ViewFinder.findViewAsType(source, R.id.tv_orderid_res, "field 'tv_orderid_res'", DBSTextView.class);
    target.orderdate_layout = ViewFinder.findViewAsType(source, R.id.orderdate_layout, "field 'orderdate_layout'", LinearLayout.class);
    target.tv_orderdate = ViewFinder.findViewAsType(source, R.id.tv_orderdate, "field 'tv_orderdate'", DBSTextView.class);
    target.tv_orderdate_res = ViewFinder.findViewAsType(source, R.id.tv_orderdate_res, "field 'tv_orderdate_res'", DBSTextView.class);
    target.settledate_layout = ViewFinder.findViewAsType(source, R.id.settledate_layout, "field 'settledate_layout'", LinearLayout.class);
    target.tv_settdate = ViewFinder.findViewAsType(source, R.id.tv_settdate, "field 'tv_settdate'", DBSTextView.class);
    target.tv_settdate_res = ViewFinder.findViewAsType(source, R.id.tv_settdate_res, "field 'tv_settdate_res'", DBSTextView.class);

  }

  /**
   * Can be called only once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    InitateBondOrderSubmittedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so a repeated call hits the check above instead of
    // running the teardown again.
    this.target = null;

    // Nulls every view field the constructor assigned, in the same order, so none of these
    // fragment fields still points into the old view tree.
    target.bond_success_title = null;
    target.header_layout = null;
    target.header_info = null;
    target.tv_desc = null;
    target.total_amount = null;
    target.tv_purchase = null;
    target.tv_payment = null;
    target.tv_billing_code = null;
    target.tv_investment_id = null;
    target.tv_payment_date = null;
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
    target.tv_payment_date_res = null;
    target.buttonAgree = null;
    target.headerView = null;
    target.layout_date_time = null;
    target.tv_baseprice = null;
    target.tv_adminfee = null;
    target.tv_baseprice_res = null;
    target.tv_adminfee_res = null;
    target.ntpn_code = null;
    target.ntpn_code_res = null;

    target.img_header = null;

    target.orderid_layout = null;
    target.tv_orderid = null;
    target.tv_orderid_res = null;
    target.orderdate_layout = null;
    target.tv_orderdate = null;
    target.tv_orderdate_res = null;
    target.settledate_layout = null;
    target.tv_settdate = null;
    target.tv_settdate_res = null;


    // Uses the saved view because target.buttonAgree is already null at this point. Removing the
    // listener also drops its captured reference to the fragment.
    buttonAgreeView.setOnClickListener(null);
    buttonAgreeView = null;

    // Base teardown comes last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
