/*
 * Connects a transaction row holder's six view fields to the views inside the inflated row, and
 * clears them on unbind. Each view is looked up by id in the row view: the date bar container and
 * its text, the description, the sub description, the amount and the divider. All ids come from
 * one module's R class except the sub description's, which uses another. Unbind throws if called
 * twice, since the first call drops the holder reference.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class CCLTransactionListAdapter$CCLTransactionDetailsHolder_ViewBinding implements Unbinder {
  private CCLTransactionListAdapter.CCLTransactionDetailsHolder holder;

  @UiThread
  public CCLTransactionListAdapter$CCLTransactionDetailsHolder_ViewBinding(
      CCLTransactionListAdapter.CCLTransactionDetailsHolder holder, View holderSource) {
    this.holder = holder;

    // The divider is bound as a plain View because the adapter only toggles its visibility.
    holder.view_not_date = ViewFinder.findRequiredView(holderSource, R.id.view_not_date, "field 'view_not_date'");
    holder.llDate = ViewFinder.findRequiredViewAsType(holderSource, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    holder.mDate = ViewFinder.findRequiredViewAsType(holderSource, R.id.tv_date, "field 'mDate'", DBSTextView.class);
    holder.mDescription = ViewFinder.findRequiredViewAsType(holderSource, R.id.tv_desc, "field 'mDescription'", DBSTextView.class);
    holder.mSubDescription = ViewFinder.findRequiredViewAsType(holderSource, com.lorsatix.digiprime_extn.R.id.tv_sub_desc, "field 'mSubDescription'", DBSTextView.class);
    holder.mAmount = ViewFinder.findRequiredViewAsType(holderSource, R.id.tv_amount, "field 'mAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CCLTransactionListAdapter.CCLTransactionDetailsHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.view_not_date = null;
    holder.llDate = null;
    holder.mDate = null;
    holder.mDescription = null;
    holder.mSubDescription = null;
    holder.mAmount = null;
  }
}
