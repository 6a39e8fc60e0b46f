/*
 * Fills the payee-row holder's views (icon button, name, bank name, account number, separator)
 * from its row view and sends taps on the row to the holder's OnClickViewAdapter. The constructor
 * keeps the row view so that unbind can clear the fields and remove the listener. Each binding can
 * be unbound once; a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class SelectToAccountFragment$AccountsAdapter$PayeeViewHolder_ViewBinding implements Unbinder {
  private SelectToAccountFragment.AccountsAdapter.PayeeViewHolder target;

  /**
   * Row view that holds the click listener; unbind needs it to remove the listener.
   */
  private View rowView;

  @UiThread
  public SelectToAccountFragment$AccountsAdapter$PayeeViewHolder_ViewBinding(final SelectToAccountFragment.AccountsAdapter.PayeeViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTextIcon = ViewFinder.findRequiredViewAsType(source, 2131363299, "field 'mTextIcon'", DBSButton.class);
    target.mTextName = ViewFinder.findRequiredViewAsType(source, 2131363318, "field 'mTextName'", DBSTextView.class);
    target.mTextBankName = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_account, "field 'mTextBankName'", DBSTextView.class);
    target.mTextNumber = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_account_number, "field 'mTextNumber'", DBSTextView.class);
    target.separator = ViewFinder.findRequiredView(source, 2131365881, "field 'separator'");
    // The same row layout serves both saved payees and CL payees; the holder decides what to
    // return by its view type.
    view = ViewFinder.findRequiredView(source, R.id.dbid_layout_row, "method 'OnClickViewAdapter'");
    rowView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.OnClickViewAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectToAccountFragment.AccountsAdapter.PayeeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextIcon = null;
    target.mTextName = null;
    target.mTextBankName = null;
    target.mTextNumber = null;
    target.separator = null;

    // Removing the listener stops later taps from reaching a holder whose fields are now null.
    rowView.setOnClickListener(null);
    rowView = null;
  }
}
