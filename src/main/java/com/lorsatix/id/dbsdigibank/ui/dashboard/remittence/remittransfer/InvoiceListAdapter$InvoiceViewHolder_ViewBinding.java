/*
 * Connects the three views of one invoice row to the matching fields on an InvoiceViewHolder, and
 * later disconnects them. The constructor fills the fields from the row's view; unbind nulls them
 * and can run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class InvoiceListAdapter$InvoiceViewHolder_ViewBinding implements Unbinder {
  private InvoiceListAdapter.InvoiceViewHolder target;

  @UiThread
  public InvoiceListAdapter$InvoiceViewHolder_ViewBinding(InvoiceListAdapter.InvoiceViewHolder target, View source) {
    this.target = target;

    // Each lookup takes a layout id and the expected view class, plus a text naming the field
    // being filled.
    target.titleText = ViewFinder.findRequiredViewAsType(source, R.id.invoice_title_text, "field 'titleText'", DBSTextView.class);
    target.invoiceNumberText = ViewFinder.findRequiredViewAsType(source, R.id.invoice_number_text, "field 'invoiceNumberText'", DBSTextInputLayout.class);
    target.invoiceAmountText = ViewFinder.findRequiredViewAsType(source, R.id.invoice_amount_text, "field 'invoiceAmountText'", DBSTextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceListAdapter.InvoiceViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before its fields are nulled, so a repeated call is caught by the check
    // above.
    this.target = null;

    target.titleText = null;
    target.invoiceNumberText = null;
    target.invoiceAmountText = null;
  }
}
