/*
 * Connects a PayeeViewHolder to the views of one payee row. The constructor fills the holder's
 * five view fields from the row and wires a debounced click on the row container to the holder's
 * OnClickViewAdapter. unbind reverses both by clearing the fields and removing the listener, and
 * it throws if it is called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class SelectRemitPayeeFragment$AccountsAdapter$PayeeViewHolder_ViewBinding implements Unbinder {
  private SelectRemitPayeeFragment.AccountsAdapter.PayeeViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener that the constructor put on the row
   * container.
   */
  private View payeeItemView;

  @UiThread
  public SelectRemitPayeeFragment$AccountsAdapter$PayeeViewHolder_ViewBinding(
      final SelectRemitPayeeFragment.AccountsAdapter.PayeeViewHolder target, final View source) {
    this.target = target;

    View view;
    target.payeeName = ViewFinder.findRequiredViewAsType(source, R.id.dbid_remittance_payee_name, "field 'payeeName'", DBSTextView.class);
    target.dbs_indicator = ViewFinder.findRequiredViewAsType(source, R.id.dbid_rmt_dbs_indicator, "field 'dbs_indicator'", TextView.class);
    target.acc_no = ViewFinder.findRequiredViewAsType(source, R.id.dbid_remittance_payee_acc_no, "field 'acc_no'", DBSTextView.class);
    target.info_icon = ViewFinder.findRequiredViewAsType(source, R.id.dbid_payee_info_icon, "field 'info_icon'", ImageView.class);
    target.mButtonIcon = ViewFinder.findRequiredViewAsType(source, R.id.dbid_payee_list_icon, "field 'mButtonIcon'", DBSButton.class);
    // The row layout must contain this container id as well as the five field ids above.
    view = ViewFinder.findRequiredView(source, R.id.dbid_payee_list_item, "method 'OnClickViewAdapter'");
    payeeItemView = view;
    // The anonymous listener captures target, so every tap reaches the holder that was passed to
    // this constructor.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(final View p0) {
        target.OnClickViewAdapter();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    final SelectRemitPayeeFragment.AccountsAdapter.PayeeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payeeName = null;
    target.dbs_indicator = null;
    target.acc_no = null;
    target.info_icon = null;
    target.mButtonIcon = null;

    // Removing the listener drops the anonymous listener, and with it the listener's reference to
    // the holder.
    payeeItemView.setOnClickListener(null);
    payeeItemView = null;
  }
}
