/*
 * Binds eight views of a type-4 summary row to BillPaymentAdapter.SummaryType4Holder and clears
 * them on unbind. It matches the MCA row binding, except that it has no currency text view and
 * both containers are FrameLayouts. The constructor does the lookups, and unbind throws if it is
 * called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class BillPaymentAdapter$SummaryType4Holder_ViewBinding implements Unbinder {
  private BillPaymentAdapter.SummaryType4Holder target;

  @UiThread
  public BillPaymentAdapter$SummaryType4Holder_ViewBinding(
      BillPaymentAdapter.SummaryType4Holder target, View source) {
    this.target = target;

    // The ids tv_label1, tv_label2, txtv_value_1, txtv_value_2, tv_header and tv_amount are the
    // same ones the MCA row binding looks up.
    target.mTextViewLabel1 = ViewFinder.findRequiredView(source, R.id.tv_label1, "field 'mTextViewLabel1'", DBSTextView.class);
    target.mTextViewLabel2 = ViewFinder.findRequiredView(source, R.id.tv_label2, "field 'mTextViewLabel2'", DBSTextView.class);
    target.mTextViewValue1 = ViewFinder.findRequiredView(source, R.id.txtv_value_1, "field 'mTextViewValue1'", DBSTextView.class);
    target.mTextViewValue2 = ViewFinder.findRequiredView(source, R.id.txtv_value_2, "field 'mTextViewValue2'", DBSTextView.class);
    target.mTextHeaderLabel = ViewFinder.findRequiredView(source, R.id.tv_header, "field 'mTextHeaderLabel'", DBSTextView.class);
    target.mTextAmount = ViewFinder.findRequiredView(source, R.id.tv_amount, "field 'mTextAmount'", DBSTextView.class);
    // Both containers are requested as FrameLayout, matching their declared type in the holder.
    target.container1 = ViewFinder.findRequiredView(source, R.id.container_1, "field 'container1'", FrameLayout.class);
    target.container2 = ViewFinder.findRequiredView(source, R.id.container_2, "field 'container2'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillPaymentAdapter.SummaryType4Holder target = this.target;
    // Setting target to null before clearing the fields makes any later unbind fail with the
    // exception above. The eight fields are then nulled so the holder keeps no row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewLabel1 = null;
    target.mTextViewLabel2 = null;
    target.mTextViewValue1 = null;
    target.mTextViewValue2 = null;
    target.mTextHeaderLabel = null;
    target.mTextAmount = null;
    target.container1 = null;
    target.container2 = null;
  }
}
