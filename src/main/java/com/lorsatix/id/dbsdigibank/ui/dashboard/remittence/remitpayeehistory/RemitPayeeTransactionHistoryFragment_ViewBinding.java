/*
 * Wires the payee transaction history screen's views into its fragment once the layout exists, and
 * clears them again on unbind. The constructor looks up each required view by resource id and
 * stores it on the fragment's fields. It also attaches click listeners that call
 * navigateToLongForm for the transfer button and onClickRemitPayeeDetails for the info icon. The
 * two clicked views are kept here so unbind can detach their listeners, and unbind then hands off
 * to the base binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.lorsatix.ut_landing_extn.R;

public class RemitPayeeTransactionHistoryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that the bindings were
   * already cleared.
   */
  private RemitPayeeTransactionHistoryFragment target;

  /**
   * Kept apart from the fragment's field so its listener can still be removed in unbind after that
   * field is nulled.
   */
  private View btnTransferView;

  private View minfoIconView;

  @UiThread
  public RemitPayeeTransactionHistoryFragment_ViewBinding(
      final RemitPayeeTransactionHistoryFragment target, View source) {
    super(target, source);
    this.target = target;

    target.profileText = ViewFinder.findRequiredViewAsType(source, R.id.profile_text, "field 'profileText'", DBSButton.class);
    target.payeeName = ViewFinder.findRequiredViewAsType(source, R.id.payee_name, "field 'payeeName'", DBSTextView.class);
    // This one view serves both a field and a click method, so it is looked up untyped. The
    // listener is set on the plain View, and the cast to RoundedTextView is a separate step.
    View btnTransfer = ViewFinder.findRequiredView(source, R.id.btn_transfer, "field 'btnTransfer' and method 'navigateToLongForm'");
    target.btnTransfer = ViewFinder.castView(btnTransfer, R.id.btn_transfer, "field 'btnTransfer'", RoundedTextView.class);
    btnTransferView = btnTransfer;
    btnTransfer.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.navigateToLongForm();
      }
    });
    target.payeesListView = ViewFinder.findRequiredViewAsType(source, R.id.payees_list_view, "field 'payeesListView'", RecyclerView.class);
    target.toolBarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'toolBarTitle'", DBSTextView.class);
    target.emptyResults = ViewFinder.findRequiredView(source, R.id.empty_result_group, "field 'emptyResults'");
    // This id comes from another module's R class, unlike the other ids here.
    target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    target.emptyTransactionsMessage = ViewFinder.findRequiredViewAsType(source, R.id.empty_transactions_message, "field 'emptyTransactionsMessage'", DBSTextView.class);
    View minfoIcon = ViewFinder.findRequiredView(source, R.id.imgView_info, "method 'onClickRemitPayeeDetails'");
    target.minfoIcon = ViewFinder.castView(minfoIcon, R.id.imgView_info, "field 'minfoIcon'", DBSImageBadgeView.class);
    minfoIconView = minfoIcon;
    minfoIcon.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.onClickRemitPayeeDetails();
      }
    });
    target.deletePayeeLayout = ViewFinder.findRequiredViewAsType(source, R.id.delete_payee_layout, "field 'deletePayeeLayout'", LinearLayout.class);
    target.llRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.llRecyclerView, "field 'llRecyclerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RemitPayeeTransactionHistoryFragment target = this.target;
    // A second unbind call fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileText = null;
    target.payeeName = null;
    target.btnTransfer = null;
    target.payeesListView = null;
    target.toolBarTitle = null;
    target.emptyResults = null;
    target.separator = null;
    target.emptyTransactionsMessage = null;
    target.minfoIcon = null;
    target.deletePayeeLayout = null;
    target.llRecyclerView = null;

    // Detaching the listeners stops these views from calling into the fragment after unbind.
    btnTransferView.setOnClickListener(null);
    btnTransferView = null;
    minfoIconView.setOnClickListener(null);
    minfoIconView = null;

    super.unbind();
  }
}
