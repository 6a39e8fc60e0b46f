/*
 * Connects one account row's view holder to its child views. The constructor looks up six required
 * child views in the row and stores them in the holder's fields. It then puts a debounced click
 * listener on the row layout, which calls the holder's onClickViewAdapter. unbind undoes all of
 * this and may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class SelectFromAccountFragment$AccountsAdapter$AccountsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private SelectFromAccountFragment.AccountsAdapter.AccountsViewHolder target;

  /**
   * Kept so unbind removes the click listener from the same view the constructor attached it to.
   */
  private View rowView;

  @UiThread
  public SelectFromAccountFragment$AccountsAdapter$AccountsViewHolder_ViewBinding(final SelectFromAccountFragment.AccountsAdapter.AccountsViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup passes a description naming the field it serves, next to the view ID, so all six
    // IDs must exist in the inflated row layout.
    target.mImageIcon = ViewFinder.findRequiredViewAsType(source, R.id.dbid_img_icon, "field 'mImageIcon'", ImageView.class);
    target.mTextName = ViewFinder.findRequiredViewAsType(source, 2131363264, "field 'mTextName'", DBSTextView.class);
    target.mTextNumber = ViewFinder.findRequiredViewAsType(source, 2131363265, "field 'mTextNumber'", DBSTextView.class);
    target.mTextBalance = ViewFinder.findRequiredViewAsType(source, com.lorsatix.fd_create_extn.R.id.dbid_text_acnt_balance, "field 'mTextBalance'", DBSTextView.class);
    target.imgArrow = ViewFinder.findRequiredViewAsType(source, 2131364146, "field 'imgArrow'", ImageView.class);
    target.dormantAcctParentSnippet = ViewFinder.findRequiredViewAsType(source, 2131363610, "field 'dormantAcctParentSnippet'", RelativeLayout.class);
    // The row is fetched as a plain View because only its click is bound; no holder field receives
    // it.
    view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "method 'onClickViewAdapter'");
    rowView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClickViewAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFromAccountFragment.AccountsAdapter.AccountsViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of quietly doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mImageIcon = null;
    target.mTextName = null;
    target.mTextNumber = null;
    target.mTextBalance = null;
    target.imgArrow = null;
    target.dormantAcctParentSnippet = null;

    // The listener is detached before the reference is dropped; otherwise the row would keep
    // calling onClickViewAdapter on a holder whose views are null.
    rowView.setOnClickListener(null);
    rowView = null;
  }
}
