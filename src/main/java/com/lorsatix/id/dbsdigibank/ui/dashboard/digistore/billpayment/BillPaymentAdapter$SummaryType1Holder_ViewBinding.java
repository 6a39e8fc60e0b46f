/*
 * Binds the label and the four value views of a BillPaymentAdapter.SummaryType1Holder to views
 * found by id in the row, and clears them on unbind. Each binding allows only one unbind; a second
 * call throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class BillPaymentAdapter$SummaryType1Holder_ViewBinding implements Unbinder {
  private BillPaymentAdapter.SummaryType1Holder target;

  @UiThread
  public BillPaymentAdapter$SummaryType1Holder_ViewBinding(
      BillPaymentAdapter.SummaryType1Holder target, View source) {
    this.target = target;

    // The label field takes the view with id tv_label1, the same id that the MCA and type-4 rows
    // use for their first label.
    target.mTextViewLabel = ViewFinder.findRequiredView(source, R.id.tv_label1, "field 'mTextViewLabel'", DBSTextView.class);
    target.mTextViewValue1 = ViewFinder.findRequiredView(source, R.id.txtv_value_1, "field 'mTextViewValue1'", DBSTextView.class);
    target.mTextViewValue2 = ViewFinder.findRequiredView(source, R.id.txtv_value_2, "field 'mTextViewValue2'", DBSTextView.class);
    target.mTextViewValue3 = ViewFinder.findRequiredView(source, R.id.txtv_value_3, "field 'mTextViewValue3'", DBSTextView.class);
    target.mTextViewValue4 = ViewFinder.findRequiredView(source, R.id.txtv_value_4, "field 'mTextViewValue4'", DBSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillPaymentAdapter.SummaryType1Holder target = this.target;
    // Nulling target first makes the check above fail on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewLabel = null;
    target.mTextViewValue1 = null;
    target.mTextViewValue2 = null;
    target.mTextViewValue3 = null;
    target.mTextViewValue4 = null;
  }
}
