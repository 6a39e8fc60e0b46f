/*
 * Fills the account-row holder's view fields from its row view and sends taps on the row to the
 * holder's OnClickViewAdapter. The constructor looks up each required view and keeps the row view,
 * and unbind later clears those fields and removes the row's click listener. Each binding can be
 * unbound once; a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class SelectToAccountFragment$AccountsAdapter$AccountsViewHolder_ViewBinding implements Unbinder {
  private SelectToAccountFragment.AccountsAdapter.AccountsViewHolder target;

  /**
   * Kept so that unbind can remove the click listener set on the row.
   */
  private View rowView;

  @UiThread
  public SelectToAccountFragment$AccountsAdapter$AccountsViewHolder_ViewBinding(final SelectToAccountFragment.AccountsAdapter.AccountsViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mImageIcon = ViewFinder.findRequiredViewAsType(source, R.id.dbid_img_icon, "field 'mImageIcon'", ImageView.class);
    target.mTextName = ViewFinder.findRequiredViewAsType(source, 2131363264, "field 'mTextName'", DBSTextView.class);
    target.mTextNumber = ViewFinder.findRequiredViewAsType(source, 2131363265, "field 'mTextNumber'", DBSTextView.class);
    target.mTextBalance = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_create_extn.R.id.dbid_text_acnt_balance, "field 'mTextBalance'", DBSTextView.class);
    target.separator = ViewFinder.findRequiredView(source, 2131365881, "field 'separator'");
    view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "method 'OnClickViewAdapter'");
    rowView = view;
    // Taps go through DebouncedClickListener before reaching the holder; its timing rules live in
    // that class.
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
    SelectToAccountFragment.AccountsAdapter.AccountsViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIcon = null;
    target.mTextName = null;
    target.mTextNumber = null;
    target.mTextBalance = null;
    target.separator = null;

    rowView.setOnClickListener(null);
    rowView = null;
  }
}
