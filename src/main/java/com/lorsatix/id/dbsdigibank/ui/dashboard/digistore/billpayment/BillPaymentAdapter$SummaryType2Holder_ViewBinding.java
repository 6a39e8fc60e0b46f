/*
 * Fills the two text fields of a BillPaymentAdapter.SummaryType2Holder, one label and one value,
 * from views found by id, and nulls them on unbind. unbind may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class BillPaymentAdapter$SummaryType2Holder_ViewBinding implements Unbinder {
  private BillPaymentAdapter.SummaryType2Holder target;

  @UiThread
  public BillPaymentAdapter$SummaryType2Holder_ViewBinding(
      BillPaymentAdapter.SummaryType2Holder target, View source) {
    this.target = target;

    // This row uses the ids textview_label and txtv_value, not the numbered ids that the other
    // summary rows use.
    target.mTextViewLabel = ViewFinder.findRequiredView(source, R.id.textview_label, "field 'mTextViewLabel'", DBSTextView.class);
    target.mTextViewValue = ViewFinder.findRequiredView(source, R.id.txtv_value, "field 'mTextViewValue'", DBSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillPaymentAdapter.SummaryType2Holder target = this.target;
    // Because target is cleared first, a second call throws at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewLabel = null;
    target.mTextViewValue = null;
  }
}
