/*
 * Binds the success fragment's fields to views in the inflated layout and wires its Done button,
 * in the ButterKnife pattern. The constructor first lets the base binding run, then looks up each
 * view by the id used in the fragment's @BindView annotations and assigns it to the fragment
 * field. buttonAgree is found as a plain View so that it can be both cast into its field and given
 * a DebouncedClickListener that calls onClickRedeem. unbind undoes this: it nulls every field,
 * detaches the listener, then lets the base binding clear its own fields. unbind may run only once
 * per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class RedeemSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private RedeemSuccessFragment target;

  /**
   * Kept apart from target.buttonAgree so unbind can still remove the listener after that field
   * has been nulled.
   */
  private View buttonAgreeView;

  @UiThread
  public RedeemSuccessFragment_ViewBinding(final RedeemSuccessFragment target, View source) {
    // The base binding runs first, so base-class views are bound before this fragment's fields.
    super(target, source);

    this.target = target;

    target.bond_success_title = ViewFinder.findRequiredViewAsType(source, R.id.bond_success_title, "field 'bond_success_title'", DBSTextView.class);
    target.header_layout = ViewFinder.findRequiredViewAsType(source, R.id.header_layout, "field 'header_layout'", LinearLayout.class);
    target.header_info = ViewFinder.findRequiredViewAsType(source, R.id.header_info, "field 'header_info'", DBSTextView.class);
    target.tv_desc = ViewFinder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", DBSTextView.class);
    // Uses the same literal id as the fragment's annotation on total_amount; changing one without
    // the other binds the wrong view or fails the lookup.
    target.total_amount = ViewFinder.findRequiredViewAsType(source, 2131366528, "field 'total_amount'", DBSTextView.class);
    target.tv_purchase = ViewFinder.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", DBSTextView.class);
    target.tv_payment = ViewFinder.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", DBSTextView.class);
    target.tv_billing_code = ViewFinder.findRequiredViewAsType(source, R.id.tv_billing_code, "field 'tv_billing_code'", DBSTextView.class);
    target.tv_investment_id = ViewFinder.findRequiredViewAsType(source, R.id.tv_investment_id, "field 'tv_investment_id'", DBSTextView.class);
    target.tv_order_date = ViewFinder.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tv_order_date'", DBSTextView.class);
    target.layout_bottom = ViewFinder.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
    // This id and those for tv_baseprice and tv_baseprice_res come from other modules' R classes,
    // matching the fragment's annotations.
    target.layout_from = ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris_extn.R.id.dbid_layout_from, "field 'layout_from'", LinearLayout.class);
    target.layout_investment = ViewFinder.findRequiredViewAsType(source, R.id.layout_investment, "field 'layout_investment'", LinearLayout.class);
    target.tv_purchase_res_id = ViewFinder.findRequiredViewAsType(source, R.id.tv_purchase_res_id, "field 'tv_purchase_res_id'", DBSTextView.class);
    target.tv_purchase_res_bond_name = ViewFinder.findRequiredViewAsType(source, R.id.tv_purchase_res_bond_name, "field 'tv_purchase_res_bond_name'", DBSTextView.class);
    target.tv_purchase_bond_value = ViewFinder.findRequiredViewAsType(source, R.id.tv_purchase_bond_value, "field 'tv_purchase_bond_value'", DBSTextView.class);
    target.tv_payment_time = ViewFinder.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tv_payment_time'", DBSTextView.class);
    target.tv_payment_hours = ViewFinder.findRequiredViewAsType(source, R.id.tv_payment_hours, "field 'tv_payment_hours'", DBSTextView.class);
    target.topUpThird = ViewFinder.findRequiredViewAsType(source, R.id.topUpThird, "field 'topUpThird'", DBSTextView.class);
    target.tv_res_billing_code = ViewFinder.findRequiredViewAsType(source, R.id.tv_res_billing_code, "field 'tv_res_billing_code'", DBSTextView.class);
    target.tv_res_investment_id = ViewFinder.findRequiredViewAsType(source, R.id.tv_res_investment_id, "field 'tv_res_investment_id'", DBSTextView.class);
    target.tv_transaction_date = ViewFinder.findRequiredViewAsType(source, R.id.tv_transaction_date, "field 'tv_transaction_date'", DBSTextView.class);
    // The label names both the field and the click method, because this single lookup serves both.
    View view = ViewFinder.findRequiredView(source, R.id.buttonAgree, "field 'buttonAgree' and method 'onClickRedeem'");
    target.buttonAgree = ViewFinder.castView(view, R.id.buttonAgree, "field 'buttonAgree'", DBSButton.class);
    buttonAgreeView = view;
    // Clicks reach onClickRedeem only through this listener's onDebouncedClick; it captures the
    // constructor's target parameter, not the field that unbind clears.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickRedeem();
      }
    });
    // These lookups are independent of the button wiring above, so their position after it changes
    // nothing.
    target.tv_baseprice = ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris_extn.R.id.nominal, "field 'tv_baseprice'", DBSTextView.class);
    target.tv_adminfee = ViewFinder.findRequiredViewAsType(source, R.id.from_text, "field 'tv_adminfee'", DBSTextView.class);
    target.tv_baseprice_res = ViewFinder.findRequiredViewAsType(source, com.lorsatix.maxilien.R.id.total_amount, "field 'tv_baseprice_res'", DBSTextView.class);
    target.tv_adminfee_res = ViewFinder.findRequiredViewAsType(source, R.id.tv_adminfee_res, "field 'tv_adminfee_res'", DBSTextView.class);
    target.orderidLayout = ViewFinder.findRequiredViewAsType(source, R.id.orderidLayout, "field 'orderidLayout'", LinearLayout.class);
    target.sbnOrderId = ViewFinder.findRequiredViewAsType(source, R.id.tv_transaction_id, "field 'sbnOrderId'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    RedeemSuccessFragment target = this.target;
    // A second unbind throws here instead of failing later on a null buttonAgreeView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the fragment even if a later step
    // throws.
    this.target = null;

    // Nulling each field drops the fragment's references to views that belong to the released
    // layout.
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
    target.tv_purchase_res_id = null;
    target.tv_purchase_res_bond_name = null;
    target.tv_purchase_bond_value = null;
    target.tv_payment_time = null;
    target.tv_payment_hours = null;
    target.topUpThird = null;
    target.tv_res_billing_code = null;
    target.tv_res_investment_id = null;
    target.tv_transaction_date = null;
    target.buttonAgree = null;
    target.tv_baseprice = null;
    target.tv_adminfee = null;
    target.tv_baseprice_res = null;
    target.tv_adminfee_res = null;
    target.orderidLayout = null;
    target.sbnOrderId = null;

    // The stored view is used because target.buttonAgree was nulled just above; removing the
    // listener stops later clicks from reaching the fragment.
    buttonAgreeView.setOnClickListener(null);
    buttonAgreeView = null;

    // The base binding is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
