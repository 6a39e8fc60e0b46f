/*
 * Binds one purpose-list row by looking up its two text views and its clickable container in the
 * inflated item view and assigning them to the ViewHolder. Debounced clicks on the container go to
 * OnClickViewAdapter. unbind reverses every assignment and may run only once per binding object.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class TransferPurposeFragment$TransferPurposeFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferPurposeFragment.TransferPurposeFragmentAdapter.ViewHolder target;

  private View itemClickView;

  @UiThread
  public TransferPurposeFragment$TransferPurposeFragmentAdapter$ViewHolder_ViewBinding(final TransferPurposeFragment.TransferPurposeFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextCountryName = ViewFinder.findRequiredViewAsType(source, R.id.purpose_name, "field 'mTextCountryName'", TextView.class);
    target.mTextBadgeButton = ViewFinder.findRequiredViewAsType(source, R.id.purpose_code, "field 'mTextBadgeButton'", TextView.class);
    // The container is kept in a field so that unbind can detach the listener it receives below.
    itemClickView = ViewFinder.findRequiredView(source, R.id.purpose_item, "method 'OnClickViewAdapter'");
    itemClickView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.OnClickViewAdapter(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferPurposeFragment.TransferPurposeFragmentAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind call throws here instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCountryName = null;
    target.mTextBadgeButton = null;

    // Detaching the listener drops the anonymous listener's captured reference to the old
    // ViewHolder.
    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}
