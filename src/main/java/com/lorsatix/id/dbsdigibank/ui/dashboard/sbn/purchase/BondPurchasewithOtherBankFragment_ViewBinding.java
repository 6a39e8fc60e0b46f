/*
 * Looks up each view field of BondPurchasewithOtherBankFragment in the inflated view and assigns
 * it, and wires buttonAgree's debounced clicks to onClickBondSubscribe. Ids come either as plain
 * numbers or from the R classes of several other modules, so every one of them must exist in the
 * inflated layout. unbind nulls every assigned field and removes the listener, then defers to the
 * base binding; calling it a second time throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class BondPurchasewithOtherBankFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private BondPurchasewithOtherBankFragment target;

  /**
   * The only view whose listener needs removing, kept apart from the fragment field, which unbind
   * nulls first.
   */
  private View buttonAgreeView;

  @UiThread
  public BondPurchasewithOtherBankFragment_ViewBinding(final BondPurchasewithOtherBankFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Used only for the button, which needs both a field assignment and a listener from one
    // lookup.
    View view;
    // Each field is assigned independently, so the order of these lookups does not matter.
    target.bond_success_title = ViewFinder.findRequiredViewAsType(source, 2131366792, "field 'bond_success_title'", DBSTextView.class);
    target.header_layout = ViewFinder.findRequiredViewAsType(source, 2131361955, "field 'header_layout'", LinearLayout.class);
    target.header_info = ViewFinder.findRequiredViewAsType(source, 2131363549, "field 'header_info'", DBSTextView.class);
    target.tv_desc = ViewFinder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", DBSTextView.class);
    target.total_amount = ViewFinder.findRequiredViewAsType(source, 2131366528, "field 'total_amount'", DBSTextView.class);
    target.tv_purchase = ViewFinder.findRequiredViewAsType(source, 2131367112, "field 'tv_purchase'", DBSTextView.class);
    target.tv_payment = ViewFinder.findRequiredViewAsType(source, 2131366505, "field 'tv_payment'", DBSTextView.class);
    target.tv_billing_code = ViewFinder.findRequiredViewAsType(source, 2131366713, "field 'tv_billing_code'", DBSTextView.class);
    target.tv_destination_bank = ViewFinder.findRequiredViewAsType(source, 2131364252, "field 'tv_destination_bank'", DBSTextView.class);
    target.tv_order_date = ViewFinder.findRequiredViewAsType(source, 2131367058, "field 'tv_order_date'", DBSTextView.class);
    target.layout_bottom = ViewFinder.findRequiredViewAsType(source, 2131363146, "field 'layout_bottom'", LinearLayout.class);
    target.layout_from = ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris_extn.R.id.dbid_layout_from, "field 'layout_from'", LinearLayout.class);
    target.layout_investment = ViewFinder.findRequiredViewAsType(source, 2131364445, "field 'layout_investment'", LinearLayout.class);
    target.tv_purchase_res_id = ViewFinder.findRequiredViewAsType(source, 2131363529, "field 'tv_purchase_res_id'", DBSTextView.class);
    target.tv_purchase_res_bond_name = ViewFinder.findRequiredViewAsType(source, 2131363533, "field 'tv_purchase_res_bond_name'", DBSTextView.class);
    target.tv_bondName = ViewFinder.findRequiredViewAsType(source, 2131366512, "field 'tv_bondName'", DBSTextView.class);
    target.tv_bond_type = ViewFinder.findRequiredViewAsType(source, 2131366514, "field 'tv_bond_type'", DBSTextView.class);
    target.tv_payment_hours = ViewFinder.findRequiredViewAsType(source, 2131366515, "field 'tv_payment_hours'", DBSTextView.class);
    target.tv_res_billing_code = ViewFinder.findRequiredViewAsType(source, 2131365236, "field 'tv_res_billing_code'", DBSTextView.class);
    target.tv_res_investment_id = ViewFinder.findRequiredViewAsType(source, 2131364446, "field 'tv_res_investment_id'", DBSTextView.class);
    target.tv_transaction_date = ViewFinder.findRequiredViewAsType(source, 2131367647, "field 'tv_transaction_date'", DBSTextView.class);
    // One lookup serves both the buttonAgree field and the click method.
    view = ViewFinder.findRequiredView(source, 2131362960, "field 'buttonAgree' and method 'onClickBondSubscribe'");
    target.buttonAgree = ViewFinder.castView(view, 2131362960, "field 'buttonAgree'", DBSButton.class);
    buttonAgreeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        // Each click sets redeemBackPressed and starts a wealth product load in the fragment.
        target.onClickBondSubscribe();
      }
    });
    // These four fill the base price and admin fee rows; two of their ids come from other modules'
    // R classes.
    target.tv_baseprice = ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris_extn.R.id.nominal, "field 'tv_baseprice'", DBSTextView.class);
    target.tv_adminfee = ViewFinder.findRequiredViewAsType(source, 2131361952, "field 'tv_adminfee'", DBSTextView.class);
    target.tv_baseprice_res = ViewFinder.findRequiredViewAsType(source, com.lorsatix.maxilien.R.id.total_amount, "field 'tv_baseprice_res'", DBSTextView.class);
    target.tv_adminfee_res = ViewFinder.findRequiredViewAsType(source, 2131362108, "field 'tv_adminfee_res'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    BondPurchasewithOtherBankFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment holds no views after
    // unbind.
    target.bond_success_title = null;
    target.header_layout = null;
    target.header_info = null;
    target.tv_desc = null;
    target.total_amount = null;
    target.tv_purchase = null;
    target.tv_payment = null;
    target.tv_billing_code = null;
    target.tv_destination_bank = null;
    target.tv_order_date = null;
    target.layout_bottom = null;
    target.layout_from = null;
    target.layout_investment = null;
    target.tv_purchase_res_id = null;
    target.tv_purchase_res_bond_name = null;
    target.tv_bondName = null;
    target.tv_bond_type = null;
    target.tv_payment_hours = null;
    target.tv_res_billing_code = null;
    target.tv_res_investment_id = null;
    target.tv_transaction_date = null;
    target.buttonAgree = null;
    target.tv_baseprice = null;
    target.tv_adminfee = null;
    target.tv_baseprice_res = null;
    target.tv_adminfee_res = null;

    // The listener is removed after the fields, so the view no longer holds the fragment.
    buttonAgreeView.setOnClickListener(null);
    buttonAgreeView = null;

    // The base binding's fields are cleared last, after this class's own.
    super.unbind();
  }
}
