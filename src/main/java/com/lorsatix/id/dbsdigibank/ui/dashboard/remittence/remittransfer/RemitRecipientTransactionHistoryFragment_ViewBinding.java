/*
 * Binds the fragment's eleven view fields and its two click handlers when the view is created, and
 * undoes both in unbind. The base binding runs first, then each view is looked up in the root by
 * id. The transfer button and the info icon also get click listeners that call navigateToLongForm
 * and onClickRemitPayeeDetails on the fragment. Those two views are kept in fields so that unbind
 * can take the listeners off again.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.lorsatix.ut_landing_extn.R;

public class RemitRecipientTransactionHistoryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private RemitRecipientTransactionHistoryFragment target;

  private View btnTransferView;

  private View minfoIconView;

  @UiThread
  public RemitRecipientTransactionHistoryFragment_ViewBinding(final RemitRecipientTransactionHistoryFragment target,
      View source) {
    // The superclass binding runs first, so the base fragment's views are set before this class's.
    super(target, source);

    this.target = target;

    // One local serves both clickable views: it holds the raw view while that view is cast into
    // the field and given its listener.
    View view;
    target.profile_text = ViewFinder.findRequiredViewAsType(source, R.id.profile_text, "field 'profile_text'", DBSButton.class);
    target.payeeName = ViewFinder.findRequiredViewAsType(source, R.id.payee_name, "field 'payeeName'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_transfer, "field 'btnTransfer' and method 'navigateToLongForm'");
    target.btnTransfer = ViewFinder.castView(view, R.id.btn_transfer, "field 'btnTransfer'", RoundedTextView.class);
    btnTransferView = view;
    // Clicks reach navigateToLongForm through DebouncedClickListener's onDebouncedClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.navigateToLongForm();
      }
    });
    target.payeesListView = ViewFinder.findRequiredViewAsType(source, R.id.payees_list_view, "field 'payeesListView'", RecyclerView.class);
    target.toolBarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'toolBarTitle'", DBSTextView.class);
    target.emptyResults = ViewFinder.findRequiredView(source, R.id.empty_results, "field 'emptyResults'");
    // Unlike the other ids here, the separator id comes from another module's R class.
    target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    target.emptyTransactionsMessage = ViewFinder.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'emptyTransactionsMessage'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.minfo_icon, "method 'onClickRemitPayeeDetails'");
    target.minfoIcon = ViewFinder.castView(view, R.id.minfo_icon, "field 'minfoIcon'", DBSImageBadgeView.class);
    minfoIconView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickRemitPayeeDetails();
      }
    });
    target.deletePayeeLayout = ViewFinder.findRequiredViewAsType(source, R.id.delete_payee_layout, "field 'deletePayeeLayout'", LinearLayout.class);
    target.llRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.rv_recycler_view, "field 'llRecyclerView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RemitRecipientTransactionHistoryFragment target = this.target;
    // target is cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profile_text = null;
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

    // The listeners come off the stored views so the views no longer call into the fragment;
    // super.unbind runs last to clear the base fields.
    btnTransferView.setOnClickListener(null);
    btnTransferView = null;
    minfoIconView.setOnClickListener(null);
    minfoIconView = null;

    super.unbind();
  }
}
