/*
 * Connects one purpose row's views to its ViewHolder. The constructor looks up the text and tick
 * views by id and wires a debounced click on the row layout to OnClickViewAdapter, and unbind
 * undoes all of it. unbind can succeed only once, because a second call finds target already null
 * and throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;

public class TransferPurposeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferPurposeAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View transferLayoutView;

  @UiThread
  public TransferPurposeAdapter$ViewHolder_ViewBinding(TransferPurposeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mPurposeText = ViewFinder.findRequiredViewAsType(source, R.id.mTransferAccountListText, "field 'mPurposeText'", TextView.class);
    target.ivSelectedTick = ViewFinder.findRequiredViewAsType(source, R.id.ivSelectedTick, "field 'ivSelectedTick'", ImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.TransferLayout, "method 'OnClickViewAdapter'");
    transferLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.OnClickViewAdapter(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferPurposeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call fails the check above.
    this.target = null;

    target.mPurposeText = null;
    target.ivSelectedTick = null;

    // Removing the listener drops the anonymous class that captured target, so the row view no
    // longer references the holder.
    transferLayoutView.setOnClickListener(null);
    transferLayoutView = null;
  }
}
