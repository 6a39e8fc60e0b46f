/*
 * Binds the receipt's text views and its confirmation button, sending button clicks through a
 * DebouncedClickListener to onViewClicked, and undoes all of it in unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class LoanPaymentSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private LoanPaymentSuccessFragment target;

  /**
   * Kept so unbind can detach the click listener after the typed field has been nulled.
   */
  private View agreeButtonView;

  @UiThread
  public LoanPaymentSuccessFragment_ViewBinding(final LoanPaymentSuccessFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.txtNameAccount = ViewFinder.findRequiredViewAsType(source, 2131367415, "field 'txtNameAccount'", DBSTextView.class);
    target.txtDigisavingsAccount = ViewFinder.findRequiredViewAsType(source, 2131367372, "field 'txtDigisavingsAccount'", DBSTextView.class);
    target.txtAccountNo = ViewFinder.findRequiredViewAsType(source, 2131367352, "field 'txtAccountNo'", DBSTextView.class);
    target.txtTypeAccount = ViewFinder.findRequiredViewAsType(source, 2131367439, "field 'txtTypeAccount'", DBSTextView.class);
    target.txtLoanAccountNo = ViewFinder.findRequiredViewAsType(source, 2131367398, "field 'txtLoanAccountNo'", DBSTextView.class);
    target.txtLoanAmount = ViewFinder.findRequiredViewAsType(source, 2131367399, "field 'txtLoanAmount'", DBSTextView.class);
    target.txtLoanTxnDate = ViewFinder.findRequiredViewAsType(source, 2131367402, "field 'txtLoanTxnDate'", DBSTextView.class);
    target.txtLoanRfnId = ViewFinder.findRequiredViewAsType(source, 2131367401, "field 'txtLoanRfnId'", DBSTextView.class);
    // The button is looked up once and serves both the field and the click handler, which is why
    // the lookup message names both.
    View view = ViewFinder.findRequiredView(source, 2131362960, "field 'dbidButtonAgree' and method 'onViewClicked'");
    target.dbidButtonAgree = ViewFinder.castRequiredView(view, 2131362960, "field 'dbidButtonAgree'", DBSButton.class);
    agreeButtonView = view;
    // Clicks pass through DebouncedClickListener before reaching onViewClicked; target is final so
    // the anonymous listener can capture it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked();
      }
    });
    target.totalTopAmount = ViewFinder.findRequiredViewAsType(source, 2131366528, "field 'totalTopAmount'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    LoanPaymentSuccessFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNameAccount = null;
    target.txtDigisavingsAccount = null;
    target.txtAccountNo = null;
    target.txtTypeAccount = null;
    target.txtLoanAccountNo = null;
    target.txtLoanAmount = null;
    target.txtLoanTxnDate = null;
    target.txtLoanRfnId = null;
    target.dbidButtonAgree = null;
    target.totalTopAmount = null;

    // Removing the listener stops the detached button from calling back into the fragment; the
    // view reference is then dropped.
    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;

    super.unbind();
  }
}
