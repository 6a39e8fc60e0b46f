/*
 * Binds PayeeHistoryFragment's view fields by id from the source view and connects three clickable
 * views to doTransferAction, doTransactionviewAction and payeeDetailsClick through
 * DebouncedClickListener. unbind reverses this, nulling every field it set and removing each
 * listener, and may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class PayeeHistoryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind treats null as already unbound.
   */
  private PayeeHistoryFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View btnTransferView;

  private View futureLayoutView;

  private View payeeDetailsView;

  @UiThread
  public PayeeHistoryFragment_ViewBinding(final PayeeHistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.profile_text = ViewFinder.findRequiredViewAsType(source, R.id.profile_text, "field 'profile_text'", DBSButton.class);
    target.payeeName = ViewFinder.findRequiredViewAsType(source, R.id.payeeNameTV, "field 'payeeName'", DBSTextView.class);
    // One local is reused for the three clickable views, and each is saved to its own field before
    // the next lookup replaces it.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.btn_transfer, "field 'btnTransfer' and method 'doTransferAction'");
    target.btnTransfer = ViewFinder.castView(view, R.id.btn_transfer, "field 'btnTransfer'", RoundedTextView.class);
    btnTransferView = view;
    // Taps reach the fragment through onDebouncedClick, not a plain onClick override.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doTransferAction();
      }
    });
    target.payeesListView = ViewFinder.findRequiredViewAsType(source, R.id.payeesListView, "field 'payeesListView'", RecyclerView.class);
    target.toolBarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'toolBarTitle'", DBSTextView.class);
    target.emptyResults = ViewFinder.findRequiredView(source, R.id.emptyResults, "field 'emptyResults'");
    // The separator id comes from com.lorsatix.fd_create.R, unlike the other ids.
    target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    view = ViewFinder.findRequiredView(source, R.id.layoutFutureTransactions, "field 'mLayoutFuture' and method 'doTransactionviewAction'");
    target.mLayoutFuture = ViewFinder.castView(view, R.id.layoutFutureTransactions, "field 'mLayoutFuture'", ConstraintLayout.class);
    futureLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doTransactionviewAction();
      }
    });
    target.mTextFutureTran = ViewFinder.findRequiredViewAsType(source, R.id.futureTrans, "field 'mTextFutureTran'", DBSTextView.class);
    target.emptyTransactionsMessage = ViewFinder.findRequiredViewAsType(source, R.id.emptyTransactionsMessage, "field 'emptyTransactionsMessage'", DBSTextView.class);
    target.llRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.layoutRecyclerView, "field 'llRecyclerView'", LinearLayout.class);
    // The profile area has no field on the fragment, so it is only kept here for its listener and
    // is not nulled on the target in unbind.
    view = ViewFinder.findRequiredView(source, R.id.llProfile, "method 'payeeDetailsClick'");
    payeeDetailsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.payeeDetailsClick();
      }
    });
  }

  @Override
  public void unbind() {
    PayeeHistoryFragment target = this.target;
    // A second unbind call fails here instead of dereferencing the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profile_text = null;
    target.payeeName = null;
    target.btnTransfer = null;
    target.payeesListView = null;
    target.toolBarTitle = null;
    target.emptyResults = null;
    target.separator = null;
    target.mLayoutFuture = null;
    target.mTextFutureTran = null;
    target.emptyTransactionsMessage = null;
    target.llRecyclerView = null;

    // Removing the listeners stops these views from keeping references to the fragment through the
    // anonymous listeners.
    btnTransferView.setOnClickListener(null);
    btnTransferView = null;
    futureLayoutView.setOnClickListener(null);
    futureLayoutView = null;
    payeeDetailsView.setOnClickListener(null);
    payeeDetailsView = null;

    // The base binding is cleared last, after this class's fields.
    super.unbind();
  }
}
