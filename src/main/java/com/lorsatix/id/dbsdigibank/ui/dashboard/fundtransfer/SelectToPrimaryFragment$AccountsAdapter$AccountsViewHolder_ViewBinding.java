/*
 * Binds the four display views of one account row in SelectToPrimaryFragment's list into an
 * AccountsViewHolder. It also sends debounced taps on the row layout to the holder's
 * OnClickViewAdapter. unbind clears those fields and the row's click listener and may be called
 * only once; a second call throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class SelectToPrimaryFragment$AccountsAdapter$AccountsViewHolder_ViewBinding implements Unbinder {
  private SelectToPrimaryFragment.AccountsAdapter.AccountsViewHolder target;

  private View rowView;

  @UiThread
  public SelectToPrimaryFragment$AccountsAdapter$AccountsViewHolder_ViewBinding(final SelectToPrimaryFragment.AccountsAdapter.AccountsViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mImageIcon = ViewFinder.findRequiredViewAsType(source, R.id.dbid_img_icon, "field 'mImageIcon'", ImageView.class);
    target.mTextName = ViewFinder.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", DBSTextView.class);
    target.mTextNumber = ViewFinder.findRequiredViewAsType(source, R.id.text_number, "field 'mTextNumber'", DBSTextView.class);
    target.mTextBalance = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_create_extn.R.id.dbid_text_acnt_balance, "field 'mTextBalance'", DBSTextView.class);
    // Only the click handler uses this view and no holder field receives it, so rowView is the
    // only reference unbind has for detaching the listener.
    view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "method 'OnClickViewAdapter'");
    rowView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        // The holder reads its item from the adapter position at tap time, so the binding passes
        // no data along with the call.
        target.OnClickViewAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectToPrimaryFragment.AccountsAdapter.AccountsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIcon = null;
    target.mTextName = null;
    target.mTextNumber = null;
    target.mTextBalance = null;

    rowView.setOnClickListener(null);
    rowView = null;
  }
}
