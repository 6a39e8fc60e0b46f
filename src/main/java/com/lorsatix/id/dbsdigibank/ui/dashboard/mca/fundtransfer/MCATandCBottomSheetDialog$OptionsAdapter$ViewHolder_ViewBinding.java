/*
 * Binds an option row's text view and row layout onto its view holder and clears both on unbind.
 * Neither view gets a click listener here, and a second unbind throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class MCATandCBottomSheetDialog$OptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MCATandCBottomSheetDialog.OptionsAdapter.ViewHolder target;

  @UiThread
  public MCATandCBottomSheetDialog$OptionsAdapter$ViewHolder_ViewBinding(
      MCATandCBottomSheetDialog.OptionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextItem = ViewFinder.findRequiredViewAsType(source, R.id.text_item, "field 'mTextItem'", DBSTextView.class);
    target.dbidLayoutRow = ViewFinder.findRequiredViewAsType(source, R.id.dbid_layout_row, "field 'dbidLayoutRow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MCATandCBottomSheetDialog.OptionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes the check above fail on any later call.
    this.target = null;

    target.mTextItem = null;
    target.dbidLayoutRow = null;
  }
}
