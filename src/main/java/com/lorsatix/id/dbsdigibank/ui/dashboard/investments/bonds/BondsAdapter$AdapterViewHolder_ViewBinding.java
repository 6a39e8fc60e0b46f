/*
 * Binds the eight views of one bond transaction row to its view holder's fields and clears them on
 * unbind. It implements Unbinder directly rather than extending a base binding, so unbind has no
 * parent cleanup to call.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class BondsAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; cleared first in unbind so a second call is detected.
   */
  private BondsAdapter.AdapterViewHolder target;

  @UiThread
  public BondsAdapter$AdapterViewHolder_ViewBinding(BondsAdapter.AdapterViewHolder target,
      View source) {
    this.target = target;

    // The separator is looked up without a type cast because its field is a plain View.
    target.LineSeparator = ViewFinder.findView(source, R.id.view_line, "field 'LineSeparator'");
    target.llDate = ViewFinder.findViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.mDate = ViewFinder.findViewAsType(source, R.id.tv_date, "field 'mDate'", DBSTextView.class);
    // This id comes from a different module's R class than the other lookups.
    target.mDescription = ViewFinder.findViewAsType(source, com.lorsatix.cc_loc.R.id.tv_title, "field 'mDescription'", DBSTextView.class);
    target.mTransactionType = ViewFinder.findViewAsType(source, R.id.tv_subtitle, "field 'mTransactionType'", DBSTextView.class);
    target.mAmount = ViewFinder.findViewAsType(source, R.id.tv_value, "field 'mAmount'", TextView.class);
    target.tvTransactionStatus = ViewFinder.findViewAsType(source, R.id.tv_transaction_status, "field 'tvTransactionStatus'", TextView.class);
    target.tvEnTransactionStatus = ViewFinder.findViewAsType(source, R.id.tv_en_transaction_status, "field 'tvEnTransactionStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BondsAdapter.AdapterViewHolder target = this.target;
    // Unbinding twice throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LineSeparator = null;
    target.llDate = null;
    target.mDate = null;
    target.mDescription = null;
    target.mTransactionType = null;
    target.mAmount = null;
    target.tvTransactionStatus = null;
    target.tvEnTransactionStatus = null;
  }
}
