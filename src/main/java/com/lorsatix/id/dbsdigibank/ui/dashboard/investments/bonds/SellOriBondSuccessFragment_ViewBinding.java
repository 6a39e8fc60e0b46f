/*
 * Connects the success fragment's view fields and click methods to the views in its inflated
 * layout, then clears them again on unbind. The constructor looks up each required view by ID and
 * type and assigns it to the fragment's field. The Done and back views get DebouncedClickListeners
 * that call onSellDone and onBackClicked. These two views are kept in fields so unbind can detach
 * their listeners. unbind can run only once, because a second call finds the target already
 * cleared and throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class SellOriBondSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Null after unbind; that null value is what blocks a second unbind.
   */
  private SellOriBondSuccessFragment target;

  /**
   * Kept only so unbind can remove the Done listener.
   */
  private View doneView;

  /**
   * Kept only so unbind can remove the back listener.
   */
  private View backView;

  @UiThread
  public SellOriBondSuccessFragment_ViewBinding(final SellOriBondSuccessFragment target,
      View source) {
    // The base binding sets up the inherited fields before this class binds its own.
    super(target, source);

    this.target = target;

    // Temporary holder reused for the two views that need both a lookup and a listener.
    View view;
    target.phvHeader = ViewFinder.findRequiredViewAsType(source, R.id.phvHeader, "field 'phvHeader'", DBSPageHeaderView.class);
    target.orderDetailLayout = ViewFinder.findRequiredViewAsType(source, R.id.order_detail_layout, "field 'orderDetailLayout'", LinearLayout.class);
    target.confirmButton = ViewFinder.findRequiredViewAsType(source, R.id.btn_confirm, "field 'confirmButton'", DBSButton.class);
    target.editButton = ViewFinder.findRequiredViewAsType(source, R.id.btn_edit, "field 'editButton'", DBSButton.class);
    // Done is found as a plain view first because it serves both as a field and as a click source.
    // The description string names both uses, for the error raised when the view is missing.
    view = ViewFinder.findRequiredView(source, R.id.btn_done, "field 'done' and method 'onSellDone'");
    // The view found above is then cast to DBSButton and stored in the fragment's field.
    target.done = ViewFinder.castView(view, R.id.btn_done, "field 'done'", DBSButton.class);
    doneView = view;
    // Clicks pass through DebouncedClickListener, which calls onDebouncedClick, before reaching
    // the fragment's handler.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onSellDone();
      }
    });
    // Each of these lookups fails with the quoted field name if the layout lacks the ID or the
    // view has another type.
    target.sellAmountValue = ViewFinder.findRequiredViewAsType(source, R.id.sellAmountValue, "field 'sellAmountValue'", DBSTextView.class);
    target.selling_price_details_value = ViewFinder.findRequiredViewAsType(source, R.id.selling_price_details_value, "field 'selling_price_details_value'", DBSTextView.class);
    target.interest_accured_details_value = ViewFinder.findRequiredViewAsType(source, R.id.interest_accured_details_value, "field 'interest_accured_details_value'", DBSTextView.class);
    target.currentSellPriceValue = ViewFinder.findRequiredViewAsType(source, R.id.currentSellPriceValue, "field 'currentSellPriceValue'", DBSTextView.class);
    target.estimated_amount_before_vat = ViewFinder.findRequiredViewAsType(source, R.id.estimated_amount_before_vat, "field 'estimated_amount_before_vat'", DBSTextView.class);
    target.estimated_amount_before_vat_value = ViewFinder.findRequiredViewAsType(source, R.id.estimated_amount_before_vat_value, "field 'estimated_amount_before_vat_value'", DBSTextView.class);
    target.investIdDetails = ViewFinder.findRequiredViewAsType(source, R.id.investIdDetails, "field 'investIdDetails'", DBSTextView.class);
    target.settlementDate = ViewFinder.findRequiredViewAsType(source, R.id.settlementDate, "field 'settlementDate'", DBSTextView.class);
    target.accountNumber = ViewFinder.findRequiredViewAsType(source, R.id.accountNumber, "field 'accountNumber'", DBSTextView.class);
    target.accountName = ViewFinder.findRequiredViewAsType(source, R.id.accountName, "field 'accountName'", DBSTextView.class);
    target.top_up_second = ViewFinder.findRequiredViewAsType(source, R.id.top_up_second, "field 'top_up_second'", DBSTextView.class);
    target.oriBondName = ViewFinder.findRequiredViewAsType(source, R.id.oriBondName, "field 'oriBondName'", DBSTextView.class);
    target.oriBondPrice = ViewFinder.findRequiredViewAsType(source, R.id.oriBondPrice, "field 'oriBondPrice'", DBSTextView.class);
    target.orderDateValue = ViewFinder.findRequiredViewAsType(source, R.id.orderDateValue, "field 'orderDateValue'", DBSTextView.class);
    target.orderIdValue = ViewFinder.findRequiredViewAsType(source, R.id.orderIdValue, "field 'orderIdValue'", DBSTextView.class);
    target.tv_purchase_res_bond_name = ViewFinder.findRequiredViewAsType(source, R.id.tv_purchase_res_bond_name, "field 'tv_purchase_res_bond_name'", DBSTextView.class);
    // The back button's ID comes from another module's resources and fills no field; it is bound
    // only for its click method.
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and then cleared, so a repeated unbind sees null and throws
    // IllegalStateException.
    SellOriBondSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so the fragment holds no views after unbind.
    target.phvHeader = null;
    target.orderDetailLayout = null;
    target.confirmButton = null;
    target.editButton = null;
    target.done = null;
    target.sellAmountValue = null;
    target.selling_price_details_value = null;
    target.interest_accured_details_value = null;
    target.currentSellPriceValue = null;
    target.estimated_amount_before_vat = null;
    target.estimated_amount_before_vat_value = null;
    target.investIdDetails = null;
    target.settlementDate = null;
    target.accountNumber = null;
    target.accountName = null;
    target.top_up_second = null;
    target.oriBondName = null;
    target.oriBondPrice = null;
    target.orderDateValue = null;
    target.orderIdValue = null;
    target.tv_purchase_res_bond_name = null;

    // Detaching the listeners stops the views from holding references that reach the fragment. The
    // view fields are then dropped.
    doneView.setOnClickListener(null);
    doneView = null;
    backView.setOnClickListener(null);
    backView = null;

    // The base class's bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}
