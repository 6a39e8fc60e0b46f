/*
 * Wires a branch row's views to its holder. The constructor looks up the branch-name and
 * swift-code text views and sends debounced clicks on the row layout to the holder's
 * OnClickViewAdapter. unbind undoes this and may run only once, because a second call finds the
 * target already cleared.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class EottBranchDetailsFragment$EottBranchDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EottBranchDetailsFragment.EottBranchDetailsAdapter.ViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same row view it was set on.
   */
  private View rowView;

  @UiThread
  public EottBranchDetailsFragment$EottBranchDetailsAdapter$ViewHolder_ViewBinding(
      final EottBranchDetailsFragment.EottBranchDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextBranchName = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_branch_name, "field 'mTextBranchName'", TextView.class);
    target.mTextSwiftCode = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_swift_code, "field 'mTextSwiftCode'", TextView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.dbid_linear_row_layout, "method 'OnClickViewAdapter'");
    rowView = view;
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
    EottBranchDetailsFragment.EottBranchDetailsAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once instead of
    // releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextBranchName = null;
    target.mTextSwiftCode = null;

    // Detaching the listener stops a late click from calling into a holder whose text view fields
    // were just cleared.
    rowView.setOnClickListener(null);
    rowView = null;
  }
}
