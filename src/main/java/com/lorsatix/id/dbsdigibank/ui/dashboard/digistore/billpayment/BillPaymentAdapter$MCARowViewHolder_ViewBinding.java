/*
 * Connects the views of a bill-payment MCA row to the nine fields of
 * BillPaymentAdapter.MCARowViewHolder, and later releases them. The constructor fills seven text
 * views and two containers from the row's view tree by resource id. unbind clears the same nine
 * fields and works only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class BillPaymentAdapter$MCARowViewHolder_ViewBinding implements Unbinder {
  private BillPaymentAdapter.MCARowViewHolder target;

  @UiThread
  public BillPaymentAdapter$MCARowViewHolder_ViewBinding(BillPaymentAdapter.MCARowViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes the class that the holder field is declared with, so the text fields ask
    // for the text view class and the containers ask for their layout classes.
    target.mTextViewLabel1 = ViewFinder.findRequiredView(source, R.id.tv_label1, "field 'mTextViewLabel1'", DBSTextView.class);
    target.mTextViewLabel2 = ViewFinder.findRequiredView(source, R.id.tv_label2, "field 'mTextViewLabel2'", DBSTextView.class);
    target.mTextViewValue1 = ViewFinder.findRequiredView(source, R.id.txtv_value_1, "field 'mTextViewValue1'", DBSTextView.class);
    target.mTextViewValue2 = ViewFinder.findRequiredView(source, R.id.txtv_value_2, "field 'mTextViewValue2'", DBSTextView.class);
    target.mTextHeaderLabel = ViewFinder.findRequiredView(source, R.id.tv_header, "field 'mTextHeaderLabel'", DBSTextView.class);
    target.mTextAmount = ViewFinder.findRequiredView(source, R.id.tv_amount, "field 'mTextAmount'", DBSTextView.class);
    target.mTextCurrType = ViewFinder.findRequiredView(source, R.id.tv_curr_type, "field 'mTextCurrType'", DBSTextView.class);
    target.container1 = ViewFinder.findRequiredView(source, R.id.container_1, "field 'container1'", FrameLayout.class);
    // container2 is requested as a ConstraintLayout to match its declared type in this holder. The
    // type-4 holder declares its container2 as a FrameLayout instead.
    target.container2 = ViewFinder.findRequiredView(source, R.id.container_2, "field 'container2'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillPaymentAdapter.MCARowViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind hits the throw
    // above instead of clearing twice. After this, the holder keeps no views from the released
    // row.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewLabel1 = null;
    target.mTextViewLabel2 = null;
    target.mTextViewValue1 = null;
    target.mTextViewValue2 = null;
    target.mTextHeaderLabel = null;
    target.mTextAmount = null;
    target.mTextCurrType = null;
    target.container1 = null;
    target.container2 = null;
  }
}
